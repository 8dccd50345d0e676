/*
 * Copies the dialog's views from its layout into the fragment's package-visible fields, and clears
 * them again. bind looks up each id with findRequiredView, which fails when the id is missing from
 * the layout. It then casts the view to the type of the field it is assigned to. unbind nulls the
 * same nine fields, so the fragment keeps no view references once its view is gone.
 */
package com.galnera.component.ireaderunion.dailog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * The class is generic over T so that a subclass of the dialog can reuse this binding. The quoted
 * text passed with each id names the field and is used only in the error message when a lookup or
 * cast fails.
 */
public class LargessSuccessDialogFragment$$ViewBinder<T extends LargessSuccessDialogFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair reuses the local view variable. The cast type comes from the target field, so
        // if the layout changes a view's class, the failure happens here at bind time rather than
        // later in use.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mBackIv'");
        target.mBackIv = finder.castView(view, R.id.iv_back, "field 'mBackIv'");
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv'");
        target.mAvatarIv = finder.castView(view, R.id.iv_avatar, "field 'mAvatarIv'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mNameTv'");
        target.mNameTv = finder.castView(view, R.id.tv_name, "field 'mNameTv'");
        view = finder.findRequiredView(source, R.id.tv_thank_text, "field 'mThankTextTv'");
        target.mThankTextTv = finder.castView(view, R.id.tv_thank_text, "field 'mThankTextTv'");
        view = finder.findRequiredView(source, R.id.iv_wechat_friend, "field 'mWechatFriendIv'");
        target.mWechatFriendIv = finder.castView(view, R.id.iv_wechat_friend, "field 'mWechatFriendIv'");
        view = finder.findRequiredView(source, R.id.iv_wechat_cycle, "field 'mWechatCycleIv'");
        target.mWechatCycleIv = finder.castView(view, R.id.iv_wechat_cycle, "field 'mWechatCycleIv'");
        view = finder.findRequiredView(source, R.id.ll_read_copy_url_all, "field 'mReadCopyUrAll'");
        target.mReadCopyUrAll = finder.castView(view, R.id.ll_read_copy_url_all, "field 'mReadCopyUrAll'");
        view = finder.findRequiredView(source, R.id.iv_read_copy_url, "field 'mReadCopyUrIv'");
        target.mReadCopyUrIv = finder.castView(view, R.id.iv_read_copy_url, "field 'mReadCopyUrIv'");
    }

    /**
     * This must clear exactly the fields that bind sets. A field added to bind but not nulled here
     * would keep its view alive after unbinding.
     */
    @Override public void unbind(T target) {
        target.mBackIv = null;
        target.mAvatarIv = null;
        target.mTitleTv = null;
        target.mNameTv = null;
        target.mThankTextTv = null;
        target.mWechatFriendIv = null;
        target.mWechatCycleIv = null;
        target.mReadCopyUrAll = null;
        target.mReadCopyUrIv = null;
    }
}
