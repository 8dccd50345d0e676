/*
 * Fills the four view fields of PushHistoryExtraViewHolder from a layout source and clears them
 * again on unbind. Each lookup is required, so a layout missing one of the ids, or holding a view
 * of the wrong type, fails at bind time rather than leaving a null field.
 */
package com.galnera.module.messagebox.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class PushHistoryExtraViewHolder$$ViewBinder<T extends PushHistoryExtraViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override // butterknife.ButterKnife.ViewBinder
    public void bind(ButterKnife.Finder finder, T holder, Object source) {
        // The description string is passed to both the lookup and the cast so that an error names
        // the field that could not be bound.
        holder.mEndIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_end, "field 'mEndIv'"), R.id.iv_end, "field 'mEndIv'");
        holder.mTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        holder.mTimeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'"), R.id.tv_time, "field 'mTimeTv'");
        holder.mLabelTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_label, "field 'mLabelTv'"), R.id.tv_label, "field 'mLabelTv'");
    }

    @Override // butterknife.ButterKnife.ViewBinder
    public void unbind(T holder) {
        // Clearing the fields drops the holder's references to the views.
        holder.mEndIv = null;
        holder.mTitleTv = null;
        holder.mTimeTv = null;
        holder.mLabelTv = null;
    }
}
