package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.m0_2;
import c.o0_2;

import com.galnera.R;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import h0.c_2;
import h0.d_2;

/**
 * Holds the views of R.layout.list_item_comm_bottom. Every field is final and set once, from bind.
 */
public final class ListItemCommBottomBinding implements c_2 {
    @m0_2
    private final DnRelativeLayout rootView;

    @m0_2
    public final DnRelativeLayout itemRoot;

    @m0_2
    public final DnTextView tvSubTitle;

    @m0_2
    public final DnTextView tvTitle;

    @m0_2
    public final DnView viewLine;

    private ListItemCommBottomBinding(@m0_2 DnRelativeLayout rootView,
                                      @m0_2 DnRelativeLayout itemRoot,
                                      @m0_2 DnTextView tvSubTitle,
                                      @m0_2 DnTextView tvTitle,
                                      @m0_2 DnView viewLine) {
        this.rootView = rootView;
        this.itemRoot = itemRoot;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @m0_2
    public DnRelativeLayout getRoot() {
        return rootView;
    }

    @m0_2
    public static ListItemCommBottomBinding inflate(@m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @m0_2
    public static ListItemCommBottomBinding inflate(@m0_2 LayoutInflater inflater, @o0_2 ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand afterwards, so root is always the
        // inflated layout and never the parent. If attachToParent is true, parent must not be
        // null, or addView throws.
        View root = inflater.inflate(R.layout.list_item_comm_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @m0_2
    public static ListItemCommBottomBinding bind(@m0_2 View rootView) {
        // The layout root is itself the item root, so itemRoot and rootView are the same object. A
        // root of any other type fails here with ClassCastException, before any child lookup.
        DnRelativeLayout itemRoot = (DnRelativeLayout) rootView;

        int id;
        // Each id is set before its lookup, so after a break it still holds the id of the first
        // view that was not found.
        missingId:
        {
            id = R.id.tv_sub_title;
            DnTextView tvSubTitle = (DnTextView) d_2.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = (DnTextView) d_2.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            DnView viewLine = (DnView) d_2.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ListItemCommBottomBinding((DnRelativeLayout) rootView, itemRoot, tvSubTitle, tvTitle, viewLine);
        }
        // Only the first missing view is reported. Views after it are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
