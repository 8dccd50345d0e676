/*
 * Copies the five header views of the audio column page out of an inflated layout into the
 * binder's fields, and clears those fields again on unbind.
 */
package com.galnera.component.audio.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class HXAudioColumnDetailHeaderViewBinder$$ViewBinder<T extends com.galnera.component.audio.ui.HXAudioColumnDetailHeaderViewBinder> implements ButterKnife.ViewBinder<T> {

    /**
     * Each field takes a required lookup and then a cast to the field's declared type. The quoted
     * field name is only used in error messages, so a layout that lacks iv_image, tv_title,
     * tv_subscribe, tv_subscribe_number or tv_introduce fails here, not at first use.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'");
        target.mImageIv = finder.castView(view, R.id.iv_image, "field 'mImageIv'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.tv_subscribe, "field 'mSubscribeTv'");
        target.mSubscribeTv = finder.castView(view, R.id.tv_subscribe, "field 'mSubscribeTv'");
        view = finder.findRequiredView(source, R.id.tv_subscribe_number, "field 'mSubscribeNumberTv'");
        target.mSubscribeNumberTv = finder.castView(view, R.id.tv_subscribe_number, "field 'mSubscribeNumberTv'");
        view = finder.findRequiredView(source, R.id.tv_introduce, "field 'mIntroduceTv'");
        target.mIntroduceTv = finder.castView(view, R.id.tv_introduce, "field 'mIntroduceTv'");
    }

    /**
     * Nulling the references drops the binder's hold on the views; the fields stay null until bind
     * runs again.
     */
    @Override public void unbind(T target) {
        target.mImageIv = null;
        target.mTitleTv = null;
        target.mSubscribeTv = null;
        target.mSubscribeNumberTv = null;
        target.mIntroduceTv = null;
    }
}
