/*
 * Wraps the views of the fragment_company_detail layout in one object with a typed, non-null field
 * for each view the layout must contain. Callers use either inflate method, which builds the
 * layout and passes its root to bind. They can also call bind directly on a root they already
 * have. bind looks up 53 views by id in a fixed order, casts the root itself to a
 * DnMultiStateLayout, and then calls the private constructor with all of them. If any lookup comes
 * back empty, bind throws an exception that names the first missing id instead of returning a
 * partly filled binding. After construction the fields never change.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galnera.R;
import com.galnera.widget.ExposureViewPager;
import com.galnera.widget.base.DnAppBarLayout;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * An instance can exist only if bind found every view, so no caller ever needs a null check on
 * these fields.
 */
public final class FragmentCompanyDetailBinding implements ViewBinding {
    /**
     * This is the same object as multiStateLayout. It is kept private so the ViewBinding contract
     * reaches it only through getRoot.
     */
    @NonNull
    private final DnMultiStateLayout rootView;

    /**
     * The public fields below are listed in name order, and bind looks them up in that same order.
     */
    @NonNull
    public final DnAppBarLayout appbar;

    /**
     * barrier1 to barrier3 are ConstraintLayout Barrier helpers found by id like any other view. A
     * layout without them fails in bind just as it would for a visible view.
     */
    @NonNull
    public final Barrier barrier1;

    @NonNull
    public final Barrier barrier2;

    @NonNull
    public final Barrier barrier3;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final FrameLayout flBackWrapper;

    @NonNull
    public final DnFrameLayout frameLayout;

    @NonNull
    public final ConstraintLayout headerView;

    @NonNull
    public final DnView holderView;

    @NonNull
    public final DnImageView ivNew;

    @NonNull
    public final DnImageView ivRecommendPosition;

    /**
     * ll1 to ll9 are nine separate lookups with their own ids. A layout that drops any one of them
     * makes bind throw.
     */
    @NonNull
    public final DnLinearLayout ll1;

    @NonNull
    public final DnLinearLayout ll2;

    @NonNull
    public final DnLinearLayout ll3;

    @NonNull
    public final DnLinearLayout ll4;

    @NonNull
    public final DnLinearLayout ll5;

    @NonNull
    public final DnLinearLayout ll6;

    @NonNull
    public final DnLinearLayout ll7;

    @NonNull
    public final DnLinearLayout ll8;

    @NonNull
    public final DnLinearLayout ll9;

    /**
     * This is the only row container typed as the platform LinearLayout rather than
     * DnLinearLayout. Changing its class in the layout needs a matching change to the type here
     * and in bind.
     */
    @NonNull
    public final LinearLayout llCompanyNumber;

    @NonNull
    public final DnLinearLayout llOptionalReal;

    /**
     * bind does not find this by id. It is the cast root, so it is the same instance that getRoot
     * returns.
     */
    @NonNull
    public final DnMultiStateLayout multiStateLayout;

    @NonNull
    public final DnView statusBarView;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    /**
     * Each label view and its ...Value partner are separate views with separate ids. Writing text
     * to one never changes the other.
     */
    @NonNull
    public final DnTextView tvAmplitude;

    @NonNull
    public final DnTextView tvAmplitudeValue;

    @NonNull
    public final DnTextView tvChangeHand;

    @NonNull
    public final DnTextView tvChangeHandValue;

    @NonNull
    public final DnTextView tvCompanyData;

    @NonNull
    public final DnTextView tvCompanyName;

    @NonNull
    public final DnTextView tvCompanyPercent;

    @NonNull
    public final DnTextView tvCompanyUnopened;

    @NonNull
    public final DnTextView tvCompanyValue;

    @NonNull
    public final DnTextView tvDeal;

    @NonNull
    public final DnTextView tvDealValue;

    @NonNull
    public final DnTextView tvHighest;

    @NonNull
    public final DnTextView tvHighestValue;

    @NonNull
    public final DnTextView tvLowest;

    @NonNull
    public final DnTextView tvLowestValue;

    @NonNull
    public final DnTextView tvMarketProfit;

    @NonNull
    public final DnTextView tvMarketProfitValue;

    @NonNull
    public final DnTextView tvMarketType;

    @NonNull
    public final DnTextView tvMarketValue;

    @NonNull
    public final DnTextView tvMarketValueValue;

    @NonNull
    public final DnTextView tvOptionalPlusSignTextReal;

    @NonNull
    public final DnTextView tvOptionalTextReal;

    @NonNull
    public final DnTextView tvSymbol;

    @NonNull
    public final DnTextView tvTodayOpen;

    @NonNull
    public final DnTextView tvTodayOpenValue;

    @NonNull
    public final DnTextView tvYesterdayEarning;

    @NonNull
    public final DnTextView tvYesterdayEarningValue;

    /**
     * The view pager is the last view that bind looks up. Once it is found, all 53 lookups have
     * succeeded.
     */
    @NonNull
    public final ExposureViewPager viewpager;

    /**
     * Arguments are matched by position, and 27 of them share the DnTextView type. Putting two
     * same-typed arguments in the wrong order here or at the call in bind would still compile, but
     * it would silently swap views. Keep the parameter order in step with the call site.
     */
    private FragmentCompanyDetailBinding(@NonNull DnMultiStateLayout rootView,
            @NonNull DnAppBarLayout appbar, @NonNull Barrier barrier1, @NonNull Barrier barrier2,
            @NonNull Barrier barrier3, @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull FrameLayout flBackWrapper, @NonNull DnFrameLayout frameLayout,
            @NonNull ConstraintLayout headerView, @NonNull DnView holderView,
            @NonNull DnImageView ivNew, @NonNull DnImageView ivRecommendPosition,
            @NonNull DnLinearLayout ll1, @NonNull DnLinearLayout ll2, @NonNull DnLinearLayout ll3,
            @NonNull DnLinearLayout ll4, @NonNull DnLinearLayout ll5, @NonNull DnLinearLayout ll6,
            @NonNull DnLinearLayout ll7, @NonNull DnLinearLayout ll8, @NonNull DnLinearLayout ll9,
            @NonNull LinearLayout llCompanyNumber, @NonNull DnLinearLayout llOptionalReal,
            @NonNull DnMultiStateLayout multiStateLayout, @NonNull DnView statusBarView,
            @NonNull SlidingTabLayout tabLayout, @NonNull CollapsingToolbarLayout toolbarLayout,
            @NonNull DnTextView tvAmplitude, @NonNull DnTextView tvAmplitudeValue,
            @NonNull DnTextView tvChangeHand, @NonNull DnTextView tvChangeHandValue,
            @NonNull DnTextView tvCompanyData, @NonNull DnTextView tvCompanyName,
            @NonNull DnTextView tvCompanyPercent, @NonNull DnTextView tvCompanyUnopened,
            @NonNull DnTextView tvCompanyValue, @NonNull DnTextView tvDeal,
            @NonNull DnTextView tvDealValue, @NonNull DnTextView tvHighest,
            @NonNull DnTextView tvHighestValue, @NonNull DnTextView tvLowest,
            @NonNull DnTextView tvLowestValue, @NonNull DnTextView tvMarketProfit,
            @NonNull DnTextView tvMarketProfitValue, @NonNull DnTextView tvMarketType,
            @NonNull DnTextView tvMarketValue, @NonNull DnTextView tvMarketValueValue,
            @NonNull DnTextView tvOptionalPlusSignTextReal, @NonNull DnTextView tvOptionalTextReal,
            @NonNull DnTextView tvSymbol, @NonNull DnTextView tvTodayOpen,
            @NonNull DnTextView tvTodayOpenValue, @NonNull DnTextView tvYesterdayEarning,
            @NonNull DnTextView tvYesterdayEarningValue, @NonNull ExposureViewPager viewpager) {
        // The same DnMultiStateLayout arrives here as both rootView and multiStateLayout, so both
        // fields hold one instance.
        this.rootView = rootView;
        this.appbar = appbar;
        this.barrier1 = barrier1;
        this.barrier2 = barrier2;
        this.barrier3 = barrier3;
        this.coordinatorLayout = coordinatorLayout;
        this.flBackWrapper = flBackWrapper;
        this.frameLayout = frameLayout;
        this.headerView = headerView;
        this.holderView = holderView;
        this.ivNew = ivNew;
        this.ivRecommendPosition = ivRecommendPosition;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.ll5 = ll5;
        this.ll6 = ll6;
        this.ll7 = ll7;
        this.ll8 = ll8;
        this.ll9 = ll9;
        this.llCompanyNumber = llCompanyNumber;
        this.llOptionalReal = llOptionalReal;
        this.multiStateLayout = multiStateLayout;
        this.statusBarView = statusBarView;
        this.tabLayout = tabLayout;
        this.toolbarLayout = toolbarLayout;
        this.tvAmplitude = tvAmplitude;
        this.tvAmplitudeValue = tvAmplitudeValue;
        this.tvChangeHand = tvChangeHand;
        this.tvChangeHandValue = tvChangeHandValue;
        this.tvCompanyData = tvCompanyData;
        this.tvCompanyName = tvCompanyName;
        this.tvCompanyPercent = tvCompanyPercent;
        this.tvCompanyUnopened = tvCompanyUnopened;
        this.tvCompanyValue = tvCompanyValue;
        this.tvDeal = tvDeal;
        this.tvDealValue = tvDealValue;
        this.tvHighest = tvHighest;
        this.tvHighestValue = tvHighestValue;
        this.tvLowest = tvLowest;
        this.tvLowestValue = tvLowestValue;
        this.tvMarketProfit = tvMarketProfit;
        this.tvMarketProfitValue = tvMarketProfitValue;
        this.tvMarketType = tvMarketType;
        this.tvMarketValue = tvMarketValue;
        this.tvMarketValueValue = tvMarketValueValue;
        this.tvOptionalPlusSignTextReal = tvOptionalPlusSignTextReal;
        this.tvOptionalTextReal = tvOptionalTextReal;
        this.tvSymbol = tvSymbol;
        this.tvTodayOpen = tvTodayOpen;
        this.tvTodayOpenValue = tvTodayOpenValue;
        this.tvYesterdayEarning = tvYesterdayEarning;
        this.tvYesterdayEarningValue = tvYesterdayEarningValue;
        this.viewpager = viewpager;
    }

    /**
     * Returning DnMultiStateLayout narrows the View return type of ViewBinding.getRoot. Callers
     * can then use the multi-state methods without a cast.
     */
    @Override
    @NonNull
    public DnMultiStateLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater creates no layout params from the layout's root attributes.
     * The caller must attach the returned root to a container that sets its own params.
     */
    @NonNull
    public static FragmentCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because it is dereferenced directly to
     * add the new root.
     */
    @NonNull
    public static FragmentCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed, so inflate returns the layout's own root rather than the parent.
        // When parent is non-null, it still supplies the matching layout params for that root.
        View root = inflater.inflate(R.layout.fragment_company_detail, parent, false);
        // The root is attached here only after inflation, so the root handed to bind below is the
        // layout's root and not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The result of bind is returned even when attachToParent is true. A missing view
        // therefore throws after the root is already added to parent.
        return bind(root);
    }

    /**
     * rootView should be the root of this layout, a DnMultiStateLayout. Each lookup's generic
     * result is checked against its variable's declared type. A view that has the right id but a
     * different class throws ClassCastException at that assignment, before the null check is
     * reached.
     */
    @NonNull
    public static FragmentCompanyDetailBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block; id then holds its resource id.
        int id;
        // Leaving this labeled block without a break is impossible, because its final statement is
        // the return. Any run that reaches the code after the block has broken out on a null
        // lookup.
        missingId: {
            // id is set before each lookup, so when a break happens, id still holds the id that
            // failed. If appbar and viewpager were both missing, only appbar's id would be
            // reported, since it is checked first.
            id = R.id.appbar;
            DnAppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.barrier1;
            Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
            if (barrier1 == null) {
                break missingId;
            }

            id = R.id.barrier2;
            Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
            if (barrier2 == null) {
                break missingId;
            }

            id = R.id.barrier3;
            Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
            if (barrier3 == null) {
                break missingId;
            }

            // Each Java field name is the camel-case form of the resource id used in its lookup.
            // For example, coordinator_layout becomes coordinatorLayout.
            id = R.id.coordinator_layout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.fl_back_wrapper;
            FrameLayout flBackWrapper = ViewBindings.findChildViewById(rootView, id);
            if (flBackWrapper == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            DnFrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.header_view;
            ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.holder_view;
            DnView holderView = ViewBindings.findChildViewById(rootView, id);
            if (holderView == null) {
                break missingId;
            }

            id = R.id.iv_new;
            DnImageView ivNew = ViewBindings.findChildViewById(rootView, id);
            if (ivNew == null) {
                break missingId;
            }

            id = R.id.iv_recommend_position;
            DnImageView ivRecommendPosition = ViewBindings.findChildViewById(rootView, id);
            if (ivRecommendPosition == null) {
                break missingId;
            }

            id = R.id.ll1;
            DnLinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll2;
            DnLinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll3;
            DnLinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.ll4;
            DnLinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
            if (ll4 == null) {
                break missingId;
            }

            id = R.id.ll5;
            DnLinearLayout ll5 = ViewBindings.findChildViewById(rootView, id);
            if (ll5 == null) {
                break missingId;
            }

            id = R.id.ll6;
            DnLinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
            if (ll6 == null) {
                break missingId;
            }

            id = R.id.ll7;
            DnLinearLayout ll7 = ViewBindings.findChildViewById(rootView, id);
            if (ll7 == null) {
                break missingId;
            }

            id = R.id.ll8;
            DnLinearLayout ll8 = ViewBindings.findChildViewById(rootView, id);
            if (ll8 == null) {
                break missingId;
            }

            id = R.id.ll9;
            DnLinearLayout ll9 = ViewBindings.findChildViewById(rootView, id);
            if (ll9 == null) {
                break missingId;
            }

            id = R.id.ll_company_number;
            LinearLayout llCompanyNumber = ViewBindings.findChildViewById(rootView, id);
            if (llCompanyNumber == null) {
                break missingId;
            }

            id = R.id.ll_optional_real;
            DnLinearLayout llOptionalReal = ViewBindings.findChildViewById(rootView, id);
            if (llOptionalReal == null) {
                break missingId;
            }

            // The root takes the place of a lookup at this point in the name order. The cast runs
            // only after the first 22 lookups succeed. A root of any other class therefore throws
            // ClassCastException here, and never the missing-view exception.
            DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) rootView;

            // The lookups continue in name order after the root is cast. The remaining 31 ids are
            // checked the same way.
            id = R.id.status_bar_view;
            DnView statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            // The 27 DnTextView lookups that start here each set id, search, and break on null,
            // exactly like the earlier ones.
            id = R.id.tv_amplitude;
            DnTextView tvAmplitude = ViewBindings.findChildViewById(rootView, id);
            if (tvAmplitude == null) {
                break missingId;
            }

            id = R.id.tv_amplitude_value;
            DnTextView tvAmplitudeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAmplitudeValue == null) {
                break missingId;
            }

            id = R.id.tv_change_hand;
            DnTextView tvChangeHand = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeHand == null) {
                break missingId;
            }

            id = R.id.tv_change_hand_value;
            DnTextView tvChangeHandValue = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeHandValue == null) {
                break missingId;
            }

            id = R.id.tv_company_data;
            DnTextView tvCompanyData = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyData == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            DnTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_company_percent;
            DnTextView tvCompanyPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyPercent == null) {
                break missingId;
            }

            id = R.id.tv_company_unopened;
            DnTextView tvCompanyUnopened = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyUnopened == null) {
                break missingId;
            }

            id = R.id.tv_company_value;
            DnTextView tvCompanyValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyValue == null) {
                break missingId;
            }

            id = R.id.tv_deal;
            DnTextView tvDeal = ViewBindings.findChildViewById(rootView, id);
            if (tvDeal == null) {
                break missingId;
            }

            id = R.id.tv_deal_value;
            DnTextView tvDealValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDealValue == null) {
                break missingId;
            }

            id = R.id.tv_highest;
            DnTextView tvHighest = ViewBindings.findChildViewById(rootView, id);
            if (tvHighest == null) {
                break missingId;
            }

            id = R.id.tv_highest_value;
            DnTextView tvHighestValue = ViewBindings.findChildViewById(rootView, id);
            if (tvHighestValue == null) {
                break missingId;
            }

            id = R.id.tv_lowest;
            DnTextView tvLowest = ViewBindings.findChildViewById(rootView, id);
            if (tvLowest == null) {
                break missingId;
            }

            id = R.id.tv_lowest_value;
            DnTextView tvLowestValue = ViewBindings.findChildViewById(rootView, id);
            if (tvLowestValue == null) {
                break missingId;
            }

            id = R.id.tv_market_profit;
            DnTextView tvMarketProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketProfit == null) {
                break missingId;
            }

            id = R.id.tv_market_profit_value;
            DnTextView tvMarketProfitValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketProfitValue == null) {
                break missingId;
            }

            id = R.id.tv_market_type;
            DnTextView tvMarketType = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketType == null) {
                break missingId;
            }

            id = R.id.tv_market_value;
            DnTextView tvMarketValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketValue == null) {
                break missingId;
            }

            id = R.id.tv_market_value_value;
            DnTextView tvMarketValueValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketValueValue == null) {
                break missingId;
            }

            id = R.id.tv_optional_plus_sign_text_real;
            DnTextView tvOptionalPlusSignTextReal = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionalPlusSignTextReal == null) {
                break missingId;
            }

            id = R.id.tv_optional_text_real;
            DnTextView tvOptionalTextReal = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionalTextReal == null) {
                break missingId;
            }

            id = R.id.tv_symbol;
            DnTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbol == null) {
                break missingId;
            }

            id = R.id.tv_today_open;
            DnTextView tvTodayOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayOpen == null) {
                break missingId;
            }

            id = R.id.tv_today_open_value;
            DnTextView tvTodayOpenValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayOpenValue == null) {
                break missingId;
            }

            id = R.id.tv_yesterday_earning;
            DnTextView tvYesterdayEarning = ViewBindings.findChildViewById(rootView, id);
            if (tvYesterdayEarning == null) {
                break missingId;
            }

            id = R.id.tv_yesterday_earning_value;
            DnTextView tvYesterdayEarningValue = ViewBindings.findChildViewById(rootView, id);
            if (tvYesterdayEarningValue == null) {
                break missingId;
            }

            // No lookup touches the view tree, so a failed bind leaves the root unchanged and safe
            // to inspect.
            id = R.id.viewpager;
            ExposureViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // multiStateLayout is passed twice: first as the private rootView and again as the
            // public multiStateLayout field.
            return new FragmentCompanyDetailBinding(multiStateLayout, appbar, barrier1, barrier2,
                    barrier3, coordinatorLayout, flBackWrapper, frameLayout, headerView, holderView,
                    ivNew, ivRecommendPosition, ll1, ll2, ll3, ll4, ll5, ll6, ll7, ll8, ll9,
                    llCompanyNumber, llOptionalReal, multiStateLayout, statusBarView, tabLayout,
                    toolbarLayout, tvAmplitude, tvAmplitudeValue, tvChangeHand, tvChangeHandValue,
                    tvCompanyData, tvCompanyName, tvCompanyPercent, tvCompanyUnopened, tvCompanyValue,
                    tvDeal, tvDealValue, tvHighest, tvHighestValue, tvLowest, tvLowestValue,
                    tvMarketProfit, tvMarketProfitValue, tvMarketType, tvMarketValue,
                    tvMarketValueValue, tvOptionalPlusSignTextReal, tvOptionalTextReal, tvSymbol,
                    tvTodayOpen, tvTodayOpenValue, tvYesterdayEarning, tvYesterdayEarningValue,
                    viewpager);
        }
        // getResources().getResourceName converts the int id into its package-qualified name. For
        // example, a layout without tv_symbol yields a message ending in id/tv_symbol, which names
        // the missing view rather than an opaque number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, which keeps the @NonNull
        // promise on bind's result. Any missing view becomes a failure at the call site.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
