/*
 * Stand-in for the rich client's service data; it holds what the framework's service data holds.
 */
package com.teamcenter.rac.kernel;

public class ServiceData extends com.teamcenter.soa.client.model.ServiceData
{
}
