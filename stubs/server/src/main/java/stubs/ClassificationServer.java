/*
 * Stand-in for the PLM server's classification web service. A plain HTTP server on loopback that
 * answers both classification ports in the project's XML wire format, computing each answer from
 * what it was sent. It keeps hierarchy nodes, classification objects, result sets and hierarchy
 * views in memory and starts empty. Run alone: java -cp <jar> stubs.ClassificationServer [port]
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

public class ClassificationServer
{
	static final String PORT = "ClassificationCore-2013-05-Classification";
	static final String INTERNAL_PORT = "Internal-ClassificationCore-2013-05-Classification";
	static final String NAMESPACE = "http://bellatra.com/Schemas/ClassificationCore/2013-05/Classification";
	static final String INTERNAL_NAMESPACE = "http://bellatra.com/Schemas/Internal/ClassificationCore/2013-05/Classification";
	static final String BASE_NAMESPACE = "urn:stubs:soa:2006-03:base";
	static final String NULL_UID = "AAAAAAAAAAAAAA";
	/**
	 * The fields of HierarchyNodeDetails in wire order: '@' marks a model object, '*' a repeated
	 * one, '?' a boolean and '#' an integer; the others are strings.
	 */
	static final String[] NODE_FIELDS = ("nodeToUpdate@ nodeId nodeName nodeDesc nodeType parent@ storageClassTypeName masterNode@"
			+ " isLeafNode? levelSortIndex# icon@ images@* attachments@* isAbstract? isAssembly? allowMultipleClassification?"
			+ " instanceCount#").split(" ");

	private final HttpServer server;
	private final Map<String, String> classNames = new HashMap<>();
	private final Map<String, Element> nodes = new LinkedHashMap<>();
	private final Map<String, Element> objects = new LinkedHashMap<>();
	private final Map<String, List<String>> resultSets = new HashMap<>();
	private final Map<String, String> views = new HashMap<>();
	private long lastUid;

	/**
	 * Starts serving on the loopback address at port, or at a free port for 0.
	 */
	public ClassificationServer(int port) throws IOException
	{
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public static void main(String[] args) throws IOException
	{
		ClassificationServer server = new ClassificationServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println("Classification server stand-in at " + server.getAddress());
	}

	/**
	 * The address that a Connection takes, such as http://127.0.0.1:8080.
	 */
	public String getAddress()
	{
		return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
	}

	public void stop()
	{
		server.stop(0);
	}

	/**
	 * What one answer holds besides its own fields: the ServiceData's created and updated uids and
	 * partial errors.
	 */
	private static class Answer
	{
		final StringBuilder xml = new StringBuilder();
		final List<String> created = new ArrayList<>();
		final List<String> updated = new ArrayList<>();
		final List<String> errors = new ArrayList<>();
	}

	private void handle(HttpExchange exchange) throws IOException
	{
		int status = 200;
		String body;
		try
		{
			String[] path = exchange.getRequestURI().getPath().split("/");
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			DocumentBuilder builder = factory.newDocumentBuilder();
			builder.setErrorHandler(new DefaultHandler());
			Element input = builder.parse(exchange.getRequestBody()).getDocumentElement();
			body = path.length == 3 ? answer(path[1], path[2], input) : null;
			if (body == null)
			{
				status = 404;
				body = "No operation at " + exchange.getRequestURI().getPath();
			}
		}
		catch (SAXException e)
		{
			status = 400;
			body = "Unreadable request: " + e.getMessage();
		}
		catch (Exception e)
		{
			status = 500;
			body = e.toString();
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", (status == 200 ? "text/xml" : "text/plain") + "; charset=UTF-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody())
		{
			out.write(bytes);
		}
	}

	/**
	 * The answer document for an operation, or null when the port has no such operation.
	 */
	private String answer(String port, String operation, Element input)
	{
		Answer answer = new Answer();
		switch (port + "/" + operation)
		{
		case PORT + "/createOrUpdateHierarchyNodes":
			createOrUpdateHierarchyNodes(input, answer);
			break;
		case PORT + "/getTopLevelNodes":
			nodes.forEach((uid, details) -> {
				if (uid(details, "parent") == null)
					ref(answer.xml, "topLevelNodes", uid, null);
			});
			break;
		case PORT + "/getHierarchyNodeDetails":
			for (Element node : children(input, "nodes"))
			{
				String uid = node.getAttribute("uid");
				if (!known(nodes, uid, "hierarchy node", answer))
					continue;
				answer.xml.append("<nodeDetails>");
				ref(answer.xml, "key", uid, null);
				details(answer.xml, "value", uid);
				answer.xml.append("</nodeDetails>");
			}
			break;
		case PORT + "/getHierarchyNodeChildren":
			getHierarchyNodeChildren(input, answer);
			break;
		case PORT + "/createOrUpdateClassificationObjects":
			createOrUpdateClassificationObjects(input, answer);
			break;
		case PORT + "/searchClassificationObjects":
			searchClassificationObjects(first(input, "searchInput"), answer);
			break;
		case PORT + "/getClassificationSearchResults":
			Element page = first(input, "searchResultsInput");
			String resultSet = text(page, "resultSet");
			if (!known(resultSets, resultSet, "result set", answer))
				break;
			List<String> rows = resultSets.get(resultSet);
			long start = Math.min(rows.size(), Math.max(0, Long.parseLong(text(page, "start").trim())));
			long end = Math.min(rows.size(), start + Math.max(0, Long.parseLong(text(page, "numObjects").trim())));
			for (String uid : rows.subList((int) start, (int) end))
				ref(answer.xml, "objects", uid, null);
			break;
		case PORT + "/discardClassificationSearchResults":
			if (known(resultSets, text(input, "resultSet"), "result set", answer))
				resultSets.remove(text(input, "resultSet"));
			return "<base:ServiceData xmlns:base=\"" + BASE_NAMESPACE + "\">" + serviceData(answer) + "</base:ServiceData>";
		case INTERNAL_PORT + "/createOrUpdateHierarchyViews":
			for (Element view : children(input, "hierarchyViewDetails"))
			{
				String id = text(view, "hierarchyViewId");
				if (id.isEmpty())
				{
					answer.errors.add("A hierarchy view needs a hierarchyViewId");
					continue;
				}
				String uid = views.get(id);
				if (uid == null)
					views.put(id, uid = create("Cls0HierarchyView", answer));
				else
					answer.updated.add(uid);
				ref(answer.xml, "hierarchyObjects", uid, null);
			}
			break;
		default:
			return null;
		}
		String root = "ns:" + Character.toUpperCase(operation.charAt(0)) + operation.substring(1) + "Response";
		return "<" + root + " xmlns:ns=\"" + (port.equals(PORT) ? NAMESPACE : INTERNAL_NAMESPACE) + "\">" + answer.xml
				+ "<ServiceData>" + serviceData(answer) + "</ServiceData></" + root + ">";
	}

	/**
	 * A null nodeToUpdate creates a node, else that node is updated; every field is kept.
	 */
	private void createOrUpdateHierarchyNodes(Element input, Answer answer)
	{
		for (Element details : children(input, "hierarchyNodeDetails"))
		{
			String uid = createOrUpdate(uid(details, "nodeToUpdate"), nodes, "Cls0HierarchyNode", "hierarchy node", answer);
			if (uid == null)
				continue;
			nodes.put(uid, details);
			ref(answer.xml, "nodeObjects", uid, null);
		}
	}

	/**
	 * Per input node, the details of its children, or of all its descendants when recursive, that
	 * pass every filter.
	 */
	private void getHierarchyNodeChildren(Element input, Answer answer)
	{
		for (Element info : children(input, "nodeInfo"))
		{
			String uid = uid(info, "node");
			if (!known(nodes, uid, "hierarchy node", answer))
				continue;
			answer.xml.append("<children>");
			ref(answer.xml, "key", uid, null);
			List<String> found = new ArrayList<>();
			descendants(uid, Boolean.parseBoolean(text(info, "recursive").trim()), found);
			for (String child : found)
				if (children(info, "filters").stream().allMatch(filter -> matches(field(nodes.get(child), text(filter, "propertyName")),
						text(filter, "expression"))))
					details(answer.xml, "value", child);
			answer.xml.append("</children>");
		}
	}

	private void descendants(String parent, boolean recursive, List<String> found)
	{
		nodes.forEach((uid, details) -> {
			if (parent.equals(uid(details, "parent")))
			{
				found.add(uid);
				if (recursive)
					descendants(uid, true, found);
			}
		});
	}

	/**
	 * The same create or update rule on objectToUpdate; nodeRef must name a known node.
	 */
	private void createOrUpdateClassificationObjects(Element input, Answer answer)
	{
		for (Element info : children(input, "classificationObjectInfos"))
		{
			if (!known(nodes, uid(info, "nodeRef"), "hierarchy node", answer))
				continue;
			String uid = createOrUpdate(uid(info, "objectToUpdate"), objects, "Cls0ClassBase", "classification object", answer);
			if (uid == null)
				continue;
			objects.put(uid, info);
			ref(answer.xml, "classificationObjects", uid, null);
		}
	}

	/**
	 * Keeps, as a new result set, the objects classified in node (all for the null uid) whose
	 * property propertyNames[i] matches expressions[i], sorted by each sortOrder in turn.
	 */
	private void searchClassificationObjects(Element search, Answer answer)
	{
		String node = uid(search, "node");
		List<String> names = texts(search, "propertyNames");
		List<String> expressions = texts(search, "expressions");
		List<String> rows = new ArrayList<>();
		objects.forEach((uid, info) -> {
			boolean matches = node == null || node.equals(uid(info, "nodeRef"));
			for (int i = 0; i < Math.min(names.size(), expressions.size()); i++)
			{
				String expression = expressions.get(i);
				matches &= values(info, names.get(i)).stream().anyMatch(value -> matches(value, expression));
			}
			if (matches)
				rows.add(uid);
		});
		Comparator<String> order = (left, right) -> 0;
		for (Element sortOrder : children(search, "sortOrder"))
		{
			String property = text(sortOrder, "sortProperty");
			Comparator<String> by = Comparator.comparing(uid -> values(objects.get(uid), property).stream().findFirst().orElse(""));
			order = order.thenComparing(Boolean.parseBoolean(text(sortOrder, "ascendingSort").trim()) ? by : by.reversed());
		}
		rows.sort(order);
		String resultSet = "resultSet-" + ++lastUid;
		resultSets.put(resultSet, rows);
		answer.xml.append("<numRows>").append(rows.size()).append("</numRows>");
		text(answer.xml, "resultSet", resultSet);
	}

	/**
	 * The values of objectId, objectName, objectDesc or of the propValues entry of that name.
	 */
	private static List<String> values(Element info, String property)
	{
		List<String> values = new ArrayList<>();
		if (List.of("objectId", "objectName", "objectDesc").contains(property))
			values.add(text(info, property));
		for (Element propValue : children(info, "propValues"))
			if (property.equals(text(propValue, "name")))
				values.addAll(texts(propValue, "values"));
		return values;
	}

	/**
	 * Whether value matches expression, where '*' stands for any text.
	 */
	private static boolean matches(String value, String expression)
	{
		return value.matches(Arrays.stream(expression.split("\\*", -1)).map(Pattern::quote).collect(Collectors.joining(".*")));
	}

	/**
	 * A new uid for the null uid, else uid itself when store knows it; null, with a partial error,
	 * for an unknown one.
	 */
	private String createOrUpdate(String uid, Map<String, ?> store, String className, String what, Answer answer)
	{
		if (uid == null)
			return create(className, answer);
		if (!known(store, uid, what, answer))
			return null;
		answer.updated.add(uid);
		return uid;
	}

	private String create(String className, Answer answer)
	{
		String uid = String.format("U%013d", ++lastUid);
		classNames.put(uid, className);
		answer.created.add(uid);
		return uid;
	}

	/**
	 * Whether uid is a key of store; if not, the answer gets a partial error.
	 */
	private static boolean known(Map<String, ?> store, String uid, String what, Answer answer)
	{
		if (uid != null && store.containsKey(uid))
			return true;
		answer.errors.add("Unknown " + what + ": " + uid);
		return false;
	}

	/**
	 * A node's stored details in wire order, with nodeToUpdate naming the node itself.
	 */
	private void details(StringBuilder xml, String name, String uid)
	{
		Element details = nodes.get(uid);
		xml.append('<').append(name).append('>');
		for (String field : NODE_FIELDS)
		{
			String fieldName = field.replaceAll("[@*?#]", "");
			Element value = first(details, fieldName);
			if (fieldName.equals("nodeToUpdate"))
				ref(xml, fieldName, uid, null);
			else if (field.endsWith("*"))
				for (Element object : children(details, fieldName))
					ref(xml, fieldName, object.getAttribute("uid"), object.getAttribute("className"));
			else if (field.endsWith("@"))
				ref(xml, fieldName, value == null ? NULL_UID : value.getAttribute("uid"), value == null ? null : value.getAttribute("className"));
			else
				text(xml, fieldName, value != null ? value.getTextContent() : field.endsWith("?") ? "false" : field.endsWith("#") ? "0" : "");
		}
		xml.append("</").append(name).append('>');
	}

	/**
	 * The text of a details field, or the uid of a model object field.
	 */
	private static String field(Element details, String name)
	{
		Element value = first(details, name);
		return value == null ? "" : value.hasAttribute("uid") ? value.getAttribute("uid") : value.getTextContent();
	}

	private String serviceData(Answer answer)
	{
		StringBuilder xml = new StringBuilder();
		answer.created.forEach(uid -> ref(xml, "created", uid, null));
		answer.updated.forEach(uid -> ref(xml, "updated", uid, null));
		answer.errors.forEach(error -> text(xml, "partialErrors", error));
		return xml.toString();
	}

	/**
	 * A model object reference; the class name is the server's own for its objects, else as sent.
	 */
	private void ref(StringBuilder xml, String name, String uid, String sentClassName)
	{
		uid = uid == null || uid.isEmpty() ? NULL_UID : uid;
		String className = classNames.getOrDefault(uid, sentClassName);
		xml.append('<').append(name).append(" uid=\"").append(escape(uid)).append('"');
		if (className != null && !className.isEmpty())
			xml.append(" className=\"").append(escape(className)).append('"');
		xml.append("/>");
	}

	private static void text(StringBuilder xml, String name, String value)
	{
		xml.append('<').append(name).append('>').append(escape(value)).append("</").append(name).append('>');
	}

	private static String escape(String text)
	{
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	/**
	 * The uid of the model object field name of parent, or null for none or the null uid.
	 */
	private static String uid(Element parent, String name)
	{
		Element object = first(parent, name);
		String uid = object == null ? "" : object.getAttribute("uid");
		return uid.isEmpty() || uid.equals(NULL_UID) ? null : uid;
	}

	private static String text(Element parent, String name)
	{
		Element child = first(parent, name);
		return child == null ? "" : child.getTextContent();
	}

	private static List<String> texts(Element parent, String name)
	{
		return children(parent, name).stream().map(Element::getTextContent).collect(Collectors.toList());
	}

	private static Element first(Element parent, String name)
	{
		List<Element> children = children(parent, name);
		return children.isEmpty() ? null : children.get(0);
	}

	private static List<Element> children(Element parent, String name)
	{
		List<Element> children = new ArrayList<>();
		for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
			if (child instanceof Element && name.equals(child.getLocalName()))
				children.add((Element) child);
		return children;
	}
}
