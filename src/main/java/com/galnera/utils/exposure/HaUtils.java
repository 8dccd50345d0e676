/*
 * Helpers for the analytics layer that normalise an aid type and collapse integer positions or
 * ranges into Range lists. mergeVideoRangeList sorts a set of positions and groups consecutive
 * values into inclusive ranges. mergeVideoRangeJsonArray serialises those ranges as objects with s
 * and e keys. merge separately combines overlapping Range objects. merge and mergeVideoRangeList
 * return an empty list when an exception occurs instead of throwing it.
 */
package com.galnera.utils.exposure;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.ha.bean.Range;
import com.galnera.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HaUtils {
    /**
     * Parses the type string and defers to the int overload; any exception during parsing or
     * unboxing yields 0.
     */
    public static int getAidType(String type, String hid) {
        try {
            return getAidType(Utils.stringToInt(type).intValue(), hid);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * A non-empty hid overrides the given type with 3; otherwise the type is returned unchanged.
     */
    public static int getAidType(int aidType, String hid) {
        if (!TextUtils.isEmpty(hid)) return 3;
        return aidType;
    }

    /**
     * Merges overlapping ranges in place. For each pair i<j that overlaps, the union is written
     * into slot j and slot i becomes null, so the merged range carries forward and is compared
     * with later entries. For example, [1,5] followed by [3,8] matches only the last case and
     * leaves [null, [1,8]], which gives [1,8]. Null, empty and one-element lists are returned as
     * the same instance; any exception gives a new empty list.
     */
    public static List<Range> merge(List<Range> intervals) {
        try {
            if (intervals == null || intervals.size() == 0) {
                return intervals;
            }
            if (intervals.size() == 1) {
                return intervals;
            }
            for (int i = 0; i < intervals.size(); i++) {
                if (intervals.get(i) == null) {
                    continue;
                }
                for (int j = i + 1; j < intervals.size(); j++) {
                    Range next = intervals.get(j);
                    // pre is re-read for every j, so once a merge nulls slot i, the remaining j
                    // iterations skip it.
                    Range pre = intervals.get(i);
                    if (next == null || pre == null) {
                        continue;
                    }
                    // pre   ------------
                    // next       --------------
                    if (next.end >= pre.start && next.end <= pre.end && next.start <= pre.start) {
                        intervals.set(j, new Range(next.start, pre.end));
                        // Removing and then inserting null keeps every index stable while marking
                        // slot i as consumed.
                        intervals.remove(i);
                        intervals.add(i, null);
                    } else
                        // pre   ------------
                        // next  ----------------------
                        if (next.start <= pre.start && next.end >= pre.end) {
                            intervals.set(j, new Range(next.start, next.end));
                            intervals.remove(i);
                            intervals.add(i, null);
                        } else
                            // pre    ------------------
                            // next    -------------
                            if (next.start >= pre.start && next.end <= pre.end) {
                                intervals.set(j, new Range(pre.start, pre.end));
                                intervals.remove(i);
                                intervals.add(i, null);
                            } else
                                // pre    ------------------
                                // next            -----------------
                                if (next.start >= pre.start && next.start <= pre.end) {
                                    intervals.set(j, new Range(pre.start, next.end));
                                    intervals.remove(i);
                                    intervals.add(i, null);
                                }
                }
            }
            // Drops the consumed null slots and orders the remaining ranges by start.
            List<Range> result = new ArrayList<>();
            for (Range range : intervals) {
                if (range != null) {
                    result.add(range);
                }
            }
            Collections.sort(result, (a, b) -> a.start - b.start);
            return result;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Each merged range becomes an object {"s": start, "e": end}. On a JSONException the stack
     * trace is printed and the objects added so far are returned.
     */
    public static JSONArray mergeVideoRangeJsonArray(Set<Integer> set) {
        JSONArray jsonArray = new JSONArray();
        List<Range> rangeList = mergeVideoRangeList(set);
        if (ObjectUtils.isEmpty(rangeList)) {
            return jsonArray;
        }
        try {
            for (Range range : rangeList) {
                JSONObject object = new JSONObject();
                object.put("s", range.start);
                object.put("e", range.end);
                jsonArray.put(object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * Copies the set into a list and sorts it ascending so consecutive values sit next to each
     * other. A null or empty set, or any exception such as sorting a null element, returns an
     * empty list.
     */
    public static List<Range> mergeVideoRangeList(Set<Integer> set) {
        ArrayList<Range> ranges = new ArrayList<>();
        try {
            if (ObjectUtils.isEmpty(set)) {
                return ranges;
            }
            ArrayList<Integer> list = new ArrayList<>(set);
            Collections.sort(list); // 按照从小到大的顺序排序
            List<Range> result = mergeVideoRangesInternal(list);
            return result;
        } catch (Exception e) {
            return ranges;
        }
    }

    /**
     * Expects an ascending list without duplicates. It walks the list once, opening a range at the
     * first value of each run and closing it when the next value is not cur+1 or when the list
     * ends. For example, [1,2,3,7] gives [1,3] and [7,7]. A lone value gives a range whose start
     * equals its end.
     */
    private static List<Range> mergeVideoRangesInternal(ArrayList<Integer> list) {
        List<Range> resultRangeList = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return resultRangeList;
        }
        Range range = null;
        for (int i = 0; i < list.size(); i++) {
            Integer cur = list.get(i);
            // range is null at the start and right after a run closes, so the first value of each
            // run becomes that run's start.
            if (null == range) {
                Range rs = new Range();
                rs.start = cur;
                range = rs;
            }
            if (i < list.size() - 1) { // 不是最后一个
                int next = list.get(i + 1);
                // cur is unboxed for the comparison. Any gap, even of one missing value, closes
                // the current range at cur.
                if (next != cur + 1) { // 当前数和下一个数不连续
                    Range re = range;
                    re.end = cur;
                    resultRangeList.add(re);
                    range = null;
                }
                // 连续情况忽略
            } else if (i == list.size() - 1) {
                Range re = range;
                re.end = cur;
                resultRangeList.add(re);
            }
        }
        return resultRangeList;
    }
}
