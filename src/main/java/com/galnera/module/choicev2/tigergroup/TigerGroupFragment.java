/*
 * Shows a paged list of items for one tiger group id, fetched through ChoiceDataRepo, with a
 * MultiStateLayout switching between loading, empty, network-error and content views. newInstance
 * stores the type and id as arguments, onCreate reads them back, and onViewCreated wires the state
 * layout and adapter before starting the first load. loadTigerList(false) resets the page and
 * cursor and replaces the list, while loadTigerList(true) sends the current page and the last
 * item's pageSort and appends the results. The host activity must implement
 * OnFragmentInteractionListener and is told whether a first-page load produced data.
 */
package com.galnera.module.choicev2.tigergroup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.choicev2.bean.ChoiceEvent;
import com.galnera.module.choicev2.bean.ChoiceTigerModel;
import com.galnera.module.choicev2.datarepo.ChoiceDataRepo;
import com.galnera.module.choicev2.main.bean.ChoiceItem;
import com.galnera.module.choicev2.tigergroup.adapter.TigerGroupListAdapter;
import com.galnera.utils.LogUtil;
import com.galnera.widget.LoadMoreFooter;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

public class TigerGroupFragment extends BaseFragment {

    public static final int STATE_CONTENT = 0;
    public static final int STATE_EMPTY = 1;
    public static final int ITEM_TYPE_TIGER = 28;
    public static final int ITEM_TYPE_FOOTER = 27;

    private static final String ARG_TIGER_TYPE = "tiger_type";
    private static final String ARG_TIGER_ID = "tiger_id";

    /**
     * Both are -1 when the arguments lack the key and stay 0 when there are no arguments at all.
     * tigerId selects the list to fetch and goes to the adapter; tigerType is only echoed back to
     * the listener.
     */
    private int tigerType;
    private int tigerId;
    private OnFragmentInteractionListener listener;


    /**
     * pageSort of the last item received, sent with the next request as a cursor; it is 0 for a
     * first-page load.
     */
    private long lastPageSort;
    private List<ChoiceItem> tigerItems = new ArrayList<>();
    private TigerGroupListAdapter adapter;
    /**
     * Next page number to request; it starts at 1 and advances only after a non-empty response.
     */
    private int page = 1;
    @Bind(R.id.tiger_multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.rv_tiger)
    RecyclerView mTigerRv;

    /**
     * Needs mTigerRv already bound, so it runs from onViewCreated. Scrolling to the end makes the
     * load-more module show LoadMoreFooter and call onLoadMoreRequested.
     */
    private void initAdapter() {
        adapter = new TigerGroupListAdapter(tigerId);
        LinearLayoutManager core = new LinearLayoutManager(getActivity());
        mTigerRv.setLayoutManager(core);
        mTigerRv.setAdapter(adapter);
        mTigerRv.setItemAnimator(null);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooter());
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMoreRequested);
    }

    /**
     * When offline no request is sent; the footer is put straight into its failed state.
     */
    private void onLoadMoreRequested() {
        if(NetworkUtils.isConnected()){
            loadTigerList(true);
        }else {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * Click handler for the error views: it shows loading and reloads the first page, or stays on
     * the network-error view when still offline.
     */
    private void onRetryClick(View view){
        if(NetworkUtils.isConnected()){
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadTigerList(false);
        }else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }

    }

    /**
     * Type and id go into the arguments Bundle, so they survive the framework recreating the
     * fragment.
     */
    public static TigerGroupFragment newInstance(int tigerType, int tigerId) {
        TigerGroupFragment fragment = new TigerGroupFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TIGER_TYPE, tigerType);
        args.putInt(ARG_TIGER_ID, tigerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tiger_group;
    }

    private void loadTigerList(final boolean isLoadMore){
        // A first-page load restarts paging at page 1 with no cursor.
        if (!isLoadMore) {
            page = 1;
            lastPageSort = 0;
        }
        LogUtil.d("TigerGroupFragment","虎跑团--mTigerId-->>"+tigerId+"--当前页数-->>"+page);
        // The subscription is dropped at DESTROY_VIEW, so no callback runs against views that are
        // gone. Example: after page 1 whose last item has pageSort 500, a load-more request sends
        // page 2 and lastPageSort 500.
        ChoiceDataRepo.newInstance().requestTigerGroupList(page,lastPageSort,tigerId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ChoiceTigerModel>>>(){

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleLoadError(isLoadMore);
                        LogUtil.d("TigerGroupFragment","虎跑团--mTigerId-->>"+tigerId+"--接口请求出错-->>"+e.getMessage());
                    }

                    @Override
                    public void onNext(Response<HttpResponse<ChoiceTigerModel>> response) {
                        // Success needs a response, a body, non-null data and the success flag;
                        // anything else is treated like a network error.
                        if(response!=null && response.body()!=null && response.body().data!=null && response.body().success){
                            LogUtil.d("TigerGroupFragment","虎跑团--mTigerId-->>"+tigerId+"--接口请求成功!!!!");
                            // If the view or adapter is gone by the time the response arrives, the
                            // result is discarded and page is not advanced.
                            if (mMultiStateLayout != null && adapter != null) {
                                ChoiceTigerModel model = response.body().data;
                                // An empty list on the first page shows the empty view and reports
                                // no data; during load-more it marks the end so no further pages
                                // are requested.
                                if(ObjectUtils.isEmpty(model.datalist)){
                                    if(!isLoadMore){
                                        mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                                        if (listener != null) {
                                            listener.onTigerStateChanged(false, tigerType);
                                        }
                                    }else {
                                        adapter.getLoadMoreModule().loadMoreEnd();
                                    }
                                }else {
                                    List<ChoiceEvent> list = model.datalist;
                                    // The last item's pageSort becomes the next cursor; a null
                                    // last element leaves the previous cursor in place.
                                    ChoiceEvent choiceEvent = list.get(list.size() -1);
                                    if(choiceEvent!=null){
                                        lastPageSort = choiceEvent.pageSort;
                                    }
                                    if(!isLoadMore){
                                        // tigerItems is cleared and refilled rather than replaced,
                                        // and the same list is handed to the adapter.
                                        tigerItems.clear();
                                        tigerItems.addAll(list);
                                        adapter.setList(tigerItems);
                                        // Stops the load-more module from firing on its own when
                                        // the first page does not fill the screen.
                                        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
                                        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                                        if (listener != null) {
                                            listener.onTigerStateChanged(true, tigerType);
                                        }
                                    }else {
                                        adapter.addData(list);
                                        adapter.getLoadMoreModule().loadMoreComplete();
                                    }
                                    // Empty or failed responses skip this, so a retry asks for the
                                    // same page again.
                                    page++;
                                }



                            }
                        }else {
                            handleLoadError(isLoadMore);
                            LogUtil.d("TigerGroupFragment","虎跑团--mTigerId-->>"+tigerId+"--接口请求失败!!!!");
                        }
                    }
                });
    }


    /**
     * A first-page failure shows the network-error view even for server-side failures and reports
     * no data; a load-more failure only marks the footer failed and keeps the items already shown.
     */
    private void handleLoadError(boolean isLoadMore){
        if(!isLoadMore){
            if (listener != null) {
                listener.onTigerStateChanged(false, tigerType);
            }
            if(mMultiStateLayout!=null){
                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
            }
        }else {
            if (adapter != null) {
                adapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the listener throws at once, so listener is
        // non-null until onDetach.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Re-binds every row so it picks up resources for the new configuration.
        super.onConfigurationChanged(newConfig);
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tigerType = getArguments().getInt(ARG_TIGER_TYPE, -1);
            tigerId = getArguments().getInt(ARG_TIGER_ID, -1);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so late network callbacks, which check for null, do not call a detached host.
        listener = null;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The state-view listener is set before any setState, so the error views get their retry
        // click handler when they are created.
        initStateLayout();
        initAdapter();
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadTigerList(false);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    private void initStateLayout(){
        mMultiStateLayout.setOnStateViewCreatedListener(this::onStateViewCreated);
    }

    private void onStateViewCreated(View stateView, int viewState){
        // the failure state views reload the list when tapped
        switch (viewState){
            case MultiStateLayout.STATE_ERROR :
            case MultiStateLayout.STATE_NETWORK_ERROR :
                stateView.setOnClickListener(this::onRetryClick);
                break;
        }
    }

    /**
     * hasListData is true only when a first-page load returned at least one item.
     */
    public interface OnFragmentInteractionListener {
        void onTigerStateChanged(boolean hasListData, int tigerType);
    }

    /**
     * Reloads the first page without first showing the loading view and without a connectivity
     * check; an offline failure goes through handleLoadError.
     */
    public void refresh(){
        loadTigerList(false);
    }
}
