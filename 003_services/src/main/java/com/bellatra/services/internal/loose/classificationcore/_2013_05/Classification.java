/*
 * Declares the hierarchy-view operation and its data holders: callers fill HierarchyViewDetails
 * entries and pass the array to createOrUpdateHierarchyViews, which returns service data plus an
 * array of hierarchy objects.
 */
package com.bellatra.services.internal.loose.classificationcore._2013_05;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;

public interface Classification {

	public CreateOrUpdateHierarchyViewsResponse createOrUpdateHierarchyViews(HierarchyViewDetails[] hierarchyViewDetails);

	public static class HierarchyViewDetails {
		public String hierarchyViewId = "";
		public String hierarchyViewName = "";
		public String hierarchyViewDescription = "";
		/**
		 * Left null by default; the REST stub then sends the null UID for this reference, and the
		 * same holds for contextObj.
		 */
		public ModelObject scheme = null;
		public ModelObject contextObj = null;
	}

	public static class CreateOrUpdateHierarchyViewsResponse {
		public ServiceData data;
		public ModelObject[] hierarchyObjects = new ModelObject[0];

		public CreateOrUpdateHierarchyViewsResponse() {
		}
	}
}
