/*
 * Renders the section title row, whose root view is itself the TextView: last items show
 * rank_period_last, others rank_period_this, in the dn_channel_name_3 theme color.
 */
package com.galnera.module.hole.viewholder;

import android.view.View;
import android.widget.TextView;

import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.hole.bean.XiuStarEntity;
import com.galnera.utils.ThemeUtils;

/**
 * for：往期榜单、本期榜单的标题
 */
public class XiuStarTitleViewHolder extends AbstractViewHolder<XiuStarEntity> {

    public XiuStarTitleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(XiuStarEntity data) {
        super.setData(data);
        if (data == null) {
            return;
        }
        // The cast expects the item layout's root to be a TextView; any other root throws a
        // ClassCastException here.
        TextView textView = (TextView) itemView;
        textView.setText(data.last ? R.string.rank_period_last : R.string.rank_period_this);
        textView.setTextColor(ThemeUtils.getColor(context, R.color.dn_channel_name_3));
    }
}
