/*
 * Fills the eight view fields of PushHistoryViewHolder from a layout source, including the audio
 * play container, and nulls them all on unbind. Each view is a required lookup, so the layout must
 * provide every id. All views except the background are also cast to their field's type, and a
 * failure reports the field named in the description string.
 */
package com.galnera.module.messagebox.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class PushHistoryViewHolder$$ViewBinder<T extends PushHistoryViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override // butterknife.ButterKnife.ViewBinder
    public void bind(ButterKnife.Finder finder, T holder, Object source) {
        holder.mEndIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_end, "field 'mEndIv'"), R.id.iv_end, "field 'mEndIv'");
        holder.mTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        holder.mTimeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'"), R.id.tv_time, "field 'mTimeTv'");
        holder.mVideoIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_video, "field 'mVideoIv'"), R.id.iv_video, "field 'mVideoIv'");
        holder.mLabelSponsorTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_label_sponsor, "field 'mLabelSponsorTv'"), R.id.tv_label_sponsor, "field 'mLabelSponsorTv'");
        // The field is a TextView even though its id has an iv prefix, so the view in the layout
        // must be a TextView.
        holder.mCountTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.iv_count, "field 'mCountTv'"), R.id.iv_count, "field 'mCountTv'");
        // The background view is only looked up, not cast, because its field is a plain View.
        holder.mViewBg = (View) finder.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
        // The play container must be a FrameLayout, or the cast fails.
        holder.mPlayFmLayout = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.play_fm_layout, "field 'mPlayFmLayout'"), R.id.play_fm_layout, "field 'mPlayFmLayout'");
    }

    @Override // butterknife.ButterKnife.ViewBinder
    public void unbind(T holder) {
        // Unbind mirrors bind field for field, so any view added to bind needs a matching reset
        // here.
        holder.mEndIv = null;
        holder.mTitleTv = null;
        holder.mTimeTv = null;
        holder.mVideoIv = null;
        holder.mLabelSponsorTv = null;
        holder.mCountTv = null;
        holder.mViewBg = null;
        holder.mPlayFmLayout = null;
    }
}
