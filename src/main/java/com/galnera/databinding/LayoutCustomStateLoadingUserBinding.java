/*
 * Binds the user loading-state layout, a DnLinearLayout root holding one progress bar, so callers
 * reach that bar through a typed field. inflate creates the tree and passes it to bind, which
 * checks the single required child before constructing the binding.
 */
package com.galnera.databinding;

public final class LayoutCustomStateLoadingUserBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final com.galnera.widget.base.DnLinearLayout rootView;
    @androidx.annotation.NonNull
    public final com.galnera.widget.base.DnProgressBar triangleLoadingView;

    private LayoutCustomStateLoadingUserBinding(@androidx.annotation.NonNull com.galnera.widget.base.DnLinearLayout rootView,
            @androidx.annotation.NonNull com.galnera.widget.base.DnProgressBar triangleLoadingView) {
        this.rootView = rootView;
        this.triangleLoadingView = triangleLoadingView;
    }

    @Override
    @androidx.annotation.NonNull
    public com.galnera.widget.base.DnLinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LayoutCustomStateLoadingUserBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attach false.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutCustomStateLoadingUserBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // Attach is forced false so root is the layout's own root for bind; a true attachToParent
        // needs a non-null parent.
        android.view.View root = inflater.inflate(com.galnera.R.layout.layout_custom_state_loading_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutCustomStateLoadingUserBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // With only one child, a single null check takes the place of a labeled block of chained
        // lookups.
        int id = com.galnera.R.id.triangle_loading_view;
        com.galnera.widget.base.DnProgressBar triangleLoadingView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (triangleLoadingView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // Throws ClassCastException when the root is not a DnLinearLayout.
        return new LayoutCustomStateLoadingUserBinding((com.galnera.widget.base.DnLinearLayout) rootView, triangleLoadingView);
    }
}
