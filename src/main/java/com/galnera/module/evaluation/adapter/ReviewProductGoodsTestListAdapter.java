/*
 * Binds ReviewProductArticleFeedData items into the item_review_product_goods_test layout and
 * leaves every view update to ReviewProductGoodsTestViewHolder.setData.
 */
package com.galnera.module.evaluation.adapter;

import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.evaluation.bean.ReviewProductArticleFeedData;
import com.galnera.module.evaluation.holder.ReviewProductGoodsTestViewHolder;

public class ReviewProductGoodsTestListAdapter
        extends BaseAdvancedQuickAdapter<ReviewProductArticleFeedData, ReviewProductGoodsTestViewHolder> {

    public ReviewProductGoodsTestListAdapter() {
        super(R.layout.item_review_product_goods_test);
    }

    @Override
    protected void convert(ReviewProductGoodsTestViewHolder holder, ReviewProductArticleFeedData item) {
        // The holder gets only the item, with no adapter state.
        holder.setData(item);
    }

}
