/*
 * Stand-in for the rich client's model component, the base of its typed components.
 */
package com.teamcenter.rac.kernel;

import com.teamcenter.soa.client.model.ModelObject;

public class TCComponent extends ModelObject
{
}
