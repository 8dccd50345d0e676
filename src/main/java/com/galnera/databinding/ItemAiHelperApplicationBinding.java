/*
 * Wraps an inflated item_ai_helper_application layout rooted in a BaseLinearLayout and gives typed
 * access to its four required children, two linear layouts and two text views. The inflate
 * overloads create the tree and delegate to bind, the single path to the private constructor,
 * which is reached only once every child has been found by ID.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAiHelperApplicationBinding implements ViewBinding {
    @NonNull
    private final BaseLinearLayout rootView;

    @NonNull
    public final DnLinearLayout llIsHappening;

    @NonNull
    public final DnLinearLayout llTimeLine;

    @NonNull
    public final DnTextView tvIsHappening;

    @NonNull
    public final DnTextView tvTimeLine;

    private ItemAiHelperApplicationBinding(@NonNull BaseLinearLayout rootView,
            @NonNull DnLinearLayout llIsHappening, @NonNull DnLinearLayout llTimeLine,
            @NonNull DnTextView tvIsHappening, @NonNull DnTextView tvTimeLine) {
        this.rootView = rootView;
        this.llIsHappening = llIsHappening;
        this.llTimeLine = llTimeLine;
        this.tvIsHappening = tvIsHappening;
        this.tvTimeLine = tvTimeLine;
    }

    @Override
    @NonNull
    public BaseLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAiHelperApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        // Neither gives the root layout params from a container nor attaches it, so the caller
        // adds getRoot to a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAiHelperApplicationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not parent, is returned to bind, while
        // parent still supplies layout params. Attaching is then done with addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_ai_helper_application, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAiHelperApplicationBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // Each failed lookup breaks out here, so the code after the block sees id set to the first
        // missing child. For example, a missing ll_time_line gives a message naming
        // id/ll_time_line, and tv_is_happening is never looked up.
        missingId: {
            id = R.id.ll_is_happening;
            DnLinearLayout llIsHappening = ViewBindings.findChildViewById(rootView, id);
            if (llIsHappening == null) {
                break missingId;
            }

            id = R.id.ll_time_line;
            DnLinearLayout llTimeLine = ViewBindings.findChildViewById(rootView, id);
            if (llTimeLine == null) {
                break missingId;
            }

            id = R.id.tv_is_happening;
            DnTextView tvIsHappening = ViewBindings.findChildViewById(rootView, id);
            if (tvIsHappening == null) {
                break missingId;
            }

            id = R.id.tv_time_line;
            DnTextView tvTimeLine = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeLine == null) {
                break missingId;
            }

            // Throws ClassCastException if the view given to bind is not a BaseLinearLayout.
            return new ItemAiHelperApplicationBinding((BaseLinearLayout) rootView, llIsHappening,
                    llTimeLine, tvIsHappening, tvTimeLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
