/*
 * Binds layout_live_non_wifi, holding its ConstraintLayout root and four views in final fields.
 * inflate builds the tree and passes it to bind. bind looks up the three id-based children in
 * order and throws on the first one that is absent, so a constructed binding never holds a null
 * child. The public parent field is not a separate child: it is the same object that getRoot
 * returns.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLiveNonWifiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llRichWayward;

    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final TextView tvNonWifi;

    @NonNull
    public final TextView tvRemind;

    private LayoutLiveNonWifiBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llRichWayward, @NonNull ConstraintLayout parent,
            @NonNull TextView tvNonWifi, @NonNull TextView tvRemind) {
        this.rootView = rootView;
        this.llRichWayward = llRichWayward;
        this.parent = parent;
        this.tvNonWifi = tvNonWifi;
        this.tvRemind = tvRemind;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLiveNonWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLiveNonWifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater returning the new root, not the parent, while parent still
        // supplies layout params. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.layout_live_non_wifi, parent, false);
        // With attachToParent true, parent must be non-null, because it is dereferenced directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLiveNonWifiBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.ll_rich_wayward;
            LinearLayout llRichWayward = ViewBindings.findChildViewById(rootView, id);
            if (llRichWayward == null) {
                break missingId;
            }

            // parent is not found by id. It is the root itself, so this step never breaks out of
            // the block, but it throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout parent = (ConstraintLayout) rootView;

            id = R.id.tv_non_wifi;
            TextView tvNonWifi = ViewBindings.findChildViewById(rootView, id);
            if (tvNonWifi == null) {
                break missingId;
            }

            id = R.id.tv_remind;
            TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
            if (tvRemind == null) {
                break missingId;
            }

            // rootView is cast again for the root argument, so the root and parent arguments end
            // up as one object.
            return new LayoutLiveNonWifiBinding((ConstraintLayout) rootView, llRichWayward, parent,
                    tvNonWifi, tvRemind);
        }
        // Reports the id of the first lookup that failed. For example, if tv_non_wifi is absent,
        // tv_remind is never searched and only tv_non_wifi is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
