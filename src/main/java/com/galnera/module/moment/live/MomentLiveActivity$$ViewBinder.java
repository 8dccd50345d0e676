/*
 * Attaches the views of the moment live screen to the fields of a MomentLiveActivity, and detaches
 * them again. bind finds each view by its layout id in source through the ButterKnife Finder,
 * casts it to the field's type and stores it on the target. For the five clickable views it also
 * installs a debouncing listener that calls target.onClick. unbind sets the same fields back to
 * null. Before bind runs and after unbind, the fields hold null, so activity code that can run at
 * those times must check them.
 */
package com.galnera.module.moment.live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galnera.R;
import com.galnera.widget.SignalAnimationView;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

/**
 * The type parameter lets this binder fill any subclass of MomentLiveActivity, because every field
 * it writes is declared on that class and reached through target.
 */
public class MomentLiveActivity$$ViewBinder<T extends MomentLiveActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView fails with the quoted description when an id is absent from the inflated
     * layout, and castView fails when the view is not of the field's type. A layout that drops or
     * retypes one of these ids therefore breaks binding at once instead of leaving a null field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The order of these lookups does not affect the result, because each statement only reads
        // from source and writes one field. Only the click-bound views below need a shared local.
        target.mMultiStateLayout = (MultiStateLayout) finder.castView((View) finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mHXRefreshLayout = (HXRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mHXRefreshLayout'"), R.id.refresh_layout, "field 'mHXRefreshLayout'");
        target.mAppBarLayout = (AppBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.appbar, "field 'mAppBarLayout'"), R.id.appbar, "field 'mAppBarLayout'");
        target.mToolbarLayout = (CollapsingToolbarLayout) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_layout, "field 'mToolbarLayout'"), R.id.toolbar_layout, "field 'mToolbarLayout'");
        target.mHolderContentView = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.holder_content_view, "field 'mHolderContentView'"), R.id.holder_content_view, "field 'mHolderContentView'");
        target.mTopLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.top_layout, "field 'mTopLayout'"), R.id.top_layout, "field 'mTopLayout'");
        // view is reused for each clickable id, because the same instance must receive both the
        // field assignment and the listener, so it is looked up once and kept here.
        View view;
        // The description names both the field and onClick, so a failure message points at both
        // bindings that depend on this id.
        view = (View) finder.findRequiredView(source, R.id.iv_back_white, "field 'mBackWhiteIv' and method 'onClick'");
        target.mBackWhiteIv = (ImageView) finder.castView(view, R.id.iv_back_white, "field 'mBackWhiteIv'");
        // target is final so the anonymous listener can capture it. doClick forwards to
        // target.onClick, which switches on v.getId(), so this id must also be a case there for
        // the click to do anything.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_share, "field 'mShareIv' and method 'onClick'");
        target.mShareIv = (ImageView) finder.castView(view, R.id.iv_share, "field 'mShareIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.mLiveImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_live_image, "field 'mLiveImage'"), R.id.iv_live_image, "field 'mLiveImage'");
        // The two mask views are stored as plain View, so no castView step is needed and any view
        // type under these ids is accepted.
        target.mLiveMaskTop = (View) finder.findRequiredView(source, R.id.live_mask_top, "field 'mLiveMaskTop'");
        target.mLiveMask = (View) finder.findRequiredView(source, R.id.live_mask, "field 'mLiveMask'");
        target.mLiveTopicLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.live_topic_layout, "field 'mLiveTopicLayout'"), R.id.live_topic_layout, "field 'mLiveTopicLayout'");
        target.mLiveStatusLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.live_status_layout, "field 'mLiveStatusLayout'"), R.id.live_status_layout, "field 'mLiveStatusLayout'");
        target.mLiveTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_live_name, "field 'mLiveTitleTv'"), R.id.tv_live_name, "field 'mLiveTitleTv'");
        target.mLiveStatusTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_live_status, "field 'mLiveStatusTv'"), R.id.tv_live_status, "field 'mLiveStatusTv'");
        target.mLivePeopleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_live_people, "field 'mLivePeopleTv'"), R.id.tv_live_people, "field 'mLivePeopleTv'");
        // updateLoadingState later shows, recolours, starts and stops this view according to the
        // live status.
        target.mLiveLoadingView = (SignalAnimationView) finder.castView((View) finder.findRequiredView(source, R.id.live_loading_view, "field 'mLiveLoadingView'"), R.id.live_loading_view, "field 'mLiveLoadingView'");
        // The activity reads this layout's measured height in updateHeightAfterLayout to size the
        // header area.
        target.mLiveInfoLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.live_info_layout, "field 'mLiveInfoLayout'"), R.id.live_info_layout, "field 'mLiveInfoLayout'");
        target.mLiveContentLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.live_content_layout, "field 'mLiveContentLayout'"), R.id.live_content_layout, "field 'mLiveContentLayout'");
        target.mLiveTimeLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.live_time_layout, "field 'mLiveTimeLayout'"), R.id.live_time_layout, "field 'mLiveTimeLayout'");
        target.mLiveDesTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_live_desc, "field 'mLiveDesTv'"), R.id.tv_live_desc, "field 'mLiveDesTv'");
        target.mLiveStartTimeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_live_start_time, "field 'mLiveStartTimeTv'"), R.id.tv_live_start_time, "field 'mLiveStartTimeTv'");
        target.mLiveEndTimeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_live_end_time, "field 'mLiveEndTimeTv'"), R.id.tv_live_end_time, "field 'mLiveEndTimeTv'");

        // Copy
        target.mLiveInfoCopyLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.live_info_layout_copy, "field 'mLiveInfoCopyLayout'"), R.id.live_info_layout_copy, "field 'mLiveInfoCopyLayout'");
        // In bindLiveInfo these copies receive the same summary and times as the fields above. The
        // app bar listener shows them, and hides the originals, once the header has scrolled past
        // its range.
        target.mLiveContentCopyLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.live_content_layout_copy, "field 'mLiveContentCopyLayout'"), R.id.live_content_layout_copy, "field 'mLiveContentCopyLayout'");
        target.mLiveTimeCopyLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.live_time_layout_copy, "field 'mLiveTimeCopyLayout'"), R.id.live_time_layout_copy, "field 'mLiveTimeCopyLayout'");
        target.mLiveDesCopyTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_live_desc_copy, "field 'mLiveDesCopyTv'"), R.id.tv_live_desc_copy, "field 'mLiveDesCopyTv'");
        target.mLiveStartTimeCopyTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_live_start_time_copy, "field 'mLiveStartTimeCopyTv'"), R.id.tv_live_start_time_copy, "field 'mLiveStartTimeCopyTv'");
        target.mLiveEndTimeCopyTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_live_end_time_copy, "field 'mLiveEndTimeCopyTv'"), R.id.tv_live_end_time_copy, "field 'mLiveEndTimeCopyTv'");


        // A click on this card toggles between jumping to the newest items and returning to the
        // last position, and the card's status text decides which.
        view = (View) finder.findRequiredView(source, R.id.cv_new_live, "field 'mNewLiveCv' and method 'onClick'");
        target.mNewLiveCv = (CardView) finder.castView(view, R.id.cv_new_live, "field 'mNewLiveCv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


        target.mNewLiveStatusTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_new_live_status, "field 'mNewLiveStatusTv'"), R.id.tv_new_live_status, "field 'mNewLiveStatusTv'");
        // tv_on_site and fl_in_discuss_all share one case in onClick, so both open the publish
        // screen under the same checks.
        view = (View) finder.findRequiredView(source, R.id.tv_on_site, "field 'mOnSiteTv' and method 'onClick'");
        target.mOnSiteTv = (TextView) finder.castView(view, R.id.tv_on_site, "field 'mOnSiteTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // mBottomAllLl is hidden and shown from several places in the activity, including an
        // animated reveal while the app bar scrolls.
        target.mBottomAllLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_bottom_all, "field 'mBottomAllLl'"), R.id.ll_bottom_all, "field 'mBottomAllLl'");
        target.mInDiscussTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_in_discuss, "field 'mInDiscussTv'"), R.id.tv_in_discuss, "field 'mInDiscussTv'");
        view = (View) finder.findRequiredView(source, R.id.fl_in_discuss_all, "field 'mInDiscussAllFl' and method 'onClick'");
        target.mInDiscussAllFl = (FrameLayout) finder.castView(view, R.id.fl_in_discuss_all, "field 'mInDiscussAllFl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The tab layout and the pager are bound separately here. initViewPager links them after
        // it sets the adapter.
        target.mTabLayout = (SlidingTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"), R.id.tab_layout, "field 'mTabLayout'");
        target.mViewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'"), R.id.viewpager, "field 'mViewPager'");


        // The reservation bar gets its click through ViewClick in initViews rather than through
        // onClick, so no listener is installed for it here.
        target.mBottomReserveStatusAll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_bottom_reserve_status_all, "field 'mBottomReserveStatusAll'"), R.id.ll_bottom_reserve_status_all, "field 'mBottomReserveStatusAll'");
        target.mReserveStatusTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reserve_status, "field 'mReserveStatusTv'"), R.id.tv_reserve_status, "field 'mReserveStatusTv'");
        target.mReserveStartTimeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_reserve_start_time, "field 'mReserveStartTimeTv'"), R.id.tv_reserve_start_time, "field 'mReserveStartTimeTv'");
    }

    /**
     * Clears every reference that bind set, so the activity no longer holds its views. Code that
     * runs later, such as the posted updateHeightAfterLayout, must expect null fields.
     */
    @Override
    public void unbind(T target) {
        // After these assignments, every Check.isNull guard in the activity makes its method
        // return early.
        target.mMultiStateLayout = null;
        target.mHXRefreshLayout = null;
        target.mAppBarLayout = null;
        target.mToolbarLayout = null;
        target.mHolderContentView = null;
        target.mTopLayout = null;
        target.mBackWhiteIv = null;
        target.mShareIv = null;
        // 固定头部的
        target.mLiveImage = null;
        target.mLiveMaskTop = null;
        target.mLiveMask = null;
        target.mLiveTopicLayout = null;
        target.mLiveStatusLayout = null;
        target.mLiveTitleTv = null;
        target.mLiveStatusTv = null;
        target.mLivePeopleTv = null;
        target.mLiveLoadingView = null;
        // 固定位置的
        target.mLiveInfoLayout = null;
        target.mLiveContentLayout = null;
        target.mLiveTimeLayout = null;
        target.mLiveDesTv = null;
        target.mLiveStartTimeTv = null;
        target.mLiveEndTimeTv = null;
        // 下沉的copy
        target.mLiveInfoCopyLayout = null;
        target.mLiveContentCopyLayout = null;
        target.mLiveTimeCopyLayout = null;
        target.mLiveDesCopyTv = null;
        target.mLiveStartTimeCopyTv = null;
        target.mLiveEndTimeCopyTv = null;

        target.mNewLiveCv = null;
        target.mNewLiveStatusTv = null;
        target.mOnSiteTv = null;
        target.mBottomAllLl = null;
        target.mInDiscussTv = null;
        target.mInDiscussAllFl = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        target.mBottomReserveStatusAll = null;
        target.mReserveStatusTv = null;
        target.mReserveStartTimeTv = null;
    }
}
