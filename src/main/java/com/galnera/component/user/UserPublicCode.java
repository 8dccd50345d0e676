/*
 * Shows a confirmation dialog about a phone number already bound to another account, using the
 * Context given at construction. phoneBindOtherDialog builds one styled text from string
 * resources, the phone number and the current user's name. It passes that text to
 * CommonAlertDialog with two button labels and the caller's listener, then shows the dialog and
 * returns this for chaining.
 */
package com.galnera.component.user;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.utils.UserManager;
import com.galnera.widget.CommonAlertDialog;

public class UserPublicCode {
    private Context mContext;
    private BaseActivity mActivity;

    public static UserPublicCode newInstance(Context context) {
        return new UserPublicCode(context);
    }

    /**
     * mActivity is set only when the context is a BaseActivity and stays null otherwise, so any
     * reader of it must check for null.
     */
    public UserPublicCode(Context context) {
        mContext = context;
        if (mContext instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    /**
     * @param phone   手机号
     */
    public UserPublicCode phoneBindOtherDialog(String phone, CommonAlertDialog.ButtonClickListener onClickListener) {
        // A null or empty phone becomes "", so the phone unit below always gets a non-null text.
        if (TextUtils.isEmpty(phone))
            phone = "";
        SimplifySpanBuild spanBuild = new SimplifySpanBuild();
        String bindGalneraAccountMsg = mContext.getString(R.string.phone_bind_other_hx_account);
        SpecialTextUnit unit1 = new SpecialTextUnit(bindGalneraAccountMsg);
        SpecialTextUnit phoneUnit = new SpecialTextUnit(phone, ContextCompat.getColor(mContext, R.color.color_ff6060));
        SpecialTextUnit unit2 = new SpecialTextUnit(mContext.getString(R.string.bind_current_user));
        // An empty or null username is replaced by "", the same fallback the phone number gets.
        String userName = TextUtils.isEmpty(UserManager.get().getUsername()) ? "" : UserManager.get().getUsername();
        SpecialTextUnit accountUnit = new SpecialTextUnit(userName, ContextCompat.getColor(mContext, R.color.gray_606060));
        // The order of the appends sets the reading order: message, highlighted phone, connecting
        // text, then the username in grey.
        spanBuild.append(unit1)
                .append(phoneUnit)
                .append(unit2)
                .append(accountUnit);
        // Reassigning unit1 leaves the unit already appended unchanged. The new 13-size hint is
        // appended after the username.
        unit1 = new SpecialTextUnit(mContext.getString(R.string.alter_mobile_hint), ContextCompat.getColor(mContext, R.color.gray_606060), 13f);
        spanBuild.append(unit1);
        CommonAlertDialog dialog = new CommonAlertDialog(mContext);
        // The two empty strings are passed unchanged to CommonAlertDialog.withContent.
        dialog.withContent(spanBuild.build(), "", "")
                .withButtonTexts(mContext.getString(R.string.think), mContext.getString(R.string.go_on_bind))
                .setButtonClickListener(onClickListener);
        dialog.show();
        return this;
    }
}
