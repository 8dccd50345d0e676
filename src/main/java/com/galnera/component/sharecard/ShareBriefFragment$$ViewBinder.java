/*
 * Attaches the nine views of the brief share card layout to ShareBriefFragment's fields, and
 * detaches them again on unbind.
 */
package com.galnera.component.sharecard;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class ShareBriefFragment$$ViewBinder<T extends ShareBriefFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, putting the quoted field name
    // in its message. castView then converts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'mBgIv'");
    target.mBgIv = finder.castView(view, R.id.iv_bg, "field 'mBgIv'");
    view = finder.findRequiredView(source, R.id.corner_bg, "field 'mCornerBgView'");
    // corner_bg, content_layout and pic_layout back plain View fields, so the found view is
    // assigned with no cast.
    target.mCornerBgView = view;
    view = finder.findRequiredView(source, R.id.iv_qr_code, "field 'mIvQrCode'");
    target.mIvQrCode = finder.castView(view, R.id.iv_qr_code, "field 'mIvQrCode'");
    view = finder.findRequiredView(source, R.id.content_layout, "field 'mContentLayout'");
    target.mContentLayout = view;
    view = finder.findRequiredView(source, R.id.pic_layout, "field 'mPicLayout'");
    target.mPicLayout = view;
    view = finder.findRequiredView(source, R.id.brief_layout, "field 'mBriefLayout'");
    target.mBriefLayout = finder.castView(view, R.id.brief_layout, "field 'mBriefLayout'");
    view = finder.findRequiredView(source, R.id.iv_brief_img, "field 'mIvBriefImg'");
    target.mIvBriefImg = finder.castView(view, R.id.iv_brief_img, "field 'mIvBriefImg'");
    view = finder.findRequiredView(source, R.id.tv_brief_title, "field 'mTvBriefTitle'");
    target.mTvBriefTitle = finder.castView(view, R.id.tv_brief_title, "field 'mTvBriefTitle'");
    view = finder.findRequiredView(source, R.id.tv_brief_desc, "field 'mTvBriefDesc'");
    target.mTvBriefDesc = finder.castView(view, R.id.tv_brief_desc, "field 'mTvBriefDesc'");
  }

  @Override
  public void unbind(T target) {
    // Setting each field back to null drops the fragment's references to its views. This list must
    // cover every field that bind sets.
    target.mBgIv = null;
    target.mCornerBgView = null;
    target.mIvQrCode = null;
    target.mContentLayout = null;
    target.mPicLayout = null;
    target.mBriefLayout = null;
    target.mIvBriefImg = null;
    target.mTvBriefTitle = null;
    target.mTvBriefDesc = null;
  }
}
