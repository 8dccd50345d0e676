/*
 * Contract for a floating element that can be expanded or collapsed.
 */
package com.galnera.module.choicev2.corporate.dynamic.anim;

public interface IDynamicFloatAnim {
    void expand();
    void collapse();
}
