/*
 * Sends each operation of the public 2013-05 classification interface to the server as one remote
 * call through the sender held by the connection. Every method follows the same sequence: push a
 * request ID, mark a monitor start, pack its arguments into an Object array, call invoke3 with the
 * port and operation name, and optionally clear the client data model. It then marks the end and
 * pops the request ID in a finally block. The two fields are set once in the constructor and
 * shared by all calls.
 */
package com.bellatra.services.strong.classificationcore;

import com.bellatra.services.strong.classificationcore._2013_05.Classification;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.StrongObjectFactory;
import com.teamcenter.soa.client.model.strong.Cls0HierarchyNode;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

public class ClassificationRestBindingStub extends ClassificationService
{
	private Connection localConnection = null;
	private Sender restSender = null;

	/**
	 * Port name used by every call in this stub; it lacks the Internal- prefix used by the
	 * internal classification stub, so the two address different ports.
	 */
	static final String CLASSIFICATION_201305_PORT_NAME = "ClassificationCore-2013-05-Classification";

	/**
	 * Caches the connection's sender for all later calls and initializes the strong object
	 * factory; getService builds a fresh stub each time, so this setup repeats per call to it.
	 */
	public ClassificationRestBindingStub(Connection _connection) {
		localConnection = _connection;
		restSender = localConnection.getSender();
		StrongObjectFactory.init();
	}

	public Classification.CreateOrUpdateClassificationObjectsResponse createOrUpdateClassificationObjects(Classification.ClassificationObjectInfo[] classificationObjectInfos) {
		try
		{
			restSender.pushRequestId();
			Monitor.markStart("com.bellatra.services.strong.classificationcore.ClassificationRestBindingStub.createOrUpdateClassificationObjects");
			// The array holds the arguments in the interface method's parameter order; here the
			// whole info array travels as one parameter, so all objects go out in a single
			// request.
			Object inputParams[] = { classificationObjectInfos };
			// The operation name string must match the server operation exactly; the reply is cast
			// without a check, so a reply of another type fails with ClassCastException.
			Classification.CreateOrUpdateClassificationObjectsResponse resp =
				(Classification.CreateOrUpdateClassificationObjectsResponse) restSender.invoke3(CLASSIFICATION_201305_PORT_NAME, "createOrUpdateClassificationObjects", inputParams, Classification.class);
			String cacheModel = localConnection.getOption("OPT_CACHE_MODEL_OBJECTS");
			// With caching off, every object held in the client data model is removed after each
			// call; the response object is still returned to the caller.
			if (!cacheModel.equals("true"))
				localConnection.getClientDataModel().removeAllObjects();
			Monitor.markEnd("com.bellatra.services.strong.classificationcore.ClassificationRestBindingStub.createOrUpdateClassificationObjects");
			return resp;
		} finally { 
			// Runs whether invoke3 succeeds or throws, keeping the request ID stack on the shared
			// sender balanced for the next call.
			restSender.popRequestId();
		}
    }

	public Classification.CreateOrUpdateHierarchyNodesResponse createOrUpdateHierarchyNodes(Classification.HierarchyNodeDetails[] hierarchyNodeDetails) {
		try
		{
			restSender.pushRequestId();
			Monitor.markStart("com.bellatra.services.strong.classificationcore.ClassificationRestBindingStub.createOrUpdateHierarchyNodes");
			// hierarchyNodeDetails is sent as one array parameter, so several nodes are created or
			// updated in a single remote call.
			Object inputParams[] = { hierarchyNodeDetails };
			Classification.CreateOrUpdateHierarchyNodesResponse resp =
				(Classification.CreateOrUpdateHierarchyNodesResponse) restSender.invoke3(CLASSIFICATION_201305_PORT_NAME, "createOrUpdateHierarchyNodes", inputParams, Classification.class);
			String cacheModel = localConnection.getOption("OPT_CACHE_MODEL_OBJECTS");
			if (!cacheModel.equals("true"))
				localConnection.getClientDataModel().removeAllObjects();
			Monitor.markEnd("com.bellatra.services.strong.classificationcore.ClassificationRestBindingStub.createOrUpdateHierarchyNodes");
			return resp;
		} finally { 
			restSender.popRequestId();
		}
    }

	/**
	 * Releases server-side search results named by resultSet; only ServiceData comes back.
	 */
	public ServiceData discardClassificationSearchResults(String resultSet) {
		try
		{
			restSender.pushRequestId();
			Monitor.markStart("com.bellatra.services.strong.classificationcore.ClassificationRestBindingStub.discardClassificationSearchResults");
			// The single string is the only parameter; no client-side check is made on it before
			// sending.
			Object inputParams[] = { resultSet };
			ServiceData resp =
				(ServiceData) restSender.invoke3(CLASSIFICATION_201305_PORT_NAME, "discardClassificationSearchResults", inputParams, Classification.class);
			String cacheModel = localConnection.getOption("OPT_CACHE_MODEL_OBJECTS");
			if (!cacheModel.equals("true"))
				localConnection.getClientDataModel().removeAllObjects();
			Monitor.markEnd("com.bellatra.services.strong.classificationcore.ClassificationRestBindingStub.discardClassificationSearchResults");
			return resp;
		} finally { 
			restSender.popRequestId();
		}
    }

	public Classification.GetClassificationSearchResultsResponse getClassificationSearchResults(Classification.GetClassificationSearchResultsInputInfo searchResultsInput) {
		try
		{
			restSender.pushRequestId();
			Monitor.markStart("com.bellatra.services.strong.classificationcore.ClassificationRestBindingStub.getClassificationSearchResults");
			// Takes one input object rather than an array, unlike the node operations above.
			Object inputParams[] = { searchResultsInput };
			Classification.GetClassificationSearchResultsResponse resp =
				(Classification.GetClassificationSearchResultsResponse) restSender.invoke3(CLASSIFICATION_201305_PORT_NAME, "getClassificationSearchResults", inputParams, Classification.class);
			String cacheModel = localConnection.getOption("OPT_CACHE_MODEL_OBJECTS");
			if (!cacheModel.equals("true"))
				localConnection.getClientDataModel().removeAllObjects();
			Monitor.markEnd("com.bellatra.services.strong.classificationcore.ClassificationRestBindingStub.getClassificationSearchResults");
			return resp;
		} finally { 
			restSender.popRequestId();
		}
    }

	public Classification.GetHierarchyNodeChildrenResponse getHierarchyNodeChildren(Classification.GetHierarchyNodeChildrenInputInfo[] nodeInfo) {
		try
		{
			restSender.pushRequestId();
			Monitor.markStart("com.bellatra.services.strong.classificationcore.ClassificationRestBindingStub.getHierarchyNodeChildren");
			// The whole nodeInfo array is one parameter, so every element goes out in the same
			// remote call.
			Object inputParams[] = { nodeInfo };
			Classification.GetHierarchyNodeChildrenResponse resp =
				(Classification.GetHierarchyNodeChildrenResponse) restSender.invoke3(CLASSIFICATION_201305_PORT_NAME, "getHierarchyNodeChildren", inputParams, Classification.class);
			String cacheModel = localConnection.getOption("OPT_CACHE_MODEL_OBJECTS");
			if (!cacheModel.equals("true"))
				localConnection.getClientDataModel().removeAllObjects();
			Monitor.markEnd("com.bellatra.services.strong.classificationcore.ClassificationRestBindingStub.getHierarchyNodeChildren");
			return resp;
		} finally { 
			restSender.popRequestId();
		}
    }

	public Classification.GetHierarchyNodeDetailsResponse getHierarchyNodeDetails(Cls0HierarchyNode[] hierarchyNodes) {
		try
		{
			restSender.pushRequestId();
			Monitor.markStart("com.bellatra.services.strong.classificationcore.ClassificationRestBindingStub.getHierarchyNodeDetails");
			// Sends the node objects themselves as the single parameter, not a details structure.
			Object inputParams[] = { hierarchyNodes };
			Classification.GetHierarchyNodeDetailsResponse resp =
				(Classification.GetHierarchyNodeDetailsResponse) restSender.invoke3(CLASSIFICATION_201305_PORT_NAME, "getHierarchyNodeDetails", inputParams, Classification.class);
			String cacheModel = localConnection.getOption("OPT_CACHE_MODEL_OBJECTS");
			if (!cacheModel.equals("true"))
				localConnection.getClientDataModel().removeAllObjects();
			Monitor.markEnd("com.bellatra.services.strong.classificationcore.ClassificationRestBindingStub.getHierarchyNodeDetails");
			return resp;
		} finally { 
			restSender.popRequestId();
		}
    }

	public Classification.GetTopLevelNodesResponse getTopLevelNodes() {
		try
		{
			restSender.pushRequestId();
			Monitor.markStart("com.bellatra.services.strong.classificationcore.ClassificationRestBindingStub.getTopLevelNodes");
			// No arguments are needed, but an empty array is still passed so invoke3 gets an input
			// list.
			Object inputParams[] = {  };
			Classification.GetTopLevelNodesResponse resp =
				(Classification.GetTopLevelNodesResponse) restSender.invoke3(CLASSIFICATION_201305_PORT_NAME, "getTopLevelNodes", inputParams, Classification.class);
			// The option is read on every call, so changing it on the connection takes effect from
			// the next operation.
			String cacheModel = localConnection.getOption("OPT_CACHE_MODEL_OBJECTS");
			if (!cacheModel.equals("true"))
				localConnection.getClientDataModel().removeAllObjects();
			Monitor.markEnd("com.bellatra.services.strong.classificationcore.ClassificationRestBindingStub.getTopLevelNodes");
			return resp;
		} finally { 
			restSender.popRequestId();
		}
    }

	/**
	 * Search results are held on the server until discardClassificationSearchResults is called
	 * with their resultSet name.
	 */
	public Classification.SearchClassificationObjectsResponse searchClassificationObjects(Classification.SearchClassificationObjectsInputInfo searchInputInfo) {
		try
		{
			restSender.pushRequestId();
			Monitor.markStart("com.bellatra.services.strong.classificationcore.ClassificationRestBindingStub.searchClassificationObjects");
			// searchInputInfo goes out as a single object parameter, like the search results
			// request.
			Object inputParams[] = { searchInputInfo };
			Classification.SearchClassificationObjectsResponse resp =
				(Classification.SearchClassificationObjectsResponse) restSender.invoke3(CLASSIFICATION_201305_PORT_NAME, "searchClassificationObjects", inputParams, Classification.class);
			String cacheModel = localConnection.getOption("OPT_CACHE_MODEL_OBJECTS");
			if (!cacheModel.equals("true"))
				localConnection.getClientDataModel().removeAllObjects();
			// A failing invocation skips this end mark, so the monitor records a start without an
			// end for that call.
			Monitor.markEnd("com.bellatra.services.strong.classificationcore.ClassificationRestBindingStub.searchClassificationObjects");
			return resp;
		} finally { 
			// Also runs after a failed search, so later calls on the shared sender start from a
			// balanced request ID stack.
			restSender.popRequestId();
		}
    }
}
