/*
 * Shows a ranking page with a collapsing header and a tabbed pager, loads the ranking for one
 * period, and lets the user switch periods, share the ranking or read its rules. onCreate reads
 * the launch parameter from the intent, builds the pager with that period, sizes the status bar
 * spacer and collapse range, then requests the ranking. The reply is kept in response, handed to
 * the header binder and to each pager fragment that accepts it, and then replaces rankPeriod and
 * rankId. Scrolling the app bar fades the title in and, in day mode, blends the back and share
 * icon tint between two colors. The period list is fetched on demand and shown in a dialog whose
 * choice is passed to ArticleStartNavigator.launch; sharing needs a loaded response and a period.
 */
package com.galnera.module.hole;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.galnera.component.umtrack.base.BaseUMTracker;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.ha.v2.PageStayListener;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.userpage.widget.HXViewPager;
import com.galnera.db.sp.SpHelper;
import com.galnera.listener.AppBarStateListener;
import com.galnera.module.hole.adapter.ArticleStartPagerAdapter;
import com.galnera.module.hole.bean.HodorDataRepo;
import com.galnera.module.hole.bean.RankPeriod;
import com.galnera.module.hole.dialog.XiuStarRankIntroductionDialog;
import com.galnera.module.hole.dialog.HoleXiuStarRankPeriodDialog;
import com.galnera.module.hole.fragment.DetailArticleStarFragment;
import com.galnera.module.hole.fragment.DetailVideoStartFragment;
import com.galnera.module.hole.response.HoleXiuStarRequestResponse;
import com.galnera.module.share.HxShareInfo;
import com.galnera.umeng.ShareHelper2;
import com.galnera.utils.LogUtil;
import com.galnera.utils.Check;
import com.galnera.utils.AppUtils;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.ColorEvaluator;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.galnera.component.event.Event;

import com.galnera.component.rxextension.SubscriberExtension;

import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ArticleStarListV2Activity extends BaseActivity {

    /**
     * Filled by the generated view binder; these fields are null before binding and after unbind,
     * which is why setPeriodTitle, showErrorState and updateIconTint check views for null.
     */
    @Bind(R.id.title_layout)
    FrameLayout mTitleLayout;
    @Bind(R.id.iv_back)
    ImageView mBackIv;
    @Bind(R.id.iv_share)
    ImageView mShareIv;
    @Bind(R.id.tv_top_title)
    TextView mTitleTv;
    @Bind(R.id.view_status_bar_holder)
    View mStatusBarHolderView;
    @Bind(R.id.appbar)
    AppBarLayout mAppBarLayout;
    @Bind(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;

    @Bind(R.id.viewPager)
    HXViewPager mViewPager;
    @Bind(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @Bind(R.id.multiStateLayout)
    MultiStateLayout mMultiStateLayout;

    @Bind(R.id.cl_header_all)
    ConstraintLayout mHeaderAll;
    @Bind(R.id.tv_mine)
    TextView mMineTv;
    @Bind(R.id.tab_layout_bg)
    FrameLayout mTabBg;
    @Bind(R.id.view_holder_radius)
    View mViewHolderRadiusView;

    /**
     * Created once in setupViewPager; dispatchResponse walks its items, so a reply can only be
     * dispatched after onCreate has built the pager.
     */
    private ArticleStartPagerAdapter pagerAdapter;
    /**
     * Last launch parameter that parsed correctly; stays null if the intent carried none, in which
     * case the nowShowPeriodDialog check after a load is skipped.
     */
    private ArticleStartParameter startParameter;

    private ArticleStarHeaderViewBinder headerViewBinder;
    /**
     * Latest ranking reply; null until the first successful load, and getCurrentShareInfo returns
     * null while it is.
     */
    private HoleXiuStarRequestResponse response;

    /**
     * Id sent to reqXiuStarList; taken from the launch period, then from each applied period, and
     * left at 0 if neither exists.
     */
    private int rankId;
    private int initialTabIndex;
    private boolean started;
    private boolean showPeriodDialog;
    /**
     * Pixel distance over which the header collapses, recomputed in adjustStatusBarHeight; the
     * offset listener divides by it to get the title alpha.
     */
    private int collapseScrollRange;

    private RankPeriod rankPeriod;
    /**
     * Copy of the last fetched period list; the isSelect flag of its items is rewritten each time
     * the period dialog opens.
     */
    private ArrayList<RankPeriod> periodList;

    /**
     * Ends of the icon tint blend, read from resources in onCreate before any tint is applied.
     */
    @ColorInt
    private int startColor;
    @ColorInt
    private int endColor;
    private final ColorEvaluator colorEvaluator = ColorEvaluator.getInstance();

    /**
     * Transparent status bar with light text and no system window fitting; the layout's status bar
     * holder view reserves that space instead.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        if (mImmersionBar != null) {
            mImmersionBar
                    .transparentStatusBar()
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(false)
                    .init();
        }
    }

    @Override
    public String getCurrentPageName() {
        return "article_board";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_star_list_v2;
    }

    /**
     * Only the first call changes started; later calls return at once.
     */
    public void markStarted() {
        if (started) {
            return;
        }
        started = true;
    }

    /**
     * Puts the header in its expanded look: hidden title, icon tint fraction 1 and light status
     * bar text. onCreate calls it before any scroll event arrives.
     */
    public void resetHeaderState() {
        updateTitleAlpha(0f);
        updateIconTint(1f);
        setStatusBarDarkFont(false);
    }

    /**
     * A null period is ignored, so the previous title and id stay; otherwise the title shows
     * period_num (hidden when that is null) and both rankPeriod and rankId follow the new period.
     */
    public void applyRankPeriod(RankPeriod rankPeriod) {
        if (rankPeriod == null) {
            return;
        }
        setPeriodTitle(rankPeriod.period_num);
        this.rankPeriod = rankPeriod;
        this.rankId = rankPeriod.rank_id;
    }

    public void onPageReady() {
    }

    public void onRankIdReady(int rankId) {

    }

    /**
     * Only the rank period action is handled; it fetches the period list, and the dialog opens
     * when the list arrives.
     */
    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event == null) {
            return;
        }
        if ("com.galnera.actions_hole_req_rank_period".equals(event.getAction())) {
            requestPeriodList();
        }
    }

    /**
     * Re-applies the theme-dependent icon tint, status bar style and tab colors each time
     * visibility changes.
     */
    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        updateStatusBarStyle();
        initImmersionBar();
        ThemeUtils.refreshTabLayout(mTabLayout);
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent is parsed first because rankPeriod, rankId and initialTabIndex feed the pager
        // setup, the title and the first request below.
        parseIntent(getIntent());

        startColor = ContextCompat.getColor(this, R.color.black_303030);
        endColor = ContextCompat.getColor(this, R.color.white);

        // The retry hook is registered before the first load, so an error view created by that
        // load already reloads on click.
        initMultiStateLayout();
        // The header binder attaches to the header container before any data arrives; loadRankData
        // later hands it each reply.
        headerViewBinder = new ArticleStarHeaderViewBinder();
        headerViewBinder.attachView(mHeaderAll);
        setupViewPager();
        // Sizes the status bar spacer and computes collapseScrollRange before bindClickListeners
        // installs the offset listener that divides by it.
        adjustStatusBarHeight();
        applyRankPeriod(rankPeriod);
        resetHeaderState();
        bindClickListeners();
        loadRankData();
        onRankIdReady(rankId);
        // Each page view callback sends one analytics event built by reportPageView.
        registerOnPageViewListener(new PageStayListener() {
            @Override
            public void onPageView() {
                reportPageView();
            }
        });
    }

    /**
     * Exceptions while building or sending the event are printed and dropped, so a failed
     * analytics call does not reach the page lifecycle.
     */
    private void reportPageView() {
        try {
            HaTracker.onEvent(HaEventBuilder
                    .newBuilder()
                    .attachPage(this)
                    .setActionType(20)
                    .setEventName("pageView")
                    .addCustomParam("tracking_id", "1756b8f0707b3f3b6a7ce7706b22513c")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Status bar height can change when entering or leaving multi-window mode, so the spacer and
     * collapse range are recomputed.
     */
    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        adjustStatusBarHeight();
    }

    /**
     * A relaunch into this instance replaces the parsed parameters and reloads the ranking;
     * setupViewPager is not run again, so only the request, header and title follow the new
     * values.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
        loadRankData();
    }

    private void initMultiStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener((view, state) -> setupStateRetry(view, state));
    }

    /**
     * An extra that is missing or of another type leaves every field as it was; a parameter
     * without a period also keeps the old rankId.
     */
    private void parseIntent(Intent intent) {
        Object arg = intent.getSerializableExtra("com.galnera.arg_data");
        if (!(arg instanceof ArticleStartParameter)) {
            return;
        }
        startParameter = (ArticleStartParameter) arg;
        rankPeriod = startParameter.rankPeriod;
        initialTabIndex = startParameter.tabIndex;
        if (rankPeriod != null) {
            rankId = rankPeriod.rank_id;
        }
        showPeriodDialog = startParameter.isShowPeriodDialog;
    }

    /**
     * The pager gets its own parameter object, flagged as the new rank page with isTwin and
     * carrying only the period; the tab strip is bound to the pager before the starting tab is
     * selected.
     */
    private void setupViewPager() {
        ArticleStartParameter parameter = new ArticleStartParameter();
        parameter.isNewRankPage = true;
        parameter.isTwin = true;
        parameter.rankPeriod = rankPeriod;
        pagerAdapter = new ArticleStartPagerAdapter(getSupportFragmentManager(), parameter);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
        ThemeUtils.refreshTabLayout(mTabLayout);
        mViewPager.setCurrentItem(initialTabIndex);
    }

    /**
     * Called for each state view the multi-state layout creates.
     */
    private void setupStateRetry(View view, int state) {
        // Error and offline state views reload on click
        if (state != MultiStateLayout.STATE_ERROR && state != MultiStateLayout.STATE_NETWORK_ERROR) {
            return;
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRankData();
            }
        });
    }

    /**
     * Without a connection the network error view is shown and no request is made. The request is
     * unsubscribed at DESTROY, so a reply that arrives later does not touch destroyed views.
     */
    private void loadRankData() {
        if (!NetworkUtils.isConnected()) {
            showErrorState();
            return;
        }
        HodorDataRepo.newInstance().reqXiuStarList(rankId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<HoleXiuStarRequestResponse>>>(true) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showErrorState();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<HoleXiuStarRequestResponse>> resp) {
                        // A reply with no body or no data is ignored, leaving the current views
                        // and response untouched.
                        if (resp != null && resp.body() != null && resp.body().data != null) {
                            HoleXiuStarRequestResponse data = resp.body().data;
                            response = data;

                            // Only a new-style rank enables pager swiping and shows the tab
                            // background and rounded holder; a missing rank info is handled like
                            // an old-style rank.
                            if (data.getRankInfo() != null && data.getRankInfo().isNewRank()) {
                                mViewPager.setCanScroll(true);
                                mTabBg.setVisibility(View.VISIBLE);
                                mViewHolderRadiusView.setVisibility(View.VISIBLE);
                            } else {
                                mViewPager.setCanScroll(false);
                                mTabBg.setVisibility(View.GONE);
                                mViewHolderRadiusView.setVisibility(View.GONE);
                            }
                            // The header gets the data first, then rankPeriod takes the reply's
                            // rank info, fragments receive the reply and applyRankPeriod updates
                            // the title and rankId. If getRankInfo is null, rankPeriod becomes
                            // null and applyRankPeriod returns early, so the old title and rankId
                            // remain.
                            headerViewBinder.setData(data);
                            rankPeriod = data.getRankInfo();
                            dispatchResponse(data);
                            applyRankPeriod(rankPeriod);
                            // With nowShowPeriodDialog set, the period picker is requested after
                            // every successful load, not just the first.
                            if (startParameter != null && startParameter.nowShowPeriodDialog) {
                                requestPeriodList();
                            }
                        }
                    }
                });
    }

    /**
     * Used both when offline and when the request fails; either way the network error view, whose
     * click reloads, is shown.
     */
    private void showErrorState() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    /**
     * Only fragments implementing HoleDataCallback receive the reply; others are skipped. It calls
     * getItem for each position, so what is updated depends on the instances the adapter returns
     * there.
     */
    private void dispatchResponse(HoleXiuStarRequestResponse data) {
        int count = pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            Fragment fragment = pagerAdapter.getItem(i);
            if (fragment instanceof HoleDataCallback) {
                ((HoleDataCallback) fragment).onResponseLoaded(data);
            }
        }
    }

    private void refreshFragments() {
        ArticleStartParameter parameter = new ArticleStartParameter();
        parameter.isNewRankPage = true;
        parameter.isTwin = true;
        parameter.rankPeriod = rankPeriod;
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data", parameter);
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            Fragment fragment = pagerAdapter.getItem(i);
            if (fragment instanceof DetailArticleStarFragment) {
                DetailArticleStarFragment articleStarFragment = (DetailArticleStarFragment) fragment;
                articleStarFragment.setArguments(bundle);
                articleStarFragment.loadArguments();
            }
            if (fragment instanceof DetailVideoStartFragment) {
                DetailVideoStartFragment videoStartFragment = (DetailVideoStartFragment) fragment;
                videoStartFragment.setArguments(bundle);
                videoStartFragment.loadArguments();
            }
        }
        mViewPager.setCurrentItem(initialTabIndex);
    }

    /**
     * Back, period title and share clicks are each throttled to one per 1000 ms by ViewClick
     * before the handler runs.
     */
    private void bindClickListeners() {
        ViewClick.clicks(mBackIv, 1000L).subscribe(this::onBackClick);

        ViewClick.clicks(mTitleTv, 1000L).subscribe(this::onPeriodHistoryClick);

        ViewClick.clicks(mShareIv, 1000L).subscribe(this::onShareClick);

        // Drives header styling from scroll. Example: with collapseScrollRange 190 and an offset
        // of 95, alpha is 0.5, the title is half visible and in day mode the icons get fraction
        // 0.5. The expanded and collapsed states then force alpha to 0 or 1 and, in day mode only,
        // switch the status bar text to light or dark.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarState state, int verticalOffset) {
                // Collapse progress, capped at 1
                float alpha = (float) verticalOffset / collapseScrollRange;
                if (alpha > 1) {
                    alpha = 1;
                }
                updateTitleAlpha(alpha);
                if (Global.DAY_MODE) {
                    updateIconTint(1 - alpha);
                }

                if (state == AppBarState.EXPANDED) {
                    LogUtil.d("AppBarState-->>name-->>", state.name());
                    updateTitleAlpha(0f);
                    if (Global.DAY_MODE) {
                        setStatusBarDarkFont(false);
                    }
                } else if (state == AppBarStateListener.AppBarState.COLLAPSED) {
                    LogUtil.d("AppBarState-->>name-->>", state.name());
                    updateTitleAlpha(1f);
                    if (Global.DAY_MODE) {
                        setStatusBarDarkFont(true);
                    }
                } else {
                    LogUtil.d("AppBarState-->>offset-->>", verticalOffset + "");
                }
            }
        });

        // The rules dialog shows the video rule when the second tab is selected and the article
        // rule otherwise; clicks are throttled to one per second.
        RxView.clicks(mMineTv).throttleFirst(1, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                String normalRule = SpHelper.getArticleStarRule();
                XiuStarRankIntroductionDialog periodDetailDialog = XiuStarRankIntroductionDialog.newInstance(
                        null, true,
                        mViewPager.getCurrentItem() == 1 ? SpHelper.getVideoStarRule() : normalRule);
                periodDetailDialog.showDialog(ArticleStarListV2Activity.this, periodDetailDialog);
                BaseUMTracker.track("article_award", "\u4f5c\u55c5\u4e4b\u661f\u699c\u5355\u843d\u5730\u9875\uff0c\u70b9\u51fb\u6211\u8981\u4e0a\u699c\u7684\u6b21\u6570");
            }
        });
    }

    /**
     * Flags are added only when positive, so 0 keeps the default launch behaviour; the parameter
     * travels under the same extra key that parseIntent reads.
     */
    public static void start(@NonNull Context context, @NonNull ArticleStartParameter parameter) {
        Intent intent = new Intent(context, ArticleStarListV2Activity.class);
        intent.putExtra("com.galnera.arg_data", parameter);
        if (parameter.flags > 0) {
            intent.addFlags(parameter.flags);
        }
        context.startActivity(intent);
    }

    /**
     * The holder's params are cast to LinearLayout.LayoutParams, so it must sit in a LinearLayout.
     * Example: a 24 px status bar at density 1 gives a 74 px toolbar minimum height and a collapse
     * range of 264 - 74 = 190 px.
     */
    private void adjustStatusBarHeight() {
        int statusBarHeight = AppUtils.getStatusBarHeight(this);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mStatusBarHolderView.getLayoutParams();
        layoutParams.height = statusBarHeight;
        mStatusBarHolderView.setLayoutParams(layoutParams);

        int defaultHeight = ConvertUtils.dp2px(264);
        int toolbarHeight = statusBarHeight + ConvertUtils.dp2px(50);
        collapseScrollRange = defaultHeight - toolbarHeight;
        mToolbarLayout.setMinimumHeight(toolbarHeight);
    }

    private void onBackClick(Void unused) {
        finish();
    }

    private void onPeriodHistoryClick(Void unused) {
        requestPeriodList();
        BaseUMTracker.track("article_award", "\u4f5c\u55c5\u4e4b\u661f\u699c\u5355\u843d\u5730\u9875\uff0c\u70b9\u51fb\u5f80\u671f\u699c\u5355\u56de\u987e\u7684\u6b21\u6570");
    }

    private void onShareClick(Void unused) {
        showShareDialog();
        BaseUMTracker.track("article_award", "\u4f5c\u55c5\u4e4b\u661f\u699c\u5355\u843d\u5730\u9875\uff0c\u70b9\u51fb\u5206\u4eab\u699c\u5355\u7684\u6b21\u6570");
    }

    /**
     * Title container, title text and status bar spacer fade together, from 0 (hidden) to 1 (fully
     * shown).
     */
    private void updateTitleAlpha(float alpha) {
        ViewUtils.setAlpha(alpha, mTitleLayout, mTitleTv, mStatusBarHolderView);
    }

    /**
     * Day mode uses icon fraction 0 with dark status bar text; night mode uses fraction 1 with
     * light text.
     */
    private void updateStatusBarStyle() {
        if (Global.DAY_MODE) {
            updateIconTint(0);
            setStatusBarDarkFont(true);
        } else {
            updateIconTint(1);
            setStatusBarDarkFont(false);
        }
    }

    /**
     * Returns without tinting if the evaluator or either icon view is null. Each icon's current
     * drawable is tinted and set back on the same view.
     */
    private void updateIconTint(float fraction) {
        if (Check.isNull(colorEvaluator, mBackIv, mShareIv)) {
            return;
        }
        // Blend between the dark and the white icon color
        int color = (int) colorEvaluator.evaluate(fraction, startColor, endColor);

        Drawable backDrawable = mBackIv.getDrawable();
        backDrawable.setTint(color);
        mBackIv.setImageDrawable(backDrawable);

        Drawable shareDrawable = mShareIv.getDrawable();
        shareDrawable.setTint(color);
        mShareIv.setImageDrawable(shareDrawable);
    }

    /**
     * A null period number hides the title; otherwise it is formatted into the
     * xiu_star_period_title string and shown.
     */
    private void setPeriodTitle(String periodNum) {
        if (mTitleTv == null) {
            return;
        }
        if (periodNum == null) {
            mTitleTv.setVisibility(View.GONE);
        } else {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(getString(R.string.xiu_star_period_title, periodNum));
        }
    }

    private void setStatusBarDarkFont(boolean darkFont) {
        if (mImmersionBar != null) {
            mImmersionBar
                    .statusBarDarkFont(darkFont)
                    .init();
        }
    }

    /**
     * Tab 0 shares the text part of the reply and tab 1 the video part; any other tab, a missing
     * part or no reply yet yields null.
     */
    private HxShareInfo getCurrentShareInfo() {
        if (response == null || mViewPager == null || pagerAdapter == null) {
            return null;
        }
        int currentItem = mViewPager.getCurrentItem();
        if (currentItem == 0) {
            if (response.getText() == null) {
                return null;
            }
            return response.getText().shareInfo;
        } else if (currentItem == 1) {
            if (response.getVideo() == null) {
                return null;
            }
            return response.getVideo().shareInfo;
        }
        return null;
    }

    /**
     * The dialog opens only when both a period and share info exist. The share info is read once
     * here, so switching tabs while the dialog is shown does not change what is shared.
     */
    private void showShareDialog() {
        HxShareInfo shareInfo = getCurrentShareInfo();
        if (Check.isNull(rankPeriod, shareInfo)) {
            return;
        }

        ShareBottomDialog shareDialog = new ShareBottomDialog(this);
        shareDialog.setShareListener((dialog, media) -> shareToMedia(shareInfo, dialog, media));
        shareDialog.show();
    }

    /**
     * Copies title, description, link and image from the share info, shares to the chosen target,
     * records the target, then closes the dialog; a null share info only closes it.
     */
    private void shareToMedia(HxShareInfo shareInfo, ShareBottomDialog shareDialog, SHARE_MEDIA shareMedia) {
        ShareHelper2 shareHelper2 = new ShareHelper2(this);
        if (shareInfo == null) {
            shareDialog.dismissDialog();
            return;
        }
        shareHelper2.setTitle(shareInfo.share_title);
        shareHelper2.setContent(shareInfo.share_desc);
        shareHelper2.setLink(shareInfo.share_url);
        shareHelper2.setImageUrl(shareInfo.share_img);

        shareHelper2.setPlatform(shareMedia);
        shareHelper2.share();

        reportShareEvent(shareMedia);
        shareDialog.dismissDialog();
    }

    /**
     * Marks as selected the entry whose rank_id equals the current period's, or none when there is
     * no current period (the id stays -1); null entries are skipped. The same list object goes to
     * the dialog, so the flags stay set in periodList.
     */
    private void showPeriodDialog() {
        if (ObjectUtils.isEmpty(periodList)) {
            return;
        }
        ArrayList<RankPeriod> items = periodList;
        int selectPeriodId = -1;
        if (rankPeriod != null) {
            selectPeriodId = rankPeriod.rank_id;
        }
        for (int i = 0; i < items.size(); i++) {
            RankPeriod rankPeriod = items.get(i);
            if (rankPeriod != null) {
                rankPeriod.isSelect = rankPeriod.rank_id == selectPeriodId;
            }
        }

        HoleXiuStarRankPeriodDialog dialog = HoleXiuStarRankPeriodDialog.newInstance(items);
        dialog.setSelectPeriodListener(period -> onPeriodSelected(dialog, period));
        dialog.showDialog(this, dialog);
    }

    /**
     * The dialog is closed first in every case; a null choice or an activity that is no longer
     * alive stops there. Otherwise a fresh parameter holding only the chosen period and the
     * new-page flag is passed to ArticleStartNavigator.launch.
     */
    private void onPeriodSelected(HoleXiuStarRankPeriodDialog dialog, RankPeriod period) {
        dialog.dismissAllowingStateLoss();
        if (period == null || !ActivityUtils.isActivityAlive(this)) {
            return;
        }
        ArticleStartParameter argsData = new ArticleStartParameter();
        argsData.rankPeriod = period;
        argsData.isNewRankPage = true;
        ArticleStartNavigator.launch(this, argsData);
    }

    /**
     * Each call fetches the list again and opens the dialog on success; errors are only handled by
     * the base subscriber.
     */
    public void requestPeriodList() {
        showPeriodDialog = true;
        HodorDataRepo.newInstance().fetchXiuStarPeriodList()
                .subscribe(new ResponseSubscriber<Response<HttpResponse<List<RankPeriod>>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<List<RankPeriod>>> resp) {
                        if (resp != null
                                && resp.body() != null
                                && resp.body().data != null) {
                            periodList = new ArrayList<>(resp.body().data);
                            showPeriodDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Records one counter per share target; targets not listed here are not recorded.
     */
    private void reportShareEvent(SHARE_MEDIA shareMedia) {
        if (SHARE_MEDIA.WEIXIN == shareMedia) {
            BaseUMTracker.track("article_award", "\u4f5c\u55c5\u4e4b\u661f\u699c\u5355\u843d\u5730\u9875\uff0c\u5206\u4eab\u699c\u5355-\u5fae\u4fe1\u597d\u53cb\u7684\u6b21\u6570");
        }
        if (SHARE_MEDIA.WEIXIN_CIRCLE == shareMedia) {
            BaseUMTracker.track("article_award", "\u4f5c\u55c5\u4e4b\u661f\u699c\u5355\u843d\u5730\u9875\uff0c\u5206\u4eab\u699c\u5355-\u670b\u53cb\u5708\u7684\u6b21\u6570");
        }
        if (SHARE_MEDIA.QQ == shareMedia) {
            BaseUMTracker.track("article_award", "\u4f5c\u55c5\u4e4b\u661f\u699c\u5355\u843d\u5730\u9875\uff0c\u5206\u4eab\u699c\u5355-QQ\u7684\u6b21\u6570");
        }
        if (SHARE_MEDIA.SINA == shareMedia) {
            BaseUMTracker.track("article_award", "\u4f5c\u55c5\u4e4b\u661f\u699c\u5355\u843d\u5730\u9875\uff0c\u5206\u4eab\u699c\u5355-\u5fae\u535a\u7684\u6b21\u6570");
        }
        if (SHARE_MEDIA.MORE == shareMedia) {
            BaseUMTracker.track("article_award", "\u4f5c\u55c5\u4e4b\u661f\u699c\u5355\u843d\u5730\u9875\uff0c\u5206\u4eab\u699c\u5355-\u66f4\u591a\u7684\u6b21\u6570");
        }
    }
}
