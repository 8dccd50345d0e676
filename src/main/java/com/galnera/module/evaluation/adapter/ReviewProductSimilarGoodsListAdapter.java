/*
 * Binds HXRelationProductData items into the item_review_product_similar_goods layout, with all
 * view work done by ReviewProductSimilarGoodsViewHolder.setData.
 */
package com.galnera.module.evaluation.adapter;

import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.evaluation.bean.HXRelationProductData;
import com.galnera.module.evaluation.holder.ReviewProductSimilarGoodsViewHolder;

public class ReviewProductSimilarGoodsListAdapter
        extends BaseAdvancedQuickAdapter<HXRelationProductData, ReviewProductSimilarGoodsViewHolder> {

    public ReviewProductSimilarGoodsListAdapter() {
        super(R.layout.item_review_product_similar_goods);
    }

    @Override
    protected void convert(ReviewProductSimilarGoodsViewHolder holder, HXRelationProductData item) {
        // The holder gets only the item, with no adapter state.
        holder.setData(item);
    }

}
