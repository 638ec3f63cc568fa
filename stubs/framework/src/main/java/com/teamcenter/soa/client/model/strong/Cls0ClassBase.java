/*
 * Stand-in for the framework's strong model class Cls0ClassBase.
 */
package com.teamcenter.soa.client.model.strong;

import com.teamcenter.soa.client.model.ModelObject;

public class Cls0ClassBase extends ModelObject
{
}
