package com.galnera.module.evaluation.listener;

/**
 * Receives the adapter position of a tapped list item.
 */
public interface ItemClickListener {

    /**
     * Called once per tap; the position indexes the adapter's current data.
     */
    void onItemClick(int position);
}
