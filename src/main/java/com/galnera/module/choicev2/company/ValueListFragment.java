/*
 * Shows a company's dynamics in a paged vertical list, filtered by a horizontal bar of tags. The
 * host passes tags in through selectFirstTag or setTags. loadDynamics finds the selected tag and
 * requests the next page using the lastPageSort cursor, and the MultiStateLayout shows loading,
 * empty or error overlays until content arrives. Taps on tags in TagViewHolder post EventBus
 * events that onEvent handles: one resets the cursor and reloads, the other scrolls the tag bar.
 * setScrollEnabled blocks touches and scrolling when the user is neither logged in nor unlocked.
 */
package com.galnera.module.choicev2.company;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.choicev2.corporate.dynamic.bean.Dynamic;
import com.galnera.module.choicev2.corporate.dynamic.list.DynamicListAdapter;
import com.galnera.module.choicev2.datarepo.ChoiceDataRepo;
import com.galnera.module.choicev2.main.bean.LockStatus;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.widget.HorizontalRecyclerView;
import com.galnera.widget.layoutmanager.ScrollEnableLinearLayoutManager;
import com.galnera.widget.loadmore.LoadMoreView;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.List;

import com.galnera.component.event.Event;
import com.galnera.base.presenter.ListPresenter;
import com.galnera.module.choicev2.company.FragmentLayoutProvider;

public class ValueListFragment extends BaseFragment implements FragmentLayoutProvider {
    @Bind(R.id.multi_state_wrapper)
    View mMultiStateLayoutWrapper;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.horizontalRecyclerView)
    HorizontalRecyclerView mHorizontalRecyclerView;

    private DynamicListAdapter dynamicAdapter;
    private TagAdapter tagAdapter;
    private ScrollEnableLinearLayoutManager recyclerLayoutManager;
    private ScrollEnableLinearLayoutManager horizontalLayoutManager;
    private LockStatus lockStatus;

    /**
     * Paging cursor holding the pageSort of the last loaded item; 0 means start from the first
     * page.
     */
    private long lastPageSort;
    private String companyId;

    /**
     * The two values are stored under the same keys that onViewCreated reads back.
     */
    public static ValueListFragment newInstance(@NonNull String id, @NonNull LockStatus lockStatus) {
        ValueListFragment fragment = new ValueListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_id", id);
        bundle.putSerializable("com.galnera.arg_data", lockStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_value_list;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments can be absent, and a null companyId makes loadDynamics return without a
        // request.
        companyId = getArguments() == null ? null : getArguments().getString("com.galnera.arg_id");
        lockStatus = getArguments() == null ? null : (LockStatus) getArguments().getSerializable("com.galnera.arg_data");
        // Order matters: initRecyclerViews reads lockStatus, and initPresenter needs the
        // dynamicAdapter that initRecyclerViews creates.
        initMultiStateLayout();
        initRecyclerViews();
        initPresenter();
    }

    /**
     * Needs a non-empty list, because element 0 is marked selected without clearing other flags.
     */
    public void selectFirstTag(List<Tag> tags) {
        tags.get(0).selected = true;
        setTags(tags);
    }

    /**
     * Before onViewCreated has created tagAdapter, the call is reposted every 16 ms until the
     * adapter exists, so the host may pass tags early.
     */
    public void setTags(List<Tag> tags) {
        if (tagAdapter == null) {
            App.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setTags(tags);
                }
            }, 16);
            return;
        }
        tagAdapter.setNewData(tags);
        loadDynamics();
    }

    private void loadDynamics() {
        // A fragment that is not visible sends no request.
        if (!isVisible()) {
            return;
        }
        List<Tag> data = tagAdapter.getData();
        // Only the first selected tag is used; with none selected, nothing is loaded.
        String tagId = null;
        for (Tag each : data) {
            if (each.selected) {
                tagId = each.id;
                break;
            }
        }
        if (ObjectUtils.isEmpty(tagId)) {
            return;
        }
        if (ObjectUtils.isEmpty(companyId)) {
            return;
        }
        // The request is bound to the view lifecycle and is dropped on DESTROY_VIEW, so callbacks
        // do not touch views that no longer exist.
        ChoiceDataRepo.newInstance()
                .getCompanyDynamic(companyId, 1, tagId, lastPageSort)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<List<Dynamic>>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // With nothing loaded yet, the whole page shows the network error overlay;
                        // otherwise only the load-more footer fails, so the list stays visible.
                        if (ObjectUtils.isEmpty(dynamicAdapter.getData())) {
                            setPageState(MultiStateLayout.STATE_NETWORK_ERROR);
                        } else {
                            dynamicAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<List<Dynamic>>> response) {
                        // An empty page after earlier pages marks the end of paging; an empty
                        // first page shows the empty state.
                        if (response == null || response.body() == null || ObjectUtils.isEmpty(response.body().data)) {
                            if (ObjectUtils.isNotEmpty(dynamicAdapter.getData())) {
                                dynamicAdapter.getLoadMoreModule().loadMoreEnd();
                            } else if (ObjectUtils.isEmpty(dynamicAdapter.getData())) {
                                setPageState(MultiStateLayout.STATE_EMPTY);
                            } else {
                                setPageState(MultiStateLayout.STATE_ERROR);
                            }
                            return;
                        }
                        List<Dynamic> data = response.body().data;
                        // The last item's pageSort becomes the cursor for the next request. For
                        // example, a page ending at pageSort 1700 makes the next call pass 1700.
                        lastPageSort = data.get(data.size() - 1).pageSort;
                        // The first page replaces the list and hides the overlay; later pages are
                        // appended and the footer is reset.
                        if (ObjectUtils.isEmpty(dynamicAdapter.getData())) {
                            dynamicAdapter.setNewData(data);
                            setPageState(MultiStateLayout.STATE_CONTENT);
                        } else {
                            dynamicAdapter.addData(data);
                            dynamicAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                });
    }

    /**
     * The overlay wrapper is hidden only for the content state and is shown for every other state.
     */
    private void setPageState(int lastMultiStateLayoutState) {
        mMultiStateLayoutWrapper.setVisibility(lastMultiStateLayoutState == MultiStateLayout.STATE_CONTENT ? View.GONE : View.VISIBLE);
        mMultiStateLayout.setState(lastMultiStateLayoutState);
    }

    /**
     * Connectivity is checked first, so a retry while offline keeps the network error overlay
     * instead of sending a request.
     */
    private void onRetryClicked(View view) {
        if (NetworkUtils.isConnected()) {
            setPageState(MultiStateLayout.STATE_LOADING);
            loadDynamics();
        } else {
            setPageState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    /**
     * Returning true consumes the touch, so touches are blocked exactly when scrolling is
     * disabled.
     */
    private static boolean shouldConsumeTouch(boolean enableScrollable, View v, MotionEvent event) {
        return !enableScrollable;
    }

    private static boolean shouldConsumeWrapperTouch(boolean enableScrollable, View v, MotionEvent event) {
        return !enableScrollable;
    }

    /**
     * Runs when MultiStateLayout creates a state view; only the two error states get the retry
     * click.
     */
    private void setupStateView(View view, int state) {
        if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
            view.setOnClickListener(this::onRetryClicked);
        }
    }

    /**
     * The presenter observes the view's lifecycle, not the fragment's, so it follows the view when
     * it is recreated.
     */
    private void initPresenter() {
        getViewLifecycleOwner().getLifecycle().addObserver(new ListPresenter(dynamicAdapter));
    }

    private void initMultiStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener(this::setupStateView);
    }

    private void initRecyclerViews() {
        // The tag adapter receives the company id through its own arguments bundle.
        tagAdapter = new TagAdapter();
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_company_id", companyId);
        tagAdapter.setArguments(bundle);
        mHorizontalRecyclerView.setAdapter(tagAdapter);
        RecyclerViewDivider3 seperatorDecor = new RecyclerViewDivider3.Builder(getContext())
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(ThemeUtils.getColor(getContext(), R.color.dn_white))
                .setMargin(0)
                .setSize(8.0F)
                .build();
        mHorizontalRecyclerView.addItemDecoration(seperatorDecor);

        Bundle dynamicBundle = new Bundle();
        dynamicBundle.putInt("com.galnera.arg_origin", 8018);
        dynamicAdapter = new DynamicListAdapter();
        dynamicAdapter.setArguments(dynamicBundle);
        // The next page is asked for when 5 rows are left to scroll.
        dynamicAdapter.getLoadMoreModule().setPreLoadNumber(5);
        dynamicAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        dynamicAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        mRecyclerView.setAdapter(dynamicAdapter);
        mRecyclerView.setNestedScrollingEnabled(true);
        recyclerLayoutManager = new ScrollEnableLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(recyclerLayoutManager);

        RecyclerViewDivider3 recyclerViewDivider = new RecyclerViewDivider3.Builder(getContext())
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(ThemeUtils.getColor(getContext(), R.color.dn_gary_bg_1))
                .setSize(4.0F)
                .build();
        mRecyclerView.addItemDecoration(recyclerViewDivider);

        // Touch and scrolling are disabled only when the user is not logged in and the lock status
        // is missing or not unlocked.
        boolean isLogin = UserManager.get().isLogin();
        boolean isUnlocked = lockStatus != null && lockStatus.isUnlocked();
        if (!isLogin && getView() != null && !isUnlocked) {
            setScrollEnabled(false);
        }
    }

    /**
     * When offline, the footer is marked failed without a request, so the user can retry from the
     * footer.
     */
    private void onLoadMore() {
        if (NetworkUtils.isConnected()) {
            loadDynamics();
        } else {
            dynamicAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * For each loaded dynamic with a company, creates a missing lock status and sets status to 1
     * when it is not unlocked; null entries and those without a company are skipped. Only the data
     * changes here, with no adapter notify call.
     */
    public void applyLockStatus() {
        if (dynamicAdapter == null) {
            return;
        }
        if (ObjectUtils.isEmpty(dynamicAdapter.getData())) {
            return;
        }
        for (Dynamic each : dynamicAdapter.getData()) {
            if (each == null) {
                continue;
            }
            if (each.company == null) {
                continue;
            }
            if (each.company.lock_status == null) {
                each.company.lock_status = new LockStatus();
            }
            if (!each.company.lock_status.isUnlocked()) {
                each.company.lock_status.status = 1;
            }
        }
    }

    /**
     * Disabling installs touch listeners that consume events on the root and the overlay wrapper,
     * and turns off scrolling on each layout manager that exists; enabling installs listeners that
     * pass events through.
     */
    @Override
    public void setScrollEnabled(boolean enableScrollable) {
        if (getView() != null) {
            getView().setOnTouchListener((v, event) -> shouldConsumeTouch(enableScrollable, v, event));
        }
        if (mMultiStateLayoutWrapper != null) {
            mMultiStateLayoutWrapper.setOnTouchListener((v, event) -> ValueListFragment.shouldConsumeWrapperTouch(enableScrollable, v, event));
        }
        if (recyclerLayoutManager != null) {
            recyclerLayoutManager.setVerticalScrollable(enableScrollable);
        }
        if (horizontalLayoutManager != null) {
            horizontalLayoutManager.setHorizontalScrollable(enableScrollable);
        }
    }

    @Override
    public void onEvent(Event actionEvent) {
        super.onEvent(actionEvent);
        // A tag change empties the list and resets the cursor to 0, so the reload starts from the
        // first page of the newly selected tag; an exception while clearing is printed and the
        // reload still runs.
        if ("com.galnera.actions_company_detail_dynamic".equals(actionEvent.getAction())) {
            //clear All from adapter and reload
            if (ObjectUtils.isNotEmpty(dynamicAdapter.getData())) {
                try {
                    dynamicAdapter.getData().clear();
                    dynamicAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            lastPageSort = 0;
            loadDynamics();
        } else if ("com.galnera.ACTIONS_scroll_label".equals(actionEvent.getAction())) {
            // The offset computed in TagViewHolder is applied as a horizontal smooth scroll, which
            // centers the tapped chip.
            int scrollX = actionEvent.getBundle().getInt("com.galnera.arg_data");
            mHorizontalRecyclerView.smoothScrollBy(scrollX, 0);
        }
    }
}
