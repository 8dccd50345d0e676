/*
 * Shows the opinions of one discussion group for an extra topic in a list, with a state layout for
 * loading, empty, error and no-network states. newInstance puts the topic title, the prefetched
 * flag and the group id into the arguments, and onViewCreated reads them back. When the list was
 * not prefetched, the fragment requests page 1 itself; otherwise it waits for showDiscuss to be
 * called with the list. showDiscuss fills the adapter and sets the loaded flag, which callers read
 * or reset through isLoaded and setLoaded, and scrollToComment finds an opinion in the adapter's
 * data by its comment id.
 */
package com.galnera.module.extrav3;

import android.os.Bundle;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import cn.refactor.multistatelayout.MultiStateLayout;
import com.blankj.utilcode.util.NetworkUtils;
import com.galnera.R;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.databinding.FragmentDiscussBinding;
import com.galnera.module.extra.bean.ExtraDiscuss;
import com.galnera.module.extra.bean.ExtraTitle;
import com.galnera.module.extra.model.ExtraDataRepo;
import com.galnera.module.extra.response.ExtraResponse;
import com.galnera.module.extrav3.adapter.ExtraDiscussAdapter;
import com.galnera.utils.ThemeUtils;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;
import java.util.ArrayList;
import java.util.List;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The discussion tab (tab type 3) of an extra topic: the opinions of one discussion group, first
 * page from the topic response when prefetched, otherwise fetched here.
 */
public class DiscussFragment extends BaseExtraFragment {
    private FragmentDiscussBinding binding;
    private ExtraDiscussAdapter adapter;
    private ExtraTitle extraTitle;
    private String groupId;
    /**
     * True when the first page reaches this fragment through showDiscuss, so onViewCreated starts
     * no request of its own.
     */
    private boolean prefetched;
    /**
     * Set once showDiscuss has filled the list; callers may clear it again with setLoaded.
     */
    private boolean loaded;

    public static DiscussFragment newInstance(ExtraTitle extraTitle, boolean prefetched, String groupId) {
        DiscussFragment fragment = new DiscussFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data", extraTitle);
        bundle.putBoolean("com.galnera.arg_boolean", prefetched);
        bundle.putString("com.galnera.arg_id", groupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discuss;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentDiscussBinding.bind(view);
        extraTitle = (ExtraTitle) getArguments().getSerializable("com.galnera.arg_data");
        prefetched = getArguments().getBoolean("com.galnera.arg_boolean");
        groupId = getArguments().getString("com.galnera.arg_id");
        adapter = new ExtraDiscussAdapter();
        binding.rvDiscuss.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvDiscuss.setAdapter(adapter);
        // The base class's flag is set only after the adapter and layout manager exist.
        initialized = true;
        // Without a connection the network error state shows and nothing is fetched, even for a
        // prefetched tab; a later showDiscuss call still replaces that state with empty or
        // content.
        if (!NetworkUtils.isConnected()) {
            binding.multiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        } else if (!prefetched) {
            binding.multiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            fetchData();
        }
    }

    @Override
    void showDiscuss(List<ExtraDiscuss> list, String summaryUrl) {
        super.showDiscuss(list, summaryUrl);
        // showDiscuss can arrive before onViewCreated has built the adapter; then only the
        // superclass call runs, since binding is not set either.
        if (adapter == null) {
            return;
        }
        // The adapter gets its own copy, so later changes to the caller's list do not alter the
        // shown rows.
        adapter.setList(new ArrayList<>(list));
        binding.multiStateLayout.setState(list.isEmpty() ? MultiStateLayout.STATE_EMPTY : MultiStateLayout.STATE_CONTENT);
        loaded = true;
    }

    private void fetchData() {
        // Without a title the event id is empty, and groupId may be null when the arguments lacked
        // it; only page 1 is ever requested here.
        String eventId = extraTitle == null ? "" : extraTitle.event_id;
        // The request runs on the io scheduler and delivers on the main thread, and it is dropped
        // when the view is destroyed, so the callbacks can touch binding.
        ExtraDataRepo.newInstance()
                .fetchTabContentData(eventId, ExtraResponse.Tab.TYPE_DISCUSS, 1, groupId, 0, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ExtraResponse.ExtraViewPointData>>>(true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.multiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<ExtraResponse.ExtraViewPointData>> response) {
                        // Any missing level of the response counts as an error, while an empty
                        // datalist goes on to showDiscuss and shows the empty state.
                        if (response == null || response.body() == null || response.body().data == null
                                || response.body().data.datalist == null) {
                            binding.multiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                            return;
                        }
                        showDiscuss(response.body().data.datalist, response.body().data.summary);
                    }
                });
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (binding != null) {
            // Each visibility change re-applies the theme to the list and its adapter; binding is
            // null before onViewCreated, so nothing runs then.
            ThemeUtils.refreshRecyclerView(binding.rvDiscuss);
            ThemeUtils.refreshAdapter(adapter);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * Scrolls to the opinion with this comment id when it is in this group's list.
     */
    public void scrollToComment(String groupId, String commentId) {
        // Only the fragment holding the named group acts, so a caller can send the same request to
        // every tab and the other tabs ignore it.
        if (adapter == null || groupId == null || !groupId.equals(this.groupId)) {
            return;
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            Object item = adapter.getData().get(i);
            if (item instanceof ExtraDiscuss && commentId != null && commentId.equals(((ExtraDiscuss) item).comment_id)) {
                // Adapter data indexes do not count header rows, so the header count is added:
                // with one header, data index 2 is list position 3.
                binding.rvDiscuss.scrollToPosition(i + adapter.getHeaderLayoutCount());
                return;
            }
        }
    }
}
