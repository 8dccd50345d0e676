/*
 * Shows a list footer as either a load-more label or a progress spinner, never both at once.
 * bindData chooses between them from the item's loading flag. A tap switches to the spinner
 * immediately, notifies the listener set through setLoadMoreListener, and logs an analytics event.
 */
package com.galnera.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnera.R;
import com.galnera.component.viewholder.BaseViewHolder2;
import com.galnera.module.choice.bean.ChoiceLoadMore;
import com.galnera.utils.UMEvent;
import com.galnera.module.choice.listener.OnClickOrderLoadMoreListener;

public class ChoiceLoadMoreViewHolder extends BaseViewHolder2<ChoiceLoadMore> {
    
    @Bind(R.id.tv_load_more)
    TextView    mLoadMoreTv;
    @Bind(R.id.pb)
    ProgressBar mProgressBar;
    
    private OnClickOrderLoadMoreListener mLoadMoreListener;
    private Context          mContext;
    
    public ChoiceLoadMoreViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mContext = itemView.getContext();
    }
    
    @Override
    public void bindData(ChoiceLoadMore item) {
        // Example: for a loading item the spinner is VISIBLE and the label GONE; otherwise the
        // reverse.
        if (item.isLoading()) {
            mProgressBar.setVisibility(View.VISIBLE);
            mLoadMoreTv.setVisibility(View.GONE);
        } else {
            mProgressBar.setVisibility(View.GONE);
            mLoadMoreTv.setVisibility(View.VISIBLE);
        }
    }
    
    @OnClick(R.id.tv_load_more)
    void onClickLoadMore() {
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore();
        }
        // The spinner is shown whether or not a listener is set, and it stays until bindData runs
        // again with a non-loading item.
        mProgressBar.setVisibility(View.VISIBLE);
        mLoadMoreTv.setVisibility(View.GONE);
        UMEvent.eventMap(mContext, "app_choice_order_login",
                "\u70b9\u51fb\u52a0\u8f7d\u66f4\u591a\u7684\u6570\u91cf");
    }
    
    /**
     * Passing null clears the listener; after that, taps only toggle the views and log the event.
     */
    public void setLoadMoreListener(OnClickOrderLoadMoreListener l) {
        mLoadMoreListener = l;
    }
}
