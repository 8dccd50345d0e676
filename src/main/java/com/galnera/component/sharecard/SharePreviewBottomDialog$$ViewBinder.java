/*
 * Connects SharePreviewBottomDialog's annotated view fields to the views of an inflated layout.
 * bind looks up each id in source with findRequiredView, casts the result to the field's declared
 * type with castView, and stores it straight into the dialog's package-private field; unbind sets
 * the same fields back to null. The dialog reaches bind through ButterKnife.bind(this,
 * contentView) in initContentView. That runs before initListeners, setNightMode or any setter
 * touches a field, so every later step depends on bind having finished first.
 */
package com.galnera.component.sharecard;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * The bound T lets one binder fill the fields of SharePreviewBottomDialog or any subclass of it,
 * since every field is reached through target.
 */
public class SharePreviewBottomDialog$$ViewBinder<T extends SharePreviewBottomDialog> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the root view handed to ButterKnife.bind, and finder decides how it is searched.
     * Each lookup throws as soon as an id is absent from the layout, and the quoted "field '...'"
     * text goes into that error to name the field that could not be filled. The lookups run top to
     * bottom, so a failure part way leaves the earlier fields set and the later ones null.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // mProgressLayout is what showProgress and hideProgress toggle, and neither of them checks
        // it for null, so this lookup has to succeed first.
        view = finder.findRequiredView(source, R.id.ll_progress, "field 'mProgressLayout'");
        target.mProgressLayout = finder.castView(view, R.id.ll_progress, "field 'mProgressLayout'");
        view = finder.findRequiredView(source, R.id.iv_save, "field 'mIvSave'");
        target.mIvSave = finder.castView(view, R.id.iv_save, "field 'mIvSave'");
        view = finder.findRequiredView(source, R.id.iv_share_close, "field 'mShareClose'");
        target.mShareClose = finder.castView(view, R.id.iv_share_close, "field 'mShareClose'");
        view = finder.findRequiredView(source, R.id.rl_close, "field 'mRlClose'");
        // mRlClose, mShareMakePictureView and mViewLine are declared as plain View, so the found
        // view is stored without a castView type check; any view class at these ids is accepted.
        target.mRlClose = view;
        view = finder.findRequiredView(source, R.id.share_make_picture, "field 'mShareMakePictureView'");
        target.mShareMakePictureView = view;
        // iv_left, iv_right and iv_middle must be ImageViews. initContentView later reads their
        // heights to shift the two side images, and startArrowAnimation moves the side pair.
        view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft'");
        target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'");
        view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight'");
        target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
        view = finder.findRequiredView(source, R.id.iv_middle, "field 'mIvMiddle'");
        target.mIvMiddle = finder.castView(view, R.id.iv_middle, "field 'mIvMiddle'");
        view = finder.findRequiredView(source, R.id.share_preview_bottom_layout, "field 'mSharePreviewBottomLayoutFl'");
        target.mSharePreviewBottomLayoutFl = finder.castView(view, R.id.share_preview_bottom_layout, "field 'mSharePreviewBottomLayoutFl'");
        view = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mViewLine = view;
        view = finder.findRequiredView(source, R.id.tv_switch_bg, "field 'mSwitchBgTv'");
        target.mSwitchBgTv = finder.castView(view, R.id.tv_switch_bg, "field 'mSwitchBgTv'");
        view = finder.findRequiredView(source, R.id.make_card_layout, "field 'mMakeCardLayoutFl'");
        target.mMakeCardLayoutFl = finder.castView(view, R.id.make_card_layout, "field 'mMakeCardLayoutFl'");
        view = finder.findRequiredView(source, R.id.tv_make_card, "field 'mMakeCardTv'");
        target.mMakeCardTv = finder.castView(view, R.id.tv_make_card, "field 'mMakeCardTv'");
        // Each share channel binds as a triple: an icon, its label and the LinearLayout row
        // holding both. updateShareChannelVisibility and the set...Visibility methods switch the
        // row. bindShareButtons attaches clicks to the icon for most channels, but to the row
        // itself for mWXWorkAllLl and mDDAllLl.
        view = finder.findRequiredView(source, R.id.iv_wechat_friend, "field 'mWechatFriendIv'");
        target.mWechatFriendIv = finder.castView(view, R.id.iv_wechat_friend, "field 'mWechatFriendIv'");
        view = finder.findRequiredView(source, R.id.tv_wechat_friend, "field 'mWeChatFriendTv'");
        target.mWeChatFriendTv = finder.castView(view, R.id.tv_wechat_friend, "field 'mWeChatFriendTv'");
        view = finder.findRequiredView(source, R.id.ll_share_friend, "field 'mShareFriendAllLl'");
        target.mShareFriendAllLl = finder.castView(view, R.id.ll_share_friend, "field 'mShareFriendAllLl'");
        view = finder.findRequiredView(source, R.id.iv_wechat_cycle, "field 'mWechatCycleIv'");
        target.mWechatCycleIv = finder.castView(view, R.id.iv_wechat_cycle, "field 'mWechatCycleIv'");
        view = finder.findRequiredView(source, R.id.tv_wechat_cycle, "field 'mWechatCycleTv'");
        target.mWechatCycleTv = finder.castView(view, R.id.tv_wechat_cycle, "field 'mWechatCycleTv'");
        view = finder.findRequiredView(source, R.id.ll_share_circle, "field 'mShareCircleAllLl'");
        target.mShareCircleAllLl = finder.castView(view, R.id.ll_share_circle, "field 'mShareCircleAllLl'");
        view = finder.findRequiredView(source, R.id.iv_qq, "field 'mQQIv'");
        target.mQQIv = finder.castView(view, R.id.iv_qq, "field 'mQQIv'");
        view = finder.findRequiredView(source, R.id.tv_qq, "field 'mQQTv'");
        target.mQQTv = finder.castView(view, R.id.tv_qq, "field 'mQQTv'");
        view = finder.findRequiredView(source, R.id.ll_share_qq, "field 'mShareQQAllLl'");
        target.mShareQQAllLl = finder.castView(view, R.id.ll_share_qq, "field 'mShareQQAllLl'");
        view = finder.findRequiredView(source, R.id.iv_weibo, "field 'mWeiboIv'");
        target.mWeiboIv = finder.castView(view, R.id.iv_weibo, "field 'mWeiboIv'");
        view = finder.findRequiredView(source, R.id.tv_weibo, "field 'mWeiBoTv'");
        target.mWeiBoTv = finder.castView(view, R.id.tv_weibo, "field 'mWeiBoTv'");
        view = finder.findRequiredView(source, R.id.ll_share_sina, "field 'mShareSinaAllLl'");
        target.mShareSinaAllLl = finder.castView(view, R.id.ll_share_sina, "field 'mShareSinaAllLl'");
        view = finder.findRequiredView(source, R.id.iv_copy_url, "field 'mCopyIv'");
        target.mCopyIv = finder.castView(view, R.id.iv_copy_url, "field 'mCopyIv'");
        view = finder.findRequiredView(source, R.id.tv_copy_url, "field 'mCopyUrlTv'");
        target.mCopyUrlTv = finder.castView(view, R.id.tv_copy_url, "field 'mCopyUrlTv'");
        view = finder.findRequiredView(source, R.id.ll_copy_url, "field 'mCopyUrlAllLl'");
        target.mCopyUrlAllLl = finder.castView(view, R.id.ll_copy_url, "field 'mCopyUrlAllLl'");
        view = finder.findRequiredView(source, R.id.iv_wx_work, "field 'mWXWorkIv'");
        target.mWXWorkIv = finder.castView(view, R.id.iv_wx_work, "field 'mWXWorkIv'");
        view = finder.findRequiredView(source, R.id.tv_wx_work, "field 'mWXWorkTv'");
        target.mWXWorkTv = finder.castView(view, R.id.tv_wx_work, "field 'mWXWorkTv'");
        view = finder.findRequiredView(source, R.id.ll_wx_work, "field 'mWXWorkAllLl'");
        target.mWXWorkAllLl = finder.castView(view, R.id.ll_wx_work, "field 'mWXWorkAllLl'");
        view = finder.findRequiredView(source, R.id.iv_dd, "field 'mDDIv'");
        target.mDDIv = finder.castView(view, R.id.iv_dd, "field 'mDDIv'");
        view = finder.findRequiredView(source, R.id.tv_dd, "field 'mDDTv'");
        target.mDDTv = finder.castView(view, R.id.tv_dd, "field 'mDDTv'");
        view = finder.findRequiredView(source, R.id.ll_dd, "field 'mDDAllLl'");
        target.mDDAllLl = finder.castView(view, R.id.ll_dd, "field 'mDDAllLl'");
        // The id iv_more is stored in mSystemIv, whose name differs from the id; bindShareButtons
        // maps this icon to SHARE_MEDIA.MORE.
        view = finder.findRequiredView(source, R.id.iv_more, "field 'mSystemIv'");
        target.mSystemIv = finder.castView(view, R.id.iv_more, "field 'mSystemIv'");
        view = finder.findRequiredView(source, R.id.tv_more, "field 'mMoreTv'");
        target.mMoreTv = finder.castView(view, R.id.tv_more, "field 'mMoreTv'");
        view = finder.findRequiredView(source, R.id.ll_more_all, "field 'mMoreAllLl'");
        target.mMoreAllLl = finder.castView(view, R.id.ll_more_all, "field 'mMoreAllLl'");
        view = finder.findRequiredView(source, R.id.iv_save_image, "field 'mSaveImageIv'");
        target.mSaveImageIv = finder.castView(view, R.id.iv_save_image, "field 'mSaveImageIv'");
        view = finder.findRequiredView(source, R.id.tv_save_image, "field 'mSaveImageTv'");
        target.mSaveImageTv = finder.castView(view, R.id.tv_save_image, "field 'mSaveImageTv'");
        view = finder.findRequiredView(source, R.id.ll_save_image, "field 'mSaveImageAllLl'");
        target.mSaveImageAllLl = finder.castView(view, R.id.ll_save_image, "field 'mSaveImageAllLl'");
        view = finder.findRequiredView(source, R.id.tv_report, "field 'mReportTv'");
        target.mReportTv = finder.castView(view, R.id.tv_report, "field 'mReportTv'");
        // fun_root_layout must be a HorizontalScrollView or a subclass for castView to accept it;
        // setHorizontalScrollVisibility shows or hides it.
        view = finder.findRequiredView(source, R.id.fun_root_layout, "field 'mHorizontalScrollView'");
        target.mHorizontalScrollView = finder.castView(view, R.id.fun_root_layout, "field 'mHorizontalScrollView'");
    }

    /**
     * Clears every field that bind set, in the same order, so the dialog stops holding the view
     * tree. Afterwards the null-checked setters quietly skip their work. showProgress or
     * resetCloseButtonCenter would throw NullPointerException, and setNightMode would catch and
     * print it.
     */
    @Override
    public void unbind(T target) {
        target.mProgressLayout = null;
        target.mIvSave = null;
        target.mShareClose = null;
        target.mRlClose = null;
        target.mShareMakePictureView = null;
        target.mIvLeft = null;
        target.mIvRight = null;
        target.mIvMiddle = null;
        target.mSharePreviewBottomLayoutFl = null;
        target.mViewLine = null;
        target.mSwitchBgTv = null;
        target.mMakeCardLayoutFl = null;
        target.mMakeCardTv = null;
        target.mWechatFriendIv = null;
        target.mWeChatFriendTv = null;
        target.mShareFriendAllLl = null;
        target.mWechatCycleIv = null;
        target.mWechatCycleTv = null;
        target.mShareCircleAllLl = null;
        target.mQQIv = null;
        target.mQQTv = null;
        target.mShareQQAllLl = null;
        target.mWeiboIv = null;
        target.mWeiBoTv = null;
        target.mShareSinaAllLl = null;
        target.mCopyIv = null;
        target.mCopyUrlTv = null;
        target.mCopyUrlAllLl = null;
        target.mWXWorkIv = null;
        target.mWXWorkTv = null;
        target.mWXWorkAllLl = null;
        target.mDDIv = null;
        target.mDDTv = null;
        target.mDDAllLl = null;
        target.mSystemIv = null;
        target.mMoreTv = null;
        target.mMoreAllLl = null;
        target.mSaveImageIv = null;
        target.mSaveImageTv = null;
        target.mSaveImageAllLl = null;
        target.mReportTv = null;
        target.mHorizontalScrollView = null;
    }
}
