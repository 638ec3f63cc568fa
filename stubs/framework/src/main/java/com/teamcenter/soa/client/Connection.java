/*
 * Stand-in for the framework's connection to the server: built from the server's address and a
 * binding name, it holds the options, the client data model, its PopulateModel and the Sender.
 */
package com.teamcenter.soa.client;

import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.client.model.PopulateModel;

import java.util.HashMap;
import java.util.Map;

public class Connection
{
	private final String binding;
	private final Map<String, String> options = new HashMap<>();
	private final ClientDataModel clientDataModel = new ClientDataModel();
	private final PopulateModel modelManager = new PopulateModel(clientDataModel);
	private final Sender sender;

	/**
	 * address is the server's base address, such as http://127.0.0.1:8080.
	 */
	public Connection(String address, String binding)
	{
		this.binding = binding;
		this.sender = new Sender(address, clientDataModel);
		options.put("OPT_CACHE_MODEL_OBJECTS", "false");
	}

	public String getBinding()
	{
		return binding;
	}

	public Sender getSender()
	{
		return sender;
	}

	public String getOption(String name)
	{
		return options.get(name);
	}

	public void setOption(String name, String value)
	{
		options.put(name, value);
	}

	public ClientDataModel getClientDataModel()
	{
		return clientDataModel;
	}

	public PopulateModel getModelManager()
	{
		return modelManager;
	}
}
