/*
 * Wires the five views of a LiveNoticeViewHolder to its fields and clears them again: bind looks
 * each view up by its resource id and casts it to the field's type, and unbind sets every field
 * back to null.
 */
package com.galnera.module.audiovisual.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class LiveNoticeViewHolder$$ViewBinder<T extends LiveNoticeViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is missing from the layout instead of leaving the
        // field null, and the quoted field name is what that failure reports; castView then checks
        // the view's class.
        target.mRootLayout = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'"), R.id.root_layout, "field 'mRootLayout'");
        target.mContentLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_content_layout, "field 'mContentLayout'"), R.id.ll_content_layout, "field 'mContentLayout'");
        target.mPictureIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_live_picture, "field 'mPictureIv'"), R.id.iv_live_picture, "field 'mPictureIv'");
        target.mCloseIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ic_close, "field 'mCloseIv'"), R.id.ic_close, "field 'mCloseIv'");
        target.mTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the references lets the views be freed while the holder object itself lives on.
        target.mRootLayout = null;
        target.mContentLayout = null;
        target.mPictureIv = null;
        target.mCloseIv = null;
        target.mTitleTv = null;
    }
}
