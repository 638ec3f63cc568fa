/*
 * Stand-in for the rich client's typed component of class Dataset.
 */
package com.teamcenter.rac.kernel;

public class TCComponentDataset extends TCComponent
{
}
