/*
 * Connects each view field of a ShareCustomDialog to its view in the inflated layout, and later
 * clears those fields. bind looks up every id under source through the Finder and casts the result
 * to the field's type. unbind sets the same fields back to null so the dialog no longer holds the
 * views after teardown. ShareCustomDialog.onViewCreated reaches this class through
 * ButterKnife.bind before it touches any of the fields, so bind and unbind must always cover the
 * same field set.
 */
package com.galnera.widget.bottomsheet;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class ShareCustomDialog$$ViewBinder<T extends ShareCustomDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of lines finds a view and then stores it.
    // findRequiredView is the required variant, so a layout missing any of these ids fails here
    // instead of leaving a null field. The quoted string names the field for that failure message.
    View view;
    // castView converts the found view to the field's declared type, here FrameLayout for
    // mRootView. A layout that uses another widget class under this id fails at this step.
    view = (View) finder.findRequiredView(source, R.id.root_layout, "field 'mRootView'");
    target.mRootView = finder.castView(view, R.id.root_layout, "field 'mRootView'");
    view = (View) finder.findRequiredView(source, R.id.iv_wechat_friend, "field 'mWechatFriendIv'");
    target.mWechatFriendIv = finder.castView(view, R.id.iv_wechat_friend, "field 'mWechatFriendIv'");
    view = (View) finder.findRequiredView(source, R.id.iv_wechat_cycle, "field 'mWechatCycleIv'");
    target.mWechatCycleIv = finder.castView(view, R.id.iv_wechat_cycle, "field 'mWechatCycleIv'");
    view = (View) finder.findRequiredView(source, R.id.iv_qq, "field 'mQQIv'");
    target.mQQIv = finder.castView(view, R.id.iv_qq, "field 'mQQIv'");
    view = (View) finder.findRequiredView(source, R.id.iv_weibo, "field 'mWeiboIv'");
    target.mWeiboIv = finder.castView(view, R.id.iv_weibo, "field 'mWeiboIv'");
    // The iv_more id is stored in mSystemIv. The dialog binds this icon to SHARE_MEDIA.MORE.
    view = (View) finder.findRequiredView(source, R.id.iv_more, "field 'mSystemIv'");
    target.mSystemIv = finder.castView(view, R.id.iv_more, "field 'mSystemIv'");
    view = (View) finder.findRequiredView(source, R.id.fl_close, "field 'mCloseLayout'");
    target.mCloseLayout = finder.castView(view, R.id.fl_close, "field 'mCloseLayout'");
    view = (View) finder.findRequiredView(source, R.id.iv_share_close, "field 'mCloseIv'");
    target.mCloseIv = finder.castView(view, R.id.iv_share_close, "field 'mCloseIv'");
    view = (View) finder.findRequiredView(source, R.id.tv_all_topic, "field 'mAllTopicTv'");
    target.mAllTopicTv = finder.castView(view, R.id.tv_all_topic, "field 'mAllTopicTv'");
    view = (View) finder.findRequiredView(source, R.id.tv_cancel_subscribe, "field 'mCancelSubscribeTv'");
    target.mCancelSubscribeTv = finder.castView(view, R.id.tv_cancel_subscribe, "field 'mCancelSubscribeTv'");
    view = (View) finder.findRequiredView(source, R.id.tv_no_like, "field 'mDisLikeTv'");
    target.mDisLikeTv = finder.castView(view, R.id.tv_no_like, "field 'mDisLikeTv'");
    view = (View) finder.findRequiredView(source, R.id.tv_report, "field 'mReportTv'");
    target.mReportTv = finder.castView(view, R.id.tv_report, "field 'mReportTv'");
    view = (View) finder.findRequiredView(source, R.id.share_make_picture, "field 'mShareMakePictureLayout'");
    target.mShareMakePictureLayout = finder.castView(view, R.id.share_make_picture, "field 'mShareMakePictureLayout'");
    // mIvLeft, mIvRight and mIvMiddle are the three icons that the dialog repositions and animates
    // inside the make-picture row.
    view = (View) finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft'");
    target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'");
    view = (View) finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    view = (View) finder.findRequiredView(source, R.id.iv_middle, "field 'mIvMiddle'");
    target.mIvMiddle = finder.castView(view, R.id.iv_middle, "field 'mIvMiddle'");
    view = (View) finder.findRequiredView(source, R.id.tv_url_copy, "field 'mCopyUrlTv'");
    target.mCopyUrlTv = finder.castView(view, R.id.tv_url_copy, "field 'mCopyUrlTv'");
    view = (View) finder.findRequiredView(source, R.id.ll_copy_url, "field 'mCopyUrlLl'");
    target.mCopyUrlLl = finder.castView(view, R.id.ll_copy_url, "field 'mCopyUrlLl'");
    view = (View) finder.findRequiredView(source, R.id.share_root_layout, "field 'mShareRootLayout'");
    target.mShareRootLayout = finder.castView(view, R.id.share_root_layout, "field 'mShareRootLayout'");
    // mShareLineView is declared as a plain View, so the found view is assigned without a castView
    // step. mFunLineView below is handled the same way.
    view = (View) finder.findRequiredView(source, R.id.share_line_view, "field 'mShareLineView'");
    target.mShareLineView = view;
    view = (View) finder.findRequiredView(source, R.id.fun_root_layout, "field 'mFunRootLayout'");
    target.mFunRootLayout = finder.castView(view, R.id.fun_root_layout, "field 'mFunRootLayout'");
    view = (View) finder.findRequiredView(source, R.id.fun_line_view, "field 'mFunLineView'");
    target.mFunLineView = view;
    view = (View) finder.findRequiredView(source, R.id.tv_comment_switch, "field 'mCommentSwitchTv'");
    target.mCommentSwitchTv = finder.castView(view, R.id.tv_comment_switch, "field 'mCommentSwitchTv'");
    view = (View) finder.findRequiredView(source, R.id.tv_largess_switch, "field 'mLargessSwitchTv'");
    target.mLargessSwitchTv = finder.castView(view, R.id.tv_largess_switch, "field 'mLargessSwitchTv'");
    view = (View) finder.findRequiredView(source, R.id.tv_largess, "field 'mLargessTv'");
    target.mLargessTv = finder.castView(view, R.id.tv_largess, "field 'mLargessTv'");
    view = (View) finder.findRequiredView(source, R.id.tv_all_collect, "field 'mCollectTv'");
    target.mCollectTv = finder.castView(view, R.id.tv_all_collect, "field 'mCollectTv'");
    view = (View) finder.findRequiredView(source, R.id.tv_dark_mode, "field 'mDarkModeTv'");
    target.mDarkModeTv = finder.castView(view, R.id.tv_dark_mode, "field 'mDarkModeTv'");
    // The six ll_ rows from here on are the platform rows. The dialog's updateShareVisibility
    // shows or hides them by installed app; ll_wx_work and ll_dd are also click targets as whole
    // rows.
    view = (View) finder.findRequiredView(source, R.id.ll_wx_work, "field 'mWXWorkAllLl'");
    target.mWXWorkAllLl = finder.castView(view, R.id.ll_wx_work, "field 'mWXWorkAllLl'");
    view = (View) finder.findRequiredView(source, R.id.ll_share_friend, "field 'mShareFriendAllLl'");
    target.mShareFriendAllLl = finder.castView(view, R.id.ll_share_friend, "field 'mShareFriendAllLl'");
    view = (View) finder.findRequiredView(source, R.id.ll_share_circle, "field 'mShareCircleAllLl'");
    target.mShareCircleAllLl = finder.castView(view, R.id.ll_share_circle, "field 'mShareCircleAllLl'");
    view = (View) finder.findRequiredView(source, R.id.ll_share_qq, "field 'mShareQQAllLl'");
    target.mShareQQAllLl = finder.castView(view, R.id.ll_share_qq, "field 'mShareQQAllLl'");
    view = (View) finder.findRequiredView(source, R.id.ll_share_sina, "field 'mShareSinaAllLl'");
    target.mShareSinaAllLl = finder.castView(view, R.id.ll_share_sina, "field 'mShareSinaAllLl'");
    view = (View) finder.findRequiredView(source, R.id.ll_dd, "field 'mDDAllLl'");
    target.mDDAllLl = finder.castView(view, R.id.ll_dd, "field 'mDDAllLl'");
  }

  @Override
  public void unbind(T target) {
    target.mRootView = null;
    target.mWechatFriendIv = null;
    target.mWechatCycleIv = null;
    target.mQQIv = null;
    target.mWeiboIv = null;
    target.mSystemIv = null;
    target.mCloseLayout = null;
    target.mCloseIv = null;
    target.mAllTopicTv = null;
    target.mCancelSubscribeTv = null;
    target.mDisLikeTv = null;
    target.mReportTv = null;
    target.mShareMakePictureLayout = null;
    target.mIvLeft = null;
    target.mIvRight = null;
    target.mIvMiddle = null;
    target.mCopyUrlTv = null;
    target.mCopyUrlLl = null;
    target.mShareRootLayout = null;
    target.mShareLineView = null;
    target.mFunRootLayout = null;
    target.mFunLineView = null;
    target.mCommentSwitchTv = null;
    target.mLargessSwitchTv = null;
    target.mLargessTv = null;
    target.mCollectTv = null;
    target.mDarkModeTv = null;
    target.mWXWorkAllLl = null;
    target.mShareFriendAllLl = null;
    target.mShareCircleAllLl = null;
    target.mShareQQAllLl = null;
    target.mShareSinaAllLl = null;
    target.mDDAllLl = null;
  }
}
