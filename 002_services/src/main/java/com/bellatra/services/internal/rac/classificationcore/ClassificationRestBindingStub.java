package com.bellatra.services.internal.rac.classificationcore;

import com.bellatra.services.internal.rac.classificationcore._2013_05.Classification;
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
    final static String CLASSIFICATION_201305_PORT_NAME = "Internal-ClassificationCore-2013-05-Classification";

    /**
     * Creates a stub bound to the given connection.
     *
     * @param connection
     *            The connection.
     */
    public ClassificationRestBindingStub(Connection connection)
    {
        localConnection = connection;
        restSender = localConnection.getSender();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.bellatra.services.internal.rac.classificationcore._2013_05.Classification#createOrUpdateHierarchyViews(com.bellatra.services.internal.rac.classificationcore._2013_05.Classification.HierarchyViewDetails[])
     */
    @Override
    public CreateOrUpdateHierarchyViewsResponse createOrUpdateHierarchyViews(HierarchyViewDetails[] hierarchyViewDetails)
    {
        try
        {
            // The request id is pushed before anything else so that the pop in the finally block
            // always has a matching push, even if the call throws.
            restSender.pushRequestId();
            Monitor.markStart("com.bellatra.services.internal.rac.classificationcore.ClassificationRestBindingStub.createOrUpdateHierarchyViews");

            // The order of entries in params must match the names in the @InputParam annotation on
            // the interface method. Here that is only hierarchyViewDetails.
            Object[] params = new Object[1];
            params[0] = hierarchyViewDetails;


            // This port name is the internal 2013-05 route. The public stub uses a different name,
            // so each stub reaches only its own interface.
            CreateOrUpdateHierarchyViewsResponse retVal = (CreateOrUpdateHierarchyViewsResponse) restSender.invoke3(CLASSIFICATION_201305_PORT_NAME,
                            "createOrUpdateHierarchyViews", params, Classification.class);

            /*
             * Clean up model objects in the client if the OPT_CACHE_MODEL_OBJECTS option is false
             */
            boolean cacheModelObjects = localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true");
            // Any value other than exactly "true", including a different case, counts as not
            // caching. In that case the whole client data model is emptied after every call.
            if (!cacheModelObjects)
            {
                localConnection.getClientDataModel().removeAllObjects();
            }

            // This point is reached only when invoke3 returns normally. If it throws, the monitor
            // end is skipped but the request id is still popped.
            Monitor.markEnd("com.bellatra.services.internal.rac.classificationcore.ClassificationRestBindingStub.createOrUpdateHierarchyViews");
            return retVal;
        }
        finally
        {
            restSender.popRequestId();
        }
    }
}
