/*
 * Fills the three views of one user info row (left label, right value and image) into a
 * UserInfoViewHolder, using the row view passed as source, and sets all three fields back to null
 * on unbind.
 */
package com.galnera.module.profile.userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class UserInfoBrowserActivity$UserInfoViewHolder$$ViewBinder<T extends UserInfoBrowserActivity.UserInfoViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mLeftTextTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_left_text, "field 'mLeftTextTv'"), R.id.tv_left_text, "field 'mLeftTextTv'");
        target.mRightTextTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_right_text, "field 'mRightTextTv'"), R.id.tv_right_text, "field 'mRightTextTv'");
        // All three ids must be in the row layout, or bind fails, even for rows whose setData
        // later hides the image or the text.
        target.mImageIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'"), R.id.iv_image, "field 'mImageIv'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind set.
        target.mLeftTextTv = null;
        target.mRightTextTv = null;
        target.mImageIv = null;
    }
}
