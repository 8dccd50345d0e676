/*
 * Gives typed access to the item_audio_container layout: a BaseConstraintLayout root holding a
 * BaseRecyclerView, two DnTextViews, a BaseView and a DnView. inflate builds the layout and hands
 * its root to bind. bind looks up the five children in order and throws on the first one missing.
 * So a caller that receives a binding can use every field without null checks.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAudioContainerBinding implements ViewBinding {
    @NonNull
    private final BaseConstraintLayout rootView;

    /**
     * Exposed as found; this binding sets no adapter or layout manager, so the caller must
     * configure the list.
     */
    @NonNull
    public final BaseRecyclerView recyclerView;

    @NonNull
    public final DnTextView tvSeeMore;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final BaseView viewClickArea;

    @NonNull
    public final DnView viewLine;

    /**
     * Private, so bind is the only path to a binding and all five fields are non-null.
     */
    private ItemAudioContainerBinding(@NonNull BaseConstraintLayout rootView,
            @NonNull BaseRecyclerView recyclerView, @NonNull DnTextView tvSeeMore,
            @NonNull DnTextView tvTitle, @NonNull BaseView viewClickArea, @NonNull DnView viewLine) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvSeeMore = tvSeeMore;
        this.tvTitle = tvTitle;
        this.viewClickArea = viewClickArea;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public BaseConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAudioContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAudioContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout root, not parent, which is what bind needs;
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_audio_container, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAudioContainerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to report its id.
        int id;
        // Only the first miss is reported: if tv_see_more and view_line were both absent, the
        // exception names tv_see_more.
        missingId: {
            id = R.id.recycler_view;
            BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_see_more;
            DnTextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeMore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_click_area;
            BaseView viewClickArea = ViewBindings.findChildViewById(rootView, id);
            if (viewClickArea == null) {
                break missingId;
            }

            id = R.id.view_line;
            DnView viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view passed in is not a
            // BaseConstraintLayout.
            return new ItemAudioContainerBinding((BaseConstraintLayout) rootView, recyclerView,
                    tvSeeMore, tvTitle, viewClickArea, viewLine);
        }
        // Turns the id of the failed lookup into its package:id/entry resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
