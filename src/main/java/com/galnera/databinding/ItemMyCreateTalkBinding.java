/*
 * Binds the item_my_create_talk layout and exposes a ConstraintLayout root with eight required
 * children: one DnImageView, one BaseConstraintLayout, five DnTextViews and one DnView. Both
 * inflate overloads end in bind, which looks up each child by id in declaration order. On the
 * first lookup that returns null, bind leaves the labeled block and throws a NullPointerException
 * carrying that id's resource name. Only a fully found set of views reaches the private
 * constructor, so every public final field is non-null for the life of the binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMyCreateTalkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DnImageView ivInteraction;

    @NonNull
    public final BaseConstraintLayout llBottom;

    @NonNull
    public final DnTextView tvClubColumn;

    @NonNull
    public final DnTextView tvInteraction;

    @NonNull
    public final DnTextView tvStatus;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnTextView tvTop;

    @NonNull
    public final DnView viewInteraction;

    /**
     * Takes views that bind has already checked; the constructor is private, so no other path can
     * create a partly filled binding.
     */
    private ItemMyCreateTalkBinding(@NonNull ConstraintLayout rootView,
            @NonNull DnImageView ivInteraction, @NonNull BaseConstraintLayout llBottom,
            @NonNull DnTextView tvClubColumn, @NonNull DnTextView tvInteraction,
            @NonNull DnTextView tvStatus, @NonNull DnTextView tvTitle, @NonNull DnTextView tvTop,
            @NonNull DnView viewInteraction) {
        this.rootView = rootView;
        this.ivInteraction = ivInteraction;
        this.llBottom = llBottom;
        this.tvClubColumn = tvClubColumn;
        this.tvInteraction = tvInteraction;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.tvTop = tvTop;
        this.viewInteraction = viewInteraction;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyCreateTalkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyCreateTalkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root for bind; when attachToParent is
        // true the root is added below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_my_create_talk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyCreateTalkBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view for the error below.
        int id;
        missingId: {
            // Lookups follow this fixed order, so if, for example, tv_status and view_interaction
            // are both missing, the error names tv_status, the first one reached.
            id = R.id.iv_interaction;
            DnImageView ivInteraction = ViewBindings.findChildViewById(rootView, id);
            if (ivInteraction == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            BaseConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.tv_club_column;
            DnTextView tvClubColumn = ViewBindings.findChildViewById(rootView, id);
            if (tvClubColumn == null) {
                break missingId;
            }

            id = R.id.tv_interaction;
            DnTextView tvInteraction = ViewBindings.findChildViewById(rootView, id);
            if (tvInteraction == null) {
                break missingId;
            }

            id = R.id.tv_status;
            DnTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_top;
            DnTextView tvTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTop == null) {
                break missingId;
            }

            id = R.id.view_interaction;
            DnView viewInteraction = ViewBindings.findChildViewById(rootView, id);
            if (viewInteraction == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ItemMyCreateTalkBinding((ConstraintLayout) rootView, ivInteraction, llBottom,
                    tvClubColumn, tvInteraction, tvStatus, tvTitle, tvTop, viewInteraction);
        }
        // id still holds the value set just before the failed lookup, which names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
