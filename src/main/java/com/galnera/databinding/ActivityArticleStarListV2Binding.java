/*
 * Gives typed, non-null references to the views of the activity_article_star_list_v2 layout,
 * including an app bar, collapsing toolbar, sliding tab strip, pager and multi-state container.
 * inflate creates the layout and passes its root to bind. bind finds each required child by id in
 * a fixed order and wraps the included header in its own LayoutArticleStarListHeaderBinding. The
 * private constructor runs only after all thirteen lookups succeed; the first absent view ends the
 * search and its resource name goes into a NullPointerException.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.galnera.R;
import com.galnera.component.userpage.widget.HXViewPager;
import com.galnera.widget.base.BaseCollapsingToolbarLayout;
import com.galnera.widget.base.DnAppBarLayout;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityArticleStarListV2Binding implements ViewBinding {
    /**
     * Top view of the layout, cast to DnFrameLayout in bind and returned by getRoot.
     */
    @NonNull
    private final DnFrameLayout rootView;

    @NonNull
    public final DnAppBarLayout appbar;

    /**
     * A nested binding built from the view with id cl_header_all, not that view itself, so the
     * header's children are reached through this object.
     */
    @NonNull
    public final LayoutArticleStarListHeaderBinding clHeaderAll;

    @NonNull
    public final DnImageView ivBack;

    @NonNull
    public final DnImageView ivShare;

    @NonNull
    public final DnMultiStateLayout multiStateLayout;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final DnFrameLayout tabLayoutBg;

    @NonNull
    public final DnFrameLayout titleLayout;

    @NonNull
    public final BaseCollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final DnTextView tvMine;

    @NonNull
    public final DnTextView tvTopTitle;

    @NonNull
    public final HXViewPager viewPager;

    @NonNull
    public final DnView viewStatusBarHolder;

    /**
     * Private; bind calls it only once every argument has been found, so no field is ever null.
     */
    private ActivityArticleStarListV2Binding(@NonNull DnFrameLayout rootView,
            @NonNull DnAppBarLayout appbar, @NonNull LayoutArticleStarListHeaderBinding clHeaderAll,
            @NonNull DnImageView ivBack, @NonNull DnImageView ivShare,
            @NonNull DnMultiStateLayout multiStateLayout, @NonNull SlidingTabLayout tabLayout,
            @NonNull DnFrameLayout tabLayoutBg, @NonNull DnFrameLayout titleLayout,
            @NonNull BaseCollapsingToolbarLayout toolbarLayout, @NonNull DnTextView tvMine,
            @NonNull DnTextView tvTopTitle, @NonNull HXViewPager viewPager,
            @NonNull DnView viewStatusBarHolder) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.clHeaderAll = clHeaderAll;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.multiStateLayout = multiStateLayout;
        this.tabLayout = tabLayout;
        this.tabLayoutBg = tabLayoutBg;
        this.titleLayout = titleLayout;
        this.toolbarLayout = toolbarLayout;
        this.tvMine = tvMine;
        this.tvTopTitle = tvTopTitle;
        this.viewPager = viewPager;
        this.viewStatusBarHolder = viewStatusBarHolder;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArticleStarListV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the caller decides where the returned root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArticleStarListV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable final ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params and is never attached here, since inflate
        // with attachToRoot true returns the parent rather than the new root that bind needs.
        // attachToParent true needs a non-null parent for addView.
        final View root = inflater.inflate(R.layout.activity_article_star_list_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArticleStarListV2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.appbar;
            DnAppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.cl_header_all;
            // Looked up as a plain View and handed to LayoutArticleStarListHeaderBinding.bind; if
            // cl_header_all is absent the block is left before that call is made.
            View clHeaderAll = ViewBindings.findChildViewById(rootView, id);
            if (clHeaderAll == null) {
                break missingId;
            }
            // Runs before iv_back and the later views are looked up, so anything this nested bind
            // throws surfaces ahead of a missing view further down.
            LayoutArticleStarListHeaderBinding binding__cl_header_all = LayoutArticleStarListHeaderBinding.bind(clHeaderAll);

            id = R.id.iv_back;
            DnImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_share;
            DnImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.multiStateLayout;
            DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            // SlidingTabLayout comes from the com.flyco.tablayout package rather than the Dn
            // widgets, yet it is found and null-checked the same way.
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tab_layout_bg;
            DnFrameLayout tabLayoutBg = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutBg == null) {
                break missingId;
            }

            id = R.id.title_layout;
            DnFrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            BaseCollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.tv_mine;
            DnTextView tvMine = ViewBindings.findChildViewById(rootView, id);
            if (tvMine == null) {
                break missingId;
            }

            id = R.id.tv_top_title;
            DnTextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTitle == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // The generic result of findChildViewById is cast to HXViewPager on assignment, so a
            // view of another class under viewPager throws ClassCastException instead of breaking
            // out.
            HXViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.view_status_bar_holder;
            DnView viewStatusBarHolder = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusBarHolder == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; binding__cl_header_all
            // fills the clHeaderAll slot, and the root cast requires a DnFrameLayout top view.
            return new ActivityArticleStarListV2Binding((DnFrameLayout) rootView, appbar,
                    binding__cl_header_all, ivBack, ivShare, multiStateLayout, tabLayout, tabLayoutBg,
                    titleLayout, toolbarLayout, tvMine, tvTopTitle, viewPager, viewStatusBarHolder);
        }
        // If appbar and cl_header_all are found but iv_back is not, id holds R.id.iv_back here and
        // the message ends with its name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
