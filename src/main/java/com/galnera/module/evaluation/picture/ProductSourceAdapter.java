/*
 * Supplies RecyclerView holders for a list of product pictures and videos, and passes binding to
 * the holder itself. onCreateDefViewHolder inflates a video layout for view type 2 and a picture
 * layout for any other type. convert then gives each AbstractViewHolder the stored origin value,
 * this adapter, the attached RecyclerView and the item. Holders of other types get nothing bound
 * here. Origin and RecyclerView are read at bind time, so they only affect binds made after they
 * are set.
 */
package com.galnera.module.evaluation.picture;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedMultiItemQuickAdapter;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.evaluation.bean.ProductResourceData;

public class ProductSourceAdapter extends BaseAdvancedMultiItemQuickAdapter<ProductResourceData, BaseViewHolder> {

    public void setOrigin(int origin) {
        this.mOrigin = origin;
    }

    private int mOrigin;
    private Bundle mBundle;
    private RecyclerView mRecyclerView;

    private final Context mContext;

    ProductSourceAdapter(Context context) {
        super(null);
        this.mContext = context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Kept so convert can hand it to each holder; any bind before attachment passes null.
        mRecyclerView = recyclerView;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // view type 2 is a video item, everything else is a picture
        if (viewType != 2) {
            return new ProductPictureViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_product_source_picture, parent, false));
        }
        return new ProductVideoViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product_source_video, parent, false));
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductResourceData item) {
        if (helper instanceof AbstractViewHolder) {
            final AbstractViewHolder viewHolder = (AbstractViewHolder) helper;
            // Holders receive the origin set through setOrigin, not their adapter position.
            viewHolder.setPosition(mOrigin);
            viewHolder.attachAdapter(this);
            viewHolder.attachRecyclerView(mRecyclerView);
            viewHolder.setData(item);
        }
    }
}
