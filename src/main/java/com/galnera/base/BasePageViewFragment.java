/*
 * Works out whether a fragment is really on screen from three flags (resumed, not hidden,
 * user-visible hint) and turns changes in them into page-view and page-stay callbacks for
 * subclasses. onHiddenChanged, setUserVisibleHint and onStart start or stop stay tracking through
 * base-class methods, and a listener drops events while the page is hidden or invisible. With
 * parent auto-track mode on, those paths are skipped and onViewCreated registers a listener that
 * forwards every event as is. setUseParentAutoTrackMode must be called before onCreate, because
 * both onCreate and onViewCreated read it.
 */
package com.galnera.base;

import android.os.Bundle;
import android.view.View;

import com.galnera.component.ha.v2.OnPageViewListener;

/**
 * 管理页面事件
 */
public abstract class BasePageViewFragment extends BaseFragment {

    /**
     * True only between onResume and onPause; one of the three flags isPageAlive needs.
     */
    public boolean mIsOnResume;
    /**
     * 是否不可见
     */
    public boolean mHidden;
    public boolean mIsVisibleToUser;

    /**
     * Set on the first visible hint, so only that one reports a page view; later visible hints
     * restart stay tracking instead.
     */
    public boolean mFirstVisibleToUser;

    /**
     * 是否是第一次触发启动
     */
    public boolean mFirstPageStart = true;
    /**
     * Guards registerHaLogPageView so the filtering listener is added once, however many times the
     * hint turns true.
     */
    public boolean mIsRegisterPv;
    /**
     * Set just before stopPageStayEvent when the page goes hidden or invisible, so the listener
     * reports that final stay even though its hidden/visible checks would drop it; cleared after
     * that one report.
     */
    public boolean mForceReportPageStay;

    private boolean mUseParentAutoTrackMode;

    public void setUseParentAutoTrackMode(boolean mUseAutoTrackMode) {
        this.mUseParentAutoTrackMode = mUseAutoTrackMode;
    }

    public boolean isUseParentAutoTrackMode() {
        return this.mUseParentAutoTrackMode;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 如果没有使用父容器的 AutoTrackMode 则自己设置 AutoTrackMode 状态为 false
        if (!isUseParentAutoTrackMode()) {
            setAutoTrackMode(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // In parent mode the listener is registered here and filters nothing.
        if (isUseParentAutoTrackMode()) {
            registerHaLogPageViewUseParentAutoTrackMode();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsOnResume = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsOnResume = false;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public boolean isPageAlive() {
        // Example: resumed and user-visible but hidden after onHiddenChanged(true) gives false.
        return mIsOnResume && !mHidden && mIsVisibleToUser;
    }

    /**
     * 隐藏状态变化时触发
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        this.mHidden = hidden;

        if (!isUseParentAutoTrackMode()) {
            // mHidden is already true here, so the force flag is what lets the stay that ends now
            // get reported.
            if (mHidden && mIsVisibleToUser) {
                mForceReportPageStay = true;
                stopPageStayEvent();
            }

            if (!mHidden && mIsVisibleToUser) {
                startPageStayTrack();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        this.mIsVisibleToUser = isVisibleToUser;

        if (!isUseParentAutoTrackMode()) {
            if (mIsVisibleToUser) {
                if (!mIsRegisterPv) {
                    registerHaLogPageView();
                    mIsRegisterPv = true;
                }

                if (!mFirstVisibleToUser) {
                    mFirstVisibleToUser = true;
                    // 尚未关联 Context 时延迟执行
                    if (getContext() == null) {
                        App.getMainHandler().postDelayed(this::trackPageViewEvent, 300L);
                    } else {
                        trackPageViewEvent();
                    }
                } else {
                    if (getContext() == null) {
                        App.getMainHandler().postDelayed(this::startPageStayTrack, 300L);
                    } else {
                        startPageStayTrack();
                    }
                }
            } else {
                mForceReportPageStay = true;
                stopPageStayEvent();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (!isUseParentAutoTrackMode()) {
            // The first onStart is skipped; only later ones restart stay tracking, and only if the
            // page is shown and user-visible.
            if (!mFirstPageStart) {
                if (!mHidden && mIsVisibleToUser) {
                    startPageStayTrack();
                }
            }

            mFirstPageStart = false;

        }
    }

    private void registerHaLogPageView() {
        registerOnPageViewListener(new OnPageViewListener() {

            @Override
            public void onPageView() {
                if (mHidden) {
                    return;
                }

                if (!mIsVisibleToUser) {
                    return;
                }

                onPageViewEvent();
            }

            @Override
            public void onPageStay(long from, long to, long stayTime, boolean isConfirm) {
                super.onPageStay(from, to, stayTime, isConfirm);
                // A forced report bypasses the hidden and visible checks below, once.
                if (mForceReportPageStay) {
                    onPageStayEvent(from, to, stayTime, isConfirm);
                    mForceReportPageStay = false;
                    return;
                }

                if (mHidden) {
                    return;
                }

                if (!mIsVisibleToUser) {
                    return;
                }

                onPageStayEvent(from, to, stayTime, isConfirm);
            }
        });
    }

    private void registerHaLogPageViewUseParentAutoTrackMode() {
        registerOnPageViewListener(new OnPageViewListener() {

            @Override
            public void onPageView() {
                onPageViewEvent();
            }

            @Override
            public void onPageStay(long from, long to, long stayTime, boolean isConfirm) {
                super.onPageStay(from, to, stayTime, isConfirm);
                onPageStayEvent(from, to, stayTime, isConfirm);
            }
        });
    }

    @Override
    public void resetPageViewEvent() {
        super.resetPageViewEvent();
    }

    public void onPageViewEvent() {
    }

    public void onPageStayEvent(
            long from,
            long to,
            long stayTime,
            boolean isConfirm) {
    }
}
