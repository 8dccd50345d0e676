/*
 * Draws a group heading in the interest list. It shows the InterestChildren's parentName and sets
 * the title's top margin according to whether this is the first heading.
 */
package com.galnera.module.profile.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.profile.entity.InterestChildren;

public class InterestTagTitleViewHolder extends BaseAdvancedViewHolder<InterestChildren> {

    public static int layoutId = R.layout.item_interest_tag_title;

    @Bind(R.id.tv_title)
    TextView mTitleTv;
    public InterestTagTitleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(InterestChildren data) {
        super.setData(data);
        // The cast assumes the parent of tv_title is a LinearLayout. With isFirstTitle true the
        // top margin is 0; otherwise it is dp2px(26), which spaces each later group from the one
        // above it.
        mTitleTv.setText(data.parentName);
        ((LinearLayout.LayoutParams) mTitleTv.getLayoutParams()).topMargin = data.isFirstTitle ? 0 : ConvertUtils.dp2px(26);
    }
}
