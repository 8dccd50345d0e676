/*
 * On bind, assigns the six views of the membership row by looking each up by id and casting it to
 * the field's type: root layout, cover image, title, description, date and action text. On unbind,
 * nulls all six.
 */
package com.galnera.module.choicev2.mine.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class MineSubscribeVipHolder$$ViewBinder<T extends MineSubscribeVipHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // castView casts to the declared field type. If fl_root is not a LinearLayout in the
        // layout, binding fails with an error that quotes the field description.
        view = finder.findRequiredView(source, R.id.fl_root, "field 'mRootLayout'");
        target.mRootLayout = finder.castView(view, R.id.fl_root, "field 'mRootLayout'");
        view = finder.findRequiredView(source, R.id.iv_image, "field 'mImageView'");
        target.mImageView = finder.castView(view, R.id.iv_image, "field 'mImageView'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.tv_desc, "field 'mDescTv'");
        target.mDescTv = finder.castView(view, R.id.tv_desc, "field 'mDescTv'");
        view = finder.findRequiredView(source, R.id.tv_date_time, "field 'mDateTimeTv'");
        target.mDateTimeTv = finder.castView(view, R.id.tv_date_time, "field 'mDateTimeTv'");
        view = finder.findRequiredView(source, R.id.tv_opera, "field 'mOperaTv'");
        target.mOperaTv = finder.castView(view, R.id.tv_opera, "field 'mOperaTv'");
    }

    @Override
    public void unbind(T target) {
        target.mRootLayout = null;
        target.mImageView = null;
        target.mTitleTv = null;
        target.mDescTv = null;
        target.mDateTimeTv = null;
        target.mOperaTv = null;
    }
}
