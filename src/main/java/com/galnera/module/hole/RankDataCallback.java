package com.galnera.module.hole;

import androidx.annotation.NonNull;

import com.galnera.module.hole.bean.RankPeriod;

/**
 * An article ranking page: it loads the ranking of its period, or is handed one its host loaded.
 */
public interface RankDataCallback<T> {

    void setRankPeriod(@NonNull RankPeriod rankPeriod);

    void loadData();

    /** The page's "more" row was tapped. */
    void onMoreClick();

    void onRankDataLoaded(T data);
}
