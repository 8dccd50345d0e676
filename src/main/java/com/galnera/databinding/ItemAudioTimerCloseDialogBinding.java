/*
 * Inflates the item_audio_timer_close_dialog layout and binds its LinearLayout root and two child
 * views to final fields. Both inflate overloads end in bind. bind returns a binding only when both
 * views are found, and otherwise throws naming the missing ID.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAudioTimerCloseDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DnImageView ivStatus;

    @NonNull
    public final DnTextView tvContent;

    /**
     * Reached only from bind, once both child views have been found.
     */
    private ItemAudioTimerCloseDialogBinding(@NonNull LinearLayout rootView,
            @NonNull DnImageView ivStatus, @NonNull DnTextView tvContent) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAudioTimerCloseDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then adds the root to parent on request; parent must be
     * non-null when attachToParent is true.
     */
    @NonNull
    public static ItemAudioTimerCloseDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_audio_timer_close_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up iv_status first, then tv_content. The LinearLayout cast happens only when both
     * lookups succeed, so a root of another type fails with ClassCastException at that point.
     */
    @NonNull
    public static ItemAudioTimerCloseDialogBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view ID so a missing view can be reported.
        int id;
        // Breaking out lands below the return with id naming the absent view; for example, a
        // missing tv_content leaves id equal to R.id.tv_content.
        missingId: {
            id = R.id.iv_status;
            DnImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.tv_content;
            DnTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new ItemAudioTimerCloseDialogBinding((LinearLayout) rootView, ivStatus,
                    tvContent);
        }
        // Turns the numeric ID into its resource name, so the exception message says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
