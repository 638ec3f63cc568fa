/*
 * Declares the classification operations and the plain data holders they take and return:
 * searching classification objects, reading and creating hierarchy nodes, and creating or updating
 * classification objects. A search response carries a resultSet string and a row count. That
 * string goes into GetClassificationSearchResultsInputInfo, together with start and numObjects, to
 * fetch objects, and it is also the argument of discardClassificationSearchResults. Holders start
 * with empty strings, arrays or maps, while ServiceData and ModelObject references stay null and
 * numbers and flags take the Java defaults of zero and false.
 */
package com.bellatra.services.loose.classificationcore._2013_05;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;

import java.util.HashMap;
import java.util.Map;

public interface Classification {
	public CreateOrUpdateClassificationObjectsResponse createOrUpdateClassificationObjects(
			ClassificationObjectInfo[] classificationObjectInfos);

	public CreateOrUpdateHierarchyNodesResponse createOrUpdateHierarchyNodes(
			HierarchyNodeDetails[] hierarchyNodeDetails);

	public ServiceData discardClassificationSearchResults(String resultSet);

	public GetClassificationSearchResultsResponse getClassificationSearchResults(
			GetClassificationSearchResultsInputInfo searchResultsInput);

	public GetHierarchyNodeChildrenResponse getHierarchyNodeChildren(
			GetHierarchyNodeChildrenInputInfo[] nodeInfo);

	public GetHierarchyNodeDetailsResponse getHierarchyNodeDetails(ModelObject[] nodes);

	public GetTopLevelNodesResponse getTopLevelNodes();

	public SearchClassificationObjectsResponse searchClassificationObjects(
			SearchClassificationObjectsInputInfo searchInput);

	/**
	 * ascendingSort starts false and sortProperty empty, so an entry that is created but never
	 * filled names no property and is not ascending.
	 */
	public static class SortOrder {
		public boolean ascendingSort;
		public String sortProperty = "";

		public SortOrder() {
		}
	}

	public static class SearchClassificationObjectsInputInfo {
		public ModelObject node = null;
		public String[] propertyNames = new String[0];
		public String[] expressions = new String[0];
		public int options;
		/**
		 * Several SortOrder entries can be given in one array; an empty array is the default.
		 */
		public Classification.SortOrder[] sortOrder = new SortOrder[0];
	}

	public static class SearchClassificationObjectsResponse {
		public ServiceData data;
		public int numRows;
		public String resultSet = "";

		public SearchClassificationObjectsResponse() {
		}
	}

	public static class GetTopLevelNodesResponse {
		public ServiceData data;
		public ModelObject[] topLevelNodes = new ModelObject[0];

		public GetTopLevelNodesResponse() {
		}
	}

	public static class GetHierarchyNodeDetailsResponse {
		public ServiceData data;
		/**
		 * A raw Map with no type arguments, so keys and values come back as Object and callers
		 * must cast; it starts empty rather than null.
		 */
		public Map nodeDetails = new HashMap();

		public GetHierarchyNodeDetailsResponse() {
		}
	}

	public static class GetHierarchyNodeChildrenResponse {
		public ServiceData data;
		/**
		 * Also a raw, initially empty Map, so its entries need casts when read.
		 */
		public Map children = new HashMap();

		public GetHierarchyNodeChildrenResponse() {
		}
	}

	public static class GetClassificationSearchResultsResponse {
		public ServiceData data;
		public ModelObject[] objects = new ModelObject[0];

		public GetClassificationSearchResultsResponse() {
		}
	}

	public static class CreateOrUpdateHierarchyNodesResponse {
		public ServiceData data;
		public ModelObject[] nodeObjects = new ModelObject[0];

		public CreateOrUpdateHierarchyNodesResponse() {
		}
	}

	public static class CreateOrUpdateClassificationObjectsResponse {
		public ServiceData data;
		public ModelObject[] classificationObjects = new ModelObject[0];

		public CreateOrUpdateClassificationObjectsResponse() {
		}
	}

	public static class GetHierarchyNodeChildrenInputInfo {
		public ModelObject node = null;
		public Classification.FilterExpression[] filters = new FilterExpression[0];
		/**
		 * recursive defaults to false unless the caller sets it.
		 */
		public boolean recursive;
		public String[] extendedInfoRequested = new String[0];

		public GetHierarchyNodeChildrenInputInfo() {
		}
	}

	public static class GetClassificationSearchResultsInputInfo {
		public String resultSet = "";
		/**
		 * start and numObjects both default to zero when not set.
		 */
		public int start;
		public int numObjects;

		public GetClassificationSearchResultsInputInfo() {
		}
	}

	public static class FilterExpression {
		public String propertyName = "";
		public String expression = "";

		public FilterExpression() {
		}
	}

	public static class NameValueStruct {
		public String name = "";
		/**
		 * One name can carry several values, so a single property may hold a list.
		 */
		public String[] values = new String[0];

		public NameValueStruct() {
		}
	}

	public static class HierarchyNodeDetails {
		public ModelObject nodeToUpdate = null;
		public String nodeId = "";
		public String nodeName = "";
		public String nodeDesc = "";
		public String nodeType = "";
		public ModelObject parent = null;
		public String storageClassTypeName = "";
		public ModelObject masterNode = null;
		/**
		 * The primitive fields from here on default to false or zero, so an unset value cannot be
		 * told apart from an explicit false or zero.
		 */
		public boolean isLeafNode;
		public int levelSortIndex;
		public ModelObject icon = null;
		public ModelObject[] images = new ModelObject[0];
		public ModelObject[] attachments = new ModelObject[0];
		public boolean isAbstract;
		public boolean isAssembly;
		public boolean allowMultipleClassification;
		public int instanceCount;

		public HierarchyNodeDetails() {
		}
	}

	public static class ClassificationObjectInfo {
		public ModelObject objectToUpdate = null;
		public String objectId = "";
		public String objectName = "";
		public String objectDesc = "";
		public ModelObject nodeRef = null;
		public ModelObject classifiedObjectRef = null;
		/**
		 * Each NameValueStruct pairs one property name with its values; the array starts empty,
		 * not null.
		 */
		public Classification.NameValueStruct[] propValues = new NameValueStruct[0];

		public ClassificationObjectInfo() {
		}
	}
}
