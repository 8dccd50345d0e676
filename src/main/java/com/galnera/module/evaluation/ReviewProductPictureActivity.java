/*
 * Shows the pictures for one id as a three-column grid grouped under tabs, with the title bar
 * showing a total count. onCreate reads the id and title from the intent, sets up the views and
 * requests the data through loadData. bindData flattens the tab groups into one list, tagging each
 * picture with its group index, and then fills both the tabs and the grid. Scrolling and tab
 * selection are kept in step both ways: scrolling selects the tab of the first visible picture,
 * and choosing a tab scrolls to that tab's first picture. Each direction detaches the other's
 * listener while it acts, so the two don't trigger each other.
 */
package com.galnera.module.evaluation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.tabs.TabLayout;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.evaluation.adapter.ProductPictureAdapter;
import com.galnera.module.evaluation.bean.ProductResourceData;
import com.galnera.module.evaluation.bean.ProductResourceTab;
import com.galnera.module.evaluation.bean.ReviewProductPictureWrapper;
import com.galnera.module.evaluation.datarepo.HXReviewViewDataRepo;
import com.galnera.module.evaluation.picture.ProductPictureActivity;
import com.galnera.utils.Utils;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.recyclerviewdivider.RecyclerDivider;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import com.galnera.component.event.Event;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ReviewProductPictureActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    public static final String TAG = "ReviewProductPictureActivity";

    /**
     * Puts the id and title in the intent as extras under the same keys that onCreate reads back.
     */
    public static void start(@NonNull Context context, String articleId, String title) {
        Intent starter = new Intent(context, ReviewProductPictureActivity.class);
        starter.putExtra("com.galnera.arg_id", articleId);
        starter.putExtra("com.galnera.arg_string", title);
        context.startActivity(starter);
    }

    /**
     * Same as the other start, but flag is added only when it is above zero, so 0 or a negative
     * value leaves the intent's flags as they were.
     */
    public static void start(@NonNull Context context, String id, String title, int flag) {
        Intent starter = new Intent(context, ReviewProductPictureActivity.class);
        starter.putExtra("com.galnera.arg_id", id);
        starter.putExtra("com.galnera.arg_string", title);

        if (flag > 0) {
            starter.addFlags(flag);
        }

        context.startActivity(starter);
    }

    @Bind(R.id.root_layout)
    FrameLayout mRootLayout;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.refresh_layout)
    HXRefreshLayout mRefreshLayout;
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.tabLayout)
    TabLayout mTabLayout;
    @Bind(R.id.rv_picture)
    RecyclerView mPictureRv;

    private String mArgId;
    private String mArgTitle;
    private ProductPictureAdapter mAdapter;
    /**
     * The tab index last selected by syncTabWithPosition, used to skip reselecting the same tab on
     * every scroll step; it starts at 0.
     */
    private int mCurrentTabPosition;
    /**
     * Every picture of every group in group order; the adapter is given this list, and each
     * entry's tabPosition ties it back to a tab.
     */
    private final List<ProductResourceData> mResourceList = new ArrayList<>();
    /**
     * Tab titles, in the order they are added to mTabLayout.
     */
    private final List<String> mTabNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are read before initViews, which shows mArgTitle in the title bar, and
        // before the request that sends mArgId.
        mArgId = getIntent().getStringExtra("com.galnera.arg_id");
        mArgTitle = getIntent().getStringExtra("com.galnera.arg_string");
        initStateListener();
        initViews();
        initListeners();
        initData();
    }

    private void initStateListener() {
        mMultiStateLayout.setOnStateViewCreatedListener(this::bindStateView);
    }

    /**
     * Runs when the state layout creates a state's view. Both error views get a click handler that
     * retries the load, and other states get none.
     */
    private void bindStateView(View view, int state) {
        switch (state) {
            case MultiStateLayout.STATE_ERROR:
            case MultiStateLayout.STATE_NETWORK_ERROR:
                view.setOnClickListener(this::onRetryClick);
                break;
        }
    }

    private void onRetryClick(View view) {
        loadData();
    }

    private void initViews() {
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnablePureScrollMode(true);
        mRefreshLayout.setEnableOverScrollDrag(true);
        mTabLayout.setTabTextColors(ThemeUtils.getColor(this, R.color.dn_channel_name_2),
                ThemeUtils.getColor(this, R.color.dn_channel_name));

        mTabLayout.setSelectedTabIndicatorColor(ThemeUtils.getColor(this, R.color.dn_channel_name));
        mTabLayout.addOnTabSelectedListener(this);
        mTitleBar.setTitleText(mArgTitle);
        mTitleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                onBackPressed();
            }

            @Override
            public void onRightClick() {
                // Do Nothing
            }
        });

        // Three pictures per row. scrollToPosition and the scroll listener both cast the layout
        // manager to GridLayoutManager, so it must stay one.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mPictureRv.setLayoutManager(manager);
        RecyclerDivider itemDecoration = new RecyclerDivider(Utils.dip2px(2f));
        mPictureRv.addItemDecoration(itemDecoration);
        mAdapter = new ProductPictureAdapter();
        mPictureRv.setAdapter(mAdapter);
        // This listener moves the tab selection as the user scrolls; scrollToPosition detaches it
        // for a while.
        mPictureRv.addOnScrollListener(mScrollListener);
    }

    private void initListeners() {
        // Do Nothing
    }

    private void initData() {
        loadData();
    }

    /**
     * Also the retry path from the error views. When offline it goes straight to the network-error
     * state without a request; otherwise loading shows until requestPictures ends in bindData or
     * showError.
     */
    private void loadData() {
        if (NetworkUtils3.isConnected()) {
            showLoading();
            requestPictures();
        } else {
            showError();
        }
    }

    @Override
    public void onDarkModeChange(boolean themeChanged) {
        // The base class handles the switch first, then the grid's views and adapter are refreshed
        // through ThemeUtils.
        super.onDarkModeChange(themeChanged);
        refreshTheme();
        ThemeUtils.refreshRecyclerView(mPictureRv);
        ThemeUtils.refreshAdapter(mAdapter);
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event == null || event.getAction() == null) {
            return;
        }
        String key = event.getAction();
        switch (key) {
            // A click on a picture carries its index in the event bundle. The adapter's current
            // list is copied, so the list passed on is separate from the adapter's, and an empty
            // list opens nothing.
            case "com.galnera.actions_click_product_picture":
                // Goto picture detail
                if (mAdapter == null) {
                    return;
                }
                int currentIndex = event.getBundle().getInt("com.galnera.arg_index");
                List<ProductResourceData> dataList = new ArrayList<>(mAdapter.getData());
                if (ObjectUtils.isNotEmpty(dataList)) {
                    ProductPictureActivity.launchAtIndex(this, dataList, currentIndex);
                }
                break;
        }
    }

    private void requestPictures() {
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // views are touched. bindUntilEvent(DESTROY) ends the subscription when the activity is
        // destroyed, so no callback reaches the views afterwards.
        HXReviewViewDataRepo.newInstance().reqReviewProductAllPictureUrl(mArgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ReviewProductPictureWrapper>>>(true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showError();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<ReviewProductPictureWrapper>> response) {
                        // A missing response, body or data counts as a failure and shows the same
                        // network-error view as onError, which offers a retry.
                        if (response == null || response.body() == null || response.body().data == null) {
                            showError();
                            return;
                        }
                        bindData(response.body().data);
                    }
                });
    }

    /**
     * Called on each scroll step with the first visible adapter position; -1, which
     * findFirstVisibleItemPosition returns when nothing is laid out, is ignored.
     */
    private void syncTabWithPosition(int firstVisibleItemPosition) {
        if (firstVisibleItemPosition < 0) {
            return;
        }
        if (mAdapter == null || ObjectUtils.isEmpty(mAdapter.getData())) {
            return;
        }
        ProductResourceData resourceData = mAdapter.getItem(firstVisibleItemPosition);
        if (resourceData == null || mTabLayout == null) {
            return;
        }
        final int tabPosition = resourceData.tabPosition;
        // Skips when the picture belongs to the tab already selected, so most scroll steps do
        // nothing.
        if (tabPosition == mCurrentTabPosition) {
            return;
        }
        TabLayout.Tab tab = mTabLayout.getTabAt(tabPosition);
        if (tab == null) {
            return;
        }
        // Selecting the tab would otherwise call onTabSelected, which scrolls the grid to that
        // tab's first picture and would fight the user's scroll. The listener is detached for the
        // select and added back right after.
        mTabLayout.removeOnTabSelectedListener(this);
        tab.select();
        mTabLayout.addOnTabSelectedListener(this);
        mCurrentTabPosition = tabPosition;
    }

    /**
     * A linear search finds the first picture whose tabPosition matches. Groups of 4 and 3
     * pictures give positions 0–3 for tab 0 and 4–6 for tab 1, so tab 1 scrolls to 4. With no
     * match the position stays 0 and the grid goes to the top.
     */
    private void scrollToTab(int tabPosition) {
        if (mAdapter == null || ObjectUtils.isEmpty(mAdapter.getData())) {
            return;
        }
        int firstItemPosition = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            ProductResourceData resourceData = mAdapter.getItem(i);
            if (resourceData == null) {
                continue;
            }
            if (resourceData.tabPosition == tabPosition) {
                firstItemPosition = i;
                break;
            }
        }
        scrollToPosition(firstItemPosition);
    }

    private void scrollToPosition(int position) {
        if (mPictureRv == null || mScrollListener == null) {
            return;
        }
        // GridLayoutManager is a LinearLayoutManager, so scrollToPositionWithOffset with offset 0
        // puts the item at the top edge.
        LinearLayoutManager layoutManager = (GridLayoutManager) mPictureRv.getLayoutManager();
        if (layoutManager != null) {
            // The scroll listener is off during the jump, so the positions passed through don't
            // reselect other tabs. It is reattached through the App handler 500 ms later, and from
            // then on scrolling syncs the tabs again.
            mPictureRv.removeOnScrollListener(mScrollListener);
            layoutManager.scrollToPositionWithOffset(position, 0);
            App.getHandler().postDelayed(this::reattachScrollListener, 500);
        }
    }

    private void reattachScrollListener() {
        if (mPictureRv != null) {
            mPictureRv.addOnScrollListener(mScrollListener);
        }
    }

    private void bindData(@NonNull ReviewProductPictureWrapper wrapper) {
        // total comes from the response and is shown in the title as is, not counted from the
        // lists.
        int count = wrapper.total;
        List<ProductResourceTab> tabList = wrapper.datalist;
        if (ObjectUtils.isEmpty(tabList)) {
            showEmpty();
            return;
        }
        for (int tabIndex = 0; tabIndex < tabList.size(); tabIndex++) {
            ProductResourceTab productResourceTab = tabList.get(tabIndex);
            if (productResourceTab == null) {
                continue;
            }
            String tabName = productResourceTab.name;
            List<ProductResourceData> resourceList = productResourceTab.list;
            // The name is added before the empty-list check, so a group with no pictures still
            // appears as a tab.
            mTabNames.add(tabName);
            if (!ObjectUtils.isNotEmpty(resourceList)) {
                continue;
            }
            for (int i = 0; i < resourceList.size(); i++) {
                ProductResourceData resourceData = resourceList.get(i);
                if (resourceData == null) {
                    continue;
                }
                resourceData.setOriginalUrl(resourceData.pic_path);
                // The thumbnail asks for half the picture's size, truncated: 801 by 600 becomes
                // 400 by 300. The original url keeps pic_path unchanged.
                resourceData.setThumbnailUrl(CDNImageArguments.getUrlBySpec(
                        resourceData.pic_path,
                        (int) (resourceData.width / 2F),
                        (int) (resourceData.height / 2F)));
                // Records the group index so syncTabWithPosition and scrollToTab can map each
                // picture to its tab.
                resourceData.tabPosition = tabIndex;
                mResourceList.add(resourceData);
            }
        }
        // A title "Shoes" with total 12 gives "Shoes（12）", with full-width brackets.
        String newTitle = mArgTitle + "（" + count + "）";
        if (mTitleBar != null) {
            mTitleBar.setTitleText(newTitle);
        }
        if (mTabLayout == null || mAdapter == null) {
            return;
        }
        // Adding the first tab selects it, which calls onTabSelected and scrollToTab(0) before
        // setList hands the pictures to the adapter.
        for (int i = 0; i < mTabNames.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(mTabNames.get(i)));
        }
        mAdapter.setList(mResourceList);
        showContent();
    }

    private void showEmpty() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setVisibility(View.VISIBLE);
            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
        }
    }

    /**
     * Every failure, whether offline, a request error or an empty response, uses the network-error
     * state, whose view retries on click.
     */
    private void showError() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setVisibility(View.VISIBLE);
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    public void showLoading() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setVisibility(View.VISIBLE);
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        }
    }

    /**
     * The state layout is hidden here so the grid beneath can be seen; the other three states make
     * it visible again.
     */
    private void showContent() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setVisibility(View.GONE);
            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
        }
    }

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            int currentFirstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            syncTabWithPosition(currentFirstVisiblePosition);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_review_product_picture;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPageViewEnd(long duration) {
        super.onPageViewEnd(duration);
    }

    /**
     * Reached by a user tap and by the first addTab in bindData, but not by syncTabWithPosition,
     * which detaches this listener before it selects.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        scrollToTab(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Do Nothing
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Do Nothing
    }

    @Override
    protected void refreshTheme() {
        super.refreshTheme();
    }
}
