/*
 * Holds typed references to the views of the item_event_progress_bootom layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, and bind can also be called on a view that is
 * already inflated. bind looks up each required child by id and builds the binding only when all
 * six are found; otherwise it throws. The instance holds only final view references, so it can be
 * kept and read many times without more lookups.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEventProgressBootomBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot(); every public field is a view found under it by
     * bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flLineAdd;

    @NonNull
    public final ImageView ivPoint;

    @NonNull
    public final LinearLayout llBottomText;

    @NonNull
    public final RelativeLayout relRootView;

    @NonNull
    public final DnTextView tvText;

    @NonNull
    public final DnView viewLine;

    private ItemEventProgressBootomBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flLineAdd, @NonNull ImageView ivPoint,
            @NonNull LinearLayout llBottomText, @NonNull RelativeLayout relRootView,
            @NonNull DnTextView tvText, @NonNull DnView viewLine) {
        this.rootView = rootView;
        this.flLineAdd = flLineAdd;
        this.ivPoint = ivPoint;
        this.llBottomText = llBottomText;
        this.relRootView = relRootView;
        this.tvText = tvText;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's layout params from the XML are not applied, and the
     * caller must add the view to a hierarchy itself.
     */
    @NonNull
    public static ItemEventProgressBootomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEventProgressBootomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned View is the layout root and not
        // the parent; a non-null parent still supplies layout params. Attaching is done by hand
        // instead, and attachToParent true needs a non-null parent because addView is called on
        // it.
        View root = inflater.inflate(R.layout.item_event_progress_bootom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEventProgressBootomBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block while id still holds the id being searched
        // for. Lookups run in this order, so the first missing view is the one reported.
        missingId: {
            id = R.id.fl_line_add;
            FrameLayout flLineAdd = ViewBindings.findChildViewById(rootView, id);
            if (flLineAdd == null) {
                break missingId;
            }

            id = R.id.iv_point;
            ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivPoint == null) {
                break missingId;
            }

            id = R.id.ll_bottom_text;
            LinearLayout llBottomText = ViewBindings.findChildViewById(rootView, id);
            if (llBottomText == null) {
                break missingId;
            }

            id = R.id.rel_root_view;
            RelativeLayout relRootView = ViewBindings.findChildViewById(rootView, id);
            if (relRootView == null) {
                break missingId;
            }

            id = R.id.tv_text;
            DnTextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.view_line;
            DnView viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast throws ClassCastException if the
            // given view is not a LinearLayout.
            return new ItemEventProgressBootomBinding((LinearLayout) rootView, flLineAdd, ivPoint,
                    llBottomText, relRootView, tvText, viewLine);
        }
        // Gives a name of the form package:id/entry, for example ending in fl_line_add when the
        // first lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
