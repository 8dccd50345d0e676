package com.galnera.module.menu.viewbinder;

/**
 * Implemented by view holders that change their look while being dragged. The two calls come in
 * pairs: selected, then finish.
 */
public interface OnDragVHListener {
    void onItemSelected();

    void onItemFinish();
}
