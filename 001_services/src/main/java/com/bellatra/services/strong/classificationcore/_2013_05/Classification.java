/*
 * Declares a classification service contract in which nested plain data classes carry the requests
 * and responses. Each operation method takes one struct or an array of them and returns a response
 * whose ServiceData field travels alongside the typed results. Hierarchy browsing starts from
 * getTopLevelNodes, and the Cls0HierarchyNode references it returns fit the inputs of
 * getHierarchyNodeDetails and getHierarchyNodeChildren. Search is split into steps:
 * searchClassificationObjects returns a resultSet string and numRows, and a string of that kind is
 * what the paging and discard operations accept. String and array fields start empty rather than
 * null, while model-object references start as null.
 */
package com.bellatra.services.strong.classificationcore._2013_05;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.strong.Cls0ClassBase;
import com.teamcenter.soa.client.model.strong.Cls0HierarchyNode;
import com.teamcenter.soa.client.model.strong.Dataset;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds the interface and its nested types to this XML schema namespace through the client
 * library's parse annotation.
 */
@XMLNamespace("http://bellatra.com/Schemas/ClassificationCore/2013-05/Classification")
public interface Classification
{
	/**
	 * One sort key; an untouched instance has an empty sortProperty and ascendingSort false.
	 */
	public class SortOrder
	{
		public boolean ascendingSort;
		public String sortProperty = "";
	}
	public class SearchClassificationObjectsResponse
	{
		public int numRows;
		public String resultSet = "";
		public ServiceData data;
	}
	/**
	 * Search input whose sortOrder array may hold several SortOrder keys, and is empty unless
	 * filled.
	 */
	public class SearchClassificationObjectsInputInfo
	{
		public Cls0HierarchyNode node = null;
		public String[] propertyNames = new String[0];
		public String[] expressions = new String[0];
		public int options;
		public SortOrder[] sortOrder = new SortOrder[0];
	}
	public class NameValueStruct
	{
		public String name = "";
		public String[] values = new String[0];
	}
	/**
	 * Used both as an element of the createOrUpdateHierarchyNodes input and as the value type in
	 * the details and children responses, so a field change affects requests and replies alike.
	 */
	public class HierarchyNodeDetails
	{
		public Cls0HierarchyNode nodeToUpdate = null;
		public String nodeId = "";
		public String nodeName = "";
		public String nodeDesc = "";
		public String nodeType = "";
		public Cls0HierarchyNode parent = null;
		public String storageClassTypeName = "";
		public Cls0HierarchyNode masterNode = null;
		public boolean isLeafNode;
		public int levelSortIndex;
		public Dataset icon = null;
		public Dataset[] images = new Dataset[0];
		public Dataset[] attachments = new Dataset[0];
		public boolean isAbstract;
		public boolean isAssembly;
		public boolean allowMultipleClassification;
		public int instanceCount;
	}
	public class GetTopLevelNodesResponse
	{
		public Cls0HierarchyNode[] topLevelNodes = new Cls0HierarchyNode[0];
		public ServiceData data;
	}
	public class GetHierarchyNodeDetailsResponse
	{
		/**
		 * HashMap lookups by node depend on Cls0HierarchyNode's equals and hashCode.
		 */
		public Map<Cls0HierarchyNode, HierarchyNodeDetails> nodeDetails = new HashMap<Cls0HierarchyNode, HierarchyNodeDetails>();
		public ServiceData data;
	}
	public class GetHierarchyNodeChildrenResponse
	{
		/**
		 * Each node key maps to an array of full detail records rather than bare node references.
		 */
		public Map<Cls0HierarchyNode, HierarchyNodeDetails[]> children = new HashMap<Cls0HierarchyNode, HierarchyNodeDetails[]>();
		public ServiceData data;
	}
	/**
	 * The operation takes an array of these, so children of several nodes can be requested in one
	 * call.
	 */
	public class GetHierarchyNodeChildrenInputInfo
	{
		public Cls0HierarchyNode node = null;
		public FilterExpression[] filters = new FilterExpression[0];
		public boolean recursive;
		public String[] extendedInfoRequested = new String[0];
	}
	public class GetClassificationSearchResultsResponse
	{
		public Cls0ClassBase[] objects = new Cls0ClassBase[0];
		public ServiceData data;
	}
	/**
	 * Paging input naming a result set from a search; start and numObjects stay 0 until set.
	 */
	public class GetClassificationSearchResultsInputInfo
	{
		public String resultSet = "";
		public int start;
		public int numObjects;
	}
	public class FilterExpression
	{
		public String propertyName = "";
		public String expression = "";
	}
	public class CreateOrUpdateHierarchyNodesResponse
	{
		public Cls0HierarchyNode[] nodeObjects = new Cls0HierarchyNode[0];
		public ServiceData data;
	}
	public class CreateOrUpdateClassificationObjectsResponse
	{
		public Cls0ClassBase[] classificationObjects = new Cls0ClassBase[0];
		public ServiceData data;
	}
	/**
	 * Each propValues entry pairs one name with an array of values, so a single property can carry
	 * several strings.
	 */
	public class ClassificationObjectInfo
	{
		public Cls0ClassBase objectToUpdate = null;
		public String objectId = "";
		public String objectName = "";
		public String objectDesc = "";
		public Cls0HierarchyNode nodeRef = null;
		public ModelObject classifiedObjectRef = null;
		public NameValueStruct[] propValues = new NameValueStruct[0];
	}
	/**
	 * The InputParam names give the wire name of the method's single parameter.
	 */
	@InputParam(names = { "classificationObjectInfos" } )
	public CreateOrUpdateClassificationObjectsResponse createOrUpdateClassificationObjects(
			ClassificationObjectInfo[] classificationObjectInfos);
	@InputParam(names = { "hierarchyNodeDetails" } )
	public CreateOrUpdateHierarchyNodesResponse createOrUpdateHierarchyNodes(
			HierarchyNodeDetails[] hierarchyNodeDetails);
	/**
	 * Returns only ServiceData, with no typed payload.
	 */
	@InputParam(names = { "resultSet" } )
	public ServiceData discardClassificationSearchResults(String resultSet);
	@InputParam(names = { "searchResultsInput" } )
	public GetClassificationSearchResultsResponse getClassificationSearchResults(
			GetClassificationSearchResultsInputInfo searchResultsInput);
	@InputParam(names = { "nodeInfo" } )
	public GetHierarchyNodeChildrenResponse getHierarchyNodeChildren(
			GetHierarchyNodeChildrenInputInfo[] nodeInfo);
	@InputParam(names = { "nodes" } )
	public GetHierarchyNodeDetailsResponse getHierarchyNodeDetails(
			Cls0HierarchyNode[] nodes);
	/**
	 * Takes no input, so the names list is empty.
	 */
	@InputParam(names = { } )
	public GetTopLevelNodesResponse getTopLevelNodes();
	@InputParam(names = { "searchInput" } )
	public SearchClassificationObjectsResponse searchClassificationObjects(
			SearchClassificationObjectsInputInfo searchInput);
}
