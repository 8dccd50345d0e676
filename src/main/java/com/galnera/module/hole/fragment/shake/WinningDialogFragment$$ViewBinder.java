/*
 * Connects WinningDialogFragment's ten annotated view fields to the inflated layout. bind finds
 * each required id and stores the view on the target, and unbind nulls every one of them. It sets
 * no click listeners, because the fragment subscribes to its button and close image itself.
 */
package com.galnera.module.hole.fragment.shake;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class WinningDialogFragment$$ViewBinder<T extends WinningDialogFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent, so
        // every id listed here must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_activation_code, "field 'mTvActivationCode'");
        target.mTvActivationCode = finder.castView(view, R.id.tv_activation_code, "field 'mTvActivationCode'");
        view = finder.findRequiredView(source, R.id.tv_hint, "field 'mTvHint'");
        target.mTvHint = finder.castView(view, R.id.tv_hint, "field 'mTvHint'");
        view = finder.findRequiredView(source, R.id.tv_btn, "field 'mTvBtn'");
        target.mTvBtn = finder.castView(view, R.id.tv_btn, "field 'mTvBtn'");
        view = finder.findRequiredView(source, R.id.fl_pic_all, "field 'mFlPicAll'");
        target.mFlPicAll = finder.castView(view, R.id.fl_pic_all, "field 'mFlPicAll'");
        view = finder.findRequiredView(source, R.id.view_ad_image_and_title, "field 'mAdImageAndTitle'");
        // Fields declared as plain View take the found view directly, with no cast.
        target.mAdImageAndTitle = view;
        view = finder.findRequiredView(source, R.id.view_hint_and_code, "field 'mHintAndCode'");
        target.mHintAndCode = view;
        view = finder.findRequiredView(source, R.id.view_top, "field 'mTop'");
        target.mTop = view;
        view = finder.findRequiredView(source, R.id.iv_pic, "field 'mPic'");
        target.mPic = finder.castView(view, R.id.iv_pic, "field 'mPic'");
        view = finder.findRequiredView(source, R.id.iv_close, "field 'mClose'");
        target.mClose = finder.castView(view, R.id.iv_close, "field 'mClose'");
    }

    @Override
    public void unbind(T target) {
        // Once this runs, these fields read as null, which is the state
        // WinningDialogFragment.dismiss checks on mTvHint before posting its event.
        target.mTvTitle = null;
        target.mTvActivationCode = null;
        target.mTvHint = null;
        target.mTvBtn = null;
        target.mFlPicAll = null;
        target.mAdImageAndTitle = null;
        target.mHintAndCode = null;
        target.mTop = null;
        target.mPic = null;
        target.mClose = null;
    }
}
