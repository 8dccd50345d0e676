/*
 * Uses the base exposure tracking but gives every position a fixed 0.3 active-region share,
 * whatever the base class would otherwise compute.
 */
package com.galnera.component.ha.extension;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LiveMomentListOnExposureListener extends AbstractOnExposureListener {

    private final static float DEFAULT_ACTIVE_REGION_PERCENT_30 = 0.3f;

    public LiveMomentListOnExposureListener(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public float getRegionPercent(RecyclerView recyclerView, int position) {
        return DEFAULT_ACTIVE_REGION_PERCENT_30;
    }
}
