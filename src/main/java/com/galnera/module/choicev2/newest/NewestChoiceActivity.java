/*
 * Shows a paged list of newest choice articles, with pull-to-refresh, load-more and a tip bar that
 * appears at most once a day. requestData is the single loader: a refresh, a retry, the first load
 * and login or logout events call it with loadMore false, which restarts from page 1, while the
 * adapter's load-more calls it with true. The page and nextPageSort fields form a shared cursor
 * that each successful response moves forward. Each result is routed to the multi-state layout,
 * the refresh header or the load-more footer, depending on which kind of load started it.
 */
package com.galnera.module.choicev2.newest;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Bind;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.readrecorder.HxReadRecorder;
import com.galnera.db.sp.SpHelper;
import com.galnera.module.choicev2.bean.ChoiceRecentArticle;
import com.galnera.module.choicev2.datarepo.ChoiceDataRepo;
import com.galnera.module.choicev2.main.bean.ChoiceItem;
import com.galnera.module.choicev2.newest.adapter.NewestListAdapter;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.helper.AnimHelper;
import com.galnera.widget.LoadMoreFooter;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import com.galnera.component.event.Event;
import com.galnera.component.rxextension.SubscriberExtension;

public class NewestChoiceActivity extends BaseActivity {

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.refresh_layout)
    HXRefreshLayout mHXRefreshLayout;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.newest_rv)
    RecyclerView mNewestRv;
    @Bind(R.id.tv_tip_bar)
    TextView mTipBarTv;

    /**
     * Created in initRecyclerView, so it is null until onCreate has run; the response callbacks
     * check it before use.
     */
    private NewestListAdapter adapter;
    /**
     * Holds only the latest first page; rows added later by load-more go straight into the adapter
     * and are not appended here.
     */
    private List<ChoiceItem> items = new ArrayList<>();
    /**
     * Page number for the next request; it is reset to 1 on every non-load-more request and
     * increased only after a non-empty successful response.
     */
    private int page = 1;
    /**
     * Sort value of the last item received, sent with the next page request; 0 means start from
     * the top.
     */
    private long nextPageSort;

    /**
     * 24 * 60 * 60 * 1000 is 86,400,000 ms. A tip shown at time T is shown again only once the
     * clock is more than one day past T.
     */
    private boolean shouldShowTip() {
        long lastTime = SpHelper.getNewestTipShowTime();
        return (System.currentTimeMillis() - lastTime) > 24 * 60 * 60 * 1000;
    }

    private void initRecyclerView() {
        adapter = new NewestListAdapter();
        LinearLayoutManager llm = new LinearLayoutManager(this);
        mNewestRv.setLayoutManager(llm);
        mNewestRv.setAdapter(adapter);

        initDivider();

        // Scrolling near the end calls onLoadMore, which asks for the next page through
        // requestData(true).
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooter());
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
    }

    private void initDivider() {
        if (mNewestRv == null) {
            return;
        }
        RecyclerViewDivider3 divider = new RecyclerViewDivider3.Builder(this)
                .setLeftMargin(17.0F)
                .setSize(1.0F)
                .setColor(ThemeUtils.getColor(this, R.color.dn_dividing_line))
                .build();
        mNewestRv.addItemDecoration(divider);
    }

    private void onLoadMore() {
        // When offline, the footer is switched to its failed state right away instead of sending a
        // request.
        if (NetworkUtils.isConnected()) {
            requestData(true);
        } else {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * Attached to the error state views in onStateViewCreated, so tapping an error screen reloads
     * the first page.
     */
    private void onRetryClick(View view) {
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            requestData(false);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    private void initTitleBar() {
        mTitleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        // VIP users get the newest-choice title and others get the hot-article title. The text is
        // then re-read and restyled with a medium-bold span.
        mTitleBar.setTitleText(UserManager.get().isVip() ? R.string.choice_newest : R.string.hot_article_recommend);
        mTitleBar.getTitleTv().setText(Utils.setMediumBoldSpanText(mTitleBar.getTitleTv().getText().toString()));
        mHXRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    public static void start(Context context) {
        startWithFlags(context, 0);
    }

    public static void startWithFlags(Context context, int flags) {
        Intent intent = new Intent(context, NewestChoiceActivity.class);
        // A flags value of 0 or less leaves the intent with its default flags.
        if (flags > 0) {
            intent.setFlags(flags);
        }
        context.startActivity(intent);
    }

    private void requestData(boolean loadMore) {
        // A non-load-more request always restarts the cursor, so a refresh never continues from
        // where scrolling left off.
        if (!loadMore) {
            page = 1;
            nextPageSort = 0;
        }
        ChoiceDataRepo
                .newInstance()
                .requestNewestPageData(page, nextPageSort)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ChoiceRecentArticle>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        handleLoadError(loadMore);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<ChoiceRecentArticle>> response) {
                        // A missing body, missing data or success false is handled the same way as
                        // a network error.
                        if (response == null || response.body() == null || response.body().data == null || !response.body().success) {
                            handleLoadError(loadMore);
                            return;
                        }
                        // The views may already be torn down when the response arrives, and in
                        // that case the result is dropped.
                        if (mMultiStateLayout == null || adapter == null) {
                            return;
                        }
                        ChoiceRecentArticle data = response.body().data;
                        // An empty page shows the empty state on a first load, but on load-more it
                        // only marks the end of the list.
                        if (ObjectUtils.isEmpty(data.datalist)) {
                            if (!loadMore) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                                if (mHXRefreshLayout != null) {
                                    mHXRefreshLayout.finishRefresh();
                                }
                            } else {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                            return;
                        }
                        List<ChoiceItem> choiceItemList = data.datalist;
                        // The cursor comes from the last item of this page. If that item is null,
                        // the previous nextPageSort is kept.
                        ChoiceItem choiceItem = choiceItemList.get(choiceItemList.size() - 1);
                        if (choiceItem != null) {
                            nextPageSort = choiceItem.pageSort;
                        }
                        // Sets each item's aid and starts filling its read status before the items
                        // are shown.
                        recordReadHistory(choiceItemList);
                        if (!loadMore) {
                            items.clear();
                            items.addAll(choiceItemList);
                            ChoiceItem headerItem = items.get(0);
                            if (headerItem != null) {
                                // Only the first item of a fresh list gets itemPosition 0; items
                                // loaded later are not given a position here.
                                headerItem.itemPosition = 0;
                            }
                            adapter.setList(items);
                            // Keeps load-more from firing when the first page is too short to fill
                            // the screen.
                            adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
                            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                            if (mHXRefreshLayout != null) {
                                mHXRefreshLayout.finishRefresh();
                            }
                        } else {
                            // Drops items already in the adapter, matched by ChoiceItem equality.
                            // For example, if the adapter holds A, B, C and the page is C, D, then
                            // only D is added.
                            final List<ChoiceItem> repeatedList = new ArrayList<>(adapter.getData());
                            repeatedList.retainAll(choiceItemList);
                            if (repeatedList.size() > 0) {
                                choiceItemList.removeAll(repeatedList);
                            }
                            // If every item was a duplicate, the list is treated as ended, even
                            // though the server returned data.
                            if (choiceItemList.size() <= 0) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                adapter.addData(choiceItemList);
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                        // The page advances after both a refresh and a load-more, so the next
                        // load-more asks for page 2 after a refresh.
                        page++;
                    }
                });
    }

    /***
     * 处理加载出错的时候
     */
    private void handleLoadError(boolean loadMore) {
        // A failed first load or refresh shows the network error screen, which gets a retry click,
        // while a failed load-more only flips the footer to its failed state.
        if (!loadMore) {
            if (mHXRefreshLayout != null) {
                mHXRefreshLayout.finishRefresh();
            }
            if (mMultiStateLayout != null) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
            }
        } else {
            if (adapter != null) {
                adapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    private void recordReadHistory(final List<ChoiceItem> choiceItemList) {
        for (ChoiceItem choiceItem : choiceItemList) {
            // The read recorder uses aid, so it is copied from object_id first. The subscriber
            // ignores its result; it only needs the subscription to start the work.
            choiceItem.aid = String.valueOf(choiceItem.object_id);
        }
        HxReadRecorder
                .newInstance(this)
                .fillArticleReadStatus(choiceItemList)
                .subscribe(new SubscriberExtension<List<ChoiceItem>>() {
                    @Override
                    public void onCall(List<ChoiceItem> articleItems) {
                    }
                });
    }

    /**
     * Slides the tip bar up 30dp over 270 ms, then hides it once the animation ends. The null
     * check inside covers a view that was released during the animation.
     */
    private Runnable hideTipRunnable = new Runnable() {
        @Override
        public void run() {
            if (mTipBarTv != null) {
                AnimHelper.translationY(mTipBarTv, 270L, 0,
                        -ConvertUtils.dp2px(30), new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                if (mTipBarTv == null) {
                                    return;
                                }
                                mTipBarTv.setVisibility(View.GONE);
                            }
                        });
            }
        }
    };

    /**
     * Runs 500 ms after onCreate. It slides the bar down from -30dp, and the text and background
     * depend on whether the user is a logged-in VIP.
     */
    private void showTipBar() {
        if (!shouldShowTip()) {
            return;
        }
        if (mTipBarTv == null) {
            return;
        }
        mTipBarTv.setVisibility(View.VISIBLE);
        if (UserManager.get().isLogin() && UserManager.get().isVip()) {
            mTipBarTv.setText(R.string.member_tip);
            mTipBarTv.setBackgroundColor(ContextCompat.getColor(this, R.color.black_ff303030));
        } else {
            mTipBarTv.setText(R.string.non_member_tip);
            mTipBarTv.setBackgroundColor(ThemeUtils.getColor(this, R.color.dn_bg_8));
        }
        AnimHelper.translationY(mTipBarTv, 270L, -ConvertUtils.dp2px(30), 0);
        // The bar hides itself 3 seconds later. The show time is saved at once, which starts the
        // one-day wait in shouldShowTip.
        mTipBarTv.postDelayed(hideTipRunnable, 3000);
        SpHelper.setNewestTipShowTime(System.currentTimeMillis());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_newest_choice;
    }

    @Override
    public void onDarkModeChange(boolean isDarkMode) {
        super.onDarkModeChange(isDarkMode);
        // The old dividers are removed and a new one is built, because initDivider reads the
        // divider colour from the current theme only at build time.
        refreshTheme();
        ThemeUtils.refreshRecyclerView(mNewestRv);
        ThemeUtils.refreshAdapter(adapter);
        ThemeUtils.removeItemDecorations(mNewestRv);
        initDivider();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The state listener must be set before the first setState call, so that the error views
        // created by it get the retry click.
        initStateListener();
        initTitleBar();
        initRecyclerView();
        // 请求初次数据
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            requestData(false);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
        App.getHandler().postDelayed(this::showTipBar, 500);
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending hide so hideTipRunnable does not run on a destroyed screen.
        if (mTipBarTv != null && hideTipRunnable != null) {
            mTipBarTv.clearAnimation();
            mTipBarTv.removeCallbacks(hideTipRunnable);
            mTipBarTv.setVisibility(View.GONE);
        }
        super.onDestroy();
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // A null action returns early because switch on a null String throws.
        if (event.getAction() == null) {
            return;
        }
        switch (event.getAction()) {
            case "com.galnera.action.loginsuccess":
            case "com.galnera.action.logoutsuccess":
                // Login or logout can change which articles are returned, so the list is reloaded
                // from page 1 without showing the loading state.
                requestData(false);
                break;
        }
    }

    private void initStateListener() {
        mMultiStateLayout.setOnStateViewCreatedListener(this::onStateViewCreated);
    }

    private void onRefresh(RefreshLayout action) {
        requestData(false);
    }

    private void onStateViewCreated(View view, int viewState) {
        // Only the generic and network error views become tappable; the empty and loading views
        // get no click handler.
        if (viewState == MultiStateLayout.STATE_ERROR
                || viewState == MultiStateLayout.STATE_NETWORK_ERROR) {
            view.setOnClickListener(this::onRetryClick);
        }
    }
}
