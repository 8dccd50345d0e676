package com.galnera.module.hole;

/**
 * A ranking page that is handed the list of the ranking's periods once they are loaded.
 */
public interface RankPeriodCallback<T> {

    void onRankPeriodsLoaded(T periods);
}
