/*
 * Shows a paged list of a company's dynamics in a RecyclerView under a MultiStateLayout.
 * onViewCreated reads the company id and lock status from the arguments, builds the adapter with
 * load-more, registers a ListPresenter on it and requests the first page; each later page is asked
 * for with the pageSort of the last item received, held in lastPageSort. Responses fill or extend
 * the list, or pick the empty, error or end-of-list state, and a tap on the error views requests
 * again. When the user is neither logged in nor unlocked, touches and vertical scrolling are
 * blocked through setScrollEnabled.
 */
package com.galnera.module.choicev2.company;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.choicev2.corporate.dynamic.bean.Dynamic;
import com.galnera.module.choicev2.corporate.dynamic.list.DynamicListAdapter;
import com.galnera.module.choicev2.datarepo.ChoiceDataRepo;
import com.galnera.module.choicev2.main.bean.LockStatus;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.widget.layoutmanager.ScrollEnableLinearLayoutManager;
import com.galnera.widget.loadmore.LoadMoreView;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.event.Event;
import com.galnera.base.presenter.ListPresenter;
import com.galnera.module.choicev2.company.FragmentLayoutProvider;

public class ImportantChangeFragment extends BaseFragment implements FragmentLayoutProvider {

    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.multi_state_wrapper)
    View mMultiStateLayoutWrapper;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Kept so setScrollEnabled can switch vertical scrolling after setup.
     */
    private ScrollEnableLinearLayoutManager layoutManager;
    private DynamicListAdapter adapter;
    /**
     * Paging cursor: 0 for the first request, then the pageSort of the last item of the newest
     * page.
     */
    private long lastPageSort;

    public static ImportantChangeFragment newInstance(@NonNull String companyId, @NonNull LockStatus lockStatus) {
        ImportantChangeFragment fragment = new ImportantChangeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_id", companyId);
        bundle.putSerializable("com.galnera.arg_data", lockStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_important_change;
    }

    /**
     * With blocked true, touches pass on normally and vertical scrolling is on. With false, both
     * listeners return true and vertical scrolling of the list is turned off. Each call replaces
     * the earlier listeners, and views that are still null are skipped.
     */
    @Override
    public void setScrollEnabled(boolean blocked) {
        // Touch events are consumed here when the flag is false
        if (getView() != null) {
            getView().setOnTouchListener((v, event) -> !blocked);
        }
        if (mMultiStateLayoutWrapper != null) {
            mMultiStateLayoutWrapper.setOnTouchListener((v, event) -> !blocked);
        }
        if (layoutManager != null) {
            layoutManager.setVerticalScrollable(blocked);
        }
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both fields are read before initLoadMore, which checks lockStatus, and before
        // loadDynamics, which needs companyId.
        companyId = getArguments() == null ? null : getArguments().getString("com.galnera.arg_id");
        lockStatus = getArguments() == null ? null : (LockStatus) getArguments().getSerializable("com.galnera.arg_data");
        initStateLayout();
        initLoadMore();
        // Must follow initLoadMore, since the presenter takes the adapter created there.
        addPresenter();
        loadDynamics();
    }

    /**
     * Walks the loaded items and, for each one with a company, creates a LockStatus when absent
     * and sets its status to 1 unless it reports unlocked; null items and items without a company
     * are skipped. Only the item data is changed here.
     */
    public void markLockedDynamics() {
        if (adapter == null) {
            return;
        }
        if (ObjectUtils.isEmpty(adapter.getData())) {
            return;
        }
        List<Dynamic> items = adapter.getData();
        for (Dynamic item : items) {
            if (item == null) {
                continue;
            }
            if (item.company == null) {
                continue;
            }
            if (item.company.lock_status == null) {
                item.company.lock_status = new LockStatus();
            }
            if (!item.company.lock_status.isUnlocked()) {
                item.company.lock_status.status = 1;
            }
        }
    }

    private void addPresenter() {
        getViewLifecycleOwner().getLifecycle().addObserver(new ListPresenter(adapter));
    }

    private void initStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener(this::onStateViewCreated);
    }

    private void showState(int state) {
        // The wrapper is hidden only for STATE_CONTENT, so the list shows through; every other
        // state shows it.
        mMultiStateLayoutWrapper.setVisibility(state == MultiStateLayout.STATE_CONTENT ? View.GONE : View.VISIBLE);
        mMultiStateLayout.setState(state);
    }

    private void onStateViewCreated(View view, int viewState) {
        if (viewState == MultiStateLayout.STATE_ERROR || viewState == MultiStateLayout.STATE_NETWORK_ERROR) {
            view.setOnClickListener(this::onRetryClick);
        }
    }

    /**
     * The retry keeps lastPageSort, so it asks for the page after the last one loaded, or for the
     * first page if nothing has loaded yet.
     */
    private void onRetryClick(View v) {
        if (NetworkUtils.isConnected()) {
            showState(MultiStateLayout.STATE_LOADING);
            loadDynamics();
        } else {
            showState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    /**
     * Offline, the footer is set to the failed state instead of sending a request, so load-more
     * can be tried again.
     */
    private void onLoadMore() {
        if (NetworkUtils.isConnected()) {
            loadDynamics();
        } else {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    private void initLoadMore() {
        Bundle oldParameter = new Bundle();
        oldParameter.putInt("com.galnera.arg_origin", 8004);
        adapter = new DynamicListAdapter();
        adapter.setArguments(oldParameter);
        // Load-more fires when the list scrolls to within five items of its end.
        adapter.getLoadMoreModule().setPreLoadNumber(5);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager = new ScrollEnableLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        RecyclerViewDivider3 divider = new RecyclerViewDivider3.Builder(getContext())
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(ThemeUtils.getColor(getContext(), R.color.dn_gary_bg_1))
                .setSize(4.0F)
                .build();
        mRecyclerView.addItemDecoration(divider);

        // Scrolling is blocked only when the user is not logged in and the lock status is missing
        // or not unlocked; e.g. logged out with an unlocked status leaves it open.
        boolean isLogin = UserManager.get().isLogin();
        boolean isUnlocked = lockStatus != null && lockStatus.isUnlocked();
        if (!isLogin && getView() != null && !isUnlocked) {
            setScrollEnabled(false);
        }
    }

    private String companyId;

    private LockStatus lockStatus;

    private void loadDynamics() {
        // With an empty companyId no request is made and the state layout stays as it was.
        if (ObjectUtils.isNotEmpty(companyId)) {
            // The subscription ends when the view is destroyed, so a late response does not reach
            // the adapter or the views.
            ChoiceDataRepo.newInstance()
                    .getCompanyDynamic(companyId, 2, "", lastPageSort)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<List<Dynamic>>>>() {

                @Override
                public void onNext(Response<HttpResponse<List<Dynamic>>> response) {
                    if (response != null && response.body() != null && ObjectUtils.isNotEmpty(response.body().data)) {
                        List<Dynamic> host = response.body().data;
                        if (ObjectUtils.isNotEmpty(host)) {
                            // Example: a page whose pageSort values run from 900 down to 850 sets
                            // the cursor to 850 for the next request and compares 900, its first
                            // item, with the stored value.
                            lastPageSort = host.get(host.size() - 1).pageSort;
                            long currentShow = PersistenceUtils.getCompanyDetailImportantChange();
                            long newShow = host.get(0).pageSort;
                            // A first item newer than the stored value posts the event only while
                            // the fragment is not visible; nothing here updates the stored value.
                            if (currentShow < newShow) {
                                if (!isVisible()) {
                                    EventBus.getDefault().post(new Event("com.galnera.actions_important_change_show"));
                                }
                            }
                        }
                        // An empty adapter means this is the first page, so it replaces the list
                        // and leaves the state views; otherwise the page is appended and the
                        // footer reset for the next load.
                        if (ObjectUtils.isEmpty(adapter.getData())) {
                            adapter.setList(host);
                            showState(MultiStateLayout.STATE_CONTENT);
                        } else {
                            adapter.addData(host);
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                    } else if (ObjectUtils.isNotEmpty(adapter.getData())) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else if (response != null && response.body() != null) {
                        showState(MultiStateLayout.STATE_EMPTY);
                    } else {
                        showState(MultiStateLayout.STATE_ERROR);
                    }
                }
            });
        }
    }

}
