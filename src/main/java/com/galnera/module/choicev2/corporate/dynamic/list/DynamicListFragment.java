/*
 * Shows a paged list of Dynamic items from one of two feeds: all companies, or the user's chosen
 * companies. It adds pull-to-refresh, load-more and a multi-state layout for loading, empty and
 * network-error views. onViewCreated reads the arguments, wires the views and presenter, then
 * loadData picks the feed. The choice comes from a forced tab in the arguments or, without one,
 * from whether the logged-in user has companies. loadDynamicList serves first pages with pageSort
 * 0 and later pages with the last non-zero pageSort already in the adapter. Each first-page choice
 * also sets the sort index on the host CorporateValueActivity, and refresh and load-more read the
 * feed back from its getSortType().
 */
package com.galnera.module.choicev2.corporate.dynamic.list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.choicev2.corporate.CorporateValueActivity;
import com.galnera.module.choicev2.corporate.dynamic.bean.Dynamic;
import com.galnera.module.choicev2.corporate.dynamic.daterepo.DynamicDataRepo;
import com.galnera.module.choicev2.corporate.repo.CorporateDataRepo;
import com.galnera.module.choicev2.main.bean.Company;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.widget.base.DnHXRefreshLayout;
import com.galnera.widget.layoutmanager.ScrollEnableLinearLayoutManager;
import com.galnera.widget.loadmore.LoadMoreView;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.List;

import com.galnera.base.presenter.ListPresenter;
import com.galnera.module.choicev2.company.FragmentLayoutProvider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.galnera.component.umtrack.base.BaseUMTracker;

public class DynamicListFragment extends BaseFragment implements FragmentLayoutProvider {

    /**
     * Marks that no tab was forced. newInstance stores it whenever forceSelectTab is false.
     */
    public static final int NO_SELECT_TAB = -1;
    private static final String EXTRA_FORCE_SELECT_TAB = "extra_force_select_tab";
    private static final String EXTRA_SELECT_TAB_INDEX = "extra_select_tab_index";
    /**
     * Kept so setScrollEnabled can switch vertical scrolling on and off.
     */
    private ScrollEnableLinearLayoutManager layoutManager;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.refresh_layout)
    DnHXRefreshLayout mRefreshLayout;
    /**
     * Created in setupRecyclerView. The load-more module, the presenter and every response
     * callback share this instance.
     */
    private DynamicListAdapter adapter;
    private RecyclerViewDivider3 itemDecoration;
    /**
     * Filled by readArguments. Without arguments these stay false and 0, and loadData falls back
     * to the company check.
     */
    private boolean forceSelectTab;
    private int selectTabIndex;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic_list;
    }

    @Override
    public boolean needLazyLoad() {
        return true;
    }

    /**
     * Order matters. The arguments must be read before loadData, and initView must create the
     * adapter before attachPresenter passes it on. Without a connection only the network-error
     * view is shown, and tapping it retries through onRetryClick.
     */
    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        initView();
        attachPresenter();
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadData();
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    private void attachPresenter() {
        // The presenter observes the view lifecycle rather than the fragment's, and each new view
        // gets a presenter holding that view's adapter.
        getViewLifecycleOwner().getLifecycle().addObserver(new ListPresenter(adapter));
    }

    private void initView() {
        initStateLayout();
        initRefreshLayout();
        setupRecyclerView();
        // Logged-out users get a list that can neither scroll nor be pulled to refresh.
        if (!UserManager.get().isLogin()) {
            setScrollEnabled(false);
        }
    }

    /**
     * A logged-in user with a non-empty company list gets the user feed and sort index 1. An empty
     * or missing list gives the all feed and index 0. A failed request shows the network-error
     * view and loads no list. Logged-out users skip the request and get the all feed.
     */
    private void checkCompanyAndLoad() {
        if (UserManager.get().isLogin()) {
            CorporateDataRepo.getInstance().getUserCompanyListObservable(-1, 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<Response<HttpResponse<List<Company>>>>bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<List<Company>>>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        }

                        @Override
                        public void onNext(Response<HttpResponse<List<Company>>> response) {
                            if (response != null && response.body() != null && !ObjectUtils.isEmpty(response.body().data)) {
                                loadDynamicList(false, 0);
                                if (getActivity() instanceof CorporateValueActivity) {
                                    ((CorporateValueActivity) getActivity()).setSortIndex(1);
                                }
                            } else {
                                loadDynamicList(true, 0);
                                if (getActivity() instanceof CorporateValueActivity) {
                                    ((CorporateValueActivity) getActivity()).setSortIndex(0);
                                }
                            }
                        }
                    });
        } else {
            loadDynamicList(true, 0);
            if (getActivity() instanceof CorporateValueActivity) {
                ((CorporateValueActivity) getActivity()).setSortIndex(0);
            }
        }
    }

    private void loadData() {
        // With a forced tab, index 0, or any user who is not logged in, gets the all feed and sort
        // index 0. For example, a forced index of 1 for a logged-out user still loads the all
        // feed. Any other index for a logged-in user gets the user feed and index 1.
        if (forceSelectTab && selectTabIndex >= NO_SELECT_TAB) {
            if (selectTabIndex == 0 || !UserManager.get().isLogin()) {
                loadDynamicList(true, 0);
                if (getActivity() instanceof CorporateValueActivity) {
                    ((CorporateValueActivity) getActivity()).setSortIndex(0);
                }
            } else {
                loadDynamicList(false, 0);
                if (getActivity() instanceof CorporateValueActivity) {
                    ((CorporateValueActivity) getActivity()).setSortIndex(1);
                }
            }
        } else {
            checkCompanyAndLoad();
        }


    }

    /**
     * isLoadAll picks the repository call. A pageSort of 0 loads a first page that replaces the
     * rows, and any other value appends. Results arrive on the main thread and stop at the
     * fragment's DESTROY event.
     */
    private void loadDynamicList(final boolean isLoadAll, long pageSort) {
        final boolean refresh = pageSort == 0;
        Observable<Response<HttpResponse<List<Dynamic>>>> observable = isLoadAll ? DynamicDataRepo.newInstance().getAllDynamicListObservable(pageSort) : DynamicDataRepo.newInstance().getUserOptionalDynamicListObservable(pageSort);
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Response<HttpResponse<List<Dynamic>>>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(
                        new ResponseSubscriber<Response<HttpResponse<List<Dynamic>>>>() {
                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                // The view fields become null once unbound, which can happen
                                // before DESTROY, so late callbacks return here.
                                if (mMultiStateLayout == null || mRefreshLayout == null || adapter == null) {
                                    return;
                                }
                                if (refresh) {
                                    mRefreshLayout.finishRefresh();
                                }
                                // Shows the empty view whenever a completed load leaves no rows,
                                // including when onNext cleared the list.
                                if (adapter != null && adapter.getItemCount() == 0) {
                                    if (mMultiStateLayout != null) {
                                        mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // A failed load-more keeps rows already shown visible and lets
                                // the footer offer another try.
                                if (!refresh) {
                                    if (adapter != null) {
                                        adapter.getLoadMoreModule().loadMoreFail();
                                    }
                                    return;
                                }
                                // A failed first page stops the refresh spinner, drops all rows
                                // and shows the empty view rather than the error view.
                                if (mMultiStateLayout == null || adapter == null) {
                                    return;
                                }
                                if (mRefreshLayout != null) {
                                    mRefreshLayout.finishRefresh();
                                }
                                adapter.setNewInstance(null);
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            }

                            @Override
                            public void onNext(Response<HttpResponse<List<Dynamic>>> response) {
                                try {
                                    // A missing or empty page clears old rows only when it is a
                                    // first page. Load-more is marked ended in both cases.
                                    if (response == null || response.body() == null || ObjectUtils.isEmpty(response.body().data)) {
                                        if (refresh && ObjectUtils.isNotEmpty(adapter.getData())) {
                                            adapter.getData().clear();
                                            adapter.notifyDataSetChanged();
                                        }
                                        adapter.getLoadMoreModule().loadMoreEnd(false);
                                        return;
                                    }
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                                    List<Dynamic> data = response.body().data;
                                    if (refresh) {
                                        Bundle args = new Bundle();
                                        // Set again on every first page, so switching feeds
                                        // updates this origin value along with the rows.
                                        args.putInt("com.galnera.arg_origin", isLoadAll ? 8006 : 8007);
                                        adapter.setArguments(args);
                                        adapter.setNewInstance(data);
                                        // Keeps load-more from firing on its own when the first
                                        // page does not fill the screen.
                                        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
                                    } else {
                                        if (ObjectUtils.isEmpty(data)) {
                                            adapter.getLoadMoreModule().loadMoreEnd(false);
                                            return;
                                        }
                                        adapter.addData(data);
                                        adapter.getLoadMoreModule().loadMoreComplete();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
    }

    /**
     * The divider goes between items, 4 units thick. Its color is read from the theme when the
     * divider is built, so a rebuild in onVisibilityChanged picks up the current theme color.
     */
    private RecyclerViewDivider3 createItemDecoration() {
        return new RecyclerViewDivider3.Builder(getContext())
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(ThemeUtils.getColor(getContext(), R.color.dn_gary_bg_1))
                .setSize(4f)
                .build();
    }

    /**
     * Scans from the last row backwards and skips null rows and rows with pageSort 0. For example,
     * rows with pageSort 120, 95 and 0 give 95. A result of 0 turns the next load into a first
     * page that replaces the list.
     */
    private long getLastPageSort() {
        if (adapter == null || ObjectUtils.isEmpty(adapter.getData())) {
            return 0;
        }
        for (int i = adapter.getData().size() - 1; i >= 0; i--) {
            Dynamic dynamic = adapter.getData().get(i);
            if (dynamic == null) {
                continue;
            }
            if (dynamic.pageSort != 0) {
                return dynamic.pageSort;
            }
        }
        return 0;
    }

    /**
     * Reaching the list end calls loadMore, which continues from getLastPageSort.
     */
    private void setupRecyclerView() {
        adapter = new DynamicListAdapter();
        layoutManager = new ScrollEnableLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        mRecyclerView.setAdapter(adapter);
        itemDecoration = createItemDecoration();
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Tapping an error view repeats the startup path: a connection check, then loadData with its
     * feed choice.
     */
    private void onRetryClick(final View view) {
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadData();
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    /**
     * Requests a page only when the host is a CorporateValueActivity. A sort type of 0 selects the
     * all feed.
     */
    private void loadMore() {
        if (getActivity() instanceof CorporateValueActivity) {
            loadDynamicList(
                    ((CorporateValueActivity) getActivity()).getSortType() == 0, getLastPageSort());
        }
    }

    /**
     * Casts the host without a type check, so only a live CorporateValueActivity host is expected
     * to reach this point. The refresh always reloads the first page of the feed its sort type
     * selects.
     */
    private void onRefresh(RefreshLayout event) {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        loadDynamicList(((CorporateValueActivity) getActivity()).getSortType() == 0, 0);
    }

    /**
     * Empty arguments leave forceSelectTab false, so loadData goes through the company check.
     */
    private static DynamicListFragment createDefaultInstance() {
        Bundle args = new Bundle();
        DynamicListFragment fragment = new DynamicListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static DynamicListFragment newInstance(boolean forceSelectTab, int selectTabIndex) {
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_FORCE_SELECT_TAB, forceSelectTab);
        // When no tab is forced, the passed index is ignored and NO_SELECT_TAB is stored instead.
        args.putInt(EXTRA_SELECT_TAB_INDEX, forceSelectTab ? selectTabIndex : NO_SELECT_TAB);
        DynamicListFragment fragment = new DynamicListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void readArguments() {
        if (getArguments() == null) {
            return;
        }
        forceSelectTab = getArguments().getBoolean(EXTRA_FORCE_SELECT_TAB);
        // Falls back to NO_SELECT_TAB when the key is absent.
        selectTabIndex = getArguments().getInt(EXTRA_SELECT_TAB_INDEX, NO_SELECT_TAB);
    }

    private void initStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener(this::onStateViewCreated);
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Only the error and network-error views retry on tap. The empty view does nothing.
     */
    private void onStateViewCreated(final View view, int state) {
        if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
            view.setOnClickListener(this::onRetryClick);
        }
    }

    /**
     * Reloads the first page of the chosen feed and records a page-view event whose label depends
     * on the feed. The host's sort index is left unchanged.
     */
    public void reloadDynamicList(boolean isLoadAll) {
        loadDynamicList(isLoadAll, 0);
        BaseUMTracker.track("focus_company_dynamic_list_page", isLoadAll ? "点击全部公司动态列表页浏览量" : "点击关注公司动态列表页浏览量");
    }

    /**
     * Null-checked so it can be called before the view is bound or after it is cleared.
     */
    public void setRefreshEnabled(boolean refreshEnabled) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnabled(refreshEnabled);
        }
    }

    /**
     * Removing the old divider before adding the new one keeps exactly one divider decoration on
     * the list.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (mRecyclerView == null) {
            return;
        }
        if (itemDecoration != null) {
            mRecyclerView.removeItemDecoration(itemDecoration);
        }
        itemDecoration = createItemDecoration();
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Turns scrolling and pull-to-refresh on or off together. setRefreshEnabled instead changes
     * the refresh layout's enabled flag.
     */
    @Override
    public void setScrollEnabled(boolean enabled) {
        if (layoutManager != null) {
            layoutManager.setVerticalScrollable(enabled);
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableRefresh(enabled);
        }
    }
}
