package com.galnera.listener;

/**
 * An adapter whose items the user can drag to another place or swipe away.
 */
public interface OnItemDragListener {

    /**
     * The item moves from the first adapter position to the second.
     */
    void onItemMove(int fromPosition, int toPosition);

    void onItemRemoved(int position);
}
