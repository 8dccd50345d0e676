/*
 * Wraps the item_news_banner layout, a DnConstraintLayout holding an RvBanner and a
 * BannerIndicatorView, in a typed holder. The inflate overloads create the tree and call bind.
 * bind fetches both children by ID and fails with a NullPointerException naming the first one it
 * cannot find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.BannerIndicatorView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.rvbanner.RvBanner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewsBannerBinding implements ViewBinding {

    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final BannerIndicatorView bannerIndicator;

    @NonNull
    public final RvBanner newsBanner;

    private ItemNewsBannerBinding(@NonNull DnConstraintLayout rootView,
            @NonNull BannerIndicatorView bannerIndicator, @NonNull RvBanner newsBanner) {
        this.rootView = rootView;
        this.bannerIndicator = bannerIndicator;
        this.newsBanner = newsBanner;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches, so the caller must add the root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params here; the conditional addView below is
        // the single place the root joins parent.
        View root = inflater.inflate(R.layout.item_news_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsBannerBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource ID for the error message.
        int id;
        missingId:
        {
            // banner_indicator is checked before news_banner, so if both are missing only
            // banner_indicator appears in the message.
            id = R.id.banner_indicator;
            BannerIndicatorView bannerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (bannerIndicator == null) {
                break missingId;
            }

            id = R.id.news_banner;
            RvBanner newsBanner = ViewBindings.findChildViewById(rootView, id);
            if (newsBanner == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a DnConstraintLayout. A different root
            // class throws ClassCastException even when both children were found.
            return new ItemNewsBannerBinding((DnConstraintLayout) rootView, bannerIndicator,
                    newsBanner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
