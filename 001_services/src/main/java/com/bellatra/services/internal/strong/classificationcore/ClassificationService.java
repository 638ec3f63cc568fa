/*
 * Chooses the stub for the internal classification service from the connection's binding. A REST
 * binding gets a new stub on each call, and any other binding throws.
 */
package com.bellatra.services.internal.strong.classificationcore;

import com.bellatra.services.internal.strong.classificationcore._2013_05.Classification;
import com.teamcenter.soa.client.Connection;

public abstract class ClassificationService implements Classification
{
	public static ClassificationService getService(Connection connection)
	{
		String binding = connection.getBinding();
		// Compared case-insensitively, so "rest" or "Rest" also selects the REST stub.
		if (binding.equalsIgnoreCase("REST"))
		{
			return new ClassificationRestBindingStub(connection);
		}
		else
		{
			throw new IllegalArgumentException("The " + connection.getBinding() + " binding is not supported."); 
		}
	}
}
