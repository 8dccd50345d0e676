package com.galnera.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

/**
 * Fragment whose layout sits in a MultiStateLayout (mMultiStateLayout), so it can show loading,
 * empty, error and no-network states over its content; the data loads once the view is made, and a
 * tap on the error or no-network view loads it again.
 */
public abstract class BaseMultiStateFragment extends BaseFragment {

    protected MultiStateLayout mMultiStateLayout;
    private boolean mPageStayReported;

    /**
     * Loads (or reloads) the page's data.
     */
    public abstract void loadData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The subclass's own layout from BaseFragment. It may be null, and then the state layout
        // starts with no content.
        View content = super.onCreateView(inflater, container, savedInstanceState);
        mMultiStateLayout = new MultiStateLayout(inflater.getContext());
        mMultiStateLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (content != null) {
            mMultiStateLayout.addView(content);
        }
        // Only the error and no-network views retry on tap. The other states need no click
        // handling.
        mMultiStateLayout.setOnStateViewCreatedListener((view, state) -> {
            if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                view.setOnClickListener(v -> {
                    // Loading is shown before loadData runs, so loadData has to set the result
                    // state or loading stays on screen.
                    mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                    loadData();
                });
            }
        });
        return mMultiStateLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so the view and mMultiStateLayout already exist when loadData sets a
        // state.
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view. Code that runs after onDestroyView must check it for null.
        mMultiStateLayout = null;
    }

    /**
     * Whether this page's stay has been reported; the page sets it once it has.
     */
    public boolean isPageStayReported() {
        return mPageStayReported;
    }

    public void setPageStayReported(boolean pageStayReported) {
        mPageStayReported = pageStayReported;
    }
}
