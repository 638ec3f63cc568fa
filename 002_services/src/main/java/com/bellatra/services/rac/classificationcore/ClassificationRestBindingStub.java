/*
 * Forwards each classification operation to the server through the connection's REST sender, all
 * under one fixed port name. Every method follows the same steps: push a request id, mark a
 * monitor start, pack the arguments into an Object array, and call invoke3 with the operation name
 * and the interface class. It then casts the result, clears the client data model unless caching
 * is on, marks the monitor end and returns. The connection and sender are set once in the
 * constructor and shared by all calls; in this document, ClassificationService.getService builds
 * this stub only when the connection's binding is REST, ignoring case.
 */
package com.bellatra.services.rac.classificationcore;

import com.bellatra.services.rac.classificationcore._2013_05.Classification;
import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponentCls0HierarchyNode;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

/**
 *
 * Class ClassificationRestBindingStub calls methods on the REST endpoint of
 * the ClassificationService. It extends the ClassificationService and is
 * instantiated by the service factory.
 *
 */
public class ClassificationRestBindingStub extends ClassificationService
{
    /*
     * The connection object for this client session.
     */
    private Connection localConnection;

    /*
     * The sender to invoke requests.
     */
    private Sender restSender;

    /*
     * Port name of the Classification 2013-05 interface.
     */
    final static String CLASSIFICATION_201305_PORT_NAME = "ClassificationCore-2013-05-Classification";

    /**
     * Creates a stub bound to the given connection.
     *
     * @param connection
     *            The connection.
     */
    public ClassificationRestBindingStub(Connection connection)
    {
        // The connection is kept so that each call can read the caching option and reach the
        // client data model after the server replies.
        localConnection = connection;
        // The sender is fetched once here and reused by every operation, so all requests from this
        // stub go through the same sender object.
        restSender = localConnection.getSender();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.bellatra.services.rac.classificationcore._2013_05.Classification#createOrUpdateClassificationObjects(com.bellatra.services.rac.classificationcore._2013_05.Classification.ClassificationObjectInfo[])
     */
    @Override
    public CreateOrUpdateClassificationObjectsResponse createOrUpdateClassificationObjects(ClassificationObjectInfo[] info)
    {
        // The try starts before the request id is pushed, so the finally pop pairs with it on both
        // a normal return and an exception.
        try
        {
            // Every operation pushes a request id before sending; the matching pop is in the
            // finally block below.
            restSender.pushRequestId();
            // The monitor label is the full method path; markEnd below uses the same string so the
            // start and end can be matched.
            Monitor.markStart("com.bellatra.services.rac.classificationcore.ClassificationRestBindingStub.createOrUpdateClassificationObjects");

            // The array holds one entry per operation argument; this operation has a single
            // argument, so the array has length one.
            Object[] params = new Object[1];
            params[0] = info;


            // invoke3 takes the port name, the operation name as a literal string, the arguments
            // and the interface class, and returns an Object, which is cast to the declared
            // response type; a reply of any other type would raise ClassCastException.
            CreateOrUpdateClassificationObjectsResponse retVal = (CreateOrUpdateClassificationObjectsResponse) restSender.invoke3(CLASSIFICATION_201305_PORT_NAME,
                            "createOrUpdateClassificationObjects", params, Classification.class);

            /*
             * Clean up model objects in the client if the OPT_CACHE_MODEL_OBJECTS option is false
             */
            boolean cacheModelObjects = localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true");
            // The option is read on every call, so a change at run time applies from the next
            // operation on; the comparison is case-sensitive, so for example "TRUE" counts as off
            // and the model is cleared.
            if (!cacheModelObjects)
            {
                // Clearing happens after the response has been received and cast, so it runs once
                // per call, after the server reply.
                localConnection.getClientDataModel().removeAllObjects();
            }

            // markEnd is reached only on the normal path; if invoke3 or the cast throws, it is
            // skipped, while the request id is still popped.
            Monitor.markEnd("com.bellatra.services.rac.classificationcore.ClassificationRestBindingStub.createOrUpdateClassificationObjects");
            return retVal;
        }
        finally
        {
            // Popping in finally keeps the sender's request id stack balanced even when the call
            // fails.
            restSender.popRequestId();
        }


    }
    /*
     * (non-Javadoc)
     *
     * @see com.bellatra.services.rac.classificationcore._2013_05.Classification#createOrUpdateHierarchyNodes(com.bellatra.services.rac.classificationcore._2013_05.Classification.HierarchyNodeDetails[])
     */
    @Override
    public CreateOrUpdateHierarchyNodesResponse createOrUpdateHierarchyNodes(HierarchyNodeDetails[] info)
    {
        // The same push, invoke, clean-up and pop sequence as above is applied, with the node
        // details array as the only argument.
        try
        {
            restSender.pushRequestId();
            Monitor.markStart("com.bellatra.services.rac.classificationcore.ClassificationRestBindingStub.createOrUpdateHierarchyNodes");

            Object[] params = new Object[1];
            params[0] = info;


            // The operation name string must match the server operation; it is passed as a
            // literal, so renaming the Java method does not change what is called.
            CreateOrUpdateHierarchyNodesResponse retVal = (CreateOrUpdateHierarchyNodesResponse) restSender.invoke3(CLASSIFICATION_201305_PORT_NAME,
                            "createOrUpdateHierarchyNodes", params, Classification.class);

            /*
             * Clean up model objects in the client if the OPT_CACHE_MODEL_OBJECTS option is false
             */
            boolean cacheModelObjects = localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true");
            if (!cacheModelObjects)
            {
                localConnection.getClientDataModel().removeAllObjects();
            }

            Monitor.markEnd("com.bellatra.services.rac.classificationcore.ClassificationRestBindingStub.createOrUpdateHierarchyNodes");
            return retVal;
        }
        finally
        {
            restSender.popRequestId();
        }
    }
    /*
     * (non-Javadoc)
     *
     * @see com.bellatra.services.rac.classificationcore._2013_05.Classification#discardClassificationSearchResults(java.lang.String)
     */
    @Override
    public ServiceData discardClassificationSearchResults(String resultSet)
    {
        // Unlike the other operations, this one returns a ServiceData directly instead of a
        // response structure.
        try
        {
            restSender.pushRequestId();
            Monitor.markStart("com.bellatra.services.rac.classificationcore.ClassificationRestBindingStub.discardClassificationSearchResults");

            Object[] params = new Object[1];
            // The result set name is sent unchanged as the only parameter.
            params[0] = resultSet;


            // The reply is cast straight to ServiceData, and the caching check below still runs
            // even though no response structure wraps it.
            ServiceData retVal = (ServiceData) restSender.invoke3(CLASSIFICATION_201305_PORT_NAME,
                            "discardClassificationSearchResults", params, Classification.class);

            /*
             * Clean up model objects in the client if the OPT_CACHE_MODEL_OBJECTS option is false
             */
            boolean cacheModelObjects = localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true");
            if (!cacheModelObjects)
            {
                localConnection.getClientDataModel().removeAllObjects();
            }

            Monitor.markEnd("com.bellatra.services.rac.classificationcore.ClassificationRestBindingStub.discardClassificationSearchResults");
            return retVal;
        }
        finally
        {
            restSender.popRequestId();
        }
    }
    /*
     * (non-Javadoc)
     *
     * @see com.bellatra.services.rac.classificationcore._2013_05.Classification#getClassificationSearchResults(com.bellatra.services.rac.classificationcore._2013_05.Classification.GetClassificationSearchResultsInputInfo)
     */
    @Override
    public GetClassificationSearchResultsResponse getClassificationSearchResults(GetClassificationSearchResultsInputInfo searchInfo)
    {
        try
        {
            restSender.pushRequestId();
            Monitor.markStart("com.bellatra.services.rac.classificationcore.ClassificationRestBindingStub.getClassificationSearchResults");

            // The search input is passed as one structure, not an array, so params holds that
            // single object.
            Object[] params = new Object[1];
            params[0] = searchInfo;


            // The result set returned here is separate from discardClassificationSearchResults,
            // which takes a result set name as a String.
            GetClassificationSearchResultsResponse retVal = (GetClassificationSearchResultsResponse) restSender.invoke3(CLASSIFICATION_201305_PORT_NAME,
                            "getClassificationSearchResults", params, Classification.class);

            /*
             * Clean up model objects in the client if the OPT_CACHE_MODEL_OBJECTS option is false
             */
            boolean cacheModelObjects = localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true");
            if (!cacheModelObjects)
            {
                localConnection.getClientDataModel().removeAllObjects();
            }

            Monitor.markEnd("com.bellatra.services.rac.classificationcore.ClassificationRestBindingStub.getClassificationSearchResults");
            return retVal;
        }
        finally
        {
            restSender.popRequestId();
        }
    }
    /*
     * (non-Javadoc)
     *
     *
     * @see com.bellatra.services.rac.classificationcore._2013_05.Classification#getHierarchyNodeChildren(
     * com.bellatra.services.rac.classificationcore._2013_05.Classification.GetHierarchyNodeChildrenInputInfo[])
     */
    @Override
    public GetHierarchyNodeChildrenResponse getHierarchyNodeChildren(GetHierarchyNodeChildrenInputInfo[] input)
    {
        try
        {
            restSender.pushRequestId();
            Monitor.markStart("com.bellatra.services.rac.classificationcore.ClassificationRestBindingStub.getHierarchyNodeChildren");

            Object[] params = new Object[1];
            // The whole input array goes in as the single parameter; the stub does not split it
            // into one request per element.
            params[0] = input;


            GetHierarchyNodeChildrenResponse retVal = (GetHierarchyNodeChildrenResponse) restSender.invoke3(CLASSIFICATION_201305_PORT_NAME,
                            "getHierarchyNodeChildren", params, Classification.class);

            /*
             * Clean up model objects in the client if the OPT_CACHE_MODEL_OBJECTS option is false
             */
            boolean cacheModelObjects = localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true");
            if (!cacheModelObjects)
            {
                localConnection.getClientDataModel().removeAllObjects();
            }

            Monitor.markEnd("com.bellatra.services.rac.classificationcore.ClassificationRestBindingStub.getHierarchyNodeChildren");
            return retVal;
        }
        finally
        {
            restSender.popRequestId();
        }
    }
    /*
     * (non-Javadoc)
     *
     * @see com.bellatra.services.rac.classificationcore._2013_05.Classification#getHierarchyNodeDetails(com.teamcenter.rac.kernel.TCComponentCls0HierarchyNode[])
     */
    @Override
    public GetHierarchyNodeDetailsResponse getHierarchyNodeDetails(TCComponentCls0HierarchyNode[] objects)
    {
        try
        {
            restSender.pushRequestId();
            Monitor.markStart("com.bellatra.services.rac.classificationcore.ClassificationRestBindingStub.getHierarchyNodeDetails");

            Object[] params = new Object[1];
            // The node objects are passed as a typed array in the single parameter slot; this
            // method does nothing to convert them.
            params[0] = objects;


            GetHierarchyNodeDetailsResponse retVal = (GetHierarchyNodeDetailsResponse) restSender.invoke3(CLASSIFICATION_201305_PORT_NAME,
                            "getHierarchyNodeDetails", params, Classification.class);

            /*
             * Clean up model objects in the client if the OPT_CACHE_MODEL_OBJECTS option is false
             */
            boolean cacheModelObjects = localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true");
            if (!cacheModelObjects)
            {
                localConnection.getClientDataModel().removeAllObjects();
            }

            Monitor.markEnd("com.bellatra.services.rac.classificationcore.ClassificationRestBindingStub.getHierarchyNodeDetails");
            return retVal;
        }
        finally
        {
            restSender.popRequestId();
        }
    }
    /*
     * (non-Javadoc)
     *
     * @see com.bellatra.services.rac.classificationcore._2013_05.Classification#getTopLevelNodes()
     */
    @Override
    public GetTopLevelNodesResponse getTopLevelNodes()
    {
        try
        {
            restSender.pushRequestId();
            Monitor.markStart("com.bellatra.services.rac.classificationcore.ClassificationRestBindingStub.getTopLevelNodes");

            // This operation takes no arguments, so an empty array is sent instead of null,
            // keeping the same invoke3 call shape as the other methods.
            Object[] params = new Object[0];


            // With zero parameters the port and operation name alone pick the server operation.
            GetTopLevelNodesResponse retVal = (GetTopLevelNodesResponse) restSender.invoke3(CLASSIFICATION_201305_PORT_NAME,
                            "getTopLevelNodes", params, Classification.class);

            /*
             * Clean up model objects in the client if the OPT_CACHE_MODEL_OBJECTS option is false
             */
            boolean cacheModelObjects = localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true");
            // Top-level node results are also subject to the clean-up, so with caching off the
            // client model is emptied after this call too.
            if (!cacheModelObjects)
            {
                localConnection.getClientDataModel().removeAllObjects();
            }

            Monitor.markEnd("com.bellatra.services.rac.classificationcore.ClassificationRestBindingStub.getTopLevelNodes");
            return retVal;
        }
        finally
        {
            restSender.popRequestId();
        }
    }
    /*
     * (non-Javadoc)
     *
     * @see com.bellatra.services.rac.classificationcore._2013_05.Classification#searchClassificationObjects(com.bellatra.services.rac.classificationcore._2013_05.Classification.SearchClassificationObjectsInputInfo)
     */
    @Override
    public SearchClassificationObjectsResponse searchClassificationObjects(SearchClassificationObjectsInputInfo search)
    {
        try
        {
            restSender.pushRequestId();
            Monitor.markStart("com.bellatra.services.rac.classificationcore.ClassificationRestBindingStub.searchClassificationObjects");

            Object[] params = new Object[1];
            // The search input structure is passed unchanged as the only parameter.
            params[0] = search;


            // The cast to SearchClassificationObjectsResponse relies on the sender building that
            // type for this operation name.
            SearchClassificationObjectsResponse retVal = (SearchClassificationObjectsResponse) restSender.invoke3(CLASSIFICATION_201305_PORT_NAME,
                            "searchClassificationObjects", params, Classification.class);

            /*
             * Clean up model objects in the client if the OPT_CACHE_MODEL_OBJECTS option is false
             */
            boolean cacheModelObjects = localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true");
            if (!cacheModelObjects)
            {
                localConnection.getClientDataModel().removeAllObjects();
            }

            Monitor.markEnd("com.bellatra.services.rac.classificationcore.ClassificationRestBindingStub.searchClassificationObjects");
            return retVal;
        }
        finally
        {
            // As in every method of this stub, the pop in finally closes the request id pushed at
            // the start of this call.
            restSender.popRequestId();
        }


    }

}
