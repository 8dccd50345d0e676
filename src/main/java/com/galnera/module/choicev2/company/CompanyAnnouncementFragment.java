/*
 * Loads one company's announcements page by page. reload checks the network, resets mPage to 1,
 * shows loading and calls loadData. The adapter's load-more calls loadData directly with the
 * current mPage. Each non-empty page is shown, replacing the list on page one and appended
 * otherwise, and only then does mPage advance, so a failed load-more is asked again with the same
 * page number. The request is bound to the view's destroy event, and the error and no-network
 * views call reload on a tap.
 */
package com.galnera.module.choicev2.company;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.choicev2.bean.Announcement;
import com.galnera.module.choicev2.datarepo.ChoiceDataRepo;
import com.galnera.widget.loadmore.LoadMoreView;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.List;

import butterknife.Bind;
import cn.refactor.multistatelayout.MultiStateLayout;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Paged announcement list of one company (a tab of the company page). State codes: 0 content, 1 empty,
 * 2 loading, 4 no network; 3 and 4 retry on a tap.
 */
public class CompanyAnnouncementFragment extends BaseFragment {

    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private CompanyAnnouncementAdapter mAdapter;
    /**
     * Read from the arguments in onViewCreated. It is null when no arguments were set and is then
     * sent as is.
     */
    private String mCompanyId;
    /**
     * The next page to request, counting from 1. loadData reads it before the request, and it is
     * raised only after a non-empty answer.
     */
    private int mPage = 1;

    public static CompanyAnnouncementFragment newInstance(@NonNull String companyId) {
        Bundle args = new Bundle();
        args.putString("com.galnera.arg_id", companyId);
        CompanyAnnouncementFragment fragment = new CompanyAnnouncementFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_company_announcement;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCompanyId = getArguments() == null ? null : getArguments().getString("com.galnera.arg_id");
        mMultiStateLayout.setOnStateViewCreatedListener((stateView, state) -> {
            if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                stateView.setOnClickListener(v -> reload());
            }
        });
        mAdapter = new CompanyAnnouncementAdapter();
        // The load-more listener calls loadData without a reset, so it asks for mPage as it
        // stands.
        mAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadData);
        mRecyclerView.setAdapter(mAdapter);
        reload();
    }

    private void reload() {
        // Without a network no request goes out and mPage keeps its value. A tap on the no-network
        // view calls reload again.
        if (!NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
            return;
        }
        mPage = 1;
        mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        loadData();
    }

    /**
     * The first-page flag is taken before the request, so the answer is judged by the page it asked for.
     */
    private void loadData() {
        boolean isFirstPage = mPage == 1;
        ChoiceDataRepo.newInstance()
                .getCompanyAnnouncementList(mCompanyId, mPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Response<HttpResponse<List<Announcement>>>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<List<Announcement>>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isFirstPage) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<List<Announcement>>> response) {
                        List<Announcement> list = response == null || response.body() == null ? null : response.body().data;
                        if (ObjectUtils.isEmpty(list)) {
                            if (isFirstPage) {
                                // A first page with no items clears earlier rows before the empty
                                // state is shown, so a reload that now returns nothing leaves no
                                // old announcements in the adapter.
                                mAdapter.setList(null);
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            } else {
                                mAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                            return;
                        }
                        if (isFirstPage) {
                            mAdapter.setList(list);
                        } else {
                            mAdapter.addData(list);
                        }
                        // loadMoreComplete also runs on the first page, which resets the footer
                        // after a reload.
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                        // The page advances only here. For example, after pages 1 and 2 arrive
                        // mPage is 3, and a failed load-more of page 3 is asked again as page 3.
                        mPage++;
                    }
                });
    }
}
