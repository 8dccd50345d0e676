/*
 * Wraps a two-choice push notification prompt: a DnLinearLayout root with a "no" text and a "yes"
 * text. inflate builds it from R.layout.layout_push_notification_view, and bind returns the holder
 * only when both texts are present; otherwise it throws with the name of the first missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPushNotificationViewBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnTextView tvPushNo;

    @NonNull
    public final DnTextView tvPushYes;

    /**
     * Private, so both text fields are always views that bind found under the root.
     */
    private LayoutPushNotificationViewBinding(@NonNull DnLinearLayout rootView,
                                              @NonNull DnTextView tvPushNo, @NonNull DnTextView tvPushYes) {
        this.rootView = rootView;
        this.tvPushNo = tvPushNo;
        this.tvPushYes = tvPushYes;
    }

    @NonNull
    @Override
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPushNotificationViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPushNotificationViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned root is this layout's DnLinearLayout and not the
        // parent.
        View root = inflater.inflate(R.layout.layout_push_notification_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPushNotificationViewBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // tv_push_no is checked before tv_push_yes, so when both are missing the exception names
        // only tv_push_no.
        missingId: {
            id = R.id.tv_push_no;
            DnTextView tvPushNo = ViewBindings.findChildViewById(rootView, id);
            if (tvPushNo == null) {
                break missingId;
            }

            id = R.id.tv_push_yes;
            DnTextView tvPushYes = ViewBindings.findChildViewById(rootView, id);
            if (tvPushYes == null) {
                break missingId;
            }

            return new LayoutPushNotificationViewBinding((DnLinearLayout) rootView, tvPushNo,
                    tvPushYes);
        }
        // getResourceName gives the package:id/entry form, so a missing tv_push_yes yields a
        // message ending in id/tv_push_yes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
