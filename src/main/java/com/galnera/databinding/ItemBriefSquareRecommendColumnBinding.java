/*
 * Wraps the item_brief_square_recommend_column layout, exposing a DnLinearLayout root and nine
 * required children. The children include a DnView line, a subscribe text and the same user_layout
 * and user_image_layout pair found in other items. The image view here uses the id iv_brief rather
 * than iv_brief_image. Both inflate paths converge on bind, which verifies the children in
 * sequence and builds the holder only if none is missing. A missing view produces a
 * NullPointerException whose message carries its resource name.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The private constructor leaves bind as the only way to build an instance, so every field is
 * already checked.
 */
public final class ItemBriefSquareRecommendColumnBinding implements ViewBinding {
    /**
     * Returned by getRoot with the DnLinearLayout type that bind casts to.
     */
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final BaseCardView cvBriefImage;

    @NonNull
    public final BaseImageView ivBrief;

    /**
     * Held as a DnView, so the view found under line_view must be assignable to that type.
     */
    @NonNull
    public final DnView lineView;

    @NonNull
    public final DnTextView tvBriefDesc;

    @NonNull
    public final DnTextView tvSubscribe;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnTextView tvUserName;

    @NonNull
    public final BaseLinearLayout userImageLayout;

    @NonNull
    public final BaseConstraintLayout userLayout;

    private ItemBriefSquareRecommendColumnBinding(@NonNull DnLinearLayout rootView, @NonNull BaseCardView cvBriefImage,
            @NonNull BaseImageView ivBrief, @NonNull DnView lineView, @NonNull DnTextView tvBriefDesc,
            @NonNull DnTextView tvSubscribe, @NonNull DnTextView tvTitle, @NonNull DnTextView tvUserName,
            @NonNull BaseLinearLayout userImageLayout, @NonNull BaseConstraintLayout userLayout) {
        this.rootView = rootView;
        this.cvBriefImage = cvBriefImage;
        this.ivBrief = ivBrief;
        this.lineView = lineView;
        this.tvBriefDesc = tvBriefDesc;
        this.tvSubscribe = tvSubscribe;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.userImageLayout = userImageLayout;
        this.userLayout = userLayout;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBriefSquareRecommendColumnBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload for a detached item: no parent, no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBriefSquareRecommendColumnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the item root as the return value, which bind
        // needs. Attaching, if requested, happens on the next lines.
        View root = inflater.inflate(R.layout.item_brief_square_recommend_column, parent, false);
        // This path calls addView on parent, so parent must not be null when attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBriefSquareRecommendColumnBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // Lookups follow field order. A layout without tv_subscribe and without tv_title reports
        // tv_subscribe, since it is the fifth check and tv_title the sixth.
        missingId: {
            id = R.id.cv_brief_image;
            BaseCardView cvBriefImage = ViewBindings.findChildViewById(rootView, id);
            if (cvBriefImage == null) {
                break missingId;
            }

            id = R.id.iv_brief;
            BaseImageView ivBrief = ViewBindings.findChildViewById(rootView, id);
            if (ivBrief == null) {
                break missingId;
            }

            id = R.id.line_view;
            DnView lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.tv_brief_desc;
            DnTextView tvBriefDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvBriefDesc == null) {
                break missingId;
            }

            id = R.id.tv_subscribe;
            DnTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribe == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            DnTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.user_image_layout;
            BaseLinearLayout userImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (userImageLayout == null) {
                break missingId;
            }

            id = R.id.user_layout;
            BaseConstraintLayout userLayout = ViewBindings.findChildViewById(rootView, id);
            if (userLayout == null) {
                break missingId;
            }

            // Reached only after all nine views are found. The cast expects a DnLinearLayout root
            // and throws ClassCastException for anything else.
            return new ItemBriefSquareRecommendColumnBinding((DnLinearLayout) rootView, cvBriefImage,
                    ivBrief, lineView, tvBriefDesc, tvSubscribe, tvTitle, tvUserName, userImageLayout,
                    userLayout);
        }
        // The failed id from the labeled block becomes a package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
