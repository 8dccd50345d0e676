/*
 * Shows all of the user's favorite labels in a four-column grid, with a state layout in front of
 * it. onViewCreated sets up the retry on the error view and then calls loadLabels. loadLabels sets
 * the loading state, asks FavoriteDataRepoOld for the label list and ends in the empty, content or
 * error state.
 */
package com.galnera.module.favorite;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.List;

import butterknife.Bind;
import cn.refactor.multistatelayout.MultiStateLayout;

/**
 * All labels of the user's favorites, shown under the favorites search box. State codes: 0 content,
 * 1 empty, 2 loading, 3 error (a tap retries).
 */
public class LabelAllFragment extends BaseFragment {

    private static final int SPAN_COUNT = 4;

    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private LabelAdapter mAdapter;

    public static LabelAllFragment newInstance() {
        return new LabelAllFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_label_all;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the error view gets a click listener; the click runs loadLabels again, which shows
        // the loading state before requesting.
        mMultiStateLayout.setOnStateViewCreatedListener((stateView, state) -> {
            if (state == MultiStateLayout.STATE_ERROR) {
                stateView.setOnClickListener(v -> loadLabels());
            }
        });
        mAdapter = new LabelAdapter();
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        mRecyclerView.setAdapter(mAdapter);
        loadLabels();
    }

    private void loadLabels() {
        mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        FavoriteDataRepoOld.newInstance()
                .getLabelList()
                .compose(this.<Response<HttpResponse<List<Label>>>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<List<Label>>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<List<Label>>> response) {
                        // A null response or body gives a null list, which the adapter still
                        // receives and ObjectUtils.isEmpty counts as empty, so the empty state
                        // shows rather than the error state.
                        List<Label> labels = response == null || response.body() == null ? null : response.body().data;
                        mAdapter.setList(labels);
                        mMultiStateLayout.setState(ObjectUtils.isEmpty(labels) ? MultiStateLayout.STATE_EMPTY : MultiStateLayout.STATE_CONTENT);
                    }
                });
    }
}
