/*
 * Load-more footer that shows either a loading group or a retry group. create inflates the layout,
 * and onViewCreated binds the views with ButterKnife and forwards clicks on the retry group to the
 * RetryListener. setLoadState only stores the state, which onDataBinding applies on the next
 * binding.
 */
package com.galnera.widget.loadmore;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.galnera.R;
import com.galnera.component.viewbinder.base.BaseLifeCycleViewBinder;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.rxextension.SubscriberExtension;

public class HXArticleLoadMoreViewBinder extends BaseLifeCycleViewBinder<Bundle> {

    /**
     * Starts at 0, which is neither constant, so until it is set the footer shows the retry group.
     */
    @LoadState
    private int loadState;
    @Bind(R.id.ll_loading)
    ViewGroup mLoadingView;
    @Bind(R.id.ll_retry)
    ViewGroup mRetryView;
    private RetryListener retryListener;

    public @interface LoadState {
        int STATE_RETRY = 1;
        int STATE_LOADING = 2;
    }

    public static HXArticleLoadMoreViewBinder create(@NonNull Context context) {
        HXArticleLoadMoreViewBinder binder = new HXArticleLoadMoreViewBinder();
        binder.createView(context, R.layout.layout_hx_load_more, null);
        return binder;
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        ButterKnife.bind(this, view);
        ViewClick.clicks(mRetryView)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // The listener is read at click time, so it may be set or replaced after
                        // the view exists.
                        if (retryListener != null) {
                            retryListener.onRetry();
                        }
                    }
                });
    }

    @Override
    protected void onDataBinding(@NonNull View view, Bundle data) {
        // The two groups are exclusive: STATE_LOADING shows loading only, and every other value
        // shows retry only.
        mLoadingView.setVisibility(loadState == LoadState.STATE_LOADING ? View.VISIBLE : View.GONE);
        mRetryView.setVisibility(loadState == LoadState.STATE_LOADING ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unbinding both group fields are null, so onDataBinding must not run after this.
        ButterKnife.unbind(this);
    }

    public interface RetryListener {
        void onRetry();
    }

    public void setRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }

    public void setLoadState(@LoadState int loadState) {
        this.loadState = loadState;
    }
}
