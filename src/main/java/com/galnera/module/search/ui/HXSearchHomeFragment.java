/*
 * Shows the search home list. On view creation it sets up a recycler with HXSearchHomeAdapter,
 * attaches a retry handler to the error views of the state layout, and requests the home data off
 * the main thread. A response replaces the list with SearchHomeDataController's items and posts
 * the chosen hint text on EventBus; a failure falls back to the stored search history alone.
 * addHistory rewrites or inserts the history section, and a history-empty event removes it. A
 * progress dialog is created on demand by showProgress and closed by dismissProgress.
 */
package com.galnera.module.search.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.search.SearchHotModel;
import com.galnera.module.search.adapter.HXSearchHomeAdapter;
import com.galnera.module.search.controller.SearchHistoryController;
import com.galnera.module.search.controller.SearchHomeDataController;
import com.galnera.module.search.controller.HXSearchIndexHotWordsReadController;
import com.galnera.module.search.datarepo.SearchDataRepo;
import com.galnera.module.search.entity.HXSearchHomeZip;
import com.galnera.module.search.entity.HotWordsEntity;
import com.galnera.module.search.entity.SearchHistoryEntity;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.progressdialog.HXProgressDialog;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.galnera.component.event.Event;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HXSearchHomeFragment extends BaseFragment {

    @Bind(R.id.recyclerView)
    RecyclerView       mRecyclerView;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout   mMultiStateLayout;
    /**
     * Kept across view recreation; initRecycler creates it only when it is still null and
     * otherwise attaches the existing one to the new recycler.
     */
    private   HXSearchHomeAdapter    adapter;
    /**
     * Created lazily by getHistory or addHistory and shared by both.
     */
    private   SearchHistoryController historyController;
    private   HotWordsEntity          hotWords;
    /**
     * Created on the first showProgress with a 0.5 dim and reused for every later show.
     */
    private   HXProgressDialog        progressDialog;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The recycler and the state listener are set up before loadHomeData, so the loading state
        // and the response have views to update.
        initRecycler();
        initStateLayout();
        loadHomeData();
    }

    /**
     * Reads the history list through the shared controller, creating it on first use.
     */
    private List<String> getHistory() {
        if (historyController == null) {
            historyController = new SearchHistoryController(getActivity());
        }
        return historyController.getHistoryList();
    }

    @SuppressWarnings("ConstantConditions")
    private void applyHomeData(@Nullable HXSearchHomeZip searchHomeZip) {
        if (searchHomeZip == null) {
            ArrayList<BaseMultiItemModel> historyModels = new SearchHistoryController(getActivity()).getHistoryModels();
            adapter.setNewData(historyModels);
        } else {
            adapter.setNewData(new SearchHomeDataController(getActivity()).getData(searchHomeZip));
            SearchHotModel hotModel = searchHomeZip.getHotWords();
            String searchKey = "";
            if (ObjectUtils.isNotEmpty(hotModel.placeholder)) {
                searchKey = hotModel.placeholder;
            } else {
                searchKey = HXSearchIndexHotWordsReadController.newInstance().tryGetAndCheck(hotModel.hotWords);
            }
            // No hint event is posted when both sources give an empty key.
            if (ObjectUtils.isNotEmpty(searchKey)) {
                Bundle mBundle = new Bundle();
                mBundle.putString("com.galnera.arg_string", searchKey);
                EventBus.getDefault().post(new Event("com.galnera.actions_search_edit_text_hint", mBundle));
            }
        }
        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
    }

    private void initRecycler() {
        if (adapter == null) {
            adapter = new HXSearchHomeAdapter();
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setSearchHomeRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Reloads only when a network is connected; otherwise it shows the network-error state again,
     * whose view gets this same listener through onStateViewCreated.
     */
    private void onRetryClick(View view) {
        if (NetworkUtils3.isConnected(getContext())) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadHomeData();
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    /**
     * Shows loading, runs the request on the io scheduler and delivers on the main thread. The
     * subscription ends at the fragment's DESTROY event, not at the end of its view.
     */
    private void loadHomeData() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        }
        new SearchDataRepo()
                .reqSearchHomeData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<HXSearchHomeZip>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the content state is set before applyHomeData fills in the
                        // history list, so the user sees history rather than an error view.
                        if (mMultiStateLayout != null) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                        }
                        applyHomeData(null);
                    }

                    @Override
                    public void onNext(@Nullable HXSearchHomeZip searchHomeZip) {
                        applyHomeData(searchHomeZip);
                    }
                });
    }

    private void initStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener(this::onStateViewCreated);
    }

    /**
     * Called as each state view is created; only the error and network-error views get the retry
     * click.
     */
    private void onStateViewCreated(View stateView, int state) {
        if (state != MultiStateLayout.STATE_ERROR && state != MultiStateLayout.STATE_NETWORK_ERROR) {
            return;
        }
        stateView.setOnClickListener(this::onRetryClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_home;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // Refreshes the recycler and the adapter through ThemeUtils on every visibility change,
        // whether the page is shown or hidden.
        super.onVisibilityChanged(isVisible);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);
    }

    public void dismissProgress() {
        // Does nothing when no dialog was ever created or when it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if ("com.galnera.actions_search_history_empty".equals(event.getAction())) {
            List<BaseMultiItemModel> items = adapter.getData();
            // Stops after the first removal, so the loop never reads the list after its indices
            // have shifted.
            for (int i = 0; i < items.size(); i++) {
                BaseMultiItemModel model = items.get(i);
                // 9078: search history item
                if (model != null && model.getItemType() == 9078) {
                    adapter.remove(i);
                    break;
                }
            }
        }
    }

    public void onStateChanged(int state) {
    }

    /**
     * Stores the entry, rereads the full list and pushes it into the existing history item,
     * refreshing only that row. Example: with the history item at position 2, it is updated in
     * place and notifyItemChanged(2) runs; with no history item, a new one is inserted at position
     * 0. A NullPointerException or IndexOutOfBoundsException during the list update is dropped,
     * but the stored history has already been updated.
     */
    public void addHistory(String historyContent) {
        if (historyController == null) {
            historyController = new SearchHistoryController(getActivity());
        }
        historyController.addHistory(historyContent);
        List<String> history = getHistory();

        try {
            List<BaseMultiItemModel> data = adapter.getData();
            boolean isAdd = false;
            for (int i = 0; i < data.size(); i++) {
                BaseMultiItemModel object = data.get(i);
                // An item is updated in place only if it is both a SearchHistoryEntity and of type
                // 9078.
                if (object instanceof SearchHistoryEntity
                        && object.getItemType() == 9078) {
                    ((SearchHistoryEntity) object).setNewData(history);
                    adapter.notifyItemChanged(i);
                    isAdd = true;
                    break;
                }
            }
            if (!isAdd) {
                SearchHistoryEntity historyEntity = new SearchHistoryEntity();
                historyEntity.setNewData(history);
                adapter.addData(0, historyEntity);
            }
        } catch (NullPointerException | IndexOutOfBoundsException e) {
        }
    }

    public void showProgress() {
        // Without an activity no dialog is created and nothing is shown; a dialog that is already
        // showing is not shown again.
        if (progressDialog == null && getActivity() != null) {
            progressDialog = new HXProgressDialog(getActivity()).setDimAmount(0.5F);
        }
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void onDataRefresh() {

    }
}
