/*
 * Shows a paged list of the user's subscribed topics, topped by a header with a topic-notification
 * switch. onActivityCreated sets up the list, pull-to-refresh and state layout, then loads page 1
 * if the device is online. loadData serves both refresh, which resets the page to 1 and replaces
 * the list, and load-more, which appends; mPageIndex advances only after a non-empty page. A
 * switch toggle sends a request only when it differs from the stored setting, which is written
 * only after the server answers. Unsubscribe events remove a single topic from the list.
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
import com.galnera.module.audiovisual.model.SubscribeTopic;
import com.galnera.module.moment.model.SubscribeModel;
import com.galnera.module.profile.adapter.ProfileSubscribeTopicAdapter;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.Settings;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.loadmore.LoadMoreView;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.galnera.component.event.Event;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MySubscribeTopicFragment extends BaseFragment {

    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.recyclerview)
    RecyclerView mRecycleView;
    @Bind(R.id.refresh_layout)
    HXRefreshLayout mRefreshLayout;
    /**
     * Created in initRecycleView, so it is null until onActivityCreated runs;
     * onConfigurationChanged and onEvent check for that.
     */
    private ProfileSubscribeTopicAdapter mAdapter;
    /**
     * Next page to request. A refresh sets it to 1 and a successful page adds 1, so after the
     * first refresh it holds 2 for the next load-more.
     */
    private int mPageIndex = 0;


    /**
     * Returns null when the fragment has no activity. The switch is not kept in a field; the
     * listener captures it and passes it on to onSwitchChecked.
     */
    @SuppressLint("InflateParams")
    private View createHeaderView() {
        if (getActivity() == null) {
            return null;
        }

        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_push_notify, null);

        TextView notifyTitle = (TextView) headerView.findViewById(R.id.notify_title);
        TextView notifySubTitle = (TextView) headerView.findViewById(R.id.notify_sub_title);
        SwitchCompat switchCompat = (SwitchCompat) headerView.findViewById(R.id.switch_notify);

        notifyTitle.setText(getActivity().getString(R.string.sub_notify_topic));
        notifySubTitle.setText(getActivity().getString(R.string.sub_notify_topic_desc));
        // The state is set before the listener is attached, so this initial value sends no
        // request.
        switchCompat.setChecked(Settings.isTopicNotificationEnable());
        switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchChecked(switchCompat, buttonView, isChecked));

        return headerView;
    }

    /**
     * Stores the value first and then moves the switch. Any setChecked that does change the switch
     * re-enters onSwitchChecked, which returns early because the value now equals the stored one.
     */
    private void updateSwitch(SwitchCompat switchCompat, boolean isChecked) {
        Settings.setTopicNotificationEnable(isChecked);
        if (switchCompat != null) {
            switchCompat.setChecked(isChecked);
        }
    }

    private void initRecycleView() {
        // Rows created without explicit layout params span the full width and wrap their height.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }

        };

        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(mLinearLayoutManager);

        mAdapter = new ProfileSubscribeTopicAdapter();

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        mAdapter.addHeaderView(createHeaderView());
        mAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mRecycleView.setAdapter(mAdapter);
        // The divider is added separately so onVisibilityChanged can remove it and add a fresh one
        // with the current theme color.
        initItemDecoration();
    }


    /**
     * Adds a divider of size 1 in the theme's dn_line_frame_3 color, and does nothing until both
     * the list and a context exist. Each call adds one more decoration, so onVisibilityChanged
     * removes the old ones first.
     */
    private void initItemDecoration() {
        if (mRecycleView != null && getContext() != null) {
            RecyclerViewDivider3 divider = new RecyclerViewDivider3.Builder(getContext())
                    .setStyle(RecyclerViewDivider3.STYLE_BOTH)
                    .setColor(ThemeUtils.getColor(getContext(), R.color.dn_line_frame_3))
                    .setSize(1.0F)
                    .setOrientation(RecyclerView.VERTICAL)
                    .setOrientation(RecyclerView.VERTICAL)
                    .build();
            mRecycleView.addItemDecoration(divider);
        }
    }

    /**
     * When offline, the footer is marked as failed and no request is sent. mPageIndex is
     * unchanged, so a later retry asks for the same page.
     */
    private void loadMore() {
        if (!NetworkUtils3.isConnected(App.getContext())) {
            mAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        loadData(false);
    }

    /**
     * Requests page mPageIndex on the io scheduler and handles the result on the main thread; the
     * subscription is dropped when the view is destroyed. Example: a refresh loads page 1 and
     * leaves the index at 2. A load-more asks for page 2; if that page is empty, the footer is
     * marked as the end of the list and the index stays at 2.
     */
    private void loadData(final boolean refresh) {
        if (refresh) {
            mPageIndex = 1;
        }
        new SubscribeModel().reqMySubscribeTopic(Integer.toString(mPageIndex))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SubscribeTopic>>>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (refresh) {
                            mRefreshLayout.finishRefresh();
                        }
                    }

                    // A failed refresh replaces the screen with the network-error state, whose tap
                    // handler retries. A failed load-more only marks the footer as failed.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (refresh) {
                            mRefreshLayout.finishRefresh();
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SubscribeTopic>> response) {
                        // A page counts as data only if the response, its body, the data and its
                        // list are all non-null and the list is not empty.
                        if (response != null && response.body() != null && response.body().data != null
                                && ObjectUtils.isNotEmpty(response.body().data.datalist)) {
                            if (refresh) {
                                mAdapter.setNewData(response.body().data.datalist);
                            } else {
                                mAdapter.addData(response.body().data.datalist);
                                mAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                            // Advanced only after a non-empty page, so an empty or failed page is
                            // requested again on the next load.
                            mPageIndex++;
                        } else {
                            if (refresh) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            } else {
                                mAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }
                    }
                });
    }

    /**
     * Posts the new state to the server with type 14, status 1 or 0, and the common parameters. On
     * success the requested value is stored and shown; on failure the opposite value is stored and
     * shown, which undoes the toggle.
     */
    private void setSwitchStatus(final SwitchCompat switchCompat, final boolean isChecked) {
        final HttpParams params = new HttpParams();
        params.put(CommonParams.build());
        params.put("type", "14");
        params.put("status", isChecked ? "1" : "0");

        OkGo.<HttpResponse<Object>>post(UrlLoader.load(NetworkConstants.getSetswitchUrl()))
                .params(params)
                .converter(new JsonConverter<HttpResponse<Object>>() {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<Object>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Reverting calls setChecked, which triggers the listener; it sends
                        // nothing, as the value now matches the stored setting.
                        updateSwitch(switchCompat, !isChecked);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<Object>> response) {
                        // The switch already shows this value, so setChecked changes nothing here
                        // and only the stored setting is written.
                        updateSwitch(switchCompat, isChecked);
                    }
                });
    }

    /**
     * Drops the old dividers, refreshes the adapter and the list, then adds a divider with the
     * current theme color, so dividers never pile up.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        ThemeUtils.removeItemDecorations(mRecycleView);
        ThemeUtils.refreshAdapter(mAdapter);
        ThemeUtils.refreshAdapter(mAdapter);
        ThemeUtils.refreshRecyclerView(mRecycleView);
        initItemDecoration();
    }

    /**
     * The views must be set up before loading, because loadData's callbacks use all three of them.
     * When offline, no request is made and the network-error view is shown.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initRecycleView();
        initRefreshLayout();
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING, true);
            loadData(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    private void initRefreshLayout() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            // There is no network check here; for a refresh, loadData's onCompleted or onError
            // stops the spinner.
            @Override
            public void onRefresh(RefreshLayout event) {
                loadData(true);
            }
        });
        initMultiStateLayout();
    }

    private void initMultiStateLayout() {
        // Only the error and network-error views get a tap handler. When online it shows loading
        // and reloads from page 1; otherwise it shows the network-error state again.
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int viewtype) {
                switch (viewtype) {
                    case MultiStateLayout.STATE_ERROR:
                    case MultiStateLayout.STATE_NETWORK_ERROR:
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (NetworkUtils3.isConnected(getContext())) {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                    loadData(true);
                                } else {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                                }
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * Rebinds every row so items pick up resources for the new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Events whose boolean flag is true, or that carry no id, are ignored. Otherwise the id is
     * parsed to a long to match the adapter's removeById, and the empty state is shown once no
     * items remain.
     */
    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if ("com.galnera.actions_subscribe_topic".equals(event.getAction())) {
            boolean all = event.getBundle().getBoolean("com.galnera.arg_boolean");
            String topicId = event.getBundle().getString("com.galnera.arg_id");
            if (all || ObjectUtils.isEmpty(topicId)) {
                return;
            }

            // 退订某个话题
            if (mAdapter != null) {
                mAdapter.removeById(ParseUtils.parseLong(topicId));
                if (mAdapter.getData().size()<=0) {
                    mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                }
            }
        }
    }

    public static MySubscribeTopicFragment newInstance() {
        return new MySubscribeTopicFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subcribe_column;
    }


    /**
     * Sends a request only when the new state differs from the stored setting. This check keeps
     * the setChecked calls in updateSwitch from sending again.
     */
    private void onSwitchChecked(final SwitchCompat switchCompat, CompoundButton buttonView, boolean isChecked) {
        if (isChecked == Settings.isTopicNotificationEnable()) {
            return;
        }
        setSwitchStatus(switchCompat, isChecked);

    }
}
