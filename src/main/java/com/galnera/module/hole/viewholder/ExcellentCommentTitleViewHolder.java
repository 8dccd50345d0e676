/*
 * Binds an ExcellentComment to a title row whose item view is a TextView, setting margins,
 * gravity, text and color from the holder's alignment flag and the item's rank type and last flag.
 */
package com.galnera.module.hole.viewholder;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.hole.bean.ExcellentComment;
import com.galnera.utils.ThemeUtils;

public class ExcellentCommentTitleViewHolder extends AbstractViewHolder<ExcellentComment> {
    /**
     * Fixed at construction; selects a 16dp start-indented layout or a centered, unindented one,
     * and the text color.
     */
    private final boolean leftAligned;

    public ExcellentCommentTitleViewHolder(View itemView, boolean leftAligned) {
        super(itemView);
        this.leftAligned = leftAligned;
    }

    @Override
    public void setData(ExcellentComment data) {
        super.setData(data);
        TextView textView = (TextView) itemView;

        // The cast throws ClassCastException unless the item carries RecyclerView.LayoutParams;
        // margins are edited on that existing object.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) textView.getLayoutParams();
        if (leftAligned) {
            layoutParams.leftMargin = ConvertUtils.dp2px(16f);

            if (data.last) {
                layoutParams.topMargin = ConvertUtils.dp2px(8f);
            } else {
                // A -12dp top margin pulls a non-last left-aligned title up over the previous
                // item.
                layoutParams.topMargin = ConvertUtils.dp2px(-12f);
                layoutParams.leftMargin = ConvertUtils.dp2px(16f);
            }
        } else {
            layoutParams.topMargin = ConvertUtils.dp2px(8f);
            layoutParams.leftMargin = ConvertUtils.dp2px(0f);
        }

        textView.setGravity(leftAligned ? Gravity.START | Gravity.CENTER_VERTICAL : Gravity.CENTER_HORIZONTAL);

        // rank_type 1 selects the day strings, any other value the week strings.
        textView.setText(data.rank_type == 1
                ? (data.last ? R.string.excellent_comment_day_last : R.string.excellent_comment_day)
                : (data.last ? R.string.excellent_comment_week_last : R.string.excellent_comment_week));
        textView.setTextColor(ThemeUtils.getColor(context,
                leftAligned
                        ? R.color.dn_content_2
                        : R.color.dn_channel_name_3));
    }
}
