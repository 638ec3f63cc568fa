/*
 * Stand-in for the rich client's typed component of class Cls0Context.
 */
package com.teamcenter.rac.kernel;

public class TCComponentCls0Context extends TCComponent
{
}
