package com.galnera.component.ha.filter;

import com.galnera.component.ha.bean.HaLog;

/**
 * Predicate that decides whether an analytics log is kept before it goes further.
 */
public interface FilterPredicate {

    /**
     * Decides whether a log is kept
     *
     * @param log
     * @return true to keep the log, false to filter it out
     */
    boolean apply(HaLog log);
}
