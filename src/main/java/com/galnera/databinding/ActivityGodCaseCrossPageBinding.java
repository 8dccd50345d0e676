/*
 * Binds the views of the activity_god_case_cross_page layout. inflate creates the tree and passes
 * it to bind, which fetches two buttons, a title bar and a text view by ID. The binding is built
 * only after all four lookups succeed; otherwise bind throws, naming the first missing ID.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseButton;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGodCaseCrossPageBinding implements ViewBinding
{
    /**
     * Kept private and returned by getRoot typed as DnLinearLayout, so callers can use that
     * class's methods without casting.
     */
    @NonNull
    private final DnLinearLayout rootView;
    @NonNull
    public final BaseButton btnAdd;
    @NonNull
    public final BaseButton btnNextPage;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final BaseTextView tvCount;

    private ActivityGodCaseCrossPageBinding(@NonNull final DnLinearLayout rootViewIn, @NonNull final BaseButton btnAddIn, @NonNull final BaseButton btnNextPageIn, @NonNull final TitleBar titleBarIn, @NonNull final BaseTextView tvCountIn) {
        super();
        this.rootView = rootViewIn;
        this.btnAdd = btnAddIn;
        this.btnNextPage = btnNextPageIn;
        this.titleBar = titleBarIn;
        this.tvCount = tvCountIn;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityGodCaseCrossPageBinding inflate(@NonNull final LayoutInflater inflater) {
        return ActivityGodCaseCrossPageBinding.inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent to get matching layout params but attached through
     * addView, so bind receives the layout root rather than parent.
     */
    @NonNull
    public static ActivityGodCaseCrossPageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_god_case_cross_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityGodCaseCrossPageBinding.bind(root);
    }

    /**
     * Lookups run in the order btn_add, btn_next_page, title_bar, tv_count, and the first null
     * ends the chain.
     */
    @NonNull
    public static ActivityGodCaseCrossPageBinding bind(@NonNull final View rootView) {
        // i tracks the id being looked up so the error names the missing view
        int i = R.id.btn_add;
        final BaseButton btnAdd = ViewBindings.findChildViewById(rootView, i);
        if (btnAdd != null) {
            i = R.id.btn_next_page;
            final BaseButton btnNextPage = ViewBindings.findChildViewById(rootView, i);
            if (btnNextPage != null) {
                i = R.id.title_bar;
                final TitleBar titleBar = ViewBindings.findChildViewById(rootView, i);
                if (titleBar != null) {
                    i = R.id.tv_count;
                    final BaseTextView tvCount = ViewBindings.findChildViewById(rootView, i);
                    if (tvCount != null) {
                        // Throws ClassCastException if the layout root is not a DnLinearLayout.
                        return new ActivityGodCaseCrossPageBinding((DnLinearLayout) rootView, btnAdd, btnNextPage, titleBar, tvCount);
                    }
                }
            }
        }
        // Example: if btn_add and btn_next_page resolve but title_bar does not, i equals
        // R.id.title_bar and the exception names that resource.
        final String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
