/*
 * Shows one company's detail screen: a header with live quote figures, a toggle for the user's
 * optional list, an ad banner and a tabbed pager of company content, where some tabs sit behind a
 * paid lock. onViewCreated reads the company id from the arguments and, when online, calls
 * loadData. loadData fetches the full company once, which builds the tabs, lock state and header,
 * and also fetches the quote detail. An Interval then re-fetches the quote detail from onResume
 * until onStop. For a non-VIP user whose status is not unlocked, state 1000 of the
 * DnMultiStateLayout covers the pager while a research or column tab is current, and
 * setScrollEnabled(false) makes the coordinator layout consume touches. EventBus events for login,
 * payment, unlock, gift-pack dismissal and optional-list changes update that lock state and the
 * toggle.
 */
package com.galnera.module.choicev2.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseFragment;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.Toasts;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.interval.Interval;
import com.galnera.component.interval.OnNextEventListener;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.choicev2.company.column.CompanyColumnFragment;
import com.galnera.module.choicev2.company.news.CompanyNewsListFragment;
import com.galnera.module.choicev2.corporate.repo.CorporateDataRepo;
import com.galnera.module.choicev2.datarepo.ChoiceDataRepo;
import com.galnera.module.choicev2.main.DelayedTaskHelper;
import com.galnera.module.choicev2.main.ProGiftPackDialogFragment;
import com.galnera.module.choicev2.main.ProUnlockFragment;
import com.galnera.module.choicev2.main.bean.Company;
import com.galnera.module.choicev2.main.bean.LockStatus;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.utils.ArticleJudge;
import com.galnera.utils.LoginManager;
import com.galnera.utils.MiniProgramUtils;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.db.sp.SpHelper;
import com.galnera.widget.ExposureViewPager;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.dispatchoverlay.ChoicePermissionOverlayView;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import com.galnera.module.choicev2.company.FragmentLayoutProvider;
import com.galnera.component.event.Event;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class CompanyDetailFragment extends BaseFragment implements FragmentLayoutProvider {

    // 投研
    public static final int TAB_VALUE_LIST = 0;
    // 专栏
    public static final int TAB_COLUMN = 1;
    // 新闻
    public static final int TAB_NEWS = 2;
    // 公告
    public static final int TAB_ANNOUNCEMENT = 3;
    // 财务
    public static final int TAB_FINANCE = 4;
    // 资料
    public static final int TAB_COMPANY_DATA = 5;

    public static final int ENTRY_PRIMARY = 1;
    public static final int ENTRY_SECONDARY = 2;

    /**
     * Lock status from the latest company info response, or a locally built unlocked one after an
     * unlock event. It is null until the first load, and null counts as locked in updateLockState
     * and loadCompanyInfo.
     */
    private LockStatus status;
    private String companyId;
    /**
     * Set only when showAd receives an ad with a picture path; handleAdClick does nothing while it
     * is null.
     */
    private Company.Ad ad;

    /**
     * Whether the company is in the user's optional list. updateOptionalButton reads it, and
     * toggleOptional flips it before its request completes.
     */
    private boolean selected;

    /**
     * Each of these stays null until setupViewPager creates its tab. The research, column and
     * announcement tabs depend on company data and may never be created, so every caller checks
     * for null first.
     */
    private ValueListFragment valueListFragment;
    private CompanyColumnFragment columnFragment;
    private CompanyNewsListFragment newsFragment;
    private CompanyAnnouncementFragment announcementFragment;
    private CompanyDetailWebViewFragment dataWebFragment;
    private CompanyDetailWebViewFragment financeWebFragment;

    /**
     * fragments and titles are parallel lists: the title at index i labels the fragment at index
     * i. trackTabClick and the tab listener read titles by pager position.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Created once by initTaskHelper; the null check there keeps a repeated company load from
     * starting a second helper.
     */
    private DelayedTaskHelper taskHelper;

    /**
     * 自动刷新公司行情，每3秒刷新一次
     */
    private Interval interval;

    /**
     * Reused buffer that getLocationOnScreen fills on each touch of the holder view.
     */
    private int[] location = new int[2];

    @Bind(R.id.holder_view)
    View mHolderView;
    @Bind(R.id.status_bar_view)
    View mStatusBarView;
    @Bind(R.id.header_view)
    View mHeaderView;
    @Bind(R.id.coordinator_layout)
    View mCoordinatorLayout;
    @Bind(R.id.toolbar_layout)
    CollapsingToolbarLayout mToolbarLayout;
    @Bind(R.id.appbar)
    AppBarLayout mAppBarLayout;
    @Bind(R.id.fl_back_wrapper)
    View mBackWrapperView;
    @Bind(R.id.multi_state_layout)
    DnMultiStateLayout mMultiStateLayout;
    @Bind(R.id.tv_company_value)
    TextView mSharePriceTv;
    @Bind(R.id.tv_company_data)
    TextView mRisingAndFallingPricesTv;
    @Bind(R.id.tv_company_percent)
    TextView mQuoteChangeTv;
    @Bind(R.id.tv_company_unopened)
    TextView mOpeningAndClosingTimeTv;
    @Bind(R.id.tv_today_open_value)
    TextView mTodayOpenTv;
    @Bind(R.id.tv_highest_value)
    TextView mHighestTv;
    @Bind(R.id.tv_deal_value)
    TextView mDealTv;
    @Bind(R.id.tv_yesterday_earning_value)
    TextView mYesterdayHarvestTv;
    @Bind(R.id.tv_lowest_value)
    TextView mMinimumTv;
    @Bind(R.id.tv_amplitude_value)
    TextView mAmplitudeTv;
    @Bind(R.id.tv_change_hand_value)
    TextView mExchangeTv;
    @Bind(R.id.tv_market_profit_value)
    TextView mMarketSurplusTv;
    @Bind(R.id.tv_market_value_value)
    TextView mMarketValueTv;
    @Bind(R.id.ll_optional_real)
    View mOptionalRealLl;
    @Bind(R.id.tv_optional_text_real)
    TextView mOptionalTextRealTv;
    @Bind(R.id.tv_optional_plus_sign_text_real)
    View mOptionalPlusSignTextRealTv;
    @Bind(R.id.tv_company_name)
    TextView mCompanyNameTv;
    @Bind(R.id.tv_market_type)
    TextView mMarketTypeTv;
    @Bind(R.id.tv_symbol)
    TextView mSymbolTv;
    @Bind(R.id.frameLayout)
    View mWrapperView;
    @Bind(R.id.iv_recommend_position)
    ImageView mRecommendPositionIv;
    @Bind(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @Bind(R.id.viewpager)
    ExposureViewPager mViewPager;
    @Bind(R.id.iv_new)
    View mNewIv;

    /**
     * Kept in a field so onDestroyView can remove the same instance that setupViewPager added.
     */
    private ExposureViewPager.ExposureListener pageExposureListener;

    /**
     * The tab value should be one of the TAB_* constants. selectTab maps that constant to a pager
     * index once the tabs exist, because the index depends on which tabs the company gets.
     */
    public static CompanyDetailFragment newInstance(@NonNull String companyId, int tabPosition) {
        CompanyDetailFragment fragment = new CompanyDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_id", companyId);
        bundle.putInt("com.galnera.arg_tab", tabPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_company_detail;
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * setupMultiState registers state 1000 and the retry listener before the first setState.
     * bindClicks runs before any data arrives, so the back button and optional button work while
     * loading.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Without arguments the id is an empty string. Every loader then skips its request, and
        // the loading state stays on screen.
        companyId = getArguments() == null ? "" : getArguments().getString("com.galnera.arg_id");
        setupMultiState();
        bindClicks();

        // Offline, no request is made. The network-error view's click handler, onRetryClick,
        // retries later.
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadData();
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    /**
     * Passing false installs a coordinator touch listener that returns true, which consumes
     * touches. Passing true installs one that returns false, so touches proceed. Each call
     * replaces the previous listener, and the same flag is forwarded to the research and column
     * fragments when they exist.
     */
    @Override
    public void setScrollEnabled(boolean locked) {
        if (mCoordinatorLayout != null) {
            mCoordinatorLayout.setOnTouchListener((v, event) -> onTouchIntercept(locked, v, event));
        }
        if (null != valueListFragment) {
            valueListFragment.setScrollEnabled(locked);
        }
        if (null != columnFragment) {
            columnFragment.setScrollEnabled(locked);
        }
    }

    /**
     * 状态：0 内容，1 空，2 加载中，3 错误，4 无网络，1000 付费权限遮罩
     */
    private void setupMultiState() {
        // Animation duration used when the layout switches between states.
        mMultiStateLayout.setAnimDuration(140);
        // Registers state 1000 with the permission overlay view. updateLockState and the event
        // handlers test getState() == 1000 to know whether the overlay is showing.
        mMultiStateLayout.putCustomStateView(1000, new ChoicePermissionOverlayView(getContext()));
        // Only the error and network-error views get a click handler, and it routes taps to
        // onRetryClick.
        mMultiStateLayout.setOnStateViewCreatedListener((view, state) -> {
            if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                view.setOnClickListener(v -> onRetryClick(v));
            }
        });
    }

    /**
     * The interval is built here rather than in onViewCreated so it exists before onResume
     * subscribes it. Each tick calls loadCompanyDetail, which refreshes only the quote fields.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        (interval = new Interval(0L, 3L, TimeUnit.SECONDS)).bindLifeCycle(this, FragmentEvent.STOP)
                .addOnNextEventListener(new OnNextEventListener() {
                    @Override
                    public void onNext() {
                        loadCompanyDetail();
                    }
                });

        BaseUMTracker.track("company_detail_page", "点击公司详情页浏览量");
    }

    /**
     * Returns true when locked is false, so the coordinator layout consumes the event; when locked
     * is true the event passes on.
     */
    private static boolean onTouchIntercept(boolean locked, View v, MotionEvent event) {
        return !locked;
    }

    /**
     * 加载公司详情并赋值和绘图
     */
    private void loadCompanyInfo() {
        // Full load used for the first display and for retries. It builds the tab pager, so it is
        // not polled. The subscription ends at DESTROY_VIEW, so callbacks never touch views that
        // are already destroyed.
        if (ObjectUtils.isNotEmpty(companyId)) {
            ChoiceDataRepo.newInstance().getCompanyInfo(companyId, false)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<Company>>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failed request shows the error view, which retries through
                            // onRetryClick when tapped.
                            mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                        }

                        @Override
                        public void onNext(Response<HttpResponse<Company>> response) {
                            // A response with no body or no data shows the empty state rather than
                            // the error state.
                            if (null == response || null == response.body() || null == response.body().data) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                                return;
                            }
                            Company mCompany = response.body().data;
                            // status must be set before setupViewPager, because the research,
                            // column and important-change fragments are created with it.
                            status = mCompany.lock_status;
                            setupStatusBar();
                            setupViewPager(mCompany);
                            selected = mCompany.selected;
                            updateOptionalButton();
                            showAd(mCompany.ad);
                            mSymbolTv.setText(mCompany.symbol);
                            mCompanyNameTv.setText(mCompany.name);
                            // The company name goes into the announcement fragment's arguments
                            // after that fragment has been created. A new Bundle is attached when
                            // the fragment has none.
                            if (announcementFragment != null) {
                                Bundle bundle = announcementFragment.getArguments();
                                if (null == bundle) {
                                    bundle = new Bundle();
                                    announcementFragment.setArguments(bundle);
                                }
                                bundle.putString("com.galnera.arg_string", mCompany.name);
                            }
                            mMarketTypeTv.setText(mCompany.marketType);
                            mMarketTypeTv.setVisibility(TextUtils.isEmpty(mCompany.marketType) ? View.GONE : View.VISIBLE);
                            if (ObjectUtils.isNotEmpty(mCompany.tagList) && ObjectUtils.isNotEmpty(valueListFragment)) {
                                valueListFragment.selectFirstTag(mCompany.tagList);
                            }
                            if (ObjectUtils.isNotEmpty(dataWebFragment)) {
                                dataWebFragment.setUrl(mCompany.basicInfoUrl);
                            }
                            if (ObjectUtils.isNotEmpty(financeWebFragment)) {
                                financeWebFragment.setUrl(mCompany.financialViewUrl);
                            }
                            // Without VIP or an unlocked status, updateLockState shows overlay
                            // 1000 only if the current tab is research or column, while the scroll
                            // lock applies whatever the tab. Example: status is null, the user is
                            // not VIP and the pager opens on news; the content state shows, but
                            // coordinator touches are consumed.
                            boolean paid = status != null && status.isUnlocked();
                            if (UserManager.get().isVip() || paid) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                            } else {
                                updateLockState();
                                setScrollEnabled(false);
                            }
                            // Runs for every user; showGiftPackDialog acts only when
                            // lock_status.status is 2.
                            showGiftPackDialog(mCompany);
                            initTaskHelper();
                        }
                    });
        }
    }

    /**
     * Re-reads the company info, with true as the second argument, after gift-pack dismissal or
     * login so that a changed lock status is picked up. It does not rebuild the tabs. A response
     * without lock_status leaves the current status untouched.
     */
    private void refreshLockStatus() {
        if (TextUtils.isEmpty(companyId)) {
            return;
        }
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        ChoiceDataRepo.newInstance().getCompanyInfo(companyId, true)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<Company>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<Company>> response) {
                        if (null == response || null == response.body() || null == response.body().data) {
                            return;
                        }
                        Company mCompany = response.body().data;
                        if (null == mCompany.lock_status) {
                            return;
                        }
                        status = mCompany.lock_status;
                        // Once unlocked, updateLockState clears a showing overlay because status
                        // is now unlocked. Scrolling is then re-enabled and the research list
                        // reapplies its lock status. When still locked, the unlock dialog may be
                        // offered again.
                        if (mCompany.lock_status.isUnlocked()) {
                            if (null != mMultiStateLayout && mMultiStateLayout.getState() == 1000) {
                                updateLockState();
                            }
                            setScrollEnabled(true);
                            refreshValueList();
                            return;
                        }
                        showGiftPackDialog(mCompany);
                    }
                });
    }

    /**
     * 只加载详情，不加载公司的全部数据，为了更新详情轮询所用
     */
    private void loadCompanyDetail() {
        // Called once from loadData and then on every interval tick. It updates only the header
        // quote texts and colors. Empty responses are ignored, so a failed tick leaves the
        // previous values on screen.
        if (ObjectUtils.isNotEmpty(companyId)) {
            ChoiceDataRepo.newInstance().getCompanyDetail(companyId)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<Company>>>(true) {
                        @Override
                        public void onNext(Response<HttpResponse<Company>> response) {
                            if (null == response || null == response.body() || null == response.body().data) {
                                return;
                            }
                            Company data = response.body().data;
                            mSharePriceTv.setText(data.getShowTextBySharePrice());
                            // When the quote change equals the default_show placeholder it is
                            // shown as it is. Otherwise it is formatted with value_percent_sign,
                            // so the placeholder never gets a percent sign.
                            mQuoteChangeTv.setText(TextUtils.equals(data.getShowTextByQuoteChange(), getString(R.string.default_show))
                                    ? getString(R.string.default_show) : getString(R.string.value_percent_sign, data.getShowTextByQuoteChange()));
                            mRisingAndFallingPricesTv.setText(data.risingAndFallingPrices);
                            mOpeningAndClosingTimeTv.setText(data.openingAndClosingTime);
                            // One color from getShowColorByQuoteChange is applied to the price,
                            // the change and the change percent, so the three always agree.
                            int color = ContextCompat.getColor(getContext(), data.getShowColorByQuoteChange());
                            mSharePriceTv.setTextColor(color);
                            mQuoteChangeTv.setTextColor(color);
                            mRisingAndFallingPricesTv.setTextColor(color);
                            mTodayOpenTv.setText(data.todayOpens);
                            mHighestTv.setText(data.highest);
                            mDealTv.setText(data.amount);
                            mYesterdayHarvestTv.setText(data.yesterdayHarvest);
                            mMinimumTv.setText(data.minimum);
                            mAmplitudeTv.setText(data.getShowTextByAmplitude());
                            mExchangeTv.setText(data.exchange);
                            mMarketSurplusTv.setText(data.marketSurplus);
                            mMarketValueTv.setText(data.marketValue);
                        }

                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    /**
     * 加载所有网络数据
     */
    private void loadData() {
        // The two requests are not chained, so the quote fields may be filled before or after the
        // tabs are built.
        loadCompanyInfo();
        loadCompanyDetail();
    }

    /**
     * Picks one target in priority order. First a mini program, when an id is set and
     * MiniProgramUtils reports it available. Next the in-app article screen, when ArticleJudge
     * accepts the ad as a normal article. Last the ad URL. With none of these, a click does
     * nothing.
     */
    private void handleAdClick() {
        if (null == ad) {
            return;
        }
        if (!TextUtils.isEmpty(ad.mini_program_id) && MiniProgramUtils.isAvailable(getContext())) {
            MiniProgramUtils.launch(getContext(), ad.mini_program_id, ad.mini_program_path);
            return;
        }
        if (ArticleJudge.isNormalArticle(ad.ad_id, ad.object_type, ad.show_type)) {
            Intent mIntent = new Intent(getContext(), ArticleDetailActivity.class);
            mIntent.putExtra("article_id", ad.ad_id);
            startActivity(mIntent);
            return;
        }
        if (!TextUtils.isEmpty(ad.url)) {
            Router.openUrlWithTitle(getContext(), ad.url, ad.title);
        }
    }

    /**
     * Turns the research and column tab texts gold, matching tabs by title text. Other tabs keep
     * whatever color the tab layout already gave them.
     */
    private void updateTabTextColors() {
        if (null == getActivity()) {
            return;
        }
        if (null == mTabLayout) {
            return;
        }
        if (mTabLayout.getTabCount() == 0) {
            return;
        }
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TextView mTextView = mTabLayout.getTitleView(i);
            if (null == mTextView || ObjectUtils.isEmpty(mTextView.getText())) {
                continue;
            }
            String text = mTextView.getText().toString();
            boolean isPaidTab = text.equals(getString(R.string.company_research_and_investment)) ||
                    text.equals(getString(R.string.company_column));
            if (isPaidTab) {
                mTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.gold_d2));
            }
        }
    }

    /**
     * 更新锁定状态，当当前位置是付费tab且没有付费，显示层级1000
     */
    private void updateLockState() {
        // Decides from the pager's current item, so the pager must already have its adapter.
        // isLockableTab returns false for an index past the tab count, which gives the content
        // state.
        if (!isLockableTab(mViewPager.getCurrentItem())) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
            return;
        }
        boolean paid = status != null && status.isUnlocked();
        if (UserManager.get().isVip() || paid) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
        } else {
            // The check avoids re-entering state 1000 when the overlay is already showing, for
            // example when swiping from the research tab to the column tab.
            if (mMultiStateLayout.getState() != 1000) {
                mMultiStateLayout.setCustomState(1000, true);
            }
        }
    }

    private void updateOptionalButton() {
        // The container is made visible on every call. It then switches between the added look
        // (grey background, no plus sign) and the add look (red background, plus sign shown).
        mOptionalRealLl.setVisibility(View.VISIBLE);
        if (selected) {
            mOptionalTextRealTv.setText(R.string.optional_added);
            int mColor = ContextCompat.getColor(getContext(), R.color.black_303030);
            mOptionalTextRealTv.setTextColor(mColor);
            ViewUtils.setVisibility(View.GONE, mOptionalPlusSignTextRealTv);
            mOptionalRealLl.setBackgroundResource(R.drawable.shape_optional_grey);
        } else {
            mOptionalTextRealTv.setText(R.string.optional_add);
            ViewUtils.setVisibility(View.VISIBLE, mOptionalPlusSignTextRealTv);
            int mColor = ContextCompat.getColor(getContext(), R.color.red_ff6060);
            mOptionalTextRealTv.setTextColor(mColor);
            mOptionalRealLl.setBackgroundResource(R.drawable.shape_optional_red);
        }
    }

    /**
     * 判断该tag是否是付费的tab
     */
    private boolean isLockableTab(int index) {
        // Paid tabs are recognized only by comparing the tab title with the research and column
        // strings, so changing those strings changes which tabs lock. Example: with tabs important
        // change, news, finance and company data, no index is lockable.
        if (index >= mTabLayout.getTabCount()) {
            return false;
        }
        TextView mTextView = mTabLayout.getTitleView(index);
        if (null == mTextView || mTextView.getText() == null) {
            return false;
        }
        String text = mTextView.getText().toString();
        if (ObjectUtils.isEmpty(text)) {
            return false;
        }
        boolean curTabNeedPay = text.equals(getString(R.string.company_research_and_investment)) ||
                text.equals(getString(R.string.company_column));
        return curTabNeedPay;
    }

    private void setSelected(boolean selected) {
        this.selected = selected;
        updateOptionalButton();
    }

    /**
     * Only the full company info is retried here. The quote fields come from loadCompanyDetail on
     * the interval's next tick.
     */
    private void onRetryClick(View v) {
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadCompanyInfo();
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    /**
     * Called by the pager's exposure listener with the pager position, not a TAB_* constant.
     */
    private void onTabSelected(int position) {
        // 设置下划线颜色，如果是付费内容就显示金色，其他显示主题色
        updateIndicatorColor(position);
        // 打点
        trackTabClick(position);
        // 设置锁定状态
        updateLockState();
    }

    /**
     * The update is applied before the result arrives: doOnSubscribe sets selected to add, and
     * onError restores !add. On success a refresh event is posted with arg_flag true. This
     * fragment's onEvent ignores flag-true events, so its own post does not apply selected a
     * second time.
     */
    private void toggleOptional(@NonNull String companyId, boolean add) {
        Observable<Response<HttpResponse<BaseModel>>> observable = CorporateDataRepo.getInstance()
                .getUserCompanyManagementObservable(companyId, add)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> setSelected(add));
        if (getContext() instanceof BaseActivity) {
            observable.compose(((BaseActivity) getContext()).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ResponseSubscriber<Response<HttpResponse<BaseModel>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                selected = !add;
                updateOptionalButton();
            }

            @Override
            public void onNext(Response<HttpResponse<BaseModel>> response) {
                Toasts.showShort(add ? R.string.add_success : R.string.optional_add_remove_success);
                Bundle bundle = new Bundle();
                bundle.putString("com.galnera.arg_company_id", CompanyDetailFragment.this.companyId);
                bundle.putBoolean("com.galnera.arg_boolean", add);
                bundle.putBoolean("com.galnera.arg_flag", true);
                EventBus.getDefault().post(new Event("com.galnera.action_refresh_company_dynamic", bundle));
            }
        });
    }

    /**
     * Maps a TAB_* constant to the index of its fragment in fragments. Example: valueListCount 0
     * and columnListCount 3 give fragments column, important change, news and so on, so TAB_NEWS
     * becomes index 2. An unknown constant, or a tab that was never created (such as
     * TAB_ANNOUNCEMENT for the us_stock market), leaves index 0. Exceptions are printed and
     * swallowed.
     */
    private void selectTab(int position) {
        try {
            if ((mViewPager == null) || (mViewPager.getAdapter() == null) || (mViewPager.getAdapter().getCount() == 0)) {
                return;
            }
            if (ObjectUtils.isEmpty(fragments)) {
                return;
            }
            int index = 0;
            if (position == TAB_VALUE_LIST && null != valueListFragment) {
                index = fragments.indexOf(valueListFragment);
            } else if (position == TAB_COLUMN && null != columnFragment) {
                index = fragments.indexOf(columnFragment);
            } else if (position == TAB_NEWS && null != newsFragment) {
                index = fragments.indexOf(newsFragment);
            } else if (position == TAB_ANNOUNCEMENT && null != announcementFragment) {
                index = fragments.indexOf(announcementFragment);
            } else if (position == TAB_FINANCE && null != financeWebFragment) {
                index = fragments.indexOf(financeWebFragment);
            } else if (position == TAB_COMPANY_DATA && null != dataWebFragment) {
                index = fragments.indexOf(dataWebFragment);
            }
            if (index < 0) {
                index = 0;
            }
            mViewPager.setCurrentItem(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also reapplies the gold tab texts. The indicator is gold on a research or column tab;
     * otherwise it uses the day or night channel-line color chosen by Global.DAY_MODE.
     */
    private void updateIndicatorColor(int position) {
        if (null == mTabLayout) {
            return;
        }
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        updateTabTextColors();
        int mColor;
        if (isLockableTab(position)) {
            mColor = ContextCompat.getColor(getActivity(), R.color.gold_d2);
        } else {
            mColor = ContextCompat.getColor(getActivity(), Global.DAY_MODE
                    ? R.color.dn_channel_line : R.color.dn_channel_line_night);
        }
        mTabLayout.setIndicatorColor(mColor);
    }

    /**
     * Sizes the status-bar spacer to the real status bar height. The global-layout listener waits
     * until the header has a nonzero size, copies its height to the holder view, shows the
     * coordinator layout and then removes itself, so it acts once.
     */
    private void setupStatusBar() {
        int statusBarHeight = ImmersionBar.getStatusBarHeight(getActivity());

        ViewGroup.LayoutParams statusLayoutParams = mStatusBarView.getLayoutParams();
        statusLayoutParams.height = statusBarHeight;
        mStatusBarView.setLayoutParams(statusLayoutParams);

        mHeaderView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mHeaderView.getWidth() > 0 && mHeaderView.getHeight() > 0) {
                    mHeaderView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ViewGroup.LayoutParams mLayoutParams = mHolderView.getLayoutParams();
                    mLayoutParams.height = mHeaderView.getHeight();
                    mHolderView.setLayoutParams(mLayoutParams);
                    mCoordinatorLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // Collapsed toolbar height is the status bar height plus 54 dp. Example: a 72 px status
        // bar at density 3 gives 72 + 162 = 234 px.
        mToolbarLayout.setMinimumHeight(statusBarHeight + ConvertUtils.dp2px(54));
    }

    private void bindClicks() {
        ViewClick.clicks(mBackWrapperView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (null != getActivity()) {
                    getActivity().finish();
                }
            }
        });
        ViewClick.clicks(mOptionalRealLl).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (null == getContext()) {
                    return;
                }
                // When LoginManager.checkLogin returns false the toggle is skipped.
                if (!LoginManager.checkLogin(getContext())) {
                    return;
                }
                // Passes the inverse of selected, so a click adds a company that is not selected
                // and removes one that is.
                toggleOptional(companyId, !selected);
            }
        });
        ViewClick.clicks(mWrapperView).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                handleAdClick();
            }
        });

        // Touches on the holder view are hit-tested in raw screen coordinates and forwarded with
        // performClick to the back button, the optional button or the ad banner. Returning true
        // consumes the touch; any other touch falls through.
        mHolderView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                float x = event.getRawX();
                float y = event.getRawY();
                int mHeight = ImmersionBar.getStatusBarHeight(getActivity());

                // Back region: from the left edge across the back wrapper's width, and from the
                // bottom of the status bar down by the wrapper's height.
                if (x > 0 && x < mBackWrapperView.getWidth() && y > mHeight && y < mBackWrapperView.getHeight() + mHeight) {
                    mBackWrapperView.performClick();
                    return true;
                } else if ((x > (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(76))
                        && x < (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(16)))
                        && (y > (mHeight + ConvertUtils.dp2px(14))
                        && y < (mHeight + ConvertUtils.dp2px(38)))) {
                    // The optional-button region is a fixed box: x between screen width − 76 dp
                    // and − 16 dp, and y between status bar + 14 dp and + 38 dp. Example: a 1080
                    // px screen at density 3 with a 72 px status bar gives x 852 to 1032 and y 114
                    // to 186.
                    mOptionalRealLl.performClick();
                    return true;
                }

                // The banner bounds come from its current on-screen location, so the check follows
                // the banner as the layout moves.
                mWrapperView.getLocationOnScreen(location);
                if ((x > location[0] && x < (location[0] + mWrapperView.getWidth()))
                        && (y > location[1] && y < (location[1] + mWrapperView.getHeight()))) {
                    mWrapperView.performClick();
                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Tab order: research (valueListCount > 0), column (columnListCount > 0), important changes,
     * news, announcement (not for the market matching R.string.us_stock), finance, company data.
     * The number of tabs therefore ranges from 4 to 7.
     */
    private void setupViewPager(@NonNull Company company) {
        // isForeignMarket is true when the lowercased marketType equals R.string.us_stock, and
        // only then is the announcement tab left out. The method appends to the shared titles and
        // fragments lists.
        boolean isForeignMarket = false;
        if (ObjectUtils.isNotEmpty(company.marketType)) {
            isForeignMarket = TextUtils.equals(company.marketType.toLowerCase(), getString(R.string.us_stock));
        }

        // 投研
        if (company.valueListCount > 0) {
            titles.add(getString(R.string.company_research_and_investment));
            valueListFragment = ValueListFragment.newInstance(companyId, status);
            fragments.add(valueListFragment);
        }

        // 专栏
        if (company.columnListCount > 0) {
            titles.add(getString(R.string.company_column));
            columnFragment = CompanyColumnFragment.newInstance(companyId,status);
            fragments.add(columnFragment);
        }

        // 重要变动
        titles.add(getString(R.string.important_change));
        fragments.add(ImportantChangeFragment.newInstance(companyId, status));

        //新闻
        titles.add(getString(R.string.news));
        newsFragment = CompanyNewsListFragment.newInstance(companyId);
        fragments.add(newsFragment);

        // 公告
        if (!isForeignMarket) {
            titles.add(getString(R.string.announcement));
            announcementFragment = CompanyAnnouncementFragment.newInstance(companyId);
            fragments.add(announcementFragment);
        }

        // 财务
        titles.add(getString(R.string.finance));
        // The finance and company-data tabs share CompanyDetailWebViewFragment with different
        // second arguments (1 and 0). loadCompanyInfo sets their URLs after this method returns.
        financeWebFragment = CompanyDetailWebViewFragment.newInstance(companyId, 1);
        fragments.add(financeWebFragment);

        // 公司资料
        titles.add(getString(R.string.company_data));
        dataWebFragment = CompanyDetailWebViewFragment.newInstance(companyId, 0);
        fragments.add(dataWebFragment);

        com.galnera.module.topic.adapter.TopicPagerAdapter mPagerAdapter = new com.galnera.module.topic.adapter.TopicPagerAdapter(getChildFragmentManager(), fragments, titles);
        // 6 offscreen pages keep all 7 possible tabs alive, so URLs and arguments set later reach
        // existing fragments.
        mViewPager.setOffscreenPageLimit(6);
        mViewPager.setAdapter(mPagerAdapter);
        // The exposure listener drives onTabSelected, which handles tracking, indicator color and
        // lock state. The page-change listener added below only recolors the indicator.
        pageExposureListener = (position) -> onTabSelected(position);
        mViewPager.addExposureListener(pageExposureListener);
        ThemeUtils.refreshTabLayout(mTabLayout);
        mTabLayout.setViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updateIndicatorColor(position);
            }
        });
        boolean finalIsForeignMarket = isForeignMarket;
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The last tab is always company data, since dataWebFragment is added last.
                // Selecting it saves the click time and hides the new marker.
                if (position == titles.size() - 1) {
                    SpHelper.saveLastTabClickTime(System.currentTimeMillis());
                    mNewIv.setVisibility(View.GONE);
                }
                if (position == 1) {
                    BaseUMTracker.track("company_detail_page", "点击公司资料");
                }
                if (position == 2) {
                    BaseUMTracker.track("company_detail_page", "点击公司财务");
                }
                if (!finalIsForeignMarket && position == 3) {
                    BaseUMTracker.track("company_detail_page", "点击公司公告");
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // The requested tab is selected only after the adapter and all listeners are attached.
        if (getArguments() != null) {
            selectTab(getArguments().getInt("com.galnera.arg_tab"));
            updateIndicatorColor(getArguments().getInt("com.galnera.arg_tab"));
        }
    }

    /**
     * An ad without a picture path is ignored, so ad stays unchanged and the banner is not made
     * visible.
     */
    private void showAd(Company.Ad ad) {
        if (ObjectUtils.isEmpty(ad) || ObjectUtils.isEmpty(ad.pic_path)) {
            return;
        }
        this.ad = ad;
        mWrapperView.setVisibility(View.VISIBLE);

        // The image is requested at screen width − 32 dp with a 343:60 aspect. Example: a 1080 px
        // screen at density 3 gives width 984 and height 60 × 984 / 343 = 172.
        int width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32);
        int height = (int) (60 * width / 343f);
        ImageOptions mImageOptions = new ImageOptions().scaleType(ImageOptions.SCALE_CENTER_CROP)
                .error(ThemeUtils.getPlaceholderRes())
                .placeholder(ThemeUtils.getPlaceholderRes());
        ImageLoader.displayImage(getContext(),
                mRecommendPositionIv,
                CDNImageArguments.getUrlBySpec(ad.pic_path, width, height),
                mImageOptions);
    }

    /**
     * Guarded so the helper is created and started at most once per fragment.
     */
    private void initTaskHelper() {
        if (taskHelper != null) {
            return;
        }
        taskHelper = DelayedTaskHelper.create(this, 4);
        taskHelper.start();
    }

    /**
     * Removes the first ProUnlockFragment found in the activity's fragment manager.
     * commitAllowingStateLoss lets the removal go through even after state has been saved.
     */
    private void removeUnlockFragments() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        FragmentManager mManager = getActivity().getSupportFragmentManager();
        if (ObjectUtils.isEmpty(mManager)) {
            return;
        }

        List<Fragment> fragments = mManager.getFragments();
        if (ObjectUtils.isEmpty(fragments)) {
            return;
        }

        for (Fragment fragment : fragments) {
            if (fragment instanceof ProUnlockFragment) {
                if (ObjectUtils.isEmpty(mManager)) {
                    return;
                }
                mManager.beginTransaction()
                        .remove(fragment)
                        .commitAllowingStateLoss();
                break;
            }
        }
    }

    /**
     * Any exception from the removal is printed and swallowed, so the unlock event handler still
     * goes on to refreshValueList.
     */
    private void removeUnlockFragmentsSafely() {
        try {
            removeUnlockFragments();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds ProUnlockFragment to the activity, tagged with its simple class name;
     * removeUnlockFragments later finds it by type.
     */
    private void showUnlockDialog(Company company) {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(ProUnlockFragment.newInstance(company.lock_status, 3, companyId),
                        ProUnlockFragment.class.getSimpleName())
                .commitAllowingStateLoss();
    }

    /**
     * Acts only when lock_status.status is 2 and no fragment tagged ProGiftPackDialogFragment is
     * present. It then shows the unlock fragment. Exceptions are printed and swallowed.
     */
    private void showGiftPackDialog(Company company) {
        if (null == company) {
            return;
        }
        try {
            if (null != company.lock_status && company.lock_status.status == 2) {
                if (!ActivityUtils.isActivityAlive(getActivity())) {
                    return;
                }
                if (null != getActivity().getSupportFragmentManager().findFragmentByTag
                        (ProGiftPackDialogFragment.class.getSimpleName())) {
                    return;
                }
                showUnlockDialog(company);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets the research tab reapply the lock status after it changes; does nothing when that tab
     * was not created.
     */
    private void refreshValueList() {
        if (null != valueListFragment) {
            valueListFragment.applyLockStatus();
        }
    }

    /**
     * Maps the title at the pager position to an analytics event id. The important-change tab has
     * no id, so it is not tracked. Each matched tab is sent to both HaTracker and BaseUMTracker.
     */
    private void trackTabClick(int position) {
        String text = titles.get(position);
        if (ObjectUtils.isEmpty(text)) {
            return;
        }
        String eventId = null;
        String eventTitle = null;
        boolean mResearch = text.equals(getString(R.string.company_research_and_investment));
        boolean mProfile = text.equals(getString(R.string.company_data));
        boolean mFinance = text.equals(getString(R.string.finance));
        boolean mAnnounce = text.equals(getString(R.string.announcement));
        boolean mColumn = text.equals(getString(R.string.company_column));
        boolean mNews = text.equals(getString(R.string.news));

        if (mResearch) {
            eventId = "39";
            eventTitle = "个股（公司）详情页，点击“星桥投研“次数";
        } else if (mProfile) {
            eventId = "40";
            eventTitle = "个股（公司）详情页，点击“资料“次数";
        } else if (mFinance) {
            eventId = "41";
            eventTitle = "个股（公司）详情页，点击“财务“次数";
        } else if (mAnnounce) {
            eventId = "42";
            eventTitle = "个股（公司）详情页，点击“公告“次数";
        } else if (mColumn) {
            eventId = "49";
            eventTitle = "个股（公司）详情页，点击“专栏“次数";
        } else if (mNews) {
            eventId = "50";
            eventTitle = "个股（公司）详情页，点击“新闻”次数";
        }

        if (ObjectUtils.isEmpty(eventId) || ObjectUtils.isEmpty(eventTitle)) {
            return;
        }
        trackEvent(eventId, eventTitle);

        BaseUMTracker.track("company_detail_page", eventTitle);
    }

    /**
     * The company id is parsed with HaUtils.getParseIntSafety. Exceptions are printed and
     * swallowed, so a tracking failure does not interrupt tab switching.
     */
    private void trackEvent(@NonNull String eventId, @NonNull String eventTitle) {
        try {
            // 13：公司 id 参数
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setEventName(eventId)
                    .addCustomParam("title", eventTitle)
                    .setObject(13, HaUtils.getParseIntSafety(companyId))
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reapplies the immersion bar and the tab theme each time visibility changes.
     */
    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        initImmersionBar();
        ThemeUtils.refreshTabLayout(mTabLayout);
    }

    /**
     * The exposure listener is removed before super.onDestroyView, while mViewPager is still set.
     */
    @Override
    public void onDestroyView() {
        if (null != mViewPager) {
            mViewPager.removeExposureListener(pageExposureListener);
        }
        super.onDestroyView();
    }

    /**
     * Dispatches on the event action; each branch returns after handling its action.
     */
    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if ("com.galnera.actions_dismiss_pro_gift_pack".equals(event.getAction())) {
            refreshLockStatus();
            return;
        }
        if ("com.galnera.actions_dismiss_pro_gift_pack_with_received".equals(event.getAction())) {
            refreshLockStatus();
            return;
        }

        if ("com.galnera.action_refresh_company_dynamic".equals(event.getAction())) {
            // Events with arg_flag true, such as the one toggleOptional posts, are ignored.
            // Flag-false events from elsewhere set selected directly.
            boolean refresh = event.getBundle().getBoolean("com.galnera.arg_flag");
            if (!refresh) {
                selected = event.getBundle().getBoolean("com.galnera.arg_boolean");
                updateOptionalButton();
            }
            return;
        }
        if ("com.galnera.actions_important_change_show".equals(event.getAction())) {
            mNewIv.setVisibility(View.INVISIBLE);
            return;
        }
        if ("com.galnera.component.playpay.payok".equals(event.getAction())) {
            // Only product id 1 lifts the lock here. updateLockState still decides from status and
            // VIP membership, and this event changes neither.
            int productId = event.getBundle().getInt("com.galnera.arg_column_id");
            if (1 == productId) {
                updateLockState();
                setScrollEnabled(true);
            }
            return;
        }
        if ("com.galnera.action.loginsuccess".equals(event.getAction())) {
            // VIP users skip the server round trip and the overlay is cleared at once. Other
            // logged-in users refresh the lock status from the server.
            if (UserManager.get().isVip()) {
                if (null != mMultiStateLayout && mMultiStateLayout.getState() == 1000) {
                    mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                }
                setScrollEnabled(true);
            }else if(UserManager.get().isLogin()){
                refreshLockStatus();
            }
            return;
        }
        if ("com.galnera.actions_unlock_rights_success_company".equals(event.getAction())) {
            String mCompanyId = event.getBundle().getString("com.galnera.arg_id");
            // Applies only to an unlock for this company. status is replaced with a locally
            // unlocked LockStatus instead of being refetched, then the overlay, scrolling, any
            // ProUnlockFragment and the research list are updated.
            if (companyId != null && companyId.equals(mCompanyId)) {
                status = new LockStatus();
                status.unlock();
                if (mMultiStateLayout.getState() == 1000) {
                    updateLockState();
                }
                setScrollEnabled(true);
                removeUnlockFragmentsSafely();
                refreshValueList();
            }
        }
    }

    /**
     * Starts polling the quote detail; onStop stops it again, so polling pauses while the fragment
     * is stopped.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (null != interval) {
            interval.subscribe();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != interval) {
            interval.unSubscribe();
        }
    }

    @Override
    public void onPageViewEnd(long elapsedTime) {
        super.onPageViewEnd(elapsedTime);
    }
}
