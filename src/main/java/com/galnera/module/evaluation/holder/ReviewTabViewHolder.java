/*
 * Holds the review tab strip and hands its data to a ReviewTabBinder, which is attached to the
 * item view once in the constructor and does all the rendering.
 */
package com.galnera.module.evaluation.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.LayoutRes;

import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.evaluation.bean.ReviewData;
import com.galnera.module.evaluation.binder.ReviewTabBinder;

public class ReviewTabViewHolder extends AbstractViewHolder<ReviewData> {

    @LayoutRes
    public static final int LAYOUT = R.layout.item_review_tab;
    private final ReviewTabBinder binder = new ReviewTabBinder();
    private RecyclerView.OnScrollListener scrollListener;

    public ReviewTabViewHolder(View itemView) {
        super(itemView);
        binder.attachView(itemView);
    }

    @Override
    public void setData(ReviewData data) {
        super.setData(data);
        if (this.data == null || context == null) {
            return;
        }
        if (binder != null) {
            // The listener is forwarded on each bind, so setScrollListener must be called before
            // setData for the binder to receive it; a later change only arrives with the next
            // bind.
            binder.setScrollListener(scrollListener);
            binder.setData(this.data);
        }
    }

    public void setScrollListener(RecyclerView.OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}
