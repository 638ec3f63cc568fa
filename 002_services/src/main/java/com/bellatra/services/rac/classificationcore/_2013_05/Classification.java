/*
 * Declares the client contract for a classification service, with operations that read, create and
 * update hierarchy nodes and classification objects, plus a search whose results are fetched in
 * pages. Each operation takes one struct or an array of the nested public-field classes. Each
 * returns a response class that pairs a ServiceData with its results, except
 * discardClassificationSearchResults, which returns a ServiceData alone. Searching works through a
 * string handle: searchClassificationObjects returns resultSet and numRows, and
 * getClassificationSearchResults and discardClassificationSearchResults each take a resultSet
 * string. The nested classes hold no logic. Their strings and arrays start empty and their
 * component references start null, so an untouched field is empty rather than null.
 */
package com.bellatra.services.rac.classificationcore._2013_05;

import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

@XMLNamespace(value = "http://bellatra.com/Schemas/ClassificationCore/2013-05/Classification")
public interface Classification {

    @InputParam(names = { "nodeInfo" })
    public com.bellatra.services.rac.classificationcore._2013_05.Classification.GetHierarchyNodeChildrenResponse getHierarchyNodeChildren(
            com.bellatra.services.rac.classificationcore._2013_05.Classification.GetHierarchyNodeChildrenInputInfo[] nodeInfo);

    /**
     * Takes node components directly rather than a wrapper struct; the answer comes back as a map
     * keyed by those same nodes.
     */
    @InputParam(names = { "nodes" })
    public com.bellatra.services.rac.classificationcore._2013_05.Classification.GetHierarchyNodeDetailsResponse getHierarchyNodeDetails(
            com.teamcenter.rac.kernel.TCComponentCls0HierarchyNode[] nodes);

    @InputParam(names = { "hierarchyNodeDetails" })
    public com.bellatra.services.rac.classificationcore._2013_05.Classification.CreateOrUpdateHierarchyNodesResponse createOrUpdateHierarchyNodes(
            com.bellatra.services.rac.classificationcore._2013_05.Classification.HierarchyNodeDetails[] hierarchyNodeDetails);

    @InputParam(names = { "classificationObjectInfos" })
    public com.bellatra.services.rac.classificationcore._2013_05.Classification.CreateOrUpdateClassificationObjectsResponse createOrUpdateClassificationObjects(
            com.bellatra.services.rac.classificationcore._2013_05.Classification.ClassificationObjectInfo[] classificationObjectInfos);

    /**
     * Unlike the node operations, search takes one input struct rather than an array, so each call
     * performs a single search.
     */
    @InputParam(names = { "searchInput" })
    public com.bellatra.services.rac.classificationcore._2013_05.Classification.SearchClassificationObjectsResponse searchClassificationObjects(
            com.bellatra.services.rac.classificationcore._2013_05.Classification.SearchClassificationObjectsInputInfo searchInput);

    /**
     * Takes only the resultSet string, the same type as the handle a search response carries, and
     * returns bare ServiceData with no payload.
     */
    @InputParam(names = { "resultSet" })
    public com.teamcenter.rac.kernel.ServiceData discardClassificationSearchResults(
            java.lang.String resultSet);

    @InputParam(names = { "searchResultsInput" })
    public com.bellatra.services.rac.classificationcore._2013_05.Classification.GetClassificationSearchResultsResponse getClassificationSearchResults(
            com.bellatra.services.rac.classificationcore._2013_05.Classification.GetClassificationSearchResultsInputInfo searchResultsInput);

    /**
     * The empty names array matches this method's empty parameter list.
     */
    @InputParam(names = {})
    public com.bellatra.services.rac.classificationcore._2013_05.Classification.GetTopLevelNodesResponse getTopLevelNodes();

    public static class SortOrder {

        /**
         * A primitive boolean, so it is false unless set.
         */
        public boolean ascendingSort;
        public java.lang.String sortProperty = "";
    }

    public static class SearchClassificationObjectsResponse {

        public com.teamcenter.rac.kernel.ServiceData data;
        public java.lang.String resultSet = "";
        /**
         * numRows is an int defaulting to 0 and sits beside the resultSet handle in the response.
         */
        public int numRows;
    }

    public static class SearchClassificationObjectsInputInfo {

        /**
         * expressions and propertyNames are separate arrays; any pairing between their entries is
         * not enforced here.
         */
        public java.lang.String[] expressions = new java.lang.String[] {};
        public com.teamcenter.rac.kernel.TCComponentCls0HierarchyNode node = null;
        public java.lang.String[] propertyNames = new java.lang.String[] {};
        /**
         * Several SortOrder entries may be given, each naming one property and its direction.
         */
        public com.bellatra.services.rac.classificationcore._2013_05.Classification.SortOrder[] sortOrder = new com.bellatra.services.rac.classificationcore._2013_05.Classification.SortOrder[] {};
        public int options;
    }

    public static class NameValueStruct {

        public java.lang.String name = "";
        /**
         * One name can carry several values, and the array defaults to empty rather than null.
         */
        public java.lang.String[] values = new java.lang.String[] {};
    }

    public static class HierarchyNodeDetails {

        public java.lang.String nodeDesc = "";
        public boolean isLeafNode;
        public boolean allowMultipleClassification;
        public com.teamcenter.rac.kernel.TCComponentDataset icon = null;
        public boolean isAssembly;
        public boolean isAbstract;
        public java.lang.String nodeName = "";
        /**
         * nodeToUpdate, parent and masterNode all default to null and must be set explicitly when
         * a node reference is needed.
         */
        public com.teamcenter.rac.kernel.TCComponentCls0HierarchyNode nodeToUpdate = null;
        public com.teamcenter.rac.kernel.TCComponentCls0HierarchyNode parent = null;
        public java.lang.String nodeType = "";
        public com.teamcenter.rac.kernel.TCComponentDataset[] attachments = new com.teamcenter.rac.kernel.TCComponentDataset[] {};
        public com.teamcenter.rac.kernel.TCComponentCls0HierarchyNode masterNode = null;
        /**
         * levelSortIndex and instanceCount are primitive ints that default to 0 when left unset.
         */
        public int levelSortIndex;
        public int instanceCount;
        public java.lang.String nodeId = "";
        public java.lang.String storageClassTypeName = "";
        public com.teamcenter.rac.kernel.TCComponentDataset[] images = new com.teamcenter.rac.kernel.TCComponentDataset[] {};
    }

    public static class GetTopLevelNodesResponse {

        public com.teamcenter.rac.kernel.ServiceData data;
        public com.teamcenter.rac.kernel.TCComponentCls0HierarchyNode[] topLevelNodes = new com.teamcenter.rac.kernel.TCComponentCls0HierarchyNode[] {};
    }

    public static class GetHierarchyNodeDetailsResponse {

        public com.teamcenter.rac.kernel.ServiceData data;
        /**
         * A HashMap keyed by node components, so lookups depend on that component class's equals
         * and hashCode.
         */
        public java.util.Map<com.teamcenter.rac.kernel.TCComponentCls0HierarchyNode, com.bellatra.services.rac.classificationcore._2013_05.Classification.HierarchyNodeDetails> nodeDetails = new java.util.HashMap<>();
    }

    public static class GetHierarchyNodeChildrenResponse {

        public com.teamcenter.rac.kernel.ServiceData data;
        /**
         * Each requested node maps to an array of detail structs for its children rather than to a
         * single struct.
         */
        public java.util.Map<com.teamcenter.rac.kernel.TCComponentCls0HierarchyNode, com.bellatra.services.rac.classificationcore._2013_05.Classification.HierarchyNodeDetails[]> children = new java.util.HashMap<>();
    }

    public static class GetHierarchyNodeChildrenInputInfo {

        public com.teamcenter.rac.kernel.TCComponentCls0HierarchyNode node = null;
        public java.lang.String[] extendedInfoRequested = new java.lang.String[] {};
        /**
         * recursive is a primitive boolean that defaults to false unless set.
         */
        public boolean recursive;
        /**
         * Each filter pairs one property name with one expression string.
         */
        public com.bellatra.services.rac.classificationcore._2013_05.Classification.FilterExpression[] filters = new com.bellatra.services.rac.classificationcore._2013_05.Classification.FilterExpression[] {};
    }

    public static class GetClassificationSearchResultsResponse {

        public com.teamcenter.rac.kernel.ServiceData data;
        public com.teamcenter.rac.kernel.TCComponentCls0ClassBase[] objects = new com.teamcenter.rac.kernel.TCComponentCls0ClassBase[] {};
    }

    public static class GetClassificationSearchResultsInputInfo {

        /**
         * start and numObjects are ints defaulting to 0, so both should be set along with
         * resultSet before fetching results.
         */
        public java.lang.String resultSet = "";
        public int start;
        public int numObjects;
    }

    public static class FilterExpression {

        public java.lang.String propertyName = "";
        public java.lang.String expression = "";
    }

    public static class CreateOrUpdateHierarchyNodesResponse {

        public com.teamcenter.rac.kernel.ServiceData data;
        public com.teamcenter.rac.kernel.TCComponentCls0HierarchyNode[] nodeObjects = new com.teamcenter.rac.kernel.TCComponentCls0HierarchyNode[] {};
    }

    public static class CreateOrUpdateClassificationObjectsResponse {

        public com.teamcenter.rac.kernel.ServiceData data;
        /**
         * Returns classification object components in an array that starts empty.
         */
        public com.teamcenter.rac.kernel.TCComponentCls0ClassBase[] classificationObjects = new com.teamcenter.rac.kernel.TCComponentCls0ClassBase[] {};
    }

    public static class ClassificationObjectInfo {

        public java.lang.String objectId = "";
        /**
         * Each entry holds one property name with its values, following the NameValueStruct
         * layout.
         */
        public com.bellatra.services.rac.classificationcore._2013_05.Classification.NameValueStruct[] propValues = new com.bellatra.services.rac.classificationcore._2013_05.Classification.NameValueStruct[] {};
        public java.lang.String objectName = "";
        /**
         * objectToUpdate, classifiedObjectRef and nodeRef default to null, and any of them left
         * unset is sent as null.
         */
        public com.teamcenter.rac.kernel.TCComponentCls0ClassBase objectToUpdate = null;
        public com.teamcenter.rac.kernel.TCComponent classifiedObjectRef = null;
        public com.teamcenter.rac.kernel.TCComponentCls0HierarchyNode nodeRef = null;
        public java.lang.String objectDesc = "";
    }
}
