/*
 * Wraps the item_search_list layout, whose root is a LinearLayout, and exposes its title, content,
 * time and source text views plus a divider as typed fields. Callers either inflate the layout
 * through an inflate overload or pass an existing view tree to bind. Both paths end in bind, which
 * checks every required child and then builds a holder whose fields never change. layoutContent is
 * not looked up by id: it is the root view itself, so it and getRoot return the same object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DnTextView homeItemComefrom;

    @NonNull
    public final DnTextView homeItemContent;

    @NonNull
    public final DnTextView homeItemTime;

    @NonNull
    public final DnTextView homeItemTitle;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final DnView viewLine;

    /**
     * Private, so instances only come from bind, which has already confirmed that every argument
     * was found.
     */
    private ItemSearchListBinding(@NonNull LinearLayout rootView, @NonNull DnTextView homeItemComefrom, @NonNull DnTextView homeItemContent, @NonNull DnTextView homeItemTime, @NonNull DnTextView homeItemTitle, @NonNull LinearLayout layoutContent, @NonNull DnView viewLine) {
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
    public LinearLayout getRoot() {
        // Returns the declared LinearLayout type rather than View, so callers can use layout
        // methods without a cast.
        return rootView;
    }

    @NonNull
    public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from any container and
        // is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater so the parent only supplies layout parameters, and
        // attaching is done by hand below. If attachToParent is true while parent is null, the
        // addView call throws NullPointerException.
        View root = inflater.inflate(R.layout.item_search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchListBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id of the first missing
        // child in the order checked below.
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

            // Reuses the root instead of searching for a child; a root that is not a LinearLayout
            // fails here with ClassCastException.
            LinearLayout layoutContent = (LinearLayout) rootView;

            id = R.id.view_line;
            DnView viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemSearchListBinding((LinearLayout) rootView, homeItemComefrom, homeItemContent,
                    homeItemTime, homeItemTitle, layoutContent, viewLine);
        }
        // Converts the numeric id into its resource name so the message says which view the layout
        // lacks, for example the home_item_time entry when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
