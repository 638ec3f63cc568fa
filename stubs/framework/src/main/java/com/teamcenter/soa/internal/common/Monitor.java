/*
 * Stand-in for the framework's monitor: keeps the total time spent between markStart and markEnd
 * of each name.
 */
package com.teamcenter.soa.internal.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Monitor
{
	private static final Map<String, Long> STARTS = new ConcurrentHashMap<>();
	private static final Map<String, Long> TOTALS = new ConcurrentHashMap<>();

	public static void markStart(String name)
	{
		STARTS.put(name, System.nanoTime());
	}

	public static void markEnd(String name)
	{
		Long start = STARTS.remove(name);
		if (start != null)
			TOTALS.merge(name, System.nanoTime() - start, Long::sum);
	}
}
