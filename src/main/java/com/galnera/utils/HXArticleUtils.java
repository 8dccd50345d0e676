/*
 * Checks whether objectId equals the url of any entry in a related-reading list. It returns false
 * for an empty list, an empty id, or any exception, such as a null entry in the list.
 */
package com.galnera.utils;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.model.RelatedArticles;

import java.util.List;

public class HXArticleUtils {

    /**
     * 动态详情界面的相关推荐阅读
     */
    public static boolean isRecommendReadingArticle(List<RelatedArticles> articles, String objectId) {
        boolean allow = false;
        try {
            if (ObjectUtils.isEmpty(articles) || ObjectUtils.isEmpty(objectId)) {
                return allow;
            }
            for (RelatedArticles entity : articles) {
                if (objectId.equals(entity.url)) {
                    allow = true;
                    return allow;
                }
            }
        } catch (Exception e) {
            allow = false;
        }
        return allow;
    }
}
