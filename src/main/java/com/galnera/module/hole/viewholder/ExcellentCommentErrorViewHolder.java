/*
 * Holder for the error state of the excellent-comment list. It adds no behaviour beyond
 * AbstractViewHolder.
 */
package com.galnera.module.hole.viewholder;

import android.view.View;

import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.hole.bean.ExcellentComment;

public class ExcellentCommentErrorViewHolder extends AbstractViewHolder<ExcellentComment> {
    public ExcellentCommentErrorViewHolder(View itemView) {
        super(itemView);
        // do nothing
    }
}
