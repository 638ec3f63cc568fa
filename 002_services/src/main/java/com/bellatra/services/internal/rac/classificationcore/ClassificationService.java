package com.bellatra.services.internal.rac.classificationcore;

import com.bellatra.services.internal.rac.classificationcore._2013_05.Classification;
import com.teamcenter.rac.kernel.TCSession;
import com.teamcenter.soa.client.Connection;

/**
 *
 *
 * Class ClassificationService provides direct access to the server operations
 * in the interface file Classification.java.
 *
 */

abstract public class ClassificationService implements Classification
{
    /**
     * Creates an instance of the service.
     *
     * @param session
     *            The session object for this client session.
     *
     * @return An instance of the default service invoker.
     */
    static public ClassificationService getService(TCSession session)
    {
        // The stub is built from the session's SOA connection and holds on to that connection for
        // its whole life.
        Connection connection = session.getSoaConnection();
        // The binding name is compared without regard to case, so "rest" and "REST" both select
        // the REST stub.
        if (connection.getBinding().equalsIgnoreCase("REST"))
        {
            return new ClassificationRestBindingStub(connection);
        }
        else {
            // Every binding other than REST fails at this point, and no stub is created.
            throw new IllegalArgumentException("The " + connection.getBinding() + " binding is not supported.");
        }
    }
}
