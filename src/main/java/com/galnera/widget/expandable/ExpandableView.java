package com.galnera.widget.expandable;

/**
 * A text block that can show all its lines or only the first few.
 */
public interface ExpandableView {

    void collapse();

    void expand();

    /**
     * Switches between the expanded and the collapsed state.
     */
    void toggle();

    /**
     * Whether the block starts expanded (true) or collapsed, before its first layout.
     */
    void setInitStatus(boolean status);
}
