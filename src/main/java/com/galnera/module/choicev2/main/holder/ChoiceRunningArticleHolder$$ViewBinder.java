/*
 * Binds the six views of the running-article item, two images and four text views, to the holder's
 * fields by id, and clears them all on unbind.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChoiceRunningArticleHolder$$ViewBinder<T extends com.galnera.module.choicev2.main.holder.ChoiceRunningArticleHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup uses findRequiredView, which throws with the quoted field text when the id
        // is missing from the layout, and castView, which throws when the view found is not the
        // ImageView or TextView the field needs; so renaming or retyping any of these ids fails at
        // bind time rather than later.
        view = finder.findRequiredView(source, R.id.iv_star_vip_speak, "field 'mStarVipSpeakIv'");
        target.mStarVipSpeakIv = (ImageView) finder.castView(view, R.id.iv_star_vip_speak, "field 'mStarVipSpeakIv'");
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv'");
        target.mAvatarIv = (ImageView) finder.castView(view, R.id.iv_avatar, "field 'mAvatarIv'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
        target.mTitleTv = (TextView) finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'");
        target.mTimeTv = (TextView) finder.castView(view, R.id.tv_time, "field 'mTimeTv'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mNameTv'");
        target.mNameTv = (TextView) finder.castView(view, R.id.tv_name, "field 'mNameTv'");
        view = finder.findRequiredView(source, R.id.tv_position, "field 'mPositionTv'");
        target.mPositionTv = (TextView) finder.castView(view, R.id.tv_position, "field 'mPositionTv'");
    }

    @Override
    public void unbind(T target) {
        target.mStarVipSpeakIv = null;
        target.mAvatarIv = null;
        target.mTitleTv = null;
        target.mTimeTv = null;
        target.mNameTv = null;
        target.mPositionTv = null;
    }
}
