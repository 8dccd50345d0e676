/*
 * Binds the permission-state layout, a FrameLayout root, to a RelativeLayout and a TextView inside
 * it, plus flRoot, which bind sets to the root itself. So flRoot and getRoot return the same
 * object. inflate creates the tree detached, adds it to parent when asked, then bind resolves the
 * two children.
 */
package com.galnera.databinding;

public final class LayoutCustomStateChoicenessPermissionBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootView;
    /**
     * Same object as the private rootView; it is set by a cast in bind, not by lookup.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout flRoot;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rlBuyVip;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvBuyVip;

    private LayoutCustomStateChoicenessPermissionBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView,
            @androidx.annotation.NonNull android.widget.FrameLayout flRoot,
            @androidx.annotation.NonNull android.widget.RelativeLayout rlBuyVip,
            @androidx.annotation.NonNull android.widget.TextView tvBuyVip) {
        this.rootView = rootView;
        this.flRoot = flRoot;
        this.rlBuyVip = rlBuyVip;
        this.tvBuyVip = tvBuyVip;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LayoutCustomStateChoicenessPermissionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Same as inflating with a null parent and attach false.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutCustomStateChoicenessPermissionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // Forcing attach to false keeps the returned view the FrameLayout root that bind expects,
        // while still using parent for layout params.
        android.view.View root = inflater.inflate(com.galnera.R.layout.layout_custom_state_choiceness_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutCustomStateChoicenessPermissionBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId: {
            // The cast happens before any lookup, so a root of another type fails with
            // ClassCastException even when both children exist.
            android.widget.FrameLayout flRoot = (android.widget.FrameLayout) rootView;
            // id tracks the current lookup. If rl_buy_vip exists but tv_buy_vip does not, id ends
            // as R.id.tv_buy_vip and the message names it.
            id = com.galnera.R.id.rl_buy_vip;
            android.widget.RelativeLayout rlBuyVip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rlBuyVip != null) {
                id = com.galnera.R.id.tv_buy_vip;
                android.widget.TextView tvBuyVip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (tvBuyVip != null) {
                    return new LayoutCustomStateChoicenessPermissionBinding((android.widget.FrameLayout) rootView, flRoot, rlBuyVip, tvBuyVip);
                }
            }
        }
        // Reached whenever a lookup returns null, since the block holds the only return.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
