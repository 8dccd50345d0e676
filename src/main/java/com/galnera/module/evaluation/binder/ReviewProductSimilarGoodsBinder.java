/*
 * Shows a horizontal, over-scrollable row of related products, or hides the section when there are
 * none. onViewCreated binds the views, finds the activity and adds 14-unit gaps between items.
 * onDataBinding keeps the data and, if an activity was found, either hides the root layout or
 * shows it with a title and a new adapter. Because the activity from onViewCreated is required,
 * binding data first shows nothing.
 */
package com.galnera.module.evaluation.binder;

import android.app.Activity;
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
import com.galnera.component.overscroll.OverScrollHelper;
import com.galnera.component.viewbinder.base.BaseViewBinder;
import com.galnera.module.evaluation.adapter.ReviewProductSimilarGoodsAdapter;
import com.galnera.module.evaluation.bean.HXRelationProductData;
import com.galnera.module.evaluation.bean.ReviewProductData;
import com.galnera.module.evaluation.holder.ReviewProductSimilarGoodsViewHolder;
import com.galnera.utils.ViewUtils;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

public class ReviewProductSimilarGoodsBinder extends BaseViewBinder<ReviewProductData> {

    public static final String TAG = "ReviewProductSimilarGoodsBinder";

    @Bind(R.id.root_similar_goods_layout)
    ConstraintLayout mRootSimilarGoodsLayout;
    @Bind(R.id.tv_similar_goods_title)
    TextView mSimilarGoodsTitleTv;
    @Bind(R.id.rv_similar_goods)
    RecyclerView mSimilarGoodsRv;

    private ReviewProductData productData;
    private Activity activity;

    @Override
    protected void onViewCreated(@NonNull View contentView) {
        ButterKnife.bind(this, contentView);
        // Serves as the context for the divider, the layout manager and the title; a null activity
        // makes onDataBinding return early.
        this.activity = ContextUtils.getActivity(contentView);
        RecyclerViewDivider3.Builder builder = new RecyclerViewDivider3.Builder(this.activity);

        builder.setOrientation(LinearLayout.HORIZONTAL);
        RecyclerViewDivider3 recyclerViewDivider = builder.setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(R.color.tranparnt)
                .setSize(14f)
                .build();

        mSimilarGoodsRv.addItemDecoration(recyclerViewDivider);
    }

    @Override
    protected void onDataBinding(@NonNull View rootView, ReviewProductData productData) {

        this.productData = productData;
        // Returns without touching visibility, so the section keeps whatever state the last bind
        // left it in.
        if (null == this.productData || null == this.activity) {
            return;
        }

        // A null or empty list hides the section; the next non-empty bind makes it visible again
        // just below.
        if (ObjectUtils.isEmpty(this.productData.relation_product_list)) {
            ViewUtils.setVisibility(View.GONE, mRootSimilarGoodsLayout);
            return;
        }

        ViewUtils.setVisibility(View.VISIBLE, mRootSimilarGoodsLayout);
        ViewUtils.setText(this.activity.getString(R.string.str_review_similar_goods_num),mSimilarGoodsTitleTv);

        // A fresh adapter and layout manager on every bind replace the previous ones, so no items
        // carry over.
        BaseQuickAdapter<HXRelationProductData, ReviewProductSimilarGoodsViewHolder> reviewProductSimilarGoodsAdapter = new ReviewProductSimilarGoodsAdapter();
        mSimilarGoodsRv.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false));
        mSimilarGoodsRv.setAdapter(reviewProductSimilarGoodsAdapter);
        // Runs on every bind, after the layout manager and adapter are in place.
        OverScrollHelper.attach(mSimilarGoodsRv, 1);
        reviewProductSimilarGoodsAdapter.setList(this.productData.relation_product_list);
    }
}
