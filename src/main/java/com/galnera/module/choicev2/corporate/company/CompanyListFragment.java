/*
 * Shows companies filtered by a category tag: a horizontal row of tags sits above a paged vertical
 * company list inside a multi-state layout that switches between loading, content, empty and error
 * views. Once the view exists, loadCategories fetches the tags, marks the first one selected and
 * calls loadCompanies for page 1. Further pages arrive through the adapter's load-more callback.
 * Both requests run on the io scheduler, deliver on the main thread and stop at view destruction.
 * categoryLoadPending decides whether a retry repeats the tag request or the company request, and
 * event-bus events can update, reorder or reload the list.
 */
package com.galnera.module.choicev2.corporate.company;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.choicev2.company.Tag;
import com.galnera.module.choicev2.company.TagAdapter;
import com.galnera.module.choicev2.corporate.repo.CorporateDataRepo;
import com.galnera.module.choicev2.main.bean.Company;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.HorizontalRecyclerView;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.layoutmanager.ScrollEnableLinearLayoutManager;
import com.galnera.widget.loadmore.LoadMoreView;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.component.event.Event;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.List;

public class CompanyListFragment extends BaseFragment {

    @Bind(R.id.recycler_view)
    DnRecyclerView mRecyclerView;
    @Bind(R.id.multi_state_layout)
    DnMultiStateLayout mMultiStateLayout;
    @Bind(R.id.horizontalRecyclerView)
    HorizontalRecyclerView mHorizontalRecyclerView;
    private CompanyListAdapter companyAdapter;
    private ScrollEnableLinearLayoutManager listLayoutManager;
    private ScrollEnableLinearLayoutManager horizontalLayoutManager;
    /**
     * Kept so onDarkModeChange can remove this exact divider before adding a recolored one.
     */
    private RecyclerViewDivider3 itemDecoration;
    private TagAdapter tagAdapter;
    /**
     * The next page to request, counted from 1. A refresh resets it to 1 and each non-empty page
     * advances it, so after pages 1 and 2 arrive it holds 3.
     */
    private int pageIndex = 1;
    /**
     * True while the tags still need loading (offline at start, a failed request, or a completed
     * request with no tags); retry then reloads tags instead of companies.
     */
    private boolean categoryLoadPending;

    public static CompanyListFragment newInstance() {
        Bundle args = new Bundle();
        CompanyListFragment fragment = new CompanyListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Flags the first company with a matching id as unlocked and moves it to the top, then redraws
     * the whole list. For example, unlocking C in [A, B, C] gives [C, A, B]. An empty id, a
     * missing adapter, empty data or no match change nothing.
     */
    private void markCompanyUnlocked(String companyId) {
        if (TextUtils.isEmpty(companyId) || companyAdapter == null || ObjectUtils.isEmpty(companyAdapter.getData())) {
            return;
        }
        List<Company> companies = companyAdapter.getData();
        int index = -1;
        for (int i = 0, count = companies.size(); i < count; ++i) {
            Company company = companies.get(i);
            if (companyId.equals(company.companyId)) {
                company.is_unlocked = true;
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        // Removing the item and inserting it at 0 keeps the other companies in their relative
        // order.
        Company unlocked = companies.remove(index);
        companies.add(0, unlocked);
        companyAdapter.notifyDataSetChanged();
    }

    /**
     * This and the two methods below skip the change once the bound layout is null or the host
     * activity is gone, which guards against a callback that arrives during teardown.
     */
    private void showContent() {
        if (mMultiStateLayout == null) {
            return;
        }
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
    }

    private void showEmpty() {
        if (mMultiStateLayout == null) {
            return;
        }
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
    }

    private void showError() {
        if (mMultiStateLayout == null) {
            return;
        }
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        // Every failure uses the network-error state, whose view gets the retry click from
        // onStateViewCreated.
        mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
    }

    /**
     * The state listener is installed here, before onViewCreated sets the first state.
     */
    private void initViews() {
        initStateListener();
        initCompanyList();
        initHorizontalList();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_company_list;
    }

    /**
     * On success, the tag row is filled, the first tag is selected and page 1 of its companies is
     * loaded. onCompleted also runs after a successful onNext, so it reports an error only if the
     * tag row is still empty, for example when the response held no tags.
     */
    private void loadCategories() {
        CorporateDataRepo.getInstance().getCategoryListObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<List<Tag>>>>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // An empty row after completion means onNext returned early, so the error
                        // view appears and retry will fetch the tags again.
                        if (null != tagAdapter && tagAdapter.getItemCount() == 0) {
                            categoryLoadPending = true;
                            showError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        categoryLoadPending = true;
                        showError();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<List<Tag>>> response) {
                        // A null response, null body or empty data changes nothing here, and
                        // onCompleted then handles the empty row.
                        if (response == null || response.body() == null || ObjectUtils.isEmpty(response.body().data)) {
                            return;
                        }
                        categoryLoadPending = false;

                        List<Tag> tagsList = response.body().data;
                        tagAdapter.setList(tagsList);
                        // get(0) cannot fail because empty data already returned above.
                        Tag firstTag = tagsList.get(0);
                        // If the first entry is null or empty, no tag is selected and no company
                        // request is sent.
                        if (ObjectUtils.isEmpty(firstTag)) {
                            return;
                        }

                        // loadCompanies reads this flag to choose the category id.
                        firstTag.selected = true;
                        loadCompanies(true);
                    }
                });
    }

    /**
     * With refresh true, page 1 is loaded and replaces the list; with false, the next page is
     * appended. Nothing happens while there are no tags.
     */
    private void loadCompanies(boolean refresh) {
        if (tagAdapter == null || ObjectUtils.isEmpty(tagAdapter.getData())) {
            return;
        }
        List<Tag> tags = tagAdapter.getData();

        // With no selected tag, categoryId stays null and the request carries a null category.
        String categoryId = null;
        for (Tag tag : tags) {
            if (tag.selected) {
                categoryId = tag.id;
                break;
            }
        }
        if (refresh) {
            pageIndex = 1;
        }
        CorporateDataRepo.getInstance().getCompanyListObservable(pageIndex, categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<List<Company>>>>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Only a refresh can switch to the empty view, so a load-more that adds
                        // nothing leaves the current list on screen.
                        if (!refresh) {
                            return;
                        }
                        // A refresh that brought no companies leaves the adapter at zero items,
                        // and the empty view is shown.
                        if (null != companyAdapter && companyAdapter.getItemCount() == 0) {
                            showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more marks only the footer as failed and keeps the list. A
                        // failed refresh replaces the screen with the error view.
                        if (!refresh && companyAdapter != null) {
                            companyAdapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            showError();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<List<Company>>> response) {
                        // pageIndex advances only when a page arrives with companies, so a page
                        // that failed is requested again with the same index.
                        if (null != response && null != response.body() && !ObjectUtils.isEmpty(response.body().data)) {
                            if (refresh) {
                                companyAdapter.setList(response.body().data);
                            } else {
                                companyAdapter.addData(response.body().data);
                            }
                            showContent();
                            pageIndex++;
                            // loadMoreComplete lets the footer ask for the next page, while an
                            // empty page calls loadMoreEnd to end loading more.
                            companyAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            if (null != companyAdapter) {
                                companyAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }
                    }
                });
    }

    /**
     * A gap of size 4 between company rows in the theme's gray background. It is rebuilt on
     * dark-mode change so the color follows the current theme.
     */
    private RecyclerViewDivider3 createItemDecoration() {
        return new RecyclerViewDivider3.Builder(getContext())
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(ThemeUtils.getResId(getContext(), R.color.dn_gary_bg_1))
                .setSize(4.0F)
                .build();
    }

    /**
     * Sets selected on every company whose id matches, skipping null entries, and redraws the list
     * once per match.
     */
    private void updateCompanySelected(@NonNull String companyId, boolean isSelected) {
        if (null == companyAdapter || ObjectUtils.isEmpty(companyAdapter.getData())) {
            return;
        }
        List<Company> data = companyAdapter.getData();
        for (Company company : data) {
            if (null == company) {
                continue;
            }
            if (companyId.equals(company.companyId)) {
                company.selected = isSelected;
                companyAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The tag row gets its own adapter, white size-8 gaps between tags and a horizontal layout
     * manager. Its tags arrive later from loadCategories.
     */
    private void initHorizontalList() {
        tagAdapter = new TagAdapter();
        mHorizontalRecyclerView.setAdapter(tagAdapter);
        RecyclerViewDivider3 tagDecoration = new RecyclerViewDivider3.Builder(getContext())
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(ThemeUtils.getColor(getContext(), R.color.dn_white))
                .setOrientation(RecyclerView.HORIZONTAL)
                .setSize(8.0F)
                .build();
        mHorizontalRecyclerView.addItemDecoration(tagDecoration);
        horizontalLayoutManager = new ScrollEnableLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mHorizontalRecyclerView.setLayoutManager(horizontalLayoutManager);
    }

    private void initCompanyList() {
        companyAdapter = new CompanyListAdapter();
        companyAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        // loadMoreCompanies is the only path that requests pages beyond the first.
        companyAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMoreCompanies());
        listLayoutManager = new ScrollEnableLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(listLayoutManager);
        mRecyclerView.setAdapter(companyAdapter);
        itemDecoration = createItemDecoration();
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Retries whichever request failed: the tags if categoryLoadPending is set, otherwise page 1
     * of companies. When offline, it stays on the network-error view and sends nothing.
     */
    private void onRetryClick(View v) {
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            if (categoryLoadPending) {
                loadCategories();
            } else {
                loadCompanies(true);
            }
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    @Override
    public boolean useEventBus() {

        return true;
    }

    private void loadMoreCompanies() {

        // When offline, the footer is marked failed at once instead of sending a request.
        if (NetworkUtils.isConnected()) {
            loadCompanies(false);
        } else {
            companyAdapter.getLoadMoreModule().loadMoreFail();
        }

    }

    /**
     * Replaces the list divider with a new one built for the current theme. The tag row's divider
     * is left as it was.
     */
    @Override
    public void onDarkModeChange(boolean change) {
        super.onDarkModeChange(change);
        if (null == mRecyclerView) {
            return;
        }
        if (itemDecoration != null) {
            mRecyclerView.removeItemDecoration(itemDecoration);
        }
        itemDecoration = createItemDecoration();
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Four actions are handled, matched by their string; events with any other action are ignored.
     */
    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (null == event) {
            return;
        }
        // A company's selection change from elsewhere is copied into the list, and an empty id is
        // ignored.
        if ("com.galnera.action_refresh_company_dynamic".equals(event.getAction())) {
            String companyId = event.getBundle().getString("com.galnera.arg_company_id");
            boolean isSelected = event.getBundle().getBoolean("com.galnera.arg_boolean");
            if (!TextUtils.isEmpty(companyId)) {
                updateCompanySelected(companyId, isSelected);
            }
        } else if ("com.galnera.ACTIONS_scroll_label".equals(event.getAction())) {
            int scrollDistance = event.getBundle().getInt("com.galnera.arg_data");
            // Scrolls the tag row sideways by the distance carried in the event, using the same
            // units smoothScrollBy takes.
            mHorizontalRecyclerView.smoothScrollBy(scrollDistance, 0);
        } else if ("com.galnera.actions_company_detail_dynamic".equals(event.getAction())) {
            // Clears the shown companies before reloading page 1, so old rows don't stay visible
            // while the request runs. An exception from clearing is only printed.
            if (ObjectUtils.isNotEmpty(companyAdapter.getData())) {
                try {
                    companyAdapter.getData().clear();
                    companyAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            loadCompanies(true);
        } else if ("com.galnera.actions_unlock_rights_success_company".equals(event.getAction())) {
            // Moves the company unlocked elsewhere to the top of the list, marked as unlocked.
            String companyId = event.getBundle().getString("com.galnera.arg_id");
            markCompanyUnlocked(companyId);
        }
    }


    /**
     * The views must be set up before any state change or request. When offline at start, no
     * request is sent, and the screen waits on the network-error view for a retry.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadCategories();
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
            categoryLoadPending = true;  //标记为true，重试时重新请求分类
        }
    }

    private void initStateListener() {
        mMultiStateLayout.setOnStateViewCreatedListener((v, state) -> onStateViewCreated(v, state));
    }

    /**
     * Only the error and network-error views get the retry click as they are created; other states
     * get no handler.
     */
    private void onStateViewCreated(View v, int state) {
        if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
            v.setOnClickListener((click) -> onRetryClick(click));
        }
    }

}
