package com.galnera.listener;

/**
 * A click on the item at the given adapter position.
 */
public interface OnPositionClickListener {

    void onPositionClick(int position);
}
