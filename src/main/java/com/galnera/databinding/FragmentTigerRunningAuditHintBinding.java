/*
 * Wraps an inflated layout whose root is a DnFrameLayout and exposes three of its descendant views
 * as typed, final fields, so callers do not repeat lookups. Both inflate overloads end in bind.
 * bind searches below the root for each required id in a fixed order and builds the binding only
 * when every one is found. Otherwise it throws, naming the first id it could not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTigerRunningAuditHintBinding implements ViewBinding {
@NonNull
private final DnFrameLayout rootView;

@NonNull
public final DnLinearLayout llProgressParent;

@NonNull
public final TitleBar titleBar;

@NonNull
public final DnTextView tvTigerSecretary;

/**
 * Private, so instances come only from bind, after each required view has been found non-null.
 */
private FragmentTigerRunningAuditHintBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnLinearLayout llProgressParent, @NonNull TitleBar titleBar,
      @NonNull DnTextView tvTigerSecretary) {
    this.rootView = rootView;
    this.llProgressParent = llProgressParent;
    this.titleBar = titleBar;
    this.tvTigerSecretary = tvTigerSecretary;
}

@Override
@NonNull
public DnFrameLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentTigerRunningAuditHintBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentTigerRunningAuditHintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so a given parent only supplies layout params; the later
    // addView attaches, and passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tiger_running_audit_hint, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentTigerRunningAuditHintBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which names it in the error.
    int id;
    missingId: {
        // Lookups run in this order: with both title_bar and tv_tiger_secretary absent, the error
        // names title_bar, because the block is left at the first null.
        id = R.id.ll_progress_parent;
        DnLinearLayout llProgressParent = ViewBindings.findChildViewById(rootView, id);
        if (llProgressParent == null) {
            break missingId;
        }

        id = R.id.title_bar;
        TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar == null) {
            break missingId;
        }

        id = R.id.tv_tiger_secretary;
        DnTextView tvTigerSecretary = ViewBindings.findChildViewById(rootView, id);
        if (tvTigerSecretary == null) {
            break missingId;
        }

        // The cast throws ClassCastException if the layout root is not a DnFrameLayout; the
        // lookups above cannot detect that.
        return new FragmentTigerRunningAuditHintBinding((DnFrameLayout) rootView, llProgressParent,
            titleBar, tvTigerSecretary);
    }
    // Reached only through a break, so id holds the absent view's id, turned into its full
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
