/*
 * Binds HXRelationProductData items into the item_review_hot_goods layout and leaves all view work
 * to ReviewHotGoodsViewHolder.setData.
 */
package com.galnera.module.evaluation.adapter;

import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.evaluation.bean.HXRelationProductData;
import com.galnera.module.evaluation.holder.ReviewHotGoodsViewHolder;

public class ReviewIpHotGoodsListAdapter extends BaseAdvancedQuickAdapter<HXRelationProductData, ReviewHotGoodsViewHolder> {
    public ReviewIpHotGoodsListAdapter() {
        super(R.layout.item_review_hot_goods);
    }

    @Override
    protected void convert(ReviewHotGoodsViewHolder holder, HXRelationProductData item) {
        // Only the item is passed; the holder receives no adapter state.
        holder.setData(item);
    }
}
