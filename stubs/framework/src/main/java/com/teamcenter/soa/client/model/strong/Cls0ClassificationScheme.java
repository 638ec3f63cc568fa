/*
 * Stand-in for the framework's strong model class Cls0ClassificationScheme.
 */
package com.teamcenter.soa.client.model.strong;

import com.teamcenter.soa.client.model.ModelObject;

public class Cls0ClassificationScheme extends ModelObject
{
}
