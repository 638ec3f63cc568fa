/*
 * Sends the createOrUpdateHierarchyViews request of the internal 2013-05 classification interface
 * to the server through the sender held by the connection. The call is bracketed by a request ID
 * push and pop and by monitor start and end marks. Afterwards the client data model is emptied
 * unless model caching is switched on. Stubs are built by ClassificationService.getService.
 */
package com.bellatra.services.internal.strong.classificationcore;

import com.bellatra.services.internal.strong.classificationcore._2013_05.Classification;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.StrongObjectFactory;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

public class ClassificationRestBindingStub extends ClassificationService
{
	private Connection localConnection = null;
	private Sender restSender = null;

	/**
	 * Port name that routes this stub's calls; it carries an Internal- prefix that the public
	 * classification stub's port does not.
	 */
	static final String CLASSIFICATION_201305_PORT_NAME = "Internal-ClassificationCore-2013-05-Classification";

	public ClassificationRestBindingStub(Connection _connection) {
		localConnection = _connection;
		restSender = localConnection.getSender();
		// Runs each time a stub is built, because getService creates a new stub on every call.
		StrongObjectFactory.init();
	}

	public Classification.CreateOrUpdateHierarchyViewsResponse createOrUpdateHierarchyViews(Classification.HierarchyViewDetails[] hierarchyViewDetails) {
		try
		{
			// The push comes first so that the pop in the finally block always has a matching
			// entry, even when invoke3 throws.
			restSender.pushRequestId();
			Monitor.markStart("com.bellatra.services.internal.strong.classificationcore.ClassificationRestBindingStub.createOrUpdateHierarchyViews");
			Object inputParams[] = { hierarchyViewDetails };
			Classification.CreateOrUpdateHierarchyViewsResponse resp =
				(Classification.CreateOrUpdateHierarchyViewsResponse) restSender.invoke3(CLASSIFICATION_201305_PORT_NAME, "createOrUpdateHierarchyViews", inputParams, Classification.class);
			String cacheModel = localConnection.getOption("OPT_CACHE_MODEL_OBJECTS");
			// The comparison is exact and case-sensitive, so a value such as "TRUE" or "yes" still
			// clears the model.
			if (!cacheModel.equals("true"))
				localConnection.getClientDataModel().removeAllObjects();
			// Reached only when the invocation returns normally; an exception skips this end mark
			// while the finally block still pops.
			Monitor.markEnd("com.bellatra.services.internal.strong.classificationcore.ClassificationRestBindingStub.createOrUpdateHierarchyViews");
			return resp;
		} finally { 
			restSender.popRequestId();
		}
    }
}
