/*
 * Shows a paged list of interactive messages with pull-to-refresh, load-more, and loading, empty
 * and network-error states. initView sets up the listeners, the adapter and an optional daily tip
 * header. loadData then requests pages through the message repository: a refresh resets the page
 * to 1 and replaces the list, while load-more appends and advances the shared page counter. A
 * message id read from the arguments is sent with each request, and once data arrives the list
 * scrolls to the matching message and the id is reset to -1. Scroll events passed to onEvent also
 * move the list.
 */
package com.galnera.module.messagebox.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.MessageResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.message.MessageDataRepo;
import com.galnera.module.message.MessageInteractiveAdapter;
import com.galnera.module.messagebox.MessageBoxView;
import com.galnera.module.messagebox.bean.Message;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ParseUtils;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.loadmore.LoadMoreView;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.galnera.component.event.Event;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Function: 个人消息详情页
 */
public class MessagePersonFragment extends BaseFragment implements MessageBoxView {

    /**
     * ButterKnife fills these three fields from the layout given by getLayoutId, and they are null
     * again after onDestroyView unbinds them.
     */
    @Bind(R.id.recycler_view)
    RecyclerView          mRecyclerView;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout      mMultiStateLayout;
    @Bind(R.id.refresh_layout)
    HXRefreshLayout mRefreshLayout;

    /**
     * Holds the next page to request. It is set to 1 on refresh and incremented after each
     * non-empty page, so it stays one ahead of the pages already shown.
     */
    private int            mPage;
    /**
     * Holds the id of the message to scroll to and is sent with every request.
     * scrollToTargetMessage sets it to -1 after each attempt, so a given id drives one scroll.
     */
    private int            mObjectId; //消息ID
    private MessageInteractiveAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.layout_list_with_multistate_ptr;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        readArguments(savedInstanceState);
        loadData(true);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        // Reapplies the theme to the list and the adapter each time the visibility changes.
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(mAdapter);
        ThemeUtils.refreshAdapter(mAdapter);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        setRecyclerViewStyle();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, and the request subscription in loadData is also bound to
        // DESTROY_VIEW.
        ButterKnife.unbind(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

        // Arguments are read before loading, so a fragment built by newInstance has its target id
        // before the first request.
        readArguments(getArguments());
        // Without a connection no request is made and the network-error view is shown, and
        // onStateViewCreated gives that view its retry click.
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadData(true);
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
        // The bundle holds a view's top and an int array whose second value is subtracted from it,
        // and the list scrolls by that difference plus 90 dp. For example, a top of 500 and a
        // second value of 300 scroll by 200 px plus 90 dp.
        if ("com.galnera.action.loction_position".equals(event.getAction())) { // 滚动到相应位置
            Bundle bundle = event.getBundle();
            int viewTop = bundle.getInt("com.galnera.arg_id");
            int[] distance = bundle.getIntArray("com.galnera.arg_data");
            if (distance == null) {
                return;
            }
            int statusBarHeight = viewTop - distance[1];
            mRecyclerView.smoothScrollBy(0,
                    statusBarHeight + Utils.dip2px(90.0F));
        } else if ("com.galnera.action_person_item_location".equals(event.getAction())) {

        }
    }

    private void initView() {
        setStateListener();
        // A pull goes to onRefresh, and the state listener attaches retry clicks to error views as
        // they are created.
        mRefreshLayout.setOnRefreshListener(this::onRefresh);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        setRecyclerViewStyle();
        mAdapter = new MessageInteractiveAdapter(R.layout.item_interactive_message);
        // The tip header is added unless the stored close date equals today's yyyy-MM-dd date, so
        // closing it hides it only until the date changes.
        if (!PersistenceUtils.getMessageTipsTime().equals(getTodayDate())) { //当天没有关闭过才显示
            mAdapter.addHeaderView(createHeaderView());
        }
        // Load-more calls loadData(false), which appends the next page.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        mAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mRecyclerView.setAdapter(mAdapter);
    }

    private void setStateListener() {
        mMultiStateLayout.setOnStateViewCreatedListener(this::onStateViewCreated);
    }

    private void setRecyclerViewStyle() {
        ThemeUtils.refreshRecyclerView(mRecyclerView);
    }

    /**
     * create header view
     */
    @SuppressLint("InflateParams")
    private View createHeaderView() {
        if (getActivity() == null) {
            return null;
        }
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.header_message_notify, null);
        ImageView iv_close_tips = (ImageView) header.findViewById(R.id.iv_close_tips);
        // The close icon removes this header and stores today's date, which initView compares
        // against on the next creation.
        iv_close_tips.setOnClickListener(v -> onCloseTipsClick(header, v));
        return header;
    }

    /**
     * 获取当天日期
     * @return 返回格式  "yyyy-MM-dd"
     */
    private String getTodayDate() {
        // Both the stored date and the comparison in initView come from this method, so they share
        // the yyyy-MM-dd pattern.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale
                .getDefault());
        return TimeUtils.millis2String(System.currentTimeMillis(), sdf);
    }

    /**
     * 关闭系统提醒
     */
    private void onCloseTipsClick(View view, View v) {
        // The date is stored only when the adapter exists and the header has been removed from it.
        if (mAdapter != null) {
            mAdapter.removeHeaderView(view);
            PersistenceUtils.setMessageTipsTime(getTodayDate());
        }
    }




    /**
     * 点击重试
     */
    private void onRetryClick(View view) {
        // Retry leads to the same two outcomes as onViewCreated: the loading state with a refresh,
        // or the network-error state again.
        if (NetworkUtils3.isConnected(getContext())) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadData(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    private void onStateViewCreated(View view, int state) {
        // Only the error and network-error views get the retry click here.
        if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
            view.setOnClickListener(this::onRetryClick);
        }
    }

    private void onRefresh(RefreshLayout event) {
        // Without a connection the refresh indicator is stopped at once, and loadData(true) still
        // runs after the check either way.
        if (!NetworkUtils.isConnected()) {
            mRefreshLayout.finishRefresh();
        }
        loadData(true);

        // Each pull also posts a clear-message event that carries the label 互动消息.
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_string", "互动消息");
        EventBus.getDefault().post(new Event("com.galnera.actions_clear_message_pv", bundle));
    }

    /**
     * 滚动到消息指定位置
     */
    private void scrollToTargetMessage() {
        try {
            // Returns early when the id check, the adapter or its data comes out empty.
            if (ObjectUtils.isEmpty(mObjectId) || mAdapter == null || ObjectUtils.isEmpty(mAdapter.getData())) {
                return;
            }
            List<Message> messageList = mAdapter.getData();
            int finalPosition = -1;
            // Finds the first non-null message whose cid parses to the target id.
            for (int i = 0; i < messageList.size(); i++) {
                Message message = messageList.get(i);
                if (message != null && mObjectId == ParseUtils.parseInt(message.cid)) {
                    finalPosition = i;
                    break;
                }
            }
            if (finalPosition == -1) {
                return;
            }
            // The adapter position adds the header count. With the tip header shown, a match at
            // data index 3 is scrolled to position 4 with its top at offset 0.
            if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(finalPosition + mAdapter
                        .getHeaderLayoutCount(), 0);
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed, and the finally block clears the target id on
            // every path, including the early returns.
            e.printStackTrace();
        } finally {
            mObjectId = -1;
        }
    }

    private void onLoadMore() {
        loadData(false);
    }

    /**
     * The args bundle may carry the target id under com.galnera.arg_object_id, which readArguments
     * picks up in onViewCreated.
     */
    public static MessagePersonFragment newInstance(@Nullable Bundle args) {
        MessagePersonFragment personFragment = new MessagePersonFragment();
        personFragment.setArguments(args);
        return personFragment;
    }

    private void loadData(final boolean isRefresh) {
        // A refresh restarts at page 1, while load-more reuses mPage, which already points at the
        // next page.
        if (isRefresh) {
            mPage = 1;
        }
        // Requests page mPage with 2 as the second argument and the current target id. The
        // lifecycle binding ends the subscription when the view is destroyed, so the callbacks
        // below stop touching views after unbinding.
        MessageDataRepo.newInstance().reqMessageListBaseMessagePerson(mPage, 2, mObjectId)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<MessageResponse>>>() {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The indicator is stopped only for refresh loads. scrollToTargetMessage
                        // then runs after every completed request, including load-more and empty
                        // ones, and clears mObjectId each time.
                        if (isRefresh && mRefreshLayout.isRefreshing()) {
                            mRefreshLayout.finishRefresh();
                        }

                        scrollToTargetMessage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        try {
                            // A failed refresh switches to the network-error view, while a failed
                            // load-more only marks the footer as failed and leaves the loaded
                            // items in place.
                            if (isRefresh) {
                                if (mRefreshLayout.isRefreshing()) {
                                    mRefreshLayout.finishRefresh();
                                }
                                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                            } else {
                                mAdapter.getLoadMoreModule().loadMoreFail();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<MessageResponse>> response) {
                        // A missing response, body or data, or an empty list, counts as no data: a
                        // refresh shows the empty state, and a load-more reports the end of the
                        // list on the footer.
                        if (response == null || response.body() == null || response.body().data == null || ObjectUtils
                                .isEmpty(response.body().data.datalist)) {
                            if (isRefresh) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            } else {
                                mAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                        } else {
                            // A refresh replaces the whole list and scrolls to the target, while a
                            // load-more appends and completes the footer. Either way the page
                            // advances, so after page 1 loads, mPage becomes 2 for the next
                            // load-more.
                            if (isRefresh) {
                                mAdapter.setList(response.body().data.datalist);
                                scrollToTargetMessage();
                            } else {
                                mAdapter.addData(response.body().data.datalist);
                                mAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            mPage++;
                            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                        }
                    }
                });
    }

    private void readArguments(Bundle bundle) {
        if (bundle != null) {
            // getInt yields 0 when the key is absent, which overwrites any earlier id.
            mObjectId = bundle.getInt("com.galnera.arg_object_id");
        }
    }
}
