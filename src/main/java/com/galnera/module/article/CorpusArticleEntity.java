/*
 * Feed item holding a page-wise list of corpus articles, plus flags for load-more, load errors,
 * refresh notification and whether more data exists, and a list of removed items. It reports a
 * fixed item type and looks articles up by id.
 */
package com.galnera.module.article;

import android.text.TextUtils;

import com.galnera.component.net.model.FeedItem;
import com.galnera.module.article.info.CorpusArticleInfo;

import java.util.List;

public class CorpusArticleEntity extends FeedItem {

    public List<CorpusArticleInfo> articlelist;

    /**
     * 是否是加载更多
     */
    public boolean loadMore;

    /**
     * 加载错误
     */
    public boolean loadError;

    /**
     * 是否需要通知刷新
     */
    public boolean notifyItem;

    public int mArticleCurrentPage;
    // 添加新资讯数量
    public int addArticleNumber;

    /**
     * 是否还有更多数据
     */
    public boolean isExistMoreData;

    /**
     * 删除的Item
     */
    public List<CorpusArticleInfo> removeItems;

    @Override
    public int getItemType() {
        return 4004;
    }

    public boolean isFirstPage() {
        // The first page is reported only when the page counter equals 2, not 1.
        return mArticleCurrentPage == 2;
    }

    public CorpusArticleInfo getArticleByAid(String articleId) {
        // A null list or an empty id returns null without scanning.
        if (articlelist != null && !TextUtils.isEmpty(articleId)) {
            for (CorpusArticleInfo articleInfo : articlelist) {
                // Entries with an empty aid are skipped and never match; the first entry with an
                // equal aid wins.
                if (TextUtils.isEmpty(articleInfo.aid)) {
                    continue;
                }
                if (articleInfo.aid.equals(articleId)) {
                    return articleInfo;
                }
            }
        }
        return null;
    }
}
