/*
 * Gives typed, non-null references to the six child views of the activity_auth_real_name layout:
 * the DnButton btnSubmit, two DnEditText inputs, two DnImageView views and a TitleBar. inflate
 * creates the layout and passes its root to bind. bind finds each child by id in a fixed order and
 * builds an instance only when all six were found; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnButton;
import com.galnera.widget.base.DnEditText;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAuthRealNameBinding implements ViewBinding {
    /**
     * Top view, cast to DnLinearLayout in bind and returned by getRoot.
     */
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnButton btnSubmit;

    @NonNull
    public final DnEditText etIdCard;

    @NonNull
    public final DnEditText etName;

    @NonNull
    public final DnImageView ivDelete;

    @NonNull
    public final DnImageView ivIdCardDelete;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Private; bind passes every found view, so each field is non-null once an instance exists.
     */
    private ActivityAuthRealNameBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnButton btnSubmit, @NonNull DnEditText etIdCard, @NonNull DnEditText etName,
            @NonNull DnImageView ivDelete, @NonNull DnImageView ivIdCardDelete,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etIdCard = etIdCard;
        this.etName = etName;
        this.ivDelete = ivDelete;
        this.ivIdCardDelete = ivIdCardDelete;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAuthRealNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached for the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthRealNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable final ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the new root for bind rather than the parent;
        // with attachToParent true the parent must be non-null for addView.
        final View root = inflater.inflate(R.layout.activity_auth_real_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthRealNameBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.btn_submit;
            DnButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_id_card;
            // The two text inputs come back to back, et_id_card before et_name, so if both are
            // absent the message names et_id_card.
            DnEditText etIdCard = ViewBindings.findChildViewById(rootView, id);
            if (etIdCard == null) {
                break missingId;
            }

            id = R.id.et_name;
            DnEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            DnImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_id_card_delete;
            DnImageView ivIdCardDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivIdCardDelete == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // Last lookup; getting past it means all six ids resolved to views of the expected
            // types.
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast requires a DnLinearLayout top view; any other root type throws
            // ClassCastException even though all children were found.
            return new ActivityAuthRealNameBinding((DnLinearLayout) rootView, btnSubmit, etIdCard,
                    etName, ivDelete, ivIdCardDelete, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
