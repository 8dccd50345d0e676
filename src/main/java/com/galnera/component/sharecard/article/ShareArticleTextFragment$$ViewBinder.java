/*
 * Connects the view fields of ShareArticleTextFragment to views looked up by id in a given source,
 * and clears them again. bind finds each id with findRequiredView, whose description string names
 * the field in the failure raised when the id is absent, then casts the view to the field's type.
 * unbind sets the same fourteen fields back to null, so the fragment keeps no reference to a view
 * tree that is gone. Any field added to bind needs a matching line in unbind, and the fields must
 * stay visible to this class in the same package.
 */
package com.galnera.component.sharecard.article;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.UserMarkFrameLayout;

public class ShareArticleTextFragment$$ViewBinder<T extends ShareArticleTextFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView converts the found View to the declared field type, so a layout id pointing at
        // a view of another kind fails here at bind time rather than later.
        target.mIvHead = finder.castView((View) finder.findRequiredView(source, R.id.iv_head, "field 'mIvHead'"), R.id.iv_head, "field 'mIvHead'");
        target.mAvatarIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv'"), R.id.iv_avatar, "field 'mAvatarIv'");
        target.mAvatarMarkIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar_mark, "field 'mAvatarMarkIv'"), R.id.iv_avatar_mark, "field 'mAvatarMarkIv'");
        target.mTvUsername = finder.castView((View) finder.findRequiredView(source, R.id.tv_username, "field 'mTvUsername'"), R.id.tv_username, "field 'mTvUsername'");
        target.mTvCompanyPosition = finder.castView((View) finder.findRequiredView(source, R.id.text_company_position, "field 'mTvCompanyPosition'"), R.id.text_company_position, "field 'mTvCompanyPosition'");
        target.mTvContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'"), R.id.tv_content, "field 'mTvContent'");
        target.mTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'mTime'"), R.id.tv_time, "field 'mTime'");
        target.mFlContent = finder.castView((View) finder.findRequiredView(source, R.id.fl_content, "field 'mFlContent'"), R.id.fl_content, "field 'mFlContent'");
        target.mIvQrCode = finder.castView((View) finder.findRequiredView(source, R.id.iv_qr_code, "field 'mIvQrCode'"), R.id.iv_qr_code, "field 'mIvQrCode'");
        target.mTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'"), R.id.tv_title, "field 'mTitle'");
        target.mUserInfo = finder.castView((View) finder.findRequiredView(source, R.id.ll_user_info, "field 'mUserInfo'"), R.id.ll_user_info, "field 'mUserInfo'");
        // These two fields are declared as plain View, so only the presence of the id is required
        // and no cast is applied.
        target.mNormalLogoIv = (View) finder.findRequiredView(source, R.id.iv_normal_logo, "field 'mNormalLogoIv'");
        target.mProLogoTv = (View) finder.findRequiredView(source, R.id.tv_pro_logo, "field 'mProLogoTv'");
        target.mUmlLayout = finder.castView((View) finder.findRequiredView(source, R.id.uml_layout, "field 'mUmlLayout'"), R.id.uml_layout, "field 'mUmlLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling must cover every field set in bind, or the fragment would keep holding views
        // after they are detached.
        target.mIvHead = null;
        target.mAvatarIv = null;
        target.mAvatarMarkIv = null;
        target.mTvUsername = null;
        target.mTvCompanyPosition = null;
        target.mTvContent = null;
        target.mTime = null;
        target.mFlContent = null;
        target.mIvQrCode = null;
        target.mTitle = null;
        target.mUserInfo = null;
        target.mNormalLogoIv = null;
        target.mProLogoTv = null;
        target.mUmlLayout = null;
    }
}
