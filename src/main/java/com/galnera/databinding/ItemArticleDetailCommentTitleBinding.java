/*
 * Binds the comment-title item layout: a LinearLayout root with two corner views, a group-title
 * row, a block holding two text views, a title text view and a line view, all exposed as typed
 * fields. bind looks each child up in a fixed order and stops at the first one it cannot find,
 * throwing with that view's resource name. The inflate overloads only build the view tree and
 * delegate to bind, so every field is non-null once a binding exists.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemArticleDetailCommentTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DnView downCorners;

    @NonNull
    public final DnRelativeLayout llGrouptitle;

    /**
     * Refers to the same object as rootView, typed as LinearLayout; bind takes it from the root
     * rather than searching the children.
     */
    @NonNull
    public final LinearLayout llRootview;

    @NonNull
    public final LinearLayout llSay;

    @NonNull
    public final TextView tvExtraStyle;

    @NonNull
    public final DnTextView tvGrouptitle;

    @NonNull
    public final TextView tvSaywhy;

    @NonNull
    public final DnView upCorners;

    @NonNull
    public final DnView viewline;

    private ItemArticleDetailCommentTitleBinding(@NonNull LinearLayout rootView,
            @NonNull DnView downCorners, @NonNull DnRelativeLayout llGrouptitle,
            @NonNull LinearLayout llRootview, @NonNull LinearLayout llSay,
            @NonNull TextView tvExtraStyle, @NonNull DnTextView tvGrouptitle,
            @NonNull TextView tvSaywhy, @NonNull DnView upCorners, @NonNull DnView viewline) {
        this.rootView = rootView;
        this.downCorners = downCorners;
        this.llGrouptitle = llGrouptitle;
        this.llRootview = llRootview;
        this.llSay = llSay;
        this.tvExtraStyle = tvExtraStyle;
        this.tvGrouptitle = tvGrouptitle;
        this.tvSaywhy = tvSaywhy;
        this.upCorners = upCorners;
        this.viewline = viewline;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleDetailCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleDetailCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and attaching is done separately below;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_article_detail_comment_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleDetailCommentTitleBinding bind(@NonNull View rootView) {
        int id;
        // Each step overwrites id before its search, so after a break id holds the first absent
        // ID; for example, if down_corners exists but ll_grouptitle does not, the exception names
        // ll_grouptitle and the later views are never searched.
        missingId: {
            id = R.id.down_corners;
            DnView downCorners = (DnView) ViewBindings.findChildViewById(rootView, id);
            if (downCorners == null) {
                break missingId;
            }

            id = R.id.ll_grouptitle;
            DnRelativeLayout llGrouptitle = (DnRelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (llGrouptitle == null) {
                break missingId;
            }

            // No lookup is needed: the field is the root itself, so it cannot be absent.
            // findChildViewById searches only the root's descendants, so it would not match the
            // root's own ID anyway.
            LinearLayout llRootview = (LinearLayout) rootView;

            id = R.id.ll_say;
            LinearLayout llSay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSay == null) {
                break missingId;
            }

            id = R.id.tv_extra_style;
            TextView tvExtraStyle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExtraStyle == null) {
                break missingId;
            }

            id = R.id.tv_grouptitle;
            DnTextView tvGrouptitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGrouptitle == null) {
                break missingId;
            }

            id = R.id.tv_saywhy;
            TextView tvSaywhy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSaywhy == null) {
                break missingId;
            }

            id = R.id.up_corners;
            DnView upCorners = (DnView) ViewBindings.findChildViewById(rootView, id);
            if (upCorners == null) {
                break missingId;
            }

            id = R.id.viewline;
            DnView viewline = (DnView) ViewBindings.findChildViewById(rootView, id);
            if (viewline == null) {
                break missingId;
            }

            // Both casts assume the layout's top element is a LinearLayout; any other type would
            // already have thrown ClassCastException at the earlier cast.
            return new ItemArticleDetailCommentTitleBinding((LinearLayout) rootView, downCorners,
                    llGrouptitle, llRootview, llSay, tvExtraStyle, tvGrouptitle, tvSaywhy, upCorners,
                    viewline);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
