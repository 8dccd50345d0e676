/*
 * Wraps the layout_hole_comment_state_loading layout, which has no required child views, so the
 * binding holds only its BaseLinearLayout root. inflate builds the tree and hands it to bind,
 * which checks the root for null and casts it.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutHoleCommentStateLoadingBinding implements ViewBinding {

    @NonNull
    private final BaseLinearLayout rootView;

    private LayoutHoleCommentStateLoadingBinding(@NonNull BaseLinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public BaseLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHoleCommentStateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHoleCommentStateLoadingBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // parent only supplies layout parameters here. Attaching happens afterwards, and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_hole_comment_state_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHoleCommentStateLoadingBinding bind(@NonNull View rootView) {
        // A cast lets null through, so without this check bind would return a binding whose root
        // is null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutHoleCommentStateLoadingBinding((BaseLinearLayout) rootView);
    }
}
