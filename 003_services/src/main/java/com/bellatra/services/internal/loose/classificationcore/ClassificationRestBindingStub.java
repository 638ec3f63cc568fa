/*
 * Converts hierarchy-view requests between the client's local structures and the generated wire
 * schema types, and sends them through the connection's REST sender. createOrUpdateHierarchyViews
 * drives the path: each HierarchyViewDetails becomes a wire object through toWire, the batch goes
 * out with invoke2, and toLocal turns the reply back while the model manager is locked. The
 * sender, model manager and connection come from one Connection at construction and are shared by
 * every call. The two schema factories are static and shared across all instances.
 */
package com.bellatra.services.internal.loose.classificationcore;

import com.bellatra.schemas.internal.classificationcore._2013_05.classification.CreateOrUpdateHierarchyViewsInput;
import com.bellatra.services.internal.loose.classificationcore._2013_05.Classification;
import com.teamcenter.schemas.soa._2006_03.base.ObjectFactory;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.client.model.PopulateModel;
import com.teamcenter.soa.internal.common.Monitor;

import java.util.List;

public class ClassificationRestBindingStub extends ClassificationService {
	/**
	 * Taken from the connection once; each call is bracketed with pushRequestId and popRequestId
	 * on it, and it carries the invoke2 exchange.
	 */
	private Sender restSender;
	/**
	 * The connection's model manager, cast to PopulateModel so wire objects can be loaded into
	 * client ModelObjects; the constructor throws ClassCastException if the manager is of another
	 * type.
	 */
	private PopulateModel modelManager;
	private Connection localConnection;
	static ObjectFactory baseFactory = new ObjectFactory();
	static com.bellatra.schemas.internal.classificationcore._2013_05.classification.ObjectFactory classificationFactory = new com.bellatra.schemas.internal.classificationcore._2013_05.classification.ObjectFactory();
	static final String CLASSIFICATION_201305_PORT_NAME = "Internal-ClassificationCore-2013-05-Classification";
	/**
	 * Colon-separated package list naming the classification schema and the shared base schema; it
	 * is passed to invoke2 as both the request and the response context.
	 */
	static final String CLASSIFICATION_201305_CONTEXT_PATH = "com.bellatra.schemas.internal.classificationcore._2013_05.classification:com.teamcenter.schemas.soa._2006_03.base";

	public ClassificationRestBindingStub(Connection connection) {
		this.localConnection = connection;
		this.restSender = connection.getSender();
		this.modelManager = (PopulateModel) this.localConnection.getModelManager();
	}

	/**
	 * The service data is loaded first, then each wire hierarchy object is loaded in list order,
	 * so index i of the array matches index i of the wire list; an empty list gives a zero-length
	 * array.
	 */
	public static Classification.CreateOrUpdateHierarchyViewsResponse toLocal(
			com.bellatra.schemas.internal.classificationcore._2013_05.classification.CreateOrUpdateHierarchyViewsResponse input, PopulateModel modelManager) {
		Classification.CreateOrUpdateHierarchyViewsResponse local = new Classification.CreateOrUpdateHierarchyViewsResponse();
		local.data = modelManager.loadServiceData(input.getServiceData());
		List<com.teamcenter.schemas.soa._2006_03.base.ModelObject> hierarchyObjects = input.getHierarchyObjects();
		local.hierarchyObjects = new ModelObject[hierarchyObjects.size()];
		for (int i = 0; i < hierarchyObjects.size(); i++) {
			local.hierarchyObjects[i] = modelManager
					.loadObjectData(hierarchyObjects.get(i));
		}
		return local;
	}

	/**
	 * Copies the three strings as they are and always attaches a wire reference for scheme and
	 * contextObj, so neither is ever left unset on the wire object.
	 */
	public static com.bellatra.schemas.internal.classificationcore._2013_05.classification.HierarchyViewDetails toWire(
			Classification.HierarchyViewDetails localHierarchyViewDetails) {
		com.bellatra.schemas.internal.classificationcore._2013_05.classification.HierarchyViewDetails hierarchyViewDetailsResult = classificationFactory
				.createHierarchyViewDetails();
		hierarchyViewDetailsResult.setHierarchyViewId(localHierarchyViewDetails.hierarchyViewId);
		hierarchyViewDetailsResult.setHierarchyViewName(localHierarchyViewDetails.hierarchyViewName);
		hierarchyViewDetailsResult.setHierarchyViewDescription(localHierarchyViewDetails.hierarchyViewDescription);
		// A missing reference is sent as the null UID
		com.teamcenter.schemas.soa._2006_03.base.ModelObject scheme = baseFactory.createModelObject();
		if (localHierarchyViewDetails.scheme == null)
			scheme.setUid("AAAAAAAAAAAAAA");
		else
			scheme.setUid(localHierarchyViewDetails.scheme.getUid());
		hierarchyViewDetailsResult.setScheme(scheme);
		com.teamcenter.schemas.soa._2006_03.base.ModelObject contextObj = baseFactory.createModelObject();
		if (localHierarchyViewDetails.contextObj == null)
			contextObj.setUid("AAAAAAAAAAAAAA");
		else
			contextObj.setUid(localHierarchyViewDetails.contextObj.getUid());
		hierarchyViewDetailsResult.setContextObj(contextObj);
		return hierarchyViewDetailsResult;
	}

	public static Classification.HierarchyViewDetails toLocal(
			com.bellatra.schemas.internal.classificationcore._2013_05.classification.HierarchyViewDetails input, PopulateModel modelManager) {
		Classification.HierarchyViewDetails local = new Classification.HierarchyViewDetails();
		local.hierarchyViewId = input.getHierarchyViewId();
		local.hierarchyViewName = input.getHierarchyViewName();
		local.hierarchyViewDescription = input.getHierarchyViewDescription();
		// Unlike toWire, no null check happens here; both wire references are handed straight to
		// loadObjectData.
		local.scheme = modelManager.loadObjectData(input.getScheme());
		local.contextObj = modelManager.loadObjectData(input.getContextObj());
		return local;
	}

	public Classification.CreateOrUpdateHierarchyViewsResponse createOrUpdateHierarchyViews(
			Classification.HierarchyViewDetails[] hierarchyViewDetails) {
		try {
			// The request id is pushed before any work and popped in the finally block, so it is
			// released whether conversion, sending or loading fails.
			this.restSender.pushRequestId();
			Monitor.markStart("com.bellatra.services.internal.loose.classificationcore.ClassificationRestBindingStub.createOrUpdateHierarchyViews");
			Monitor.markStart("com.bellatra.services.internal.loose.classificationcore.ClassificationRestBindingStub.createOrUpdateHierarchyViews.localToWire");
			CreateOrUpdateHierarchyViewsInput wire = classificationFactory.createCreateOrUpdateHierarchyViewsInput();
			List<com.bellatra.schemas.internal.classificationcore._2013_05.classification.HierarchyViewDetails> wire_hierarchyViewDetails = wire
					.getHierarchyViewDetails();
			// Wire entries are appended in array order; a null element makes toWire throw
			// NullPointerException on its first field read.
			for (int i = 0; i < hierarchyViewDetails.length; i++) {
				wire_hierarchyViewDetails.add(toWire(hierarchyViewDetails[i]));
			}
			Monitor.markEnd("com.bellatra.services.internal.loose.classificationcore.ClassificationRestBindingStub.createOrUpdateHierarchyViews.localToWire");
			Object responseObj = this.restSender.invoke2(CLASSIFICATION_201305_PORT_NAME,
					"createOrUpdateHierarchyViews", wire,
					CLASSIFICATION_201305_CONTEXT_PATH, CLASSIFICATION_201305_CONTEXT_PATH);
			// The model is locked only after the response arrives and stays locked through toLocal
			// and the cache clearing; unlockModel in the finally block releases it.
			modelManager.lockModel();
			Monitor.markStart("com.bellatra.services.internal.loose.classificationcore.ClassificationRestBindingStub.createOrUpdateHierarchyViews.wireToLocal");
			com.bellatra.schemas.internal.classificationcore._2013_05.classification.CreateOrUpdateHierarchyViewsResponse wire_result = (com.bellatra.schemas.internal.classificationcore._2013_05.classification.CreateOrUpdateHierarchyViewsResponse) responseObj;
			Classification.CreateOrUpdateHierarchyViewsResponse local_result = toLocal(wire_result, this.modelManager);
			// Unless the connection option OPT_CACHE_MODEL_OBJECTS is exactly "true", the client
			// data model is emptied after conversion; the returned response still holds its own
			// ModelObject references.
			if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
				this.localConnection.getClientDataModel().removeAllObjects();
			}
			Monitor.markEnd("com.bellatra.services.internal.loose.classificationcore.ClassificationRestBindingStub.createOrUpdateHierarchyViews.wireToLocal");
			Monitor.markEnd("com.bellatra.services.internal.loose.classificationcore.ClassificationRestBindingStub.createOrUpdateHierarchyViews");
			return local_result;
		} finally {
			this.restSender.popRequestId();
			this.modelManager.unlockModel();
		}
	}
}
