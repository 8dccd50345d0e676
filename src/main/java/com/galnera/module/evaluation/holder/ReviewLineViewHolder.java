/*
 * Row holder for a ReviewData item backed by item_review_line. It binds no views, and setData only
 * hands the data to the base class, so the row shows its layout as it is.
 */
package com.galnera.module.evaluation.holder;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.evaluation.bean.ReviewData;

public class ReviewLineViewHolder extends AbstractViewHolder<ReviewData> {
    @LayoutRes
    public static final int LAYOUT_RES = R.layout.item_review_line;

    public ReviewLineViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ReviewData data) {
        super.setData(data);

    }
}
