/*
 * Binds a comment description line whose color, text and bottom padding depend on the style flag
 * fixed at construction. The alt style uses dn_assist_text_3, excellent_comment_desc_2 and 24dp,
 * and the default uses dn_assist_text_30, excellent_comment_desc and 60dp. The itemView itself
 * must be the TextView.
 */
package com.galnera.module.hole.viewholder;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.hole.bean.ExcellentComment;
import com.galnera.utils.ThemeUtils;

public class ExcellentCommentDescViewHolder extends AbstractViewHolder<ExcellentComment> {

    private final boolean isAltStyle;

    public ExcellentCommentDescViewHolder(View itemView, boolean altStyle) {
        super(itemView);
        isAltStyle = altStyle;

    }

    @Override
    public void setData(ExcellentComment data) {
        super.setData(data);
        TextView descTv = (TextView) itemView;
        descTv.setTextColor(ThemeUtils.getColor(context, isAltStyle ? R.color.dn_assist_text_3 : R.color.dn_assist_text_30));
        descTv.setText(isAltStyle ? R.string.excellent_comment_desc_2 : R.string.excellent_comment_desc);

        int paddingDp = isAltStyle ? 24 : 60;
        int paddingPx = ConvertUtils.dp2px(paddingDp);
        // When the bottom padding already equals the target, setPadding is skipped and binds after
        // the first leave the view unchanged.
        if (paddingPx == itemView.getPaddingBottom()) return;
        itemView.setPadding(itemView.getPaddingLeft(), itemView.getPaddingTop(), itemView.getPaddingRight(), paddingPx);
    }
}
