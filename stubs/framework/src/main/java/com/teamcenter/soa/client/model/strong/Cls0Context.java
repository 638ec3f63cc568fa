/*
 * Stand-in for the framework's strong model class Cls0Context.
 */
package com.teamcenter.soa.client.model.strong;

import com.teamcenter.soa.client.model.ModelObject;

public class Cls0Context extends ModelObject
{
}
