/*
 * Empty-state row of the excellent-comment list; it shows no data and routes clicks on its item
 * view to a handler that does nothing.
 */
package com.galnera.module.hole.viewholder;

import android.view.View;

import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.hole.bean.HoleExcellentComment;
import com.galnera.utils.viewclicks.ViewClick;
public class HoleExcellentCommentEmptyViewHolder extends AbstractViewHolder<HoleExcellentComment> {

    public HoleExcellentCommentEmptyViewHolder(View itemView) {
        super(itemView);
        // Subscribed once here, so recycling the holder adds no extra subscriptions.
        ViewClick.clicks(itemView).subscribe(HoleExcellentCommentEmptyViewHolder::onEmptyClick);
    }

    // Clicks are consumed without any action.
    private static void onEmptyClick(Void unused) {
    }
}
