/*
 * Builds and keeps up to date a "my subscriptions" list. One request returns up to three modules
 * (VIP-rights columns, bought columns, bought articles), and onNext flattens them into the shared
 * items list of titles, separator lines, data rows and More rows before handing it to the adapter.
 * An event carrying a section number then asks for further pages. Each page is inserted at that
 * section's stored end index, after which updateSectionOffsets shifts that end and every later
 * end, and updateMoreItem updates or removes the More row. A full reload comes from first display,
 * retry, pull-to-refresh or certain broadcast actions; it resets page counters and rebuilds
 * everything. Requests are bound to the view lifecycle and end in the content, empty or
 * network-error state.
 */
package com.galnera.module.choicev2.mine;

import android.annotation.SuppressLint;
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
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.readrecorder.HxReadRecorder;
import com.galnera.module.choicev2.bean.ChoiceColumn;
import com.galnera.module.choicev2.bean.ChoiceEvent;
import com.galnera.module.choicev2.bean.ChoiceMineSubModel;
import com.galnera.module.choicev2.bean.ChoiceOrderDynamic;
import com.galnera.module.choicev2.column.ColumnListActivity;
import com.galnera.module.choicev2.datarepo.ChoiceDataRepo;
import com.galnera.module.choicev2.main.bean.ChoiceItem;
import com.galnera.module.choicev2.mine.adapter.MineSubscribeListAdapter;
import com.galnera.module.choicev2.mine.bean.MineSubscribeLine;
import com.galnera.module.choicev2.mine.bean.MineSubscribeMore;
import com.galnera.module.choicev2.mine.bean.MineSubscribeText;
import com.galnera.module.choicev2.mine.bean.MineSubscribeTitle;
import com.galnera.utils.LogUtil;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.component.umtrack.base.BaseUMTracker;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.galnera.component.event.Event;
import com.galnera.component.rxextension.SubscriberExtension;
import rx.functions.Func1;

import java.util.ArrayList;
import java.util.List;

public class MineSubScribeFragment extends BaseFragment {
    /**
     * These four fields are set by MineSubScribeFragment$$ViewBinder.bind and nulled by its
     * unbind, which is why later callbacks check them for null.
     */
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.refresh_layout)
    HXRefreshLayout mHXRefreshLayout;
    @Bind(R.id.recycler)
    RecyclerView mRecyclerView;
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;

    /**
     * Created in initRecyclerView, so it is null until onViewCreated runs; onConfigurationChanged
     * and updateMoreItem check for that.
     */
    private MineSubscribeListAdapter mAdapter;
    /**
     * Rebuilt from scratch by each successful loadMineSubscribe and then passed to the adapter;
     * later pages go through mAdapter.addData instead.
     */
    private List<BaseMultiItemModel> items = new ArrayList<>();
    /**
     * Each end is the adapter index just past a section's last data row, which is also where its
     * More row sits and where its next page is inserted. Example: VIP title plus two columns fill
     * 0-2, the line is 3, the column title 4 and three columns 5-7, so columnSectionEnd is 8 and
     * the column More row sits at 8.
     */
    private int columnSectionEnd;// 专栏部分的结束位置
    private int activitySectionEnd;// 活动部分的结束位置
    private int articleSectionEnd;// 文章部分的结束位置
    /**
     * Next page number to request for each section. They start at 2, go up by one for each
     * non-empty page, and are put back to 2 by resetPageIndexes.
     */
    private int columnPage = 2;
    private int activityPage = 2;
    private int articlePage = 2;

    /**
     * Cursor sent with each page request: the pageSort of the last row received for that section.
     * It is set when the initial load reports surplus_total above zero or when a page arrives; a
     * full reload does not clear it.
     */
    private long columnPageSort;
    private long activityPageSort;
    private long articlePageSort;

    public static MineSubScribeFragment newInstance(Bundle args) {
        MineSubScribeFragment fragment = new MineSubScribeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_choice_subscribe;
    }

    /**
     * Theme colours are refreshed on the list and the adapter after the base class handles the
     * switch.
     */
    @Override
    public void onDarkModeChange(boolean isSwitching) {
        super.onDarkModeChange(isSwitching);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(mAdapter);
    }

    /**
     * Once the adapter exists, every row is rebound so the layouts pick up the new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The first three actions rebuild the whole page. The more action carries a section number
     * under com.galnera.arg_data: 1 for columns, 2 for activities, 3 for articles, matching the
     * numbers given to MineSubscribeMore rows. Any other number or action is ignored.
     */
    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // A switch on a null String throws, so events without an action are dropped first.
        if (event.getAction() == null) {
            return;
        }
        switch (event.getAction()) {
            case "com.galnera.actions_column_subscribe_change":
            case "com.galnera.actions_activation_vip_success":
            case "com.galnera.component.playpay.payok":
                loadMineSubscribe();
                break;
            case "com.galnera.actions_mine_choice_subscribe_more":
                int type = event.getBundle().getInt("com.galnera.arg_data");
                switch (type) {
                    case 1:
                        loadMoreColumns();
                        break;
                    case 2:
                        loadMoreActivities();
                        break;
                    case 3:
                        loadMoreArticles();
                        break;
                }
                break;
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews runs first so the state-view listener is registered before setState creates
        // the loading or network-error view.
        setupViews();
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadMineSubscribe();
        } else {
            // If offline at start, the network-error view is shown, and tapping it runs
            // onRetryClick.
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
        // Records one page-view event each time the view is created.
        BaseUMTracker.track("MY_SUBSCRIPTION_PAGE", "点击我的订阅页浏览量");
    }

    private void setupViews() {
        setStateListener();
        setRefreshListener();
        initRecyclerView();
        // The left title button goes back through the host activity, but only while attached; the
        // right button does nothing.
        mTitleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }

            @Override
            public void onRightClick() {
            }
        });
    }

    private void setStateListener() {
        mMultiStateLayout.setOnStateViewCreatedListener(this::onStateViewCreated);
    }

    private void onStateViewCreated(View view, int state) {
        switch (state) {
            case MultiStateLayout.STATE_ERROR:
            case MultiStateLayout.STATE_NETWORK_ERROR:
                // States 3 and 4 only retry on tap. The column-list click subscription below is
                // for state 1 alone.
                view.setOnClickListener(MineSubScribeFragment.this::onRetryClick);
                break;
            // Tapping the empty view opens ColumnListActivity, provided the fragment is still
            // attached to an activity.
            case MultiStateLayout.STATE_EMPTY:
                ViewClick.clicks(view, 1000L).subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void unused) {
                        if (null != getActivity()) {
                            ColumnListActivity.start(getActivity());
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Runs the same connectivity check as onViewCreated: if connected it shows loading and
     * reloads, otherwise it sets the network-error view again.
     */
    private void onRetryClick(View view) {
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadMineSubscribe();
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    private void setRefreshListener() {
        mHXRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Pull-to-refresh does a full reload; finishRefresh in the success, empty and failure paths of
     * loadMineSubscribe stops the spinner.
     */
    private void onRefresh(RefreshLayout event) {
        loadMineSubscribe();
    }


    private void loadMineSubscribe() {
        // Page counters go back to 2 before the request, since the response replaces every section
        // with its first batch.
        resetPageIndexes();
        // bindUntilEvent(DESTROY_VIEW) ends the subscription when the view is destroyed, so later
        // results are not delivered to the removed layout.
        ChoiceDataRepo.newInstance()
                .requestMineSubscribe()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .map(new Func1<Response<HttpResponse<ChoiceMineSubModel>>, Response<HttpResponse<ChoiceMineSubModel>>>() {
                    @Override
                    public Response<HttpResponse<ChoiceMineSubModel>> call(Response<HttpResponse<ChoiceMineSubModel>> responseResponse) {
                        // Before the list is built, each bought column flagged isZeroColumn gets
                        // itemType 9002 and all others keep theirs. A null response or an empty
                        // column list passes through unchanged.
                        if (responseResponse != null && responseResponse.body() != null
                                && responseResponse.body().data != null && ObjectUtils.isNotEmpty(responseResponse.body().data.user_bought_module)
                                && ObjectUtils.isNotEmpty(responseResponse.body().data.user_bought_module.datalist)) {
                            List<ChoiceColumn> columnList = responseResponse.body().data.user_bought_module.datalist;
                            for (int i = 0; i < columnList.size(); i++) {
                                ChoiceColumn channelItem = columnList.get(i);
                                if (channelItem != null && channelItem.isZeroColumn) {
                                    channelItem.itemType = 9002;
                                }
                            }
                        }
                        return responseResponse;
                    }
                })
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ChoiceMineSubModel>>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Errors in the request or the map step end in the network-error state,
                        // the same as an unsuccessful body.
                        onLoadFailed();
                        LogUtil.d("MineSubScribeFragment", "我的精选--我的订购-->>--接口请求出错-->>" + t.getMessage());
                    }

                    @Override
                    public void onNext(Response<HttpResponse<ChoiceMineSubModel>> data) {
                        // Needs a body with data and success set to true; anything else goes to
                        // onLoadFailed.
                        if (data != null && data.body() != null && data.body().data != null && data.body().success) {
                            LogUtil.d("MineSubScribeFragment", "我的精选--我的订购-->>--接口请求成功!!!!");
                            // The views may already be unbound; in that case nothing is built.
                            if (mMultiStateLayout == null || mAdapter == null) return;
                            ChoiceMineSubModel model = data.body().data;
                            // 如果三个都没数据，提示空数据
                            if (model.vip_rights_module == null && model.user_bought_module == null && model.buy_article_module == null) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                                if (mHXRefreshLayout != null) {
                                    mHXRefreshLayout.finishRefresh();
                                }
                                return;
                            }
                            // A module that is present but has an empty datalist adds no rows, yet
                            // the flow still reaches STATE_CONTENT. items is reused, so clearing
                            // it drops the previous load's rows.
                            items.clear();
                            // 如果 vip 有数据的话加上标题
                            ChoiceMineSubModel.VipModel vipModel = model.vip_rights_module;
                            if (vipModel != null && !ObjectUtils.isEmpty(vipModel.datalist)) {
                                MineSubscribeTitle blackVipTitle = new MineSubscribeTitle(getString(R.string.choice_mine_title_black_vip));
                                items.add(blackVipTitle);
                                // VIP columns are marked isUserVip before they are added. The
                                // MineSubscribeText(1) row is added only when VIP rows exist and
                                // both other modules are null.
                                for (ChoiceColumn item : model.vip_rights_module.datalist) {
                                    item.isUserVip = true;
                                }
                                items.addAll(model.vip_rights_module.datalist);
                                if (model.user_bought_module == null && model.buy_article_module == null) {
                                    items.add(new MineSubscribeText(1));
                                }
                            }
                            ChoiceMineSubModel.UserBoughModel userBoughModel = model.user_bought_module;
                            if (userBoughModel != null && !ObjectUtils.isEmpty(userBoughModel.datalist)) {
                                // A separator line goes only between sections, never above the
                                // first section shown.
                                if (items.size() > 0) {
                                    items.add(new MineSubscribeLine());
                                }
                                MineSubscribeTitle columnTitle = new MineSubscribeTitle(getString(R.string.choice_mine_title_column));
                                columnTitle.moreText = getString(R.string.all_column);
                                items.add(columnTitle);
                                items.addAll(model.user_bought_module.datalist);
                                // Taken before the More row is added, so it equals the index that
                                // row takes.
                                columnSectionEnd = items.size();
                                // A More row and a cursor appear only when surplus_total is above
                                // zero, and the row shows that count; for example, surplus_total 5
                                // gives a row reading 5.
                                if (model.user_bought_module.surplus_total > 0) {
                                    items.add(new MineSubscribeMore(String.valueOf(model.user_bought_module.surplus_total), 1));
                                    ChoiceColumn lastItem = model.user_bought_module.datalist.get(model.user_bought_module.datalist.size() - 1);
                                    columnPageSort = lastItem.pageSort;
                                }
                            }
                            ChoiceMineSubModel.BuyArticleModel buyArticleModel = model.buy_article_module;
                            if (buyArticleModel != null && !ObjectUtils.isEmpty(buyArticleModel.datalist)) {
                                if (items.size() > 0) {
                                    items.add(new MineSubscribeLine());
                                }

                                MineSubscribeTitle articleTitle = new MineSubscribeTitle(getString(R.string.choice_mine_title_article));
                                items.add(articleTitle);
                                model.buy_article_module.datalist.get(0).itemPosition = 0;

                                // object_id is parsed from aid here; recordReadHistory then writes
                                // object_id back into aid as a string.
                                for (FeedItem item : model.buy_article_module.datalist) {
                                    item.object_id = ParseUtils.parseInt(item.aid);
                                }
                                recordReadHistory(model.buy_article_module.datalist);
                                items.addAll(model.buy_article_module.datalist);
                                // As with columns, this is the index the article More row takes.
                                articleSectionEnd = items.size();
                                if (model.buy_article_module.surplus_total > 0) {
                                    items.add(new MineSubscribeMore(String.valueOf(model.buy_article_module.surplus_total), 3));
                                    ChoiceOrderDynamic lastItem = model.buy_article_module.datalist.get(model.buy_article_module.datalist.size() - 1);
                                    articlePageSort = lastItem.pageSort;
                                }
                            }

                            // The adapter gets the rebuilt list and every row is rebound before
                            // the spinner stops and the content state is shown.
                            mAdapter.setNewInstance(items);
                            mAdapter.notifyDataSetChanged();
                            if (mHXRefreshLayout != null) {
                                mHXRefreshLayout.finishRefresh();
                            }
                            if (mMultiStateLayout != null) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                            }
                        } else {
                            onLoadFailed();
                            LogUtil.d("MineSubScribeFragment", "我的精选--我的订购-->>--接口请求失败!!!!");
                        }
                    }
                });
    }

    /**
     * Asks for the next page using columnPage and columnPageSort, and inserts the rows at
     * columnSectionEnd, directly before the column More row. An empty page counts as the end of
     * the section: updateSectionOffsets(1, 0, 0) removes the More row. An unsuccessful response
     * changes nothing.
     */
    private void loadMoreColumns() {
        ChoiceDataRepo.newInstance()
                .requestChoiceMineSubColumnList(columnPage, columnPageSort)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ChoiceMineSubModel.UserBoughModel>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<ChoiceMineSubModel.UserBoughModel>> data) {
                        if (data != null && data.body() != null && data.body().data != null && data.body().success) {
                            List<ChoiceColumn> datalist = data.body().data.datalist;
                            if (!ObjectUtils.isEmpty(datalist)) {
                                columnPage++;
                                ChoiceColumn lastItem = datalist.get(datalist.size() - 1);
                                columnPageSort = lastItem.pageSort;
                                mAdapter.addData(columnSectionEnd, datalist);
                                // Example: with the end at 8, four rows with surplus_total 2 fill
                                // 8-11, pushing More to 12. columnSectionEnd becomes 12, an
                                // article end of 13 becomes 17, and the More row now shows 2.
                                updateSectionOffsets(1, datalist.size(), data.body().data.surplus_total);
                            } else {
                                updateSectionOffsets(1, 0, 0);
                            }
                        }

                    }

                });
    }

    /**
     * Follows the same flow as loadMoreColumns for section 2, inserting at activitySectionEnd. An
     * empty page leaves the offsets and the More row unchanged.
     */
    private void loadMoreActivities() {
        ChoiceDataRepo.newInstance()
                .requestChoiceMineSubActivityList(activityPage, activityPageSort)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ChoiceMineSubModel.UserActivityModel>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<ChoiceMineSubModel.UserActivityModel>> data) {
                        if (data != null && data.body() != null && data.body().data != null && data.body().success) {
                            List<ChoiceEvent> datalist = data.body().data.datalist;
                            if (!ObjectUtils.isEmpty(datalist)) {
                                activityPage++;
                                ChoiceEvent lastItem = datalist.get(datalist.size() - 1);
                                activityPageSort = lastItem.pageSort;
                                mAdapter.addData(activitySectionEnd, datalist);
                                updateSectionOffsets(2, datalist.size(), data.body().data.surplus_total);
                            }
                        }
                    }
                });
    }

    /**
     * Section 3 version. Article rows get object_id parsed from aid before insertion, as in the
     * initial load, and an empty page changes nothing.
     */
    private void loadMoreArticles() {
        ChoiceDataRepo.newInstance()
                .requestChoiceMineSubArticleList(articlePage, articlePageSort)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ChoiceMineSubModel.BuyArticleModel>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<ChoiceMineSubModel.BuyArticleModel>> data) {
                        if (data != null && data.body() != null && data.body().data != null && data.body().success) {
                            List<ChoiceOrderDynamic> datalist = data.body().data.datalist;
                            if (!ObjectUtils.isEmpty(datalist)) {
                                articlePage++;
                                ChoiceOrderDynamic lastItem = datalist.get(datalist.size() - 1);
                                articlePageSort = lastItem.pageSort;
                                for (FeedItem item : datalist) {
                                    item.object_id = ParseUtils.parseInt(item.aid);
                                }
                                mAdapter.addData(articleSectionEnd, datalist);
                                // section = 3, 表示文章部分
                                updateSectionOffsets(3, datalist.size(), data.body().data.surplus_total);
                            }
                        }

                    }
                });
    }

    /**
     * The shared failure path: it stops the refresh spinner and shows the network-error view,
     * whose tap runs onRetryClick. Both views are checked for null first.
     */
    private void onLoadFailed() {
        if (mHXRefreshLayout != null) {
            mHXRefreshLayout.finishRefresh();
        }
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    /**
     * Keeps the stored ends in step after size rows are inserted into one section. That section's
     * end and every later end move by size, with the order columns (1), activities (2), articles
     * (3). The More row, pushed down by the insertion, now sits at the section's new end. Example:
     * for section 3 with end 13, two rows and surplus 0, the end becomes 15, the More row at 15 is
     * removed, and the end drops to 14.
     */
    private void updateSectionOffsets(int section, int size, int surplusTotal) {
        switch (section) {
            case 1:
                columnSectionEnd += size;
                activitySectionEnd += size;
                articleSectionEnd += size;
                updateMoreItem(columnSectionEnd, surplusTotal);
                if (surplusTotal <= 0) {
                    // 如果没有更多了，触发展示更多按钮的方法中会吧这条数据删掉，所以这里的位置都要 --
                    columnSectionEnd--;
                    activitySectionEnd--;
                    articleSectionEnd--;
                }
                break;
            case 2:
                // 增加了数据之后，两个位置都需要变更
                activitySectionEnd += size;
                articleSectionEnd += size;
                updateMoreItem(activitySectionEnd, surplusTotal);
                if (surplusTotal <= 0) {
                    activitySectionEnd--;
                    articleSectionEnd--;
                }
                break;
            case 3:
                articleSectionEnd += size;
                updateMoreItem(articleSectionEnd, surplusTotal);
                if (surplusTotal <= 0) {
                    articleSectionEnd--;
                }
                break;
        }
    }

    /**
     * Copies object_id back into aid for each row, then passes the list to
     * HxReadRecorder.fillArticleReadStatus. It subscribes with an empty callback, so the emitted
     * list is not used here.
     */
    private void recordReadHistory(List<ChoiceOrderDynamic> data) {
        for (ChoiceItem item : data) {
            item.aid = String.valueOf(item.object_id);
        }
        HxReadRecorder.newInstance(getContext()).fillArticleReadStatus(data).subscribe(new SubscriberExtension<List<ChoiceOrderDynamic>>() {
            @Override
            public void onCall(List<ChoiceOrderDynamic> choiceHistoryItems) {

            }
        });
    }

    /**
     * Acts only if the row at position is a MineSubscribeMore; otherwise nothing changes. position
     * must be inside the adapter data, because List.get throws for an index out of range. A
     * positive surplus rewrites the shown count in place; zero or less removes the row.
     */
    private void updateMoreItem(int position, int surplusTotal) {
        if (mAdapter == null) {
            return;
        }
        if (mAdapter.getData().get(position) instanceof MineSubscribeMore) {
            if (surplusTotal > 0) {
                MineSubscribeMore more = (MineSubscribeMore) mAdapter.getData().get(position);
                if (more != null) {
                    more.number = String.valueOf(surplusTotal);
                    mAdapter.notifyItemChanged(position);
                }
            } else {
                mAdapter.getData().remove(position);
                mAdapter.notifyItemRemoved(position);
                // After the removal, every row from position to the end is rebound so their
                // positions stay current.
                mAdapter.notifyItemRangeChanged(position, mAdapter.getData().size() - position);
            }
        }
    }

    /**
     * Only the page numbers are reset; the pageSort cursors keep their values.
     */
    private void resetPageIndexes() {
        columnPage = 2;
        activityPage = 2;
        articlePage = 2;
    }

    /**
     * Creates the adapter and a vertical LinearLayoutManager once per view. setupViews calls this
     * before any load starts, so mAdapter exists when responses arrive.
     */
    private void initRecyclerView() {
        mAdapter = new MineSubscribeListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }
}
