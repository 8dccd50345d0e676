/*
 * Wraps a row inflated from item_depth_banner that holds an RvBanner and a DnRecyclerView named
 * recyclerViewIndicator under a BaseConstraintLayout root. Both inflate overloads end in bind.
 * bind returns the binding once both views are found, or throws a NullPointerException naming
 * whichever view is missing first.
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
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.rvbanner.RvBanner;

public final class ItemDepthBannerBinding implements ViewBinding {
    @NonNull
    private final BaseConstraintLayout rootView;

    @NonNull
    public final RvBanner banner;

    @NonNull
    public final DnRecyclerView recyclerViewIndicator;

    /**
     * Private; bind calls it only after both views have been found.
     */
    private ItemDepthBannerBinding(@NonNull BaseConstraintLayout rootView,
            @NonNull RvBanner banner, @NonNull DnRecyclerView recyclerViewIndicator) {
        this.rootView = rootView;
        this.banner = banner;
        this.recyclerViewIndicator = recyclerViewIndicator;
    }

    @Override
    @NonNull
    public BaseConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDepthBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The attach flag given to the inflater is false, and addView attaches afterwards. Parent
     * therefore only shapes the root's layout params unless attachToParent is true, and then
     * parent must be non-null.
     */
    @NonNull
    public static ItemDepthBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_depth_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * banner is looked up before recyclerViewIndicator, so if both are missing the message names
     * banner. If only the indicator is absent, id is R.id.recyclerViewIndicator.
     */
    @NonNull
    public static ItemDepthBannerBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.banner;
            RvBanner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.recyclerViewIndicator;
            DnRecyclerView recyclerViewIndicator = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewIndicator == null) {
                break missingId;
            }

            // Throws ClassCastException when the root handed to bind is not a
            // BaseConstraintLayout.
            return new ItemDepthBannerBinding((BaseConstraintLayout) rootView, banner,
                    recyclerViewIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
