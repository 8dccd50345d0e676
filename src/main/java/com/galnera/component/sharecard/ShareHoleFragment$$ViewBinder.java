/*
 * Attaches the twelve views of the picture share card layout to ShareHoleFragment's fields, and
 * clears them on unbind.
 */
package com.galnera.component.sharecard;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class ShareHoleFragment$$ViewBinder<T extends ShareHoleFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, putting the quoted field name
    // in its message. castView converts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'mBgIv'");
    target.mBgIv = finder.castView(view, R.id.iv_bg, "field 'mBgIv'");
    view = finder.findRequiredView(source, R.id.corner_bg, "field 'mCornerBgView'");
    // mCornerBgView, mContentLayout and mPicLayout are declared as plain View, so the found view
    // is assigned with no cast.
    target.mCornerBgView = view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mDateTv'");
    target.mDateTv = finder.castView(view, R.id.tv_date, "field 'mDateTv'");
    view = finder.findRequiredView(source, R.id.ll_date, "field 'mDateLl'");
    // The date and location rows are bound as LinearLayout containers alongside their TextViews.
    target.mDateLl = finder.castView(view, R.id.ll_date, "field 'mDateLl'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mLocationTv'");
    target.mLocationTv = finder.castView(view, R.id.tv_location, "field 'mLocationTv'");
    view = finder.findRequiredView(source, R.id.ll_location, "field 'mLocationLl'");
    target.mLocationLl = finder.castView(view, R.id.ll_location, "field 'mLocationLl'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'mDescTv'");
    target.mDescTv = finder.castView(view, R.id.tv_desc, "field 'mDescTv'");
    view = finder.findRequiredView(source, R.id.tv_label, "field 'mLabelTv'");
    target.mLabelTv = finder.castView(view, R.id.tv_label, "field 'mLabelTv'");
    view = finder.findRequiredView(source, R.id.tv_copyright, "field 'mCopyrightTv'");
    target.mCopyrightTv = finder.castView(view, R.id.tv_copyright, "field 'mCopyrightTv'");
    view = finder.findRequiredView(source, R.id.iv_qr_code, "field 'mIvQrCode'");
    target.mIvQrCode = finder.castView(view, R.id.iv_qr_code, "field 'mIvQrCode'");
    view = finder.findRequiredView(source, R.id.content_layout, "field 'mContentLayout'");
    target.mContentLayout = view;
    view = finder.findRequiredView(source, R.id.pic_layout, "field 'mPicLayout'");
    target.mPicLayout = view;
  }

  @Override
  public void unbind(T target) {
    // Setting each field back to null releases the views. This list must cover every field that
    // bind sets, twelve here.
    target.mBgIv = null;
    target.mCornerBgView = null;
    target.mDateTv = null;
    target.mDateLl = null;
    target.mLocationTv = null;
    target.mLocationLl = null;
    target.mDescTv = null;
    target.mLabelTv = null;
    target.mCopyrightTv = null;
    target.mIvQrCode = null;
    target.mContentLayout = null;
    target.mPicLayout = null;
  }
}
