package com.galnera.module.menu.viewbinder;

/**
 * Both positions are adapter positions taken from the two holders at the moment of the move.
 */
public interface OnItemMoveListener {
    void onItemMove(int fromPosition, int toPosition);
}
