/*
 * Binds the item_event_progress_top_item layout, which has a RelativeLayout root and seven view
 * fields. Both inflate methods inflate the layout and pass the root to bind. bind looks up six
 * children by id in a fixed order and takes the root itself for llRootView. The first view that is
 * absent stops binding with an exception naming it; otherwise all references are stored once as
 * final fields.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEventProgressTopItemBinding implements ViewBinding {
    /**
     * Returned by getRoot() and the same object as llRootView.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final DnImageView ivPoint;

    /**
     * Not searched for by id: bind fills it with the root view itself.
     */
    @NonNull
    public final RelativeLayout llRootView;

    @NonNull
    public final LinearLayout llTagAll;

    @NonNull
    public final LinearLayout llUpdataIng;

    @NonNull
    public final DnTextView tvStatus;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnView viewLine;

    private ItemEventProgressTopItemBinding(@NonNull RelativeLayout rootView,
            @NonNull DnImageView ivPoint, @NonNull RelativeLayout llRootView,
            @NonNull LinearLayout llTagAll, @NonNull LinearLayout llUpdataIng,
            @NonNull DnTextView tvStatus, @NonNull DnTextView tvTitle, @NonNull DnView viewLine) {
        this.rootView = rootView;
        this.ivPoint = ivPoint;
        this.llRootView = llRootView;
        this.llTagAll = llTagAll;
        this.llUpdataIng = llUpdataIng;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEventProgressTopItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the XML root's layout params are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEventProgressTopItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout root. When
        // attachToParent is true, the root is added by hand, so the parent must not be null.
        View root = inflater.inflate(R.layout.item_event_progress_top_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEventProgressTopItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that a break reports the view being searched for. For
        // example, if only tv_status is absent, iv_point, ll_tag_all and ll_updata_ing are found
        // first, and the message ends in tv_status.
        missingId: {
            id = R.id.iv_point;
            DnImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivPoint == null) {
                break missingId;
            }

            // Taken directly with no null check; only a non-RelativeLayout root makes this step
            // fail, with ClassCastException.
            RelativeLayout llRootView = (RelativeLayout) rootView;

            id = R.id.ll_tag_all;
            LinearLayout llTagAll = ViewBindings.findChildViewById(rootView, id);
            if (llTagAll == null) {
                break missingId;
            }

            id = R.id.ll_updata_ing;
            LinearLayout llUpdataIng = ViewBindings.findChildViewById(rootView, id);
            if (llUpdataIng == null) {
                break missingId;
            }

            id = R.id.tv_status;
            DnTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            DnView viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Runs only when all six lookups return views.
            return new ItemEventProgressTopItemBinding((RelativeLayout) rootView, ivPoint,
                    llRootView, llTagAll, llUpdataIng, tvStatus, tvTitle, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the missing view by its package:id/entry resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
