/*
 * Pauses and later resumes the videos in the feed items that are on screen in a list whose adapter
 * may have header rows. pauseAllVisibleVideo moves each visible item's tryPlaying flag into
 * continuePlay. continuePlayVideo then turns those continuePlay marks back into tryPlaying, and
 * can seed a start time. Both convert adapter positions to data indexes by subtracting the header
 * count, and add it back when they notify the adapter. Either method then refreshes only the rows
 * it changed, so the item views react to the new flags.
 */
package com.galnera.module.newsv2.manger;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.videochecker.AbstractVideoChecker;
import com.galnera.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsV2ContinuePlayManger {
    private LinearLayoutManager mLinearLayoutManager;
    private BaseQuickAdapter mAdapter;
    private AbstractVideoChecker mVideoChecker;

    /**
     * The layout manager, adapter and checker are all held here and used on every call, so each
     * must be the one attached to the same RecyclerView.
     */
    public NewsV2ContinuePlayManger(LinearLayoutManager layoutManager, BaseQuickAdapter adapter, AbstractVideoChecker videoChecker) {

        mLinearLayoutManager = layoutManager;
        mAdapter = adapter;
        mVideoChecker = videoChecker;
    }


    /**
     * videoPosition is written as the item's playTime only when it is greater than zero. If no
     * visible item was marked, the checker's own check runs instead.
     */
    public void continuePlayVideo(long videoPosition) {
        try {
            // With one header row, a first visible adapter position of 3 gives data index 2. When
            // nothing is visible the value is -1 minus the header count, which the next check
            // rejects.
            int first = mLinearLayoutManager.findFirstVisibleItemPosition() - mAdapter.getHeaderLayoutCount();
            int last = mLinearLayoutManager.findLastVisibleItemPosition() - mAdapter.getHeaderLayoutCount();
            if (first < 0) return;
            List<Integer> idList = new ArrayList<>();
            for (int i = first; i <= last; i++) {
                // If the last visible row is a footer or lies past the data, get throws. The catch
                // below then ends the whole pass.
                FeedItem feedItem = (FeedItem) mAdapter.getData().get(i);
                if (feedItem.continuePlay) {//标为继续播放
                    int headerCount = mAdapter.getHeaderLayoutCount();
                    View child = mLinearLayoutManager.findViewByPosition(i+headerCount);
                    // Items whose view is not laid out yet are skipped and are not refreshed, so
                    // they keep their continuePlay mark for a later call.
                    if (null == child) continue;
                    idList.add(i);
                    // Both branches clear continuePlay and set tryPlaying. Only a view the checker
                    // finds playable in the window also gets the resume time.
                    if (mVideoChecker.canBePlayingInWindow(child)) {
                        feedItem.continuePlay = false;
                        feedItem.setTryPlaying(true);
                        if (videoPosition > 0 && feedItem.video != null) {
                            feedItem.video.playTime = videoPosition;
                        }
                        LogUtil.i("newsVideo", "回到前台--PLAYING-->>--继续播放-->>--position-->>" + i);
                    } else {
                        feedItem.continuePlay = false;
                        feedItem.setTryPlaying(true);
                    }
                }
            }
            // With no marked items on screen, the checker picks what to play.
            if (idList.size() <= 0) {
                checkVideo();
            } else {
                for (int i = 0; i < idList.size(); i++) {
                    int position = idList.get(i);
                    if (position < 0 || position >= mAdapter.getData().size()) continue;
                    // The header count is added back because notifyItemChanged takes adapter
                    // positions, not data indexes.
                    mAdapter.notifyItemChanged(position + mAdapter.getHeaderLayoutCount());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkVideo() {
        if (mVideoChecker != null && mVideoChecker.isCheckEnable()) {
            mVideoChecker.check();
        }
    }


    public void pauseAllVisibleVideo() {
        try {
            int first = mLinearLayoutManager.findFirstVisibleItemPosition() - mAdapter.getHeaderLayoutCount();
            int last = mLinearLayoutManager.findLastVisibleItemPosition() - mAdapter.getHeaderLayoutCount();
            // The range is computed the same way as in continuePlayVideo.
            if (first < 0) return;
            List<Integer> idList = new ArrayList<>();
            for (int i = first; i <= last; i++) {
                FeedItem feedItem = (FeedItem) mAdapter.getData().get(i);
                if (feedItem == null) continue;
                if (feedItem.tryPlaying) {//视频播放中
                    idList.add(i);
                    // This sets continuePlay for continuePlayVideo to find later. Clearing
                    // tryPlaying lets the refreshed row stop its player.
                    feedItem.continuePlay = true;
                    feedItem.tryPlaying = false;
                    LogUtil.i("newsVideo", "暂停所有播放中的视频-->>--position-->>" + i);
                }
            }
            for (int i = 0; i < idList.size(); i++) {
                int position = idList.get(i);
                if (position < 0 || position >= mAdapter.getData().size()) continue;
                mAdapter.notifyItemChanged(position + mAdapter.getHeaderLayoutCount());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
