/*
 * Binds the user empty-state layout to an image, a text view and its DnLinearLayout root. bind
 * searches only for ivEmpty and tvEmpty and assigns the root itself to nothingLl, so nothingLl and
 * getRoot give the same view. Either inflate overload builds the tree and passes it to bind, which
 * throws when a required child is missing.
 */
package com.galnera.databinding;

public final class LayoutCustomStateEmptyUserBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final com.galnera.widget.base.DnLinearLayout rootView;
    @androidx.annotation.NonNull
    public final com.galnera.widget.base.DnImageView ivEmpty;
    /**
     * Same object as rootView; it is taken by cast rather than found among the children.
     */
    @androidx.annotation.NonNull
    public final com.galnera.widget.base.DnLinearLayout nothingLl;
    @androidx.annotation.NonNull
    public final com.galnera.widget.base.DnTextView tvEmpty;

    private LayoutCustomStateEmptyUserBinding(@androidx.annotation.NonNull com.galnera.widget.base.DnLinearLayout rootView,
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
    public static LayoutCustomStateEmptyUserBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Same as inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutCustomStateEmptyUserBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false returns the layout root for bind; when attachToParent is
        // true, parent must be non-null for addView.
        android.view.View root = inflater.inflate(com.galnera.R.layout.layout_custom_state_empty_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutCustomStateEmptyUserBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so the error names the view that failed. For example,
            // if iv_empty is found and tv_empty is not, the message names tv_empty.
            id = com.galnera.R.id.iv_empty;
            com.galnera.widget.base.DnImageView ivEmpty = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty != null) {
                // A root that is not a DnLinearLayout makes this cast throw ClassCastException.
                com.galnera.widget.base.DnLinearLayout nothingLl = (com.galnera.widget.base.DnLinearLayout) rootView;
                id = com.galnera.R.id.tv_empty;
                com.galnera.widget.base.DnTextView tvEmpty = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (tvEmpty != null) {
                    return new LayoutCustomStateEmptyUserBinding((com.galnera.widget.base.DnLinearLayout) rootView, ivEmpty, nothingLl, tvEmpty);
                }
            }
        }
        // Any null lookup falls out of the labeled block to this throw.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
