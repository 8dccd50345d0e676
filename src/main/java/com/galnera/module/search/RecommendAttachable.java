package com.galnera.module.search;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A card of the search home's rank/recommend row that is told the row's own list, so its nested
 * list can work with the outer one.
 */
public interface RecommendAttachable {

    /**
     * Gets the row's own list, not the search home's outer one.
     */
    void attachRecyclerView(RecyclerView recyclerView);
}
