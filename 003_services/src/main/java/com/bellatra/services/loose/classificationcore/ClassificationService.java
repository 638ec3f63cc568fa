/*
 * Chooses the implementation for the classification service: getService builds the REST stub when
 * the connection's binding equals "REST", ignoring case, and throws IllegalArgumentException
 * naming any other binding.
 */
package com.bellatra.services.loose.classificationcore;

import com.bellatra.services.loose.classificationcore._2013_05.Classification;
import com.teamcenter.soa.client.Connection;

public abstract class ClassificationService implements Classification {
	public static ClassificationService getService(Connection connection) {
		if (connection.getBinding().equalsIgnoreCase("REST"))
			return new ClassificationRestBindingStub(connection);
		throw new IllegalArgumentException("The " + connection.getBinding() + " binding is not supported.");
	}
}
