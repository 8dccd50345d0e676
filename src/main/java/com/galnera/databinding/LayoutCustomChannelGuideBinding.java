/*
 * Binds the custom-channel guide layout, a RelativeLayout root, to a FrameLayout menu and an
 * ImageView, both plain platform widgets. inflate builds the tree and optionally attaches it, then
 * calls bind. bind finds both children in order and either builds the binding or throws, naming
 * the first child that is absent.
 */
package com.galnera.databinding;

public final class LayoutCustomChannelGuideBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootView;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout flMenu;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivIKnow;

    private LayoutCustomChannelGuideBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
            @androidx.annotation.NonNull android.widget.FrameLayout flMenu,
            @androidx.annotation.NonNull android.widget.ImageView ivIKnow) {
        this.rootView = rootView;
        this.flMenu = flMenu;
        this.ivIKnow = ivIKnow;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LayoutCustomChannelGuideBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Same as inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutCustomChannelGuideBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the RelativeLayout root, not parent, so bind can cast it;
        // attaching afterwards needs a non-null parent.
        android.view.View root = inflater.inflate(com.galnera.R.layout.layout_custom_channel_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutCustomChannelGuideBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Set to fl_menu first, then iv_i_know. A null lookup leaves id on that ID for the
        // message, so a missing iv_i_know is reported even though fl_menu was found.
        int id;
        missingId: {
            id = com.galnera.R.id.fl_menu;
            android.widget.FrameLayout flMenu = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (flMenu != null) {
                id = com.galnera.R.id.iv_i_know;
                android.widget.ImageView ivIKnow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (ivIKnow != null) {
                    // Both children exist here. The cast throws ClassCastException if the root is
                    // not a RelativeLayout.
                    return new LayoutCustomChannelGuideBinding((android.widget.RelativeLayout) rootView, flMenu, ivIKnow);
                }
            }
        }
        // getResourceName converts the failed ID into its readable name for the exception text.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
