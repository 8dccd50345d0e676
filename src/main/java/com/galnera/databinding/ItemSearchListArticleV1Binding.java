/*
 * Binds the item_search_list_article_v1 layout to typed public fields around a linear-layout root.
 * inflate produces the view tree and passes it to bind, which resolves nine children by id one
 * after another and builds the binding only when none is missing. Otherwise bind throws a
 * NullPointerException naming the first absent id. layoutContent is not a separate child; it is
 * the root, so it and getRoot return one view.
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
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and assigned once, and each is non-null after a successful bind, so callers
 * need no null checks.
 */
public final class ItemSearchListArticleV1Binding implements ViewBinding {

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
    public final DnTextView tvContent;

    @NonNull
    public final DnTextView tvTime;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final BaseLinearLayout userInfoLayout;

    @NonNull
    public final DnView viewLine;

    /**
     * Only bind calls this constructor, and it does so after checking each looked-up view.
     */
    private ItemSearchListArticleV1Binding(@NonNull DnLinearLayout rootView,
            @NonNull BaseCardView cvImage, @NonNull BaseImageView ivPic,
            @NonNull BaseImageView ivVideoPlay, @NonNull DnLinearLayout layoutContent,
            @NonNull DnTextView tvComeFrom, @NonNull DnTextView tvContent, @NonNull DnTextView tvTime,
            @NonNull DnTextView tvTitle, @NonNull BaseLinearLayout userInfoLayout,
            @NonNull DnView viewLine) {
        this.rootView = rootView;
        this.cvImage = cvImage;
        this.ivPic = ivPic;
        this.ivVideoPlay = ivVideoPlay;
        this.layoutContent = layoutContent;
        this.tvComeFrom = tvComeFrom;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.userInfoLayout = userInfoLayout;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchListArticleV1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is never passed to the inflater; the view is inflated detached with parent's
     * layout parameters and added to parent only afterwards. Passing true with a null parent fails
     * at parent.addView.
     */
    @NonNull
    public static ItemSearchListArticleV1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_list_article_v1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchListArticleV1Binding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break carries the failing id out of the
        // block. For example, if every view up to tv_title is found but user_info_layout is not,
        // the message names user_info_layout.
        missingId: {
            id = R.id.cv_image;
            // The search covers only views beneath rootView, not rootView itself.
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

            // The root is reused as layoutContent without a lookup; id keeps the previous value,
            // and a root of another type throws ClassCastException here.
            DnLinearLayout layoutContent = (DnLinearLayout) rootView;

            id = R.id.tv_come_from;
            DnTextView tvComeFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvComeFrom == null) {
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

            return new ItemSearchListArticleV1Binding((DnLinearLayout) rootView, cvImage, ivPic,
                    ivVideoPlay, layoutContent, tvComeFrom, tvContent, tvTime, tvTitle,
                    userInfoLayout, viewLine);
        }
        // Only a break reaches this point; the id is turned into its resource name so the
        // exception identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
