package com.galnera.module.newsv3.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.base.BaseFragment;

/**
 * Base of the news-style list pages that load lazily: with lazy loading on, lazyLoad runs when the
 * prepared page becomes visible and has not loaded yet, or must load again (reload asked for or the
 * last load failed).
 */
public abstract class BaseNewsListFragment extends BaseFragment {

    private boolean mViewPrepared;
    private boolean mLoaded;
    private boolean mNeedReload;
    private boolean mLoadFailed;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is prepared as soon as it exists, also for a page made while another is shown.
        mViewPrepared = true;
        // initData runs for every new view, whether lazy loading is on or not.
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mLoaded survives this, so a recreated view does not lazy-load again unless a reload was
        // asked for or the last load failed.
        mViewPrepared = false;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // The page loads only when it is shown, lazy loading is on and the view exists. A page
        // that loaded fine and needs no reload is left alone.
        if (visible && enableLazyLoad() && mViewPrepared && (!mLoaded || mNeedReload || mLoadFailed)) {
            lazyLoad();
        }
    }

    /**
     * Whether data loads when the page is first seen rather than when it is created.
     */
    public boolean enableLazyLoad() {
        return false;
    }

    public void lazyLoad() {
    }

    protected void initData() {
    }

    public boolean isDataEmpty() {
        return false;
    }

    /**
     * The page is meant to be seen (its user-visible hint) and has not loaded yet.
     */
    public boolean isFirstVisible() {
        return !mLoaded && getUserVisibleHint();
    }

    public void setViewPrepared(boolean viewPrepared) {
        mViewPrepared = viewPrepared;
    }

    public boolean isViewPrepared() {
        return mViewPrepared;
    }

    /**
     * Nothing here sets these flags. Subclasses must call markLoaded and clear the reload and
     * failure flags after a good load, or every show loads again.
     */
    public void markLoaded() {
        mLoaded = true;
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void setNeedReload(boolean needReload) {
        mNeedReload = needReload;
    }

    public void setLoadFailed(boolean loadFailed) {
        mLoadFailed = loadFailed;
    }
}
