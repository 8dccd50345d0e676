/*
 * Fills the four view fields of PushHistorySpecialViewHolder from a layout source and nulls them
 * on unbind. Every view is fetched with findRequiredView and then cast to its field's type. A
 * missing id or a mismatched view type therefore stops binding with an error that names the field.
 */
package com.galnera.module.messagebox.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class PushHistorySpecialViewHolder$$ViewBinder<T extends PushHistorySpecialViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override // butterknife.ButterKnife.ViewBinder
    public void bind(ButterKnife.Finder finder, T holder, Object source) {
        holder.mEndIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_end, "field 'mEndIv'"), R.id.iv_end, "field 'mEndIv'");
        holder.mTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        holder.mTimeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'"), R.id.tv_time, "field 'mTimeTv'");
        holder.mLabelSponsorTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_label_sponsor, "field 'mLabelSponsorTv'"), R.id.tv_label_sponsor, "field 'mLabelSponsorTv'");
    }

    @Override // butterknife.ButterKnife.ViewBinder
    public void unbind(T holder) {
        // The same four fields bound above are cleared, so nothing keeps pointing at the old
        // views.
        holder.mEndIv = null;
        holder.mTitleTv = null;
        holder.mTimeTv = null;
        holder.mLabelSponsorTv = null;
    }
}
