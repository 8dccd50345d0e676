/*
 * Binds the views of the layout_awesome_tablayout resource to typed final fields, so callers can
 * reach two tab containers, an icon and two text labels without repeated lookups. Either inflate
 * overload inflates that resource and hands the root to bind. bind looks up each required child by
 * id and builds the instance through the private constructor. An instance only holds view
 * references and never changes after construction.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAwesomeTablayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type narrows the ViewBinding contract
     * to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout flHottest;

    @NonNull
    public final FrameLayout flNewest;

    @NonNull
    public final DnImageView ivHottestIcon;

    @NonNull
    public final TextView tvHottest;

    @NonNull
    public final TextView tvNewest;

    private LayoutAwesomeTablayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout flHottest, @NonNull FrameLayout flNewest, @NonNull DnImageView ivHottestIcon, @NonNull TextView tvHottest, @NonNull TextView tvNewest) {
        this.rootView = rootView;
        this.flHottest = flHottest;
        this.flNewest = flNewest;
        this.ivHottestIcon = ivHottestIcon;
        this.tvHottest = tvHottest;
        this.tvNewest = tvNewest;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAwesomeTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAwesomeTablayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent while attachToRoot is false still lets it build layout
        // params from that parent, and attaching is left to the explicit addView below. The parent
        // must be non-null whenever attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.layout_awesome_tablayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAwesomeTablayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is left at the first absent view, and id keeps the last id tried. For
        // example, if fl_hottest is found but fl_newest is not, id holds R.id.fl_newest at the
        // break, and the message below names that resource.
        missingId: {
            id = R.id.fl_hottest;
            RelativeLayout flHottest = ViewBindings.findChildViewById(rootView, id);
            if (flHottest == null) {
                break missingId;
            }
            id = R.id.fl_newest;
            FrameLayout flNewest = ViewBindings.findChildViewById(rootView, id);
            if (flNewest == null) {
                break missingId;
            }
            id = R.id.iv_hottest_icon;
            DnImageView ivHottestIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivHottestIcon == null) {
                break missingId;
            }
            id = R.id.tv_hottest;
            TextView tvHottest = ViewBindings.findChildViewById(rootView, id);
            if (tvHottest == null) {
                break missingId;
            }
            id = R.id.tv_newest;
            TextView tvNewest = ViewBindings.findChildViewById(rootView, id);
            if (tvNewest == null) {
                break missingId;
            }
            // Reached only when all five lookups succeeded; the cast throws ClassCastException if
            // the inflated root is not a LinearLayout.
            return new LayoutAwesomeTablayoutBinding((LinearLayout) rootView, flHottest, flNewest,
                    ivHottestIcon, tvHottest, tvNewest);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
