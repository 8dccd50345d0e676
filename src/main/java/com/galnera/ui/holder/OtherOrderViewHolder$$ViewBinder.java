/*
 * Wires the five views of an order row into an OtherOrderViewHolder and clears them again. bind
 * looks up each id in the source with findRequiredView, which fails with the quoted field
 * description if the id is absent, then casts the view to the field's type. unbind nulls the same
 * five fields so the holder no longer references the row's views.
 */
package com.galnera.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class OtherOrderViewHolder$$ViewBinder<T extends OtherOrderViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The quoted field name only serves the error message; the resource id alone decides which
        // view is found.
        target.mImageIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'"), R.id.iv_image, "field 'mImageIv'");
        target.mTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mStatusTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_status, "field 'mStatusTv'"), R.id.tv_status, "field 'mStatusTv'");
        target.mTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'"), R.id.tv_time, "field 'mTimeTv'");
        target.mPlaceTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_place, "field 'mPlaceTv'"), R.id.tv_place, "field 'mPlaceTv'");
    }

    @Override
    public void unbind(T target) {
        target.mImageIv = null;
        target.mTitleTv = null;
        target.mStatusTv = null;
        target.mTimeTv = null;
        target.mPlaceTv = null;
    }
}
