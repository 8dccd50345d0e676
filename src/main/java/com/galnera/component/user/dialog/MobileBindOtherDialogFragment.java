/*
 * Warns that a mobile number is already bound to another account, and lets the user back out or
 * continue binding. showDialog stores the other account's name and the number in the fragment
 * arguments and adds the fragment through the host activity's fragment manager. onViewCreated
 * reads them back and builds a styled message. The message is shown in a separate
 * CommonAlertDialog, not in the fragment's own view. The continue button is routed to the listener
 * given to setListener, which is read only at click time.
 */
package com.galnera.component.user.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.blankj.utilcode.util.ActivityUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.utils.UserManager;
import com.galnera.widget.CommonAlertDialog;

public class MobileBindOtherDialogFragment extends BaseSimpleDialogFragment {

    /**
     * Callback for the continue button. It is read only when that button is pressed, so it can be
     * set any time before the click. While it is null, pressing continue does nothing.
     */
    private OnClickButtonListener mListener;

    private String mMobile;

    private String mUserName;

    /**
     * Returns the added fragment so the caller can attach a listener. Returns null when the
     * context is not a BaseActivity or that activity is no longer alive, and in that case nothing
     * is shown.
     */
    public static MobileBindOtherDialogFragment showDialog(Context context, String userName, String mobileNumber) {
        // The host is the passed context when it is a BaseActivity; otherwise nothing is shown.
        BaseActivity activity = context instanceof BaseActivity ? (BaseActivity) context : null;
        if (ActivityUtils.isActivityAlive(activity)) {
            Bundle bundle = new Bundle();
            // These argument keys must match the ones read back in onViewCreated.
            bundle.putString("com.galnera.arg_string", userName);
            bundle.putString("com.galnera.arg_number", mobileNumber);
            MobileBindOtherDialogFragment dialogFragment = MobileBindOtherDialogFragment.newInstance();
            dialogFragment.setArguments(bundle);
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(dialogFragment,
                            MobileBindOtherDialogFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
            return dialogFragment;
        }
        return null;
    }

    private static MobileBindOtherDialogFragment newInstance() {
        return new MobileBindOtherDialogFragment();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only showDialog sets arguments, so a fragment created any other way shows no alert.
        if (getArguments() == null) {
            return;
        }
        mUserName = getArguments().getString("com.galnera.arg_string");
        mMobile = getArguments().getString("com.galnera.arg_number");
        phoneBindOtherDialog(mUserName, mMobile);
    }

    private void phoneBindOtherDialog(String staUserName, String mobileNumber) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // A null or empty name becomes "", so the coloured name segment is always an empty string
        // rather than null.
        if (TextUtils.isEmpty(staUserName)) {
            staUserName = "";
        }
        // The message is built from segments in this order: a fixed prefix, the other account's
        // name in one colour, fixed middle text, the current user's name in gray (or "" when
        // unset), then a gray hint at text size 13.
        SimplifySpanBuild spanBuild = new SimplifySpanBuild();
        spanBuild.append(new SpecialTextUnit(context.getString(R.string.phone_bind_other_hx_account)))
                .append(new SpecialTextUnit(staUserName, ContextCompat.getColor(context, R.color.color_ff6060)))
                .append(new SpecialTextUnit(context.getString(R.string.bind_current_user)))
                .append(new SpecialTextUnit(TextUtils.isEmpty(UserManager.get().getUsername()) ? "" : UserManager.get().getUsername(), ContextCompat.getColor(context, R.color.gray_606060)));
        spanBuild.append(new SpecialTextUnit(context.getString(R.string.alter_mobile_hint),
                ContextCompat.getColor(context, R.color.gray_606060),
                13.0F));
        CommonAlertDialog dialog = new CommonAlertDialog(context.getApplicationContext());
        dialog.withContent(spanBuild.build(), "", "")
                .withButtonTexts(context.getString(R.string.think),
                        context.getString(R.string.go_on_bind))
                .setButtonClickListener(new CommonAlertDialog.ButtonClickListener() {
                    @Override
                    public void onButtonClick(AlertDialog d, int which) {
                        // Index 0 only closes the alert. Index 1 only notifies the listener and
                        // leaves the alert open; any other index is ignored.
                        switch (which) {
                            case 0:
                                d.dismiss();
                                break;
                            case 1:
                                if (mListener != null) {
                                    mListener.clickOk();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
        dialog.show();
    }

    /**
     * Replaces any earlier listener. Passing null turns the continue button into a no-op.
     */
    public void setListener(OnClickButtonListener listener) {
        mListener = listener;
    }

    public interface OnClickButtonListener {
        void clickOk();
    }

}
