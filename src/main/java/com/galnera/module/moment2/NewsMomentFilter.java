package com.galnera.module.moment2;

import androidx.annotation.Nullable;

import com.galnera.module.moment2.model.Moment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps a moment that a later page of the news list repeats from being shown twice: it remembers
 * the moments it has let through and drops them when they come again.
 */
public class NewsMomentFilter {

    /**
     * There is one set for the whole process, and ids are never removed. A moment let through once
     * is dropped from every later page, even after a refresh.
     */
    private static final NewsMomentFilter INSTANCE = new NewsMomentFilter();

    private final Set<Integer> shownIds = new HashSet<>();

    public static NewsMomentFilter getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a new list without nulls and without moments seen before; a null page gives null.
     */
    @Nullable
    public synchronized List<Moment> filter(@Nullable List<Moment> moments) {
        if (moments == null) {
            return null;
        }
        // This runs under the instance lock, so two pages filtered at once cannot both let the
        // same id through.
        List<Moment> kept = new ArrayList<>();
        for (Moment moment : moments) {
            // add returns false for an id already held, so a repeat within the same page is
            // dropped too.
            if (moment != null && shownIds.add(moment.object_id)) {
                kept.add(moment);
            }
        }
        return kept;
    }
}
