/*
 * Gives typed access to layout_visual_video_collection_pic_header, a BaseConstraintLayout root
 * holding a BaseImageView, a DnView and five text views. inflate builds the layout and passes its
 * root to bind. bind looks up iv_pic, tv_content, tv_label, tv_name, tv_title, tv_video_num and
 * view_mask in that order and throws NullPointerException naming the first one that is absent.
 * layoutHeader is taken from the root rather than looked up, so it and getRoot() return the same
 * object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVisualVideoCollectionPicHeaderBinding implements ViewBinding {
    @NonNull
    private final BaseConstraintLayout rootView;

    @NonNull
    public final BaseImageView ivPic;

    @NonNull
    public final BaseConstraintLayout layoutHeader;

    @NonNull
    public final DnTextView tvContent;

    /**
     * tvLabel, tvName, tvTitle and tvVideoNum are typed BaseTextView while tvContent is
     * DnTextView, so each cast in bind needs the matching class, or a subclass, in the layout.
     */
    @NonNull
    public final BaseTextView tvLabel;

    @NonNull
    public final BaseTextView tvName;

    @NonNull
    public final BaseTextView tvTitle;

    @NonNull
    public final BaseTextView tvVideoNum;

    @NonNull
    public final DnView viewMask;

    /**
     * Only bind calls this, after all seven child lookups have succeeded, so every field is
     * non-null.
     */
    private LayoutVisualVideoCollectionPicHeaderBinding(@NonNull BaseConstraintLayout rootView,
            @NonNull BaseImageView ivPic, @NonNull BaseConstraintLayout layoutHeader,
            @NonNull DnTextView tvContent, @NonNull BaseTextView tvLabel,
            @NonNull BaseTextView tvName, @NonNull BaseTextView tvTitle,
            @NonNull BaseTextView tvVideoNum, @NonNull DnView viewMask) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.layoutHeader = layoutHeader;
        this.tvContent = tvContent;
        this.tvLabel = tvLabel;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.tvVideoNum = tvVideoNum;
        this.viewMask = viewMask;
    }

    @Override
    @NonNull
    public BaseConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is inflated without parent layout params and left unattached.
     */
    @NonNull
    public static LayoutVisualVideoCollectionPicHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVisualVideoCollectionPicHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_visual_video_collection_pic_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVisualVideoCollectionPicHeaderBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one leaves its id behind for the error.
        int id;
        // The block is exited by a break at the first failed lookup. For example, with only
        // view_mask absent, the six earlier lookups succeed and id holds R.id.view_mask when the
        // break happens.
        missingId: {
            id = R.id.iv_pic;
            BaseImageView ivPic = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            // The root doubles as layoutHeader. This cast runs after iv_pic is found, so a root of
            // another class fails here with ClassCastException rather than at the constructor
            // call.
            BaseConstraintLayout layoutHeader = (BaseConstraintLayout) rootView;

            id = R.id.tv_content;
            DnTextView tvContent = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_label;
            BaseTextView tvLabel = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_name;
            BaseTextView tvName = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            BaseTextView tvTitle = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_video_num;
            BaseTextView tvVideoNum = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVideoNum == null) {
                break missingId;
            }

            id = R.id.view_mask;
            DnView viewMask = (DnView) ViewBindings.findChildViewById(rootView, id);
            if (viewMask == null) {
                break missingId;
            }

            return new LayoutVisualVideoCollectionPicHeaderBinding((BaseConstraintLayout) rootView,
                    ivPic, layoutHeader, tvContent, tvLabel, tvName, tvTitle, tvVideoNum, viewMask);
        }
        // The integer id is turned into its resource entry name so the message shows which view
        // was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
