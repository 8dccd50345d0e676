/*
 * Binds each view field of a ShareCommentFragment to the view with the matching resource id in the
 * given source, and clears those fields again on unbind. For each field, bind looks the id up
 * through the Finder's findRequiredView, passing a field description that ButterKnife puts in its
 * error when the view is missing. castView then converts the view to the field's declared type.
 * The eighteen fields assigned in bind are the same eighteen set to null in unbind, so adding a
 * bound field means adding a line to each method.
 */
package com.galnera.component.sharecard.comment;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * The bound T is ShareCommentFragment or a subclass, and its fields are assigned directly, so they
 * must stay non-private and in this package.
 */
public class ShareCommentFragment$$ViewBinder<T extends ShareCommentFragment> implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {

        target.mTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'"), R.id.tv_title, "field 'mTitle'");
        target.mAvatarIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv'"), R.id.iv_avatar, "field 'mAvatarIv'");
        target.mAvatarMarkIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar_mark, "field 'mAvatarMarkIv'"), R.id.iv_avatar_mark, "field 'mAvatarMarkIv'");
        target.mTvCompanyPosition = finder.castView((View) finder.findRequiredView(source, R.id.text_company_position, "field 'mTvCompanyPosition'"), R.id.text_company_position, "field 'mTvCompanyPosition'");
        target.mUserName = finder.castView((View) finder.findRequiredView(source, R.id.tv_username, "field 'mUserName'"), R.id.tv_username, "field 'mUserName'");
        target.mContentTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'mContentTv'"), R.id.tv_content, "field 'mContentTv'");
        target.mTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'mTime'"), R.id.tv_time, "field 'mTime'");
        target.mSupport = finder.castView((View) finder.findRequiredView(source, R.id.iv_support, "field 'mSupport'"), R.id.iv_support, "field 'mSupport'");
        target.mSupportNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_support_num, "field 'mSupportNum'"), R.id.tv_support_num, "field 'mSupportNum'");
        target.mOppose = finder.castView((View) finder.findRequiredView(source, R.id.iv_oppose, "field 'mOppose'"), R.id.iv_oppose, "field 'mOppose'");
        target.mOpposeNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_oppose_num, "field 'mOpposeNum'"), R.id.tv_oppose_num, "field 'mOpposeNum'");
        target.mQCCode = finder.castView((View) finder.findRequiredView(source, R.id.iv_qrcode, "field 'mQCCode'"), R.id.iv_qrcode, "field 'mQCCode'");
        target.mBgImage = finder.castView((View) finder.findRequiredView(source, R.id.iv_image, "field 'mBgImage'"), R.id.iv_image, "field 'mBgImage'");
        target.mMaskIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_mask, "field 'mMaskIv'"), R.id.iv_mask, "field 'mMaskIv'");
        target.mBgImageParent = finder.castView((View) finder.findRequiredView(source, R.id.top_pic_layout, "field 'mBgImageParent'"), R.id.top_pic_layout, "field 'mBgImageParent'");
        target.mUserInfo = finder.castView((View) finder.findRequiredView(source, R.id.ll_user_info, "field 'mUserInfo'"), R.id.ll_user_info, "field 'mUserInfo'");
        // This is the view that the fragment's view() returns, so this lookup must succeed for the
        // fragment to expose any view.
        target.mNestedScrollView = finder.castView((View) finder.findRequiredView(source, R.id.nestedScrollView, "field 'mNestedScrollView'"), R.id.nestedScrollView, "field 'mNestedScrollView'");
        target.mUmlLayout = finder.castView((View) finder.findRequiredView(source, R.id.uml_layout, "field 'mUmlLayout'"), R.id.uml_layout, "field 'mUmlLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mTitle = null;
        target.mAvatarIv = null;
        target.mAvatarMarkIv = null;
        target.mTvCompanyPosition = null;
        target.mUserName = null;
        target.mContentTv = null;
        target.mTime = null;
        target.mSupport = null;
        target.mSupportNum = null;
        target.mOppose = null;
        target.mOpposeNum = null;
        target.mQCCode = null;
        target.mBgImage = null;
        target.mMaskIv = null;
        target.mBgImageParent = null;
        target.mUserInfo = null;
        target.mNestedScrollView = null;
        target.mUmlLayout = null;
    }

}
