/*
 * Contract for views that can be expanded or collapsed, with an initial state set separately.
 */
package com.galnera.widget.expandable;

public interface IExpandableFeature {

    /**
     * 设置该view的初始状态
     *
     * @param isExpand true：展开，false：收起
     */
    void setInitStatus(boolean isExpand);

    void toggle();

    void expand();

    void collapse();
}
