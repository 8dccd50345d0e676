/*
 * Shows a paged list of subscribed users, loaded from SubscribeModel.reqMySubscribeUser, with
 * pull-to-refresh, load more, and a multi-state layout for loading, empty, error and no-network
 * views. onActivityCreated builds the list and its listeners, then fetches page 1. Refresh, retry
 * and load more all go through loadSubscribeUsers, which shares the page counter. A header switch
 * sends the follow-notification choice to the server and stores the result in Settings. That
 * stored value also lets the switch listener ignore changes made by code. Events from elsewhere
 * remove unsubscribed users or bring the switch back in line with the setting.
 */
package com.galnera.ui.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.MySubscribeList;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.moment.model.SubscribeModel;
import com.galnera.ui.adapter.UserListAdapter;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.Settings;
import com.galnera.utils.NetworkUtils3;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.EmptyLoadMoreView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import com.lzy.okgo.request.PostRequest;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.galnera.component.event.Event;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Registered as the adapter's load-more listener, so reaching the end of the list calls
 * onLoadMore.
 */
public class MySubscribeUserFragment extends BaseFragment implements OnLoadMoreListener {

    @Bind(R.id.refresh_layout)
    HXRefreshLayout mRefreshLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecycleView;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;

    private UserListAdapter subscribeAdapter;

    /**
     * Next page to request. A full load sets it to 1, and each non-empty response adds one. After
     * a refresh and two load-mores, pages 1, 2 and 3 were requested and it holds 4. An empty or
     * failed response leaves it unchanged, so the same page is asked for again.
     */
    private int page = 0;

    @SuppressLint("InflateParams")
    private View createHeaderView() {
        // The header is inflated and its strings are read through the activity, so there is no
        // header without one.
        if (getActivity() == null) {
            return null;
        }
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.header_push_notify, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.notify_title);
        TextView tvSubTitle = (TextView) view.findViewById(R.id.notify_sub_title);
        SwitchCompat switchCompat = (SwitchCompat) view.findViewById(R.id.switch_notify);
        tvTitle.setText(getActivity().getString(R.string.sub_notify_user));
        tvSubTitle.setText(getActivity().getString(R.string.sub_notify_user_desc));
        // The switch starts from the stored setting, which is the value onNotifySwitchChanged
        // compares against.
        switchCompat.setChecked(Settings.isFollowNotificationEnable());
        switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> onNotifySwitchChanged(switchCompat, buttonView, isChecked));
        return view;
    }

    /**
     * Stores the value locally before moving the switch. Calling setChecked here fires the change
     * listener again if the value differs, which sends nothing as it matches the stored value.
     */
    private void updateNotifySwitch(SwitchCompat switchCompat, boolean newValue) {
        Settings.setFollowNotificationEnable(newValue);
        if (switchCompat != null) {
            switchCompat.setChecked(newValue);
        }
    }

    private void bindStateListeners() {
        // Error and no-network views get a retry click handler when they are created. The empty
        // view's image and text are filled in each time that state is entered.
        mMultiStateLayout.setOnStateViewCreatedListener((view, state) -> onStateViewCreated(view, state));
        mMultiStateLayout.addOnStateChangedListener(state -> onStateChanged(state));
    }

    private void initRecyclerView() {
        // Gives each row full width and wrapped height by default, so items stretch across the
        // list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecycleView.setLayoutManager(layoutManager);
        subscribeAdapter = new UserListAdapter(6026);
        // The header is added before the adapter is attached, so the notification switch is the
        // first row.
        subscribeAdapter.addHeaderView(createHeaderView());
        subscribeAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        subscribeAdapter.getLoadMoreModule().setLoadMoreView(new EmptyLoadMoreView());
        mRecycleView.setAdapter(subscribeAdapter);
    }

    public static MySubscribeUserFragment newInstance() {
        MySubscribeUserFragment fragment = new MySubscribeUserFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subcribe_user;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        ThemeUtils.refreshRecyclerView(mRecycleView);
        ThemeUtils.refreshAdapter(subscribeAdapter);
        ThemeUtils.refreshAdapter(subscribeAdapter);
    }

    @Override
    public void onLoadMore() {
        // With no connection the footer goes straight to its failed state and no request is made;
        // page is left as it was.
        if (!NetworkUtils3.isConnected(App.getContext())) {
            subscribeAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        loadSubscribeUsers(false);
    }

    private void onRetryClick(View view) {
        // Retry reloads from page 1 behind the loading view when online; otherwise the no-network
        // view stays.
        if (NetworkUtils3.isConnected(getContext())) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadSubscribeUsers(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    private void onStateChanged(int state) {
        // empty state
        if (state == MultiStateLayout.STATE_EMPTY) {
            View view = mMultiStateLayout.getEmptyView();
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_empty);
            imageView.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.empty_img_no_fans));
            TextView textView = (TextView) view.findViewById(R.id.tv_empty);
            textView.setText(R.string.no_people);
        }
    }

    private void onStateViewCreated(View view, int state) {
        // error or no-network state
        if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
            view.setOnClickListener(v -> onRetryClick(v));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Setup runs before the first setState, so the state views created then already have the
        // retry handler wired in initRefresh.
        initRecyclerView();
        initRefresh();
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING, true);
            loadSubscribeUsers(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    private void setSubscribeNotify(SwitchCompat switchCompat, boolean isChecked) {
        HttpParams params = new HttpParams();
        // The request body is the common parameters plus type 7 and status 1 for on or 0 for off.
        params.put(CommonParams.build());
        params.put("type", "7");
        params.put("status", isChecked ? "1" : "0");
        PostRequest<HttpResponse<Object>> request = OkGo.<HttpResponse<Object>>post(UrlLoader.load(NetworkConstants.getSetswitchUrl())).params(params)
                .converter(new JsonConverter<HttpResponse<Object>>() {
                });
        // Runs the POST on the io scheduler and delivers on the main thread. Delivery stops once
        // the fragment's view is destroyed, so the callbacks never reach a detached switch.
        request.adapt(new ObservableResponse<HttpResponse<Object>>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<Object>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the switch returns to its old value. Going through setChecked
                        // fires the listener, which sends nothing as the value matches the setting.
                        updateNotifySwitch(switchCompat, !isChecked);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<Object>> response) {
                        // On success the chosen value is stored. The switch is already at that
                        // value, so setChecked changes nothing.
                        updateNotifySwitch(switchCompat, isChecked);
                    }
                });
        // Records a tracking event under me_setting for every request sent, whatever its outcome.
        BaseUMTracker.track("me_setting", "点击关注的用户更新开关的次数");
    }

    private void onNotifySwitchChanged(SwitchCompat switchCompat, CompoundButton buttonView, boolean isChecked) {
        // Ignoring values equal to the stored setting blocks requests when code moves the switch
        // after storing a value. For example, stored false and the user turns it on: true differs,
        // so a request goes out. If it fails, false is stored and the switch moves back, which now
        // matches, so nothing more is sent.
        if (isChecked == Settings.isFollowNotificationEnable()) {
            return;
        }
        setSubscribeNotify(switchCompat, isChecked);
    }

    @Override
    public void onEvent(Event actionEvent) {
        super.onEvent(actionEvent);
        if (actionEvent == null) {
            return;
        }
        // For an unsubscribe, that user is removed by id. A subscribe event (arg_boolean true)
        // leaves the list as it is.
        if ("com.galnera.actions_subscribe_notify".equals(actionEvent.getAction())) {
            // 取消订阅
            Bundle bundle = actionEvent.getBundle();
            boolean subscribe = bundle.getBoolean("com.galnera.arg_boolean");
            if (subscribe) {
                return;
            }
            String id = bundle.getString("com.galnera.arg_id");
            subscribeAdapter.removeItemByUid(id);
            // Removing the last user shows the empty state instead of a list holding only the
            // header.
            if (subscribeAdapter.getData().size() <= 0) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            }
        } else if ("com.galnera.action.subscribe_set_change".equals(actionEvent.getAction())) {
            // The stored setting changed elsewhere, so the switch is moved to match it. The new
            // value equals the setting, so the listener sends no request.
            if (subscribeAdapter != null) {
                View headerView = subscribeAdapter.getHeaderLayout();
                if (headerView != null) {
                    SwitchCompat switchCompat = (SwitchCompat) headerView.findViewById(R.id.switch_notify);
                    switchCompat.setChecked(Settings.isFollowNotificationEnable());
                }
            }
        }
    }

    private void initRefresh() {
        // Pull-to-refresh reloads from page 1. The state listeners are bound here too, so
        // initRefresh has to run before the first state change.
        mRefreshLayout.setOnRefreshListener(event -> onRefresh(event));
        bindStateListeners();
    }

    private void onRefresh(RefreshLayout event) {
        loadSubscribeUsers(true);
    }

    private void loadSubscribeUsers(boolean clear) {
        if (clear) {
            page = 1;
        }
        // Requests the current page on the io scheduler and handles it on the main thread, until
        // the view is destroyed.
        new SubscribeModel().reqMySubscribeUser(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<MySubscribeList>>>() {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // A stream ends with either onCompleted or onError, so a full load
                        // finishes the refresh indicator in whichever one runs. Load more ends
                        // through the footer instead.
                        if (clear) {
                            mRefreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed full load shows the error view with its retry handler. A failed
                        // load-more only marks the footer failed and keeps the rows already shown.
                        if (clear) {
                            mRefreshLayout.finishRefresh();
                            mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                        } else {
                            subscribeAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<MySubscribeList>> response) {
                        // A missing body or empty list means no users. A full load shows the empty
                        // state and load more marks the end of the list; page is not advanced.
                        if (response == null || response.body() == null || response.body().data == null
                                || ObjectUtils.isEmpty(response.body().data.datalist)) {
                            if (clear) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            } else {
                                subscribeAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                            return;
                        }
                        List<User> dataset = response.body().data.datalist;
                        if (clear) {
                            // A full load replaces all rows. Load more appends the rows and ends
                            // the footer's loading state.
                            subscribeAdapter.setNewInstance(dataset);
                        } else {
                            subscribeAdapter.addData(dataset);
                            subscribeAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        page++;
                        // Any non-empty page shows the content view, replacing an earlier empty or
                        // error state.
                        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                    }
                });
    }
}
