/*
 * Shows an ExcellentComment's wait text in a single list row. The mDescTv field is filled through
 * the @Bind annotation before setData writes the text into it. Clicks on the row go to a handler
 * that does nothing.
 */
package com.galnera.module.hole.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.hole.bean.ExcellentComment;
import com.galnera.utils.viewclicks.ViewClick;
public class ExcellentCommentWaitViewHolder extends AbstractViewHolder<ExcellentComment> {

    @Bind(R.id.tv_desc)
    TextView mDescTv;

    public ExcellentCommentWaitViewHolder(View itemView) {
        super(itemView);
        // The subscription is made once per holder in the constructor, so later setData calls on a
        // recycled holder add no further listeners.
        ViewClick.clicks(itemView).subscribe(ExcellentCommentWaitViewHolder::onWaitClick);
    }

    @Override
    public void setData(ExcellentComment excellentComment) {
        super.setData(excellentComment);
        mDescTv.setText(excellentComment.waitText);
    }

    // Clicks are consumed without any action.
    private static void onWaitClick(Void unused) {
    }
}
