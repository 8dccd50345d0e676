/*
 * Binds the coupons empty-state layout to an image, a text view and its DnLinearLayout root.
 * nothingLl is not searched for: bind casts the root into it, so nothingLl and getRoot return the
 * same object. Callers inflate through either overload or pass an existing root to bind, which
 * throws if a required child is absent.
 */
package com.galnera.databinding;

public final class LayoutCouponsStateEmptyBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final com.galnera.widget.base.DnLinearLayout rootView;
    @androidx.annotation.NonNull
    public final com.galnera.widget.base.DnImageView ivEmpty;
    /**
     * Identical to rootView, so changes made through it apply to the whole layout.
     */
    @androidx.annotation.NonNull
    public final com.galnera.widget.base.DnLinearLayout nothingLl;
    @androidx.annotation.NonNull
    public final com.galnera.widget.base.DnTextView tvEmpty;

    private LayoutCouponsStateEmptyBinding(@androidx.annotation.NonNull com.galnera.widget.base.DnLinearLayout rootView,
            @androidx.annotation.NonNull com.galnera.widget.base.DnImageView ivEmpty,
            @androidx.annotation.NonNull com.galnera.widget.base.DnLinearLayout nothingLl,
            @androidx.annotation.NonNull com.galnera.widget.base.DnTextView tvEmpty) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.nothingLl = nothingLl;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @androidx.annotation.NonNull
    public com.galnera.widget.base.DnLinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LayoutCouponsStateEmptyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Same as inflating with a null parent and attach false.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutCouponsStateEmptyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so bind gets the layout root rather than parent; parent only supplies
        // layout params here, and is added to below when attachToParent is true.
        android.view.View root = inflater.inflate(com.galnera.R.layout.layout_coupons_state_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutCouponsStateEmptyBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId: {
            // id holds each looked-up ID in turn, so the exception names the first absent view.
            // With iv_empty present and tv_empty absent, it names tv_empty.
            id = com.galnera.R.id.iv_empty;
            com.galnera.widget.base.DnImageView ivEmpty = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty != null) {
                // Taken from the root itself, not looked up. If the root is not a DnLinearLayout,
                // the cast throws ClassCastException.
                com.galnera.widget.base.DnLinearLayout nothingLl = (com.galnera.widget.base.DnLinearLayout) rootView;
                id = com.galnera.R.id.tv_empty;
                com.galnera.widget.base.DnTextView tvEmpty = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (tvEmpty != null) {
                    return new LayoutCouponsStateEmptyBinding((com.galnera.widget.base.DnLinearLayout) rootView, ivEmpty, nothingLl, tvEmpty);
                }
            }
        }
        // Any null lookup leaves the labeled block without returning and ends here.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
