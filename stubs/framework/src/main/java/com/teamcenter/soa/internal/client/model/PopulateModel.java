/*
 * Stand-in for the framework's model manager: loads wire model objects and service data into the
 * client data model, under a lock that the loose stubs take while they convert an answer.
 */
package com.teamcenter.soa.internal.client.model;

import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;

import java.util.concurrent.locks.ReentrantLock;

public class PopulateModel
{
	private final ClientDataModel model;
	private final ReentrantLock lock = new ReentrantLock();

	public PopulateModel(ClientDataModel model)
	{
		this.model = model;
	}

	/**
	 * Gives the client model object of the wire object's uid, adding it first when absent; null
	 * for the null uid.
	 */
	public ModelObject loadObjectData(com.teamcenter.schemas.soa._2006_03.base.ModelObject wire)
	{
		if (wire == null || ModelObject.NULL_UID.equals(wire.getUid()))
			return null;
		return model.load(wire.getUid(), wire.getClassName(), ModelObject.class);
	}

	public ServiceData loadServiceData(com.teamcenter.schemas.soa._2006_03.base.ServiceData wire)
	{
		ServiceData data = new ServiceData();
		wire.getCreated().forEach(object -> data.getCreatedObjects().add(loadObjectData(object)));
		wire.getUpdated().forEach(object -> data.getUpdatedObjects().add(loadObjectData(object)));
		data.getPartialErrors().addAll(wire.getPartialErrors());
		return data;
	}

	public void lockModel()
	{
		lock.lock();
	}

	/**
	 * Harmless when this thread does not hold the lock, as after a send that failed before
	 * lockModel.
	 */
	public void unlockModel()
	{
		if (lock.isHeldByCurrentThread())
			lock.unlock();
	}
}
