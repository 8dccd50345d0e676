package com.galnera.base.presenter;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * Ties a list adapter to the lifecycle of the view that shows it: when that view is destroyed, the
 * adapter's load-more listener (which holds the screen) is dropped, so a kept adapter no longer
 * calls into a dead screen.
 */
public class ListPresenter implements DefaultLifecycleObserver {

    private final BaseQuickAdapter<?, ?> adapter;

    public ListPresenter(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Only adapters that implement LoadMoreModule have a module to clear.
        if (adapter instanceof LoadMoreModule) {
            adapter.getLoadMoreModule().setOnLoadMoreListener(null);
        }
        // Removes itself, so the lifecycle no longer holds this presenter or its adapter.
        owner.getLifecycle().removeObserver(this);
    }
}
