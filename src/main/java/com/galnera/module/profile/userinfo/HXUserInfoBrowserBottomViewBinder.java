/*
 * Gives the export button at the foot of the user info screen a rounded background and sends each
 * tap to one of two export flows. onViewCreated uses mExportUserInfo right after
 * super.onViewCreated, so the field has to be bound by then. The click handler reads the current
 * user on every tap, so the flow follows the email on record at that moment rather than at
 * creation.
 */
package com.galnera.module.profile.userinfo;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.Bind;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.BaseViewBinder;
import com.galnera.component.net.model.User;
import com.galnera.utils.UserManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.fmaudio.utils.ShapeUtils;

import com.galnera.component.rxextension.SubscriberExtension;

public class HXUserInfoBrowserBottomViewBinder extends BaseViewBinder<Object> {
    @Bind(R.id.tv_export_user_info)
    TextView mExportUserInfo;

    @Override
    protected void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        // One 8dp value, converted to pixels, fills each of the four entries of the float array
        // handed to ShapeUtils.
        int dp2px = ConvertUtils.dp2px(8);
        Drawable drawable = ShapeUtils.createDrawable(getContext(), new float[]{dp2px, dp2px, dp2px, dp2px}, R.color.dn_gary_bg_8);
        mExportUserInfo.setBackground(drawable);
        // r5 and SubscriberExtension are taken as they stand; the click handler does nothing when no user
        // is logged in.
        ViewClick.clicks(mExportUserInfo).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                User user = UserManager.get().getCurrentUser();
                if (user == null) {
                    return;
                }

                // A user with an empty or missing email gets the export dialog fragment; any other
                // user goes straight to the export activity.
                if (ObjectUtils.isEmpty(user.email)) {
                    // The dialog needs a FragmentActivity host, and the context is cast to one
                    // after the BaseActivity check; for any other context the no-email tap does
                    // nothing.
                    if (HXUserInfoBrowserBottomViewBinder.this.getContext() instanceof BaseActivity) {
                        HXUserInfoExportDialogFragment.show((FragmentActivity) HXUserInfoBrowserBottomViewBinder.this.getContext());
                    }
                } else {
                    HXUserInfoExportActivity.start(HXUserInfoBrowserBottomViewBinder.this.getContext());
                }
            }
        });
    }
}
