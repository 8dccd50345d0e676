/*
 * Binds FeedItem rows to ChannelVideoViewHolder with the item_channel_video layout and steers
 * playback through two item flags, tryPlaying and continuePlay. Each control method flips the
 * flags of the first matching item and calls notifyItemChanged so that row is rebound. To resume
 * later, pauseAllPlayingVideoMarkPlayingVideo or markShouldResumeVideo sets continuePlay, and
 * continuePlayWithProgress then restarts that item at a given position. getItemPositionOfArticleId
 * pairs with playVideoOfPosition to start a video by article id.
 */
package com.galnera.ui.adapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.news.holder.ChannelVideoViewHolder;

import java.util.List;

public class VideoChannelAdapter extends BaseAdvancedQuickAdapter<FeedItem, ChannelVideoViewHolder> {
    public VideoChannelAdapter() {
        super(R.layout.item_channel_video);
    }

    @Override
    protected void convert(ChannelVideoViewHolder helper, FeedItem item) {
        // The holder receives the adapter's arguments and a reference to this adapter before
        // setData binds the item.
        helper.setExtras(getArguments());
        helper.attachAdapter(this);
        helper.setData(item);
    }

    public void releaseAllVideo() {
        // Only the first item with tryPlaying set is rebound, and its flags are left as they are.
        for (int i = 0; i < getData().size(); i++) {
            FeedItem feedItem = getData().get(i);
            if (feedItem != null && feedItem.tryPlaying) {
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * 暂停正在播放的视频
     */
    public void pausePlayingVideo() {
        if (ObjectUtils.isEmpty(getData())) {
            return;
        }
        List<FeedItem> data = getData();
        int count = data.size();
        for (int i = 0; i < count; i++) {
            FeedItem feedItem = data.get(i);
            // Items without a video are passed over, and the loop stops at the first playing one,
            // so at most one row is rebound.
            if (feedItem != null && feedItem.getVideo() != null && feedItem.tryPlaying) {
                feedItem.tryPlaying = false;
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * 标记需要继续播放的视频
     */
    public void markShouldResumeVideo(FeedItem feedItem) {
        if (feedItem == null || feedItem.getVideo() == null) {
            return;
        }
        // Only the flag is set; nothing is rebound until continuePlayWithProgress finds this item.
        feedItem.continuePlay = true;
    }

    public void pauseAllPlayingVideoMarkPlayingVideo() {
        if (ObjectUtils.isEmpty(getData())) {
            return;
        }
        List<FeedItem> data = getData();
        int count = data.size();
        for (int i = 0; i < count; i++) {
            FeedItem feedItem = data.get(i);
            if (feedItem != null && feedItem.getVideo() != null && feedItem.tryPlaying) {
                feedItem.continuePlay = true;
                feedItem.tryPlaying = false;
                notifyItemChanged(i);
                break;
            }
        }
    }

    public void continuePlayWithProgress(long currentPlayPosition) {
        if (ObjectUtils.isEmpty(getData())) {
            return;
        }
        int size = getData().size();
        for (int i = 0; i < size; i++) {
            FeedItem feedItem = getData().get(i);
            // For example, if item 2 has continuePlay and the call passes 5000, item 2 gets
            // tryPlaying true, continuePlay false and video.playTime 5000, then is rebound.
            if (feedItem != null && feedItem.getVideo() != null && feedItem.continuePlay) {
                feedItem.tryPlaying = true;
                feedItem.continuePlay = false;
                feedItem.video.playTime = currentPlayPosition;
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * 获取对应aid的文章的位置
     */
    public int getItemPositionOfArticleId(String aid) {
        // -1 is returned for a null or empty aid and when no item's aid matches.
        if (ObjectUtils.isEmpty(aid)) {
            return -1;
        }
        int position = -1;
        for (int i = 0; i < getData().size(); i++) {
            FeedItem feedItem = getData().get(i);
            if (feedItem != null && aid.equals(feedItem.aid)) {
                position = i;
                break;
            }
        }
        return position;
    }

    public void playVideoOfPosition(int position) {
        // Negative positions, such as -1 from getItemPositionOfArticleId, and positions past the
        // end are ignored.
        if (position <= -1) {
            return;
        }
        if (getData().size() > position) {
            FeedItem feedItem = getData().get(position);
            feedItem.tryPlaying = true;
            notifyItemChanged(position);
        }
    }
}
