/*
 * Records when a recommendation was shown, ignored or subscribed to, as millisecond timestamps,
 * and answers timing questions from them. The plus methods create their lists lazily and append
 * the current time, so the last entry is the newest. The getters read those last entries, and the
 * window checks add getOneWeek to them and compare the sum with the current time.
 */
package com.galnera.module.audiovisual.model;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.model.BaseModel;
import com.galnera.utils.DebugUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendUserActionInfo extends BaseModel {
    // 订阅时间
    public long subscribeTime;
    // 忽略时间
    public List<Long> ignoreList;
    // 曝光时间
    public List<Long> exposureTimeList;
    // 首页没有数据的
    public boolean dataEmpty;
    // 一周毫秒
    int oneWeek = 7 * 24 * 60 * 60 * 1000;

    public void exposureNumPlus() {
        if (exposureTimeList == null) {
            exposureTimeList = new ArrayList<>();
        }
        exposureTimeList.add(System.currentTimeMillis());
    }

    public void ignoreNumPlus() {
        if (ignoreList == null) {
            ignoreList = new ArrayList<>();
        }
        ignoreList.add(System.currentTimeMillis());
    }

    /**
     * The window is 600,000 ms (10 minutes) in debug builds and 604,800,000 ms otherwise. The
     * larger value still fits in an int.
     */
    public int getOneWeek() {
        if (DebugUtils.isDebug()) {
            return 10 * 60 * 1000;
        } else {
            return oneWeek;
        }
    }

    public int getIgnoreNum() {
        return ignoreList == null ? 0 : ignoreList.size();
    }

    public boolean isExecOnKeySubscribe() {
        return subscribeTime > 0;
    }

    public boolean isOnlyExposure() {
        return ObjectUtils.isEmpty(ignoreList) && subscribeTime <= 0;
    }

    /**
     * With no exposure recorded, the last time is 0, so for any current clock this check is false.
     */
    public boolean lastExposureTimeAtOneWeek() {
        return getLastExposureTime() + getOneWeek() >= System.currentTimeMillis();
    }

    public long getLastExposureTime() {
        return ObjectUtils.isEmpty(exposureTimeList) ? 0 : exposureTimeList.get(exposureTimeList.size() - 1);
    }

    public boolean lastIgnoreTimeAtOneWeek() {
        return getLastIgnoreTime() + getOneWeek() >= System.currentTimeMillis();
    }

    public long getLastIgnoreTime() {
        return ObjectUtils.isEmpty(ignoreList) ? 0 : ignoreList.get(ignoreList.size() - 1);
    }

    public long getLastShowTime() {
        return Math.max(Math.max(getLastIgnoreTime(), getLastExposureTime()), subscribeTime);
    }
}
