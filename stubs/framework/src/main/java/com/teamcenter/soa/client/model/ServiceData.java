/*
 * Stand-in for the framework's service data: the objects an operation created or updated, and its
 * partial errors.
 */
package com.teamcenter.soa.client.model;

import java.util.ArrayList;
import java.util.List;

public class ServiceData
{
	private final List<ModelObject> createdObjects = new ArrayList<>();
	private final List<ModelObject> updatedObjects = new ArrayList<>();
	private final List<String> partialErrors = new ArrayList<>();

	public List<ModelObject> getCreatedObjects()
	{
		return createdObjects;
	}

	public List<ModelObject> getUpdatedObjects()
	{
		return updatedObjects;
	}

	public List<String> getPartialErrors()
	{
		return partialErrors;
	}
}
