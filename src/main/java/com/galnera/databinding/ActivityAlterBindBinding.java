/*
 * Gives typed, ready-made references to the twenty-one child views of the activity_alter_bind
 * layout and to its DnRelativeLayout root. inflate creates the tree, and bind resolves each child
 * by its resource ID in a fixed order. An instance is built only when every lookup succeeds, so
 * callers can use any field without a null check. If a lookup fails, bind throws a
 * NullPointerException that names the first missing ID, and no partial binding is returned.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.PasswordInputView;
import com.galnera.widget.base.DnButton;
import com.galnera.widget.base.DnEditText;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.titlebar.TitleBar;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAlterBindBinding implements ViewBinding {
    @NonNull
    private final DnRelativeLayout rootView;

    @NonNull
    public final QMUISpanTouchFixTextView agreement;

    @NonNull
    public final DnButton btnGetVerificationCode;

    @NonNull
    public final FrameLayout checkBoxAgreementAll;

    @NonNull
    public final DnEditText etPhone;

    @NonNull
    public final DnImageView ivAgreementCheck;

    @NonNull
    public final DnImageView ivClear;

    @NonNull
    public final LinearLayout llCc;

    @NonNull
    public final LinearLayout llInputCode;

    @NonNull
    public final LinearLayout llInputPhone;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final PasswordInputView piv;

    @NonNull
    public final RelativeLayout relBottomAgreementAll;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final DnTextView tvAgainGetVerificationCode;

    @NonNull
    public final DnTextView tvBindHint;

    @NonNull
    public final DnTextView tvCc;

    @NonNull
    public final DnTextView tvCountdown;

    @NonNull
    public final DnTextView tvCurrentStep;

    @NonNull
    public final DnTextView tvHint;

    @NonNull
    public final DnTextView tvModifyPhone;

    @NonNull
    public final DnTextView tvStepHint;

    private ActivityAlterBindBinding(@NonNull DnRelativeLayout rootView,
            @NonNull QMUISpanTouchFixTextView agreement, @NonNull DnButton btnGetVerificationCode,
            @NonNull FrameLayout checkBoxAgreementAll, @NonNull DnEditText etPhone,
            @NonNull DnImageView ivAgreementCheck, @NonNull DnImageView ivClear,
            @NonNull LinearLayout llCc, @NonNull LinearLayout llInputCode,
            @NonNull LinearLayout llInputPhone, @NonNull ProgressBar pbLoading,
            @NonNull PasswordInputView piv, @NonNull RelativeLayout relBottomAgreementAll,
            @NonNull TitleBar titleBar, @NonNull DnTextView tvAgainGetVerificationCode,
            @NonNull DnTextView tvBindHint, @NonNull DnTextView tvCc,
            @NonNull DnTextView tvCountdown, @NonNull DnTextView tvCurrentStep,
            @NonNull DnTextView tvHint, @NonNull DnTextView tvModifyPhone,
            @NonNull DnTextView tvStepHint) {
        this.rootView = rootView;
        this.agreement = agreement;
        this.btnGetVerificationCode = btnGetVerificationCode;
        this.checkBoxAgreementAll = checkBoxAgreementAll;
        this.etPhone = etPhone;
        this.ivAgreementCheck = ivAgreementCheck;
        this.ivClear = ivClear;
        this.llCc = llCc;
        this.llInputCode = llInputCode;
        this.llInputPhone = llInputPhone;
        this.pbLoading = pbLoading;
        this.piv = piv;
        this.relBottomAgreementAll = relBottomAgreementAll;
        this.titleBar = titleBar;
        this.tvAgainGetVerificationCode = tvAgainGetVerificationCode;
        this.tvBindHint = tvBindHint;
        this.tvCc = tvCc;
        this.tvCountdown = tvCountdown;
        this.tvCurrentStep = tvCurrentStep;
        this.tvHint = tvHint;
        this.tvModifyPhone = tvModifyPhone;
        this.tvStepHint = tvStepHint;
    }

    @Override
    @NonNull
    public DnRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAlterBindBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a view with no parent and no layout parameters from a parent. The caller attaches
        // it later, for example through setContentView(getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlterBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root instead of the parent.
        // The parent still supplies the layout parameters for that root.
        View root = inflater.inflate(R.layout.activity_alter_bind, parent, false);
        // When the flag is true, parent must not be null, because addView is called on it without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAlterBindBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // The lookups run in declaration order. The first null jumps past the return and leaves id
        // holding that view's ID, so a layout missing several views reports only the earliest one
        // in this sequence.
        missingId: {
            id = R.id.agreement;
            // findChildViewById searches the descendants of rootView for the ID. The assignment to
            // a typed local adds a cast, so a wrong view class fails here.
            QMUISpanTouchFixTextView agreement = ViewBindings.findChildViewById(rootView, id);
            if (agreement == null) {
                break missingId;
            }

            id = R.id.btn_get_verification_code;
            DnButton btnGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (btnGetVerificationCode == null) {
                break missingId;
            }

            id = R.id.checkBox_agreement_all;
            FrameLayout checkBoxAgreementAll = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxAgreementAll == null) {
                break missingId;
            }

            // For example, if only et_phone is missing, the first three lookups succeed, this one
            // yields null, and the break leaves id equal to R.id.et_phone.
            id = R.id.et_phone;
            DnEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.iv_agreement_check;
            DnImageView ivAgreementCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivAgreementCheck == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            DnImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.ll_cc;
            LinearLayout llCc = ViewBindings.findChildViewById(rootView, id);
            if (llCc == null) {
                break missingId;
            }

            id = R.id.ll_input_code;
            LinearLayout llInputCode = ViewBindings.findChildViewById(rootView, id);
            if (llInputCode == null) {
                break missingId;
            }

            id = R.id.ll_input_phone;
            LinearLayout llInputPhone = ViewBindings.findChildViewById(rootView, id);
            if (llInputPhone == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.piv;
            PasswordInputView piv = ViewBindings.findChildViewById(rootView, id);
            if (piv == null) {
                break missingId;
            }

            id = R.id.rel_bottom_agreement_all;
            RelativeLayout relBottomAgreementAll = ViewBindings.findChildViewById(rootView, id);
            if (relBottomAgreementAll == null) {
                break missingId;
            }

            // title_bar is a shared ID, but the search is limited to this root's subtree, so it
            // finds this layout's title bar even if other layouts use the same ID.
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_again_get_verification_code;
            DnTextView tvAgainGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (tvAgainGetVerificationCode == null) {
                break missingId;
            }

            id = R.id.tv_bind_hint;
            DnTextView tvBindHint = ViewBindings.findChildViewById(rootView, id);
            if (tvBindHint == null) {
                break missingId;
            }

            id = R.id.tv_cc;
            DnTextView tvCc = ViewBindings.findChildViewById(rootView, id);
            if (tvCc == null) {
                break missingId;
            }

            id = R.id.tv_countdown;
            DnTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown == null) {
                break missingId;
            }

            id = R.id.tv_current_step;
            DnTextView tvCurrentStep = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentStep == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            DnTextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_modify_phone;
            DnTextView tvModifyPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvModifyPhone == null) {
                break missingId;
            }

            id = R.id.tv_step_hint;
            DnTextView tvStepHint = ViewBindings.findChildViewById(rootView, id);
            if (tvStepHint == null) {
                break missingId;
            }

            // The root is cast only after all children are found, so a root of the wrong type
            // surfaces as ClassCastException only when every child view is present.
            return new ActivityAlterBindBinding((DnRelativeLayout) rootView, agreement, btnGetVerificationCode, checkBoxAgreementAll, etPhone, ivAgreementCheck, ivClear, llCc, llInputCode, llInputPhone, pbLoading, piv, relBottomAgreementAll, titleBar, tvAgainGetVerificationCode, tvBindHint, tvCc, tvCountdown, tvCurrentStep, tvHint, tvModifyPhone, tvStepHint);
        }
        // getResourceName returns a name of the form package:id/entry. In the et_phone example the
        // message ends with package:id/et_phone.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
