/*
 * Binds the reward payment item layout to four text views for amount, time, title and type. The
 * public inflate methods inflate item_reward_pay and pass its root to bind. bind searches for the
 * four ids in a fixed order and builds the binding only when all of them resolve. A missing id
 * ends the search at once and is reported by resource name in a NullPointerException.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRewardPayBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnTextView tvAmount;
    @NonNull
    public final DnTextView tvTime;
    @NonNull
    public final DnTextView tvTitle;
    @NonNull
    public final DnTextView tvType;

    private ItemRewardPayBinding(@NonNull DnLinearLayout rootView, @NonNull DnTextView tvAmount,
                                 @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle, @NonNull DnTextView tvType) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRewardPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching; the caller must add
        // the returned root to a container for it to be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRewardPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_reward_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRewardPayBinding bind(@NonNull View rootView) {
        int id;
        // A labelled block stands in for nested ifs: each break jumps past the constructor call
        // straight to the error path below, with id left at the failing lookup.
        missingId:
        {
            id = R.id.tv_amount;
            DnTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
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

            id = R.id.tv_type;
            DnTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Argument order follows the private constructor: amount, time, title, type. The cast
            // fails if the layout's root is not a DnLinearLayout.
            return new ItemRewardPayBinding((DnLinearLayout) rootView, tvAmount, tvTime, tvTitle,
                    tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
