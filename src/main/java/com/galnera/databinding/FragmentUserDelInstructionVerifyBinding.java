/*
 * Inflates or wraps the fragment_user_del_instruction_verify layout and exposes its title bar, its
 * countdown hint, mobile and username text views, and the verification code view. The inflate
 * overloads build the view tree and pass its root to bind, which resolves the five children by id
 * in declaration order. Only when every one is found does bind return a holder whose root is the
 * same view cast to DnLinearLayout. The first id that resolves to null ends the lookup and is
 * reported in a NullPointerException.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.module.user.delinstruction.VerificationCodeView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserDelInstructionVerifyBinding implements ViewBinding {
    /**
     * getRoot returns this field with its DnLinearLayout type, so callers need no cast.
     */
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final DnTextView tvCountdownGetCodeHint;

    @NonNull
    public final DnTextView tvMobile;

    @NonNull
    public final DnTextView tvUsername;

    @NonNull
    public final VerificationCodeView verificationCodeView;

    private FragmentUserDelInstructionVerifyBinding(@NonNull DnLinearLayout rootView,
                                                    @NonNull TitleBar titleBar,
                                                    @NonNull DnTextView tvCountdownGetCodeHint,
                                                    @NonNull DnTextView tvMobile,
                                                    @NonNull DnTextView tvUsername,
                                                    @NonNull VerificationCodeView verificationCodeView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.tvCountdownGetCodeHint = tvCountdownGetCodeHint;
        this.tvMobile = tvMobile;
        this.tvUsername = tvUsername;
        this.verificationCodeView = verificationCodeView;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserDelInstructionVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserDelInstructionVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only shapes the root's layout params because attachToRoot is false.
        // The explicit addView below then attaches the root, and a null parent with attachToParent
        // true fails there.
        View root = inflater.inflate(R.layout.fragment_user_del_instruction_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserDelInstructionVerifyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Five lookups run in order. If title_bar is found but tv_countdown_get_code_hint is not,
        // the break leaves id at the hint's id, and tv_mobile, tv_username and
        // verification_code_view are never looked up.
        missingId:
        {
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_countdown_get_code_hint;
            DnTextView tvCountdownGetCodeHint = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdownGetCodeHint == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            DnTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tv_username;
            DnTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.verification_code_view;
            VerificationCodeView verificationCodeView = ViewBindings.findChildViewById(rootView, id);
            if (verificationCodeView == null) {
                break missingId;
            }

            return new FragmentUserDelInstructionVerifyBinding((DnLinearLayout) rootView, titleBar,
                    tvCountdownGetCodeHint, tvMobile, tvUsername, verificationCodeView);
        }
        // The int id is turned into its readable resource name, so the message says which of the
        // five views is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
