/*
 * Copies view references from an inflated layout into the fields of a ShareExtraCommentFragment,
 * and clears them again. bind looks up each of seventeen layout ids on the source through the
 * ButterKnife finder, casts each result to its field's type and stores it on the target. unbind
 * sets the same seventeen fields back to null. Both methods must stay in step with the fragment's
 * @Bind fields, so a field added there needs a line in each.
 */
package com.galnera.component.sharecard.extra;

import butterknife.ButterKnife;

import com.galnera.R;

public class ShareExtraCommentFragment$$ViewBinder<T extends ShareExtraCommentFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup goes through findRequiredView, so a missing id stops the bind with an error
     * that names the field given in the description string. castView likewise fails if the view is
     * not of the field's type. Fields are assigned in the order written, so earlier fields may
     * already be set when a later lookup fails.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.mAvatar = finder.castView(finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatar'"), R.id.iv_avatar, "field 'mAvatar'");
        target.mTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'"), R.id.tv_title, "field 'mTitle'");
        target.mUmlLayout = finder.castView(finder.findRequiredView(source, R.id.uml_layout, "field 'mUmlLayout'"), R.id.uml_layout, "field 'mUmlLayout'");
        target.mAvatarMarkIv = finder.castView(finder.findRequiredView(source, R.id.iv_avatar_mark, "field 'mAvatarMarkIv'"), R.id.iv_avatar_mark, "field 'mAvatarMarkIv'");
        target.mTvCompanyPosition = finder.castView(finder.findRequiredView(source, R.id.text_company_position, "field 'mTvCompanyPosition'"), R.id.text_company_position, "field 'mTvCompanyPosition'");
        target.mUserName = finder.castView(finder.findRequiredView(source, R.id.tv_username, "field 'mUserName'"), R.id.tv_username, "field 'mUserName'");
        target.mContentTv = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'mContentTv'"), R.id.tv_content, "field 'mContentTv'");
        target.mTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'mTime'"), R.id.tv_time, "field 'mTime'");
        target.mSupport = finder.castView(finder.findRequiredView(source, R.id.iv_support, "field 'mSupport'"), R.id.iv_support, "field 'mSupport'");
        target.mSupportNum = finder.castView(finder.findRequiredView(source, R.id.tv_support_num, "field 'mSupportNum'"), R.id.tv_support_num, "field 'mSupportNum'");
        target.mOppose = finder.castView(finder.findRequiredView(source, R.id.iv_oppose, "field 'mOppose'"), R.id.iv_oppose, "field 'mOppose'");
        target.mOpposeNum = finder.castView(finder.findRequiredView(source, R.id.tv_oppose_num, "field 'mOpposeNum'"), R.id.tv_oppose_num, "field 'mOpposeNum'");
        target.mQCCode = finder.castView(finder.findRequiredView(source, R.id.iv_qrcode, "field 'mQCCode'"), R.id.iv_qrcode, "field 'mQCCode'");
        target.mBgImage = finder.castView(finder.findRequiredView(source, R.id.iv_image, "field 'mBgImage'"), R.id.iv_image, "field 'mBgImage'");
        target.mMaskIv = finder.castView(finder.findRequiredView(source, R.id.iv_mask, "field 'mMaskIv'"), R.id.iv_mask, "field 'mMaskIv'");
        target.mBgImageParent = finder.castView(finder.findRequiredView(source, R.id.top_pic_layout, "field 'mBgImageParent'"), R.id.top_pic_layout, "field 'mBgImageParent'");
        target.mNestedScrollView = finder.castView(finder.findRequiredView(source, R.id.nestedScrollView, "field 'mNestedScrollView'"), R.id.nestedScrollView, "field 'mNestedScrollView'");
    }

    /**
     * Drops every view reference so that the target no longer holds the views once unbind runs. No
     * finder is needed here because nothing is looked up.
     */
    @Override
    public void unbind(T target) {
        target.mAvatar = null;
        target.mTitle = null;
        target.mUmlLayout = null;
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
        target.mNestedScrollView = null;
    }
}
