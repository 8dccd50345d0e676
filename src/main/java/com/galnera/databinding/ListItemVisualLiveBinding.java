/*
 * Gives typed access to the views of the list_item_visual_live layout: text, image, flex, recycler
 * and loading widgets under a BaseLinearLayout root. Inflation always goes through bind, which
 * looks up each child by id in a fixed order and casts it to its declared type. Only when all of
 * them are found does bind call the private constructor. So a returned instance never holds a null
 * field, and a layout without one of these ids fails at bind time rather than when the field is
 * first used.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.galnera.R;
import com.galnera.widget.SignalAnimationView;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemVisualLiveBinding implements ViewBinding {
    @NonNull
    private final BaseLinearLayout rootView;

    @NonNull
    public final BaseTextView adLabel;

    @NonNull
    public final DnView cornerView;

    @NonNull
    public final BaseFrameLayout cvLayout;

    @NonNull
    public final FlexboxLayout flTagLayout;

    @NonNull
    public final BaseImageView ivLivePicture;

    @NonNull
    public final SignalAnimationView liveLoadingView;

    @NonNull
    public final BaseLinearLayout llContentLayout;

    @NonNull
    public final DnLinearLayout llPeopleLayout;

    @NonNull
    public final DnLinearLayout llReserveLayout;

    /**
     * Filled in bind by casting the root, with no id lookup, so it is the same instance getRoot
     * returns.
     */
    @NonNull
    public final BaseLinearLayout rootLayout;

    @NonNull
    public final BaseRecyclerView rvDanMu;

    @NonNull
    public final DnTextView tvLiveStatus;

    @NonNull
    public final DnTextView tvPeopleNum;

    @NonNull
    public final DnTextView tvReserve;

    @NonNull
    public final DnTextView tvTimeCount;

    @NonNull
    public final DnTextView tvTitle;

    /**
     * Only bind calls this, with arguments it has already checked for null, so the constructor
     * just stores references.
     */
    private ListItemVisualLiveBinding(@NonNull BaseLinearLayout rootView,
            @NonNull BaseTextView adLabel, @NonNull DnView cornerView,
            @NonNull BaseFrameLayout cvLayout, @NonNull FlexboxLayout flTagLayout,
            @NonNull BaseImageView ivLivePicture, @NonNull SignalAnimationView liveLoadingView,
            @NonNull BaseLinearLayout llContentLayout, @NonNull DnLinearLayout llPeopleLayout,
            @NonNull DnLinearLayout llReserveLayout, @NonNull BaseLinearLayout rootLayout,
            @NonNull BaseRecyclerView rvDanMu, @NonNull DnTextView tvLiveStatus,
            @NonNull DnTextView tvPeopleNum, @NonNull DnTextView tvReserve,
            @NonNull DnTextView tvTimeCount, @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.adLabel = adLabel;
        this.cornerView = cornerView;
        this.cvLayout = cvLayout;
        this.flTagLayout = flTagLayout;
        this.ivLivePicture = ivLivePicture;
        this.liveLoadingView = liveLoadingView;
        this.llContentLayout = llContentLayout;
        this.llPeopleLayout = llPeopleLayout;
        this.llReserveLayout = llReserveLayout;
        this.rootLayout = rootLayout;
        this.rvDanMu = rvDanMu;
        this.tvLiveStatus = tvLiveStatus;
        this.tvPeopleNum = tvPeopleNum;
        this.tvReserve = tvReserve;
        this.tvTimeCount = tvTimeCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public BaseLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemVisualLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching. The caller must add
        // the root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemVisualLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's root. The
        // parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.list_item_visual_live, parent, false);
        // Only this flag decides attaching. A true flag with a null parent makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemVisualLiveBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so after a break it still names the view that was not found.
        int id;
        // The labeled block acts as a single exit for a failed lookup. Each null result breaks to
        // the reporting code below, and the return is reached only when all sixteen child lookups
        // succeed. A view found with another class fails its cast with a ClassCastException
        // instead.
        missingId: {
            id = R.id.ad_label;
            BaseTextView adLabel = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
            if (adLabel == null) {
                break missingId;
            }

            id = R.id.corner_view;
            DnView cornerView = (DnView) ViewBindings.findChildViewById(rootView, id);
            if (cornerView == null) {
                break missingId;
            }

            id = R.id.cv_layout;
            BaseFrameLayout cvLayout = (BaseFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (cvLayout == null) {
                break missingId;
            }

            id = R.id.fl_tag_layout;
            FlexboxLayout flTagLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
            if (flTagLayout == null) {
                break missingId;
            }

            id = R.id.iv_live_picture;
            BaseImageView ivLivePicture = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLivePicture == null) {
                break missingId;
            }

            id = R.id.live_loading_view;
            SignalAnimationView liveLoadingView = (SignalAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (liveLoadingView == null) {
                break missingId;
            }

            id = R.id.ll_content_layout;
            BaseLinearLayout llContentLayout = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.ll_people_layout;
            DnLinearLayout llPeopleLayout = (DnLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPeopleLayout == null) {
                break missingId;
            }

            id = R.id.ll_reserve_layout;
            DnLinearLayout llReserveLayout = (DnLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llReserveLayout == null) {
                break missingId;
            }

            // Placed in field order between the lookups. If the root is not a BaseLinearLayout,
            // this cast throws before rv_dan_mu and later ids are checked.
            BaseLinearLayout rootLayout = (BaseLinearLayout) rootView;

            id = R.id.rv_dan_mu;
            BaseRecyclerView rvDanMu = (BaseRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvDanMu == null) {
                break missingId;
            }

            id = R.id.tv_live_status;
            DnTextView tvLiveStatus = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLiveStatus == null) {
                break missingId;
            }

            id = R.id.tv_people_num;
            DnTextView tvPeopleNum = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPeopleNum == null) {
                break missingId;
            }

            id = R.id.tv_reserve;
            DnTextView tvReserve = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReserve == null) {
                break missingId;
            }

            id = R.id.tv_time_count;
            DnTextView tvTimeCount = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTimeCount == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast again here for the private rootView field, so rootView and
            // rootLayout refer to one object.
            return new ListItemVisualLiveBinding((BaseLinearLayout) rootView, adLabel, cornerView,
                    cvLayout, flTagLayout, ivLivePicture, liveLoadingView, llContentLayout,
                    llPeopleLayout, llReserveLayout, rootLayout, rvDanMu, tvLiveStatus,
                    tvPeopleNum, tvReserve, tvTimeCount, tvTitle);
        }
        // Example: if ll_people_layout and tv_reserve are both absent, the break at
        // ll_people_layout comes first. The message names only that resource, and the later ids
        // are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
