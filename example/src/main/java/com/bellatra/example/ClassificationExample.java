package com.bellatra.example;

import com.bellatra.services.strong.classificationcore.ClassificationService;
import com.bellatra.services.strong.classificationcore._2013_05.Classification;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.strong.Cls0ClassBase;
import com.teamcenter.soa.client.model.strong.Cls0HierarchyNode;

import stubs.ClassificationServer;

/**
 * Builds a small hierarchy through the strong service against the server stand-in, classifies two
 * objects under it, then searches them, reads a page of the result set and discards it.
 */
public class ClassificationExample
{
	public static void main(String[] args) throws Exception
	{
		// Port 0 lets the server pick a free loopback port, so the address has to come from
		// getAddress.
		ClassificationServer server = new ClassificationServer(0);
		try
		{
			Connection connection = new Connection(server.getAddress(), "REST");
			ClassificationService service = ClassificationService.getService(connection);

			Classification.HierarchyNodeDetails top = new Classification.HierarchyNodeDetails();
			top.nodeId = "FASTENERS";
			top.nodeName = "Fasteners";
			// Without a nodeToUpdate the server creates a new node, so one input gives one entry
			// in nodeObjects.
			Cls0HierarchyNode topNode = service.createOrUpdateHierarchyNodes(new Classification.HierarchyNodeDetails[] { top }).nodeObjects[0];
			Classification.HierarchyNodeDetails child = new Classification.HierarchyNodeDetails();
			child.nodeId = "SCREWS";
			child.nodeName = "Screws";
			// The child has to be sent after the top node exists, because parent carries the uid
			// the server gave it.
			child.parent = topNode;
			child.isLeafNode = true;
			Cls0HierarchyNode childNode = service.createOrUpdateHierarchyNodes(new Classification.HierarchyNodeDetails[] { child }).nodeObjects[0];
			System.out.println("Created node " + topNode.getUid() + " with child " + childNode.getUid());

			Classification.ClassificationObjectInfo[] screws = { screw("M4x20", "steel", childNode), screw("M5x30", "brass", childNode) };
			for (Cls0ClassBase object : service.createOrUpdateClassificationObjects(screws).classificationObjects)
				System.out.println("Classified object " + object.getUid());

			Classification.SearchClassificationObjectsInputInfo search = new Classification.SearchClassificationObjectsInputInfo();
			search.node = childNode;
			search.propertyNames = new String[] { "material" };
			// The expression "*" matches any text, so every screw under the child node with a
			// material value is kept; here both are.
			search.expressions = new String[] { "*" };
			Classification.SortOrder byName = new Classification.SortOrder();
			byName.sortProperty = "objectName";
			byName.ascendingSort = true;
			// An ascending sort on objectName puts M4x20 before M5x30.
			search.sortOrder = new Classification.SortOrder[] { byName };
			Classification.SearchClassificationObjectsResponse found = service.searchClassificationObjects(search);
			System.out.println("Search found " + found.numRows + " objects in result set " + found.resultSet);

			Classification.GetClassificationSearchResultsInputInfo page = new Classification.GetClassificationSearchResultsInputInfo();
			page.resultSet = found.resultSet;
			// Asks for at most ten rows, which covers both matches.
			page.numObjects = 10;
			for (Cls0ClassBase object : service.getClassificationSearchResults(page).objects)
				System.out.println("Result row " + object.getUid());

			System.out.println("Discarded result set, partial errors: "
					+ service.discardClassificationSearchResults(found.resultSet).getPartialErrors());
		}
		finally
		{
			server.stop();
		}
	}

	private static Classification.ClassificationObjectInfo screw(String name, String material, Cls0HierarchyNode node)
	{
		Classification.ClassificationObjectInfo info = new Classification.ClassificationObjectInfo();
		// The search's propertyNames looks up the material entry in propValues.
		info.objectId = name;
		info.objectName = name;
		info.nodeRef = node;
		Classification.NameValueStruct value = new Classification.NameValueStruct();
		value.name = "material";
		value.values = new String[] { material };
		info.propValues = new Classification.NameValueStruct[] { value };
		return info;
	}
}
