/*
 * Removes news items that already appear in an existing list, for pages appended to a company news
 * list.
 */
package com.galnera.module.choicev2.company.news.utils;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.module.choicev2.company.news.bean.News;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司新闻列表 去重工具
 */
public class DistinctUtils {

    /**
     * 去重
     * @param source 已有列表
     * @param distinct 待去重列表
     * @return 去掉已有项和空项后的列表
     */
    public static List<News> distinct(List<News> source, List<News> distinct) {
        // When the new list is empty, or when there is no existing list, the same list instance
        // comes back unchanged, with any null entries still in it.
        if (ObjectUtils.isEmpty(distinct)) {
            return distinct;
        }
        if (ObjectUtils.isEmpty(source)) {
            return distinct;
        }
        List<News> news = new ArrayList<>();
        // Filters by equals through contains. For example, source [a, b] and distinct [b, null, c]
        // give [c]. Repeats inside distinct itself are kept.
        for (News obj : distinct) {
            if (obj == null) {
                continue;
            }
            if (source.contains(obj)) {
                continue;
            }
            news.add(obj);
        }
        return news;
    }
}
