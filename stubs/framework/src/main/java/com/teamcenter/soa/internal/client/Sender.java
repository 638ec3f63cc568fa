/*
 * Stand-in for the framework's request sender. Each operation is an HTTP POST of one XML document
 * to <address>/<port>/<operation>; the answer is read back, and an error status is thrown with the
 * server's text. invoke2 marshals with JAXB for the given context paths; invoke3 writes and reads
 * the same documents by reflection over the service interface's local classes.
 */
package com.teamcenter.soa.internal.client;

import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBException;
import jakarta.xml.bind.JAXBIntrospector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;

import org.xml.sax.InputSource;

public class Sender
{
	private static final Map<String, JAXBContext> CONTEXTS = new ConcurrentHashMap<>();

	private final String address;
	private final ClientDataModel model;
	private final HttpClient http = HttpClient.newHttpClient();
	private final Deque<String> requestIds = new ArrayDeque<>();
	private int requestCount;

	public Sender(String address, ClientDataModel model)
	{
		this.address = address;
		this.model = model;
	}

	public synchronized void pushRequestId()
	{
		requestIds.push("request-" + ++requestCount);
	}

	public synchronized void popRequestId()
	{
		requestIds.pop();
	}

	public Object invoke2(String port, String operation, Object input, String requestContextPath, String responseContextPath)
	{
		try
		{
			StringWriter request = new StringWriter();
			context(requestContextPath).createMarshaller().marshal(input, request);
			String answer = post(port, operation, request.toString());
			return JAXBIntrospector.getValue(context(responseContextPath).createUnmarshaller().unmarshal(new StringReader(answer)));
		}
		catch (JAXBException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends params under the names of the operation's @InputParam, in the namespace of the
	 * service's @XMLNamespace, and reads the answer into the operation's return type.
	 */
	public Object invoke3(String port, String operation, Object[] params, Class<?> service)
	{
		Method method = Arrays.stream(service.getMethods()).filter(m -> m.getName().equals(operation)).findFirst().orElseThrow();
		String[] names = method.getAnnotation(InputParam.class).names();
		String namespace = service.getAnnotation(XMLNamespace.class).value();
		try
		{
			StringWriter request = new StringWriter();
			XMLStreamWriter xml = XMLOutputFactory.newFactory().createXMLStreamWriter(request);
			xml.writeStartElement("ns", Character.toUpperCase(operation.charAt(0)) + operation.substring(1) + "Input", namespace);
			xml.writeNamespace("ns", namespace);
			for (int i = 0; i < names.length; i++)
				write(xml, names[i], method.getGenericParameterTypes()[i], params[i]);
			xml.writeEndElement();
			xml.close();
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Element answer = factory.newDocumentBuilder().parse(new InputSource(new StringReader(post(port, operation, request.toString()))))
					.getDocumentElement();
			return read(answer, method.getGenericReturnType());
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	private String post(String port, String operation, String body)
	{
		HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(address + "/" + port + "/" + operation))
				.header("Content-Type", "text/xml; charset=UTF-8").POST(HttpRequest.BodyPublishers.ofString(body));
		synchronized (this)
		{
			if (!requestIds.isEmpty())
				request.header("X-Request-Id", requestIds.peek());
		}
		try
		{
			HttpResponse<String> response = http.send(request.build(), HttpResponse.BodyHandlers.ofString());
			if (response.statusCode() != 200)
				throw new RuntimeException("HTTP " + response.statusCode() + ": " + response.body());
			return response.body();
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
			throw new RuntimeException(e);
		}
	}

	private static JAXBContext context(String path) throws JAXBException
	{
		JAXBContext context = CONTEXTS.get(path);
		if (context == null)
			CONTEXTS.put(path, context = JAXBContext.newInstance(path));
		return context;
	}

	/**
	 * A model object is an empty element with uid and className, an array repeats its element, a
	 * map repeats key and value entries, and a structure has one child per public field.
	 */
	private static void write(XMLStreamWriter xml, String name, Type type, Object value) throws Exception
	{
		Class<?> raw = raw(type);
		if (ModelObject.class.isAssignableFrom(raw))
		{
			ModelObject object = (ModelObject) value;
			xml.writeEmptyElement(name);
			xml.writeAttribute("uid", object == null ? ModelObject.NULL_UID : object.getUid());
			if (object != null && object.getClassName() != null)
				xml.writeAttribute("className", object.getClassName());
		}
		else if (value == null)
			return;
		else if (raw.isArray())
			for (int i = 0; i < Array.getLength(value); i++)
				write(xml, name, raw.getComponentType(), Array.get(value, i));
		else if (value instanceof Map)
		{
			Type[] types = ((ParameterizedType) type).getActualTypeArguments();
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet())
			{
				xml.writeStartElement(name);
				write(xml, "key", types[0], entry.getKey());
				write(xml, "value", types[1], entry.getValue());
				xml.writeEndElement();
			}
		}
		else
		{
			xml.writeStartElement(name);
			if (value instanceof String || value instanceof Number || value instanceof Boolean)
				xml.writeCharacters(value.toString());
			else
				for (Field field : fields(raw))
					write(xml, field.getName(), field.getGenericType(), field.get(value));
			xml.writeEndElement();
		}
	}

	private Object read(Element element, Type type) throws Exception
	{
		Class<?> raw = raw(type);
		if (ModelObject.class.isAssignableFrom(raw))
		{
			String uid = element.getAttribute("uid");
			return uid.equals(ModelObject.NULL_UID) ? null : model.load(uid, element.getAttribute("className"), raw.asSubclass(ModelObject.class));
		}
		if (raw == String.class)
			return element.getTextContent();
		if (raw == int.class)
			return Integer.valueOf(element.getTextContent().trim());
		if (raw == boolean.class)
			return Boolean.valueOf(element.getTextContent().trim());
		Object value = raw.getDeclaredConstructor().newInstance();
		if (value instanceof ServiceData)
		{
			ServiceData data = (ServiceData) value;
			for (Element created : children(element, "created"))
				data.getCreatedObjects().add((ModelObject) read(created, ModelObject.class));
			for (Element updated : children(element, "updated"))
				data.getUpdatedObjects().add((ModelObject) read(updated, ModelObject.class));
			for (Element error : children(element, "partialErrors"))
				data.getPartialErrors().add(error.getTextContent());
			return data;
		}
		for (Field field : fields(raw))
		{
			String name = ServiceData.class.isAssignableFrom(field.getType()) ? "ServiceData" : field.getName();
			Object fieldValue = readChildren(element, name, field.getGenericType());
			if (fieldValue != null)
				field.set(value, fieldValue);
		}
		return value;
	}

	/**
	 * Reads the children of parent that are named name: all of them for an array or a map, else
	 * the first, or null when there is none.
	 */
	private Object readChildren(Element parent, String name, Type type) throws Exception
	{
		Class<?> raw = raw(type);
		List<Element> children = children(parent, name);
		if (raw.isArray())
		{
			Object array = Array.newInstance(raw.getComponentType(), children.size());
			for (int i = 0; i < children.size(); i++)
				Array.set(array, i, read(children.get(i), raw.getComponentType()));
			return array;
		}
		if (Map.class.isAssignableFrom(raw))
		{
			Type[] types = ((ParameterizedType) type).getActualTypeArguments();
			Map<Object, Object> map = new HashMap<>();
			for (Element entry : children)
				map.put(readChildren(entry, "key", types[0]), readChildren(entry, "value", types[1]));
			return map;
		}
		return children.isEmpty() ? null : read(children.get(0), type);
	}

	private static List<Element> children(Element parent, String name)
	{
		List<Element> children = new ArrayList<>();
		for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling())
			if (child instanceof Element && name.equals(child.getLocalName()))
				children.add((Element) child);
		return children;
	}

	private static List<Field> fields(Class<?> type)
	{
		return Arrays.stream(type.getFields()).filter(field -> !Modifier.isStatic(field.getModifiers())).toList();
	}

	private static Class<?> raw(Type type)
	{
		return (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
	}
}
