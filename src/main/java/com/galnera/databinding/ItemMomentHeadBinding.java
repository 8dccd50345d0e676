/*
 * Binds the views of the item_moment_head layout to typed fields so callers need no lookups of
 * their own. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * required child by id in a fixed order and gives them all to the private constructor. bind can
 * also be called on a view inflated elsewhere. A binding is only built with every field set,
 * because a missing child makes bind throw instead.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMomentHeadBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which returns it as a DnConstraintLayout rather
     * than a plain View.
     */
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final LinearLayout followRootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final DnImageView ivOperateMore;

    @NonNull
    public final DnImageView ivTalent;

    @NonNull
    public final LinearLayout llFollow;

    /**
     * Holds the same object as the root rather than a child, since bind fills it by casting
     * rootView instead of looking up an id.
     */
    @NonNull
    public final DnConstraintLayout llMomentFeedHeadAll;

    @NonNull
    public final LinearLayout llUserAll;

    @NonNull
    public final DnImageView rlRightTopDelete;

    @NonNull
    public final DnTextView textCompanyPosition;

    @NonNull
    public final BaseTextView textSubscribe;

    @NonNull
    public final DnTextView tvStatus;

    @NonNull
    public final DnTextView tvUsername;

    @NonNull
    public final UserMarkFrameLayout umlLayout;

    private ItemMomentHeadBinding(@NonNull DnConstraintLayout rootView,
            @NonNull LinearLayout followRootView, @NonNull ImageView ivAvatar,
            @NonNull DnImageView ivOperateMore, @NonNull DnImageView ivTalent,
            @NonNull LinearLayout llFollow, @NonNull DnConstraintLayout llMomentFeedHeadAll,
            @NonNull LinearLayout llUserAll, @NonNull DnImageView rlRightTopDelete,
            @NonNull DnTextView textCompanyPosition, @NonNull BaseTextView textSubscribe,
            @NonNull DnTextView tvStatus, @NonNull DnTextView tvUsername,
            @NonNull UserMarkFrameLayout umlLayout) {
        this.rootView = rootView;
        this.followRootView = followRootView;
        this.ivAvatar = ivAvatar;
        this.ivOperateMore = ivOperateMore;
        this.ivTalent = ivTalent;
        this.llFollow = llFollow;
        this.llMomentFeedHeadAll = llMomentFeedHeadAll;
        this.llUserAll = llUserAll;
        this.rlRightTopDelete = rlRightTopDelete;
        this.textCompanyPosition = textCompanyPosition;
        this.textSubscribe = textSubscribe;
        this.tvStatus = tvStatus;
        this.tvUsername = tvUsername;
        this.umlLayout = umlLayout;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to take layout params from, so the root is
     * left detached and uses default params.
     */
    @NonNull
    public static ItemMomentHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater with attach set to false, so layout params come from
     * the parent while attaching is done here by hand. When attachToParent is true, parent must
     * therefore be non-null.
     */
    @NonNull
    public static ItemMomentHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_moment_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a DnConstraintLayout because it is cast twice below. Any other type fails
     * with ClassCastException rather than with the missing-view error.
     */
    @NonNull
    public static ItemMomentHeadBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        // The block ends only through a break or through the return at its end, so code after it
        // runs only when the last lookup failed, and id still holds that id. For example, if
        // follow_root_view is found but iv_avatar is not, id is R.id.iv_avatar when the break
        // runs.
        missingId: {
            id = R.id.follow_root_view;
            LinearLayout followRootView = ViewBindings.findChildViewById(rootView, id);
            if (followRootView == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_operate_more;
            DnImageView ivOperateMore = ViewBindings.findChildViewById(rootView, id);
            if (ivOperateMore == null) {
                break missingId;
            }

            id = R.id.iv_talent;
            DnImageView ivTalent = ViewBindings.findChildViewById(rootView, id);
            if (ivTalent == null) {
                break missingId;
            }

            id = R.id.ll_follow;
            LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
            if (llFollow == null) {
                break missingId;
            }

            // No lookup happens here and id is unchanged, because the root itself serves as this
            // view.
            DnConstraintLayout llMomentFeedHeadAll = (DnConstraintLayout) rootView;

            id = R.id.ll_user_all;
            LinearLayout llUserAll = ViewBindings.findChildViewById(rootView, id);
            if (llUserAll == null) {
                break missingId;
            }

            id = R.id.rl_right_top_delete;
            DnImageView rlRightTopDelete = ViewBindings.findChildViewById(rootView, id);
            if (rlRightTopDelete == null) {
                break missingId;
            }

            id = R.id.text_company_position;
            DnTextView textCompanyPosition = ViewBindings.findChildViewById(rootView, id);
            if (textCompanyPosition == null) {
                break missingId;
            }

            id = R.id.text_subscribe;
            BaseTextView textSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (textSubscribe == null) {
                break missingId;
            }

            id = R.id.tv_status;
            DnTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_username;
            DnTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.uml_layout;
            UserMarkFrameLayout umlLayout = ViewBindings.findChildViewById(rootView, id);
            if (umlLayout == null) {
                break missingId;
            }

            return new ItemMomentHeadBinding((DnConstraintLayout) rootView, followRootView,
                    ivAvatar, ivOperateMore, ivTalent, llFollow, llMomentFeedHeadAll, llUserAll,
                    rlRightTopDelete, textCompanyPosition, textSubscribe, tvStatus, tvUsername,
                    umlLayout);
        }
        // getResourceName turns the int id into a name of the form package:id/entry, such as one
        // ending in id/iv_avatar in the case above. Only the first missing child in lookup order
        // is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
