/*
 * Measures per-URL load times. setStartTime records a start, setEndTime fills in the end only for
 * a URL already started, and print logs the count and the mean duration. All the state lives in
 * one static map.
 */
package com.galnera.component.video;
import com.galnera.utils.LogUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TestUtils {

    public  static final Map<String, long[]> map = new HashMap<>();

    public  static void setStartTime(String url, long time) {
        // A new start replaces any earlier pair for the same URL and resets its end time to 0.
        long[] times = {0, 0};
        map.put(url, times);
        times[0] = time;
        map.put(url, times);
    }

    public static void setEndTime(String url, long time) {
        long[] times = map.get(url);
        if (times == null) return;
        times[1] = time;
        map.put(url, times);
    }

    public static void print() {
        Set<Map.Entry<String, long[]>> entries = map.entrySet();
        List<Long> list = new ArrayList<>();
        for (Map.Entry<String, long[]> next : entries) {
            long[] value = next.getValue();
            list.add(value[1] - value[0]);
        }
        long allTime = 0;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            allTime += list.get(i);
        }
        // The average uses integer division: durations 100, 200 and 301 sum to 601 and log 200.
        // With no entries it logs 0 and does not divide.
        LogUtil.d("TestUtils", String.format("总测试视频：%s ,平均每个视频加载时间：%s", size, size == 0 ? 0 : allTime / size), false);
    }
}
