/*
 * Holds typed handles to the item_brief_square_recomend_module_brief layout: a DnConstraintLayout
 * root with seven required children. There is no linear content block here; the texts are a brief
 * name, a column name and a user name. inflate and bind share one path: inflate creates the views
 * and bind checks them. bind reads ids in a set order and throws on the first one with no matching
 * view. Callers use the public final fields after a successful bind and never reassign them.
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
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind constructs this class, so each field is guaranteed to point at a real view.
 */
public final class ItemBriefSquareRecomendModuleBriefBinding implements ViewBinding {
    /**
     * The root is typed DnConstraintLayout here, unlike the DnLinearLayout roots elsewhere in the
     * package. bind casts to this type.
     */
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final BaseCardView cvBriefImage;

    @NonNull
    public final BaseImageView ivBriefImage;

    @NonNull
    public final DnTextView tvBriefName;

    @NonNull
    public final DnTextView tvColumnName;

    @NonNull
    public final DnTextView tvUserName;

    @NonNull
    public final BaseLinearLayout userImageLayout;

    @NonNull
    public final BaseConstraintLayout userLayout;

    private ItemBriefSquareRecomendModuleBriefBinding(@NonNull DnConstraintLayout rootView, @NonNull BaseCardView cvBriefImage,
            @NonNull BaseImageView ivBriefImage, @NonNull DnTextView tvBriefName,
            @NonNull DnTextView tvColumnName, @NonNull DnTextView tvUserName,
            @NonNull BaseLinearLayout userImageLayout, @NonNull BaseConstraintLayout userLayout) {
        this.rootView = rootView;
        this.cvBriefImage = cvBriefImage;
        this.ivBriefImage = ivBriefImage;
        this.tvBriefName = tvBriefName;
        this.tvColumnName = tvColumnName;
        this.tvUserName = tvUserName;
        this.userImageLayout = userImageLayout;
        this.userLayout = userLayout;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBriefSquareRecomendModuleBriefBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a standalone item with no parent container and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBriefSquareRecomendModuleBriefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated detached so the returned view is the item itself. parent, if given,
        // only shapes its layout params.
        View root = inflater.inflate(R.layout.item_brief_square_recomend_module_brief, parent, false);
        // This call needs a non-null parent when the flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBriefSquareRecomendModuleBriefBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // The check order decides which id is reported. If tv_brief_name and tv_user_name are both
        // absent, the message names tv_brief_name, which is looked up third, ahead of
        // tv_user_name, fifth.
        missingId: {
            id = R.id.cv_brief_image;
            BaseCardView cvBriefImage = ViewBindings.findChildViewById(rootView, id);
            if (cvBriefImage == null) {
                break missingId;
            }

            id = R.id.iv_brief_image;
            BaseImageView ivBriefImage = ViewBindings.findChildViewById(rootView, id);
            if (ivBriefImage == null) {
                break missingId;
            }

            id = R.id.tv_brief_name;
            DnTextView tvBriefName = ViewBindings.findChildViewById(rootView, id);
            if (tvBriefName == null) {
                break missingId;
            }

            id = R.id.tv_column_name;
            DnTextView tvColumnName = ViewBindings.findChildViewById(rootView, id);
            if (tvColumnName == null) {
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

            // Runs only after all seven children are found. A root that is not a
            // DnConstraintLayout makes this cast throw ClassCastException.
            return new ItemBriefSquareRecomendModuleBriefBinding((DnConstraintLayout) rootView, cvBriefImage,
                    ivBriefImage, tvBriefName, tvColumnName, tvUserName, userImageLayout,
                    userLayout);
        }
        // Turns the numeric id left from the failed lookup into a package:id/entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
