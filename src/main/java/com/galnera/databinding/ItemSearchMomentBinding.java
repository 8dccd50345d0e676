/*
 * Wraps the item_search_moment layout, rooted at a DnLinearLayout, and exposes title, content,
 * time and source text views, a content container and a divider as typed fields. The inflate
 * overloads create the view tree and pass it to bind, which checks each required child by id in
 * declaration order and builds the holder only when all are present. Unlike the plain list item
 * binding, layoutContent here is a separate child found by its layout_content id, not the root, so
 * a layout without that id fails in bind.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchMomentBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnTextView homeItemComefrom;

    @NonNull
    public final DnTextView homeItemContent;

    @NonNull
    public final DnTextView homeItemTime;

    @NonNull
    public final DnTextView homeItemTitle;

    @NonNull
    public final DnLinearLayout layoutContent;

    @NonNull
    public final DnView viewLine;

    /**
     * Private, so every instance has passed the checks in bind.
     */
    private ItemSearchMomentBinding(@NonNull DnLinearLayout rootView, @NonNull DnTextView homeItemComefrom, @NonNull DnTextView homeItemContent, @NonNull DnTextView homeItemTime, @NonNull DnTextView homeItemTitle, @NonNull DnLinearLayout layoutContent, @NonNull DnView viewLine) {
        this.rootView = rootView;
        this.homeItemComefrom = homeItemComefrom;
        this.homeItemContent = homeItemContent;
        this.homeItemTime = homeItemTime;
        this.homeItemTitle = homeItemTitle;
        this.layoutContent = layoutContent;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        // Returns the root with its DnLinearLayout type rather than plain View.
        return rootView;
    }

    @NonNull
    public static ItemSearchMomentBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent only for layout parameters and attaches by hand when asked;
        // a null parent with attachToParent true makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.item_search_moment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchMomentBinding bind(@NonNull View rootView) {
        // Updated before every lookup so the error path can report which id was missing first.
        int id;
        missingId: {
            id = R.id.home_item_comefrom;
            DnTextView homeItemComefrom = ViewBindings.findChildViewById(rootView, id);
            if (homeItemComefrom == null) {
                break missingId;
            }

            id = R.id.home_item_content;
            DnTextView homeItemContent = ViewBindings.findChildViewById(rootView, id);
            if (homeItemContent == null) {
                break missingId;
            }

            id = R.id.home_item_time;
            DnTextView homeItemTime = ViewBindings.findChildViewById(rootView, id);
            if (homeItemTime == null) {
                break missingId;
            }

            id = R.id.home_item_title;
            DnTextView homeItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeItemTitle == null) {
                break missingId;
            }

            id = R.id.layout_content;
            // Looked up as its own child, so it is a separate view from the root returned by
            // getRoot.
            DnLinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.view_line;
            DnView viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast to DnLinearLayout; a root of another type throws ClassCastException
            // here.
            return new ItemSearchMomentBinding((DnLinearLayout) rootView, homeItemComefrom,
                    homeItemContent, homeItemTime, homeItemTitle, layoutContent, viewLine);
        }
        // Converts the numeric id into its resource name for the message, for example naming
        // layout_content when only that container is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
