/*
 * Binds the inflated topic empty-state layout to typed fields, so callers reach its image,
 * container and text views without repeated lookups. Both inflate overloads build the view tree
 * and hand it to bind, which finds every child and casts the root to BaseNestedScrollView. Callers
 * that already hold an inflated root can call bind directly. Every field is final and set once in
 * the private constructor, so an instance stays tied to one view tree.
 */
package com.galnera.databinding;

public final class LayoutCommonStateTopicEmptyBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final com.galnera.widget.base.BaseNestedScrollView rootView;
    @androidx.annotation.NonNull
    public final com.galnera.widget.base.DnImageView ivEmpty;
    @androidx.annotation.NonNull
    public final com.galnera.widget.base.DnLinearLayout nothingLl;
    @androidx.annotation.NonNull
    public final com.galnera.widget.base.DnTextView tvEmpty;

    private LayoutCommonStateTopicEmptyBinding(
            @androidx.annotation.NonNull com.galnera.widget.base.BaseNestedScrollView rootView,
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
    public com.galnera.widget.base.BaseNestedScrollView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LayoutCommonStateTopicEmptyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutCommonStateTopicEmptyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach forced to false lets the inflater take layout params from
        // parent without adding the view. The returned view is then the layout's own root, not the
        // parent, which is what bind needs. If attachToParent is true, parent must be non-null.
        android.view.View root = inflater.inflate(com.galnera.R.layout.layout_common_state_topic_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutCommonStateTopicEmptyBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id is reassigned before each lookup, so a null result leaves it on the ID that failed.
        // For example, if iv_empty is found but nothing_ll is absent, id stays R.id.nothing_ll and
        // the message names that resource.
        int id;
        missingId: {
            id = com.galnera.R.id.iv_empty;
            com.galnera.widget.base.DnImageView ivEmpty = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty != null) {
                id = com.galnera.R.id.nothing_ll;
                com.galnera.widget.base.DnLinearLayout nothingLl = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (nothingLl != null) {
                    id = com.galnera.R.id.tv_empty;
                    com.galnera.widget.base.DnTextView tvEmpty = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (tvEmpty != null) {
                        // Reached only when all three lookups succeed. The cast throws
                        // ClassCastException if the root is not a BaseNestedScrollView.
                        return new LayoutCommonStateTopicEmptyBinding((com.galnera.widget.base.BaseNestedScrollView) rootView, ivEmpty, nothingLl, tvEmpty);
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // Reached only through a break. getResourceName turns the failed integer ID into its
        // readable package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
