/*
 * Stand-in for the rich client's typed component of class Cls0HierarchyView.
 */
package com.teamcenter.rac.kernel;

public class TCComponentCls0HierarchyView extends TCComponent
{
}
