/*
 * Wraps the item_brief_square_newest_content layout and exposes its DnLinearLayout root plus nine
 * required children. These include a user area made of the user_layout constraint layout, the
 * user_image_layout row and a user name text. inflate builds the view tree and always passes it to
 * bind. bind checks the children one by one and stops at the first id it can't find. A successful
 * bind yields an immutable holder whose public final fields the caller reads directly. A failed
 * bind yields a NullPointerException carrying that view's resource name.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The private constructor means every instance has passed the checks in bind, so no field is ever
 * null.
 */
public final class ItemBriefSquareNewestContentBinding implements ViewBinding {
    /**
     * getRoot returns this field as a DnLinearLayout, which matches the cast in bind.
     */
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final BaseCardView cvBriefImage;

    @NonNull
    public final BaseImageView ivBriefImage;

    @NonNull
    public final BaseLinearLayout llBriefContent;

    @NonNull
    public final DnTextView tvContent;

    @NonNull
    public final DnTextView tvRightBottomText;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnTextView tvUserName;

    /**
     * Declared as BaseLinearLayout, so a view with this id of an incompatible type would fail when
     * assigned in bind.
     */
    @NonNull
    public final BaseLinearLayout userImageLayout;

    @NonNull
    public final BaseConstraintLayout userLayout;

    private ItemBriefSquareNewestContentBinding(@NonNull DnLinearLayout rootView, @NonNull BaseCardView cvBriefImage,
            @NonNull BaseImageView ivBriefImage, @NonNull BaseLinearLayout llBriefContent, @NonNull DnTextView tvContent,
            @NonNull DnTextView tvRightBottomText, @NonNull DnTextView tvTitle, @NonNull DnTextView tvUserName,
            @NonNull BaseLinearLayout userImageLayout, @NonNull BaseConstraintLayout userLayout) {
        this.rootView = rootView;
        this.cvBriefImage = cvBriefImage;
        this.ivBriefImage = ivBriefImage;
        this.llBriefContent = llBriefContent;
        this.tvContent = tvContent;
        this.tvRightBottomText = tvRightBottomText;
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
    public static ItemBriefSquareNewestContentBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload is the detached case: no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBriefSquareNewestContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when a parent is given. Passing true would make inflate
        // return the parent rather than the item root that bind expects.
        View root = inflater.inflate(R.layout.item_brief_square_newest_content, parent, false);
        // parent must be non-null whenever this flag is true, since it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBriefSquareNewestContentBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // The lookups run in declaration order: card, image, content layout, the four text views,
        // then the two user layouts. If user_image_layout and user_layout are both missing, the
        // exception names user_image_layout, the earlier of the two.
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

            id = R.id.ll_brief_content;
            BaseLinearLayout llBriefContent = ViewBindings.findChildViewById(rootView, id);
            if (llBriefContent == null) {
                break missingId;
            }

            id = R.id.tv_content;
            DnTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_right_bottom_text;
            DnTextView tvRightBottomText = ViewBindings.findChildViewById(rootView, id);
            if (tvRightBottomText == null) {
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

            // The constructor is reached only when all nine lookups returned non-null views. The
            // cast requires a DnLinearLayout root, or it throws ClassCastException.
            return new ItemBriefSquareNewestContentBinding((DnLinearLayout) rootView, cvBriefImage,
                    ivBriefImage, llBriefContent, tvContent, tvRightBottomText, tvTitle, tvUserName,
                    userImageLayout, userLayout);
        }
        // The int id is converted to its package:id/entry name so the failure shows which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
