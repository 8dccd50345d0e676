/*
 * Binds the add-company layout, a DnConstraintLayout root holding an image and two text views, to
 * typed fields. clAddCompany and the private root field refer to the same view object, since bind
 * takes both from rootView. Only ivAdd, tvAdd and tvGet are searched for. inflate builds the tree
 * detached, adds it to parent on request, then defers to bind.
 */
package com.galnera.databinding;

public final class LayoutCompanyAddBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final com.galnera.widget.base.DnConstraintLayout rootView;
    /**
     * Same object as the root returned by getRoot; it is set by casting, not by lookup.
     */
    @androidx.annotation.NonNull
    public final com.galnera.widget.base.DnConstraintLayout clAddCompany;
    @androidx.annotation.NonNull
    public final com.galnera.widget.base.DnImageView ivAdd;
    @androidx.annotation.NonNull
    public final com.galnera.widget.base.DnTextView tvAdd;
    @androidx.annotation.NonNull
    public final com.galnera.widget.base.DnTextView tvGet;

    private LayoutCompanyAddBinding(@androidx.annotation.NonNull com.galnera.widget.base.DnConstraintLayout rootView,
                                    @androidx.annotation.NonNull com.galnera.widget.base.DnConstraintLayout clAddCompany,
                                    @androidx.annotation.NonNull com.galnera.widget.base.DnImageView ivAdd,
                                    @androidx.annotation.NonNull com.galnera.widget.base.DnTextView tvAdd,
                                    @androidx.annotation.NonNull com.galnera.widget.base.DnTextView tvGet) {
        this.rootView = rootView;
        this.clAddCompany = clAddCompany;
        this.ivAdd = ivAdd;
        this.tvAdd = tvAdd;
        this.tvGet = tvGet;
    }

    @Override
    @androidx.annotation.NonNull
    public com.galnera.widget.base.DnConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LayoutCompanyAddBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Same as inflating with a null parent and attach false.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutCompanyAddBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false gives the root parent's layout params without
        // attaching it. With attachToParent true, a null parent makes addView throw
        // NullPointerException.
        android.view.View root = inflater.inflate(com.galnera.R.layout.layout_company_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutCompanyAddBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId: {
            // The root is reused as clAddCompany by a cast, so a root of another type fails here
            // with ClassCastException before any lookup runs.
            com.galnera.widget.base.DnConstraintLayout clAddCompany = (com.galnera.widget.base.DnConstraintLayout) rootView;
            // id is updated before each lookup. If tv_get is the only view absent, id still equals
            // R.id.tv_get when control breaks out.
            id = com.galnera.R.id.iv_add;
            com.galnera.widget.base.DnImageView ivAdd = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivAdd != null) {
                id = com.galnera.R.id.tv_add;
                com.galnera.widget.base.DnTextView tvAdd = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (tvAdd != null) {
                    id = com.galnera.R.id.tv_get;
                    com.galnera.widget.base.DnTextView tvGet = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (tvGet != null) {
                        return new LayoutCompanyAddBinding((com.galnera.widget.base.DnConstraintLayout) rootView, clAddCompany, ivAdd, tvAdd,
                                tvGet);
                    }
                }
            }
            // Each failed check falls through to this break, so one exit covers all three
            // missing-view cases.
            break missingId;
        }
        // Reports the first missing child by its resource name instead of the raw integer ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
