/*
 * Wraps the item_search_list_new layout, rooted at a DnLinearLayout, and exposes an image card,
 * picture and video-play icons, several text views, a user-info row and a divider as typed fields.
 * Both inflate overloads funnel into bind, which looks up eleven children by id in a fixed order
 * and stops at the first one that is absent. layoutContent is the root itself, cast rather than
 * found, so it and getRoot refer to the same view. tvPicNum is the only text field typed as
 * BaseTextView; the other text fields are DnTextView, and each lookup returns the type of the
 * field it fills.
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
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchListNewBinding implements ViewBinding {
    /**
     * The inflated root, kept private and reached through getRoot.
     */
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final BaseCardView cvImage;

    @NonNull
    public final BaseImageView ivPic;

    @NonNull
    public final BaseImageView ivVideoPlay;

    @NonNull
    public final DnLinearLayout layoutContent;

    @NonNull
    public final DnTextView tvComeFrom;

    @NonNull
    public final DnTextView tvLabel;

    @NonNull
    public final DnTextView tvNum;

    @NonNull
    public final BaseTextView tvPicNum;

    @NonNull
    public final DnTextView tvTime;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final BaseLinearLayout userInfoLayout;

    @NonNull
    public final DnView viewLine;

    /**
     * Private, so the only way to get an instance is through bind after every child has been
     * found.
     */
    private ItemSearchListNewBinding(@NonNull DnLinearLayout rootView,
            @NonNull BaseCardView cvImage, @NonNull BaseImageView ivPic,
            @NonNull BaseImageView ivVideoPlay, @NonNull DnLinearLayout layoutContent,
            @NonNull DnTextView tvComeFrom, @NonNull DnTextView tvLabel, @NonNull DnTextView tvNum,
            @NonNull BaseTextView tvPicNum, @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle,
            @NonNull BaseLinearLayout userInfoLayout, @NonNull DnView viewLine) {
        this.rootView = rootView;
        this.cvImage = cvImage;
        this.ivPic = ivPic;
        this.ivVideoPlay = ivVideoPlay;
        this.layoutContent = layoutContent;
        this.tvComeFrom = tvComeFrom;
        this.tvLabel = tvLabel;
        this.tvNum = tvNum;
        this.tvPicNum = tvPicNum;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.userInfoLayout = userInfoLayout;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        // Narrows the ViewBinding return type to DnLinearLayout so callers keep the custom layout
        // type without casting.
        return rootView;
    }

    @NonNull
    public static ItemSearchListNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view tree with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchListNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout parameters; attaching happens below, and a true
        // flag with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.item_search_list_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchListNewBinding bind(@NonNull View rootView) {
        // Tracks the id being searched, so the error path after a break can name the first view
        // that was missing.
        int id;
        // Any failed lookup breaks out of this block and skips the constructor, so a binding is
        // never built with a null field.
        missingId: {
            id = R.id.cv_image;
            BaseCardView cvImage = ViewBindings.findChildViewById(rootView, id);
            if (cvImage == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            BaseImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_video_play;
            BaseImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoPlay == null) {
                break missingId;
            }

            // Taken straight from the root without an id lookup, so it cannot be missing; a root
            // of another type throws ClassCastException here.
            DnLinearLayout layoutContent = (DnLinearLayout) rootView;

            id = R.id.tv_come_from;
            DnTextView tvComeFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvComeFrom == null) {
                break missingId;
            }

            id = R.id.tv_label;
            DnTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_num;
            DnTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_pic_num;
            // Resolves to the BaseTextView type declared by the field, unlike the neighbouring
            // DnTextView lookups.
            BaseTextView tvPicNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPicNum == null) {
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

            id = R.id.user_info_layout;
            BaseLinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (userInfoLayout == null) {
                break missingId;
            }

            id = R.id.view_line;
            DnView viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemSearchListNewBinding((DnLinearLayout) rootView, cvImage, ivPic, ivVideoPlay,
                    layoutContent, tvComeFrom, tvLabel, tvNum, tvPicNum, tvTime, tvTitle, userInfoLayout,
                    viewLine);
        }
        // Turns the stored numeric id into its resource name for the exception text, for example
        // naming user_info_layout when only that row is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported as NullPointerException, not as a null return, which keeps
        // the NonNull return contract of bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
