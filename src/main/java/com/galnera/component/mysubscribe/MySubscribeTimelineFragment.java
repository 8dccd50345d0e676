/*
 * Shows the followed-timeline updates in a paged, pull-to-refresh list, with a header switch that
 * turns timeline notifications on or off on the server. Once the activity is created,
 * setupRecycler wires the state view, refresh handler, adapter and header. requestTimeline then
 * loads page 1, and each load-more asks for the page held in currentPage. A multi-state layout
 * switches between loading, content, empty, error and network-error views, and tapping an error
 * view retries a full refresh. Unsubscribe events remove items from the list, and both kinds of
 * request are unsubscribed when the view is destroyed.
 */
package com.galnera.component.mysubscribe;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.mysubscribe.entity.TimelineListEntity;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.moment.model.SubscribeModel;
import com.galnera.ui.adapter.MySubscribeTimelineAdapter;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.Settings;
import com.galnera.utils.NetworkUtils3;
import com.galnera.widget.loadmore.LoadMoreView;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.galnera.widget.ultrarefreshlayout.UltraRefreshLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.component.event.Event;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.lzy.okgo.request.PostRequest;

/**
 * 我的关注-最近更新
 */
@Deprecated
public class MySubscribeTimelineFragment extends BaseFragment {
    @Bind(R.id.refresh_layout)
    UltraRefreshLayout mRefreshLayout;
    @Bind(R.id.recyclerview)
    RecyclerView mRecycleView;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;

    /**
     * Created in setupRecycler, so it is null until onActivityCreated runs; onEvent checks for
     * that.
     */
    private MySubscribeTimelineAdapter mAdapter;
    /**
     * Next page number to request. A refresh resets it to 1, and it only advances after a page
     * returns items, so a failed load-more keeps the same number for its retry.
     */
    private int currentPage = 0;


    @SuppressLint("InflateParams")
    private View createHeaderView() {
        if (getActivity() == null) {
            return null;
        }

        View parent = LayoutInflater.from(getActivity())
                .inflate(R.layout.header_push_notify, null);

        TextView titleView = (TextView) parent.findViewById(R.id.notify_title);
        TextView subTitleView = (TextView) parent.findViewById(R.id.notify_sub_title);
        SwitchCompat switchCompat = (SwitchCompat) parent.findViewById(R.id.switch_notify);

        titleView.setText(getActivity().getString(R.string.sub_notify_timeline));
        subTitleView.setText(getActivity().getString(R.string.sub_notify_timeline_desc));
        switchCompat.setChecked(Settings.isTimeLineNotificationEnable());
        // Flipping the switch changes the UI at once, and the server request that follows confirms
        // or reverts it.
        switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onNotifyChecked(switchCompat, buttonView, isChecked);
        });

        return parent;
    }

    private void onNotifyChecked(SwitchCompat switchCompat, CompoundButton buttonView, boolean isChecked) {
        // Guards against re-entry: setNotifyChecked writes the stored flag before calling
        // setChecked, so a listener call that the revert itself triggers finds the values equal
        // and sends no second request. Example: stored false, user turns it on, the request fails,
        // the flag stays false, setChecked(false) fires with false, and this returns.
        if (isChecked == Settings.isTimeLineNotificationEnable()) {
            return;
        }
        saveNotifySetting(switchCompat, isChecked);
    }

    /**
     * Stores the flag first and then updates the switch; the order is what makes the guard in
     * onNotifyChecked stop the echoed listener call.
     */
    private void setNotifyChecked(SwitchCompat compat, boolean checked) {
        Settings.setTimeLineNotificationEnable(checked);
        if (compat != null) {
            compat.setChecked(checked);
        }
    }

    /**
     * Posts the switch state to the server as "1" or "0" with the common params. On success the
     * stored flag matches the switch; on error both are set back to the opposite value.
     */
    private void saveNotifySetting(SwitchCompat compat, boolean checked) {

        HttpParams params = new HttpParams();
        params.put(CommonParams.build());
        params.put("type", "11"); //11代表时间线订阅消息提醒的开关
        params.put("status", checked ? "1" : "0");

        PostRequest<HttpResponse<Object>> request = OkGo.<HttpResponse<Object>>post(UrlLoader.load(NetworkConstants.getSetswitchUrl()))
                .params(params)
                .converter(new JsonConverter<HttpResponse<Object>>() {
                });

        // Network work runs on the io scheduler and callbacks run on the main thread. The binding
        // drops the callbacks after the view is destroyed, so setNotifyChecked never touches a
        // detached switch.
        request.adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<Object>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setNotifyChecked(compat, !checked);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<Object>> responseResponse) {
                        setNotifyChecked(compat, checked);
                    }
                });

        // Counts the tap when the request is sent, not when it succeeds.
        BaseUMTracker.track("me_setting", "点击关注的时间线更新开关的次数");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subcribe_timeline;
    }

    @Override
    public void onDarkModeChange(boolean isNight) {
        super.onDarkModeChange(isNight);
        ThemeUtils.refreshRecyclerView(mRecycleView);
        ThemeUtils.refreshAdapter(mAdapter);
        ThemeUtils.refreshAdapter(mAdapter);
        ThemeUtils.refreshRecyclerView(mRecycleView);
        addDivider();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // setupRecycler must run before any request, because the callbacks use mAdapter and the
        // state listener must exist before the first setState creates a state view.
        super.onActivityCreated(savedInstanceState);
        setupRecycler();
        initData();
        // With no connection, no request is made and the network-error view is shown; tapping it
        // retries.
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            requestTimeline(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event.getAction() == null) {
            return;
        }
        // Only an unsubscribe removes an item; a subscribe event, an empty id or an adapter not
        // yet created leaves the list unchanged.
        if ("com.galnera.actions_timeline_subscribe_status".equals(event.getAction())) {
            String tid = event.getBundle().getString("com.galnera.arg_id");
            boolean subscribed = event.getBundle().getBoolean("com.galnera.arg_boolean");
            if (TextUtils.isEmpty(tid) || mAdapter == null) {
                return;
            }
            if (subscribed) {
                return;
            }
            mAdapter.removeById(tid);
            // Removing the last item switches to the empty view, the same state an empty first
            // page gives.
            if (mAdapter.getData().size() <= 0) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            }
        }
    }

    private void initData() {

    }


    /**
     * Skipped when the view or context is gone; otherwise adds a 1-pixel divider in the theme's
     * white with a 16 margin.
     */
    private void addDivider() {
        if (mRecycleView != null && getContext() != null) {
            RecyclerViewDivider3 build = new RecyclerViewDivider3.Builder(getContext())
                    .setStyle(RecyclerViewDivider3.STYLE_BOTH)
                    .setColor(ThemeUtils.getColor(getContext(), R.color.dn_white))
                    .setMargin(16.0F)
                    .setSize(1)
                    .build();
            mRecycleView.addItemDecoration(build);
        }
    }

    private void setupRecycler() {
        // Sets the state listener first, so the error views created later already carry the retry
        // click.
        setupStateView();
        mRefreshLayout.setEnabled(true);
        mRefreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                requestTimeline(true);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        // The default layout params make each item fill the width and wrap its height.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecycleView.setLayoutManager(layoutManager);
        mAdapter = new MySubscribeTimelineAdapter();
        // Load-more asks for the next page without resetting currentPage; the custom LoadMoreView
        // below draws its footer.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        mAdapter.addHeaderView(createHeaderView());
        mAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mRecycleView.setAdapter(mAdapter);
        addDivider();
    }

    private void loadMore() {
        requestTimeline(false);
        LogUtils.i("上拉加载 >> ", "setOnLoadMoreListener,mCurrentPage= " + currentPage);
    }


    /**
     * Paging trace: a refresh sets page 1. A non-empty reply replaces the list and moves
     * currentPage to 2, and the next load-more requests 2 and appends. An empty reply shows the
     * empty view on refresh, or ends load-more for good.
     */
    private void requestTimeline(boolean refresh) {
        if (refresh) {
            currentPage = 1;
        }
        new SubscribeModel().reqMySubscribeTimeline(Integer.toString(currentPage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<TimelineListEntity>>>() {

                    @Override
                    public void onNext(Response<HttpResponse<TimelineListEntity>> response) {
                        // A null response, body or data, or an empty datalist all count as no
                        // items.
                        if (response != null && response.body() != null
                                && response.body().data != null
                                && ObjectUtils.isNotEmpty(response.body().data.datalist)) {
                            if (refresh) {
                                mAdapter.setNewData(response.body().data.datalist);
                            } else {
                                mAdapter.addData(response.body().data.datalist);
                                mAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            // Advanced only on a non-empty page, so the number always points at
                            // the first page not yet loaded.
                            currentPage++;
                            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                        } else {
                            if (refresh) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            } else {
                                // Passing false keeps the adapter's end-of-list footer visible
                                // when no more pages remain.
                                mAdapter.getLoadMoreModule().loadMoreEnd(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (refresh) {
                            // The refresh indicator is stopped here too, because in RxJava
                            // onCompleted does not follow onError.
                            mRefreshLayout.refreshCompleteDelayed();
                            mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                        } else {
                            // Marks load-more as failed so the adapter can retry the same page,
                            // since currentPage was not advanced.
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Only a refresh stops the pull indicator; load-more completion is
                        // reported in onNext.
                        if (refresh && mRefreshLayout.isRefreshing()) {
                            mRefreshLayout.refreshCompleteDelayed();
                        }
                    }
                });
    }

    private void setupStateView() {
        // The listener runs as each state view is created, so only the error and network-error
        // views get a click handler.
        mMultiStateLayout.setOnStateViewCreatedListener((view, state) -> {
            switch (state) {
                // tapping the error or no-network view retries the request
                case MultiStateLayout.STATE_ERROR:
                case MultiStateLayout.STATE_NETWORK_ERROR:
                    view.setOnClickListener(v -> {
                        // Checks the connection again at tap time, and goes back to the
                        // network-error view without requesting when it is offline.
                        if (NetworkUtils3.isConnected(getContext())) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                            requestTimeline(true);
                        } else {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        }
                    });
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Takes no arguments; all data is loaded after the activity is created.
     */
    public static MySubscribeTimelineFragment newInstance() {
        return new MySubscribeTimelineFragment();
    }
}
