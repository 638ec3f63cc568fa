package com.bellatra.services.internal.rac.classificationcore._2013_05;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponentCls0ClassificationScheme;
import com.teamcenter.rac.kernel.TCComponentCls0Context;
import com.teamcenter.rac.kernel.TCComponentCls0HierarchyView;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

/**
 * @XmlNamespace for the Classification route.
 *
 *
 */
@XMLNamespace("http://bellatra.com/Schemas/Internal/ClassificationCore/2013-05/Classification")

public interface Classification
{

    /**
     * Structure HierarchyViewDetails contains data for one classification hierarchy view.
     * It is used in createOrUpdateHierarchyViews service operation for both create and update requests.
     */
    public class HierarchyViewDetails
    {
        /**
         * These public fields are what the request sends, so renaming one changes the request that
         * goes to the server.
         */
        public String hierarchyViewId;
        public String hierarchyViewName;
        public String hierarchyViewDescription;
        public TCComponentCls0ClassificationScheme scheme;
        public TCComponentCls0Context contextObj;

        public HierarchyViewDetails()
        {
            // The text fields start as empty strings rather than null.
            hierarchyViewId = "";
            hierarchyViewName = "";
            hierarchyViewDescription = "";
            // The constructor leaves scheme and contextObj null, so callers must set them before
            // sending.
            scheme = null;
            contextObj = null;
        }
    }
    /**
     * Structure CreateOrUpdateHierarchyViewsResponse is returned from the createOrUpdateHierarchyViews
     * service operation.
     */
    public class CreateOrUpdateHierarchyViewsResponse
    {
        /**
         * The constructor starts this as an empty array, so callers can loop over it without a
         * null check.
         */
        public TCComponentCls0HierarchyView [] hierarchyObjects;    /** TCComponentCls0HierarchyView objects newly created or updated */

        /**
         * The constructor leaves data null. It is set only if the response fills it.
         */
        public ServiceData data;

        public CreateOrUpdateHierarchyViewsResponse()
        {
            hierarchyObjects = new TCComponentCls0HierarchyView[0];
        }
    }


    /** <br>
     *
     * This operation allows the client to create or update one or more hierarchy views of specified classification schemes.
     *
     * @param hierarchyViewDetails: Array of structures of type HierarchyViewDetails that
     *            contain the hierarchy views to be created or updated.
     * @return A structure of type CreateOrUpdateHierarchyViewsResponse.
     */
    @InputParam(names = {"hierarchyViewDetails"})
    CreateOrUpdateHierarchyViewsResponse createOrUpdateHierarchyViews(HierarchyViewDetails[] hierarchyViewDetails);


}
