/*
 * Holds the item_interest_margin_bottom row of the interest list; it binds no views, and setData
 * only passes the InterestChildren to the base class.
 */
package com.galnera.module.profile.viewholder;

import android.view.View;

import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.profile.entity.InterestChildren;

public class InterestMarginBottomViewHolder extends BaseAdvancedViewHolder<InterestChildren> {
    public static int layoutId = R.layout.item_interest_margin_bottom;

    public InterestMarginBottomViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(InterestChildren data) {
        super.setData(data);
    }
}
