package com.galnera.module.hole.viewholder;

import android.view.View;

import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.hole.bean.HoleExcellentComment;
import com.galnera.utils.viewclicks.ViewClicks;

public class HoleExcellentCommentEmptyViewHolder extends AbstractViewHolder<HoleExcellentComment> {

    public HoleExcellentCommentEmptyViewHolder(View itemView) {
        super(itemView);
        // Registering a no-op handler lets the empty-state row consume taps without reacting to
        // them.
        ViewClicks.clicks(itemView).subscribe(HoleExcellentCommentEmptyViewHolder::onEmptyClick);
    }

    // Clicks are consumed without any action.
    private static void onEmptyClick(Void unused) {
    }
}
