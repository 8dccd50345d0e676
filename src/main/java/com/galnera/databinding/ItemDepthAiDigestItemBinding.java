/*
 * Wraps a row inflated from item_depth_ai_digest_item and keeps its three text views and
 * view_point in final fields, so callers use them without repeated lookups. Both inflate overloads
 * finish in bind, the single place where ids are resolved. When a required view is missing, bind
 * throws a NullPointerException naming that id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

public final class ItemDepthAiDigestItemBinding implements ViewBinding {
    @NonNull
    private final BaseLinearLayout rootView;

    @NonNull
    public final DnTextView tvName;

    @NonNull
    public final DnTextView tvTime;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnView viewPoint;

    /**
     * Private, so instances come only from bind, after all four lookups have returned non-null
     * views.
     */
    private ItemDepthAiDigestItemBinding(@NonNull BaseLinearLayout rootView, @NonNull DnTextView tvName,
            @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle, @NonNull DnView viewPoint) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewPoint = viewPoint;
    }

    @Override
    @NonNull
    public BaseLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDepthAiDigestItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater's attach flag is always false, and this method calls addView itself. Handing
     * parent to the inflater still lets it build the root's layout params. When attachToParent is
     * true, parent must be non-null.
     */
    @NonNull
    public static ItemDepthAiDigestItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_depth_ai_digest_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up tv_name, tv_time, tv_title and view_point in that order. If tv_title is absent, the
     * first two lookups succeed, the break leaves id as R.id.tv_title, and the message names that
     * resource.
     */
    @NonNull
    public static ItemDepthAiDigestItemBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.tv_name;
            DnTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_point;
            DnView viewPoint = ViewBindings.findChildViewById(rootView, id);
            if (viewPoint == null) {
                break missingId;
            }

            // Throws ClassCastException if the view given to bind is not a BaseLinearLayout.
            return new ItemDepthAiDigestItemBinding((BaseLinearLayout) rootView, tvName, tvTime,
                    tvTitle, viewPoint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
