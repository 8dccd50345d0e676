/*
 * Shows a placeholder row whose only content is the item's waitText in mDescTv, while taps on the
 * row are handled by a no-op.
 */
package com.galnera.module.hole.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.hole.bean.HoleExcellentComment;
import com.galnera.utils.viewclicks.ViewClick;
public class HoleExcellentCommentWaitViewHolder extends AbstractViewHolder<HoleExcellentComment> {
    @Bind(R.id.tv_desc)
    TextView mDescTv;

    public HoleExcellentCommentWaitViewHolder(View itemView) {
        super(itemView);
        // Subscribing a handler that does nothing means a tap on the row starts no action from
        // this holder.
        ViewClick.clicks(itemView).subscribe(HoleExcellentCommentWaitViewHolder::ignoreClick);
    }

    private static void ignoreClick(Void v) {
        // do nothing
    }

    @Override
    public void setData(HoleExcellentComment data) {
        super.setData(data);
        // waitText is read again on every bind, so a recycled row shows the new item's text.
        mDescTv.setText(data.waitText);
    }
}
