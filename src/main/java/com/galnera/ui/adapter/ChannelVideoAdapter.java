/*
 * Adapter for a video channel feed that also controls which row plays inline. Playback is driven
 * by two flags on each FeedItem: tryPlaying marks the row that should play, and continuePlay marks
 * one to resume later. The methods flip these flags and call notifyItemChanged so the row is bound
 * again with the new state. A pause and resume cycle is pauseAllPlayingVideoMarkPlayingVideo
 * followed by continuePlayWithProgress with the saved position. Each scanning method acts on the
 * first matching row only, then stops.
 */
package com.galnera.ui.adapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.news.holder.ChannelVideoViewHolder;

import java.util.List;

/**
 * 视频频道列表
 */
public class ChannelVideoAdapter extends BaseAdvancedQuickAdapter<FeedItem, ChannelVideoViewHolder> implements LoadMoreModule {

    public ChannelVideoAdapter() {
        super(R.layout.item_channel_video);
    }

    @Override
    protected void convert(ChannelVideoViewHolder holder, FeedItem item) {
        holder.setExtras(getArguments());
        holder.setKey(String.valueOf(8017));
        // The adapter and RecyclerView are attached before setData on every bind.
        holder.attachAdapter(this);
        holder.attachRecyclerView(getRecyclerView());
        holder.setData(item);
    }

    /**
     * Rebinds the first row with tryPlaying set without clearing the flag. If no row is playing,
     * nothing happens.
     */
    public void releaseAllVideo() {
        for (int i = 0; i < getData().size(); i++) {
            FeedItem item = getData().get(i);
            if (item != null && item.tryPlaying) {
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Clears tryPlaying on the first video row that has it, then rebinds that row. continuePlay is
     * left as it was, so continuePlayWithProgress resumes this row only if it was marked
     * separately.
     */
    public void pausePlayingVideo() {
        if (ObjectUtils.isEmpty(getData())) {
            return;
        }

        List<FeedItem> feedItemList = getData();
        for (int i = 0, size = feedItemList.size(); i < size; i++) {
            FeedItem data = feedItemList.get(i);
            if (data != null && data.getVideo() != null) {
                if (data.tryPlaying) {
                    data.tryPlaying = false;
                    notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Only sets the flag and requests no rebind. Nothing changes on screen until
     * continuePlayWithProgress finds this item.
     */
    public void markShouldResumeVideo(FeedItem feedItem) {
        if (feedItem != null && feedItem.getVideo() != null) {
            feedItem.continuePlay = true;
        }
    }

    /**
     * Marks the playing row for resuming as it pauses it. For example, if row 3 is playing it
     * becomes tryPlaying=false and continuePlay=true, and a later continuePlayWithProgress
     * restarts row 3.
     */
    public void pauseAllPlayingVideoMarkPlayingVideo() {
        if (ObjectUtils.isEmpty(getData())) {
            return;
        }

        List<FeedItem> feedItemList = getData();
        for (int i = 0, size = feedItemList.size(); i < size; i++) {
            FeedItem data = feedItemList.get(i);
            if (data != null && data.getVideo() != null) {
                if (data.tryPlaying) {
                    data.continuePlay = true;
                    data.tryPlaying = false;
                    notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Wraps a bare position in a new VideoInfo; only playTime is set.
     */
    public void continuePlayWithProgress(long progress) {
        VideoInfo videoInfo = new VideoInfo();
        videoInfo.playTime = progress;
        continuePlayWithProgress(videoInfo);
    }

    /**
     * Copies videoInfo's playing state and position into the first video row marked continuePlay,
     * swaps that row to tryPlaying, and rebinds it. videoInfo must not be null.
     */
    public void continuePlayWithProgress(VideoInfo videoInfo) {
        if (ObjectUtils.isEmpty(getData())) {
            return;
        }

        final int size = getData().size();
        for (int i = 0; i < size; ++i) {
            FeedItem data = getData().get(i);
            if (data != null && data.getVideo() != null) {
                if (data.continuePlay) {
                    data.tryPlaying = true;
                    data.continuePlay = false;
                    data.video.isInPlayingState = videoInfo.isInPlayingState;
                    data.video.playTime = videoInfo.playTime;
                    notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * 获取指定文章ID所在列表的位置
     *
     * @param articleId 文章ID
     * @return 文章ID所在列表位置
     */
    public int getItemPositionOfArticleId(String articleId) {
        // An empty id, or no row whose aid matches, gives -1. Otherwise the index of the first
        // match is returned.
        if (ObjectUtils.isEmpty(articleId)) {
            return -1;
        }

        final int size = getData().size();
        for (int i = 0; i < size; ++i) {
            FeedItem feedItem = getData().get(i);
            if (feedItem != null && articleId.equals(feedItem.aid)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 播放指定位置的视频
     *
     * @param index
     */
    public void playVideoOfPosition(int index) {
        // Negative and out-of-range indices are ignored. With 5 rows, index 5 does nothing and
        // index 4 plays the last row. Other rows' tryPlaying flags are not cleared here.
        if (index <= -1) {
            return;
        }

        if (getData().size() > index) {
            getData().get(index).tryPlaying = true;
            notifyItemChanged(index);
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
