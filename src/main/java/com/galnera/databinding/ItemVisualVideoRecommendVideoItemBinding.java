/*
 * Maps the views of the item_visual_video_recommend_video_item layout onto eleven public final
 * fields, and keeps the root privately for getRoot(). Callers either inflate the layout, which
 * then hands the new root to bind, or pass a root inflated elsewhere straight to bind. bind looks
 * up each child by resource id in a fixed order and builds the binding only when every one is
 * found; otherwise it throws. Because the constructor is private and only bind calls it, a
 * constructed binding never holds a null view. The object keeps no other state beyond these view
 * references.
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
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVisualVideoRecommendVideoItemBinding implements ViewBinding {

    /**
     * The inflated layout root, typed as BaseConstraintLayout because bind casts the root to that
     * class before construction.
     */
    @NonNull
    private final BaseConstraintLayout rootView;

    @NonNull
    public final BaseConstraintLayout clBottomView;

    @NonNull
    public final DnCardView cvImage;

    @NonNull
    public final DnImageView ivActionOperate;

    @NonNull
    public final BaseImageView ivAvatar;

    @NonNull
    public final BaseImageView ivImage;

    @NonNull
    public final BaseLinearLayout llBottomRightAll;

    @NonNull
    public final DnTextView tvActionNum;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnTextView tvUserName;

    @NonNull
    public final BaseTextView tvVideoTime;

    @NonNull
    public final DnView viewDivider;

    /**
     * Private, so bind is the only way to create an instance, and every argument has already been
     * checked for null there.
     */
    private ItemVisualVideoRecommendVideoItemBinding(@NonNull BaseConstraintLayout rootView,
            @NonNull BaseConstraintLayout clBottomView, @NonNull DnCardView cvImage,
            @NonNull DnImageView ivActionOperate, @NonNull BaseImageView ivAvatar,
            @NonNull BaseImageView ivImage, @NonNull BaseLinearLayout llBottomRightAll,
            @NonNull DnTextView tvActionNum, @NonNull DnTextView tvTitle,
            @NonNull DnTextView tvUserName, @NonNull BaseTextView tvVideoTime,
            @NonNull DnView viewDivider) {
        this.rootView = rootView;
        this.clBottomView = clBottomView;
        this.cvImage = cvImage;
        this.ivActionOperate = ivActionOperate;
        this.ivAvatar = ivAvatar;
        this.ivImage = ivImage;
        this.llBottomRightAll = llBottomRightAll;
        this.tvActionNum = tvActionNum;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.tvVideoTime = tvVideoTime;
        this.viewDivider = viewDivider;
    }

    /**
     * Narrows the ViewBinding return type so callers get the layout's root class without casting.
     */
    @NonNull
    @Override
    public BaseConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the layout_ attributes on the XML root have
     * no parent to build LayoutParams from.
     */
    @NonNull
    public static ItemVisualVideoRecommendVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because addView is then
     * called on it.
     */
    @NonNull
    public static ItemVisualVideoRecommendVideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: the parent only supplies LayoutParams, and the
        // inflater then returns the layout root itself rather than the parent, which is the view
        // bind must receive and cast.
        View root = inflater.inflate(R.layout.item_visual_video_recommend_video_item, parent, false);
        if (attachToParent) {
            // Adding the view after inflation keeps the returned binding pointing at the item
            // root; addView with no index appends it as the parent's last child.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of this layout; the cast to BaseConstraintLayout runs only after
     * all lookups succeed, so a root of another type that has all eleven children fails with
     * ClassCastException, while a missing child fails first with the NullPointerException below.
     */
    @NonNull
    public static ItemVisualVideoRecommendVideoItemBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = R.id.cl_bottom_view;
            // Returns null when no view below rootView carries the id; the checks stop at the
            // first miss, so only one absent view is reported even if several are absent.
            BaseConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
            if (clBottomView == null) {
                break missingId;
            }

            id = R.id.cv_image;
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
            BaseTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTime == null) {
                break missingId;
            }

            id = R.id.view_divider;
            DnView viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found a view, in the same order as the
            // constructor's parameters.
            return new ItemVisualVideoRecommendVideoItemBinding((BaseConstraintLayout) rootView,
                    clBottomView, cvImage, ivActionOperate, ivAvatar, ivImage, llBottomRightAll,
                    tvActionNum, tvTitle, tvUserName, tvVideoTime, viewDivider);
        }
        // id still holds the resource that failed, giving a message such as "Missing required view
        // with ID: com.galnera:id/tv_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
