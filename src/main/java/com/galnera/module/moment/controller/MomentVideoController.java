/*
 * Chooses which feed row's video should auto-play as the list scrolls, and acts only while Wi-Fi
 * is connected and auto-play is enabled in settings. checkVideo first scans the visible rows for a
 * visible video whose row spans the vertical middle of the screen and whose player is fully on
 * screen. If no row qualifies, or the matching data item has no video, it falls back to a video
 * that is already playing. The choice is written into the tryPlaying flag of every video-bearing
 * Moment, and the adapter is then rebound unless the chosen video is already playing.
 */
package com.galnera.module.moment.controller;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.module.moment2.adapter.MomentAdapter;
import com.galnera.module.moment2.model.Moment;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.LogUtil;
import com.galnera.utils.Settings;
import com.galnera.widget.player.VideoPlayerList;

import java.util.List;

public class MomentVideoController {
    private LinearLayoutManager mLayoutManager;
    private MomentAdapter mAdapter;
    /**
     * View id looked up inside each item view to find its player.
     */
    private final int mVideoId = R.id.video_view;

    public MomentVideoController(LinearLayoutManager layoutManager, MomentAdapter adapter) {
        this.mLayoutManager = layoutManager;
        this.mAdapter = adapter;
    }

    public void checkVideo() {
        try {
            // On mobile data, or with the setting off, nothing is touched, so existing tryPlaying
            // flags keep their old values.
            if (!NetworkUtils3.isWifiConnected() || !Settings.isAllowAutoPlayer()) {
                return;
            }

            // Layout position of the chosen row, with header rows included; -1 means no row has
            // been chosen.
            int currentTryPlayingVideo = -1;
            int firstVisible = mLayoutManager.findFirstVisibleItemPosition();
            int lastVisible = mLayoutManager.findLastVisibleItemPosition();

            // we think that the current trying playing video is in middle of the screen
            int screenHeight = ScreenUtils.getScreenHeight() / 2;
            // Tolerance for the midline test below; screenHeight already holds half the screen
            // height. On a 1920 px screen at 3x density, the midline is 960 and the offset is 15
            // px, so a row whose top sits at 972 still counts as spanning the middle.
            int offset = ConvertUtils.dp2px(5);
            boolean currentTryPlayingIsVideo = false;
            // Set when a playing video is found away from the middle, or is only partly visible.
            // It forces the refresh at the end even when no new candidate was chosen.
            boolean needCheckPlayingIsVisible = false;
            for (int i = firstVisible; i <= lastVisible; i++) {
                // Rows in the visible range that are not laid out return null and are skipped.
                if (mLayoutManager.findViewByPosition(i) == null) {
                    continue;
                }
                View itemView = mLayoutManager.findViewByPosition(i);
                VideoPlayerList video = itemView.findViewById(mVideoId);
                if (video != null && video.getVisibility() == View.VISIBLE) {
                    int[] position = new int[2];
                    itemView.getLocationInWindow(position);
                    // Window coordinates: the row's top is at or just below the midline, and its
                    // bottom is at or below it.
                    if (position[1] - offset <= screenHeight && position[1] + itemView.getHeight() >= screenHeight) {
                        // the video in the middle of the screen is only chosen when it is fully visible
                        int[] location = new int[2];
                        video.getLocationInWindow(location);
                        Rect rect = new Rect();
                        video.getLocalVisibleRect(rect);
                        // the top of the video local visible rect
                        int rectTop = rect.top;
                        // the bottom of the video local visible rect
                        int rectBottom = rect.bottom;
                        // getLocalVisibleRect fills rect with the visible part of the player in
                        // its own coordinates. Top 0 and bottom equal to its height mean nothing
                        // is clipped, and bottom > 0 rules out a zero-height view. The break keeps
                        // the topmost qualifying row.
                        if (rectTop == 0 && rectBottom == video.getHeight() && rectBottom > 0) {
                            currentTryPlayingVideo = i;
                            break;
                        }
                    } else if (video.isInPlayingState() && !needCheckPlayingIsVisible) {
                        // Only reached for rows that do not span the midline, so a playing video
                        // elsewhere is flagged for a later visibility check.
                        needCheckPlayingIsVisible = true;
                    }
                }
            }

            // check whether the item contains a video
            int position = currentTryPlayingVideo - mAdapter.getHeaderLayoutCount();
            // Subtracting the header count turns a layout position into a data index. For example,
            // row 3 with 1 header maps to item 2. When nothing was chosen, -1 stays negative and
            // the data check is skipped.
            if (position >= 0) {
                if (mAdapter.getItem(position) instanceof Moment) {
                    Moment feed = mAdapter.getItem(position);
                    if (feed != null && feed.hasVideo()) {
                        LogUtil.i("24HourVideo", "videoStatus-->>currentTryPlayingIsVideo-->>" + true);
                        currentTryPlayingIsVideo = true;
                    } else {
                        currentTryPlayingIsVideo = false;
                    }
                } else {
                    currentTryPlayingIsVideo = false;
                }
            }

            // check playing video
            if (currentTryPlayingVideo == -1 || !currentTryPlayingIsVideo) {
                // Fallback path that takes the first visible playing video. If it is fully visible
                // it becomes the choice. Otherwise the choice is cleared and the flag is set, so
                // the refresh below runs with no item marked.
                for (int i = firstVisible; i <= lastVisible; i++) {
                    if (mLayoutManager.findViewByPosition(i) == null) {
                        continue;
                    }
                    View itemView = mLayoutManager.findViewByPosition(i);
                    VideoPlayerList video = itemView.findViewById(mVideoId);
                    if (video != null && video.getVisibility() == View.VISIBLE && video.isInPlayingState()) {
                        // check whether the playing video is fully visible
                        Rect rect = new Rect();
                        video.getLocalVisibleRect(rect);
                        // the top of the video local visible rect
                        int rectTop = rect.top;
                        // the bottom of the video local visible rect
                        int rectBottom = rect.bottom;
                        if (rectTop == 0 && rectBottom == video.getHeight() && rectBottom > 0) {
                            currentTryPlayingVideo = i;
                            if (needCheckPlayingIsVisible) {
                                needCheckPlayingIsVisible = false;
                            }
                        } else {
                            currentTryPlayingVideo = -1;
                            needCheckPlayingIsVisible = true;
                        }
                        break;
                    }
                }
            }

            // A refresh happens only when there is a choice, or when a playing video needs to be
            // re-evaluated.
            if (currentTryPlayingVideo != -1 || needCheckPlayingIsVisible) {
                List<Moment> list = mAdapter.getData();
                int tryPlayingPosition = -1;
                for (int i = 0; i < list.size(); i++) {
                    Moment feed = list.get(i);
                    if (feed != null && feed.video != null) {
                        // Exactly the chosen item gets tryPlaying true, and every other item with
                        // a video is reset to false; items without video keep their flag.
                        boolean viewTag = (i == (currentTryPlayingVideo - mAdapter.getHeaderLayoutCount()));
                        feed.tryPlaying = viewTag;
                        if (viewTag) {
                            LogUtil.i("24HourVideo", "videoStatus-->>tryPlaying-->>position==" + i);
                            tryPlayingPosition = i;
                        }
                    }
                }
                if (tryPlayingPosition != -1) {
                    // findViewByPosition takes a layout position, so the header count is added
                    // back here.
                    View view = mLayoutManager.findViewByPosition(tryPlayingPosition + mAdapter.getHeaderLayoutCount());
                    VideoPlayerList video = view.findViewById(mVideoId);
                    if (video != null) {
                        if (video.isInPlayingState()) {
                            // When the chosen player is already playing and no other playing video
                            // was flagged, the method returns before notifying, so flags change
                            // but rows are not rebound.
                            if (!needCheckPlayingIsVisible) {
                                return;
                            }
                        }
                    }
                }
                // Rebinds every row after the tryPlaying flags have been rewritten.
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            // Any exception is printed and swallowed, which can leave the flags partly updated.
            ex.printStackTrace();
        }
    }
}
