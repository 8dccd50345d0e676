/*
 * Renders a fixed description row for the excellent-comment list: the item view is recoloured and
 * given the excellent_comment_desc string, whatever the bound item holds.
 */
package com.galnera.module.hole.viewholder;

import android.view.View;
import android.widget.TextView;

import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.hole.bean.HoleExcellentComment;
import com.galnera.utils.ThemeUtils;

public class HoleExcellentCommentDescViewHolder extends AbstractViewHolder<HoleExcellentComment> {
    public HoleExcellentCommentDescViewHolder(View view) {
        super(view);
    }

    @Override
    public void setData(HoleExcellentComment holeExcellentComment) {
        super.setData(holeExcellentComment);
        // The cast requires the holder's root view to be a TextView, otherwise binding throws
        // ClassCastException.
        TextView tv = (TextView) itemView;
        // Colour is reapplied on every bind, not once in the constructor.
        tv.setTextColor(ThemeUtils.getColor(context, R.color.dn_black40));
        tv.setText(R.string.excellent_comment_desc);
    }
}
