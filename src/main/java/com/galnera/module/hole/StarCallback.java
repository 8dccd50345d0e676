package com.galnera.module.hole;

import androidx.annotation.NonNull;

import com.galnera.module.hole.bean.RankPeriod;

/**
 * A video ranking page of the hole, known to its host by its tab type and handed the ranking its
 * host loaded.
 */
public interface StarCallback<T> {

    int getTabType();

    void onRefresh();

    /** The page's "more" row was tapped. */
    void onMoreClick();

    void setRankPeriod(@NonNull RankPeriod rankPeriod);

    void onStarDataLoaded(T data);
}
