/*
 * Fills the holder's eight view fields from a source view and clears them again. bind looks each
 * view up by resource id through the finder, requires it to exist, and casts it to the field's
 * widget type. unbind sets every field back to null so the holder keeps no view references. bind
 * must run before the holder touches any of these views.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChoiceZeroColumnHolder$$ViewBinder<T extends com.galnera.module.choicev2.main.holder.ChoiceZeroColumnHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // The field description goes to both the lookup and the cast, so a missing view or a view
        // of the wrong type is reported against the named field rather than failing silently.
        target.mRootLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_root, "field 'mRootLayout'"), R.id.fl_root, "field 'mRootLayout'");
        target.mContentLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.content_layout, "field 'mContentLayout'"), R.id.content_layout, "field 'mContentLayout'");
        target.mImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_image, "field 'mImageView'"), R.id.iv_image, "field 'mImageView'");
        target.mTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mDescTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_desc, "field 'mDescTv'"), R.id.tv_desc, "field 'mDescTv'");
        target.mTagGrayTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tag_gray, "field 'mTagGrayTv'"), R.id.tv_tag_gray, "field 'mTagGrayTv'");
        target.mOperaTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_opera, "field 'mOperaTv'"), R.id.tv_opera, "field 'mOperaTv'");
        target.mNewLabelTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_new_label, "field 'mNewLabelTv'"), R.id.tv_new_label, "field 'mNewLabelTv'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, any use of these fields by the holder would hit null.
        target.mRootLayout = null;
        target.mContentLayout = null;
        target.mImageView = null;
        target.mTitleTv = null;
        target.mDescTv = null;
        target.mTagGrayTv = null;
        target.mOperaTv = null;
        target.mNewLabelTv = null;
    }
}
