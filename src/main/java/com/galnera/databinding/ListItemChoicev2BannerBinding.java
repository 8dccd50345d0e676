/*
 * Binds a list item that holds a single RvBanner inside a DnFrameLayout root. inflate creates the
 * view and calls bind, which looks up the banner by id and either returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.rvbanner.RvBanner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("ALL")
public final class ListItemChoicev2BannerBinding implements ViewBinding {

    @NonNull
    private final DnFrameLayout rootView;

    /**
     * This is the only child bound by id, and bind guarantees it is non-null.
     */
    @NonNull
    public final com.galnera.widget.rvbanner.RvBanner rvBanner;

    private ListItemChoicev2BannerBinding(@NonNull DnFrameLayout rootView, @NonNull RvBanner rvBanner) {
        this.rootView = rootView;
        this.rvBanner = rvBanner;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemChoicev2BannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemChoicev2BannerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. attachToParent true adds the view below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_choicev2_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemChoicev2BannerBinding bind(@NonNull View rootView) {
        // Keeps the id under lookup so the error path can name it, even though only one view is
        // checked.
        int id;
        missingId: {
            id = R.id.rv_banner;
            // Searches the root's descendants for rv_banner and returns null if none has that id.
            RvBanner rvBanner = ViewBindings.findChildViewById(rootView, id);
            if (rvBanner == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a DnFrameLayout.
            return new ListItemChoicev2BannerBinding((DnFrameLayout) rootView, rvBanner);
        }
        // Converted to the package:id/rv_banner form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
