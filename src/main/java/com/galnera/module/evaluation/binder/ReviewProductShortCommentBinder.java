/*
 * Lists a product's featured short comments vertically, with a title and a link to see the rest.
 * onViewCreated binds the views, resolves the activity and adds a 2-unit gap between rows. It also
 * makes the more link post an event on the default EventBus instead of acting itself.
 * onDataBinding either hides the section when there is nothing to show, or marks the first and
 * last comment (or the only one) and hands the list to a fresh adapter. Data binding needs the
 * activity found in onViewCreated.
 */
package com.galnera.module.evaluation.binder;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewbinder.base.BaseViewBinder;
import com.galnera.module.evaluation.adapter.ReviewProductShortCommentAdapter;
import com.galnera.module.evaluation.bean.ReviewProductCommentData;
import com.galnera.module.evaluation.bean.ReviewProductData;
import com.galnera.module.evaluation.holder.ReviewProductShortCommentViewHolder;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.event.Event;

public class ReviewProductShortCommentBinder extends BaseViewBinder<ReviewProductData> {

    public static final String TAG = "ReviewProductShortCommentBinder";

    @Bind(R.id.root_short_comment_layout)
    ConstraintLayout mRootShortCommentLayout;
    @Bind(R.id.tv_short_comment_title)
    TextView mShortCommentTitleTv;
    @Bind(R.id.tv_short_comment_more)
    TextView mShortCommentMoreTv;
    @Bind(R.id.rv_short_comment)
    RecyclerView mShortCommentRv;

    private ReviewProductData productData;
    private Activity activity;

    @Override
    protected void onViewCreated(@NonNull View contentView) {
        ButterKnife.bind(this, contentView);
        // Serves as the context for the divider builder, the layout manager and the title string;
        // when it is null, onDataBinding draws nothing.
        this.activity = ContextUtils.getActivity(contentView);
        RecyclerViewDivider3.Builder builder = new RecyclerViewDivider3.Builder(this.activity);

        builder.setOrientation(LinearLayout.VERTICAL);
        RecyclerViewDivider3 recyclerViewDivider = builder.setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(R.color.tranparnt)
                .setSize(2f)
                .build();

        mShortCommentRv.addItemDecoration(recyclerViewDivider);
        ViewClick.clicks(mShortCommentMoreTv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void unused) {
                        //查看余下全部短评
                        Bundle bundle = new Bundle();
                        // The bundle is empty, so receivers get only the action string.
                        EventBus.getDefault()
                                .post(new Event("com.galnera.actions_click_review_product_short_comment_more", bundle));
                    }
                });
    }

    @Override
    protected void onDataBinding(@NonNull View rootView, ReviewProductData productData) {

        this.productData = productData;
        // With no data or no activity, the section's visibility is left as it was.
        if (null == this.productData || null == this.activity) {
            return;
        }

        // A null holder or an empty list hides the section. This method only ever hides the
        // layout; it contains no call that makes it visible.
        if (null == this.productData.best_views
                || ObjectUtils.isEmpty(this.productData.best_views.datalist)) {
            ViewUtils.setVisibility(View.GONE, mRootShortCommentLayout);
            return;
        }

        ViewUtils.setText(this.activity.getString(R.string.str_review_short_comment), mShortCommentTitleTv);

        // A new adapter and layout manager are created on each bind, so rows from earlier data go
        // away with the old adapter.
        BaseQuickAdapter<ReviewProductCommentData, ReviewProductShortCommentViewHolder> productShortCommentAdapter = new ReviewProductShortCommentAdapter();
        mShortCommentRv.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false));
        mShortCommentRv.setAdapter(productShortCommentAdapter);

        //只有一条短评时标记为唯一一条
        if (this.productData.best_views.datalist.size() == 1) {
            // The flags are written into the comment objects themselves, so the adapter reads them
            // from the same list it is given.
            ReviewProductCommentData commentData = this.productData.best_views.datalist.get(0);
            if (null != commentData) {
                commentData.onlyOne = true;
            }
        } else {
            //两条及以上时标记首尾两条
            ReviewProductCommentData firstShortCommentData = this.productData.best_views.datalist.get(0);
            if (null != firstShortCommentData) {
                firstShortCommentData.isFirst = true;
            }

            // For a list of five, index 0 gets isFirst and index 4 gets isLast, while the middle
            // items keep whatever flags they already carried.
            ReviewProductCommentData lastShortCommentData = this.productData.best_views.datalist.get(this.productData.best_views.datalist.size() - 1);
            if (null != lastShortCommentData) {
                lastShortCommentData.isLast = true;
            }
        }

        // The list is handed over only after the flags are set, so the first layout pass already
        // sees them.
        productShortCommentAdapter.setList(this.productData.best_views.datalist);
    }

    /**
     * Acts on the binder's whole view, not only on the root layout hidden above.
     */
    @Override
    public void setVisibility(int visibility) {
        ViewUtils.setVisibility(visibility, getView());
    }
}
