/*
 * Reports each RecyclerView position at most once until clear is called, keeping a set of
 * positions already exposed. shouldExpose stays true for a position until onItemExposed or
 * onExposure adds it to the set. onExposure both checks and marks in one step and sends the HaLog
 * through HaAgent only on the first call for that position. Entries are keyed by position, not by
 * item, so reordered data reuses old marks.
 */
package com.galnera.module.newsv2.exposure;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.component.ha.HaAgent;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.ha.extension.ExposureFeature;

import java.util.HashSet;
import java.util.Set;

public class OnceOnExposureListener extends AbstractOnExposureListener implements ExposureFeature {

    private Set<Integer> mDataSet = new HashSet<>();

    public OnceOnExposureListener(@NonNull RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public boolean shouldExpose(int position) {
        return !mDataSet.contains(position);
    }

    @Override
    public void onItemExposed(int position) {
        mDataSet.add(position);
    }

    @Override
    public void clear() {
        mDataSet.clear();
    }

    /**
     * A second call with the same position sends nothing until clear empties the set.
     */
    public void onExposure(int pos, HaLog log) {
        if (shouldExpose(pos)) {
            mDataSet.add(pos);
            HaAgent.onEvent(log);
        }
    }
}
