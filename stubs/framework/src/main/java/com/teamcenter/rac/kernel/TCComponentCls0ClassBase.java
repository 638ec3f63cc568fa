/*
 * Stand-in for the rich client's typed component of class Cls0ClassBase.
 */
package com.teamcenter.rac.kernel;

public class TCComponentCls0ClassBase extends TCComponent
{
}
