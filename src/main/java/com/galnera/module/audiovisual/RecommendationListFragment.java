/*
 * Shows a paged list of recommended video items, starting from an object id passed in an Intent
 * inside the fragment arguments. onActivityCreated reads that id, wires the views and the refresh
 * and load-more callbacks, and issues the first request. loadData then fills or extends the
 * adapter and moves the multi-state layout between loading, content, empty and error; lastId is
 * shared between the request and convertToVisuals as a paging cursor. Auto play goes through a
 * VisualVideoChecker, and item exposure, page view and page stay are reported to HaTracker.
 * EventBus events remove items, scroll an item up for its comment panel or open a comment share
 * preview, and pause and resume are rebroadcast as a page-status event.
 */
package com.galnera.module.audiovisual;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseFragment;
import com.galnera.common.manager.VideoTransitionsManager;
import com.galnera.common.manager.VideoPlayerManager;
import com.galnera.component.comment.CommentShareParams;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.ha.v2.PageStayListener;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.sharecard.SharePreviewActivity;
import com.galnera.component.sharecard.bean.ShareCommentInfo;
import com.galnera.component.videochecker.VisualVideoChecker;
import com.galnera.module.audiovisual.adapter.VisualVideoAdapter;
import com.galnera.module.audiovisual.datarepo.VisualDataRepo;
import com.galnera.module.audiovisual.model.AudioVisual;
import com.galnera.module.audiovisual.model.RecommendationModel;
import com.galnera.module.news.AdExposureListener;
import com.galnera.module.news.HiddenStateAware;
import com.galnera.module.share.HxShareInfo;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.AppUtils;
import com.galnera.utils.ThemeConfig;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.loadmore.LoadMoreView;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.galnera.component.event.Event;

import com.galnera.component.ActivityManager;

import com.galnera.component.rxextension.SubscriberExtension;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RecommendationListFragment extends BaseFragment implements HiddenStateAware, AdExposureListener {

    /**
     * These fields are assigned by the generated ViewBinder in the same package, so they stay
     * package-visible and are null again after unbind.
     */
    @Bind(R.id.refresh_layout)
    HXRefreshLayout mRefreshLayout;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.recyclerview)
    RecyclerView     mRecyclerView;
    @Bind(R.id.title_bar)
    TitleBar         mTitleBar;


    /**
     * Gate for exposure reporting: initViews sets it to true, and isUserVisible reads it.
     */
    private boolean            active;
    /**
     * True between onResume and onPause; refreshOnShow broadcasts this value.
     */
    private boolean            resumed;
    /**
     * Origin tag handed to the adapter and the video checker. Comment and share events carry their
     * own origin and are only handled when it equals this one.
     */
    private final int          origin = 8508;
    private String             objectId;
    /**
     * Paging cursor: cleared on refresh, set from each non-empty response by convertToVisuals, and
     * sent with the next load-more request.
     */
    private String             lastId;
    private VisualVideoAdapter adapter;
    public  VideoTransitionsManager manager;
    private VisualVideoChecker        videoChecker;

    /**
     * Created in initViews; refreshExposure restarts it so the items already on screen are
     * reported again.
     */
    private AbstractOnExposureListener exposureListener;

    /**
     * Reads the object id from an Intent nested in the arguments under "com.galnera.arg_intent";
     * with no arguments or no Intent, objectId stays null.
     */
    private void readArguments() {
        if (getArguments() == null) {
            return;
        }
        Intent mIntent = getArguments().getParcelable("com.galnera.arg_intent");
        if (mIntent == null) {
            return;
        }
        objectId = mIntent.getStringExtra("com.galnera.arg_object_id");
    }

    public static RecommendationListFragment newInstance(Bundle bundle) {
        RecommendationListFragment mInstance = new RecommendationListFragment();
        mInstance.setArguments(bundle);
        return mInstance;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommendation_list;
    }

    /**
     * A refresh sends objectId with a null cursor, and a load more sends a null objectId with the
     * stored lastId. For example, if a refresh's response carries lastId "a", the next load more
     * requests (null, "a"). The subscription is bound to DESTROY_VIEW, so its callbacks are no
     * longer delivered once the view is destroyed.
     */
    private void loadData(boolean isRefresh) {
        String mObjId = this.objectId;
        if (isRefresh) {
            lastId = null;
        } else {
            mObjId = null;
        }
        VisualDataRepo.newInstance()
                .reqRecommendationList(mObjId, lastId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<RecommendationModel>>>() {

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        // A failed refresh shows the error state, whose view gets a tap-to-retry
                        // in initStateLayout. A failed load more only marks the load-more footer
                        // as failed.
                        if (isRefresh) {
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishRefresh();
                            }
                            mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<RecommendationModel>> response) {
                        // Non-empty data replaces or extends the list. A missing body or an empty
                        // list means there is nothing more to show: the empty state on refresh, or
                        // the end marker on load more.
                        if (response != null && response.body() != null && response.body().data != null && ObjectUtils.isNotEmpty(response.body().data.dataList)) {
                            List<AudioVisual> result = convertToVisuals(response.body().data, isRefresh);
                            if (result == null) {
                                if (isRefresh) {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                                } else {
                                    adapter.getLoadMoreModule().loadMoreFail();
                                }
                                return;
                            }
                            if (isRefresh) {
                                // setList replaces the old items, so a refresh drops every page
                                // loaded earlier.
                                adapter.setList(result);
                                mRefreshLayout.finishRefresh();
                                mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                                // 自动播放
                                App.getMainHandler().postDelayed(()-> refreshAfterDelay(), 1000);
                            } else {
                                // addData appends the new page after the existing items.
                                adapter.addData(result);
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                        } else {
                            if (isRefresh) {
                                if (mRefreshLayout != null) {
                                    mRefreshLayout.finishRefresh();
                                }
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            } else {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }
                    }

                    private void refreshAfterDelay() {
                        // The delayed task can run after the host activity has finished; in that
                        // case it does nothing.
                        if (!ActivityUtils.isActivityAlive(getActivity())) {
                            return;
                        }
                        updateVideoChecker(true);
                        refreshExposure();
                    }
                });
    }

    /**
     * Returns null only for a missing model or an empty list; otherwise it wraps each FeedItem, in
     * server order, in an item of type 1006. As a side effect it advances lastId. On a refresh,
     * only the item at index 0 gets isAwayPlayVideo set true; on load more the flag is left as the
     * constructor set it.
     */
    private List<AudioVisual> convertToVisuals(RecommendationModel model, boolean isRefresh) {
        if (model == null || ObjectUtils.isEmpty(model.dataList)) {
            return null;
        }
        lastId = model.lastId;
        List<FeedItem> dataList = model.dataList;
        List<AudioVisual> result = new ArrayList<>();

        for (int i = 0; i < dataList.size(); i++) {
            FeedItem item = dataList.get(i);
            AudioVisual audioVisual = new AudioVisual(1006);
            if (isRefresh) {
                audioVisual.isAwayPlayVideo = (i == 0);
            }
            audioVisual.feedItem = item;
            result.add(audioVisual);
        }

        return result;
    }

    /**
     * Does nothing until initViews has created a checker, and while the checker reports checking
     * as disabled. An idle scroll passes false here, and the delayed post-refresh task passes
     * true.
     */
    private void updateVideoChecker(boolean enabled) {
        if (videoChecker != null && videoChecker.isCheckEnable()) {
            videoChecker.setOpenAutoPlayByUser(enabled);
        }
    }

    private void addDivider() {
        if (mRecyclerView == null) {
            return;
        }
        RecyclerViewDivider3 mDivider = new RecyclerViewDivider3.Builder(getContext())
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(ThemeUtils.getColor(getContext(), R.color.dn_dividing_line_5))
                .setSize(4.0F)
                .build();
        mRecyclerView.addItemDecoration(mDivider);
    }

    /**
     * Must run after the views are bound. initStateLayout comes first, so the retry listeners
     * exist before any error state is shown. The adapter is built before the video checker, which
     * takes it, and the checker is only created when the RecyclerView already has a
     * LinearLayoutManager.
     */
    private void initViews() {
        initStateLayout();

        // Tapping the title bar jumps the list back to its first item.
        ViewClick.clicks(mTitleBar)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        if (mRecyclerView != null && mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                            ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPosition(0);
                        }
                    }
                });

        mRefreshLayout.setOnRefreshListener(this::onRefresh);
        mTitleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                if (ActivityUtils.isActivityAlive(getActivity())) {
                    RecommendationListFragment.this.getActivity().onBackPressed();
                }
            }

            @Override
            public void onRightClick() {
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, passes false to the checker's user auto-play setting.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateVideoChecker(false);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        addDivider();
        adapter = new VisualVideoAdapter(origin);
        // Footer shown by the load-more module, with the end-of-list line text.
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView(getString(R.string.load_more_end_bottom_line)));
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            videoChecker = new VisualVideoChecker(mRecyclerView, (LinearLayoutManager) mRecyclerView.getLayoutManager(), adapter);
            videoChecker.setFrom(origin);
        }
        adapter.getLoadMoreModule()
                .setOnLoadMoreListener(this::onLoadMore);
        mRecyclerView.setAdapter(adapter);
        // With no item animator, removals triggered by onEvent apply without animation.
        mRecyclerView.setItemAnimator(null);
        // The page is marked visible before the exposure listener is attached, so
        // reportItemExposure does not drop the first exposures.
        setUserVisible(true);
        exposureListener = new AbstractOnExposureListener(mRecyclerView){

            @Override
            public void onItemExposed(int position) {
                reportItemExposure(position);
            }
        };
        mRecyclerView.addOnScrollListener(exposureListener);
        // Page-view and page-stay callbacks forward to the report methods below.
        registerOnPageViewListener(new PageStayListener(){

            @Override
            public void onPageView() {
                reportPageView();
            }

            @Override
            public void onPageStay(long durationStart, long durationEnd, long stayStartTime, boolean destroy) {
                super.onPageStay(durationStart, durationEnd, stayStartTime, destroy);
                reportPageStay(durationStart, durationEnd, stayStartTime, destroy);
            }
        });
    }

    /**
     * Tracker errors are caught and printed, so an analytics failure does not propagate into the
     * lifecycle callback.
     */
    private void reportPageView(){
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this).setActionType(20).setEventName("pageView").build());
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * The LinkedHashMap keeps the four keys in insertion order. stay_etime is filled only when
     * destroy is true and is empty otherwise.
     */
    private void reportPageStay(long startTime, long durationStart, long durationEnd, boolean destroy){
        try {
            Map<String, String> map = new LinkedHashMap<>();
            map.put("durations_start", String.valueOf(durationStart));
            map.put("durations_end", String.valueOf(durationEnd));
            map.put("stay_stime", String.valueOf(startTime));
            map.put("stay_etime", destroy ? String.valueOf(durationEnd) : "");
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this).setActionType(21).setEventName("pageStay").addCustomParams(map).build());
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Drops the exposure while the page is not marked visible, or when the position lies outside
     * the adapter's data. The reported position is one-based, so adapter position 0 is sent as
     * "1". video_id is empty when the item has no video.
     */
    private void reportItemExposure(int position){
        try {
            if(!isUserVisible()){
                return;
            }
            if(adapter == null
                    || ObjectUtils.isEmpty(adapter.getData())
                    || position < 0
                    || position >= adapter.getData().size()){
                return;
            }
            AudioVisual audioVisual = adapter.getItem(position);
            if(audioVisual == null || audioVisual.feedItem == null){
                return;
            }
            FeedItem feedItem = audioVisual.feedItem;
            String article_id = feedItem.getAid();
            String video_id = feedItem.video != null ? feedItem.video.object_id : "";
            String positionStr = String.valueOf(position + 1);
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                    .addCustomParam("page_position", "\u89c6\u9891\u6587\u7ae0\u4f4d")
                    .addCustomParam("subscribe", positionStr)
                    .addCustomParam("aid", article_id)
                    .addCustomParam("video_id", video_id)
                    .build());
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Rebroadcasts the resumed state, reapplies theme colors to the list and the adapter, then
     * adds a divider decoration.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        refreshOnShow();

        //主题
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);

        // recycler view分割线处理
        ThemeUtils.refreshAdapter(adapter);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        addDivider();
    }

    @Override
    public void refreshExposure(){
        if(mRecyclerView != null && exposureListener!= null && isUserVisible()){
            exposureListener.restartExposure(mRecyclerView);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        readArguments();
        initViews();
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadData(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all multiple-playing players through the shared VideoPlayerManager instance.
        VideoPlayerManager.getInstance().releaseAllMultiplePlayingPlayer();
    }

    @Override
    public void onDestroyView() {
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        super.onDestroyView();
        // If a video transition is in its entered state, checkBackPressed is called on it as the
        // view is destroyed.
        VideoTransitionsManager mInstance = getManager();
        if (mInstance != null && mInstance.isEnter()) {
            mInstance.checkBackPressed();
        }
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event.getAction() == null) {
            return;
        }
        if ("com.galnera.actions_recommendation_dis_like".equals(event.getAction())) {
            BaseActivity topActivity = ActivityManager.getInstance().getStackTopActivity();
            if(getActivity() != null && getActivity() != topActivity){
                return;
            }
            // Removes the item at the index sent with the event; an index outside the current data
            // is ignored. Removing the last remaining item switches to the empty state.
            int position = event.getBundle().getInt("com.galnera.arg_index");
            if(position < 0 || position >= adapter.getData().size()){
                return;
            }
            adapter.remove(position);
            if(adapter.getData().size() <= 0){
                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            }
        }
        if("com.galnera.actions_click_recommend_remove_in_list".equals(event.getAction())){
            BaseActivity topActivity = ActivityManager.getInstance().getStackTopActivity();
            if(getActivity() != null && getActivity() != topActivity){
                return;
            }
            String articleId = event.getBundle().getString("com.galnera.arg_id");
            int position = event.getBundle().getInt("com.galnera.arg_position");
            if(TextUtils.isEmpty(articleId) || position < 0){
                return;
            }
            if(adapter == null){
                return;
            }
            List<AudioVisual> mList = adapter.getData();
            if(ObjectUtils.isEmpty(mList)){
                return;
            }
            if(position >= mList.size()){
                return;
            }
            // Searches only after the sent position and removes just the first type-1006 item
            // whose aid matches. For example, with position 2 and matches at 5 and 7, only index 5
            // is removed.
            for(int i = position + 1; i < mList.size(); i++){
                AudioVisual model = mList.get(i);
                if(model != null
                        && model.itemType == 1006
                        && articleId.equals(String.valueOf(model.feedItem.getAid()))){
                    adapter.remove(i);
                    break;
                }
            }
        }
        if ("com.galnera.actions_comment_list_dialog_destroy".equals(event.getAction())) {
            if (mRecyclerView != null) {
                // Closing the comment dialog removes the bottom padding that was added for it.
                mRecyclerView.setPadding(0, 0, 0, 0);
            }
        } else if ("com.galnera.actions_visual_recommend_comment_show_position".equals(event.getAction())) {
            int position = event.getBundle().getInt("com.galnera.arg_position");
            int origin = event.getBundle().getInt("com.galnera.arg_origin");
            if (this.origin != origin) {
                return;
            }
            // Bottom padding of half the screen height gives the list enough room to scroll the
            // target item upward.
            mRecyclerView.setPadding(0, 0, 0, ScreenUtils.getScreenHeight() / 2);
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mRecyclerView != null) {
                        // 300 ms later, scrolls by position minus 50 dp minus the status bar
                        // height. With position 900 px, 50 dp equal to 150 px at density 3, and a
                        // 72 px status bar, it scrolls 678 px.
                        mRecyclerView
                                .scrollBy(0, position - ConvertUtils.dp2px(50) - AppUtils.getStatusBarHeight(getActivity()));
                    }
                }
            }, 300);

        } else if ("com.galnera.actions_article_comment_share".equals(event.getAction())) {
            CommentShareParams commentShareParams = (CommentShareParams) event.getBundle().getSerializable("com.galnera.arg_data");
            // Only shares whose origin string equals String.valueOf(origin) are handled, and their
            // objectType is forced to -1 before it is copied below.
            if (commentShareParams != null && String.valueOf(origin).equals(commentShareParams.origin)) {
                commentShareParams.objectType = - 1;
            } else {
                return;
            }
            ShareCommentInfo commentInfo = new ShareCommentInfo();
            commentInfo.user = commentShareParams.user;
            commentInfo.agreeNum = commentShareParams.agree_num;
            commentInfo.content = commentShareParams.content;
            // Builds the shared text from the comment text, then a newline only if stickers or
            // images follow, then the sticker hint, or else the image hint when there are images.
            // For example, text "hi" with images gives "hi\n" plus the image hint; stickers
            // without text give only the sticker hint.
            String content = "";
            if (ObjectUtils.isNotEmpty(commentInfo.content)) {
                content = content + commentShareParams.content;
                if (ObjectUtils.isNotEmpty(commentShareParams.stickerList) || ObjectUtils.isNotEmpty(commentShareParams.imageList)) {
                    content = content + "\n";
                }
            }
            if (ObjectUtils.isNotEmpty(commentShareParams.stickerList)) {
                content = content + App.getInstance().getString(R.string.open_hx_app_see_sticker);
            } else if (ObjectUtils.isNotEmpty(commentShareParams.imageList)) {
                content = content + App.getInstance().getString(R.string.open_hx_app_see_image);
            }
            commentInfo.content = content;
            commentInfo.disagreeNum = commentShareParams.disagree_num;
            commentInfo.headerImageUrl = commentShareParams.pic_path;
            commentInfo.title = commentShareParams.title;
            commentInfo.showTime = commentShareParams.showTime;
            commentInfo.shareInfo = new HxShareInfo();
            commentInfo.shareInfo.share_url = commentShareParams.shareUrl;
            commentInfo.objectType = commentShareParams.objectType;
            // origin is the string already matched above, converted back to an int for the share
            // info.
            commentInfo.origin = ParseUtils.parseInt(commentShareParams.origin);
            commentInfo.commentId = commentShareParams.commentId;
            commentInfo.showAgreeAndDisagree = true; // 显示踩赞数
            SharePreviewActivity.startWithArgs(getActivity(), commentInfo, 8);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // resumed is updated before refreshOnShow, so the broadcast carries the new state.
        resumed = false;
        refreshOnShow();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        refreshOnShow();
    }

    public boolean isPageResumed() {
        return resumed;
    }


    @Override
    public void refreshOnShow() {
        // skipPageStatus is a one-shot static flag: when it is set, it is cleared and only this
        // one broadcast is skipped.
        if (ThemeConfig.skipPageStatus) {
            ThemeConfig.skipPageStatus = false;
            return;
        }
        Bundle mBundle = new Bundle();
        // Posts the resumed flag on the default EventBus under the page-status action.
        mBundle.putBoolean("com.galnera.arg_boolean", this.isPageResumed() );
        Event mEvent = new Event("com.galnera.actions_visual_video_recommend_page_status", mBundle);
        EventBus.getDefault().post(mEvent);
    }

    private void initStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int state) {
                // Only the error and network-error views get tap-to-retry. A tap shows loading and
                // refreshes when connected, and otherwise stays in the network-error state.
                if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkUtils3.isConnected(getActivity())) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                loadData(true);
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
     * The RefreshLayout argument is ignored; every pull runs a full refresh.
     */
    private void onRefresh(RefreshLayout refreshLayoutEvent) {
        loadData(true);
    }

    private void onLoadMore() {
        loadData(false);
    }

    @Override
    public void setUserVisible(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isUserVisible() {
        return active;
    }

    /**
     * Returns the public manager field, which onDestroyView reads.
     */
    public VideoTransitionsManager getManager() {
        return manager;
    }
}
