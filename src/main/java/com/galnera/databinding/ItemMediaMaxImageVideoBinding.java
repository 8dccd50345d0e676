/*
 * Binds the item_media_max_image_video layout: a DnConstraintLayout root with thirteen required
 * descendants, spanning layouts, a card, image views, text views and a plain view. inflate builds
 * the tree and hands it to bind, which finds every id under the root before calling the private
 * constructor. If any lookup returns null, bind throws a NullPointerException naming that id, so
 * each public field of a returned binding refers to a live view.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMediaMaxImageVideoBinding implements ViewBinding {
    /**
     * The root is reachable only through getRoot, which returns it as a DnConstraintLayout.
     */
    @NonNull
    private final DnConstraintLayout rootView;
    /**
     * This field alone uses the plain ConstraintLayout type. The declared type decides which cast
     * is applied to the lookup result in bind.
     */
    @NonNull
    public final ConstraintLayout clBottomView;
    @NonNull
    public final DnCardView cvImage;
    @NonNull
    public final DnImageView ivActionOperate;
    @NonNull
    public final BaseImageView ivAvatar;
    @NonNull
    public final BaseImageView ivImage;
    @NonNull
    public final DnImageView ivVideoIcon;
    @NonNull
    public final BaseLinearLayout llBottomRightAll;
    @NonNull
    public final DnTextView tvActionNum;
    @NonNull
    public final DnTextView tvLabel;
    @NonNull
    public final DnTextView tvTitle;
    @NonNull
    public final DnTextView tvUserName;
    @NonNull
    public final DnTextView tvVideoTime;
    @NonNull
    public final DnView viewLine;

    /**
     * Private, so instances come only from bind, which has already rejected every null argument.
     */
    private ItemMediaMaxImageVideoBinding(@NonNull DnConstraintLayout rootView,
                                          @NonNull ConstraintLayout clBottomView,
                                          @NonNull DnCardView cvImage,
                                          @NonNull DnImageView ivActionOperate,
                                          @NonNull BaseImageView ivAvatar,
                                          @NonNull BaseImageView ivImage,
                                          @NonNull DnImageView ivVideoIcon,
                                          @NonNull BaseLinearLayout llBottomRightAll,
                                          @NonNull DnTextView tvActionNum, @NonNull DnTextView tvLabel, @NonNull DnTextView tvTitle, @NonNull DnTextView tvUserName, @NonNull DnTextView tvVideoTime, @NonNull DnView viewLine) {
        this.rootView = rootView;
        this.clBottomView = clBottomView;
        this.cvImage = cvImage;
        this.ivActionOperate = ivActionOperate;
        this.ivAvatar = ivAvatar;
        this.ivImage = ivImage;
        this.ivVideoIcon = ivVideoIcon;
        this.llBottomRightAll = llBottomRightAll;
        this.tvActionNum = tvActionNum;
        this.tvLabel = tvLabel;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.tvVideoTime = tvVideoTime;
        this.viewLine = viewLine;
    }

    @NonNull
    @Override
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMediaMaxImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes produce no layout params until the
        // caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMediaMaxImageVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView keeps attaching under the caller's
        // control. attachToParent true requires a non-null parent, and the view stays added even
        // if bind then throws.
        View root = inflater.inflate(R.layout.item_media_max_image_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMediaMaxImageVideoBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives all thirteen checks one shared exit. Any break skips the
        // constructor call and lands on the error path with id still set to the id that failed.
        missingId:
        {
            // Lookups run in alphabetical order of the id names, from cl_bottom_view to view_line,
            // so only the first missing one is reported. findChildViewById searches below
            // rootView; a rootView that is not a ViewGroup yields null here, so cl_bottom_view is
            // reported.
            id = R.id.cl_bottom_view;
            ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
            if (clBottomView == null) {
                break missingId;
            }

            id = R.id.cv_image;
            // Each result is cast to the declared variable type. An id found on a view of another
            // class throws ClassCastException rather than breaking out.
            DnCardView cvImage = ViewBindings.findChildViewById(rootView, id);
            if (cvImage == null) {
                break missingId;
            }

            id = R.id.iv_action_operate;
            DnImageView ivActionOperate = ViewBindings.findChildViewById(rootView, id);
            if (ivActionOperate == null) {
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

            id = R.id.tv_action_num;
            DnTextView tvActionNum = ViewBindings.findChildViewById(rootView, id);
            if (tvActionNum == null) {
                break missingId;
            }

            id = R.id.tv_label;
            DnTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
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

            id = R.id.view_line;
            DnView viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only after all thirteen views were found. The root cast fails with
            // ClassCastException if the layout's top element is not a DnConstraintLayout.
            return new ItemMediaMaxImageVideoBinding((DnConstraintLayout) rootView, clBottomView,
                    cvImage, ivActionOperate, ivAvatar, ivImage, ivVideoIcon, llBottomRightAll,
                    tvActionNum, tvLabel, tvTitle, tvUserName, tvVideoTime, viewLine);
        }
        // For example, if only view_line is absent, the first twelve lookups pass, id ends as
        // R.id.view_line, and the message names view_line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
