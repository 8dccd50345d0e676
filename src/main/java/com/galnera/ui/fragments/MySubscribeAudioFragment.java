/*
 * Shows subscribed audio items in a paged RecyclerView with a header row that holds a notification
 * switch. onActivityCreated builds the list, header, divider, pull-to-refresh and state views,
 * then loads page 1 if online. Each request is bound until DESTROY_VIEW, so its callbacks stop
 * once the view is torn down. The page field is reset on refresh and increments after each
 * non-empty page. An unsubscribe event removes the matching row. The header switch posts its new
 * value to the server and stores it in Settings only after the server's answer.
 */
package com.galnera.ui.fragments;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.audiovisual.model.SubscribeAudio;
import com.galnera.module.moment.model.SubscribeModel;
import com.galnera.module.profile.adapter.SubscribeAudioAdapter;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.Settings;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ParseUtils;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.loadmore.LoadMoreView;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galnera.component.event.Event;
import com.lzy.okgo.request.base.Request;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 音频订阅
 */
@Deprecated
public class MySubscribeAudioFragment extends BaseFragment {

    @Bind(R.id.refresh_layout)
    HXRefreshLayout mRefreshLayout;
    @Bind(R.id.recyclerview)
    RecyclerView mRecycleView;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;

    private SubscribeAudioAdapter adapter;
    /**
     * Next page to request, sent as a string. A refresh sets it to 1 before sending. After pages 1
     * and 2 have loaded it holds 3.
     */
    private int page = 0;

    public static MySubscribeAudioFragment newInstance() {
        return new MySubscribeAudioFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subcribe_column;
    }

    @Override
    public void onDarkModeChange(boolean isApply) {
        super.onDarkModeChange(isApply);
        ThemeUtils.refreshRecyclerView(mRecycleView);
        ThemeUtils.refreshAdapter(adapter);
        ThemeUtils.refreshAdapter(adapter);
        ThemeUtils.refreshRecyclerView(mRecycleView);
        // The divider is rebuilt with the new theme colour. The old one is removed first, so
        // theme changes do not stack decorations on the list.
        ThemeUtils.removeItemDecorations(mRecycleView);
        initItemDecoration();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initRecyclerView();
        initRefresh();
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING, true);
            requestSubscribeAudio(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if ("com.galnera.actions_subscribe_audio".equals(event.getAction())) {
            boolean isSubscribe = event.getBundle().getBoolean("com.galnera.arg_boolean");
            String id = event.getBundle().getString("com.galnera.arg_id");
            if (!ObjectUtils.isEmpty(id) && !isSubscribe) {
                if (adapter != null) {
                    // Ids travel as strings in the bundle, so the id is converted with
                    // ParseUtils.parseLong before matching rows.
                    adapter.removeById(ParseUtils.parseLong(id));
                    if (adapter.getData().size() <= 0) {
                        mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                    }
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    private View createHeaderView() {
        if (getActivity() == null) {
            return null;
        }
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.header_push_notify, null);
        TextView title = (TextView) header.findViewById(R.id.notify_title);
        TextView subTitle = (TextView) header.findViewById(R.id.notify_sub_title);
        final SwitchCompat switchCompat = (SwitchCompat) header.findViewById(R.id.switch_notify);
        title.setText(getActivity().getString(R.string.sub_notify_audio));
        subTitle.setText(getActivity().getString(R.string.sub_notify_audio_desc));
        // 初始化开关
        switchCompat.setChecked(Settings.isAudioNotificationEnable());
        switchCompat.setOnCheckedChangeListener((buttonView, isChecked)
                -> onSwitchChanged(switchCompat, buttonView, isChecked));

        return header;
    }

    private void initRecyclerView() {
        // Rows default to full width and content height.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecycleView.setLayoutManager(layoutManager);
        adapter = new SubscribeAudioAdapter();
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());
        adapter.addHeaderView(createHeaderView());
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mRecycleView.setAdapter(adapter);

        initItemDecoration();
    }

    /**
     * Adds a divider of size 1, with margins of 1, coloured for the current theme. It does nothing
     * when the list is unbound or the fragment has no context.
     */
    private void initItemDecoration() {
        if (mRecycleView == null || getContext() == null) {
            return;
        }
        RecyclerViewDivider3 itemDecoration = new RecyclerViewDivider3.Builder(getContext())
                .setStyle(RecyclerViewDivider3.STYLE_BOTH)
                .setColor(ThemeUtils.getColor(getContext(), R.color.dn_line_frame_3))
                .setSize(1f)
                .setLeftMargin(1)
                .setRightMargin(1)
                .build();
        mRecycleView.addItemDecoration(itemDecoration);
    }

    /**
     * Fetches one page on an io thread and handles it on the main thread. isRefresh decides the
     * page (reset to 1) and how results apply. A refresh replaces the list or shows the empty or
     * error view. A load-more appends rows or reports end or failure to the load-more module.
     */
    private void requestSubscribeAudio(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        new SubscribeModel()
                .reqMySubscribeAudio(Integer.toString(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Response<HttpResponse<SubscribeAudio>>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SubscribeAudio>>>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Only refresh requests close the refresh indicator here. Load-more
                        // completion is reported in onNext instead.
                        if (isRefresh) {
                            mRefreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isRefresh) {
                            mRefreshLayout.finishRefresh();
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SubscribeAudio>> response) {
                        // ObjectUtils.isNotEmpty is false for a null or empty list. Together with
                        // a missing response, body or data, these all count as no results.
                        if (response == null
                                || response.body() == null
                                || response.body().data == null
                                || !ObjectUtils.isNotEmpty(response.body().data.datalist)) {
                            if (isRefresh) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            } else {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                        } else {
                            if (isRefresh) {
                                adapter.setList(response.body().data.datalist);
                            } else {
                                adapter.addData(response.body().data.datalist);
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                            // Content state and the page increment happen only after a non-empty
                            // page. A refresh that loads page 1 leaves page at 2.
                            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                            page++;
                        }
                    }
                });
    }

    private void onSwitchChanged(SwitchCompat switchCompat, CompoundButton compoundButton, boolean isChecked) {
        // A value equal to the saved setting sends nothing. Only a value that differs from
        // Settings reaches saveSwitchState.
        if (isChecked == Settings.isAudioNotificationEnable()) {
            return;
        }
        saveSwitchState(switchCompat, isChecked);
    }

    /**
     * Posts the common params plus type 13 and status "1" for on or "0" for off to the
     * switch-setting URL. Settings is not changed before the reply: onNext stores isOpen, and
     * onError stores and shows !isOpen.
     */
    private void saveSwitchState(final SwitchCompat switchCompat, final boolean isOpen) {
        HttpParams params = new HttpParams();
        params.put(CommonParams.build());
        params.put("type", "13");
        params.put("status", isOpen ? "1" : "0");

        Request request = (Request) OkGo.post(UrlLoader.load(NetworkConstants.getSetswitchUrl()))
                .params(params);
        Observable<Response<HttpResponse<Object>>> ob = (Observable<Response<HttpResponse<Object>>>)
                request.converter(new JsonConverter<HttpResponse<Object>>() {
                }).adapt(new ObservableResponse<>());
        ob.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Response<HttpResponse<Object>>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<Object>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the switch and the saved setting go back to the opposite
                        // value. This triggers the change listener again, which sends nothing as
                        // the value matches the saved setting.
                        updateSwitch(switchCompat, !isOpen);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<Object>> response) {
                        updateSwitch(switchCompat, isOpen);
                    }
                });
    }

    /**
     * Stores the value before setting the switch. If setChecked changes the switch, the listener
     * it fires finds the value already saved and returns without a request.
     */
    private void updateSwitch(SwitchCompat switchCompat, boolean isOpen) {
        Settings.setAudioNotificationEnable(isOpen);
        if (switchCompat != null) {
            switchCompat.setChecked(isOpen);
        }
    }

    private void initStateLayout() {
        // Error and network-error views get a retry handler. With a connection it shows loading
        // and reloads page 1. Without one it keeps the network-error view.
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int state) {
                switch (state) {
                    case MultiStateLayout.STATE_ERROR:
                    case MultiStateLayout.STATE_NETWORK_ERROR:
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (NetworkUtils3.isConnected(getContext())) {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                    requestSubscribeAudio(true);
                                } else {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                                }
                            }
                        });
                        break;
                }
            }
        });
    }

    private void initRefresh() {
        // Pull-to-refresh reloads page 1. Without a connection the indicator closes at once, and
        // the request's onError shows the network-error view.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout event) {
                if (!NetworkUtils3.isConnected(App.getAppContext())) {
                    mRefreshLayout.finishRefresh();
                }
                requestSubscribeAudio(true);
            }
        });
        // The state-layout retry handler is installed here, so it depends on initRefresh being
        // called.
        initStateLayout();
    }

    /**
     * Continues from the current page without resetting it.
     */
    private void loadMore() {
        requestSubscribeAudio(false);
    }
}
