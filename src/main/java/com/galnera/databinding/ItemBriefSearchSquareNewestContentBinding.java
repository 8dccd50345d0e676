/*
 * Binds one inflated item layout and keeps typed references to its DnLinearLayout root and seven
 * child views, so callers don't repeat view lookups. Both inflate overloads end in bind. bind
 * searches for each required child by id in a fixed order and calls the private constructor only
 * once every child is found. The first id that cannot be found stops the search and throws a
 * NullPointerException naming that resource. Every reference is final and set once, so an instance
 * never changes after construction.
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
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances can only come from bind, called directly or through inflate, because the constructor
 * is private.
 */
public final class ItemBriefSearchSquareNewestContentBinding implements ViewBinding {
    /**
     * This field is private and reached through getRoot, which meets the ViewBinding contract
     * while returning the narrower DnLinearLayout type.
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
    public final DnTextView tvPublisher;

    @NonNull
    public final DnTextView tvRightBottomText;

    @NonNull
    public final DnTextView tvTitle;

    private ItemBriefSearchSquareNewestContentBinding(@NonNull DnLinearLayout rootView, @NonNull BaseCardView cvBriefImage,
            @NonNull BaseImageView ivBriefImage, @NonNull BaseLinearLayout llBriefContent, @NonNull DnTextView tvContent,
            @NonNull DnTextView tvPublisher, @NonNull DnTextView tvRightBottomText, @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.cvBriefImage = cvBriefImage;
        this.ivBriefImage = ivBriefImage;
        this.llBriefContent = llBriefContent;
        this.tvContent = tvContent;
        this.tvPublisher = tvPublisher;
        this.tvRightBottomText = tvRightBottomText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBriefSearchSquareNewestContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no container supplies layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBriefSearchSquareNewestContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false, so the inflater uses parent only to build layout params
        // and returns the item root itself. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_brief_search_square_newest_content, parent, false);
        // A true flag requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBriefSearchSquareNewestContentBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // id is set before each lookup, so after a break it still holds the id that failed. If
        // both tv_publisher and tv_title are absent, the error names tv_publisher because it is
        // checked first.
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

            id = R.id.tv_publisher;
            DnTextView tvPublisher = ViewBindings.findChildViewById(rootView, id);
            if (tvPublisher == null) {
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

            // The cast needs the layout's root to be a DnLinearLayout. Any other root type fails
            // here with ClassCastException instead of the missing-view error.
            return new ItemBriefSearchSquareNewestContentBinding((DnLinearLayout) rootView, cvBriefImage,
                    ivBriefImage, llBriefContent, tvContent, tvPublisher, tvRightBottomText,
                    tvTitle);
        }
        // getResourceName turns the int id into a readable name of the form package:id/entry for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
