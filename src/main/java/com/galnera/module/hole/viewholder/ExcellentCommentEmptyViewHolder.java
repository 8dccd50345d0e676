/*
 * Holder for the empty state of the excellent-comment list. It subscribes to item taps with a
 * handler that does nothing.
 */
package com.galnera.module.hole.viewholder;

import android.view.View;

import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.hole.bean.ExcellentComment;
import com.galnera.utils.viewclicks.ViewClick;
public class ExcellentCommentEmptyViewHolder extends AbstractViewHolder<ExcellentComment> {
    public ExcellentCommentEmptyViewHolder(View itemView) {
        super(itemView);
        ViewClick.clicks(itemView).subscribe(o -> onEmptyClick(o));
    }

    private static void onEmptyClick(Void o) {
        // do nothing
    }
}
