/*
 * Wraps an inflated bottom list-item layout so its title, subtitle and divider line can be reached
 * as typed fields instead of repeated lookups. Both inflate methods end in bind, and callers
 * holding an already inflated view can call bind directly. bind checks the required children in a
 * fixed order and stops at the first absent one, so a returned binding never holds a null child.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemCommBottomBinding implements ViewBinding {
    /**
     * Same object as itemRoot, since bind uses the layout root itself as the item root.
     */
    @NonNull
    private final DnRelativeLayout rootView;

    @NonNull
    public final DnRelativeLayout itemRoot;

    @NonNull
    public final DnTextView tvSubTitle;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnView viewLine;

    private ListItemCommBottomBinding(@NonNull DnRelativeLayout rootView,
                                      @NonNull DnRelativeLayout itemRoot,
                                      @NonNull DnTextView tvSubTitle,
                                      @NonNull DnTextView tvTitle,
                                      @NonNull DnView viewLine) {
        this.rootView = rootView;
        this.itemRoot = itemRoot;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public DnRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCommBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCommBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so the parent only supplies layout parameters; attaching
        // is done below, so passing true with a null parent fails there.
        View root = inflater.inflate(R.layout.list_item_comm_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemCommBottomBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the layout root is not a DnRelativeLayout.
        DnRelativeLayout itemRoot = (DnRelativeLayout) rootView;

        int id;
        // id always holds the last id looked up, so after a break it names the missing view: with
        // tv_sub_title present but tv_title absent, id stays at R.id.tv_title.
        missingId:
        {
            id = R.id.tv_sub_title;
            DnTextView tvSubTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            DnView viewLine = (DnView) ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ListItemCommBottomBinding((DnRelativeLayout) rootView, itemRoot, tvSubTitle, tvTitle, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
