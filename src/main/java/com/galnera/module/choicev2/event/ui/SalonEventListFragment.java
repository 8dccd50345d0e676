/*
 * Shows a paged list of salon events under a large image header that fades into a compact title
 * bar as the list scrolls. onViewCreated wires the multi-state container, the scroll listener,
 * pull-to-refresh and the adapter, then starts the first load or shows the network error state.
 * loadSalonList serves both refresh and load-more: it takes a cursor from the last loaded item,
 * fetches on an IO thread and applies the result on the main thread, switching the state container
 * and the adapter's load-more footer. The scroll offset and the statusBarDarkFont flag are shared
 * between the scroll callback and the status bar code.
 */
package com.galnera.module.choicev2.event.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.choicev2.datarepo.ChoiceDataRepo;
import com.galnera.module.choicev2.event.adapter.SalonEventListAdapter;
import com.galnera.module.choicev2.event.bean.SalonListResponse;
import com.galnera.utils.Utils;
import com.galnera.utils.AppUtils;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.AppConfig;
import com.galnera.utils.LogUtil;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.LoadMoreFooter;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.hxrefresh.HXRefreshWhiteHeader;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.galnera.component.rxextension.SubscriberExtension;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;

@Deprecated
public class SalonEventListFragment extends BaseFragment {
    @Bind(R.id.refresh_layout)
    HXRefreshLayout mHXRefreshLayout;
    @Bind(R.id.column_title_layout)
    LinearLayout mTitleLayout;
    @Bind(R.id.view_status_bar_holder)
    View mStatusBarHolderView;
    @Bind(R.id.tv_top_title)
    TextView mTopTitleTv;
    @Bind(R.id.iv_back_gray)
    ImageView mBackGrayIv;
    @Bind(R.id.iv_back_white)
    ImageView mBackWhiteIv;
    @Bind(R.id.iv_header_bg)
    ImageView mHeaderBg;
    @Bind(R.id.tv_column_title)
    TextView mColumnTitle;
    @Bind(R.id.tv_column_desc)
    TextView mColumnDesc;
    @Bind(R.id.tv_column_desc2)
    TextView mColumnDesc2;
    @Bind(R.id.column_multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.rv_column)
    RecyclerView mRecyclerView;
    /**
     * Page number sent with each request; a refresh sets it to 1.
     */
    private int page;

    private SalonEventListAdapter adapter;
    /**
     * Last dark-font value pushed through setStatusBarDarkFont, so the scroll callback
     * reconfigures the status bar only when the wanted value differs.
     */
    private boolean statusBarDarkFont;
    /**
     * Running sum of every vertical delta from the scroll listener, used as the list's offset from
     * its top; it starts at 0.
     */
    private int scrollY;
    private int scrollRange;
    /**
     * Fade distance in dp. Both scrollRange and the spacer header's height derive from it, which
     * keeps the fade in step with the header area.
     */
    private int alphaDistance = 130;
    private int retryCount;
    private int listType;

    public static SalonEventListFragment newInstance() {
        return new SalonEventListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_salon_event_list;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Makes the status bar transparent and lets content draw beneath it, with dark icons in day
     * mode. It is skipped when mImmersionBar has not been created.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        if (mImmersionBar != null) {
            mImmersionBar
                    .transparentStatusBar()
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(Global.DAY_MODE)
                    .init();
        }
    }

    /**
     * Each visibility change reapplies the status bar look and refreshes the list and adapter
     * through ThemeUtils.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        initImmersionBar();
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);
        ThemeUtils.refreshAdapter(adapter);
    }

    /**
     * Re-reads the status bar height and reapplies the spacer height and title margin.
     */
    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        updateTitleLayout();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initMultiState runs before any setState so the retry listener is in place when error
        // views are created. initAdapter runs before loadSalonList because the request reads the
        // adapter's data.
        initMultiState();
        initScrollListener();
        initRefresh();
        initAdapter();
        // 默认先隐藏白色返回键
        mBackWhiteIv.setVisibility(View.INVISIBLE);
        // 设置加载动画的背景色
        mMultiStateLayout.setBackgroundColor(ThemeUtils.getColor(getActivity(), R.color.dn_white));

        // Without a connection no request is made; the network error view gets its retry click
        // through bindStateViewRetry.
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadSalonList(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
        BaseUMTracker.track("salon_course_list_page", "点击沙龙课程列表页浏览量");
    }

    /**
     * The listener runs for each state view the container creates; only error views get a click
     * handler.
     */
    private void initMultiState() {
        mMultiStateLayout.setOnStateViewCreatedListener((view, state) -> bindStateViewRetry(view, state));

    }

    private void initScrollListener() {
        // 最大滑动距离（与背景渐隐变化吻合）
        scrollRange = Utils.dip2px(alphaDistance);
        updateTitleLayout();

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // If Utils.dip2px(130) gives 390 and scrollY reaches 195, alpha is 0.5. The white
                // arrow and column texts then sit at 0.5, while the status bar holder and top
                // title fade in at 0.5.
                scrollY += dy;
                LogUtil.d("ColumnRv-->>mScrollY-->>", scrollY + "");
                // Back at the top, the large header texts and white arrow are fully shown, the
                // compact title is hidden and the status bar icons go light. Each check avoids
                // re-setting values already in place.
                if (scrollY == 0) {
                    if (mBackWhiteIv.getAlpha() != 1) {
                        // 初始化状态 顶部透明 恢复黑白图标
                        mBackWhiteIv.setAlpha(1.f);
                        mColumnTitle.setAlpha(1.f);
                        mColumnDesc.setAlpha(1.f);
                        mColumnDesc2.setAlpha(1.f);
                    }
                    if (mTopTitleTv.getAlpha() != 0) {
                        mStatusBarHolderView.setAlpha(0.0f);
                        mTopTitleTv.setAlpha(0.0f);
                    }
                    if (statusBarDarkFont) {
                        setStatusBarDarkFont(false);
                    }
                }
                // Inside the fade band, the header items and the compact title move in opposite
                // directions, and each pair's alphas sum to 1.
                if (scrollY > 0 && scrollY < scrollRange) {
                    // 顶部标题渐变
                    float alpha = scrollY / ((float) scrollRange);
                    LogUtil.d("ColumnRv-->>alpha-->>", alpha + "");
                    if (alpha > 1.0f) {
                        alpha = 1.0f;
                    }
                    mBackWhiteIv.setAlpha(1.0f - alpha);
                    mColumnTitle.setAlpha(1.f - alpha);
                    mColumnDesc.setAlpha(1.f - alpha);
                    mColumnDesc2.setAlpha(1.f - alpha);

                    mStatusBarHolderView.setAlpha(alpha);
                    mTopTitleTv.setAlpha(alpha);

                    // Once the flag holds true, later scroll steps in the band skip this call.
                    if (!statusBarDarkFont) {
                        setStatusBarDarkFont(Global.DAY_MODE);
                    }
                }

                // Past the range only the end values are applied; the status bar font keeps its
                // current value.
                if (scrollY >= scrollRange) {
                    // 顶部标题完全显示
                    if (mBackWhiteIv.getAlpha() != 0) {
                        mBackWhiteIv.setAlpha(0.0f);
                        mColumnTitle.setAlpha(0.0f);
                        mColumnDesc.setAlpha(0.0f);
                        mColumnDesc2.setAlpha(0.0f);
                    }
                    if (mTopTitleTv.getAlpha() != 1.0f) {
                        mStatusBarHolderView.setAlpha(1.f);
                        mTopTitleTv.setAlpha(1.f);
                    }
                }
            }
        });

        // The back click reaches the activity only while the fragment is attached, since
        // getActivity can return null.
        ViewClick.clicks(mBackGrayIv, 1000).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
    }

    /**
     * Rebuilds the immersion bar with only the font colour changed.
     */
    private void setStatusBarDarkFont(boolean dark) {
        if (mImmersionBar != null) {
            mImmersionBar
                    .statusBarDarkFont(dark)
                    .init();
            // The flag is updated only when mImmersionBar exists. Otherwise the next scroll will
            // try again.
            statusBarDarkFont = dark;
        }
    }

    /**
     * The adapter gets a transparent spacer as its header, so the first item starts below the
     * header image area. The load-more footer asks for the next page through loadMore.
     */
    private void initAdapter() {
        // 半透白header弹性滑动优化需要把拉伸的空间先撑起来
        adapter = new SalonEventListAdapter(listType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        View view = createStatusBarHolder();
        adapter.addHeaderView(view);
        mRecyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooter());
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());
    }

    private void loadMore() {
        loadSalonList(false);
    }

    /**
     * Height is the fade distance plus the status bar. If Utils.dip2px(130) gives 390 and the
     * status bar is 72 px, the spacer is 462 px tall.
     */
    @NonNull
    private View createStatusBarHolder() {
        View view = new View(getActivity());
        view.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.tranparnt));
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Utils.dip2px(alphaDistance) + AppUtils.getStatusBarHeight(getActivity())));
        return view;
    }


    /**
     * The cursor is the pageSort of the last loaded item, or 0 when the adapter is empty or its
     * last item is null; a refresh forces page 1 and cursor 0. With a last item whose pageSort is
     * 500, a load-more requests (page, 500).
     */
    private void loadSalonList(final boolean refresh) {
        long pageSort = 0L;
        if (adapter != null
                && adapter.getData().size() > 0
                && adapter.getData().get(adapter.getData().size() - 1) != null) {
            pageSort = adapter.getData().get(adapter.getData().size() - 1).pageSort;
        }
        if (refresh) {
            page = 1;
            pageSort = 0L;
        }
        // Work runs on an IO thread and results arrive on the main thread. The subscription ends
        // when the fragment's view is destroyed, so no callback touches unbound views.
        ChoiceDataRepo.newInstance()
                .reqSalonEventList(page, pageSort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SalonListResponse>>>() {
                    // A completed refresh ends the refresh animation here; load-more instead ends
                    // through the footer calls in onNext.
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (refresh && mHXRefreshLayout != null) {
                            mHXRefreshLayout.finishRefresh();
                        }
                    }

                    // A failed refresh replaces the list with the network error view, whose retry
                    // click reloads. A failed load-more keeps the items and marks the footer as
                    // failed.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (refresh) {
                            if (mHXRefreshLayout != null) {
                                mHXRefreshLayout.finishRefresh();
                            }
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SalonListResponse>> stringResponse) {
                        if (stringResponse != null
                                && stringResponse.body() != null
                                && stringResponse.body().data != null
                                && stringResponse.body().data.datalist != null
                                && stringResponse.body().data.datalist.size() > 0) {
                            // A refresh marks the first item for the adapter and replaces the
                            // list. It also makes the state container transparent so the header
                            // image shows through, and reveals the white back arrow hidden at
                            // start.
                            if (refresh) {
                                if (stringResponse.body().data.datalist.get(0) != null) {
                                    stringResponse.body().data.datalist.get(0).isFirstItem = true;
                                }
                                adapter.setList(stringResponse.body().data.datalist);
                                if (getActivity() != null) {
                                    mMultiStateLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.tranparnt));
                                }
                                mBackWhiteIv.setVisibility(View.VISIBLE);
                                mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                            } else {
                                // Load-more appends the page and returns the footer to its idle
                                // state for the next request.
                                adapter.addData(stringResponse.body().data.datalist);
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                        } else {
                            // An empty or missing list ends paging, even on a refresh. On a
                            // refresh, the old items are cleared and the content state is shown.
                            if (refresh) {
                                adapter.setList(new ArrayList<>());
                                mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                            }
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                });
    }

    /**
     * Pull-to-refresh reloads from page 1. While the header moves, its drag percent drives
     * updateHeaderParallax.
     */
    private void initRefresh() {
        final HXRefreshWhiteHeader header = new HXRefreshWhiteHeader(getActivity());
        mHXRefreshLayout.setRefreshHeader(header);
        mHXRefreshLayout.setHeaderHeight(70);
        mHXRefreshLayout.setHeaderMaxDragRate(1.8f);
        mHXRefreshLayout.setOnRefreshListener(event -> onRefreshRequested(event));
        mHXRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                updateHeaderParallax(percent);
            }
        });
    }

    /**
     * Scale grows linearly with the pull as 1 + HEADER_SCALE_FACTOR × percent, so percent 0 leaves
     * the image at its normal size. The pivot sits at mid-width and a quarter of the height, so
     * the image grows more downward than upward. Each text shifts down by its own factor times
     * percent × 10.
     */
    private void updateHeaderParallax(float percent) {
        // mHeaderBg is null after unbind, so a late header callback returns early.
        if (mHeaderBg == null) {
            return;
        }
        float scale = 1 + AppConfig.HEADER_SCALE_FACTOR * percent;
        mHeaderBg.setPivotX(mHeaderBg.getWidth() / 2.0f);
        mHeaderBg.setPivotY(mHeaderBg.getHeight() / 4.0f);
        mHeaderBg.setScaleX(scale);
        mHeaderBg.setScaleY(scale);

        mColumnTitle.setTranslationY(AppConfig.TITLE_TRANSLATE_FACTOR * (percent * 10.f));
        mColumnDesc.setTranslationY(AppConfig.DESC_TRANSLATE_FACTOR * (percent * 10.f));
        mColumnDesc2.setTranslationY(AppConfig.DESC2_TRANSLATE_FACTOR * (percent * 10.f));
    }

    private void onRefreshRequested(RefreshLayout event) {
        loadSalonList(true);
    }

    /**
     * Uses the same connectivity check as the first load: online shows loading and refreshes,
     * offline stays on the network error view.
     */
    private void onRetryClick(View view) {
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadSalonList(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    /**
     * Both error states get the retry click; other state views get none.
     */
    private void bindStateViewRetry(View view, int state) {
        if (state == MultiStateLayout.STATE_ERROR
                || state == MultiStateLayout.STATE_NETWORK_ERROR) {
            view.setOnClickListener(v -> onRetryClick(v));
        }
    }

    /**
     * Sets the top title text, sizes the status bar holder to the status bar height and pushes the
     * column title down by 12 dp plus that height so it clears the transparent status bar. With a
     * 72 px status bar and Utils.dip2px(12) giving 36, the top margin is 108 px. The casts require
     * both views' parents to be LinearLayouts.
     */
    private void updateTitleLayout() {
        int statusBarHeight = AppUtils.getStatusBarHeight(getActivity());
        mTopTitleTv.setText(Utils.subString(getResources().getString(R.string.salon_event_list_title)));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mStatusBarHolderView.getLayoutParams();
        layoutParams.height = statusBarHeight;
        mStatusBarHolderView.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) mColumnTitle.getLayoutParams();
        titleLayoutParams.topMargin = Utils.dip2px(12) + statusBarHeight;
        mColumnTitle.setLayoutParams(titleLayoutParams);

    }
}
