/*
 * Binds the views of the item_yesterday_video layout to typed fields so callers can use them
 * without their own lookups. Callers either inflate the layout through one of the inflate
 * overloads or hand an existing view to bind. Both paths end in bind, which looks up twelve child
 * views in a fixed order. The first lookup that comes back null stops the walk and throws a
 * NullPointerException naming that resource. A binding object exists only when every lookup
 * succeeds, so callers get either a complete binding or an exception.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemYesterdayVideoBinding implements ViewBinding {

    /**
     * Held privately and exposed only through getRoot. It is the same view object that was passed
     * to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBottomView;

    @NonNull
    public final DnCardView cvImage;

    @NonNull
    public final DnImageView ivActionIcon;

    @NonNull
    public final BaseImageView ivAvatar;

    @NonNull
    public final BaseImageView ivImage;

    @NonNull
    public final DnImageView ivVideoIcon;

    @NonNull
    public final BaseLinearLayout llBottomRightAll;

    @NonNull
    public final DnTextView tvNum;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnTextView tvUserName;

    @NonNull
    public final DnTextView tvVideoTime;

    @NonNull
    public final DnView viewDivider;

    private ItemYesterdayVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBottomView, @NonNull DnCardView cvImage, @NonNull DnImageView ivActionIcon, @NonNull BaseImageView ivAvatar, @NonNull BaseImageView ivImage, @NonNull DnImageView ivVideoIcon, @NonNull BaseLinearLayout llBottomRightAll, @NonNull DnTextView tvNum, @NonNull DnTextView tvTitle, @NonNull DnTextView tvUserName, @NonNull DnTextView tvVideoTime, @NonNull DnView viewDivider) {
        this.rootView = rootView;
        this.clBottomView = clBottomView;
        this.cvImage = cvImage;
        this.ivActionIcon = ivActionIcon;
        this.ivAvatar = ivAvatar;
        this.ivImage = ivImage;
        this.ivVideoIcon = ivVideoIcon;
        this.llBottomRightAll = llBottomRightAll;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.tvVideoTime = tvVideoTime;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach. With no parent, LayoutInflater cannot build layout
     * params for the root, so its layout_ attributes are not applied until some container adds it.
     */
    @NonNull
    public static ItemYesterdayVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemYesterdayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false. The parent is used only so the root gets
        // matching layout params, and the view is added by hand below. If attachToParent is true
        // while parent is null, the addView call throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_yesterday_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemYesterdayVideoBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed, for the error message below.
        int id;
        // Each null lookup breaks out of this block to the throw. The block itself ends in a
        // return, so control reaches the code after it only through a break.
        missingId: {
            id = R.id.cl_bottom_view;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, not rootView itself. A view that is not a ViewGroup therefore yields
            // null here and fails on this first id.
            ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
            if (clBottomView == null) {
                break missingId;
            }

            id = R.id.cv_image;
            DnCardView cvImage = ViewBindings.findChildViewById(rootView, id);
            if (cvImage == null) {
                break missingId;
            }

            id = R.id.iv_action_icon;
            DnImageView ivActionIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivActionIcon == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            BaseImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_image;
            BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_video_icon;
            DnImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoIcon == null) {
                break missingId;
            }

            id = R.id.ll_bottom_right_all;
            BaseLinearLayout llBottomRightAll = ViewBindings.findChildViewById(rootView, id);
            if (llBottomRightAll == null) {
                break missingId;
            }

            id = R.id.tv_num;
            DnTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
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

            id = R.id.tv_video_time;
            DnTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTime == null) {
                break missingId;
            }

            id = R.id.view_divider;
            DnView viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here, after all lookups have passed.
            return new ItemYesterdayVideoBinding((ConstraintLayout) rootView, clBottomView, cvImage,
                    ivActionIcon, ivAvatar, ivImage, ivVideoIcon, llBottomRightAll, tvNum, tvTitle,
                    tvUserName, tvVideoTime, viewDivider);
        }
        // Example: if cl_bottom_view through tv_title are found but tv_user_name is not, id equals
        // R.id.tv_user_name. The message then names that resource, and tv_video_time and
        // view_divider are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
