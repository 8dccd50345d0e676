/*
 * Binds the list_item_visual_live_dan_mu layout: a BaseLinearLayout root holding one BaseTextView.
 * Inflation always ends in bind, which checks that the single child exists before building the
 * instance. rootView and rootLayout are both the root, so the text view is the only view that
 * needs a lookup.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemVisualLiveDanMuBinding implements ViewBinding {
    @NonNull
    private final BaseLinearLayout rootView;

    @NonNull
    public final BaseLinearLayout rootLayout;

    @NonNull
    public final BaseTextView tvDanMu;

    private ListItemVisualLiveDanMuBinding(@NonNull BaseLinearLayout rootView,
            @NonNull BaseLinearLayout rootLayout, @NonNull BaseTextView tvDanMu) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.tvDanMu = tvDanMu;
    }

    @Override
    @NonNull
    public BaseLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemVisualLiveDanMuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemVisualLiveDanMuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_visual_live_dan_mu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemVisualLiveDanMuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any id is checked, so a root of another type throws ClassCastException
            // here, before tv_dan_mu is looked up.
            BaseLinearLayout rootLayout = (BaseLinearLayout) rootView;

            id = R.id.tv_dan_mu;
            BaseTextView tvDanMu = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
            // Only this break can leave the block, and id was set just above, so the error below
            // always names tv_dan_mu.
            if (tvDanMu == null) {
                break missingId;
            }

            return new ListItemVisualLiveDanMuBinding((BaseLinearLayout) rootView, rootLayout, tvDanMu);
        }
        // getResourceName turns the numeric id into its resource name for the message, so the
        // error names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
