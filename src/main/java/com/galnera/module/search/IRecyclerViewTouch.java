package com.galnera.module.search;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A search home row holding a nested list that is told the search home's outer list, to share
 * touch handling with it.
 */
public interface IRecyclerViewTouch {

    /**
     * Gets the search home's outer list, not the row's own nested one.
     */
    void setSearchHomeRecyclerView(RecyclerView searchHomeRecyclerView);
}
