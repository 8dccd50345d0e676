/*
 * Copies views out of an inflated share-sheet layout into a ShareBottomDialog's fields, and clears
 * them again. bind looks up each of 21 ids in the source, requires each to exist, casts it to the
 * field's declared widget type and assigns it. unbind sets the same 21 fields back to null in the
 * same order. ButterKnife.bind(this, contentView) in ShareBottomDialog finds this class by its
 * name, which is paired with the target type. The fields it writes must therefore stay non-private
 * and in this package.
 */
package com.galnera.widget.bottomsheet.sharev2;

import com.galnera.R;

/**
 * T is bounded by ShareBottomDialog, so the binder can also serve a subclass; every assignment
 * writes directly to the target's fields.
 */
public class ShareBottomDialog$$ViewBinder<T extends ShareBottomDialog> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * source is whatever was passed to ButterKnife.bind, here the inflated content view, and finder
   * knows how to search it. A missing id or wrong widget type stops binding with an exception at
   * that field. Earlier fields stay assigned and later ones stay null.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with a message built from the quoted description when the id is
    // absent. castView then checks the type, so changing a widget's class in the layout without
    // changing the field fails here rather than at first use.
    target.mScreenshotIv = (com.galnera.widget.RoundCornerImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.iv_screenshot, "field 'mScreenshotIv'"), R.id.iv_screenshot, "field 'mScreenshotIv'");
    target.mScreenshotLl = (android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.ll_screenshot, "field 'mScreenshotLl'"), R.id.ll_screenshot, "field 'mScreenshotLl'");
    target.mShareAppLl = (android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.ll_share_app, "field 'mShareAppLl'"), R.id.ll_share_app, "field 'mShareAppLl'");
    target.mShareLayout = (android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.share_layout, "field 'mShareLayout'"), R.id.share_layout, "field 'mShareLayout'");
    target.mShareClose = (android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.iv_share_close, "field 'mShareClose'"), R.id.iv_share_close, "field 'mShareClose'");
    target.mShareShowTextLl = (android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.ll_share_show_text, "field 'mShareShowTextLl'"), R.id.ll_share_show_text, "field 'mShareShowTextLl'");
    target.mOnceLineTv = (android.widget.TextView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_once_line, "field 'mOnceLineTv'"), R.id.tv_once_line, "field 'mOnceLineTv'");
    target.mProgressLayout = (android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.ll_progress, "field 'mProgressLayout'"), R.id.ll_progress, "field 'mProgressLayout'");
    target.mContentBgLayout = (android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.ll_content, "field 'mContentBgLayout'"), R.id.ll_content, "field 'mContentBgLayout'");
    target.mQQIv = (android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.iv_qq, "field 'mQQIv'"), R.id.iv_qq, "field 'mQQIv'");
    target.mWechatFriendIv = (android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.iv_wechat_friend, "field 'mWechatFriendIv'"), R.id.iv_wechat_friend, "field 'mWechatFriendIv'");
    target.mWechatCycleIv = (android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.iv_wechat_cycle, "field 'mWechatCycleIv'"), R.id.iv_wechat_cycle, "field 'mWechatCycleIv'");
    target.mCopyUrlLl = (android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.ll_copy_url, "field 'mCopyUrlLl'"), R.id.ll_copy_url, "field 'mCopyUrlLl'");
    target.mWeiboIv = (android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.iv_weibo, "field 'mWeiboIv'"), R.id.iv_weibo, "field 'mWeiboIv'");
    // The id iv_more is bound to mSystemIv; the field name and the id differ, so check both when
    // renaming either.
    target.mSystemIv = (android.widget.ImageView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.iv_more, "field 'mSystemIv'"), R.id.iv_more, "field 'mSystemIv'");
    target.mWXWorkAllLl = (android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.ll_wx_work, "field 'mWXWorkAllLl'"), R.id.ll_wx_work, "field 'mWXWorkAllLl'");
    target.mShareFriendAllLl = (android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.ll_share_friend, "field 'mShareFriendAllLl'"), R.id.ll_share_friend, "field 'mShareFriendAllLl'");
    target.mShareCircleAllLl = (android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.ll_share_circle, "field 'mShareCircleAllLl'"), R.id.ll_share_circle, "field 'mShareCircleAllLl'");
    target.mShareQQAllLl = (android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.ll_share_qq, "field 'mShareQQAllLl'"), R.id.ll_share_qq, "field 'mShareQQAllLl'");
    target.mShareSinaAllLl = (android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.ll_share_sina, "field 'mShareSinaAllLl'"), R.id.ll_share_sina, "field 'mShareSinaAllLl'");
    target.mDDAllLl = (android.widget.LinearLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.ll_dd, "field 'mDDAllLl'"), R.id.ll_dd, "field 'mDDAllLl'");
  }

  /**
   * Clears every field that bind set, dropping the references to the layout's views. Any field
   * read after this returns null.
   */
  @Override public void unbind(T target) {
    target.mScreenshotIv = null;
    target.mScreenshotLl = null;
    target.mShareAppLl = null;
    target.mShareLayout = null;
    target.mShareClose = null;
    target.mShareShowTextLl = null;
    target.mOnceLineTv = null;
    target.mProgressLayout = null;
    target.mContentBgLayout = null;
    target.mQQIv = null;
    target.mWechatFriendIv = null;
    target.mWechatCycleIv = null;
    target.mCopyUrlLl = null;
    target.mWeiboIv = null;
    target.mSystemIv = null;
    target.mWXWorkAllLl = null;
    target.mShareFriendAllLl = null;
    target.mShareCircleAllLl = null;
    target.mShareQQAllLl = null;
    target.mShareSinaAllLl = null;
    target.mDDAllLl = null;
  }
}
