/*
 * Chooses the implementation for the internal hierarchy-view service: getService returns a
 * ClassificationRestBindingStub when the connection's binding equals "REST" in any letter case,
 * and otherwise throws IllegalArgumentException naming the binding.
 */
package com.bellatra.services.internal.loose.classificationcore;

import com.bellatra.services.internal.loose.classificationcore._2013_05.Classification;
import com.teamcenter.soa.client.Connection;

public abstract class ClassificationService implements Classification {
	public static ClassificationService getService(Connection connection) {
		if (connection.getBinding().equalsIgnoreCase("REST"))
			return new ClassificationRestBindingStub(connection);
		throw new IllegalArgumentException("The " + connection.getBinding() + " binding is not supported.");
	}
}
