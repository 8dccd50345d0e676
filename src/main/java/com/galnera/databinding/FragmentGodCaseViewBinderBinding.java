/*
 * Binds fragment_god_case_view_binder. inflate produces the tree, and bind looks up five required
 * children below the root, casts the root to BaseConstraintLayout and returns the binding. If an
 * id is not found, bind throws a NullPointerException naming the first such id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.BaseButton;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseProgressBar;
import com.galnera.widget.base.BaseRecyclerView;

/**
 * Each of the five public views is final and non-null once constructed, because bind checks each
 * before calling the constructor.
 */
public final class FragmentGodCaseViewBinderBinding implements ViewBinding {
    @NonNull
    private final BaseConstraintLayout rootView;

    @NonNull
    public final BaseButton btnDownload;

    @NonNull
    public final BaseLinearLayout llTop;

    @NonNull
    public final BaseProgressBar progressBar;

    @NonNull
    public final BaseRecyclerView recyclerView;

    /**
     * Declared as a plain View, so any view type with id view_space is accepted without a cast
     * failure.
     */
    @NonNull
    public final View viewSpace;

    /**
     * Private; the only caller is bind, which passes arguments in the same order as these
     * parameters.
     */
    private FragmentGodCaseViewBinderBinding(@NonNull BaseConstraintLayout rootView,
                                             @NonNull BaseButton btnDownload,
                                             @NonNull BaseLinearLayout llTop,
                                             @NonNull BaseProgressBar progressBar,
                                             @NonNull BaseRecyclerView recyclerView,
                                             @NonNull View viewSpace) {
        this.rootView = rootView;
        this.btnDownload = btnDownload;
        this.llTop = llTop;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.viewSpace = viewSpace;
    }

    @Override
    @NonNull
    public BaseConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGodCaseViewBinderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, and the root is added to it before
     * bind runs, so a bind failure leaves the root attached.
     */
    @NonNull
    public static FragmentGodCaseViewBinderBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes LayoutInflater return the inflated root rather than parent, while a
        // non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.fragment_god_case_view_binder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are searched in alphabetical order: btn_download, ll_top, progress_bar, recycler_view,
     * view_space. If ll_top and view_space are both absent, the error names ll_top.
     */
    @NonNull
    public static FragmentGodCaseViewBinderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.btn_download;
            BaseButton btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missingId;
            }

            id = R.id.ll_top;
            BaseLinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            BaseProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.view_space;
            View viewSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }

            // The cast to BaseConstraintLayout comes only after all five children are found, so a
            // wrong root type surfaces as ClassCastException.
            return new FragmentGodCaseViewBinderBinding((BaseConstraintLayout) rootView, btnDownload,
                    llTop, progressBar, recyclerView, viewSpace);
        }
        // Reached only through a break; the resource name replaces the raw integer id in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
