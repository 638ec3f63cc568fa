package com.bellatra.services.loose.classificationcore;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bellatra.services.loose.classificationcore._2013_05.Classification;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

	private static Classification.HierarchyNodeDetails details(String name, ModelObject parent)
	{
		Classification.HierarchyNodeDetails details = new Classification.HierarchyNodeDetails();
		details.nodeId = name;
		details.nodeName = name;
		details.parent = parent;
		return details;
	}

	private ModelObject[] createNodes(Classification.HierarchyNodeDetails... details)
	{
		return service.createOrUpdateHierarchyNodes(details).nodeObjects;
	}

	private static Classification.ClassificationObjectInfo object(String name, ModelObject node, String material)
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

	private Classification.SearchClassificationObjectsResponse search(ModelObject node, String material, boolean ascending)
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
		assertInstanceOf(com.bellatra.services.internal.loose.classificationcore.ClassificationRestBindingStub.class,
				com.bellatra.services.internal.loose.classificationcore.ClassificationService.getService(new Connection(server.getAddress(), "Rest")));
		assertThrows(IllegalArgumentException.class, () -> com.bellatra.services.internal.loose.classificationcore.ClassificationService.getService(soap));
	}

	@Test
	void getTopLevelNodesListsTheNodesWithoutParent()
	{
		ModelObject[] topLevel = createNodes(details("A", null), details("B", null));
		createNodes(details("A1", topLevel[0]));
		assertArrayEquals(topLevel, service.getTopLevelNodes().topLevelNodes);
	}

	@Test
	void getHierarchyNodeDetailsAnswersForTheCallersNodes()
	{
		Classification.HierarchyNodeDetails sent = details("A", null);
		sent.nodeDesc = "first";
		sent.isAbstract = true;
		sent.levelSortIndex = 3;
		ModelObject node = createNodes(sent)[0];
		Classification.HierarchyNodeDetails read = (Classification.HierarchyNodeDetails) service.getHierarchyNodeDetails(new ModelObject[] { node }).nodeDetails.get(node);
		assertEquals("first", read.nodeDesc);
		assertTrue(read.isAbstract);
		assertEquals(3, read.levelSortIndex);
		assertEquals(node, read.nodeToUpdate);
	}

	@Test
	void getHierarchyNodeChildrenFollowsRecursionAndFilters()
	{
		ModelObject root = createNodes(details("root", null))[0];
		ModelObject child = createNodes(details("child", root))[0];
		ModelObject grandchild = createNodes(details("grandchild", child))[0];
		Classification.GetHierarchyNodeChildrenInputInfo info = new Classification.GetHierarchyNodeChildrenInputInfo();
		info.node = root;
		info.recursive = true;
		Classification.FilterExpression filter = new Classification.FilterExpression();
		filter.propertyName = "nodeName";
		filter.expression = "grand*";
		info.filters = new Classification.FilterExpression[] { filter };
		Classification.HierarchyNodeDetails[] found = (Classification.HierarchyNodeDetails[]) service.getHierarchyNodeChildren(
				new Classification.GetHierarchyNodeChildrenInputInfo[] { info }).children.get(root);
		assertEquals(1, found.length);
		assertEquals(grandchild, found[0].nodeToUpdate);
		assertEquals(child, found[0].parent);
	}

	@Test
	void createOrUpdateHierarchyNodesCreatesThenUpdates()
	{
		Classification.CreateOrUpdateHierarchyNodesResponse created = service.createOrUpdateHierarchyNodes(
				new Classification.HierarchyNodeDetails[] { details("A", null) });
		ModelObject node = created.nodeObjects[0];
		assertEquals(List.of(node), created.data.getCreatedObjects());
		Classification.HierarchyNodeDetails update = details("A", null);
		update.nodeToUpdate = node;
		update.nodeName = "renamed";
		Classification.CreateOrUpdateHierarchyNodesResponse updated = service.createOrUpdateHierarchyNodes(new Classification.HierarchyNodeDetails[] { update });
		assertArrayEquals(new ModelObject[] { node }, updated.nodeObjects);
		assertEquals(List.of(node), updated.data.getUpdatedObjects());
		assertEquals("renamed", ((Classification.HierarchyNodeDetails) service.getHierarchyNodeDetails(new ModelObject[] { node }).nodeDetails.get(node)).nodeName);
	}

	@Test
	void createOrUpdateClassificationObjectsClassifiesUnderANode()
	{
		ModelObject node = createNodes(details("A", null))[0];
		Classification.CreateOrUpdateClassificationObjectsResponse response = service.createOrUpdateClassificationObjects(
				new Classification.ClassificationObjectInfo[] { object("bolt", node, "steel"), object("nut", node, "brass") });
		assertEquals(2, response.classificationObjects.length);
		assertEquals(List.of(response.classificationObjects), response.data.getCreatedObjects());
	}

	@Test
	void searchClassificationObjectsFindsJustTheMatchingObjects()
	{
		ModelObject node = createNodes(details("A", null))[0];
		ModelObject bolt = service.createOrUpdateClassificationObjects(
				new Classification.ClassificationObjectInfo[] { object("bolt", node, "steel"), object("nut", node, "brass") }).classificationObjects[0];
		Classification.SearchClassificationObjectsResponse found = search(node, "ste*", true);
		assertEquals(1, found.numRows);
		assertArrayEquals(new ModelObject[] { bolt }, page(found.resultSet, 0, 10).objects);
	}

	@Test
	void getClassificationSearchResultsReadsAPageInSortOrder()
	{
		ModelObject node = createNodes(details("A", null))[0];
		ModelObject[] objects = service.createOrUpdateClassificationObjects(new Classification.ClassificationObjectInfo[] {
				object("a", node, "steel"), object("b", node, "steel"), object("c", node, "steel") }).classificationObjects;
		String resultSet = search(node, "steel", false).resultSet;
		assertArrayEquals(new ModelObject[] { objects[1], objects[0] }, page(resultSet, 1, 5).objects);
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
		com.bellatra.services.internal.loose.classificationcore.ClassificationService internal =
				com.bellatra.services.internal.loose.classificationcore.ClassificationService.getService(connection);
		com.bellatra.services.internal.loose.classificationcore._2013_05.Classification.HierarchyViewDetails view =
				new com.bellatra.services.internal.loose.classificationcore._2013_05.Classification.HierarchyViewDetails();
		view.hierarchyViewId = "V1";
		com.bellatra.services.internal.loose.classificationcore._2013_05.Classification.HierarchyViewDetails[] views = { view };
		com.bellatra.services.internal.loose.classificationcore._2013_05.Classification.CreateOrUpdateHierarchyViewsResponse created =
				internal.createOrUpdateHierarchyViews(views);
		assertEquals(List.of(created.hierarchyObjects), created.data.getCreatedObjects());
		assertEquals(List.of(created.hierarchyObjects), internal.createOrUpdateHierarchyViews(views).data.getUpdatedObjects());
	}

	@Test
	void onlyTheCacheOptionTrueKeepsLoadedObjects()
	{
		connection.setOption("OPT_CACHE_MODEL_OBJECTS", "true");
		ModelObject node = createNodes(details("A", null))[0];
		assertSame(node, connection.getClientDataModel().getObject(node.getUid()));
		connection.setOption("OPT_CACHE_MODEL_OBJECTS", "yes");
		service.getTopLevelNodes();
		assertNull(connection.getClientDataModel().getObject(node.getUid()));
	}

	@Test
	void anErrorAnswerIsThrownAndTheNextCallWorks()
	{
		assertThrows(RuntimeException.class, () -> createNodes(details("\u0001", null)));
		assertEquals(1, createNodes(details("A", null)).length);
	}

	@Test
	void convertersSendANullReferenceAsTheNullUidAndReadItBackAsNull()
	{
		com.bellatra.schemas.classificationcore._2013_05.classification.HierarchyNodeDetails node =
				ClassificationRestBindingStub.toWire(new Classification.HierarchyNodeDetails());
		assertEquals("AAAAAAAAAAAAAA", node.getParent().getUid());
		assertNull(ClassificationRestBindingStub.toLocal(node, connection.getModelManager()).parent);
		com.bellatra.schemas.internal.classificationcore._2013_05.classification.HierarchyViewDetails view =
				com.bellatra.services.internal.loose.classificationcore.ClassificationRestBindingStub.toWire(
						new com.bellatra.services.internal.loose.classificationcore._2013_05.Classification.HierarchyViewDetails());
		assertEquals("AAAAAAAAAAAAAA", view.getScheme().getUid());
		assertNull(com.bellatra.services.internal.loose.classificationcore.ClassificationRestBindingStub.toLocal(view, connection.getModelManager()).scheme);
	}

	@Test
	void mapConvertersKeepEveryEntry()
	{
		ModelObject[] nodes = createNodes(details("A", null), details("B", null));
		Map<ModelObject, Classification.HierarchyNodeDetails[]> children = new HashMap<>();
		children.put(nodes[0], new Classification.HierarchyNodeDetails[] { details("A1", nodes[0]), details("A2", nodes[0]) });
		children.put(nodes[1], new Classification.HierarchyNodeDetails[0]);
		List<Object> wireChildren = new ArrayList<>();
		ClassificationRestBindingStub.toWireChildrenMap(children, wireChildren);
		Map<?, ?> localChildren = ClassificationRestBindingStub.toLocalChildrenMap(wireChildren, connection.getModelManager());
		assertEquals(2, localChildren.size());
		assertEquals("A2", ((Classification.HierarchyNodeDetails[]) localChildren.get(nodes[0]))[1].nodeName);
		assertEquals(0, ((Classification.HierarchyNodeDetails[]) localChildren.get(nodes[1])).length);

		Map<ModelObject, Classification.HierarchyNodeDetails> details = Map.of(nodes[0], details("A", null), nodes[1], details("B", null));
		List<Object> wireDetails = new ArrayList<>();
		ClassificationRestBindingStub.toWireNodeDetailsMap(details, wireDetails);
		Map<?, ?> localDetails = ClassificationRestBindingStub.toLocalNodeDetailsMap(wireDetails, connection.getModelManager());
		assertEquals(2, localDetails.size());
		assertEquals("B", ((Classification.HierarchyNodeDetails) localDetails.get(nodes[1])).nodeName);
	}
}
