/*
 * Wraps the view tree inflated from R.layout.layout_share_show_text, exposing the DnLinearLayout
 * root twice, through getRoot and as llShareShowText, plus one DnTextView child. bind casts the
 * root first, then finds tv_once_line and throws a NullPointerException naming it if it is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutShareShowTextBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    /**
     * Same object as rootView, not a separate child.
     */
    @NonNull
    public final DnLinearLayout llShareShowText;

    @NonNull
    public final DnTextView tvOnceLine;

    private LayoutShareShowTextBinding(@NonNull DnLinearLayout rootView,@NonNull DnLinearLayout llShareShowText,@NonNull DnTextView tvOnceLine) {
        this.rootView = rootView;
        this.llShareShowText = llShareShowText;
        this.tvOnceLine = tvOnceLine;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShareShowTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShareShowTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to build LayoutParams; the addView below does the
        // attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_share_show_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShareShowTextBinding bind(@NonNull View rootView) {
        // Unlike LayoutShareScreenshotBinding, where the cast follows the child check, the root
        // cast comes first here, so a root of another type fails with ClassCastException even when
        // tv_once_line is missing.
        DnLinearLayout llShareShowText = (DnLinearLayout) rootView;

        // A missing child breaks out with its id, which names it in the error.
        int id;
        missingId: {
            id = R.id.tv_once_line;
            DnTextView tvOnceLine = ViewBindings.findChildViewById(rootView, id);
            if (tvOnceLine == null) {
                break missingId;
            }

            // This cast repeats the one above on the same object, so rootView and llShareShowText
            // end up identical.
            return new LayoutShareShowTextBinding((DnLinearLayout) rootView, llShareShowText,
                    tvOnceLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
