/*
 * Shows the search home list. When the view is created, it sets up the RecyclerView and retry
 * handlers for the error views. It then requests hot words on the io scheduler and rebuilds the
 * list on the main thread through SearchHomeDataController. The last non-empty hot-word result is
 * cached in mHotWordsEntity, so saving a search term or refreshing rebuilds the list without a new
 * request. A history-cleared event removes the history item from the adapter in place.
 */
package com.galnera.module.search.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.event.Event;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.search.SearchHotModel;
import com.galnera.module.search.adapter.SearchHomeAdapter;
import com.galnera.module.search.controller.SearchHomeDataController;
import com.galnera.module.search.datarepo.SearchDataRepo;
import com.galnera.module.search.entity.HotWordsEntity;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.progressdialog.HXProgressDialog;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 搜索首页
 */
public class SearchHomeFragment extends BaseFragment {
    /**
     * Assigned by the generated view binder and set back to null on unbind. onViewCreated uses
     * both at once, so they must already be bound by then.
     */
    RecyclerView mRecyclerView;
    MultiStateLayout mMultiStateLayout;

    /**
     * Stays null until a request returns a non-empty word list. An empty response leaves the
     * previous value in place.
     */
    private HotWordsEntity mHotWordsEntity;

    /**
     * Created lazily by showProgress. It stays null while no activity is attached.
     */
    private HXProgressDialog mProgressDialog;

    private SearchHomeAdapter mAdapter;
    
    /**
     * Created by whichever of saveSearchHistory or initLoadData runs first.
     */
    private SearchHomeDataController mDataController;
    
    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_home;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before reqData, because initLoadData fills nothing while mAdapter
        // is null.
        initViews();
        initMultiStateLayout();
        reqData();
    }

    private void initViews() {
        mAdapter = new SearchHomeAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
    }
    
    private void reqData() {
        // bindUntilEvent(DESTROY) ends the subscription when the fragment is destroyed, so a late
        // response does not reach these callbacks.
        new SearchDataRepo().reqHotWords()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.<Response<HttpResponse<SearchHotModel>>>bindUntilEvent(FragmentEvent.DESTROY))
            .subscribe(new ResponseSubscriber<Response<HttpResponse<SearchHotModel>>>() {
                @Override
                public void onNext(Response<HttpResponse<SearchHotModel>> response) {
                    // The placeholder is passed on even when the word list is empty; setHint
                    // ignores an empty placeholder.
                    if (response != null && response.body() != null && response.body().data != null) {
                        // With a missing or empty list, the adapter keeps its current items and no
                        // rebuild happens.
                        if (ObjectUtils.isNotEmpty(response.body().data.dataList)) {
                            mHotWordsEntity = new HotWordsEntity();
                            mHotWordsEntity.addHotWords(response.body().data.dataList);
                            initLoadData(mHotWordsEntity);
                        }
                        // The hint reaches only a parent of type HXSearchFragment. Under any other
                        // parent it is dropped.
                        if (getParentFragment() instanceof HXSearchFragment) {
                            ((HXSearchFragment) getParentFragment()).setHint(response.body().data.placeholder);
                        }
                    }
                    // The content state is set whether or not the body held any data.
                    mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // On failure the list is still rebuilt, with null passed to the controller,
                    // and the content state is shown rather than an error state.
                    initLoadData(null);
                    mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                }
            });
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if ("com.galnera.actions_search_history_empty".equals(event.getAction())) {
            List<BaseMultiItemModel> list = mAdapter.getData();
            for (int position = 0; position < list.size(); position++) {
                BaseMultiItemModel item = list.get(position);
                // 9078: 搜索历史条目
                if (item != null && item.getItemType() == 9078) {
                    mAdapter.remove(position);
                    break;
                }
            }
        }
    }

    /**
     * 保存搜索记录
     * */
    public void saveSearchHistory(String tag) {
        // Covers a save that happens before any data load has created the controller.
        if (mDataController == null) mDataController = new SearchHomeDataController(getActivity());
        
        mDataController.addSearchHistory(tag);
        
        // Rebuilds the whole list so the new entry shows. If no words have been cached yet, null
        // is passed.
        initLoadData(mHotWordsEntity);
    }
    
    public void setOrigin(int origin) {
    }

    public void refreshData() {
        initLoadData(mHotWordsEntity);
    }

    /**
     * 填充数据
     */
    private void initLoadData(HotWordsEntity hotWordsEntity) {
        if (mDataController == null) mDataController = new SearchHomeDataController(getActivity());

        ArrayList<BaseMultiItemModel> list = mDataController.getData(hotWordsEntity);
        if (mAdapter != null) {
            // Clearing first makes the call replace the list rather than add to it.
            mAdapter.clearAllData();
            mAdapter.setNewData(list);
        }
    }

    /**
     * 加载状态处理
     */
    private void initMultiStateLayout() {
        // Click handlers go only on the error and network-error views, as the layout creates them.
        mMultiStateLayout.setOnStateViewCreatedListener((view, state) -> {
            if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A retry shows loading and requests again only when connected. Otherwise
                        // the view stays on the network-error state.
                        if (NetworkUtils3.isConnected(getContext())) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                            reqData();
                        } else {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        }
                    }
                });
            }
        });
    }

    // 关闭进度
    public void dismissProgress() {
        // Does nothing when the dialog was never created or is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    // 显示进度条
    public void showProgress() {
        // The dialog is built once, with a 0.5 dim, and reused on later calls.
        if (mProgressDialog == null && getActivity() != null) {
            mProgressDialog = new HXProgressDialog(getActivity()).setDimAmount(0.5f);
        }
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    @Override
    public void onDarkModeChange(boolean isDark) {
        super.onDarkModeChange(isDark);
        // After the base class handles the mode change, both the RecyclerView and its adapter are
        // passed to ThemeUtils.
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(mAdapter);
    }
}
