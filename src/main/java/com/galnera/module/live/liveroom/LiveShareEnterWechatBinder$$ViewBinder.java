/*
 * Looks up each of the six views that LiveShareEnterWechatBinder marks with @Bind and assigns them
 * to its package-private fields, then clears the same fields on unbind. bind() calls
 * findRequiredView for every id, so a layout missing any of these ids fails with the quoted field
 * name in the error. castView checks each view against the widget type its field declares.
 */
package com.galnera.module.live.liveroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class LiveShareEnterWechatBinder$$ViewBinder<T extends LiveShareEnterWechatBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mRootLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_content, "field 'mRootLayout'"), R.id.fl_content, "field 'mRootLayout'");
        target.mUserNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_user_name, "field 'mUserNameTv'"), R.id.tv_user_name, "field 'mUserNameTv'");
        // mNameLineView is declared as a plain View, so it skips the castView step.
        target.mNameLineView = (View) finder.findRequiredView(source, R.id.name_line, "field 'mNameLineView'");
        target.mRoomNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_room_name, "field 'mRoomNameTv'"), R.id.tv_room_name, "field 'mRoomNameTv'");
        target.mInvitationTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_invitation, "field 'mInvitationTv'"), R.id.tv_invitation, "field 'mInvitationTv'");
        target.mQrCodeIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_qr_code, "field 'mQrCodeIv'"), R.id.iv_qr_code, "field 'mQrCodeIv'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each field drops the binder's view references; shareCard returns early once
        // mRootLayout is null, so sharing stops working after unbind.
        target.mRootLayout = null;
        target.mUserNameTv = null;
        target.mNameLineView = null;
        target.mRoomNameTv = null;
        target.mInvitationTv = null;
        target.mQrCodeIv = null;
    }
}
