/*
 * Wraps the subscribe-dialog layout, whose root is a ConstraintLayout, in a binding that exposes
 * only that root; no child views are bound. Inflation and attaching follow the usual order before
 * bind runs: the view is created detached, then added to parent.
 */
package com.galnera.databinding;

public final class LayoutCorpusSubscribeDialogBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    private LayoutCorpusSubscribeDialogBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LayoutCorpusSubscribeDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Same as inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutCorpusSubscribeDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attach false yields the ConstraintLayout root itself for bind to cast.
        android.view.View root = inflater.inflate(com.galnera.R.layout.layout_corpus_subscribe_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutCorpusSubscribeDialogBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Only the root is checked, since there are no children to look up. A null root throws
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new LayoutCorpusSubscribeDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
    }
}
