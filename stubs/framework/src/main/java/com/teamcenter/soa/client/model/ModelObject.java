/*
 * Stand-in for the framework's client model object: a uid and a class name. Model objects of
 * every flavour compare equal by uid.
 */
package com.teamcenter.soa.client.model;

public class ModelObject
{
	/**
	 * The uid that stands for no object on the wire.
	 */
	public static final String NULL_UID = "AAAAAAAAAAAAAA";

	String uid;
	String className;

	public String getUid()
	{
		return uid;
	}

	public String getClassName()
	{
		return className;
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof ModelObject && ((ModelObject) other).uid.equals(uid);
	}

	@Override
	public int hashCode()
	{
		return uid.hashCode();
	}
}
