/*
 * Binds the item_brief_owner layout to typed fields for its five children: a CircleImageView, a
 * plain view and three text views. inflate builds the tree, and bind checks iv_image, line_view,
 * tv_desc, tv_learn_more and tv_name in that order. bind throws a NullPointerException that names
 * the first one missing. A binding therefore exists only when all five are found and the root is a
 * DnConstraintLayout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.CircleImageView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBriefOwnerBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final CircleImageView ivImage;

    @NonNull
    public final DnView lineView;

    @NonNull
    public final DnTextView tvDesc;

    @NonNull
    public final DnTextView tvLearnMore;

    @NonNull
    public final DnTextView tvName;

    /**
     * Private, leaving bind as the only factory. Its arguments follow the same order as the
     * lookups.
     */
    private ItemBriefOwnerBinding(@NonNull DnConstraintLayout rootView,
            @NonNull CircleImageView ivImage, @NonNull DnView lineView, @NonNull DnTextView tvDesc,
            @NonNull DnTextView tvLearnMore, @NonNull DnTextView tvName) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.lineView = lineView;
        this.tvDesc = tvDesc;
        this.tvLearnMore = tvLearnMore;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBriefOwnerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must add the root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBriefOwnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated layout root as the returned view, which is what bind
        // must receive. parent is used only for layout params.
        View view = inflater.inflate(R.layout.item_brief_owner, parent, false);
        // When this is true, parent must be non-null, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemBriefOwnerBinding bind(@NonNull View rootView) {
        // Each ID is recorded before its lookup so a missing view can be named in the error.
        int id;
        // A failed lookup breaks here with id unchanged. For instance, if tv_learn_more is
        // missing, three lookups succeed, id is then set to R.id.tv_learn_more, and the break
        // skips tv_name.
        missingId: {
            id = R.id.iv_image;
            CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.line_view;
            DnView lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_learn_more;
            DnTextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
            if (tvLearnMore == null) {
                break missingId;
            }

            id = R.id.tv_name;
            DnTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all five lookups found views. A root of another class throws
            // ClassCastException in the cast.
            return new ItemBriefOwnerBinding((DnConstraintLayout) rootView, ivImage, lineView,
                    tvDesc, tvLearnMore, tvName);
        }
        // Runs only after a break, never after the return inside the block.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
