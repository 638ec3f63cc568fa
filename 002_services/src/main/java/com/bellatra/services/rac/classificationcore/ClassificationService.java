package com.bellatra.services.rac.classificationcore;

import com.bellatra.services.rac.classificationcore._2013_05.Classification;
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
        // The connection comes from the session, so one session always maps to one stub
        // connection.
        Connection connection = session.getSoaConnection();
        // The binding name is compared without regard to case. REST is the only binding this
        // factory supports.
        if (connection.getBinding().equalsIgnoreCase("REST"))
        {
            return new ClassificationRestBindingStub(connection);
        }
        else {
            // Every other binding raises this exception, and the message includes the binding
            // name.
            throw new IllegalArgumentException("The " + connection.getBinding() + " binding is not supported.");
        }
    }
}
