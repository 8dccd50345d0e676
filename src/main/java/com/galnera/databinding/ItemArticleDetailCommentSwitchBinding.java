/*
 * Wraps the comment-switch item layout, a DnLinearLayout root holding one DnTextView, so callers
 * reach that text view through a typed field instead of a lookup. Both inflate overloads end in
 * bind, which finds the child by ID and either builds the binding or throws, naming the view it
 * could not find.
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

public final class ItemArticleDetailCommentSwitchBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnTextView tvCommentSwitch;

    private ItemArticleDetailCommentSwitchBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnTextView tvCommentSwitch) {
        this.rootView = rootView;
        this.tvCommentSwitch = tvCommentSwitch;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleDetailCommentSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleDetailCommentSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can supply layout params, while attaching stays under
        // the caller's control; when attachToParent is true, parent must be non-null or addView
        // below fails.
        View root = inflater.inflate(R.layout.item_article_detail_comment_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleDetailCommentSwitchBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump to the shared error path, and id keeps
        // the ID last searched so the exception names the absent view.
        missingId: {
            id = R.id.tv_comment_switch;
            DnTextView tvCommentSwitch = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCommentSwitch == null) {
                break missingId;
            }

            // The root must be a DnLinearLayout; a root of another type throws ClassCastException
            // here, even after the child was found.
            return new ItemArticleDetailCommentSwitchBinding((DnLinearLayout) rootView, tvCommentSwitch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
