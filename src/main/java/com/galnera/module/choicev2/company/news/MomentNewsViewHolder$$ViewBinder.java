/*
 * Copies nine views from a source object into the matching fields of a MomentNewsViewHolder by
 * resource id, and clears the same nine fields again. bind resolves each id through the
 * ButterKnife Finder and casts the view to the field's declared type. unbind sets each of those
 * fields to null. bind must therefore run before the holder's setData touches any of the views.
 */
package com.galnera.module.choicev2.company.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

public class MomentNewsViewHolder$$ViewBinder<T extends MomentNewsViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is absent from the
        // source, and castView fails the same way when the view is not of the target class. A
        // layout that lacks any of these ids breaks binding instead of leaving a null field.
        target.mTitleTv = (DnTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mUserNameTv = (BaseTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_user_name, "field 'mUserNameTv'"), R.id.tv_user_name, "field 'mUserNameTv'");
        target.mTimeTv = (BaseTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'"), R.id.tv_time, "field 'mTimeTv'");
        target.mUserInfoAllCl = (DnConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.user_info_all, "field 'mUserInfoAllCl'"), R.id.user_info_all, "field 'mUserInfoAllCl'");
        target.mUmlLayout = (UserMarkFrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.uml_layout, "field 'mUmlLayout'"), R.id.uml_layout, "field 'mUmlLayout'");
        target.mAvatarIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv'"), R.id.iv_avatar, "field 'mAvatarIv'");
        target.mAvatarMarkIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_avatar_mark, "field 'mAvatarMarkIv'"), R.id.iv_avatar_mark, "field 'mAvatarMarkIv'");
        target.mUserName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_username, "field 'mUserName'"), R.id.tv_username, "field 'mUserName'");
        target.mRootView = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_root, "field 'mRootView'"), R.id.cl_root, "field 'mRootView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the holder's references to the views, so none of them may be
        // used again until bind runs.
        target.mTitleTv = null;
        target.mUserNameTv = null;
        target.mTimeTv = null;
        target.mUserInfoAllCl = null;
        target.mUmlLayout = null;
        target.mAvatarIv = null;
        target.mAvatarMarkIv = null;
        target.mUserName = null;
        target.mRootView = null;
    }
}
