/*
 * Gives typed access to the eleven child views of the item_brief_list layout: a card view, an
 * image view, a plain view, a switch, six text views and two linear layouts. Both inflate
 * overloads inflate that layout and forward it to bind, which may also be called on a view
 * inflated elsewhere. bind looks each ID up in a fixed order and stops at the first one not found.
 * It then throws a NullPointerException naming that ID, so an instance exists only when every
 * child is present.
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
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnSwitchCompat;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBriefListBinding implements ViewBinding {
    /**
     * Returned by getRoot under its concrete type, so callers get a DnConstraintLayout without
     * casting.
     */
    @NonNull
    private final DnConstraintLayout rootView;

    /**
     * These public final fields are set once by the constructor and are non-null in any binding,
     * because bind never reaches the constructor after a null lookup.
     */
    @NonNull
    public final BaseCardView cvBriefImage;

    @NonNull
    public final BaseImageView ivBrief;

    @NonNull
    public final DnView lineView;

    @NonNull
    public final DnSwitchCompat switchNotify;

    @NonNull
    public final DnTextView tvBriefDesc;

    @NonNull
    public final DnTextView tvSubscribe;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnTextView tvUpdateDesc;

    @NonNull
    public final DnTextView tvUserName;

    @NonNull
    public final BaseLinearLayout userImageLayout;

    @NonNull
    public final BaseLinearLayout userLayout;

    /**
     * Only bind calls this, passing the views in the order they were looked up.
     */
    private ItemBriefListBinding(@NonNull DnConstraintLayout rootView,
            @NonNull BaseCardView cvBriefImage, @NonNull BaseImageView ivBrief,
            @NonNull DnView lineView, @NonNull DnSwitchCompat switchNotify,
            @NonNull DnTextView tvBriefDesc, @NonNull DnTextView tvSubscribe,
            @NonNull DnTextView tvTitle, @NonNull DnTextView tvUpdateDesc,
            @NonNull DnTextView tvUserName, @NonNull BaseLinearLayout userImageLayout,
            @NonNull BaseLinearLayout userLayout) {
        this.rootView = rootView;
        this.cvBriefImage = cvBriefImage;
        this.ivBrief = ivBrief;
        this.lineView = lineView;
        this.switchNotify = switchNotify;
        this.tvBriefDesc = tvBriefDesc;
        this.tvSubscribe = tvSubscribe;
        this.tvTitle = tvTitle;
        this.tvUpdateDesc = tvUpdateDesc;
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
    public static ItemBriefListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout attributes are not turned into layout params, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBriefListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attach keeps the returned view as the layout root, which bind expects.
        // Had the inflater attached it, inflate would return parent instead.
        View view = inflater.inflate(R.layout.item_brief_list, parent, false);
        // Reached only when attachToParent is true, where a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemBriefListBinding bind(@NonNull View rootView) {
        // Each ID is recorded before its lookup so a missing view can be named in the error.
        int id;
        // Every failed check breaks out of this block to the code after it, leaving id at the ID
        // that failed. For example, with user_image_layout absent, nine lookups pass, id is
        // R.id.user_image_layout, and user_layout is never checked.
        missingId: {
            id = R.id.cv_brief_image;
            BaseCardView cvBriefImage = ViewBindings.findChildViewById(rootView, id);
            if (cvBriefImage == null) {
                break missingId;
            }

            id = R.id.iv_brief;
            BaseImageView ivBrief = ViewBindings.findChildViewById(rootView, id);
            if (ivBrief == null) {
                break missingId;
            }

            id = R.id.line_view;
            DnView lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.switch_notify;
            // The result is cast to the variable's type, so a view under switch_notify that is not
            // a DnSwitchCompat throws ClassCastException instead of the missing-view error.
            DnSwitchCompat switchNotify = ViewBindings.findChildViewById(rootView, id);
            if (switchNotify == null) {
                break missingId;
            }

            id = R.id.tv_brief_desc;
            DnTextView tvBriefDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvBriefDesc == null) {
                break missingId;
            }

            id = R.id.tv_subscribe;
            DnTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribe == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_update_desc;
            DnTextView tvUpdateDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateDesc == null) {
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
            BaseLinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
            if (userLayout == null) {
                break missingId;
            }

            // The root cast succeeds only for a DnConstraintLayout. Any other class throws
            // ClassCastException here, after all child lookups have passed.
            return new ItemBriefListBinding((DnConstraintLayout) rootView, cvBriefImage, ivBrief,
                    lineView, switchNotify, tvBriefDesc, tvSubscribe, tvTitle, tvUpdateDesc,
                    tvUserName, userImageLayout, userLayout);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message shows
        // the name rather than the number.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
