/*
 * Stand-in for the rich client's typed component of class Cls0HierarchyNode.
 */
package com.teamcenter.rac.kernel;

public class TCComponentCls0HierarchyNode extends TCComponent
{
}
