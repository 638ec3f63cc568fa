/*
 * Stand-in for the rich client's typed component of class Cls0ClassificationScheme.
 */
package com.teamcenter.rac.kernel;

public class TCComponentCls0ClassificationScheme extends TCComponent
{
}
