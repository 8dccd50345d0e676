/*
 * Shows the companies the logged-in user follows in a vertical list inside a MultiStateLayout.
 * onViewCreated builds the binding and the adapter. Every time the base class reports the fragment
 * visible, loadData fetches the whole list again on an io thread and applies it on the main
 * thread. The loading and error views appear only while the adapter is empty, so a reload over a
 * list already on screen keeps that list. The request lives only as long as the view, through
 * DESTROY_VIEW, and onFocusChanged, called from outside, only toggles whether the list may hold
 * focus.
 */
package com.galnera.module.choicev2.corporate.optional;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.databinding.FragmentOptionalListBinding;
import com.galnera.module.choicev2.corporate.repo.CorporateDataRepo;
import com.galnera.module.choicev2.main.bean.Company;
import com.galnera.utils.UserManager;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The companies the user follows (the "optional" tab of the corporate value page). The list is read again
 * each time the tab becomes visible, so companies added on the company list show when the user comes back.
 * State codes: 0 content, 1 empty, 2 loading, 3 error.
 */
public class OptionalListFragment extends BaseFragment {

    /**
     * Null until onViewCreated; loadData and onFocusChanged return early while it is null, since
     * onUserVisible or the host may call them before the view exists.
     */
    private FragmentOptionalListBinding binding;
    private OptionalCompanyAdapter adapter;

    public static OptionalListFragment newInstance() {
        return new OptionalListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_optional_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentOptionalListBinding.bind(view);
        binding.multiStateLayout.setEmptyView(R.layout.layout_common_state_empty_optional_list);
        binding.multiStateLayout.setOnStateViewCreatedListener((stateView, state) -> {
            if (state == MultiStateLayout.STATE_ERROR) {
                // Tapping the error view runs loadData again; the listener is attached when the
                // error view is created, so it covers every later error.
                stateView.setOnClickListener(v -> loadData());
            }
        });
        adapter = new OptionalCompanyAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onUserVisible(boolean isFirstVisible) {
        super.onUserVisible(isFirstVisible);
        loadData();
    }

    /**
     * While the page's app bar is expanded the list may take focus; otherwise it gives it up.
     */
    public void onFocusChanged(boolean focused) {
        if (binding == null) {
            return;
        }
        binding.recyclerView.setFocusable(focused);
        if (!focused) {
            binding.recyclerView.clearFocus();
        }
    }

    private void loadData() {
        if (binding == null) {
            return;
        }
        // Without a login there is nobody whose companies could be shown.
        if (!UserManager.get().isLogin()) {
            // Only the empty view is switched on; the adapter keeps whatever rows it already held.
            binding.multiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            return;
        }
        // The spinner shows only on a first load; on a reload with companies already listed, the
        // old rows stay until the reply replaces them.
        if (adapter.getData().isEmpty()) {
            binding.multiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        }
        CorporateDataRepo.getInstance().getUserCompanyListObservable(-1, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Response<HttpResponse<List<Company>>>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<List<Company>>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed reload over a list already shown keeps the old rows and shows
                        // nothing; the error view, with its retry tap, appears only when there is
                        // nothing to show.
                        if (adapter.getData().isEmpty()) {
                            binding.multiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<List<Company>>> response) {
                        // A null response or body counts as no companies: setList receives null
                        // and the empty view shows, the same as for an empty list.
                        List<Company> list = response == null || response.body() == null ? null : response.body().data;
                        adapter.setList(list);
                        binding.multiStateLayout.setState(list == null || list.isEmpty() ? MultiStateLayout.STATE_EMPTY : MultiStateLayout.STATE_CONTENT);
                    }
                });
    }
}
