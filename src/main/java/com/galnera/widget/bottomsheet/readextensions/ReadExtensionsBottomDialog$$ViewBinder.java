/*
 * Connects the dialog's annotated view fields to views in an inflated layout, and clears them
 * again, in the form ButterKnife's ViewBinder expects. ButterKnife.bind(target, view), called from
 * the dialog's initViews, reaches bind. bind looks up each id in the source view through the
 * Finder and assigns the result to the matching package-private field. unbind sets the same fields
 * back to null. Both methods cover the same fields in the same order, so a field added to one must
 * also be added to the other.
 */
package com.galnera.widget.bottomsheet.readextensions;

import com.galnera.R;

/**
 * The type parameter lets one binder serve subclasses of the dialog, since every field it writes
 * is inherited. Those fields must stay non-private because this class writes them directly from
 * outside the dialog class, within the same package.
 */
public class ReadExtensionsBottomDialog$$ViewBinder<T extends com.galnera.widget.bottomsheet.readextensions.ReadExtensionsBottomDialog>
        implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // The overlay field is declared as a plain View, so it needs no cast; every other field
        // here goes through castView.
        target.mBrightnessOverlayView = finder.findRequiredView(source, R.id.view_brightness_overlay,
                "field 'mBrightnessOverlayView'");
        target.mCollectionIv = finder.castView(
                finder.findRequiredView(source, R.id.iv_collection,
                        "field 'mCollectionIv'"), R.id.iv_collection,
                "field 'mCollectionIv'");
        target.mCollectionTv = finder.castView(
                finder.findRequiredView(source, R.id.tv_collection, "field 'mCollectionTv'"),
                R.id.tv_collection, "field 'mCollectionTv'");
        target.mCollectionLl = finder.castView(finder.findRequiredView(source, R.id.ll_collection,
                "field 'mCollectionLl'"), R.id.ll_collection, "field 'mCollectionLl'");
        target.mReadCopyUrlLl = finder.castView(
                finder.findRequiredView(source, R.id.ll_read_copy_url,
                        "field 'mReadCopyUrlLl'"), R.id.ll_read_copy_url,
                "field 'mReadCopyUrlLl'");
        target.mCopyUrlLl = finder.castView(finder.findRequiredView(source, R.id.ll_copy_url,
                "field 'mCopyUrlLl'"), R.id.ll_copy_url, "field 'mCopyUrlLl'");
        target.mFontSizeLl = finder.castView(finder.findRequiredView(source, R.id.ll_font_size,
                "field 'mFontSizeLl'"), R.id.ll_font_size, "field 'mFontSizeLl'");
        target.mQQIv = finder.castView(finder.findRequiredView(source, R.id.iv_qq, "field 'mQQIv'"),
                R.id.iv_qq, "field 'mQQIv'");
        target.mWechatFriendIv = finder.castView(
                finder.findRequiredView(source, R.id.iv_wechat_friend,
                        "field 'mWechatFriendIv'"), R.id.iv_wechat_friend,
                "field 'mWechatFriendIv'");
        target.mWechatCycleIv = finder.castView(
                finder.findRequiredView(source, R.id.iv_wechat_cycle,
                        "field 'mWechatCycleIv'"), R.id.iv_wechat_cycle,
                "field 'mWechatCycleIv'");
        target.mWeiboIv = finder.castView(finder.findRequiredView(source, R.id.iv_weibo,
                "field 'mWeiboIv'"), R.id.iv_weibo, "field 'mWeiboIv'");
        // The id and the field name differ here: the view with id iv_more is stored in mSystemIv,
        // which the dialog binds to the MORE share target.
        target.mSystemIv = finder.castView(finder.findRequiredView(source, R.id.iv_more,
                "field 'mSystemIv'"), R.id.iv_more, "field 'mSystemIv'");
        target.mDarkModeTv = finder.castView(
                finder.findRequiredView(source, R.id.tv_dark_mode,
                        "field 'mDarkModeTv'"), R.id.tv_dark_mode, "field 'mDarkModeTv'");
        target.mCenterControllerMenuLl = finder.castView(
                finder.findRequiredView(source, R.id.ll_center_controller_menu,
                        "field 'mCenterControllerMenuLl'"),
                R.id.ll_center_controller_menu, "field 'mCenterControllerMenuLl'");
        target.mWXWorkIv = finder.castView(finder.findRequiredView(source, R.id.iv_wx_work,
                "field 'mWXWorkIv'"), R.id.iv_wx_work, "field 'mWXWorkIv'");
        target.mWXWorkTv = finder.castView(
                finder.findRequiredView(source, R.id.tv_wx_work, "field 'mWXWorkTv'"),
                R.id.tv_wx_work, "field 'mWXWorkTv'");
        // For the enterprise-chat and DD entries, the whole row layout is bound as well as its
        // icon and label. The dialog attaches the share click and the visibility toggle to the
        // row, not to the icon.
        target.mWXWorkAllLl = finder.castView(
                finder.findRequiredView(source, R.id.ll_wx_work, "field 'mWXWorkAllLl'"),
                R.id.ll_wx_work, "field 'mWXWorkAllLl'");
        target.mShareFriendAllLl = finder.castView(
                finder.findRequiredView(source, R.id.ll_share_friend,
                        "field 'mShareFriendAllLl'"), R.id.ll_share_friend,
                "field 'mShareFriendAllLl'");
        target.mShareCircleAllLl = finder.castView(
                finder.findRequiredView(source, R.id.ll_share_circle,
                        "field 'mShareCircleAllLl'"), R.id.ll_share_circle,
                "field 'mShareCircleAllLl'");
        target.mShareQQAllLl = finder.castView(
                finder.findRequiredView(source, R.id.ll_share_qq, "field 'mShareQQAllLl'"),
                R.id.ll_share_qq, "field 'mShareQQAllLl'");
        target.mShareSinaAllLl = finder.castView(finder.findRequiredView(source, R.id.ll_share_sina,
                "field 'mShareSinaAllLl'"), R.id.ll_share_sina, "field 'mShareSinaAllLl'");
        target.mDDIv = finder.castView(finder.findRequiredView(source, R.id.iv_dd, "field 'mDDIv'"),
                R.id.iv_dd, "field 'mDDIv'");
        target.mDDTv = finder.castView(finder.findRequiredView(source, R.id.tv_dd, "field 'mDDTv'"),
                R.id.tv_dd, "field 'mDDTv'");
        target.mDDAllLl = finder.castView(finder.findRequiredView(source, R.id.ll_dd,
                "field 'mDDAllLl'"), R.id.ll_dd, "field 'mDDAllLl'");
    }

    @Override
    public void unbind(T target) {
        target.mBrightnessOverlayView = null;
        target.mCollectionIv = null;
        target.mCollectionTv = null;
        target.mCollectionLl = null;
        target.mReadCopyUrlLl = null;
        target.mCopyUrlLl = null;
        target.mFontSizeLl = null;
        target.mQQIv = null;
        target.mWechatFriendIv = null;
        target.mWechatCycleIv = null;
        target.mWeiboIv = null;
        target.mSystemIv = null;
        target.mDarkModeTv = null;
        target.mCenterControllerMenuLl = null;
        target.mWXWorkIv = null;
        target.mWXWorkTv = null;
        target.mWXWorkAllLl = null;
        target.mShareFriendAllLl = null;
        target.mShareCircleAllLl = null;
        target.mShareQQAllLl = null;
        target.mShareSinaAllLl = null;
        target.mDDIv = null;
        target.mDDTv = null;
        target.mDDAllLl = null;
    }
}
