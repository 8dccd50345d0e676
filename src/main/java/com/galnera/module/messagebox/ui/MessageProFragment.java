/*
 * Shows a paged list of message topics with pull-to-refresh, a load-more footer, and a multi-state
 * container for the loading, content, empty and network-error views. onViewCreated builds the
 * views and, when online, asks for page 1. Refresh, the error-view tap and the footer all go
 * through requestData, whose flag decides whether rows are replaced or appended and which state is
 * shown. mPageIndex is the cursor these calls share. MessageProViewHolder draws each row.
 */
package com.galnera.module.messagebox.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.common.Toasts;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.TopicItem;
import com.galnera.component.net.model.TopicList;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.module.message.MessageDataRepo;
import com.galnera.module.messagebox.MessageBoxView;
import com.galnera.component.browser.BrowserPageParameter;
import com.galnera.module.user.agreement.CommonProtocolActivity;
import com.galnera.utils.Utils;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.layoutmanager.ScrollEnableLinearLayoutManager;
import com.galnera.widget.loadmore.LoadMoreView;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.component.event.Event;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageProFragment extends BaseFragment implements MessageBoxView {

    /**
     * Filled by MessageProFragment$$ViewBinder and nulled by ButterKnife.unbind in onDestroyView,
     * so these are only usable between view creation and view destruction.
     */
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.refresh_layout)
    HXRefreshLayout mRefreshLayout;

    /**
     * Next page to request. A refresh sets it to 1, and it goes up only after a page that returned
     * items, so an empty or failed load-more asks for the same page again.
     */
    private int mPageIndex;
    private MessageProAdapter mAdapter;

    public static MessageProFragment newInstance(Bundle bundle) {
        MessageProFragment fragment = new MessageProFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * For example, a refresh that returns items shows page 1 and leaves mPageIndex at 2. The next
     * load-more fetches page 2, appends it and moves the index to 3. A later empty page calls
     * loadMoreEnd and leaves the index unchanged.
     */
    private void requestData(final boolean isRefresh) {
        if (isRefresh) {
            mPageIndex = 1;
        }
        // The second argument goes to the repository unchanged. bindUntilEvent(DESTROY_VIEW) ends
        // the subscription when the view is destroyed, so the callbacks below do not touch fields
        // that unbind has cleared.
        MessageDataRepo.newInstance()
                .reqMessageList(mPageIndex, 8)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<TopicList>>>() {

                    // Only a refresh has a pull indicator to close; load-more completion is
                    // reported from onNext.
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (isRefresh) {
                            if (mRefreshLayout.isRefreshing()) {
                                mRefreshLayout.finishRefresh();
                            }
                        }
                    }

                    // A failed refresh replaces the list with the network-error view, and a tap on
                    // that view retries. A failed load-more only marks the footer as failed and
                    // keeps the rows already shown.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isRefresh) {
                            if (mRefreshLayout.isRefreshing()) {
                                mRefreshLayout.finishRefresh();
                            }
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<TopicList>> response) {
                        // A null response, body or data, or an empty datalist, all count as no
                        // items and take the else branch.
                        if (response != null && response.body() != null && response.body().data != null
                                && !ObjectUtils.isEmpty(response.body().data.datalist)) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                            // Arrays.asList gives a fixed-size view of the array, so it is copied
                            // into a resizable ArrayList before being handed to the adapter.
                            ArrayList<TopicItem> tempList = new ArrayList<>(Arrays.asList(response.body().data.datalist));
                            if (isRefresh) {
                                mAdapter.setList(tempList);
                            } else {
                                mAdapter.addData(tempList);
                                mAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            ++mPageIndex;
                        } else {
                            // No items on page 1 shows the empty view; no items on a later page
                            // tells the footer there is nothing more to load.
                            if (isRefresh) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            } else {
                                mAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_list_with_multistate_ptr;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * setupStateLayout runs first, so its listener is in place before any state view is created.
     * The adapter is built last.
     */
    private void initViews() {
        setupStateLayout();

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout event) {
                // When offline, the pull indicator is closed at once, but the request below is
                // still issued.
                if (!NetworkUtils.isConnected()) {
                    mRefreshLayout.finishRefresh();
                }
                requestData(true);
                // After every pull refresh, an Event with the clear-message action and a fixed
                // label under the arg_string key is posted on the default EventBus.
                Bundle args = new Bundle();
                args.putString("com.galnera.arg_string", "\u4f1a\u5458\u6d88\u606f");
                EventBus.getDefault().post(new Event("com.galnera.actions_clear_message_pv", args));
            }
        });

        ScrollEnableLinearLayoutManager layoutManager = new ScrollEnableLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        initRecyclerLayout();
        RecyclerViewDivider3 recyclerViewDivider = new RecyclerViewDivider3
                .Builder(getContext())
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(ThemeUtils.getDividerColor())
                .setSize(1f)
                .build();
        mRecyclerView.addItemDecoration(recyclerViewDivider);
        mAdapter = new MessageProAdapter();
        // The footer calls loadMore, which requests the next page without resetting mPageIndex.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        mAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Reapplies the current theme to the list, its adapter and its divider each time visibility
     * changes.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(mAdapter);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        initRecyclerLayout();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * initViews must run before requestData, because the response callbacks use mAdapter and both
     * layouts. When offline, the network-error view is shown instead, and tapping it retries.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            requestData(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    /**
     * As the container creates its error or network-error view, this attaches a click that shows
     * loading and refreshes when connected, or shows network error again when not.
     */
    private void setupStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int state) {
                if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkUtils3.isConnected(getContext())) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                requestData(true);
                            } else {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                            }
                        }
                    });

                }
            }
        });
    }

    /**
     * Called from initViews and again on every visibility change.
     */
    private void initRecyclerLayout() {
        ThemeUtils.addDivider(mRecyclerView, 1f);
    }

    private void loadMore() {
        requestData(false);
    }

    public static MessageProFragment createInstance() {
        return new MessageProFragment();
    }

    /**
     * Implementing LoadMoreModule makes BaseQuickAdapter create its load-more module through
     * addLoadMoreModule; the fragment's getLoadMoreModule calls rely on that module.
     */
    public static class MessageProAdapter extends BaseQuickAdapter<TopicItem, MessageProViewHolder> implements LoadMoreModule {

        public MessageProAdapter() {
            super(R.layout.item_message_pro);
        }

        @Override
        protected void convert(MessageProViewHolder helper, TopicItem item) {
            helper.setData(item);
        }

        @NonNull
        @Override
        public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
            return new BaseLoadMoreModule(adapter);
        }
    }

    /**
     * The click and long-click listeners are set once, in the constructor, and read mItem when
     * they fire, so they always act on the item most recently passed to setData.
     */
    public static class MessageProViewHolder extends BaseViewHolder implements ItemBinder<TopicItem> {

        @Bind(R.id.time)
        TextView mTimeTv;
        @Bind(R.id.content_system)
        TextView mContentSystemTv;
        @Bind(R.id.layout_tolook)
        LinearLayout mToLookLayout;
        @Bind(R.id.tv_protocol)
        TextView mProtocolTv;
        @Bind(R.id.reason_linearlayout)
        LinearLayout mReasonLl;
        @Bind(R.id.reason_text)
        TextView mReasonTextTv;
        @Bind(R.id.from_reson)
        TextView mFromReasonTv;

        private TopicItem mItem;
        private Context mContext;

        public MessageProViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mContext = itemView.getContext();
            mToLookLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.openUrlWithTitle(mContext, mItem.url, "");
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Copies only when copy_content is non-empty; returning false leaves the long
                    // press unconsumed.
                    if (!TextUtils.isEmpty(mItem.copy_content)) {
                        Utils.doCopy(mItem.copy_content);
                        Toasts.showShort(R.string.copy_success);
                    }
                    return false;
                }
            });
        }

        /**
         * For example, an item with an empty url and a non-empty content_quote hides the link row,
         * shows the reason row with its from and quote text, and shows the protocol label only if
         * protocol is non-empty.
         */
        @Override
        public void setData(TopicItem item) {
            mItem = item;
            mContentSystemTv.setText(item.content);
            mTimeTv.setText(Utils.getDateString(item.date));
            if (!Utils.isEmpty(item.url)) {
                mToLookLayout.setVisibility(View.VISIBLE);
            } else {
                mToLookLayout.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(item.content_quote)) {
                mReasonLl.setVisibility(View.GONE);
            } else {
                mReasonLl.setVisibility(View.VISIBLE);
                mFromReasonTv.setText(item.from);
                mReasonTextTv.setText(item.content_quote);
            }
            mProtocolTv.setVisibility(TextUtils.isEmpty(item.protocol) ? View.GONE : View.VISIBLE);
        }

        /**
         * Wired to the protocol label by the generated binder. The protocol check repeats the one
         * that sets the label's visibility.
         */
        @OnClick(R.id.tv_protocol)
        void toProtocolPage(View view) {
            if (!TextUtils.isEmpty(mItem.protocol)) {
                BrowserPageParameter protocolPage = new BrowserPageParameter();
                protocolPage.setUrl(mItem.protocol);
                CommonProtocolActivity.startWithParameter(mContext, protocolPage);
            }
        }
    }
}
