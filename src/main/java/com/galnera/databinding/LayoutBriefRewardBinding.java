/*
 * Wraps the layout_brief_reward layout: a DnConstraintLayout root with a reward text, a user-name
 * text and two BaseLinearLayout containers. inflate produces the tree and hands it to bind. bind
 * resolves the four children by id in field order and builds the binding, or throws with the name
 * of the first id not found. Holders of the binding then reach those views through the final
 * fields instead of repeated lookups.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so every instance comes from bind with all four fields filled.
 */
public final class LayoutBriefRewardBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final DnTextView tvReward;

    @NonNull
    public final DnTextView tvUserName;

    /**
     * userImageLayout and userLayout share the BaseLinearLayout type and are told apart only by
     * id, so swapping their ids in the layout would still bind without error.
     */
    @NonNull
    public final BaseLinearLayout userImageLayout;

    @NonNull
    public final BaseLinearLayout userLayout;

    private LayoutBriefRewardBinding(@NonNull DnConstraintLayout rootView, @NonNull DnTextView tvReward,
            @NonNull DnTextView tvUserName, @NonNull BaseLinearLayout userImageLayout,
            @NonNull BaseLinearLayout userLayout) {
        this.rootView = rootView;
        this.tvReward = tvReward;
        this.tvUserName = tvUserName;
        this.userImageLayout = userImageLayout;
        this.userLayout = userLayout;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent or attachment. The caller adds getRoot wherever the layout is
     * shown.
     */
    @NonNull
    public static LayoutBriefRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBriefRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns this layout's root rather than parent, which
        // bind expects. The parent only sets the layout params.
        View root = inflater.inflate(R.layout.layout_brief_reward, parent, false);
        // Attaching happens before bind checks the children. A true flag with a null parent fails
        // at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBriefRewardBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can name it
        int id;
        // Any break skips the return and reaches the throw, with id naming the lookup that failed.
        missingId: {
            id = R.id.tv_reward;
            DnTextView tvReward = ViewBindings.findChildViewById(rootView, id);
            if (tvReward == null) {
                break missingId;
            }

            // Checked second. If both tv_reward and tv_user_name are missing, the message names
            // tv_reward.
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

            // The cast requires the root to be a DnConstraintLayout, even after all children were
            // found.
            return new LayoutBriefRewardBinding((DnConstraintLayout) rootView, tvReward, tvUserName, userImageLayout,
                    userLayout);
        }
        // getResourceName converts the integer id to its package:type/entry name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
