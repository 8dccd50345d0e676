/*
 * Binds the views of R.layout.dialog_review_team_desc_layout, whose root is a BaseLinearLayout, to
 * typed fields. Both inflate methods inflate that layout and pass the root to bind. bind looks up
 * iv_close, scroll_view, tv_desc and tv_title in that order and builds the binding only if all
 * four are found; otherwise it throws, naming the first one missing. rootLayout is the root view
 * itself, the same object returned by getRoot.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnNestedScrollView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogReviewTeamDescLayoutBinding implements ViewBinding {
    @NonNull
    private final BaseLinearLayout rootView;

    @NonNull
    public final DnImageView ivClose;

    /**
     * Same instance as the private rootView; it comes from casting the root, so it can never be
     * the view reported missing.
     */
    @NonNull
    public final BaseLinearLayout rootLayout;

    @NonNull
    public final DnNestedScrollView scrollView;

    @NonNull
    public final DnTextView tvDesc;

    @NonNull
    public final DnTextView tvTitle;

    /**
     * Called only from bind once every lookup succeeded, so no field is ever null.
     */
    private DialogReviewTeamDescLayoutBinding(@NonNull BaseLinearLayout rootView,
            @NonNull DnImageView ivClose,
            @NonNull BaseLinearLayout rootLayout,
            @NonNull DnNestedScrollView scrollView,
            @NonNull DnTextView tvDesc,
            @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public BaseLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReviewTeamDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReviewTeamDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always false here because the add is done by hand below; the parent still supplies
        // layout params for the root.
        View root = inflater.inflate(R.layout.dialog_review_team_desc_layout, parent, false);
        // Requires a non-null parent; a null parent with true here makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReviewTeamDescLayoutBinding bind(@NonNull View rootView) {
        // id holds the view ID last looked up; it is reported if that view is missing.
        int id;
        // Each failed lookup breaks out with id at the failing ID, so only the first absent view
        // in the order iv_close, scroll_view, tv_desc, tv_title is reported; with scroll_view
        // missing, tv_desc and tv_title are never searched.
        missingId: {
            id = R.id.iv_close;
            DnImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a BaseLinearLayout, and only once
            // ivClose has been found.
            BaseLinearLayout rootLayout = (BaseLinearLayout) rootView;

            id = R.id.scroll_view;
            DnNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogReviewTeamDescLayoutBinding((BaseLinearLayout) rootView, ivClose,
                    rootLayout, scrollView, tvDesc, tvTitle);
        }
        // Only reached through a break, so id is always assigned; its resource name goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
