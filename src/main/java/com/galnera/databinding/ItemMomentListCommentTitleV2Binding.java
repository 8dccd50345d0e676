/*
 * Binds the two children of the item_moment_list_comment_title_v2 layout. inflate builds the tree
 * and passes it to bind, which looks up line_view and then tv_title. If either is missing, bind
 * throws with that id; otherwise it builds the binding around a LinearLayout root.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMomentListCommentTitleV2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DnView lineView;

    @NonNull
    public final DnTextView tvTitle;

    private ItemMomentListCommentTitleV2Binding(@NonNull LinearLayout rootView,
            @NonNull DnView lineView, @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.lineView = lineView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMomentListCommentTitleV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so layout params still come from parent. attachToParent true with
     * a null parent fails at addView.
     */
    @NonNull
    public static ItemMomentListCommentTitleV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_moment_list_comment_title_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout for the cast in the return below to succeed. line_view is
     * checked first, so if both children are missing, only line_view is reported.
     */
    @NonNull
    public static ItemMomentListCommentTitleV2Binding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.line_view;
            DnView lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemMomentListCommentTitleV2Binding((LinearLayout) rootView, lineView,
                    tvTitle);
        }
        // id still holds whichever lookup just failed, and getResourceName turns it into a name of
        // the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
