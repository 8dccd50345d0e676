/*
 * Drives the content view of a guide dialog that asks the user to set a nickname, an avatar or
 * their profile. create inflates the layout, and onViewCreated binds the views, styles the button
 * and wires the clicks. onDataBinding picks the title and button text from the int type stored in
 * the Bundle. The caller supplies a close listener; both the close area and the action button
 * report through it, and the action button then opens the profile editor.
 */
package com.galnera.module.profile.guide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.component.guidev2.base.BaseGuideLifeCycleViewBinder;
import com.galnera.rn.RnLauncher;
import com.galnera.rn.base.RnLaunchParameter;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.fmaudio.utils.ShapeUtils;

import com.galnera.component.guidev2.IGuideDialogCloseListener;

import com.galnera.component.rxextension.SubscriberExtension;

public class HXGuideUpdateInfoViewBinder extends BaseGuideLifeCycleViewBinder<Bundle> {

    /**
     * Type codes read from the Bundle under com.galnera.arg_type; any other value falls through to
     * the update-info text.
     */
    public static final int TYPE_NICK_NAME = 9001;
    public static final int TYPE_AVATAR = 9002;
    public static final int TYPE_UPDATE_INFO = 9003;

    private IGuideDialogCloseListener closeListener;

    @Bind(R.id.tv_button)
    TextView mButton;
    @Bind(R.id.fl_close)
    FrameLayout mCloseFl;

    private static final int LAYOUT_ID = R.layout.layout_guide_udate_info;

    @Bind(R.id.tv_title)
    TextView mTitleTv;

    public static HXGuideUpdateInfoViewBinder create(Context context) {
        HXGuideUpdateInfoViewBinder result = new HXGuideUpdateInfoViewBinder();
        result.createView(context, LAYOUT_ID, null);
        return result;
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        // Must run before the view setup below, because it fills mButton, mCloseFl and mTitleTv
        // from the inflated view.
        ButterKnife.bind(this, view);
        // A 15dp radius on all four corners gives the button a rounded background, converted to
        // pixels for the screen density.
        int radius = ConvertUtils.dp2px(15);
        Drawable drawable = ShapeUtils.createDrawable(getContext(), radius, radius, radius, radius, R.color.dn_btn_17);
        mButton.setBackground(drawable);
        ViewClick.clicks(mCloseFl).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                dismiss();
                closeListener.close();
            }
        });
        ViewClick.clicks(mButton).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                // The listener is checked before use here, and the profile editor opens whether or
                // not one is set.
                if (closeListener != null) {
                    closeListener.close();
                }
                RnLauncher.launchEditProfile(getContext(), new RnLaunchParameter());
            }
        });
    }

    @Override
    protected void onDataBinding(@NonNull View view, Bundle data) {
        // Without data, neither the title nor the button text is set.
        if (data == null) return;

        int type = data.getInt("com.galnera.arg_type");
        String title = "";
        String buttonText = "";
        if (type == TYPE_NICK_NAME) {
            title = getContext().getString(R.string.What_do_you_call);
            buttonText = getContext().getString(R.string.set_nike_name);
        } else if (type == TYPE_AVATAR) {
            title = getContext().getString(R.string.face_is_justice);
            buttonText = getContext().getString(R.string.set_avatar);
        } else {
            title = getContext().getString(R.string.to_meet);
            buttonText = getContext().getString(R.string.to_nike_name);
        }

        mTitleTv.setText(title);
        mButton.setText(buttonText);
    }

    private void dismiss() {

    }

    public void setCloseListener(IGuideDialogCloseListener closeListener) {
        this.closeListener = closeListener;
    }
}
