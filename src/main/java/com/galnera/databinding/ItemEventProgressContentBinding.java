/*
 * Binds the item_event_progress_content layout, whose root is a RelativeLayout, to typed
 * references for its ten views. Inflating and binding follow one path: the inflate methods create
 * the view tree and pass it to bind. bind takes the root itself for llContentRootView and looks up
 * the other eight children by id, in a fixed order. If any of them is absent, it throws and
 * reports that view's resource name. Fields are final and set once in the private constructor, so
 * a binding always refers to one complete view tree.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.module.article.widget.MultiImageGridView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEventProgressContentBinding implements ViewBinding {
    /**
     * The root passed to bind; llContentRootView holds the same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final DnImageView ivPlaceholder;

    @NonNull
    public final DnImageView ivPoint;

    @NonNull
    public final RelativeLayout llContentRootView;

    @NonNull
    public final LinearLayout llLineAndPoint;

    @NonNull
    public final LinearLayout llMedia;

    @NonNull
    public final MultiImageGridView multiImageGridView;

    @NonNull
    public final DnTextView tvContent;

    @NonNull
    public final DnTextView tvTime;

    @NonNull
    public final DnView viewLineTop;

    /**
     * Typed as a plain View, so any view type with this id is accepted.
     */
    @NonNull
    public final View viewPlaceholderLine;

    private ItemEventProgressContentBinding(@NonNull RelativeLayout rootView,
            @NonNull DnImageView ivPlaceholder, @NonNull DnImageView ivPoint,
            @NonNull RelativeLayout llContentRootView, @NonNull LinearLayout llLineAndPoint,
            @NonNull LinearLayout llMedia, @NonNull MultiImageGridView multiImageGridView,
            @NonNull DnTextView tvContent, @NonNull DnTextView tvTime,
            @NonNull DnView viewLineTop, @NonNull View viewPlaceholderLine) {
        this.rootView = rootView;
        this.ivPlaceholder = ivPlaceholder;
        this.ivPoint = ivPoint;
        this.llContentRootView = llContentRootView;
        this.llLineAndPoint = llLineAndPoint;
        this.llMedia = llMedia;
        this.multiImageGridView = multiImageGridView;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.viewLineTop = viewLineTop;
        this.viewPlaceholderLine = viewPlaceholderLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEventProgressContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEventProgressContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root itself; the parent, if given,
        // only supplies layout params. Adding is done below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_event_progress_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEventProgressContentBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null breaks to the error path with id still set to the id it
        // searched for, so the first missing view in this order is named in the exception.
        missingId: {
            id = R.id.iv_placeholder;
            // The lookup result is cast to the declared type on assignment, so a view of another
            // type under this id throws ClassCastException, not the missing-view error.
            DnImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaceholder == null) {
                break missingId;
            }

            id = R.id.iv_point;
            DnImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivPoint == null) {
                break missingId;
            }

            // The root is used directly with no lookup or null check, so this step can only fail
            // by ClassCastException when the root is not a RelativeLayout.
            RelativeLayout llContentRootView = (RelativeLayout) rootView;

            id = R.id.ll_line_and_point;
            LinearLayout llLineAndPoint = ViewBindings.findChildViewById(rootView, id);
            if (llLineAndPoint == null) {
                break missingId;
            }

            id = R.id.ll_media;
            LinearLayout llMedia = ViewBindings.findChildViewById(rootView, id);
            if (llMedia == null) {
                break missingId;
            }

            id = R.id.multiImageGridView;
            MultiImageGridView multiImageGridView = ViewBindings.findChildViewById(rootView, id);
            if (multiImageGridView == null) {
                break missingId;
            }

            id = R.id.tv_content;
            DnTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_line_top;
            DnView viewLineTop = ViewBindings.findChildViewById(rootView, id);
            if (viewLineTop == null) {
                break missingId;
            }

            id = R.id.view_placeholder_line;
            View viewPlaceholderLine = ViewBindings.findChildViewById(rootView, id);
            if (viewPlaceholderLine == null) {
                break missingId;
            }

            // Reached only after all eight lookups return non-null views.
            return new ItemEventProgressContentBinding((RelativeLayout) rootView, ivPlaceholder,
                    ivPoint, llContentRootView, llLineAndPoint, llMedia, multiImageGridView,
                    tvContent, tvTime, viewLineTop, viewPlaceholderLine);
        }
        // Converts the numeric id to a package:id/entry name, for example ending in tv_time when
        // only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
