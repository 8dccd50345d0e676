/*
 * Gives typed access to the item_list_hint layout: a BaseCardView root with twelve child views,
 * including a ConstraintLayout Barrier, a NestedViewPager and a BaseRecyclerView. Either inflate
 * overload creates the root and passes it to bind. bind resolves the children by id in a fixed
 * order and constructs the holder only when every lookup succeeds. The first missing id is turned
 * into a NullPointerException that carries its resource name. The holder stores nothing beyond
 * these view references.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.NestedViewPager;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemListHintBinding implements ViewBinding {
    /**
     * Root of the card layout, cast in bind and returned as-is by getRoot.
     */
    @NonNull
    private final BaseCardView rootView;
    /**
     * The Barrier is bound like any other child, so the layout must declare it with the barrier
     * id, or bind fails.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final BaseImageView ivClose;
    @NonNull
    public final BaseLinearLayout llFireParent;
    @NonNull
    public final BaseRecyclerView rvIndicator;
    @NonNull
    public final DnTextView tvContent;
    @NonNull
    public final DnTextView tvCurrentHot;
    @NonNull
    public final BaseTextView tvPosition;
    @NonNull
    public final BaseTextView tvRank;
    @NonNull
    public final DnTextView tvShare;
    @NonNull
    public final DnTextView tvTitle;
    @NonNull
    public final DnTextView tvWorksName;
    @NonNull
    public final NestedViewPager vpHeadFigure;

    /**
     * Private, so instances are created only in bind, once all twelve children have been found.
     */
    private ItemListHintBinding(@NonNull BaseCardView rootView, @NonNull Barrier barrier,
            @NonNull BaseImageView ivClose, @NonNull BaseLinearLayout llFireParent,
            @NonNull BaseRecyclerView rvIndicator, @NonNull DnTextView tvContent,
            @NonNull DnTextView tvCurrentHot, @NonNull BaseTextView tvPosition,
            @NonNull BaseTextView tvRank, @NonNull DnTextView tvShare,
            @NonNull DnTextView tvTitle, @NonNull DnTextView tvWorksName,
            @NonNull NestedViewPager vpHeadFigure) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.ivClose = ivClose;
        this.llFireParent = llFireParent;
        this.rvIndicator = rvIndicator;
        this.tvContent = tvContent;
        this.tvCurrentHot = tvCurrentHot;
        this.tvPosition = tvPosition;
        this.tvRank = tvRank;
        this.tvShare = tvShare;
        this.tvTitle = tvTitle;
        this.tvWorksName = tvWorksName;
        this.vpHeadFigure = vpHeadFigure;
    }

    @Override
    @NonNull
    public BaseCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the card gets no container layout params and is not attached.
     */
    @NonNull
    public static ItemListHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so bind always receives the card root. When attachToParent
        // is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_list_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListHintBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The twelve lookups run in the order of the fields, and id is updated before each one. A
        // break therefore leaves id naming the first absent view, and the views after it are never
        // checked.
        missingId: {
            id = R.id.barrier;
            // findChildViewById searches the card's descendants and returns null if no view has
            // the id, which sends control to the exception below.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.iv_close;
            BaseImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_fire_parent;
            BaseLinearLayout llFireParent = ViewBindings.findChildViewById(rootView, id);
            if (llFireParent == null) {
                break missingId;
            }

            id = R.id.rv_indicator;
            BaseRecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
            if (rvIndicator == null) {
                break missingId;
            }

            id = R.id.tv_content;
            DnTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_current_hot;
            DnTextView tvCurrentHot = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentHot == null) {
                break missingId;
            }

            id = R.id.tv_position;
            BaseTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            BaseTextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tv_share;
            DnTextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_works_name;
            DnTextView tvWorksName = ViewBindings.findChildViewById(rootView, id);
            if (tvWorksName == null) {
                break missingId;
            }

            id = R.id.vp_head_figure;
            NestedViewPager vpHeadFigure = ViewBindings.findChildViewById(rootView, id);
            if (vpHeadFigure == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. The cast requires a BaseCardView root
            // and throws ClassCastException for any other root type.
            return new ItemListHintBinding((BaseCardView) rootView, barrier, ivClose, llFireParent,
                    rvIndicator, tvContent, tvCurrentHot, tvPosition, tvRank, tvShare, tvTitle,
                    tvWorksName, vpHeadFigure);
        }
        // For example, if every view up to tv_share is present but tv_title is missing, id is
        // R.id.tv_title, and that resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
