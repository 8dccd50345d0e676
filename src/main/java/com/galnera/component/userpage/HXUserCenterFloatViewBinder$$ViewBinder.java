/*
 * Binds and releases the four view fields of HXUserCenterFloatViewBinder: bind looks up each id
 * under source and casts it to the field's type, and unbind sets each field to null.
 * ButterKnife.bind and ButterKnife.unbind, called from that binder, run these two methods.
 */
package com.galnera.component.userpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXUserCenterFloatViewBinder$$ViewBinder<T extends com.galnera.component.userpage.HXUserCenterFloatViewBinder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field name if the id is missing from the layout,
        // so a renamed id breaks at bind time rather than later.
        target.mFloatAvatarIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_float_avatar, "field 'mFloatAvatarIv'"), R.id.iv_float_avatar, "field 'mFloatAvatarIv'");
        target.mUserNameTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_user_name, "field 'mUserNameTv'"), R.id.tv_user_name, "field 'mUserNameTv'");
        target.mFollowTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_follow, "field 'mFollowTv'"), R.id.tv_follow, "field 'mFollowTv'");
        // mViewBg is a plain View, so it skips castView.
        target.mViewBg = (View) finder.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
    }

    @Override
    public void unbind(T target) {
        target.mFloatAvatarIv = null;
        target.mUserNameTv = null;
        target.mFollowTv = null;
        target.mViewBg = null;
    }

}
