/*
 * Hosts four ranking tabs in a pager, under a sliding strip of title labels, a share button and a
 * status bar spacer. onViewCreated attaches listeners to the shared HoleRepo, sizes the header,
 * binds click handlers and builds the pager. Page scroll callbacks then move the title strip,
 * recolor the selected labels and show or hide the share button. Repo callbacks fan data out to
 * the tab fragments that implement the matching callback interface. Loading waits on two readiness
 * flags, and sharing picks one of three cached HxShareInfo objects by the current tab's type.
 */
package com.galnera.module.hole.fragment;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.common.CommonFragmentStatePagerAdapter;
import com.galnera.common.manager.HoleManager;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.userpage.widget.HXViewPager;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.hole.HoleArticleStartParameter;
import com.galnera.module.hole.HoleDataCallback;
import com.galnera.module.hole.HoleRepo;
import com.galnera.module.hole.ITrackPageViewListener;
import com.galnera.module.hole.RankPeriodCallback;
import com.galnera.module.hole.bean.ExcellentCommentPreDataRepo;
import com.galnera.module.hole.bean.HoleExcellentComment;
import com.galnera.module.hole.bean.HoleExcellentCommentWrapper;
import com.galnera.module.hole.bean.HoleType;
import com.galnera.module.hole.bean.RankPeriod;
import com.galnera.module.hole.response.HoleXiuStarRequestResponse;
import com.galnera.module.home.FunIconProvider;
import com.galnera.module.share.HxShareInfo;
import com.galnera.ui.activity.MainActivity;
import com.galnera.umeng.ShareHelper;
import com.galnera.utils.Utils;
import com.galnera.utils.Check;
import com.galnera.utils.AppUtils;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.event.Event;
import com.galnera.component.rxextension.SubscriberExtension;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Tabs are addressed two ways: by pager position, which is the order setupPager adds them, and by
 * the HoleType value from each fragment's getType(). indexOfType and getTypeAt convert between the
 * two, and most handlers compare against the literal type values 1 to 4.
 */
public class HoleNormalFragment extends BaseFragment {

    /**
     * Tab index used by the no-argument newInstance.
     */
    public static final int DEFAULT_TAB = 0;

    private static final String TAG = "HoleNormalFragment";
    /**
     * Delayed message that makes delayHandler slide the share button in.
     */
    private static final int MSG_SHOW_SHARE = 1001;
    private static final int MSG_HIDE_SHARE = 1002;

    @Bind(R.id.root_layout)
    View mRootView;
    @Bind(R.id.iv_share)
    ImageView mShareIv;
    @Bind(R.id.holder_view)
    View mHolderView;
    @Bind(R.id.view_pager)
    HXViewPager mViewPager;
    @Bind(R.id.tv_comment_day)
    TextView mCommentDayTv; //日榜
    @Bind(R.id.ll_comment_day_all)
    ViewGroup mCommentDayAll; //日榜
    @Bind(R.id.tv_comment_week)
    TextView mCommentWeekTv; // 周榜
    @Bind(R.id.tv_comment_week_video)
    TextView mCommentWeekVideoTv; // 视频的周榜
    @Bind(R.id.title_layout)
    View mTitleLayout;
    @Bind(R.id.pic_title_layout)
    View mTitlePicLayout; // 图文标签区域
    @Bind(R.id.video_title_layout)
    View mTitleVideoLayout; // 视频标签区域
    @Bind(R.id.tv_period)
    TextView mPeriodTv;  // 第几期 图文周榜
    @Bind(R.id.tv_video_period)
    TextView mPeriodVideoTv; // 第几期  视频周榜
    @Bind(R.id.descendant_title_layout)
    View mTitleDescendantLayout;
    @Bind(R.id.tv_descendant)
    TextView mDescendantTv;
    @Bind(R.id.tv_descendant_day)
    TextView mDescendantDayTv; // 日期
    @Bind(R.id.tv_excellent_comment_day)
    TextView mExcellentCommentDayTv; // 日榜更新日期

    /**
     * Share payloads for the tabs whose type is 1, 2 and 3. Each setter ignores null and equal
     * values, so once a payload is set it can be replaced but never cleared.
     */
    private HxShareInfo excellentShareInfo;
    private HxShareInfo xiuStarShareInfo;
    private HxShareInfo videoShareInfo;

    /**
     * Last position reported by onPageSelected; it stays 0 until the first page change.
     */
    private int currentPosition;
    private HoleRepo holeRepo;
    /**
     * isMainDataReady and isHoleDataReady gate the repo load. isShareButtonShown and
     * isShareButtonHiding are set from animator callbacks, so a hide runs only for a button that
     * finished showing and is not already sliding out.
     */
    private boolean isMainDataReady,
            isHoleDataReady,
            isShareButtonShown,
            isShareButtonHiding;

    private String selectedDate;


    private final List<String> tabTitles = new ArrayList<>();
    /**
     * Rebuilt by setupPager in pager order and handed to the adapter. indexOfType and getTypeAt
     * call getType() on entries without a null check, so every entry must be non-null.
     */
    public List<HoleTabFragment> tabFragments = new ArrayList<>();
    private ViewPager.SimpleOnPageChangeListener pageChangeListener;
    /**
     * Header geometry in pixels. centerOffset centers the day label, and updateTitleScroll caches
     * the two tab offsets so later pages build on distances measured while scrolling earlier ones.
     */
    private float screenWidth, tabSpacing, centerOffset, firstTabOffset = 0f, secondTabOffset = 0f;
    private HoleManager mainTabManager;
    private int colorDim;
    private int colorStrong;
    /**
     * Skips the share button update on the first onPageScrolled after each pager setup.
     */
    private boolean isFirstPageScroll = true;

    /**
     * Used by setSelectedDate to turn a yyyy-MM-dd string into the short MM.dd label.
     */
    final DateFormat shortDateFormat = new SimpleDateFormat("MM.dd");
    final DateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");


    /**
     * Created with the looper of the thread that constructs the fragment. Only MSG_SHOW_SHARE has
     * an effect, and onDestroy drops every pending message so no animation starts after
     * destruction.
     */
    @SuppressLint("HandlerLeak")
    private final Handler delayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_SHOW_SHARE) {
                animateShareButton(true);
            }
        }
    };


    /**
     * Registered on the repo in onViewCreated. Both outcomes are forwarded, with an error passed
     * on as a null response.
     */
    private final HoleRepo.HoleDataListener starListener = new HoleRepo.HoleDataListener() {
        @Override
        public void onSuccess(HoleXiuStarRequestResponse response) {
            dispatchStarResponse(response);
        }

        @Override
        public void onError(Throwable throwable) {
            dispatchStarResponse(null);
        }
    };

    /**
     * Every tab that implements HoleDataCallback gets the same response in pager order; tabs
     * without that interface are skipped.
     */
    private void dispatchStarResponse(HoleXiuStarRequestResponse response) {
        if (ObjectUtils.isEmpty(tabFragments)) return;
        int count = tabFragments.size();
        for (int i = 0; i < count; i++) {
            Fragment tab = tabFragments.get(i);
            if (tab instanceof HoleDataCallback) {
                ((HoleDataCallback) tab).onResponseLoaded(response);
            }
        }
    }

    /**
     * Rank periods go only to the one tab fragment resolved from currentPosition through
     * indexOfType and getTypeAt, and only when it implements RankPeriodCallback. Failures are
     * dropped without notifying any tab.
     */
    private final HoleRepo.RankPeriodListener periodListener = new HoleRepo.RankPeriodListener() {
        @Override
        public void onSuccess(ArrayList<RankPeriod> periods) {
            int index = indexOfType(currentPosition);
            @HoleType int type = getTypeAt(index);
            HoleTabFragment fragment = findFragmentByType(type);
            if (!(fragment instanceof RankPeriodCallback)) return;
            RankPeriodCallback callback = (RankPeriodCallback) fragment;
            callback.onRankPeriodsLoaded(periods);
        }

        @Override
        public void onError(Throwable throwable) {
        }
    };


    /**
     * Prefers comments already held by ExcellentCommentPreDataRepo. With cached comments, it fills
     * the tab, its update date and the type-1 share payload at once; otherwise the tab fetches on
     * its own. A missing wrapper sets the date label to null text.
     */
    private void refreshExcellentCommentTab() {
        HoleTabFragment fragment = findFragmentByType(1);
        if (!(fragment instanceof HoleExcellentCommentFragment)) return;
        List<HoleExcellentComment> comments = ExcellentCommentPreDataRepo
                .getInstance().getHoleExcellentCommentData();
        HoleExcellentCommentFragment commentFragment = (HoleExcellentCommentFragment) fragment;
        if (ObjectUtils.isEmpty(comments)) {
            commentFragment.fetchData();
        } else {
            HoleExcellentCommentWrapper wrapper = ExcellentCommentPreDataRepo.getInstance()
                    .getHoleExcellentCommentWrapper();
            setExcellentCommentDate(wrapper == null ? null : wrapper.show_date);
            commentFragment.setComments(comments);
            setExcellentShareInfo(ExcellentCommentPreDataRepo.getInstance()
                    .getShareInfoByType(1));
        }
    }

    private void refreshYesterdayTab() {
        HoleTabFragment fragment = findFragmentByType(4);
        if (!(fragment instanceof YesterdayContentFragment)) return;
        YesterdayContentFragment content = (YesterdayContentFragment) fragment;
        content.onRefresh();
    }

    /**
     * Maps the current tab's type to its share payload. Type 4 or any unknown type yields null, so
     * shareToPlatform then sends nothing.
     */
    private HxShareInfo currentShareInfo() {
        int type = getCurrentTabType();
        if (type == 1) {
            return excellentShareInfo;
        } else if (type == 2) {
            return xiuStarShareInfo;
        } else if (type == 3) {
            return videoShareInfo;
        }
        return null;
    }

    /**
     * Returns the first non-null fragment whose getType() matches, or null when the list is empty
     * or nothing matches.
     */
    private HoleTabFragment findFragmentByType(@HoleType int type) {
        if (ObjectUtils.isEmpty(tabFragments)) return null;
        for (HoleTabFragment fragment : tabFragments) {
            if (fragment == null || fragment.getType() != type) continue;
            return fragment;
        }
        return null;
    }

    /**
     * Returns the pager index of the first fragment with the given type. An unmatched type falls
     * back to 0, so a tab switch lands on the first page instead of failing.
     */
    private int indexOfType(@HoleType int type) {
        int count = tabFragments.size();
        for (int i = 0; i < count; i++) {
            HoleTabFragment fragment = tabFragments.get(i);
            if (type == fragment.getType()) return i;
        }
        return 0;
    }

    /**
     * Returns the type at a pager index, or 0 for an index outside the list. For example, with
     * four tabs getTypeAt(5) gives 0, which selects no share payload and no page-view title.
     */
    @HoleType
    private int getTypeAt(int index) {
        int count = tabFragments.size();
        for (int i = 0; i < count; i++) {
            if (i == index) return tabFragments.get(i).getType();
        }
        return 0;
    }


    /**
     * Dims all eight labels, then highlights the pair belonging to the pager position; positions
     * outside 0 to 3 leave everything dimmed. Colors must be loaded first, as initHeader and
     * onVisibilityChanged do.
     */
    private void updateTabTextColors(int position) {
        resetTextColors();
        switch (position) {
            case 0:
                ViewUtils.setTextColor(colorStrong, mCommentDayTv, mExcellentCommentDayTv);
                break;
            case 1:
                ViewUtils.setTextColor(colorStrong, mDescendantDayTv, mDescendantTv);
                break;
            case 2:
                ViewUtils.setTextColor(colorStrong, mPeriodTv, mCommentWeekTv);
                break;
            case 3:
                ViewUtils.setTextColor(colorStrong, mPeriodVideoTv, mCommentWeekVideoTv);
                break;
        }
    }

    /**
     * Deferred with post so the day label has been laid out and its width is known when centering.
     */
    private void postAlignTitle() {
        if (mCommentDayTv == null) return;
        mCommentDayTv.post(() -> alignTitleToCenter());
    }

    private void loadColors() {
        this.colorDim = ThemeUtils.getColor(getContext(), R.color.dn_black40);
        this.colorStrong = ThemeUtils.getColor(getContext(), R.color.dn_black100);
    }

    /**
     * Runs the share synchronously between showing and hiding the dialog's progress, then records
     * the chosen platform and closes the dialog.
     */
    private void onShareMediaSelected(ShareBottomDialog dialog, SHARE_MEDIA media) {
        dialog.showProgress();
        shareToPlatform(media);
        dialog.hideProgress();
        trackShareMedia(media);
        dialog.dismissDialog();
    }

    public static HoleNormalFragment newInstance() {
        return newInstance(DEFAULT_TAB);
    }

    /**
     * Stores the requested tab index in the arguments under a fixed key.
     */
    public static HoleNormalFragment newInstance(int tab) {
        HoleNormalFragment fragment = new HoleNormalFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("com.galnera.arg_tab", tab);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Skips tracking while a main tab manager exists and reports that it is not extended. A tab
     * implementing ITrackPageViewListener reports its own view. Otherwise types 1 to 3 are logged
     * with a localized title and any other type logs nothing, and exceptions from building or
     * sending the event are printed and swallowed.
     */
    private void trackPageView(int position) {
        if (mainTabManager != null && !mainTabManager.isExtend()) return;
        @HoleType int type = getTypeAt(position);
        HoleTabFragment fragment = findFragmentByType(type);
        if (fragment instanceof ITrackPageViewListener) {
            ((ITrackPageViewListener) fragment).onTrackPageView();
            return;
        }
        String title = null;
        switch (type) {
            case 1:
                title = getString(R.string.excellent_comment_day);
                break;
            case 3:
                title = getString(R.string.excellent_xiu_star_video);
                break;
            case 2:
                title = getString(R.string.excellent_xiu_star_image_text);
                break;
        }
        try {
            if (ObjectUtils.isEmpty(title)) return;
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(20)
                    .setEventName("pageView")
                    .addCustomParam("tracking_id", "41f8fedaf54ccfee2bb0fba16bac5180")
                    .addCustomParam("page_position", title)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the pager's current item rather than the cached field, so the result is correct before
     * any page change.
     */
    private void trackCurrentPage() {
        if (mViewPager != null) {
            int currentPosition = mViewPager.getCurrentItem();
            trackPageView(currentPosition);
        }
    }

    private void onTabSelected(int position) {
        updateTabTextColors(position);
        trackPageView(position);
    }

    // The hole data is loaded only once both readiness flags are set.
    public void onHoleDataReady() {
        this.isHoleDataReady = true;
        if (isMainDataReady) {
            // holeRepo must already be set, which onViewCreated does. Once both flags are true,
            // every later call to either method triggers another load.
            holeRepo.loadData(-1);
        }
    }

    public void requestRefresh() {
        if (holeRepo != null) {
            holeRepo.refresh();
        }
    }

    public void onMainDataReady() {
        this.isMainDataReady = true;
        if (isHoleDataReady) {
            holeRepo.loadData(-1);
        }
    }

    /**
     * Sets both flags, so the repo loads during this call even if neither signal has arrived yet.
     * If both were already set, each of the two calls issues its own load.
     */
    private void onDataReady() {
        onMainDataReady();
        onHoleDataReady();
    }

    /**
     * Only the type-1 tab's label changes, and last picks the alternate string resource. Does
     * nothing before the views are bound.
     */
    public void updateDayTabTitle(boolean last) {
        if (Check.isNull(mViewPager, mCommentDayTv)) {
            return;
        }
        int currentPosition = mViewPager.getCurrentItem();
        int type = getTypeAt(currentPosition);
        if (type == 1) {
            mCommentDayTv.setText(last ? R.string.excellent_comment_day_last : R.string.excellent_comment_day);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Without a bar instance from the base class, no status bar settings are applied.
        if (mImmersionBar == null) return;
        // Dark status bar text is used only in day mode.
        mImmersionBar.titleBar(mRootView)
                .fitsSystemWindows(false)
                .fullScreen(false)
                .navigationBarColor(ThemeUtils.getNavigationBarColor())
                .statusBarDarkFont(Global.DAY_MODE)
                .init();
    }

    private void setStatusBarDarkFont(boolean dark) {
        if (mImmersionBar == null) return;
        mImmersionBar.statusBarDarkFont(dark).init();
    }

    public void setExcellentShareInfo(HxShareInfo info) {
        if (info == null || info.equals(excellentShareInfo)) return;
        this.excellentShareInfo = info;
    }

    /**
     * Colors are reloaded on every visibility change before the labels are repainted. A call
     * before the pager is bound throws inside the try, and the error is only printed.
     */
    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        try {
            int position = mViewPager.getCurrentItem();
            loadColors();
            updateTabTextColors(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The raw string is kept even when it cannot be parsed, and a parse failure leaves the
     * previous label. If the formatted text comes out empty, the label is hidden but keeps its
     * space.
     */
    public void setSelectedDate(String date) {
        this.selectedDate = date;
        try {
            Date d = isoDateFormat.parse(date);
            long time = d.getTime();
            ViewUtils.setText(shortDateFormat.format(time), mDescendantDayTv);
            mDescendantDayTv.setVisibility(ObjectUtils.isEmpty(mDescendantDayTv.getText().toString())
                    ? View.INVISIBLE : View.VISIBLE);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing period or an empty period_num removes the label from layout with GONE; otherwise
     * it shows the localized period title built from period_num.
     */
    public void updatePeriodText(RankPeriod period) {
        if (mPeriodTv == null) {
            return;
        }
        if (period == null || TextUtils.isEmpty(period.period_num)) {
            ViewUtils.setVisibility(View.GONE, mPeriodTv);
        } else {
            ViewUtils.setVisibility(View.VISIBLE, mPeriodTv);
            mPeriodTv.setText(getString(R.string.xiu_star_period_title, period.period_num));
        }
    }

    /**
     * Applies the same rules as updatePeriodText to the video tab's label.
     */
    public void updateVideoPeriodText(RankPeriod period) {
        if (mPeriodVideoTv == null) {
            return;
        }
        if (period == null || TextUtils.isEmpty(period.period_num)) {
            ViewUtils.setVisibility(View.GONE, mPeriodVideoTv);
        } else {
            ViewUtils.setVisibility(View.VISIBLE, mPeriodVideoTv);
            mPeriodVideoTv.setText(getString(R.string.xiu_star_period_title, period.period_num));
        }
    }

    public void setVideoShareInfo(HxShareInfo info) {
        if (info == null || info.equals(videoShareInfo)) return;
        this.videoShareInfo = info;
    }

    public void setXiuStarShareInfo(HxShareInfo info) {
        if (info == null || info.equals(xiuStarShareInfo)) return;
        this.xiuStarShareInfo = info;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        delayHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hole_normal;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Requires the view to be bound; the text is shown as given, including null.
     */
    public void setExcellentCommentDate(String date) {
        mExcellentCommentDayTv.setText(date);
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
    }


    @Override
    public void onResume() {
        super.onResume();
        trackCurrentPage();
    }

    /**
     * Order matters here. The repo listeners must be attached before any load, and initHeader sets
     * the spacing, width and colors that postAlignTitle and the scroll callbacks in setupPager
     * rely on.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The main tab manager exists only when the host is MainActivity; elsewhere trackPageView
        // never skips.
        if (getActivity() instanceof MainActivity) {
            mainTabManager = ((MainActivity) getActivity()).getHoleController();
        }
        holeRepo = getHoleRepo();
        holeRepo.setStarListener(starListener);
        holeRepo.setPeriodListener(periodListener);
        initHeader();
        bindClickListeners();
        setupPager();
    }


    /**
     * Removes the old page listener before setupPager adds a new one; otherwise each reset would
     * stack another listener and run scroll handling more than once per callback. The share button
     * is hidden at once, and the first scroll after rebuilding is ignored again.
     */
    public void resetTabs() {
        ViewUtils.setVisibility(View.INVISIBLE, mShareIv);
        isFirstPageScroll = true;
        if (mViewPager != null && pageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(pageChangeListener);
        }
        setupPager();
        updateTabTextColors(0);
        if (FunIconProvider.Companion.isEnabled()) {
            setStatusBarDarkFont(false);
        }
    }

    public HoleRepo getHoleRepo() {
        if (holeRepo == null) {
            holeRepo = HoleRepo.getInstance();
        }
        return holeRepo;
    }

    /**
     * Show starts the root 50 dp to the right at 20% opacity, slides it home over 500 ms and fades
     * it in with a 200 ms delay. Hide runs the reverse slide and fade together. Both paths use the
     * view's single ViewPropertyAnimator.
     */
    public void animateRootLayout(boolean show) {
        if (mRootView == null) return;
        if (show) {
            mRootView.setTranslationX(Utils.dip2px(50));
            mRootView.setAlpha(0.2f);
            mRootView.animate()
                    .setDuration(500)
                    .translationX(0)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
            mRootView.animate()
                    .setDuration(500)
                    .setInterpolator(new DecelerateInterpolator())
                    .alpha(1f)
                    .setStartDelay(200)
                    .start();
        } else {
            mRootView.setTranslationX(0);
            mRootView.setAlpha(1f);
            mRootView.animate().translationX(Utils.dip2px(50))
                    .setDuration(500)
                    .setInterpolator(new DecelerateInterpolator())
                    .alpha(0.2f)
                    .start();
        }
    }

    /**
     * Refreshes every tab and logs the current page. When FunIconProvider reports enabled, it
     * posts the status bar style to the main handler so it is applied after the current work
     * finishes.
     */
    public void onFragmentShown() {
        refreshAllTabs();
        trackCurrentPage();
        if (FunIconProvider.Companion.isEnabled()) {
            App.getMainHandler().post(() -> applyStatusBarStyle());
        }
    }

    private void applyStatusBarStyle() {
        setStatusBarDarkFont(Global.DAY_MODE);
    }

    private void resetTextColors() {
        ViewUtils.setTextColor(colorDim, mCommentDayTv,
                mExcellentCommentDayTv, mDescendantDayTv, mDescendantTv, mPeriodTv, mCommentWeekTv, mPeriodVideoTv, mCommentWeekVideoTv);
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    /**
     * Each click stream is subscribed with a 1000 ms interval argument. Tapping the label area of
     * the tab already shown refreshes it (picture and video tabs) or opens the day picker (type
     * 4). Tapping another area switches the pager to that type's page.
     */
    private void bindClickListeners() {
        ViewClick.clicks(mShareIv, 1000L).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                onShareClicked();
            }
        });
        ViewClick.clicks(mCommentDayAll, 1000L).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                if (mViewPager == null) return;
                mViewPager.setCurrentItem(indexOfType(1));
                BaseUMTracker.track("comment_award", "在洞洞-榜单，点击日榜tab的次数");
            }
        });

        ViewClick.clicks(mTitlePicLayout, 1000L).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                if (mViewPager == null) return;
                if (2 == getTypeAt(mViewPager.getCurrentItem())) {
                    HoleNormalFragment.this.requestRefresh();
                } else {
                    mViewPager.setCurrentItem(indexOfType(2));
                }
                BaseUMTracker.track("comment_award", "在洞洞-榜单，点击周榜tab的次数");
            }
        });

        ViewClick.clicks(mTitleVideoLayout, 1000L).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                if (mViewPager == null) return;
                if (3 == getCurrentTabType()) {
                    HoleNormalFragment.this.requestRefresh();
                } else {
                    mViewPager.setCurrentItem(indexOfType(3));
                }
            }
        });

        ViewClick.clicks(mTitleDescendantLayout, 1000L).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                if (4 == getCurrentTabType()) {
                    HoleTabFragment fragment = findFragmentByType(4);
                    if (fragment instanceof YesterdayContentFragment) {
                        ((YesterdayContentFragment) fragment).showDayPicker();
                    }
                } else {
                    mViewPager.setCurrentItem(indexOfType(4));
                }
            }
        });
    }


    /**
     * Shifts the title strip so the day label's center sits at the screen center. For example, a
     * 1080 px screen and a 200 px label give a centerOffset of 440. The strip is made visible only
     * once this offset is applied.
     */
    private void alignTitleToCenter() {
        if (Check.isNull(mTitleLayout, mCommentDayTv)) {
            return;
        }
        int d_width = mCommentDayTv.getWidth();
        centerOffset = screenWidth / 2f - d_width / 2f;
        ViewUtils.setVisibility(View.VISIBLE, mTitleLayout);
        ViewUtils.setTranslationX(centerOffset, mTitleLayout);
    }

    // Slides the title strip along with the pager scroll.
    private void updateTitleScroll(int position, float positionOffset) {
        // A zero offset means the page has settled, so the strip keeps its last translation.
        if (positionOffset == 0f) return;
        try {
            float offset = 0f;
            int d_width = mDescendantTv.getWidth();
            int w_width = mCommentWeekTv.getWidth();
            int v_width = mCommentWeekVideoTv.getWidth();
            // Offsets accumulate across pages. Position 0 scrolls by the descendant width plus
            // spacing, position 1 adds the week width plus spacing minus half the
            // week-to-descendant width difference, and position 2 adds the video width plus
            // spacing. For example, with spacing 240, descendant width 150, offset 0.5 and
            // centerOffset 440, position 0 gives firstTabOffset 390, offset 195 and a strip at
            // 245.
            switch (position) {
                case 0: {
                    firstTabOffset = d_width + tabSpacing;
                    offset = firstTabOffset * positionOffset;
                    break;
                }
                case 1: {
                    // Uses the firstTabOffset cached by a scroll through position 0; if the pager
                    // reached position 1 without one, it is still 0.
                    secondTabOffset = w_width + tabSpacing - ((w_width - d_width) / 2f);
                    offset = firstTabOffset + secondTabOffset * positionOffset;
                    break;
                }
                case 2: {
                    offset = firstTabOffset + secondTabOffset + (v_width + tabSpacing) * positionOffset;
                    break;
                }
            }
            ViewUtils.setTranslationX(centerOffset - offset, mTitleLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds titles and fragments from scratch in a fixed order: HoleExcellentCommentFragment,
     * YesterdayContentFragment, HoleArticleStarFragment, HoleVideoStartFragment. This matches the
     * four title strings and the label pairs in updateTabTextColors. Both lists go to the adapter,
     * so they must keep the same length and order.
     */
    private void setupPager() {
        if (getActivity() == null || mViewPager == null) return;
        tabTitles.clear();
        tabFragments.clear();
        tabTitles.add(getString(R.string.excellent_comment_day));
        tabTitles.add(getString(R.string.excellent_descendant_text));
        tabTitles.add(getString(R.string.excellent_xiu_star_image_text));
        tabTitles.add(getString(R.string.excellent_xiu_star_video));
        // One parameter object is shared by both ranking fragments.
        HoleArticleStartParameter parameter = new HoleArticleStartParameter();
        tabFragments.add(HoleExcellentCommentFragment.newInstance());
        tabFragments.add(YesterdayContentFragment.newInstance());
        tabFragments.add(HoleArticleStarFragment.newInstance(parameter));
        tabFragments.add(HoleVideoStartFragment.newInstance(parameter));
        // A limit of 3 keeps every page within three of the current one, which with four pages is
        // all of them.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(new CommonFragmentStatePagerAdapter(getChildFragmentManager(),
                tabFragments, tabTitles));
        mViewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                updateTitleScroll(position, positionOffset);
                // A settled page (offset 0) schedules the share button to show, and any movement
                // hides it.
                if (!isFirstPageScroll) updateShareVisibility(positionOffset == 0f);
                isFirstPageScroll = false;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // periodListener reads this value to pick the receiving tab.
                currentPosition = position;
                onTabSelected(position);
            }
        });
        postAlignTitle();
    }

    private void initHeader() {
        if (getActivity() == null || getContext() == null) return;
        // tabSpacing and screenWidth feed the title strip math. The spacer height is 22 dp plus
        // the status bar height, so the header clears the status bar.
        this.tabSpacing = ConvertUtils.dp2px(80);
        this.screenWidth = ScreenUtils.getScreenWidth();
        int sH = AppUtils.getStatusBarHeight(getActivity());
        ViewGroup.LayoutParams params = mHolderView.getLayoutParams();
        params.height = ConvertUtils.dp2px(22) + sH;
        mHolderView.setLayoutParams(params);
        loadColors();
        updateTabTextColors(0);
    }

    private void onShareClicked() {
        if (getContext() == null || mViewPager == null) return;
        showShareDialog();
        if (getTypeAt(mViewPager.getCurrentItem()) == 2) {
            BaseUMTracker.track("dongdong", "作嗅之星榜单，点击分享榜单的次数");
        }
    }

    /**
     * Builds a link share from the current tab's payload; with no payload, as on the type-4 tab,
     * nothing is sent.
     */
    private void shareToPlatform(SHARE_MEDIA shareMedia) {
        if (mViewPager == null) return;
        HxShareInfo shareInfo = currentShareInfo();
        if (shareInfo == null || getActivity() == null) return;
        ShareHelper shareHelper = new ShareHelper(getActivity());
        shareHelper.setTitle(shareInfo.share_title);
        shareHelper.setContent(shareInfo.share_desc);
        shareHelper.setLink(shareInfo.share_url);
        shareHelper.setImageUrl(shareInfo.share_img);
        shareHelper.setPlatform(shareMedia);
        shareHelper.shareLink();
    }

    private void showShareDialog() {
        new ShareBottomDialog(getActivity())
                .setShareListener((dialog, share_media) -> onShareMediaSelected(dialog, share_media)).show();
        BaseUMTracker.track("comment_award", "在洞洞-榜单，点击分享的次数（仅指分享榜单）");
    }

    /**
     * Show slides the button in from 80 dp to the right over 300 ms, makes it visible when motion
     * starts and marks it shown at the end. Hide first cancels a pending delayed show, then
     * animates out only if the button is shown and not already hiding. The hide flags flip at
     * animation start, so a second hide during the slide is ignored. Each setListener replaces the
     * animator's previous listener.
     */
    private void animateShareButton(boolean show) {
        if (mShareIv == null) return;
        if (show) {
            mShareIv.setTranslationX(Utils.dip2px(80));
            mShareIv.animate()
                    .setDuration(300)
                    .translationX(0)
                    .setListener(new SimpleAnimatorListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            isShareButtonShown = true;
                        }

                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            ViewUtils.setVisibility(View.VISIBLE, mShareIv);
                        }
                    })
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        } else {
            if (delayHandler.hasMessages(MSG_SHOW_SHARE)) {
                delayHandler.removeMessages(MSG_SHOW_SHARE);
            }
            if (!isShareButtonHiding && isShareButtonShown) {
                mShareIv.setTranslationX(0);
                mShareIv.animate()
                        .setDuration(300)
                        .translationX(Utils.dip2px(80))
                        .setListener(new SimpleAnimatorListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                isShareButtonHiding = false;
                            }

                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                                isShareButtonHiding = true;
                                isShareButtonShown = false;
                            }
                        })
                        .setInterpolator(new DecelerateInterpolator())
                        .start();
            }
        }
    }

    /**
     * Logs one event per recognised platform; other platforms are not counted.
     */
    private void trackShareMedia(SHARE_MEDIA shareMedia) {
        if (SHARE_MEDIA.WEIXIN == shareMedia) {
            BaseUMTracker.track("dongdong", "作嗅之星榜单，分享榜单-微信好友的次数");
        }
        if (SHARE_MEDIA.WEIXIN_CIRCLE == shareMedia) {
            BaseUMTracker.track("dongdong", "作嗅之星榜单，分享榜单-朋友圈的次数");
        }
        if (SHARE_MEDIA.QQ == shareMedia) {
            BaseUMTracker.track("dongdong", "作嗅之星榜单，分享榜单-QQ的次数");
        }
        if (SHARE_MEDIA.SINA == shareMedia) {
            BaseUMTracker.track("dongdong", "作嗅之星榜单，分享榜单-微博的次数");
        }
        if (SHARE_MEDIA.MORE == shareMedia) {
            BaseUMTracker.track("dongdong", "作嗅之星榜单，分享榜单-更多的次数");
        }
    }

    /**
     * Returns 0 before the pager is bound.
     */
    @HoleType
    public int getCurrentTabType() {
        if (mViewPager == null) return 0;
        return getTypeAt(mViewPager.getCurrentItem());
    }

    /**
     * Showing is deferred by 500 ms through delayHandler. It never happens on the type-4 tab,
     * where the button is hidden instead.
     */
    public void updateShareVisibility(boolean visible) {
        if (visible) {
            if (mViewPager == null) return;
            int currentPosition = mViewPager.getCurrentItem();
            @HoleType
            int type = getTypeAt(currentPosition);
            if (type == 4) {
                animateShareButton(false);
                return;
            }
            delayHandler.sendEmptyMessageDelayed(MSG_SHOW_SHARE, 500L);
        } else {
            animateShareButton(false);
        }
    }

    /**
     * Refreshes the comment and day tabs first, then sets both data flags so the repo loads, then
     * schedules the share button.
     */
    public void refreshAllTabs() {
        refreshExcellentCommentTab();
        refreshYesterdayTab();
        onDataReady();
        updateShareVisibility(true);
    }
}
