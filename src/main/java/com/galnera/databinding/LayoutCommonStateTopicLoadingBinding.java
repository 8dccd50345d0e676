/*
 * Binds the topic loading-state layout, a BaseNestedScrollView root holding one progress bar, so
 * callers can reach that bar through a typed field. inflate creates the tree and passes it to
 * bind, which checks the single required child before building the instance.
 */
package com.galnera.databinding;

public final class LayoutCommonStateTopicLoadingBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final com.galnera.widget.base.BaseNestedScrollView rootView;
    @androidx.annotation.NonNull
    public final com.galnera.widget.base.DnProgressBar triangleLoadingView;

    private LayoutCommonStateTopicLoadingBinding(@androidx.annotation.NonNull com.galnera.widget.base.BaseNestedScrollView rootView,
            @androidx.annotation.NonNull com.galnera.widget.base.DnProgressBar triangleLoadingView) {
        this.rootView = rootView;
        this.triangleLoadingView = triangleLoadingView;
    }

    @Override
    @androidx.annotation.NonNull
    public com.galnera.widget.base.BaseNestedScrollView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LayoutCommonStateTopicLoadingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutCommonStateTopicLoadingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Attach is forced false so root is the layout's own root, which bind casts below; a true
        // attachToParent with a null parent fails at addView.
        android.view.View root = inflater.inflate(com.galnera.R.layout.layout_common_state_topic_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutCommonStateTopicLoadingBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // With one child there is no chain of lookups, so a plain null check takes the place of
        // the labeled block used where several views are bound.
        int id = com.galnera.R.id.triangle_loading_view;
        com.galnera.widget.base.DnProgressBar triangleLoadingView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (triangleLoadingView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // Throws ClassCastException when the root is not a BaseNestedScrollView.
        return new LayoutCommonStateTopicLoadingBinding((com.galnera.widget.base.BaseNestedScrollView) rootView, triangleLoadingView);
    }
}
