/*
 * Callback that receives the index of the newly selected item.
 */
package com.galnera.widget.loopview_lib;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
