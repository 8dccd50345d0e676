/*
 * Binds the incoming-reward item layout, a DnLinearLayout root with a title and a type text view.
 * bind finds tv_title then tv_type under the root and throws NullPointerException naming the first
 * id it cannot find. The inflate overloads only create the view tree and defer to bind.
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

public final class ItemRewardIncomingBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnTextView tvTitle;
    @NonNull
    public final DnTextView tvType;

    /**
     * Private so instances come only from bind, which has already checked that every view is
     * present.
     */
    private ItemRewardIncomingBinding(@NonNull DnLinearLayout rootView, @NonNull DnTextView tvTitle,
                                      @NonNull DnTextView tvType) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        // Returns the same root that bind received, cast to DnLinearLayout.
        return rootView;
    }

    @NonNull
    public static ItemRewardIncomingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRewardIncomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The root comes back from inflate rather than the parent because false is passed for
        // attaching here.
        View root = inflater.inflate(R.layout.item_reward_incoming, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRewardIncomingBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Checked after tv_title, so when both are absent the message reports tv_title.
            id = R.id.tv_type;
            DnTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new ItemRewardIncomingBinding((DnLinearLayout) rootView, tvTitle, tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
