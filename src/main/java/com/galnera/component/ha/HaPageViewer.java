/*
 * Measures how long a page stays open by storing a start timestamp for each page object; when the
 * page ends, the elapsed milliseconds are passed to an optional listener. Contexts and fragments
 * share one static map, keyed by class name and hash code. A start must come before its end,
 * otherwise the end does nothing.
 */
package com.galnera.component.ha;

import android.content.Context;

import com.galnera.base.BaseFragment;
import com.galnera.component.ha.utils.HaLogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面流量统计
 */
public class HaPageViewer {

    /**
     * 页面浏览时长
     */
    public interface OnPageEndListener {
        void onPageViewEnd(long time);
    }

    /**
     * One entry per open page; a repeated start overwrites the stored time, and an end removes it.
     */
    private static Map<String, Long> sPageMappings = new HashMap<String, Long>();

    /**
     * 进入页面
     */
    public static void onPageStart(Context context) {
        String key = getObjectKey(context);
        sPageMappings.put(key, System.currentTimeMillis());
    }

    /**
     * 进入页面
     */
    public static void onPageStart(BaseFragment fragment) {
        String key = getObjectKey(fragment);
        sPageMappings.put(key, System.currentTimeMillis());
    }

    /**
     * 退出页面
     */
    public static void onPageEnd(Context context) {
        onPageEnd(context, null);
    }

    /**
     * 退出页面
     */
    public static void onPageEnd(BaseFragment fragment) {
        onPageEnd(fragment, null);
    }

    /**
     * 退出页面
     */
    public static void onPageEnd(Context context, OnPageEndListener listener) {
        String key = getObjectKey(context);

        // An end with no stored start, or a second end, finds no entry and reports nothing.
        if (sPageMappings.containsKey(key)) {
            Long startTime = sPageMappings.get(key);
            if (startTime != null && startTime != 0) {
                // For example, a start at 1000 and an end at 4500 report 3500 ms.
                Long endTime = System.currentTimeMillis() - startTime;
                if (listener != null) listener.onPageViewEnd(endTime);

                sPageMappings.remove(key);

                // 日志记录
                HaLogUtils.d("HaPageViewer", "页面: " + key + " " + "单次浏览时长: " + endTime + "ms");
            }
        }
    }

    /**
     * 退出页面
     */
    public static void onPageEnd(BaseFragment fragment, OnPageEndListener listener) {
        String key = getObjectKey(fragment);

        // Same rules as the Context overload: no stored start means nothing is reported, and the
        // entry is removed after reporting.
        if (sPageMappings.containsKey(key)) {
            Long startTime = sPageMappings.get(key);
            if (startTime != null && startTime != 0) {
                Long endTime = System.currentTimeMillis() - startTime;
                if (listener != null) listener.onPageViewEnd(endTime);

                sPageMappings.remove(key);

                // 日志记录
                HaLogUtils.d("HaPageViewer", "页面: " + key + " " + "单次浏览时长: " + endTime + "ms");
            }
        }
    }

    private static String getObjectKey(Object object) {
        // For example, a HomeFragment whose hashCode is 12345 gets the key HomeFragment_12345, so
        // a start and an end match only for the same object.
        return object.getClass().getSimpleName() + "_" + object.hashCode();
    }
}
