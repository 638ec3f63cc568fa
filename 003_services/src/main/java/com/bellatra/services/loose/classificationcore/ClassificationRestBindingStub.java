/*
 * Sends the 2013-05 classification service operations through a connection's sender and turns each
 * reply into local response structures backed by the connection's model manager. The static toWire
 * methods build schema objects from the two shared factories, and each object reference becomes a
 * uid-only wire ModelObject, with a fixed placeholder uid standing in for null. The static toLocal
 * methods go the other way: they resolve references through PopulateModel.loadObjectData and
 * service data through loadServiceData. Every service method follows the same order: push a
 * request id, convert the input, call invoke2, lock the model, convert the reply, clear the client
 * data model unless caching is on, then pop the id and unlock in a finally block.
 */
package com.bellatra.services.loose.classificationcore;

import com.bellatra.schemas.classificationcore._2013_05.classification.ChildrenMap;
import com.bellatra.schemas.classificationcore._2013_05.classification.CreateOrUpdateClassificationObjectsInput;
import com.bellatra.schemas.classificationcore._2013_05.classification.CreateOrUpdateHierarchyNodesInput;
import com.bellatra.schemas.classificationcore._2013_05.classification.DiscardClassificationSearchResultsInput;
import com.bellatra.schemas.classificationcore._2013_05.classification.GetClassificationSearchResultsInput;
import com.bellatra.schemas.classificationcore._2013_05.classification.GetHierarchyNodeChildrenInput;
import com.bellatra.schemas.classificationcore._2013_05.classification.GetHierarchyNodeDetailsInput;
import com.bellatra.schemas.classificationcore._2013_05.classification.GetTopLevelNodesInput;
import com.bellatra.schemas.classificationcore._2013_05.classification.NodeDetailsMap;
import com.bellatra.schemas.classificationcore._2013_05.classification.SearchClassificationObjectsInput;
import com.bellatra.services.loose.classificationcore._2013_05.Classification;
import com.teamcenter.schemas.soa._2006_03.base.ModelObject;
import com.teamcenter.schemas.soa._2006_03.base.ObjectFactory;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.client.model.PopulateModel;
import com.teamcenter.soa.internal.common.Monitor;

import java.util.HashMap;
import java.util.Map;

/**
 * REST binding of the ClassificationCore 2013-05 Classification service.
 */
public class ClassificationRestBindingStub extends ClassificationService {
    
    /**
     * Comes from the connection in the constructor. It carries every request through invoke2 and
     * keeps the request-id stack that each service method pushes and pops.
     */
    private Sender restSender;
	/**
	 * The connection's model manager, cast to PopulateModel. Replies are loaded into it while it
	 * is locked, and the toLocal methods receive it to resolve object references and service data.
	 */
	private PopulateModel modelManager;
	/**
	 * Kept so each service method can read the OPT_CACHE_MODEL_OBJECTS option and reach the client
	 * data model after a reply has been converted.
	 */
	private Connection localConnection;

	/**
	 * Static factory for base schema objects, shared by every instance. Each wire ModelObject for
	 * a reference, list element or map key comes from here.
	 */
	static ObjectFactory baseFactory = new ObjectFactory();

    /**
     * Static factory for the classification schema types. Every wire input, info struct, filter,
     * sort order and map entry built in this class comes from it.
     */
    static com.bellatra.schemas.classificationcore._2013_05.classification.ObjectFactory classificationFactory = new com.bellatra.schemas.classificationcore._2013_05.classification.ObjectFactory();
    
    /**
     * Port name passed as the first argument to every invoke2 call in this class. All eight
     * service operations go through this one port.
     */
    static final String CLASSIFICATION_201305_PORT_NAME = "ClassificationCore-2013-05-Classification";
    /**
     * A colon-separated list of the classification and base schema packages, in the form a JAXB
     * context path takes. Every call passes it as both of invoke2's context path arguments,
     * because the replies mix types from both packages.
     */
    static final String CLASSIFICATION_201305_CONTEXT_PATH = "com.bellatra.schemas.classificationcore._2013_05.classification:" +
                                                             "com.teamcenter.schemas.soa._2006_03.base";

	/**
	 * Takes the sender and model manager from the connection once, so all calls from this stub
	 * share them. If the model manager is not a PopulateModel, the cast throws ClassCastException
	 * and the stub is never built.
	 */
	public ClassificationRestBindingStub( Connection connection ) {
		localConnection = connection;
        restSender = localConnection.getSender();
        modelManager = (PopulateModel)localConnection.getModelManager();
	}

    /**
     * Converts a local ClassificationObjectInfo for sending. Each of its three object references
     * becomes a new uid-only wire ModelObject, and the strings are set as they are. propValues go
     * through toWire(NameValueStruct) in array order.
     */
    public static com.bellatra.schemas.classificationcore._2013_05.classification.ClassificationObjectInfo toWire(Classification.ClassificationObjectInfo local) {
        com.bellatra.schemas.classificationcore._2013_05.classification.ClassificationObjectInfo xmlClassificationObjectInfo = classificationFactory.createClassificationObjectInfo();
        com.teamcenter.schemas.soa._2006_03.base.ModelObject xmlObjectToUpdate = baseFactory.createModelObject();
        // A null reference is not left out. It becomes a wire object with the placeholder uid, so
        // setObjectToUpdate always receives a non-null object; nodeRef and classifiedObjectRef are
        // handled the same way below.
        if (local.objectToUpdate == null)
        	xmlObjectToUpdate.setUid("AAAAAAAAAAAAAA");
        else
        	xmlObjectToUpdate.setUid(local.objectToUpdate.getUid());
        xmlClassificationObjectInfo.setObjectToUpdate(xmlObjectToUpdate);
        xmlClassificationObjectInfo.setObjectId(local.objectId);
        xmlClassificationObjectInfo.setObjectName(local.objectName);
        xmlClassificationObjectInfo.setObjectDesc(local.objectDesc);
        com.teamcenter.schemas.soa._2006_03.base.ModelObject xmlNodeRef = baseFactory.createModelObject();
        if (local.nodeRef == null)
        	xmlNodeRef.setUid("AAAAAAAAAAAAAA");
        else
        	xmlNodeRef.setUid(local.nodeRef.getUid());
        xmlClassificationObjectInfo.setNodeRef(xmlNodeRef);
        com.teamcenter.schemas.soa._2006_03.base.ModelObject xmlClassifiedObjectRef = baseFactory.createModelObject();
        if (local.classifiedObjectRef == null)
        	xmlClassifiedObjectRef.setUid("AAAAAAAAAAAAAA");
        else
        	xmlClassifiedObjectRef.setUid(local.classifiedObjectRef.getUid());
        xmlClassificationObjectInfo.setClassifiedObjectRef(xmlClassifiedObjectRef);
        Classification.NameValueStruct[] localPropValues = local.propValues;
        // The list comes from the wire object's own getter, so adding to it fills
        // xmlClassificationObjectInfo directly and needs no setter.
        java.util.List xmlPropValues = xmlClassificationObjectInfo.getPropValues();
        // Reads local.propValues.length, so the array must be non-null. An empty array leaves the
        // wire list empty.
        for (int i_propValues = 0; i_propValues < local.propValues.length; i_propValues++)
            xmlPropValues.add(toWire(localPropValues[i_propValues]));
        return xmlClassificationObjectInfo;
    }
    /**
     * Rebuilds a local ClassificationObjectInfo from its wire form. Each of the three references
     * is resolved through modelMgr.loadObjectData, so the local fields hold client model objects
     * rather than bare uids. The property values become an array of the same size and order as the
     * wire list.
     */
    public static Classification.ClassificationObjectInfo toLocal(com.bellatra.schemas.classificationcore._2013_05.classification.ClassificationObjectInfo xml, PopulateModel modelMgr) {
        Classification.ClassificationObjectInfo local = new Classification.ClassificationObjectInfo();
        com.teamcenter.schemas.soa._2006_03.base.ModelObject xmlObjectToUpdate = xml.getObjectToUpdate();
        local.objectToUpdate = modelMgr.loadObjectData(xmlObjectToUpdate);
        local.objectId = xml.getObjectId();
        local.objectName = xml.getObjectName();
        local.objectDesc = xml.getObjectDesc();
        com.teamcenter.schemas.soa._2006_03.base.ModelObject xmlNodeRef = xml.getNodeRef();
        local.nodeRef = modelMgr.loadObjectData(xmlNodeRef);
        com.teamcenter.schemas.soa._2006_03.base.ModelObject xmlClassifiedObjectRef = xml.getClassifiedObjectRef();
        local.classifiedObjectRef = modelMgr.loadObjectData(xmlClassifiedObjectRef);
        java.util.List xmlPropValues = xml.getPropValues();
        // Sized from the wire list, so an empty list gives a zero-length array, never null. Each
        // element is cast to the schema NameValueStruct before conversion.
        Classification.NameValueStruct[] localPropValues = new Classification.NameValueStruct[xmlPropValues.size()];
        for (int i_propValues = 0; i_propValues < xmlPropValues.size(); i_propValues++)
            localPropValues[i_propValues] = toLocal((com.bellatra.schemas.classificationcore._2013_05.classification.NameValueStruct)(xmlPropValues.get(i_propValues)), modelMgr);
        local.propValues = localPropValues;
        return local;
    }
    /**
     * Loads the service data first and then resolves each entry of the object list. For example,
     * three wire entries give a local array of length three in the same order, each slot holding
     * whatever loadObjectData returned for that entry.
     */
    public static Classification.CreateOrUpdateClassificationObjectsResponse toLocal(com.bellatra.schemas.classificationcore._2013_05.classification.CreateOrUpdateClassificationObjectsResponse xml, PopulateModel modelMgr) {
        Classification.CreateOrUpdateClassificationObjectsResponse local = new Classification.CreateOrUpdateClassificationObjectsResponse();
        com.teamcenter.schemas.soa._2006_03.base.ServiceData xmlData = xml.getServiceData();
        local.data = modelMgr.loadServiceData(xmlData);
        java.util.List xmlClassificationObjects = xml.getClassificationObjects();
        // The list is raw, so each element is cast to the base ModelObject in the loop below. An
        // element of another type would throw ClassCastException.
        com.teamcenter.soa.client.model.ModelObject[] localClassificationObjects = new com.teamcenter.soa.client.model.ModelObject[xmlClassificationObjects.size()];
        for (int i_classificationObjects = 0; i_classificationObjects < xmlClassificationObjects.size(); i_classificationObjects++)
            localClassificationObjects[i_classificationObjects] = modelMgr.loadObjectData((ModelObject)(xmlClassificationObjects.get(i_classificationObjects)));
        local.classificationObjects = localClassificationObjects;
        return local;
    }
    /**
     * Same shape as the classification-objects response: the service data is loaded, then each
     * node object in the list is resolved in order into an array of matching length.
     */
    public static Classification.CreateOrUpdateHierarchyNodesResponse toLocal(com.bellatra.schemas.classificationcore._2013_05.classification.CreateOrUpdateHierarchyNodesResponse xml, PopulateModel modelMgr) {
        Classification.CreateOrUpdateHierarchyNodesResponse local = new Classification.CreateOrUpdateHierarchyNodesResponse();
        com.teamcenter.schemas.soa._2006_03.base.ServiceData xmlData = xml.getServiceData();
        local.data = modelMgr.loadServiceData(xmlData);
        java.util.List xmlNodeObjects = xml.getNodeObjects();
        com.teamcenter.soa.client.model.ModelObject[] localNodeObjects = new com.teamcenter.soa.client.model.ModelObject[xmlNodeObjects.size()];
        for (int i_nodeObjects = 0; i_nodeObjects < xmlNodeObjects.size(); i_nodeObjects++)
            localNodeObjects[i_nodeObjects] = modelMgr.loadObjectData((ModelObject)(xmlNodeObjects.get(i_nodeObjects)));
        local.nodeObjects = localNodeObjects;
        return local;
    }
    /**
     * Copies the property name and expression strings as they are. There are no object references
     * here, so the placeholder uid is not needed.
     */
    public static com.bellatra.schemas.classificationcore._2013_05.classification.FilterExpression toWire(Classification.FilterExpression local) {
        com.bellatra.schemas.classificationcore._2013_05.classification.FilterExpression xmlFilterExpression = classificationFactory.createFilterExpression();
        xmlFilterExpression.setPropertyName(local.propertyName);
        xmlFilterExpression.setExpression(local.expression);
        return xmlFilterExpression;
    }
    /**
     * Copies the two strings back. No model lookup happens, since the struct holds no references.
     */
    public static Classification.FilterExpression toLocal(com.bellatra.schemas.classificationcore._2013_05.classification.FilterExpression xml, PopulateModel modelMgr) {
        Classification.FilterExpression local = new Classification.FilterExpression();
        local.propertyName = xml.getPropertyName();
        local.expression = xml.getExpression();
        return local;
    }
    /**
     * Builds the wire form of a paging request over a named result set. The resultSet string is
     * copied, and the two int fields are widened to BigInteger, which the schema uses.
     */
    public static com.bellatra.schemas.classificationcore._2013_05.classification.GetClassificationSearchResultsInputInfo toWire(Classification.GetClassificationSearchResultsInputInfo local) {
        com.bellatra.schemas.classificationcore._2013_05.classification.GetClassificationSearchResultsInputInfo xmlGetClassificationSearchResultsInputInfo = classificationFactory.createGetClassificationSearchResultsInputInfo();
        xmlGetClassificationSearchResultsInputInfo.setResultSet(local.resultSet);
        // BigInteger.valueOf keeps the exact int value, negatives included. For example, start 100
        // and numObjects 50 are sent as 100 and 50.
        xmlGetClassificationSearchResultsInputInfo.setStart(java.math.BigInteger.valueOf(local.start));
        xmlGetClassificationSearchResultsInputInfo.setNumObjects(java.math.BigInteger.valueOf(local.numObjects));
        return xmlGetClassificationSearchResultsInputInfo;
    }
    public static Classification.GetClassificationSearchResultsInputInfo toLocal(com.bellatra.schemas.classificationcore._2013_05.classification.GetClassificationSearchResultsInputInfo xml, PopulateModel modelMgr) {
        Classification.GetClassificationSearchResultsInputInfo local = new Classification.GetClassificationSearchResultsInputInfo();
        local.resultSet = xml.getResultSet();
        // intValue keeps only the low 32 bits, so a wire value outside the int range wraps. For
        // example, 4294967301 (2^32 + 5) becomes 5.
        local.start = xml.getStart().intValue();
        local.numObjects = xml.getNumObjects().intValue();
        return local;
    }
    /**
     * Loads the service data, then resolves every entry of the objects list in order into an array
     * the same size as the list.
     */
    public static Classification.GetClassificationSearchResultsResponse toLocal(com.bellatra.schemas.classificationcore._2013_05.classification.GetClassificationSearchResultsResponse xml, PopulateModel modelMgr) {
        Classification.GetClassificationSearchResultsResponse local = new Classification.GetClassificationSearchResultsResponse();
        com.teamcenter.schemas.soa._2006_03.base.ServiceData xmlData = xml.getServiceData();
        local.data = modelMgr.loadServiceData(xmlData);
        java.util.List xmlObjects = xml.getObjects();
        com.teamcenter.soa.client.model.ModelObject[] localObjects = new com.teamcenter.soa.client.model.ModelObject[xmlObjects.size()];
        for (int i_objects = 0; i_objects < xmlObjects.size(); i_objects++)
            localObjects[i_objects] = modelMgr.loadObjectData((ModelObject)(xmlObjects.get(i_objects)));
        local.objects = localObjects;
        return local;
    }
    /**
     * Converts one request for a node's children. It sends the node reference (with the
     * placeholder uid when null), each filter through toWire(FilterExpression), the recursive
     * flag, and a copy of every extended-info name. Both filters and extendedInfoRequested must be
     * non-null arrays, since their lengths are read directly.
     */
    public static com.bellatra.schemas.classificationcore._2013_05.classification.GetHierarchyNodeChildrenInputInfo toWire(Classification.GetHierarchyNodeChildrenInputInfo local) {
        com.bellatra.schemas.classificationcore._2013_05.classification.GetHierarchyNodeChildrenInputInfo xmlGetHierarchyNodeChildrenInputInfo = classificationFactory.createGetHierarchyNodeChildrenInputInfo();
        com.teamcenter.schemas.soa._2006_03.base.ModelObject xmlNode = baseFactory.createModelObject();
        if (local.node == null)
        	xmlNode.setUid("AAAAAAAAAAAAAA");
        else
        	xmlNode.setUid(local.node.getUid());
        xmlGetHierarchyNodeChildrenInputInfo.setNode(xmlNode);
        Classification.FilterExpression[] localFilters = local.filters;
        java.util.List xmlFilters = xmlGetHierarchyNodeChildrenInputInfo.getFilters();
        for (int i_filters = 0; i_filters < local.filters.length; i_filters++)
            xmlFilters.add(toWire(localFilters[i_filters]));
        xmlGetHierarchyNodeChildrenInputInfo.setRecursive(local.recursive);
        String[] localExtendedInfoRequested = local.extendedInfoRequested;
        java.util.List xmlExtendedInfoRequested = xmlGetHierarchyNodeChildrenInputInfo.getExtendedInfoRequested();
        // new String copies each name. A null element throws NullPointerException in the String
        // constructor, so every element must be set.
        for (int i_extendedInfoRequested = 0; i_extendedInfoRequested < local.extendedInfoRequested.length; i_extendedInfoRequested++)
            xmlExtendedInfoRequested.add(new String(localExtendedInfoRequested[i_extendedInfoRequested]));
        return xmlGetHierarchyNodeChildrenInputInfo;
    }
    /**
     * Reverse of the method above: the node is resolved through loadObjectData, filters are
     * rebuilt through toLocal(FilterExpression), and each extended-info entry is turned into a
     * String with toString.
     */
    public static Classification.GetHierarchyNodeChildrenInputInfo toLocal(com.bellatra.schemas.classificationcore._2013_05.classification.GetHierarchyNodeChildrenInputInfo xml, PopulateModel modelMgr) {
        Classification.GetHierarchyNodeChildrenInputInfo local = new Classification.GetHierarchyNodeChildrenInputInfo();
        com.teamcenter.schemas.soa._2006_03.base.ModelObject xmlNode = xml.getNode();
        local.node = modelMgr.loadObjectData(xmlNode);
        java.util.List xmlFilters = xml.getFilters();
        Classification.FilterExpression[] localFilters = new Classification.FilterExpression[xmlFilters.size()];
        for (int i_filters = 0; i_filters < xmlFilters.size(); i_filters++)
            localFilters[i_filters] = toLocal((com.bellatra.schemas.classificationcore._2013_05.classification.FilterExpression)(xmlFilters.get(i_filters)), modelMgr);
        local.filters = localFilters;
        local.recursive = xml.isRecursive();
        java.util.List xmlExtendedInfoRequested = xml.getExtendedInfoRequested();
        String[] localExtendedInfoRequested = new String[xmlExtendedInfoRequested.size()];
        // toString is called on every element, so a null list entry would throw
        // NullPointerException here.
        for (int i_extendedInfoRequested = 0; i_extendedInfoRequested < xmlExtendedInfoRequested.size(); i_extendedInfoRequested++)
            localExtendedInfoRequested[i_extendedInfoRequested] = xmlExtendedInfoRequested.get(i_extendedInfoRequested).toString();
        local.extendedInfoRequested = localExtendedInfoRequested;
        return local;
    }
    /**
     * Loads the service data and hands the raw children list to toLocalChildrenMap. The result
     * maps each resolved parent node to an array of HierarchyNodeDetails.
     */
    public static Classification.GetHierarchyNodeChildrenResponse toLocal(com.bellatra.schemas.classificationcore._2013_05.classification.GetHierarchyNodeChildrenResponse xml, PopulateModel modelMgr) {
        Classification.GetHierarchyNodeChildrenResponse local = new Classification.GetHierarchyNodeChildrenResponse();
        com.teamcenter.schemas.soa._2006_03.base.ServiceData xmlData = xml.getServiceData();
        local.data = modelMgr.loadServiceData(xmlData);
        java.util.List xmlChildren = xml.getChildren();
        // The map is a raw HashMap. Callers must cast its keys to client ModelObject and its
        // values to HierarchyNodeDetails[].
        Map localChildren = toLocalChildrenMap(xmlChildren, modelMgr);
        local.children = localChildren;
        return local;
    }
    /**
     * Loads the service data and converts the list of node-details entries into a map with one
     * resolved node per key and a single HierarchyNodeDetails per value.
     */
    public static Classification.GetHierarchyNodeDetailsResponse toLocal(com.bellatra.schemas.classificationcore._2013_05.classification.GetHierarchyNodeDetailsResponse xml, PopulateModel modelMgr) {
        Classification.GetHierarchyNodeDetailsResponse local = new Classification.GetHierarchyNodeDetailsResponse();
        com.teamcenter.schemas.soa._2006_03.base.ServiceData xmlData = xml.getServiceData();
        local.data = modelMgr.loadServiceData(xmlData);
        java.util.List xmlNodeDetails = xml.getNodeDetails();
        // toLocalNodeDetailsMap builds this map; each key's value is converted with
        // toLocal(HierarchyNodeDetails), so references inside the details are resolved as well.
        Map localNodeDetails = toLocalNodeDetailsMap(xmlNodeDetails, modelMgr);
        local.nodeDetails = localNodeDetails;
        return local;
    }
    /**
     * Loads the service data and resolves each top-level node in order into an array the same
     * length as the wire list.
     */
    public static Classification.GetTopLevelNodesResponse toLocal(com.bellatra.schemas.classificationcore._2013_05.classification.GetTopLevelNodesResponse xml, PopulateModel modelMgr) {
        Classification.GetTopLevelNodesResponse local = new Classification.GetTopLevelNodesResponse();
        com.teamcenter.schemas.soa._2006_03.base.ServiceData xmlData = xml.getServiceData();
        local.data = modelMgr.loadServiceData(xmlData);
        java.util.List xmlTopLevelNodes = xml.getTopLevelNodes();
        com.teamcenter.soa.client.model.ModelObject[] localTopLevelNodes = new com.teamcenter.soa.client.model.ModelObject[xmlTopLevelNodes.size()];
        for (int i_topLevelNodes = 0; i_topLevelNodes < xmlTopLevelNodes.size(); i_topLevelNodes++)
            localTopLevelNodes[i_topLevelNodes] = modelMgr.loadObjectData((ModelObject)(xmlTopLevelNodes.get(i_topLevelNodes)));
        local.topLevelNodes = localTopLevelNodes;
        return local;
    }
    /**
     * Converts a full node description for sending. Four single references (nodeToUpdate, parent,
     * masterNode, icon) and each element of images and attachments become uid-only wire objects,
     * with the placeholder uid for null. levelSortIndex and instanceCount are widened to
     * BigInteger, while strings and booleans pass as they are.
     */
    public static com.bellatra.schemas.classificationcore._2013_05.classification.HierarchyNodeDetails toWire(Classification.HierarchyNodeDetails local) {
        com.bellatra.schemas.classificationcore._2013_05.classification.HierarchyNodeDetails xmlHierarchyNodeDetails = classificationFactory.createHierarchyNodeDetails();
        com.teamcenter.schemas.soa._2006_03.base.ModelObject xmlNodeToUpdate = baseFactory.createModelObject();
        if (local.nodeToUpdate == null)
        	xmlNodeToUpdate.setUid("AAAAAAAAAAAAAA");
        else
        	xmlNodeToUpdate.setUid(local.nodeToUpdate.getUid());
        xmlHierarchyNodeDetails.setNodeToUpdate(xmlNodeToUpdate);
        xmlHierarchyNodeDetails.setNodeId(local.nodeId);
        xmlHierarchyNodeDetails.setNodeName(local.nodeName);
        xmlHierarchyNodeDetails.setNodeDesc(local.nodeDesc);
        xmlHierarchyNodeDetails.setNodeType(local.nodeType);
        com.teamcenter.schemas.soa._2006_03.base.ModelObject xmlParent = baseFactory.createModelObject();
        if (local.parent == null)
        	xmlParent.setUid("AAAAAAAAAAAAAA");
        else
        	xmlParent.setUid(local.parent.getUid());
        xmlHierarchyNodeDetails.setParent(xmlParent);
        xmlHierarchyNodeDetails.setStorageClassTypeName(local.storageClassTypeName);
        com.teamcenter.schemas.soa._2006_03.base.ModelObject xmlMasterNode = baseFactory.createModelObject();
        if (local.masterNode == null)
        	xmlMasterNode.setUid("AAAAAAAAAAAAAA");
        else
        	xmlMasterNode.setUid(local.masterNode.getUid());
        xmlHierarchyNodeDetails.setMasterNode(xmlMasterNode);
        xmlHierarchyNodeDetails.setIsLeafNode(local.isLeafNode);
        // Widening is exact. For example, levelSortIndex 3 is sent as BigInteger 3.
        xmlHierarchyNodeDetails.setLevelSortIndex(java.math.BigInteger.valueOf(local.levelSortIndex));
        com.teamcenter.schemas.soa._2006_03.base.ModelObject xmlIcon = baseFactory.createModelObject();
        if (local.icon == null)
        	xmlIcon.setUid("AAAAAAAAAAAAAA");
        else
        	xmlIcon.setUid(local.icon.getUid());
        xmlHierarchyNodeDetails.setIcon(xmlIcon);
        // The images list belongs to the wire object, so the elements added below become part of
        // xmlHierarchyNodeDetails.
        java.util.List xmlImages = xmlHierarchyNodeDetails.getImages();
        // images must be a non-null array. A null element still gets a wire entry with the
        // placeholder uid, keeping positions aligned: [img, null] becomes two entries, the second
        // carrying the placeholder.
        for (int i_images = 0; i_images < local.images.length; i_images++) {
            com.teamcenter.schemas.soa._2006_03.base.ModelObject xmlLcl_images = baseFactory.createModelObject();
            if (local.images[i_images] == null)
            	xmlLcl_images.setUid("AAAAAAAAAAAAAA");
            else
            	xmlLcl_images.setUid(local.images[i_images].getUid());
            xmlImages.add(xmlLcl_images);
        }
        java.util.List xmlAttachments = xmlHierarchyNodeDetails.getAttachments();
        // Same rule as images: attachments must be non-null, and each slot, even a null one,
        // produces exactly one wire entry in order.
        for (int i_attachments = 0; i_attachments < local.attachments.length; i_attachments++) {
            com.teamcenter.schemas.soa._2006_03.base.ModelObject xmlLcl_attachments = baseFactory.createModelObject();
            if (local.attachments[i_attachments] == null)
            	xmlLcl_attachments.setUid("AAAAAAAAAAAAAA");
            else
            	xmlLcl_attachments.setUid(local.attachments[i_attachments].getUid());
            xmlAttachments.add(xmlLcl_attachments);
        }
        xmlHierarchyNodeDetails.setIsAbstract(local.isAbstract);
        xmlHierarchyNodeDetails.setIsAssembly(local.isAssembly);
        xmlHierarchyNodeDetails.setAllowMultipleClassification(local.allowMultipleClassification);
        // instanceCount goes through BigInteger.valueOf like levelSortIndex, so the value on the
        // wire matches the int exactly.
        xmlHierarchyNodeDetails.setInstanceCount(java.math.BigInteger.valueOf(local.instanceCount));
        return xmlHierarchyNodeDetails;
    }
    /**
     * Rebuilds HierarchyNodeDetails from the wire. Every reference, single or in the images and
     * attachments lists, is resolved through loadObjectData, and the BigInteger fields are
     * narrowed back to int.
     */
    public static Classification.HierarchyNodeDetails toLocal(com.bellatra.schemas.classificationcore._2013_05.classification.HierarchyNodeDetails xml, PopulateModel modelMgr) {
        Classification.HierarchyNodeDetails local = new Classification.HierarchyNodeDetails();
        com.teamcenter.schemas.soa._2006_03.base.ModelObject xmlNodeToUpdate = xml.getNodeToUpdate();
        local.nodeToUpdate = modelMgr.loadObjectData(xmlNodeToUpdate);
        local.nodeId = xml.getNodeId();
        local.nodeName = xml.getNodeName();
        local.nodeDesc = xml.getNodeDesc();
        local.nodeType = xml.getNodeType();
        com.teamcenter.schemas.soa._2006_03.base.ModelObject xmlParent = xml.getParent();
        local.parent = modelMgr.loadObjectData(xmlParent);
        local.storageClassTypeName = xml.getStorageClassTypeName();
        com.teamcenter.schemas.soa._2006_03.base.ModelObject xmlMasterNode = xml.getMasterNode();
        local.masterNode = modelMgr.loadObjectData(xmlMasterNode);
        local.isLeafNode = xml.isIsLeafNode();
        // intValue narrows the value. A wire index above Integer.MAX_VALUE wraps instead of
        // failing, and the same holds for instanceCount below.
        local.levelSortIndex = xml.getLevelSortIndex().intValue();
        com.teamcenter.schemas.soa._2006_03.base.ModelObject xmlIcon = xml.getIcon();
        local.icon = modelMgr.loadObjectData(xmlIcon);
        java.util.List xmlImages = xml.getImages();
        com.teamcenter.soa.client.model.ModelObject[] localImages = new com.teamcenter.soa.client.model.ModelObject[xmlImages.size()];
        for (int i_images = 0; i_images < xmlImages.size(); i_images++)
            localImages[i_images] = modelMgr.loadObjectData((ModelObject)(xmlImages.get(i_images)));
        local.images = localImages;
        java.util.List xmlAttachments = xml.getAttachments();
        com.teamcenter.soa.client.model.ModelObject[] localAttachments = new com.teamcenter.soa.client.model.ModelObject[xmlAttachments.size()];
        for (int i_attachments = 0; i_attachments < xmlAttachments.size(); i_attachments++)
            localAttachments[i_attachments] = modelMgr.loadObjectData((ModelObject)(xmlAttachments.get(i_attachments)));
        local.attachments = localAttachments;
        local.isAbstract = xml.isIsAbstract();
        local.isAssembly = xml.isIsAssembly();
        local.allowMultipleClassification = xml.isAllowMultipleClassification();
        local.instanceCount = xml.getInstanceCount().intValue();
        return local;
    }
    /**
     * Converts a name with its list of values. The name is set directly and each value is copied
     * with new String, so values must be non-null and hold no null elements.
     */
    public static com.bellatra.schemas.classificationcore._2013_05.classification.NameValueStruct toWire(Classification.NameValueStruct local) {
        com.bellatra.schemas.classificationcore._2013_05.classification.NameValueStruct xmlNameValueStruct = classificationFactory.createNameValueStruct();
        xmlNameValueStruct.setName(local.name);
        String[] localValues = local.values;
        java.util.List xmlValues = xmlNameValueStruct.getValues();
        for (int i_values = 0; i_values < local.values.length; i_values++)
            xmlValues.add(new String(localValues[i_values]));
        return xmlNameValueStruct;
    }
    /**
     * Rebuilds the name and its values. The values array is sized from the wire list and filled in
     * order through toString.
     */
    public static Classification.NameValueStruct toLocal(com.bellatra.schemas.classificationcore._2013_05.classification.NameValueStruct xml, PopulateModel modelMgr) {
        Classification.NameValueStruct local = new Classification.NameValueStruct();
        local.name = xml.getName();
        java.util.List xmlValues = xml.getValues();
        String[] localValues = new String[xmlValues.size()];
        for (int i_values = 0; i_values < xmlValues.size(); i_values++)
            localValues[i_values] = xmlValues.get(i_values).toString();
        local.values = localValues;
        return local;
    }
    /**
     * Converts a search request: the node reference (with the placeholder uid when null), the
     * propertyNames and expressions arrays, the options int and the sort orders. propertyNames and
     * expressions are copied independently, each keeping its own order, and every array must be
     * non-null.
     */
    public static com.bellatra.schemas.classificationcore._2013_05.classification.SearchClassificationObjectsInputInfo toWire(Classification.SearchClassificationObjectsInputInfo local) {
        com.bellatra.schemas.classificationcore._2013_05.classification.SearchClassificationObjectsInputInfo xmlSearchClassificationObjectsInputInfo = classificationFactory.createSearchClassificationObjectsInputInfo();
        com.teamcenter.schemas.soa._2006_03.base.ModelObject xmlNode = baseFactory.createModelObject();
        if (local.node == null)
        	xmlNode.setUid("AAAAAAAAAAAAAA");
        else
        	xmlNode.setUid(local.node.getUid());
        xmlSearchClassificationObjectsInputInfo.setNode(xmlNode);
        String[] localPropertyNames = local.propertyNames;
        java.util.List xmlPropertyNames = xmlSearchClassificationObjectsInputInfo.getPropertyNames();
        for (int i_propertyNames = 0; i_propertyNames < local.propertyNames.length; i_propertyNames++)
            xmlPropertyNames.add(new String(localPropertyNames[i_propertyNames]));
        String[] localExpressions = local.expressions;
        java.util.List xmlExpressions = xmlSearchClassificationObjectsInputInfo.getExpressions();
        for (int i_expressions = 0; i_expressions < local.expressions.length; i_expressions++)
            xmlExpressions.add(new String(localExpressions[i_expressions]));
        // options is widened with BigInteger.valueOf, so the bit pattern of any int, negative ones
        // included, survives the round trip through intValue in the matching toLocal.
        xmlSearchClassificationObjectsInputInfo.setOptions(java.math.BigInteger.valueOf(local.options));
        Classification.SortOrder[] localSortOrder = local.sortOrder;
        java.util.List xmlSortOrder = xmlSearchClassificationObjectsInputInfo.getSortOrder();
        // Each SortOrder goes through toWire(SortOrder), and the wire list keeps the array's
        // order.
        for (int i_sortOrder = 0; i_sortOrder < local.sortOrder.length; i_sortOrder++)
            xmlSortOrder.add(toWire(localSortOrder[i_sortOrder]));
        return xmlSearchClassificationObjectsInputInfo;
    }
    /**
     * Reverse of the search-input conversion: the node is resolved through loadObjectData, the two
     * string lists become arrays in order, options is narrowed with intValue, and the sort orders
     * are rebuilt through toLocal(SortOrder).
     */
    public static Classification.SearchClassificationObjectsInputInfo toLocal(com.bellatra.schemas.classificationcore._2013_05.classification.SearchClassificationObjectsInputInfo xml, PopulateModel modelMgr) {
        Classification.SearchClassificationObjectsInputInfo local = new Classification.SearchClassificationObjectsInputInfo();
        com.teamcenter.schemas.soa._2006_03.base.ModelObject xmlNode = xml.getNode();
        local.node = modelMgr.loadObjectData(xmlNode);
        java.util.List xmlPropertyNames = xml.getPropertyNames();
        String[] localPropertyNames = new String[xmlPropertyNames.size()];
        for (int i_propertyNames = 0; i_propertyNames < xmlPropertyNames.size(); i_propertyNames++)
            localPropertyNames[i_propertyNames] = xmlPropertyNames.get(i_propertyNames).toString();
        local.propertyNames = localPropertyNames;
        java.util.List xmlExpressions = xml.getExpressions();
        String[] localExpressions = new String[xmlExpressions.size()];
        for (int i_expressions = 0; i_expressions < xmlExpressions.size(); i_expressions++)
            localExpressions[i_expressions] = xmlExpressions.get(i_expressions).toString();
        local.expressions = localExpressions;
        local.options = xml.getOptions().intValue();
        java.util.List xmlSortOrder = xml.getSortOrder();
        Classification.SortOrder[] localSortOrder = new Classification.SortOrder[xmlSortOrder.size()];
        for (int i_sortOrder = 0; i_sortOrder < xmlSortOrder.size(); i_sortOrder++)
            localSortOrder[i_sortOrder] = toLocal((com.bellatra.schemas.classificationcore._2013_05.classification.SortOrder)(xmlSortOrder.get(i_sortOrder)), modelMgr);
        local.sortOrder = localSortOrder;
        return local;
    }
    /**
     * A search reply carries service data, a row count and a result set name, but no objects. The
     * resultSet string is of the kind that getClassificationSearchResults and
     * discardClassificationSearchResults send in their resultSet fields.
     */
    public static Classification.SearchClassificationObjectsResponse toLocal(com.bellatra.schemas.classificationcore._2013_05.classification.SearchClassificationObjectsResponse xml, PopulateModel modelMgr) {
        Classification.SearchClassificationObjectsResponse local = new Classification.SearchClassificationObjectsResponse();
        com.teamcenter.schemas.soa._2006_03.base.ServiceData xmlData = xml.getServiceData();
        local.data = modelMgr.loadServiceData(xmlData);
        // numRows is narrowed with intValue, so a count outside the int range would wrap.
        local.numRows = xml.getNumRows().intValue();
        local.resultSet = xml.getResultSet();
        return local;
    }
    /**
     * Copies the ascending flag and the property name. Both are plain values, so no model lookup
     * or placeholder is involved.
     */
    public static com.bellatra.schemas.classificationcore._2013_05.classification.SortOrder toWire(Classification.SortOrder local) {
        com.bellatra.schemas.classificationcore._2013_05.classification.SortOrder xmlSortOrder = classificationFactory.createSortOrder();
        xmlSortOrder.setAscendingSort(local.ascendingSort);
        xmlSortOrder.setSortProperty(local.sortProperty);
        return xmlSortOrder;
    }
    /**
     * Reads the flag through isAscendingSort and copies the property name string.
     */
    public static Classification.SortOrder toLocal(com.bellatra.schemas.classificationcore._2013_05.classification.SortOrder xml, PopulateModel modelMgr) {
        Classification.SortOrder local = new Classification.SortOrder();
        local.ascendingSort = xml.isAscendingSort();
        local.sortProperty = xml.getSortProperty();
        return local;
    }
        /**
         * Appends one ChildrenMap entry to list for each map entry and does not clear list first.
         * Keys must be client ModelObjects or null, and values must be HierarchyNodeDetails
         * arrays.
         */
        static public void toWireChildrenMap(java.util.Map map, java.util.List list) {
        // The key and value arrays are paired by index, which relies on both views yielding
        // entries in the same order. The map must not change between these two toArray calls.
        Object[] m_key = map.keySet().toArray();
        Object[] m_value = map.values().toArray();
        for (int i_map = 0; i_map < map.size(); i_map++) {
            ChildrenMap wireCM = classificationFactory.createChildrenMap();
            com.teamcenter.schemas.soa._2006_03.base.ModelObject wireMO = baseFactory.createModelObject();
            
            // A null key, which a HashMap allows, is sent with the placeholder uid. For example,
            // {nodeA → [d1, d2], null → [d3]} produces two entries, the second keyed by the
            // placeholder, with value lists of sizes 2 and 1.
            if (m_key[i_map]==null)
            	wireMO.setUid("AAAAAAAAAAAAAA");
            else
            	wireMO.setUid(((com.teamcenter.soa.client.model.ModelObject)m_key[i_map]).getUid());
            
            wireCM.setKey(wireMO);
            java.util.List value = wireCM.getValue();
            // The cast requires each value to be a HierarchyNodeDetails[], or it throws
            // ClassCastException. A null array throws NullPointerException at hndArray.length, and
            // each element goes through toWire, which needs non-null images and attachments.
            Classification.HierarchyNodeDetails[] hndArray = (Classification.HierarchyNodeDetails[])m_value[i_map];
            for (int i=0; i<hndArray.length; i++)
                value.add(toWire(hndArray[i]));
            list.add(wireCM);
        }
    }
    /**
     * Builds a HashMap from the wire entries, resolving each key through loadObjectData and
     * converting its list of details into an array in list order. An empty list gives an empty
     * map.
     */
    static public Map toLocalChildrenMap(java.util.List list, PopulateModel modelMgr) {
        Map map = new HashMap();
        for (int i = 0; i < list.size(); i++) {
            ChildrenMap cm = (ChildrenMap)list.get(i);
            // Keys are the objects loadObjectData returns. If two entries resolve to equal keys,
            // the later put replaces the earlier array.
            com.teamcenter.soa.client.model.ModelObject model = modelMgr.loadObjectData(cm.getKey());
            java.util.List workList = cm.getValue();
            Classification.HierarchyNodeDetails[] hndArray = new Classification.HierarchyNodeDetails[workList.size()];
            for (int j=0; j<workList.size(); j++)
                hndArray[j] = toLocal((com.bellatra.schemas.classificationcore._2013_05.classification.HierarchyNodeDetails)workList.get(j), modelMgr);
            // Each value is a fresh array sized to that entry's list, so an entry with no children
            // maps to a zero-length array rather than null.
            map.put(model, hndArray);
        }
        return map;
    }
    /**
     * Like toWireChildrenMap but with one HierarchyNodeDetails per key instead of an array,
     * appending one NodeDetailsMap per map entry. The same index pairing of keys and values
     * applies.
     */
    static public void toWireNodeDetailsMap(java.util.Map map, java.util.List list) {
        Object[] m_key = map.keySet().toArray();
        Object[] m_value = map.values().toArray();
        for (int i_map = 0; i_map < map.size(); i_map++) {
            NodeDetailsMap wireNDM = classificationFactory.createNodeDetailsMap();
            com.teamcenter.schemas.soa._2006_03.base.ModelObject wireMO = baseFactory.createModelObject();
            
            if (m_key[i_map]==null)
            	wireMO.setUid("AAAAAAAAAAAAAA");
            else
            	wireMO.setUid(((com.teamcenter.soa.client.model.ModelObject)m_key[i_map]).getUid());
            
            wireNDM.setKey(wireMO);
            // The value is cast to a single HierarchyNodeDetails and converted with toWire. A
            // value of another type throws ClassCastException.
            wireNDM.setValue(toWire((Classification.HierarchyNodeDetails)m_value[i_map]));
            list.add(wireNDM);
        }
    }
    /**
     * Converts each NodeDetailsMap entry into a map from the resolved node to its locally rebuilt
     * details. Entries whose keys resolve to equal objects overwrite one another, and the last one
     * wins.
     */
    static public Map toLocalNodeDetailsMap(java.util.List list, PopulateModel modelMgr) {
        Map map = new HashMap();
        for (int i = 0; i < list.size(); i++) {
            NodeDetailsMap ndm = (NodeDetailsMap)list.get(i);
            com.teamcenter.soa.client.model.ModelObject model = modelMgr.loadObjectData(ndm.getKey());
            com.bellatra.schemas.classificationcore._2013_05.classification.HierarchyNodeDetails hnd = ndm.getValue();
            // toLocal(HierarchyNodeDetails) resolves the references inside the details through the
            // same modelMgr, so the whole value is loaded into the model while it is locked.
            map.put(model, toLocal(hnd, modelMgr));
        }
        return map;
    }
    
    /**
	 * Creates or updates the given classification objects.
	 */
    @Override
    public Classification.CreateOrUpdateClassificationObjectsResponse createOrUpdateClassificationObjects(final Classification.ClassificationObjectInfo[] infos){

		// The finally block pops the request id and unlocks the model whether the conversion, the
		// invoke2 call or the reply handling throws, so the sender's request-id stack stays
		// balanced after a failure.
		try
		{
			// Pushed before any other work so it pairs with the popRequestId in finally on every
			// exit path.
			restSender.pushRequestId();
			// The outer label spans the whole call, while the inner labels bracket the localToWire
			// and wireToLocal phases. The outer markEnd is reached only when the method returns
			// normally.
			Monitor.markStart("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.createOrUpdateClassificationObjects");
			Monitor.markStart("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.createOrUpdateClassificationObjects.localToWire");

             CreateOrUpdateClassificationObjectsInput xmlInput = classificationFactory
                    .createCreateOrUpdateClassificationObjectsInput();
            // The list comes from xmlInput's own getter, so each converted info added to it
            // becomes part of the request.
            java.util.List classificationObjectInfos = xmlInput.getClassificationObjectInfos();
            // infos must be non-null. Each element is converted in array order through
            // toWire(ClassificationObjectInfo), and an empty array sends an empty list.
            for (int i_classificationObjectInfos = 0; i_classificationObjectInfos < infos.length; i_classificationObjectInfos++) {
            	com.bellatra.schemas.classificationcore._2013_05.classification.ClassificationObjectInfo xmlLcl_classificationObjectInfos = toWire(infos[i_classificationObjectInfos]);
                classificationObjectInfos.add(xmlLcl_classificationObjectInfos);
            }

			Monitor.markEnd("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.createOrUpdateClassificationObjects.localToWire");

			// The operation name string must match the service operation. The reply comes back as
			// Object and is cast below to the expected response type, so any other type throws
			// ClassCastException.
			Object result = restSender.invoke2(CLASSIFICATION_201305_PORT_NAME,
					"createOrUpdateClassificationObjects", xmlInput,
					 CLASSIFICATION_201305_CONTEXT_PATH,
					 CLASSIFICATION_201305_CONTEXT_PATH);

           // The lock is taken only after the network call returns, so the model is held while the
           // reply is loaded into it and the cache option is checked.
           modelManager.lockModel();
           Monitor.markStart("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.createOrUpdateClassificationObjects.wireToLocal");

            com.bellatra.schemas.classificationcore._2013_05.classification.CreateOrUpdateClassificationObjectsResponse wire = (com.bellatra.schemas.classificationcore._2013_05.classification.CreateOrUpdateClassificationObjectsResponse)result;
			// Conversion resolves every returned object through the model manager before the
			// client data model may be cleared below.
			Classification.CreateOrUpdateClassificationObjectsResponse local = toLocal(wire, modelManager);

           // The client data model is cleared unless the option equals exactly "true"
           // (case-sensitive): "TRUE" or "false" both clear it. The response built above still
           // holds references to the objects it loaded.
           if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
              localConnection.getClientDataModel().removeAllObjects();
           Monitor.markEnd("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.createOrUpdateClassificationObjects.wireToLocal");


			Monitor.markEnd("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.createOrUpdateClassificationObjects");
			return local;
		}
		finally
		{
			// Pops the id pushed at the start, then unlockModel runs. The unlock is in finally so
			// a failed conversion cannot leave the model locked.
			restSender.popRequestId();
			modelManager.unlockModel();
		}

	}
	    
    /**
	 * Creates or updates the given hierarchy nodes.
	 */
    @Override
    public Classification.CreateOrUpdateHierarchyNodesResponse createOrUpdateHierarchyNodes(final Classification.HierarchyNodeDetails[] nodeDetails){

		// Follows the same request-id, lock and cache-clearing sequence as
		// createOrUpdateClassificationObjects; only the input list and the response type differ.
		try
		{
			restSender.pushRequestId();
			Monitor.markStart("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.createOrUpdateHierarchyNodes");
			Monitor.markStart("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.createOrUpdateHierarchyNodes.localToWire");

             CreateOrUpdateHierarchyNodesInput xmlInput = classificationFactory.createCreateOrUpdateHierarchyNodesInput();
            java.util.List hierarchyNodeDetails = xmlInput.getHierarchyNodeDetails();
            // nodeDetails must be non-null, and each element goes through
            // toWire(HierarchyNodeDetails), so each one's images and attachments arrays must be
            // non-null too.
            for (int i_hierarchyNodeDetails = 0; i_hierarchyNodeDetails < nodeDetails.length; i_hierarchyNodeDetails++) {
            	com.bellatra.schemas.classificationcore._2013_05.classification.HierarchyNodeDetails xmlLcl_hierarchyNodeDetails = toWire(nodeDetails[i_hierarchyNodeDetails]);
                hierarchyNodeDetails.add(xmlLcl_hierarchyNodeDetails);
            }

			Monitor.markEnd("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.createOrUpdateHierarchyNodes.localToWire");

			// Sent under the operation name createOrUpdateHierarchyNodes. The reply is cast to
			// CreateOrUpdateHierarchyNodesResponse before conversion.
			Object result = restSender.invoke2(CLASSIFICATION_201305_PORT_NAME,
					"createOrUpdateHierarchyNodes", xmlInput,
					 CLASSIFICATION_201305_CONTEXT_PATH,
					 CLASSIFICATION_201305_CONTEXT_PATH);

           modelManager.lockModel();
           Monitor.markStart("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.createOrUpdateHierarchyNodes.wireToLocal");

            com.bellatra.schemas.classificationcore._2013_05.classification.CreateOrUpdateHierarchyNodesResponse wire = (com.bellatra.schemas.classificationcore._2013_05.classification.CreateOrUpdateHierarchyNodesResponse)result;
			Classification.CreateOrUpdateHierarchyNodesResponse local = toLocal(wire, modelManager);

           // Clearing happens after toLocal, so the nodeObjects array in the response is already
           // filled when the model is emptied.
           if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
              localConnection.getClientDataModel().removeAllObjects();
           Monitor.markEnd("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.createOrUpdateHierarchyNodes.wireToLocal");


			Monitor.markEnd("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.createOrUpdateHierarchyNodes");
			return local;
		}
		finally
		{
			restSender.popRequestId();
			modelManager.unlockModel();
		}

	}
	    
    /**
	 * Discards the cached search results with the given result set name.
	 */
    @Override
    public ServiceData discardClassificationSearchResults(final String resultSetName){

		// Same sequence as the other operations, but the input is a single result set name and the
		// reply is a bare ServiceData rather than a response wrapper.
		try
		{
			restSender.pushRequestId();
			Monitor.markStart("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.discardClassificationSearchResults");
			Monitor.markStart("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.discardClassificationSearchResults.localToWire");

             DiscardClassificationSearchResultsInput xmlInput = classificationFactory
                    .createDiscardClassificationSearchResultsInput();
            // The name is set directly on the input with no conversion step.
            xmlInput.setResultSet(resultSetName);

			Monitor.markEnd("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.discardClassificationSearchResults.localToWire");

			Object result = restSender.invoke2(CLASSIFICATION_201305_PORT_NAME,
					"discardClassificationSearchResults", xmlInput,
					 CLASSIFICATION_201305_CONTEXT_PATH,
					 CLASSIFICATION_201305_CONTEXT_PATH);

           modelManager.lockModel();
           Monitor.markStart("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.discardClassificationSearchResults.wireToLocal");

            // The reply is cast to the base ServiceData type, since this operation returns no
            // classification-specific response.
            com.teamcenter.schemas.soa._2006_03.base.ServiceData wire = (com.teamcenter.schemas.soa._2006_03.base.ServiceData)result;
			// loadServiceData is called directly instead of through a toLocal helper, and its
			// result is what this method returns.
			com.teamcenter.soa.client.model.ServiceData local = modelManager.loadServiceData(wire);

           if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
              localConnection.getClientDataModel().removeAllObjects();
           Monitor.markEnd("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.discardClassificationSearchResults.wireToLocal");


			Monitor.markEnd("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.discardClassificationSearchResults");
			return local;
		}
		finally
		{
			restSender.popRequestId();
			modelManager.unlockModel();
		}

	}
	    
    /**
	 * Retrieves objects from the cached search results of a given result set.
	 */
    @Override
    public Classification.GetClassificationSearchResultsResponse getClassificationSearchResults(final Classification.GetClassificationSearchResultsInputInfo searchResultsInput){

		// Same sequence as the other operations. The single input struct is converted once, and
		// the reply's object list is resolved into an array.
		try
		{
			restSender.pushRequestId();
			Monitor.markStart("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.getClassificationSearchResults");
			Monitor.markStart("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.getClassificationSearchResults.localToWire");

             GetClassificationSearchResultsInput xmlInput = classificationFactory
                    .createGetClassificationSearchResultsInput();
            // toWire widens start and numObjects to BigInteger. searchResultsInput must be
            // non-null, since its fields are read directly.
            xmlInput.setSearchResultsInput(toWire(searchResultsInput));

			Monitor.markEnd("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.getClassificationSearchResults.localToWire");

			Object result = restSender.invoke2(CLASSIFICATION_201305_PORT_NAME,
					"getClassificationSearchResults", xmlInput,
					 CLASSIFICATION_201305_CONTEXT_PATH,
					 CLASSIFICATION_201305_CONTEXT_PATH);

           modelManager.lockModel();
           Monitor.markStart("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.getClassificationSearchResults.wireToLocal");

            com.bellatra.schemas.classificationcore._2013_05.classification.GetClassificationSearchResultsResponse wire = (com.bellatra.schemas.classificationcore._2013_05.classification.GetClassificationSearchResultsResponse)result;
			// The objects in the reply are resolved in order, so the array's positions follow the
			// wire list.
			Classification.GetClassificationSearchResultsResponse local = toLocal(wire, modelManager);

           if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
              localConnection.getClientDataModel().removeAllObjects();
           Monitor.markEnd("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.getClassificationSearchResults.wireToLocal");


			Monitor.markEnd("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.getClassificationSearchResults");
			return local;
		}
		finally
		{
			restSender.popRequestId();
			modelManager.unlockModel();
		}

	}
	    
    /**
	 * Gets the children of the given hierarchy nodes.
	 */
    @Override
    public Classification.GetHierarchyNodeChildrenResponse getHierarchyNodeChildren(final Classification.GetHierarchyNodeChildrenInputInfo[] childrenInput){

		// Same sequence as the other operations. The reply is turned into a map from each
		// requested node to its children's details through toLocalChildrenMap.
		try
		{
			restSender.pushRequestId();
			Monitor.markStart("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.getHierarchyNodeChildren");
			Monitor.markStart("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.getHierarchyNodeChildren.localToWire");

             GetHierarchyNodeChildrenInput xmlInput = classificationFactory
                    .createGetHierarchyNodeChildrenInput();
            java.util.List nodeInfo = xmlInput.getNodeInfo();
            // childrenInput must be non-null. Each element must have non-null filters and
            // extendedInfoRequested arrays, because toWire reads their lengths.
            for (int i_nodeInfo = 0; i_nodeInfo < childrenInput.length; i_nodeInfo++) {
            	com.bellatra.schemas.classificationcore._2013_05.classification.GetHierarchyNodeChildrenInputInfo xmlLcl_nodeInfo = toWire(childrenInput[i_nodeInfo]);
                nodeInfo.add(xmlLcl_nodeInfo);
            }

			Monitor.markEnd("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.getHierarchyNodeChildren.localToWire");

			Object result = restSender.invoke2(CLASSIFICATION_201305_PORT_NAME,
					"getHierarchyNodeChildren", xmlInput,
					 CLASSIFICATION_201305_CONTEXT_PATH,
					 CLASSIFICATION_201305_CONTEXT_PATH);

           modelManager.lockModel();
           Monitor.markStart("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.getHierarchyNodeChildren.wireToLocal");

            com.bellatra.schemas.classificationcore._2013_05.classification.GetHierarchyNodeChildrenResponse wire = (com.bellatra.schemas.classificationcore._2013_05.classification.GetHierarchyNodeChildrenResponse)result;
			// Every child's details are loaded into the model while it is locked, including the
			// references inside each HierarchyNodeDetails.
			Classification.GetHierarchyNodeChildrenResponse local = toLocal(wire, modelManager);

           if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
              localConnection.getClientDataModel().removeAllObjects();
           Monitor.markEnd("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.getHierarchyNodeChildren.wireToLocal");


			Monitor.markEnd("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.getHierarchyNodeChildren");
			return local;
		}
		finally
		{
			restSender.popRequestId();
			modelManager.unlockModel();
		}

	}
	    
    /**
	 * Gets the details of the given hierarchy nodes.
	 */
    @Override
    public Classification.GetHierarchyNodeDetailsResponse getHierarchyNodeDetails(final com.teamcenter.soa.client.model.ModelObject[] hierarchyNodes){

		// Same sequence as the other operations. The input is a plain array of node references and
		// the reply becomes a map from node to details.
		try
		{
			restSender.pushRequestId();
			Monitor.markStart("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.getHierarchyNodeDetails");
			Monitor.markStart("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.getHierarchyNodeDetails.localToWire");

             GetHierarchyNodeDetailsInput xmlInput = classificationFactory
                    .createGetHierarchyNodeDetailsInput();
            // The list belongs to xmlInput, so each wire ModelObject added in the loop goes
            // straight into the request.
            java.util.List nodes = xmlInput.getNodes();
            // hierarchyNodes must be non-null. A null element is sent with the placeholder uid
            // rather than being skipped, so the server receives one entry for each array slot.
            for (int i_nodes = 0; i_nodes < hierarchyNodes.length; i_nodes++) {
            	com.teamcenter.schemas.soa._2006_03.base.ModelObject xmlLcl_nodes = baseFactory.createModelObject();
            	if (hierarchyNodes[i_nodes] == null)
            		xmlLcl_nodes.setUid("AAAAAAAAAAAAAA");
            	else
            		xmlLcl_nodes.setUid(hierarchyNodes[i_nodes].getUid());
                nodes.add(xmlLcl_nodes);
            }

			Monitor.markEnd("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.getHierarchyNodeDetails.localToWire");

			Object result = restSender.invoke2(CLASSIFICATION_201305_PORT_NAME,
					"getHierarchyNodeDetails", xmlInput,
					 CLASSIFICATION_201305_CONTEXT_PATH,
					 CLASSIFICATION_201305_CONTEXT_PATH);

           modelManager.lockModel();
           Monitor.markStart("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.getHierarchyNodeDetails.wireToLocal");

            com.bellatra.schemas.classificationcore._2013_05.classification.GetHierarchyNodeDetailsResponse wire = (com.bellatra.schemas.classificationcore._2013_05.classification.GetHierarchyNodeDetailsResponse)result;
			// toLocalNodeDetailsMap keys the result by resolved node, so a node requested twice
			// appears once in the returned map.
			Classification.GetHierarchyNodeDetailsResponse local = toLocal(wire, modelManager);

           if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
              localConnection.getClientDataModel().removeAllObjects();
           Monitor.markEnd("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.getHierarchyNodeDetails.wireToLocal");


			Monitor.markEnd("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.getHierarchyNodeDetails");
			return local;
		}
		finally
		{
			restSender.popRequestId();
			modelManager.unlockModel();
		}

	}
	    
    /**
	 * Gets the top level nodes of the hierarchy.
	 */
    @Override
    public Classification.GetTopLevelNodesResponse getTopLevelNodes(){

		// Same sequence as the other operations, with no parameters to convert.
		try
		{
			restSender.pushRequestId();
			Monitor.markStart("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.getTopLevelNodes");
			Monitor.markStart("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.getTopLevelNodes.localToWire");

             // An input object with no fields set is still built and passed to invoke2. The
             // localToWire phase marks therefore bracket only this construction.
             GetTopLevelNodesInput xmlInput = classificationFactory
                    .createGetTopLevelNodesInput();

			Monitor.markEnd("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.getTopLevelNodes.localToWire");

			Object result = restSender.invoke2(CLASSIFICATION_201305_PORT_NAME,
					"getTopLevelNodes", xmlInput,
					 CLASSIFICATION_201305_CONTEXT_PATH,
					 CLASSIFICATION_201305_CONTEXT_PATH);

           modelManager.lockModel();
           Monitor.markStart("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.getTopLevelNodes.wireToLocal");

            com.bellatra.schemas.classificationcore._2013_05.classification.GetTopLevelNodesResponse wire = (com.bellatra.schemas.classificationcore._2013_05.classification.GetTopLevelNodesResponse)result;
			// The top-level nodes are resolved in order into an array, which the cache check below
			// does not touch.
			Classification.GetTopLevelNodesResponse local = toLocal(wire, modelManager);

           if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
              localConnection.getClientDataModel().removeAllObjects();
           Monitor.markEnd("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.getTopLevelNodes.wireToLocal");


			Monitor.markEnd("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.getTopLevelNodes");
			return local;
		}
		finally
		{
			restSender.popRequestId();
			modelManager.unlockModel();
		}

	}
	    
    /**
	 * Searches for classification objects matching the given search input.
	 */
    @Override
    public Classification.SearchClassificationObjectsResponse searchClassificationObjects(final Classification.SearchClassificationObjectsInputInfo searchInput){

		// Same sequence as the other operations. One search input is sent, and the reply carries a
		// row count and result set name instead of objects.
		try
		{
			restSender.pushRequestId();
			Monitor.markStart("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.searchClassificationObjects");
			Monitor.markStart("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.searchClassificationObjects.localToWire");

             SearchClassificationObjectsInput xmlInput = classificationFactory
                    .createSearchClassificationObjectsInput();
            // toWire converts the node reference, strings, options and sort orders. searchInput
            // and all its arrays must be non-null.
            xmlInput.setSearchInput(toWire(searchInput));

			Monitor.markEnd("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.searchClassificationObjects.localToWire");

			Object result = restSender.invoke2(CLASSIFICATION_201305_PORT_NAME,
					"searchClassificationObjects", xmlInput,
					 CLASSIFICATION_201305_CONTEXT_PATH,
					 CLASSIFICATION_201305_CONTEXT_PATH);

           modelManager.lockModel();
           Monitor.markStart("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.searchClassificationObjects.wireToLocal");

            com.bellatra.schemas.classificationcore._2013_05.classification.SearchClassificationObjectsResponse wire = (com.bellatra.schemas.classificationcore._2013_05.classification.SearchClassificationObjectsResponse)result;
			// Only the service data passes through the model manager here. numRows and resultSet
			// are copied from the reply.
			Classification.SearchClassificationObjectsResponse local = toLocal(wire, modelManager);

           if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
              localConnection.getClientDataModel().removeAllObjects();
           Monitor.markEnd("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.searchClassificationObjects.wireToLocal");


			Monitor.markEnd("com.bellatra.services.loose.classificationcore.ClassificationRestBindingStub.searchClassificationObjects");
			return local;
		}
		finally
		{
			// Pops the request id pushed at the start. unlockModel then runs even when the call
			// failed before the lock was taken.
			restSender.popRequestId();
			modelManager.unlockModel();
		}

	}
	    
}
