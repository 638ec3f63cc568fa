package com.bellatra.services.internal.strong.classificationcore._2013_05;

import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.strong.Cls0ClassificationScheme;
import com.teamcenter.soa.client.model.strong.Cls0Context;
import com.teamcenter.soa.client.model.strong.Cls0HierarchyView;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

/**
 * The namespace must match the server schema, or requests and responses will not bind to this
 * interface.
 */
@XMLNamespace(value="http://bellatra.com/Schemas/Internal/ClassificationCore/2013-05/Classification")
public interface Classification
{

	/**
	* Creates hierarchy views, or updates them if they already exist. <br>
	*  <br>
	* @param hierarchyViewDetails	-An array of hierarchy view details to create or update.<br>
	* @return the created or updated Cls0HierarchyView objects and the service data.<br>
	* @see Classification.HierarchyViewDetails
	*/
	@InputParam(names={"hierarchyViewDetails"})
	public Classification.CreateOrUpdateHierarchyViewsResponse createOrUpdateHierarchyViews(Classification.HierarchyViewDetails[] hierarchyViewDetails);

	public static class CreateOrUpdateHierarchyViewsResponse {
		public Cls0HierarchyView[] hierarchyObjects;

		public ServiceData data;

		public CreateOrUpdateHierarchyViewsResponse() {
			// Starts as an empty array, so callers can loop over it without a null check when
			// nothing comes back.
			hierarchyObjects = new Cls0HierarchyView[0];
		}
	}

	public static class HierarchyViewDetails {
		public String hierarchyViewId;
		public String hierarchyViewName;
		public String hierarchyViewDescription;
		public Cls0ClassificationScheme scheme;
		public Cls0Context contextObj;

		/**
		 * Text fields default to empty strings, not null, while scheme and contextObj stay null
		 * until the caller sets them.
		 */
		public HierarchyViewDetails()
		{
			hierarchyViewId = "";
			hierarchyViewName = "";
			hierarchyViewDescription = "";

			scheme = null;
			contextObj = null;
		}
	}
}
