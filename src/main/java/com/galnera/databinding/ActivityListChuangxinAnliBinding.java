/*
 * Gives typed access to the two required child views of R.layout.activity_list_chuangxin_anli: the
 * FrameLayout with ID column_list_fl and the TitleBar. The inflate overloads build the tree and
 * hand its root to bind. bind looks up both IDs in order and returns a binding only if both are
 * found; otherwise it throws a NullPointerException naming the first one absent. The root must be
 * a DnLinearLayout, since bind casts it.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityListChuangxinAnliBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final FrameLayout columnListFl;

    @NonNull
    public final TitleBar titleBar;

    private ActivityListChuangxinAnliBinding(@NonNull DnLinearLayout rootView,
            @NonNull FrameLayout columnListFl, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.columnListFl = columnListFl;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityListChuangxinAnliBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListChuangxinAnliBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root; the parent is only
        // used for LayoutParams unless attachToParent is true, in which case it must be non-null.
        View root = inflater.inflate(R.layout.activity_list_chuangxin_anli, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListChuangxinAnliBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // column_list_fl is checked before title_bar, so if both are absent, only column_list_fl
        // appears in the exception.
        missingId: {
            id = R.id.column_list_fl;
            FrameLayout columnListFl = ViewBindings.findChildViewById(rootView, id);
            if (columnListFl == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Cast to DnLinearLayout; any other root class fails with ClassCastException after
            // both lookups have succeeded.
            return new ActivityListChuangxinAnliBinding((DnLinearLayout) rootView, columnListFl,
                    titleBar);
        }
        // Builds the message from the full resource name of the ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
