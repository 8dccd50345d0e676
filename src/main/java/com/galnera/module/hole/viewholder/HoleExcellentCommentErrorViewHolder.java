/*
 * Error-state row of the excellent-comment list; it only passes its item view to the base holder.
 */
package com.galnera.module.hole.viewholder;

import android.view.View;

import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.hole.bean.HoleExcellentComment;

public class HoleExcellentCommentErrorViewHolder extends AbstractViewHolder<HoleExcellentComment> {
    public HoleExcellentCommentErrorViewHolder(View itemView) {
        super(itemView);
    }
}
