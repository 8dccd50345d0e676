/*
 * Callback receiving the indices of all currently selected vote items after a click.
 */
package com.galnera.widget.votegroup;

public interface OnSelectItemListener {

    void onChanged(Integer[] selectedItems);
}
