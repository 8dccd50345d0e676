/*
 * Connects the eight views of a short-comment list item to the holder's fields: root, avatar, user
 * block, name, user marks, time, title and content. Each id is found in the source and cast to the
 * field's declared type, such as ConstraintLayout for the root and UserMarkFrameLayout for the
 * mark area. unbind clears all eight fields.
 */
package com.galnera.module.evaluation.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.UserMarkFrameLayout;

public class ReviewProductShortCommentViewHolder$$ViewBinder<T extends ReviewProductShortCommentViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object o) {
        Object obj;
        // The root is the view whose background setData later swaps to round the outer corners of
        // a group of comments.
        obj = finder.findRequiredView(o, R.id.root_layout, "field 'mRootLayout'");
        target.mRootLayout = (ConstraintLayout) finder.castView((View) obj, R.id.root_layout, "field 'mRootLayout'");
        obj = finder.findRequiredView(o, R.id.iv_avatar, "field 'mAvatarIv'");
        target.mAvatarIv = (ImageView) finder.castView((View) obj, R.id.iv_avatar, "field 'mAvatarIv'");
        obj = finder.findRequiredView(o, R.id.ll_user_all, "field 'mUserLayout'");
        target.mUserLayout = (LinearLayout) finder.castView((View) obj, R.id.ll_user_all, "field 'mUserLayout'");
        obj = finder.findRequiredView(o, R.id.tv_username, "field 'mUserName'");
        target.mUserName = (TextView) finder.castView((View) obj, R.id.tv_username, "field 'mUserName'");
        obj = finder.findRequiredView(o, R.id.uml_layout, "field 'mUmlLayout'");
        target.mUmlLayout = (UserMarkFrameLayout) finder.castView((View) obj, R.id.uml_layout, "field 'mUmlLayout'");
        obj = finder.findRequiredView(o, R.id.tv_time, "field 'mTimeTv'");
        target.mTimeTv = (TextView) finder.castView((View) obj, R.id.tv_time, "field 'mTimeTv'");
        obj = finder.findRequiredView(o, R.id.tv_title, "field 'mTitleTv'");
        target.mTitleTv = (TextView) finder.castView((View) obj, R.id.tv_title, "field 'mTitleTv'");
        obj = finder.findRequiredView(o, R.id.tv_content, "field 'mContentTv'");
        target.mContentTv = (TextView) finder.castView((View) obj, R.id.tv_content, "field 'mContentTv'");
    }

    @Override
    public void unbind(T target) {
        // After this, every bound field is null until the next bind.
        target.mRootLayout = null;
        target.mAvatarIv = null;
        target.mUserLayout = null;
        target.mUserName = null;
        target.mUmlLayout = null;
        target.mTimeTv = null;
        target.mTitleTv = null;
        target.mContentTv = null;
    }
}
