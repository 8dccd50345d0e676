/*
 * Binds the six required child views of the item_search_club_content layout to typed public fields
 * around a linear-layout root. inflate builds the view tree and hands it to bind, which looks each
 * child up by id in field order. It returns a binding only once all six are present and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and non-null once constructed, so code holding a binding can use the views
 * without null checks.
 */
public final class ItemSearchClubContentBinding implements ViewBinding {

    @NonNull
    private final BaseLinearLayout rootView;

    @NonNull
    public final BaseCardView cvImage;

    @NonNull
    public final BaseImageView ivImage;

    @NonNull
    public final DnTextView tvName;

    @NonNull
    public final DnTextView tvTime;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnView viewTopLine;

    private ItemSearchClubContentBinding(@NonNull BaseLinearLayout rootView,
            @NonNull BaseCardView cvImage, @NonNull BaseImageView ivImage,
            @NonNull DnTextView tvName, @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle,
            @NonNull DnView viewTopLine) {
        this.rootView = rootView;
        this.cvImage = cvImage;
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewTopLine = viewTopLine;
    }

    @Override
    @NonNull
    public BaseLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchClubContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used during inflation only for layout parameters and never for attaching. The view
     * is added to parent afterwards when attachToParent is true, and in that case parent must be
     * non-null.
     */
    @NonNull
    public static ItemSearchClubContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_club_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchClubContentBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to the id just tried. For
        // example, a missing tv_time leaves id equal to R.id.tv_time for the message below, even
        // though the four earlier lookups succeeded.
        missingId: {
            id = R.id.cv_image;
            // findChildViewById searches only below rootView, so a view carrying this id on the
            // root itself would not be found.
            BaseCardView cvImage = ViewBindings.findChildViewById(rootView, id);
            if (cvImage == null) {
                break missingId;
            }

            id = R.id.iv_image;
            BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            DnTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_top_line;
            DnView viewTopLine = ViewBindings.findChildViewById(rootView, id);
            if (viewTopLine == null) {
                break missingId;
            }

            // The root is cast rather than looked up; a root that is not a BaseLinearLayout fails
            // with ClassCastException.
            return new ItemSearchClubContentBinding((BaseLinearLayout) rootView, cvImage, ivImage,
                    tvName, tvTime, tvTitle, viewTopLine);
        }
        // getResourceName converts the numeric id into its resource name so the exception
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
