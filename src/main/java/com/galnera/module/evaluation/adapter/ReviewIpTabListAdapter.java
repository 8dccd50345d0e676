/*
 * Binds HXReviewTabData items into the item_review_tab_type layout, and on each bind hands the
 * holder the adapter's current ceiling flag before the item.
 */
package com.galnera.module.evaluation.adapter;

import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.evaluation.bean.HXReviewTabData;
import com.galnera.module.evaluation.holder.ReviewTabTypeViewHolder;

public class ReviewIpTabListAdapter extends BaseAdvancedQuickAdapter<HXReviewTabData, ReviewTabTypeViewHolder> {

    /**
     * Read on each bind, so a change reaches only rows bound afterwards; rows already on screen
     * keep the old value until they are rebound or the list is notified.
     */
    private boolean mIsCeilingPosition;

    public void setCeilingPosition(boolean ceilingPosition) {
        mIsCeilingPosition = ceilingPosition;
    }

    public ReviewIpTabListAdapter() {
        super(R.layout.item_review_tab_type);
    }

    @Override
    protected void convert(ReviewTabTypeViewHolder holder, HXReviewTabData item) {
        holder.setCeiling(mIsCeilingPosition);
        holder.setData(item);
    }
}
