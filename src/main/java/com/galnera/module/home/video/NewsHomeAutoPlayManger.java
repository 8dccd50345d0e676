/*
 * Starts or stops the players of visible video items on demand. The checker's canBePlayingInWindow
 * picks the views whose player is at least 75% shown, and only holders of type
 * NewsVideoAdViewHolder are acted on. Both walks run from the linear layout's first to last
 * visible position and print any exception instead of throwing it.
 */
package com.galnera.module.home.video;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.module.home.holder.NewsVideoAdViewHolder;

public class NewsHomeAutoPlayManger {
    private RecyclerView recyclerView;
    private LinearLayoutManager mLinearLayoutManager;
    private BaseQuickAdapter mAdapter;
    private AbstractNewsHomeVideoChecker mVideoChecker;

    public NewsHomeAutoPlayManger(RecyclerView recyclerView, BaseQuickAdapter adapter, AbstractNewsHomeVideoChecker videoChecker) {
        this.recyclerView = recyclerView;
        // The cast throws ClassCastException here if the RecyclerView uses another layout manager
        // type; a null layout manager makes the later walks throw, which they catch.
        mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        mAdapter = adapter;
        mVideoChecker = videoChecker;
    }

    public void continuePlayVideo() {
        try {
            // Positions are adapter positions, as taken by findViewByPosition and
            // findViewHolderForAdapterPosition.
            int firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = mLinearLayoutManager.findLastVisibleItemPosition();
            // Returns when nothing is visible (-1).
            if (firstVisibleItemPosition < 0) {
                return;
            }
            for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; ++i) {
                View view = mLinearLayoutManager.findViewByPosition(i);
                if (null == view) {
                    continue;
                }
                // 在屏幕，且可自动播放的视频视图
                if (mVideoChecker.canBePlayingInWindow(view)) {
                    // 存在，检测当前是否为视频窗口
                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                    // A qualifying view whose holder is of another type is skipped.
                    if (viewHolder instanceof NewsVideoAdViewHolder) {
                        ((NewsVideoAdViewHolder) viewHolder).tryPlayer();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a null layout manager or checker, is printed and ends the walk,
            // so items after it are left unchanged.
            e.printStackTrace();
        }
    }

    /**
     * Stops only players that pass the 75% visibility test; a visible but mostly hidden player is
     * not stopped here.
     */
    public void pauseAllVisibleVideo() {
        try {
            int firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = mLinearLayoutManager.findLastVisibleItemPosition();
            if (firstVisibleItemPosition < 0) {
                return;
            }
            for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; ++i) {
                View view = mLinearLayoutManager.findViewByPosition(i);
                if (null == view) {
                    continue;
                }
                // 在屏幕，且可自动播放的视频视图
                if (mVideoChecker.canBePlayingInWindow(view)) {
                    // 存在，检测当前是否为视频窗口
                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                    if (viewHolder instanceof NewsVideoAdViewHolder) {
                        ((NewsVideoAdViewHolder) viewHolder).stopPlayer();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
