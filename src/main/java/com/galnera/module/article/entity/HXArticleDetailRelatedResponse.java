/*
 * Related-recommendation payload holding a list of regular articles and a list of video articles.
 * getList(flag) picks between two outputs. With the flag set, it returns one merged list sorted by
 * score with a video moved into the second slot. Otherwise it returns only the video articles,
 * with those already present in the watch history removed. Filtering goes through FeedItemFilter:
 * the filter answers true for an item to drop, and getVideoArticle keeps every item for which it
 * answers false.
 */
package com.galnera.module.article.entity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.FeedItem;
import com.galnera.utils.helper.VideoHistoryHelper;
import com.galnera.widget.player.videohistory.VideoHistory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;

/**
 * 文章详情相关推荐
 */
public class HXArticleDetailRelatedResponse extends BaseModel {

    public String  request_id;
    public String abtest;

    @SerializedName("article")
    public List<FeedItem>   articleList;

    @SerializedName("video_article")
    public List<FeedItem>   videoArticleList;

    /**
     * true returns the merged, reordered list; false returns the filtered video list only.
     */
    public List<FeedItem> getList(boolean section_show) {
        if (section_show) {
            return getList();
        } else {
            return getRelatedArticlesFilterRead( );
        }
    }

    public List<FeedItem> getRelatedArticlesFilterRead() {
        // With no video list or no watch history there is nothing to match, so the raw
        // videoArticleList is returned, which may itself be null.
        if (ObjectUtils.isEmpty(videoArticleList)) {
            return getVideoArticle(null);
        }
        final List<VideoHistory> histories = VideoHistoryHelper.getVideoHistoryList();
        if (ObjectUtils.isEmpty(histories)) {
            return getVideoArticle(null);
        }

        return getVideoArticle(new FeedItemFilter() {
            @SuppressWarnings("all")
            @Override
            public boolean test(FeedItem feedItem) {
                // Non-video items never match a history entry, so the filter keeps them.
                if (feedItem == null || !feedItem.isVideoArticle()) {
                    return false;
                }
                for (VideoHistory item : histories) {
                    // History entries without an aid are ignored rather than compared.
                    if (item == null || ObjectUtils.isEmpty(item.getAid())) {
                        continue;
                    }
                    if (item.getAid().equals(feedItem.getAid())) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Nullable
    public List<FeedItem> getVideoArticle(@Nullable FeedItemFilter filter) {
        // 没有过滤器时返回原列表, 否则返回未被过滤掉的视频文章
        if (filter == null || ObjectUtils.isEmpty(videoArticleList)) {
            return videoArticleList;
        }
        List<FeedItem> list = new ArrayList<>();
        for (int i = 0; i < videoArticleList.size(); i++) {
            FeedItem item = videoArticleList.get(i);
            // Null items are dropped only on this filtering path; the unfiltered path returns the
            // list with its nulls.
            if (item == null){
                continue;
            }
            if (!filter.test(item)) {
                list.add(item);
            }
        }
        return list;
    }

    public interface FeedItemFilter {
        boolean test(FeedItem feedItem);
    }

    /**
     * Sorts the given list in place by copying it to an array, sorting the array, then writing
     * each element back through a list iterator. Arrays.sort on objects is stable, so items the
     * comparator calls equal keep their input order.
     */
    void sort(List<FeedItem> elements, Comparator<? super FeedItem> c) {
        Object[] a = elements.toArray();
        Arrays.sort(a, (Comparator)c);
        ListIterator<FeedItem> i = elements.listIterator();
        for (Object e : a) {
            i.next();
            i.set((FeedItem)e);
        }
    }

    private List<FeedItem> getList() {
        List<FeedItem> feedItemList = new ArrayList<>();

        // Videos are added before regular articles, so stable ties keep videos ahead of articles
        // of the same rank.
        List<FeedItem> tmpVideoArticleList = getRelatedArticlesFilterRead( );
        if (tmpVideoArticleList != null) {
            feedItemList.addAll(tmpVideoArticleList);
        }
        if (this.articleList != null) {
            feedItemList.addAll(this.articleList);
        }

        // 按score排序
        sort(feedItemList, new Comparator<FeedItem>() {
            @Override
            public int compare(FeedItem o1, FeedItem o2) {
                // Null items compare as equal to everything and stay where the stable sort leaves
                // them.
                if (o1 == null || o2 == null) {
                    return 0;
                }
                if (o1 == o2) {
                    return 0;
                }

                double score1 = o1.score;
                double score2 = o2.score;

                // Ordering is ascending by score; for example, scores 3, 1, 2 end up as 1, 2, 3.
                // On a tie, a video compared against a non-video returns 1 and is placed after it.
                if (score1 == score2){
                    if(o1.isVideoArticle()&&o2.isVideoArticle()){
                        return 0;
                    }else if(o1.isVideoArticle()){
                        return 1;
                    }else
                        return 0;
                }else
                    return score1 > score2 ? 1 : -1;
            }
        });

        // 视频文章必须是放在第二条的
        int size = feedItemList.size();
        // Zero or one item needs no repositioning.
        if (size < 2) {
            return feedItemList;
        }
        // With two items the video goes second: for example, [video, article] is swapped to
        // [article, video], and [article, article] is left alone.
        if (size == 2) {
            FeedItem item0 = feedItemList.get(0);
            FeedItem item1 = feedItemList.get(1);
            if (item1 != null && item1.isVideoArticle()) {
                return feedItemList;
            }
            if (item0 != null && item0.isVideoArticle()) {
                Collections.swap(feedItemList, 0, 1);
            }
            return feedItemList;
        }

        FeedItem item1 = feedItemList.get(1);
        // The second slot is left as is when it already holds a video or is null.
        if (item1 == null ||  item1.isVideoArticle()) {
            return feedItemList;
        }
        // 这里就要找到一个本该挪到2位的视频作为2位了
        FeedItem videoArt = null;
        // Takes the first video at or after position 2 and moves it to position 1, which shifts
        // the old second item down by one.
        for (int i = 2; i < feedItemList.size(); i++) {
            FeedItem item = feedItemList.get(i);
            if (item != null && item.isVideoArticle()) {
                videoArt = feedItemList.remove(i);
                break;
            }
        }
        // If no video exists from index 2 on, the order is unchanged. For example, [A, B, C, V]
        // becomes [A, V, B, C].
        if (videoArt != null) {
            feedItemList.add(1, videoArt);
        }
        return feedItemList;
    }

}
