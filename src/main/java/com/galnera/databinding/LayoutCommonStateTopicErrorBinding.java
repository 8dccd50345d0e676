/*
 * Binds the topic error-state layout, whose root is a NestedScrollViewHandleMultiStateLayout, to
 * its reload image and reload container. inflate builds the tree detached, adds it to parent only
 * on request, then defers to bind. bind looks up each required child and fails fast if one is
 * absent.
 */
package com.galnera.databinding;

public final class LayoutCommonStateTopicErrorBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final com.galnera.widget.NestedScrollViewHandleMultiStateLayout rootView;
    @androidx.annotation.NonNull
    public final com.galnera.widget.base.DnImageView ivReLoadView;
    @androidx.annotation.NonNull
    public final com.galnera.widget.base.DnLinearLayout reLoadView;

    private LayoutCommonStateTopicErrorBinding(
            @androidx.annotation.NonNull com.galnera.widget.NestedScrollViewHandleMultiStateLayout rootView,
            @androidx.annotation.NonNull com.galnera.widget.base.DnImageView ivReLoadView,
            @androidx.annotation.NonNull com.galnera.widget.base.DnLinearLayout reLoadView) {
        this.rootView = rootView;
        this.ivReLoadView = ivReLoadView;
        this.reLoadView = reLoadView;
    }

    @Override
    @androidx.annotation.NonNull
    public com.galnera.widget.NestedScrollViewHandleMultiStateLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LayoutCommonStateTopicErrorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutCommonStateTopicErrorBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the result is the layout root itself; attaching separately
        // below keeps bind working on that root.
        android.view.View root = inflater.inflate(com.galnera.R.layout.layout_common_state_topic_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutCommonStateTopicErrorBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Holds the last ID looked up. When a view is missing, falling out of the labeled block
        // leaves id on the absent one, so a tree that lacks only reLoadView reports reLoadView,
        // not iv_reLoadView.
        int id;
        missingId: {
            id = com.galnera.R.id.iv_reLoadView;
            com.galnera.widget.base.DnImageView ivReLoadView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivReLoadView != null) {
                id = com.galnera.R.id.reLoadView;
                com.galnera.widget.base.DnLinearLayout reLoadView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (reLoadView != null) {
                    // Both children must be non-null to get here. The root cast fails with
                    // ClassCastException for any other root type.
                    return new LayoutCommonStateTopicErrorBinding((com.galnera.widget.NestedScrollViewHandleMultiStateLayout) rootView, ivReLoadView, reLoadView);
                }
            }
        }
        // The labeled block ends without a return, so any null lookup drops control straight to
        // this throw.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
