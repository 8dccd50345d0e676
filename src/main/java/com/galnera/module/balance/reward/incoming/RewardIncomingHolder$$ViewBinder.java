/*
 * Wires RewardIncomingHolder to its item layout. bind looks up seven views by id and stores them
 * in the holder's fields. It also sends clicks on both the avatar and the username to the same
 * onClickToUserPage method, and unbind clears those fields again. The holder runs bind through
 * ButterKnife.bind in its constructor, so the fields are filled before any setData call.
 */
package com.galnera.module.balance.reward.incoming;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class RewardIncomingHolder$$ViewBinder<T extends RewardIncomingHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the layout lacks the id, and the quoted text names the field
        // in that error.
        view=(android.view.View) finder.findRequiredView(source, R.id.tv_type, "field 'mTypeTv'");
        target.mTypeTv = finder.castView(view, R.id.tv_type, "field 'mTypeTv'");
        view=(android.view.View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
        target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
        // This view feeds both a field and a click method, so its lookup text names both.
        view=(android.view.View) finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv' and method 'onClickToUserPage'");
        target.mAvatarIv = finder.castView(view, R.id.iv_avatar, "field 'mAvatarIv'");
        // The debouncing listener drops clicks that follow too quickly after one it has handled,
        // so a double tap does not open the user page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View view) {
                target.onClickToUserPage();
            }
        });
        view=(android.view.View) finder.findRequiredView(source, R.id.tv_username, "field 'mUsernameTv' and method 'onClickToUserPage'");
        target.mUsernameTv = finder.castView(view, R.id.tv_username, "field 'mUsernameTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View view) {
                target.onClickToUserPage();
            }
        });
        view=(android.view.View) finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'");
        target.mTimeTv = finder.castView(view, R.id.tv_time, "field 'mTimeTv'");
        view=(android.view.View) finder.findRequiredView(source, R.id.tv_amount, "field 'mAmountTv'");
        target.mAmountTv = finder.castView(view, R.id.tv_amount, "field 'mAmountTv'");
        view=(android.view.View) finder.findRequiredView(source, R.id.tv_message, "field 'mMessageTv'");
        target.mMessageTv = finder.castView(view, R.id.tv_message, "field 'mMessageTv'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners stay on the views.
        target.mTypeTv = null;
        target.mTitleTv = null;
        target.mAvatarIv = null;
        target.mUsernameTv = null;
        target.mTimeTv = null;
        target.mAmountTv = null;
        target.mMessageTv = null;
    }
}
