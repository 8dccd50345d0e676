/*
 * Binds the views of the item_corpus_content layout to typed fields, so callers reach its fourteen
 * child views without looking them up again. Either inflate overload inflates the layout and
 * passes the new tree to bind. bind finds each child by ID and passes them all to the private
 * constructor, with the root cast to DnConstraintLayout. Callers can also call bind directly on a
 * view tree that is already inflated. Each object holds only view references and keeps no other
 * state.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.CircleImageView;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are built only by bind, through the private constructor, so every field is non-null
 * once an object exists, and none is ever reassigned.
 */
public final class ItemCorpusContentBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns the narrower DnConstraintLayout type
     * rather than a plain View.
     */
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final BaseCardView cvImage;

    @NonNull
    public final BaseLinearLayout funLayout;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final DnImageView ivFunIcon;

    @NonNull
    public final BaseImageView ivImage;

    @NonNull
    public final DnImageView ivVideoIcon;

    @NonNull
    public final DnView lineView;

    @NonNull
    public final DnTextView tvFunNum;

    @NonNull
    public final DnTextView tvIpLabel;

    @NonNull
    public final DnTextView tvSponsor;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnTextView tvUserName;

    @NonNull
    public final DnTextView tvVideoTime;

    @NonNull
    public final BaseLinearLayout userInfoLayout;

    /**
     * Only stores the references it is given; bind checks that each one exists before this
     * constructor runs.
     */
    private ItemCorpusContentBinding(@NonNull DnConstraintLayout rootView, @NonNull BaseCardView cvImage,
            @NonNull BaseLinearLayout funLayout, @NonNull CircleImageView ivAvatar,
            @NonNull DnImageView ivFunIcon, @NonNull BaseImageView ivImage,
            @NonNull DnImageView ivVideoIcon, @NonNull DnView lineView,
            @NonNull DnTextView tvFunNum, @NonNull DnTextView tvIpLabel,
            @NonNull DnTextView tvSponsor, @NonNull DnTextView tvTitle,
            @NonNull DnTextView tvUserName, @NonNull DnTextView tvVideoTime,
            @NonNull BaseLinearLayout userInfoLayout) {
        this.rootView = rootView;
        this.cvImage = cvImage;
        this.funLayout = funLayout;
        this.ivAvatar = ivAvatar;
        this.ivFunIcon = ivFunIcon;
        this.ivImage = ivImage;
        this.ivVideoIcon = ivVideoIcon;
        this.lineView = lineView;
        this.tvFunNum = tvFunNum;
        this.tvIpLabel = tvIpLabel;
        this.tvSponsor = tvSponsor;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.tvVideoTime = tvVideoTime;
        this.userInfoLayout = userInfoLayout;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with no parent and no attaching, so no parent is used to
     * build the root's layout parameters.
     */
    @NonNull
    public static ItemCorpusContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCorpusContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested. The parent is then
        // used only to build layout parameters, and inflate returns the layout root itself rather
        // than the parent, which bind needs. The root is added to the parent by hand on the next
        // line.
        View root = inflater.inflate(R.layout.item_corpus_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCorpusContentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it searches. When a lookup returns null and the break leaves
        // this block, id still holds the ID of the missing view. Lookups stop at the first miss,
        // in the order listed here.
        missingId: {
            id = R.id.cv_image;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns null when no view has that ID.
            BaseCardView cvImage = ViewBindings.findChildViewById(rootView, id);
            if (cvImage == null) {
                break missingId;
            }

            id = R.id.fun_layout;
            BaseLinearLayout funLayout = ViewBindings.findChildViewById(rootView, id);
            if (funLayout == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_fun_icon;
            DnImageView ivFunIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFunIcon == null) {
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

            id = R.id.line_view;
            DnView lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.tv_fun_num;
            DnTextView tvFunNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFunNum == null) {
                break missingId;
            }

            id = R.id.tv_ip_label;
            DnTextView tvIpLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvIpLabel == null) {
                break missingId;
            }

            id = R.id.tv_sponsor;
            DnTextView tvSponsor = ViewBindings.findChildViewById(rootView, id);
            if (tvSponsor == null) {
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

            id = R.id.user_info_layout;
            BaseLinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (userInfoLayout == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups found a view; the cast throws
            // ClassCastException if the root of the given tree is not a DnConstraintLayout.
            return new ItemCorpusContentBinding((DnConstraintLayout) rootView, cvImage, funLayout,
                    ivAvatar, ivFunIcon, ivImage, ivVideoIcon, lineView, tvFunNum, tvIpLabel,
                    tvSponsor, tvTitle, tvUserName, tvVideoTime, userInfoLayout);
        }
        // For example, if tv_title is absent, the first ten lookups succeed and id holds
        // R.id.tv_title. The message then ends with that ID's full resource name as returned by
        // getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
