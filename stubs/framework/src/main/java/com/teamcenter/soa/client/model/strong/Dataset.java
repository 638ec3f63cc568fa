/*
 * Stand-in for the framework's strong model class Dataset.
 */
package com.teamcenter.soa.client.model.strong;

import com.teamcenter.soa.client.model.ModelObject;

public class Dataset extends ModelObject
{
}
