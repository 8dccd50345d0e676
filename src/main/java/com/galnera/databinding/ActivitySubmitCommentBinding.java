/*
 * Binds the activity_submit_comment layout, whose root is a FrameLayout, to thirteen typed views
 * plus the root. inflate builds the tree from the resource and sends its root to bind. bind
 * resolves twelve views by id in a fixed order and takes flRootView directly from the root. Once
 * every lookup succeeds, it builds the instance through the private constructor. A missing view
 * aborts with a NullPointerException carrying that view's resource name, so no partly filled
 * binding is ever returned.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.galnera.R;
import com.galnera.widget.base.DnEditText;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySubmitCommentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ScrollView background;

    @NonNull
    public final DnLinearLayout content;

    @NonNull
    public final DnView cornersView;

    @NonNull
    public final DnLinearLayout dialogTopLayout;

    @NonNull
    public final DnEditText edit;

    /**
     * Not looked up: bind stores the root itself here, so this field and rootView are one object.
     */
    @NonNull
    public final FrameLayout flRootView;

    @NonNull
    public final DnLinearLayout inputLayout;

    @NonNull
    public final DnView lineView;

    @NonNull
    public final DnTextView submitButton;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final DnTextView tvNumber;

    @NonNull
    public final DnTextView tvProtocol;

    @NonNull
    public final DnTextView tvRightNumber;

    /**
     * Private, so bind is the only way to get an instance, and only after all twelve lookups have
     * returned non-null views.
     */
    private ActivitySubmitCommentBinding(@NonNull FrameLayout rootView,
            @NonNull ScrollView background, @NonNull DnLinearLayout content,
            @NonNull DnView cornersView, @NonNull DnLinearLayout dialogTopLayout,
            @NonNull DnEditText edit, @NonNull FrameLayout flRootView,
            @NonNull DnLinearLayout inputLayout, @NonNull DnView lineView,
            @NonNull DnTextView submitButton, @NonNull TabLayout tabLayout,
            @NonNull DnTextView tvNumber, @NonNull DnTextView tvProtocol,
            @NonNull DnTextView tvRightNumber) {
        this.rootView = rootView;
        this.background = background;
        this.content = content;
        this.cornersView = cornersView;
        this.dialogTopLayout = dialogTopLayout;
        this.edit = edit;
        this.flRootView = flRootView;
        this.inputLayout = inputLayout;
        this.lineView = lineView;
        this.submitButton = submitButton;
        this.tabLayout = tabLayout;
        this.tvNumber = tvNumber;
        this.tvProtocol = tvProtocol;
        this.tvRightNumber = tvRightNumber;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubmitCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so no parent layout params are used and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubmitCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the tree is attached by addView below only when
        // attachToParent is true, which needs a non-null parent. Either way, bind receives the
        // root of the new tree.
        View root = inflater.inflate(R.layout.activity_submit_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubmitCommentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Twelve lookups run in the order shown, each setting id first. If tab_layout is missing,
        // the eight lookups before it have succeeded, the three after it never run, and id stays
        // R.id.tab_layout for the message.
        missingId: {
            id = R.id.background;
            ScrollView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.content;
            DnLinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.corners_view;
            DnView cornersView = ViewBindings.findChildViewById(rootView, id);
            if (cornersView == null) {
                break missingId;
            }

            id = R.id.dialog_top_layout;
            DnLinearLayout dialogTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogTopLayout == null) {
                break missingId;
            }

            id = R.id.edit;
            DnEditText edit = ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            // The root is cast, not searched for, because findChildViewById only scans the root's
            // children. This step leaves id untouched and cannot break out of the block.
            FrameLayout flRootView = (FrameLayout) rootView;

            id = R.id.input_layout;
            DnLinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.line_view;
            DnView lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.submit_button;
            DnTextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_number;
            DnTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_protocol;
            DnTextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
            if (tvProtocol == null) {
                break missingId;
            }

            id = R.id.tv_right_number;
            DnTextView tvRightNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvRightNumber == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails at the earlier cast, with ClassCastException
            // rather than the missing-view exception.
            return new ActivitySubmitCommentBinding((FrameLayout) rootView, background, content,
                    cornersView, dialogTopLayout, edit, flRootView, inputLayout, lineView,
                    submitButton, tabLayout, tvNumber, tvProtocol, tvRightNumber);
        }
        // Reached only through a break, so id names the first view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
