/*
 * Binds the search recommendation item title layout, a DnFrameLayout root holding tv_date and
 * tv_more text views. inflate builds the view tree and hands it to bind, which looks up both
 * children in that order and constructs the binding only when neither is missing.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSearchRecommendItemTitleBinding implements ViewBinding {
    @NonNull
    private final DnFrameLayout rootView;

    @NonNull
    public final DnTextView tvDate;

    @NonNull
    public final DnTextView tvMore;

    private LayoutSearchRecommendItemTitleBinding(@NonNull DnFrameLayout rootView, @NonNull DnTextView tvDate, @NonNull DnTextView tvMore) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchRecommendItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchRecommendItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but the inflater does not attach to it; attaching
        // happens only through addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_search_recommend_item_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchRecommendItemTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_date;
            DnTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_more;
            DnTextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            // The root cast is done here, after both lookups, so a root that is not a
            // DnFrameLayout throws ClassCastException rather than the missing-id error.
            return new LayoutSearchRecommendItemTitleBinding((DnFrameLayout) rootView, tvDate, tvMore);
        }
        // getResourceName turns the integer id into readable text of the form package:id/tv_more
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
