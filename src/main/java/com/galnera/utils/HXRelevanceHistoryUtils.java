/*
 * Keeps a most-recent-first keyword history in persistent storage under
 * HxConstants.RELEVANCE_HISTORY. Adding a keyword that is already present moves it to the front
 * instead of duplicating it. Reading returns a copy trimmed to the 20 newest entries.
 */
package com.galnera.utils;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.common.HxConstants;
import com.galnera.db.sp.PersistenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于存储搜索在关联阅读中的搜索历史记录
 */

public class HXRelevanceHistoryUtils {

    public static void addRelevanceHistory(String keyword) {
        List<String> list = getRelevanceHistory();
        if (ObjectUtils.isEmpty(list)) {
            list = new ArrayList<>();
        }
        list.remove(keyword);
        list.add(0, keyword);
        // The list read back holds at most 20 items, so up to 21 are saved. For example, with 20
        // stored and a new keyword, 21 are written and the next read returns the first 20,
        // dropping the oldest.
        PersistenceUtils.saveList(HxConstants.RELEVANCE_HISTORY, list);
    }

    public static void clear() {
        PersistenceUtils.saveList(HxConstants.RELEVANCE_HISTORY, new ArrayList<>());
    }

    public static List<String> getRelevanceHistory() {
        try {
            List<String> list = PersistenceUtils.getList(HxConstants.RELEVANCE_HISTORY);
            if (ObjectUtils.isNotEmpty(list)) {
                if (list.size() >= 20) {
                    return new ArrayList<>(list.subList(0, 20));
                } else {
                    return new ArrayList<>(list);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Returns null, not an empty list, when nothing is stored or reading fails;
        // addRelevanceHistory handles that through ObjectUtils.isEmpty.
        return null;
    }

}
