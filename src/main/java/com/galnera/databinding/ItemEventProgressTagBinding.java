/*
 * Binds the item_event_progress_tag layout, a RelativeLayout root with a title text view and a top
 * line view. The inflate methods inflate the layout and hand its root to bind. bind uses the root
 * itself as llTagRootView and looks up the other two views by id, throwing with the resource name
 * of the first one absent. The binding keeps only these final references and never changes them.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEventProgressTagBinding implements ViewBinding {
    /**
     * Same object as llTagRootView; both are set from the view passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout llTagRootView;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnView viewLineTop;

    private ItemEventProgressTagBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout llTagRootView, @NonNull DnTextView tvTitle,
            @NonNull DnView viewLineTop) {
        this.rootView = rootView;
        this.llTagRootView = llTagRootView;
        this.tvTitle = tvTitle;
        this.viewLineTop = viewLineTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEventProgressTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's XML layout params are dropped until the caller places
        // the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEventProgressTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the root, not the parent, comes back; adding by hand then
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_event_progress_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEventProgressTagBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is taken by cast before any lookup, so a non-RelativeLayout root fails with
            // ClassCastException before any missing-view check runs.
            RelativeLayout llTagRootView = (RelativeLayout) rootView;

            // Each failed lookup breaks out with id set to the view searched for, so tv_title is
            // reported ahead of view_line_top.
            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line_top;
            DnView viewLineTop = ViewBindings.findChildViewById(rootView, id);
            if (viewLineTop == null) {
                break missingId;
            }

            return new ItemEventProgressTagBinding((RelativeLayout) rootView, llTagRootView, tvTitle,
                    viewLineTop);
        }
        // Resolves the id to a package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
