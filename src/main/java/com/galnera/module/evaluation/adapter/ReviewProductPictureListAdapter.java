/*
 * Binds ProductResourceData items into the item_review_product_picture layout. On each bind the
 * holder gets the adapter's position listener, as a callback to handlePosition, before the item.
 */
package com.galnera.module.evaluation.adapter;

import com.galnera.R;
import com.galnera.common.iface.IHolderPositionListener;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.evaluation.bean.ProductResourceData;
import com.galnera.module.evaluation.holder.ReviewProductPictureViewHolder;

public class ReviewProductPictureListAdapter extends BaseAdvancedQuickAdapter<ProductResourceData, ReviewProductPictureViewHolder> {

    private IHolderPositionListener mHolderPositionListener;

    public ReviewProductPictureListAdapter() {
        super(R.layout.item_review_product_picture);
    }

    @Override
    protected void convert(ReviewProductPictureViewHolder holder, ProductResourceData item) {
        // The method reference captures the listener present at bind time, so a replacement set
        // later reaches only rows bound afterwards; with no listener set, the holder gets null.
        holder.setListener(mHolderPositionListener == null ? null : mHolderPositionListener::handlePosition);
        holder.setData(item);
    }

    public void setHolderPositionListener(IHolderPositionListener holderPositionListener) {
        mHolderPositionListener = holderPositionListener;
    }
}
