/*
 * Binds the activity_gpt_stream layout's request button, title bar and result text view. inflate
 * builds the tree from the layout resource, optionally adds it to a parent, and always ends in
 * bind. bind resolves the three children by ID before calling the private constructor. A layout
 * that lacks any of them makes bind throw instead of producing a binding.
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

public final class ActivityGodCaseGptStreamBinding implements ViewBinding
{
    @NonNull
    private final DnLinearLayout rootView;
    @NonNull
    public final BaseButton btnRequest;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final BaseTextView tvResult;

    /**
     * Called only from bind, after every argument has been checked for null.
     */
    private ActivityGodCaseGptStreamBinding(@NonNull final DnLinearLayout rootViewIn, @NonNull final BaseButton btnRequestIn, @NonNull final TitleBar titleBarIn, @NonNull final BaseTextView tvResultIn) {
        super();
        this.rootView = rootViewIn;
        this.btnRequest = btnRequestIn;
        this.titleBar = titleBarIn;
        this.tvResult = tvResultIn;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the caller must place getRoot() into a hierarchy itself.
     */
    @NonNull
    public static ActivityGodCaseGptStreamBinding inflate(@NonNull final LayoutInflater inflater) {
        return ActivityGodCaseGptStreamBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGodCaseGptStreamBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_god_case_gpt_stream, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityGodCaseGptStreamBinding.bind(root);
    }

    /**
     * Each lookup runs only if the previous one succeeded, so at most one missing ID is reported
     * even when several are absent.
     */
    @NonNull
    public static ActivityGodCaseGptStreamBinding bind(@NonNull final View rootView) {
        // i tracks the id being looked up so the error names the missing view
        int i = R.id.btn_request;
        final BaseButton btnRequest = ViewBindings.findChildViewById(rootView, i);
        if (btnRequest != null) {
            i = R.id.title_bar;
            final TitleBar titleBar = ViewBindings.findChildViewById(rootView, i);
            if (titleBar != null) {
                i = R.id.tv_result;
                final BaseTextView tvResult = ViewBindings.findChildViewById(rootView, i);
                if (tvResult != null) {
                    return new ActivityGodCaseGptStreamBinding((DnLinearLayout) rootView, btnRequest, titleBar, tvResult);
                }
            }
        }
        // Example: with btn_request and title_bar present but tv_result absent, i was last set to
        // R.id.tv_result, which getResourceName turns into its package:id/tv_result form.
        final String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
