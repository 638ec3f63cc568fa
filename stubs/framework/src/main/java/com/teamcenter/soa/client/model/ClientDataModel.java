/*
 * Stand-in for the framework's client data model: the model objects loaded from answers, by uid.
 */
package com.teamcenter.soa.client.model;

import java.util.HashMap;
import java.util.Map;

public class ClientDataModel
{
	private final Map<String, ModelObject> objects = new HashMap<>();

	public synchronized ModelObject getObject(String uid)
	{
		return objects.get(uid);
	}

	/**
	 * Gives the object of that uid as the wanted type, creating it (of the registered strong class
	 * for className where that fits, else of the wanted type) when absent or of another type.
	 */
	public synchronized <T extends ModelObject> T load(String uid, String className, Class<T> type)
	{
		ModelObject object = objects.get(uid);
		if (!type.isInstance(object))
		{
			Class<? extends ModelObject> strong = StrongObjectFactory.classFor(className);
			try
			{
				object = (strong != null && type.isAssignableFrom(strong) ? strong : type).getDeclaredConstructor().newInstance();
			}
			catch (ReflectiveOperationException e)
			{
				throw new IllegalStateException(e);
			}
			object.uid = uid;
			object.className = className;
			objects.put(uid, object);
		}
		return type.cast(object);
	}

	public synchronized void removeAllObjects()
	{
		objects.clear();
	}
}
