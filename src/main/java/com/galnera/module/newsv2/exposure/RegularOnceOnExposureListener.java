/*
 * Tracks exposed indices for data updated inside a view, with no RecyclerView attached; filter is
 * true until an index is marked, and clear allows every index to be reported again.
 */
package com.galnera.module.newsv2.exposure;

import com.galnera.component.ha.HaAgent;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.extension.ExposureFeature;

import java.util.HashSet;
import java.util.Set;

/**
 * 内部更新数据的曝光上报，由手动调用onExposure触发
 */
public class RegularOnceOnExposureListener implements ExposureFeature {

    private Set<Integer> mDataSet = new HashSet<>();

    /**
     * 判断是否曝光
     *
     * @param index 位置
     * @return 是否尚未曝光
     */
    public boolean filter(int index) {
        return !mDataSet.contains(index);
    }

    /**
     * Marks the index only and sends no event, unlike the two-argument overload.
     */
    public void onExposure(int index) {
        mDataSet.add(index);
    }

    /**
     * 清除过滤的缓存
     */
    @Override
    public void clear() {
        mDataSet.clear();
    }

    /**
     * Sends the log only the first time an index is seen since the last clear, marking it in the
     * same step.
     */
    public void onExposure(int pos, HaLog log) {
        if (filter(pos)) {
            mDataSet.add(pos);
            HaAgent.onEvent(log);
        }
    }
}
