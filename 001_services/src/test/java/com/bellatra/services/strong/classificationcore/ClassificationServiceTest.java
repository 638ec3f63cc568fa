package com.bellatra.services.strong.classificationcore;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bellatra.services.strong.classificationcore._2013_05.Classification;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.strong.Cls0ClassBase;
import com.teamcenter.soa.client.model.strong.Cls0HierarchyNode;

import java.io.IOException;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.ClassificationServer;

class ClassificationServiceTest
{
	private ClassificationServer server;
	private Connection connection;
	private ClassificationService service;

	@BeforeEach
	void start() throws IOException
	{
		server = new ClassificationServer(0);
		connection = new Connection(server.getAddress(), "REST");
		service = ClassificationService.getService(connection);
	}

	@AfterEach
	void stop()
	{
		server.stop();
	}

	private static Classification.HierarchyNodeDetails details(String name, Cls0HierarchyNode parent)
	{
		Classification.HierarchyNodeDetails details = new Classification.HierarchyNodeDetails();
		details.nodeId = name;
		details.nodeName = name;
		details.parent = parent;
		return details;
	}

	private Cls0HierarchyNode[] createNodes(Classification.HierarchyNodeDetails... details)
	{
		return service.createOrUpdateHierarchyNodes(details).nodeObjects;
	}

	private static Classification.ClassificationObjectInfo object(String name, Cls0HierarchyNode node, String material)
	{
		Classification.ClassificationObjectInfo info = new Classification.ClassificationObjectInfo();
		info.objectId = name;
		info.objectName = name;
		info.nodeRef = node;
		Classification.NameValueStruct value = new Classification.NameValueStruct();
		value.name = "material";
		value.values = new String[] { material };
		info.propValues = new Classification.NameValueStruct[] { value };
		return info;
	}

	private Classification.SearchClassificationObjectsResponse search(Cls0HierarchyNode node, String material, boolean ascending)
	{
		Classification.SearchClassificationObjectsInputInfo search = new Classification.SearchClassificationObjectsInputInfo();
		search.node = node;
		search.propertyNames = new String[] { "material" };
		search.expressions = new String[] { material };
		Classification.SortOrder order = new Classification.SortOrder();
		order.sortProperty = "objectName";
		order.ascendingSort = ascending;
		search.sortOrder = new Classification.SortOrder[] { order };
		return service.searchClassificationObjects(search);
	}

	private Classification.GetClassificationSearchResultsResponse page(String resultSet, int start, int numObjects)
	{
		Classification.GetClassificationSearchResultsInputInfo page = new Classification.GetClassificationSearchResultsInputInfo();
		page.resultSet = resultSet;
		page.start = start;
		page.numObjects = numObjects;
		return service.getClassificationSearchResults(page);
	}

	@Test
	void getServiceTakesRestInAnyCaseAndRefusesOtherBindings()
	{
		Connection soap = new Connection(server.getAddress(), "SOAP");
		assertInstanceOf(ClassificationRestBindingStub.class, ClassificationService.getService(new Connection(server.getAddress(), "rest")));
		assertThrows(IllegalArgumentException.class, () -> ClassificationService.getService(soap));
		assertInstanceOf(com.bellatra.services.internal.strong.classificationcore.ClassificationRestBindingStub.class,
				com.bellatra.services.internal.strong.classificationcore.ClassificationService.getService(new Connection(server.getAddress(), "Rest")));
		assertThrows(IllegalArgumentException.class, () -> com.bellatra.services.internal.strong.classificationcore.ClassificationService.getService(soap));
	}

	@Test
	void getTopLevelNodesListsTheNodesWithoutParent()
	{
		Cls0HierarchyNode[] topLevel = createNodes(details("A", null), details("B", null));
		createNodes(details("A1", topLevel[0]));
		assertArrayEquals(topLevel, service.getTopLevelNodes().topLevelNodes);
	}

	@Test
	void getHierarchyNodeDetailsAnswersForTheCallersNodes()
	{
		Classification.HierarchyNodeDetails sent = details("A", null);
		sent.nodeDesc = "first";
		sent.isLeafNode = true;
		sent.levelSortIndex = 3;
		Cls0HierarchyNode node = createNodes(sent)[0];
		Classification.HierarchyNodeDetails read = service.getHierarchyNodeDetails(new Cls0HierarchyNode[] { node }).nodeDetails.get(node);
		assertEquals("first", read.nodeDesc);
		assertTrue(read.isLeafNode);
		assertEquals(3, read.levelSortIndex);
		assertEquals(node, read.nodeToUpdate);
	}

	@Test
	void getHierarchyNodeChildrenFollowsRecursionAndFilters()
	{
		Cls0HierarchyNode root = createNodes(details("root", null))[0];
		Cls0HierarchyNode child = createNodes(details("child", root))[0];
		Cls0HierarchyNode grandchild = createNodes(details("grandchild", child))[0];
		Classification.GetHierarchyNodeChildrenInputInfo info = new Classification.GetHierarchyNodeChildrenInputInfo();
		info.node = root;
		info.recursive = true;
		Classification.FilterExpression filter = new Classification.FilterExpression();
		filter.propertyName = "nodeName";
		filter.expression = "grand*";
		info.filters = new Classification.FilterExpression[] { filter };
		Classification.HierarchyNodeDetails[] found = service.getHierarchyNodeChildren(new Classification.GetHierarchyNodeChildrenInputInfo[] { info }).children.get(root);
		assertEquals(1, found.length);
		assertEquals(grandchild, found[0].nodeToUpdate);
		assertEquals(child, found[0].parent);
	}

	@Test
	void createOrUpdateHierarchyNodesCreatesThenUpdates()
	{
		Classification.CreateOrUpdateHierarchyNodesResponse created = service.createOrUpdateHierarchyNodes(
				new Classification.HierarchyNodeDetails[] { details("A", null) });
		Cls0HierarchyNode node = created.nodeObjects[0];
		assertEquals(List.of(node), created.data.getCreatedObjects());
		assertInstanceOf(Cls0HierarchyNode.class, created.data.getCreatedObjects().get(0));
		Classification.HierarchyNodeDetails update = details("A", null);
		update.nodeToUpdate = node;
		update.nodeName = "renamed";
		Classification.CreateOrUpdateHierarchyNodesResponse updated = service.createOrUpdateHierarchyNodes(new Classification.HierarchyNodeDetails[] { update });
		assertArrayEquals(new Cls0HierarchyNode[] { node }, updated.nodeObjects);
		assertEquals(List.of(node), updated.data.getUpdatedObjects());
		assertEquals("renamed", service.getHierarchyNodeDetails(new Cls0HierarchyNode[] { node }).nodeDetails.get(node).nodeName);
	}

	@Test
	void createOrUpdateClassificationObjectsClassifiesUnderANode()
	{
		Cls0HierarchyNode node = createNodes(details("A", null))[0];
		Classification.CreateOrUpdateClassificationObjectsResponse response = service.createOrUpdateClassificationObjects(
				new Classification.ClassificationObjectInfo[] { object("bolt", node, "steel"), object("nut", node, "brass") });
		assertEquals(2, response.classificationObjects.length);
		assertEquals(List.of(response.classificationObjects), response.data.getCreatedObjects());
	}

	@Test
	void searchClassificationObjectsFindsJustTheMatchingObjects()
	{
		Cls0HierarchyNode node = createNodes(details("A", null))[0];
		Cls0ClassBase bolt = service.createOrUpdateClassificationObjects(
				new Classification.ClassificationObjectInfo[] { object("bolt", node, "steel"), object("nut", node, "brass") }).classificationObjects[0];
		Classification.SearchClassificationObjectsResponse found = search(node, "ste*", true);
		assertEquals(1, found.numRows);
		assertArrayEquals(new Cls0ClassBase[] { bolt }, page(found.resultSet, 0, 10).objects);
	}

	@Test
	void getClassificationSearchResultsReadsAPageInSortOrder()
	{
		Cls0HierarchyNode node = createNodes(details("A", null))[0];
		Cls0ClassBase[] objects = service.createOrUpdateClassificationObjects(new Classification.ClassificationObjectInfo[] {
				object("a", node, "steel"), object("b", node, "steel"), object("c", node, "steel") }).classificationObjects;
		String resultSet = search(node, "steel", false).resultSet;
		assertArrayEquals(new Cls0ClassBase[] { objects[1], objects[0] }, page(resultSet, 1, 5).objects);
	}

	@Test
	void discardClassificationSearchResultsDropsTheResultSet()
	{
		String resultSet = search(null, "*", true).resultSet;
		assertTrue(service.discardClassificationSearchResults(resultSet).getPartialErrors().isEmpty());
		ServiceData unknown = page(resultSet, 0, 10).data;
		assertEquals(1, unknown.getPartialErrors().size());
	}

	@Test
	void createOrUpdateHierarchyViewsKeysViewsByTheirId()
	{
		com.bellatra.services.internal.strong.classificationcore.ClassificationService internal =
				com.bellatra.services.internal.strong.classificationcore.ClassificationService.getService(connection);
		com.bellatra.services.internal.strong.classificationcore._2013_05.Classification.HierarchyViewDetails view =
				new com.bellatra.services.internal.strong.classificationcore._2013_05.Classification.HierarchyViewDetails();
		view.hierarchyViewId = "V1";
		com.bellatra.services.internal.strong.classificationcore._2013_05.Classification.HierarchyViewDetails[] views = { view };
		com.bellatra.services.internal.strong.classificationcore._2013_05.Classification.CreateOrUpdateHierarchyViewsResponse created =
				internal.createOrUpdateHierarchyViews(views);
		assertEquals(List.of(created.hierarchyObjects), created.data.getCreatedObjects());
		assertEquals(List.of(created.hierarchyObjects), internal.createOrUpdateHierarchyViews(views).data.getUpdatedObjects());
	}

	@Test
	void onlyTheCacheOptionTrueKeepsLoadedObjects()
	{
		connection.setOption("OPT_CACHE_MODEL_OBJECTS", "true");
		Cls0HierarchyNode node = createNodes(details("A", null))[0];
		assertSame(node, connection.getClientDataModel().getObject(node.getUid()));
		connection.setOption("OPT_CACHE_MODEL_OBJECTS", "TRUE");
		service.getTopLevelNodes();
		assertNull(connection.getClientDataModel().getObject(node.getUid()));
	}

	@Test
	void anErrorAnswerIsThrownAndTheNextCallWorks()
	{
		assertThrows(RuntimeException.class, () -> createNodes(details("\u0001", null)));
		assertEquals(1, createNodes(details("A", null)).length);
	}
}
