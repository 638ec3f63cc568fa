/*
 * Stand-in for the framework's strong object factory: init registers the strong model classes, so
 * that objects loaded from an answer are of the class that their className names.
 */
package com.teamcenter.soa.client.model;

import com.teamcenter.soa.client.model.strong.Cls0ClassBase;
import com.teamcenter.soa.client.model.strong.Cls0ClassificationScheme;
import com.teamcenter.soa.client.model.strong.Cls0Context;
import com.teamcenter.soa.client.model.strong.Cls0HierarchyNode;
import com.teamcenter.soa.client.model.strong.Cls0HierarchyView;
import com.teamcenter.soa.client.model.strong.Dataset;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StrongObjectFactory
{
	private static final Map<String, Class<? extends ModelObject>> CLASSES = new ConcurrentHashMap<>();

	public static void init()
	{
		for (Class<? extends ModelObject> type : List.of(Cls0HierarchyNode.class, Cls0ClassBase.class, Dataset.class,
				Cls0ClassificationScheme.class, Cls0Context.class, Cls0HierarchyView.class))
			CLASSES.put(type.getSimpleName(), type);
	}

	static Class<? extends ModelObject> classFor(String className)
	{
		return className == null ? null : CLASSES.get(className);
	}
}
