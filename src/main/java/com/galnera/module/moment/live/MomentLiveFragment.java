/*
 * Shows the moment feed of one live event in a RecyclerView and switches a multi-state layout
 * between loading, content, empty and network error. Pages are fetched by page number plus the
 * pageSort of the last item shown. A first page of a normal live also fixes the top pageSort that
 * the 30-second poll uses while the fragment is resumed. The poll buffers newer moments in
 * mNewMoments and pushes a count to the host's new-message button, and scrollToTop later merges
 * that buffer below the pinned rows. Video autoplay and exposure reporting only run while the
 * fragment is both resumed and visible. The host must implement OnFragmentInteractionListener, and
 * progress, live info, the button and the player come only from a MomentLiveActivity host.
 */
package com.galnera.module.moment.live;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.common.manager.VideoTransitionsManager;
import com.galnera.common.manager.VideoPlayerManager;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.extension.RecyclerExposureListener;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.MomentResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.responses.MomentConfig;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.component.videochecker.MomentListVideoChecker;
import com.galnera.module.moment.MomentCache2;
import com.galnera.module.moment.adapter.MomentAdapter;
import com.galnera.module.moment.controller.MomentSyncController;
import com.galnera.module.moment.controller.MomentListController;
import com.galnera.module.moment.controller.MomentLiveDetailMarkHandlerEvent;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.module.moment.model.MomentModel;
import com.galnera.utils.DensityUtils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.Check;
import com.galnera.utils.Settings;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.exposure.ExposureUtils;
import com.galnera.widget.loadmore.LoadMoreView;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.component.event.Event;
import com.galnera.component.ActivityManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MomentLiveFragment extends BaseFragment {

    /**
     * Filled in by the generated view binder and set back to null when it unbinds.
     */
    @Bind(R.id.live_multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.rv_live)
    RecyclerView     mLiveRv;

    /**
     * Live types read from ARG_LIVE_TYPE. Normal feeds page, poll and get local drafts prepended;
     * hot feeds load a single page sorted as "hot" and never poll.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_HOT    = 1;

    public static final String ARG_LIVE_ID         = "live_id";
    public static final String ARG_LIVE_TYPE       = "live_type";

    /**
     * Host activity; onAttach requires it and onDetach clears it. It is told whether a first-page
     * request produced content.
     */
    private OnFragmentInteractionListener  mListener;

    /**
     * Holds the last first-page result only. Load-more pages go straight into the adapter and are
     * not added here.
     */
    private List<Moment> mMoments = new ArrayList<>();
    /********************** cache new data **********************/
    private List<Moment> mNewMoments = new ArrayList<>(); //新消息列表

    /**
     * Next page to request. It is reset to 1 on a fresh load and incremented after each non-empty
     * result, so after the first page it is 2.
     */
    private int mPage = 1;
    /**
     * Set from the first non-pinned item of a normal first page, then from the head of each polled
     * batch. Polling only starts once it is positive.
     */
    private long mTopPageSort; // 列表顶部 PageSort
    /**
     * Taken from the last item of each non-empty result and sent as the cursor for the next page;
     * reset to 0 on a fresh load.
     */
    private long mLastPageSort; // 列表底部 PageSort
    /**
     * Size of the buffered new list, later reduced by what the merge reports. scrollToLastPosition
     * adds it to the saved position to make up for rows inserted above.
     */
    private int mNewMomentCount;
    /**
     * Running sum of the totals reported by each poll, shown on the host's button. It is zeroed on
     * a normal first-page load and when the buffer is merged.
     */
    private int mNewMessageCount;

    private RecyclerExposureListener mExposureListener;

    /**
     * Latch that makes loadIfVisible schedule its exposure check only once.
     */
    private boolean mHasLoaded;

    /**
     * Poll period in milliseconds, used both as the first delay and as the repeat period.
     */
    private long mPollInterval = 30000; // 30s
    /**
     * Holds the running interval. stopPolling cancels it and sets it to null, so startPolling
     * never leaves two polls running.
     */
    private Subscription mPollSubscription; // 缓存最近动态的订阅

    private int mLiveId;
    private int mLiveType;

    public MomentAdapter       mAdapter;
    public MomentListController mListController;
    private MomentSyncController   mMomentController;
    private MomentLiveDetailMarkHandlerEvent mLiveController;
    private LinearLayoutManager mLayoutManager;
    private MomentListVideoChecker mVideoChecker;
    private boolean mIsResumed; // 是否是Resume状态
    /**
     * Together with mIsResumed this decides canAutoPlay.
     */
    private boolean mIsVisibleToUser;

    /**
     * Prefers the in-memory config. When that is null it parses the JSON stored in Settings, and
     * it returns null when neither gives a config; a parse exception is printed and swallowed.
     */
    private MomentConfig getMomentConfig() {
        // 朋友圈配置
        MomentConfig config = MomentCache2.momentConfig;
        if(config == null){
            // 缓存为空时从本地设置恢复
            try {
                Gson gson = new Gson();
                String configStr = Settings.getPublishCounts();
                config = gson.fromJson(configStr, MomentConfig.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return config;
    }

    /**
     * Builds the adapter and layout manager and hands the same instances to both controllers
     * before attaching them to the list, so the controllers act on the rows shown. It needs
     * onCreate to have read mLiveType and created the controllers first.
     */
    private void setupRecyclerView() {
        // The origin code is 6103 for hot lists and 6102 for normal ones; the same choice is made
        // in updatePlayerState.
        final int type = mLiveType == TYPE_HOT ? 6103 : 6102;
        mAdapter = new MomentAdapter(String.valueOf(type));
        mLayoutManager = new LinearLayoutManager(getActivity());
        if (null != mListController) {
            mListController.setLayoutManager(mLayoutManager);
            mListController.setAdapter(mAdapter);
            mListController.setPageType(6102);
        }
        if (mMomentController != null) {
            mMomentController.setAdapter(mAdapter);
            mMomentController.setOrigin(String.valueOf(type));
            mMomentController.setRecyclerView(mLiveRv);
        }
        mLiveRv.setLayoutManager(mLayoutManager);
        mLiveRv.setAdapter(mAdapter);
        mLiveRv.setItemAnimator(null);
        addDivider();

        final LoadMoreView loadMoreView = new LoadMoreView();
        // Only hot lists replace the end text, since onLoadMore ends them at once.
        if (mLiveType == TYPE_HOT) {
            loadMoreView.setEndString(getString(R.string.hot_content_end));
        }
        mAdapter.getLoadMoreModule().setLoadMoreView(loadMoreView);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);

        // Autoplay is checked again only when scrolling settles, not on every scroll frame.
        mLiveRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int state) {
                super.onScrollStateChanged(recyclerView, state);
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    checkVideo();
                }
            }
        });
        // Created after the adapter and manager exist; checkVideo does nothing while this is null.
        mVideoChecker = new MomentListVideoChecker(mLiveRv, mLayoutManager, mAdapter);

        setupExposureListener();
    }

    /**
     * Reports each item that scrolls into view, but only while the fragment is the visible page
     * and its host is a MomentLiveActivity that supplies the live info. Exceptions are printed and
     * swallowed so one bad item does not stop the scroll callbacks.
     */
    private void setupExposureListener() {
        mExposureListener = new RecyclerExposureListener(mLiveRv) {
            @Override
            public void onItemExposed(int position) {
                try {
                    if (!getUserVisibleHint()) {
                        return;
                    }
                    if (getActivity() instanceof MomentLiveActivity) {
                        LiveInfo liveInfo = ((MomentLiveActivity) getActivity()).getLiveInfo();
                        reportItemExposure(position, liveInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        mLiveRv.addOnScrollListener(mExposureListener);
    }

    /**
     * Reads the day/night flag when the divider is built, which is why onDarkModeChange removes
     * and re-adds it.
     */
    private void addDivider() {
        RecyclerViewDivider3 divider = new RecyclerViewDivider3.Builder(getContext())
                .setSize(3)
                .setColor(Global.DAY_MODE ? R.color.dn_gary_bg_1 : R.color.dn_gary_bg_1_night)
                .setMargin(5.0F)
                .build();
        mLiveRv.addItemDecoration(divider);
    }

    /**
     * Hot lists end at the first page. Normal lists fetch the next page, or mark the load as
     * failed right away when offline.
     */
    private void onLoadMore() {
        if (mLiveType == TYPE_HOT) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            if (NetworkUtils.isConnected()) {
                loadMoments(true);
            } else {
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    /**
     * Click handler for the error state views. When connected it shows loading and reloads from
     * page 1; otherwise it stays on the network error state.
     */
    private void onRetryClick(View view) {
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadMoments(false);
        } else {
            // 当前网络无连接
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    /**
     * 检测视频播放
     */
    private void checkVideoAfterLoad() {
        // Runs one second after a first page is shown and does nothing in landscape.
        final Activity activity = getActivity();
        if (DensityUtils.isLandscape(activity)) {
            return;
        }
        checkVideo();
    }

    /**
     * 上报曝光量
     */
    private void reportExposure() {
        // The call is posted with a delay and may run after the activity has gone, so it returns
        // early then.
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        if (mExposureListener == null) {
            return;
        }
        mExposureListener.restartExposure(mLiveRv);
    }

    /**
     * Runs in the map step, after observeOn, so it executes on the main thread. Only a successful
     * first page of a normal live with a non-null datalist gets this live's local drafts inserted
     * at index 0, above the server items. Every other response, including null or failed ones,
     * passes through unchanged.
     */
    private Response<HttpResponse<MomentResponse>> appendDrafts(boolean isLoadMore, MomentModel model, Response<HttpResponse<MomentResponse>> restRespone2Response2) {
        if (restRespone2Response2 == null
                || restRespone2Response2.body() == null
                || !((HttpResponse) restRespone2Response2.body()).success
                || ((HttpResponse) restRespone2Response2.body()).data == null
                || ((MomentResponse) ((HttpResponse) restRespone2Response2.body()).data).datalist == null
                || mLiveType != TYPE_NORMAL
                || isLoadMore) {
            return restRespone2Response2;
        }
        List<Moment> drafts = model.getDraftsData(true, mLiveId);
        if (drafts != null && drafts.size() > 0) {
            ((MomentResponse) ((HttpResponse) restRespone2Response2.body()).data).datalist.addAll(0, drafts);
        }
        return restRespone2Response2;
    }


    /**
     * Applies one page to the list. The null check covers a response that arrives after the views
     * are gone.
     */
    private void handleLoadResult(List<Moment> moments, boolean isLoadMore) {
        if (mMultiStateLayout == null || mAdapter == null) {
            return;
        }

        // An empty first page shows the empty state and tells the host nothing loaded; an empty
        // later page ends paging. In both cases mPage is not advanced.
        if (ObjectUtils.isEmpty(moments)) { // 没有数据
            if (!isLoadMore) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                if (mListener != null) {
                    mListener.onLoadStateChanged(false, mLiveType);
                }
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
            return;
        }

        // Pinned items are skipped when choosing the poll cursor: for [pinned, pinned, A(sort 50),
        // B], mTopPageSort becomes 50, and if every item is pinned the previous value stays.
        // startPollingIfNeeded must come after this, because it requires mTopPageSort > 0. The
        // buffer, counter and button are reset because the list now starts at the newest items.
        if (mLiveType == TYPE_NORMAL && !isLoadMore) {
            for (int i = 0; i < moments.size(); i++) {
                if (!moments.get(i).is_top) {
                    mTopPageSort = moments.get(i).pageSort;
                    break;
                }
            }
            startPollingIfNeeded();
            mNewMoments.clear();
            mNewMomentCount = 0;
            if (getActivity() instanceof MomentLiveActivity) {
                mNewMessageCount = 0;
                ((MomentLiveActivity) getActivity()).updateNewLiveButton(mNewMessageCount + getString(R.string.moment_live_new_message), View.GONE);
            }
        }


        // 记录底部的lastPageSort
        mLastPageSort = moments.get(moments.size() - 1).pageSort;

        // A fresh page replaces both mMoments and the adapter contents, giving the adapter its own
        // ArrayList; a later page is appended and the footer is marked complete.
        if (!isLoadMore) {
            mMoments.clear();
            mMoments.addAll(moments);
            mAdapter.setList(new ArrayList<>(mMoments));

            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
            if (mListener != null) {
                mListener.onLoadStateChanged(true, mLiveType);
            }
            // The video check runs 1000 ms later and the exposure check 600 ms later, giving the
            // new rows time to lay out.
            mMultiStateLayout.postDelayed(this::checkVideoAfterLoad, 1000);
            // 延迟汇报srlv曝光
            postExposureCheck();
        } else {
            mAdapter.addData(moments);
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }

        // Reached only after a non-empty result, so the next load-more asks for the following
        // page.
        mPage = mPage + 1;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param liveId  直播id
     * @param liveType 直播类型
     * @return A new instance of fragment MomentLiveFragment.
     */
    public static MomentLiveFragment newInstance(int liveType, int liveId) {
        MomentLiveFragment fragment = new MomentLiveFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_LIVE_ID, liveId);
        args.putInt(ARG_LIVE_TYPE, liveType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 加载更新的动态
     */
    private void loadNewMoments() {
        // Asks for page 1 after mTopPageSort with the last argument "1", where loadMoments passes
        // "0". The request is dropped when the view is destroyed.
        new MomentModel()
                .reqMomentLiveList(String.valueOf(mLiveId), 1, mTopPageSort, "", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<MomentResponse>>>(true) {

                    @Override
                    public void onNext(Response<HttpResponse<MomentResponse>> response) {
                        if (response != null && response.body() != null && response.body().data != null && response.body().success) {
                            // 获取最新的新消息
                            final List<Moment> lastedNew = response.body().data.datalist;
                            if (ObjectUtils.isEmpty(lastedNew)) {
                                return;
                            }
                            // A non-empty batch moves the cursor to its first item and goes to the
                            // front of the buffer. Its reported total is added to the count:
                            // totals 3 and then 2 show "5" on the button. The button is only
                            // updated while the sum is positive.
                            mTopPageSort = lastedNew.get(0).pageSort;
                            mNewMoments.addAll(0, lastedNew);
                            //更新新消息的数量
                            mNewMomentCount = mNewMoments.size();
                            int newMessageCount = response.body().data.total;

                            mNewMessageCount += newMessageCount;

                            if (mNewMessageCount <= 0) {
                                return;
                            }
                            if (getActivity() instanceof MomentLiveActivity) {
                                ((MomentLiveActivity) getActivity()).updateNewLiveButton(mNewMessageCount + getString(R.string.moment_live_new_message), View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });
    }

    /**
     * 处理加载失败的情况
     */
    private void handleLoadError(boolean isLoadMore) {
        // A first-page failure switches to the network error state and tells the host nothing
        // loaded. A load-more failure only marks the footer as failed and keeps the current rows.
        if (!isLoadMore) {
            if (mListener != null) {
                mListener.onLoadStateChanged(false, mLiveType);
            }
            if (mMultiStateLayout != null) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
            }
        } else {
            if (mAdapter != null) {
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    /**
     * Polling needs the fragment resumed, a normal list and a known top cursor. onResume and each
     * normal first page call this, so polling starts from whichever comes second.
     */
    private void startPollingIfNeeded() {
        if (mIsResumed && mLiveType == TYPE_NORMAL && mTopPageSort > 0) {
            startPolling();
        }
    }

    /**
     * Cancels any earlier poll first. Observable.interval emits on RxJava's computation scheduler,
     * with the first tick one period (30 s) after subscribing rather than immediately. Ticks are
     * moved to the main thread because each one starts a request and calls into the host. Each
     * tick fetches newer moments and, for a MomentLiveActivity host, reloads the live details.
     */
    private void startPolling() {
        stopPolling();
        Subscriber<Long> observer = new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                loadNewMoments();
                if (getActivity() instanceof MomentLiveActivity) {
                    ((MomentLiveActivity) getActivity()).loadLiveDetail(true);
                }
            }
        };
        mPollSubscription = Observable.interval(mPollInterval, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Subtracts the header count from the adapter position to get the data index and reports that
     * index as a 1-based position. With one header, adapter position 3 is index 2 and is reported
     * as "3". Moments with object id 0 are not reported, and any exception is printed and
     * swallowed.
     */
    private void reportItemExposure(int position, LiveInfo liveInfo) {
        if (getContext() == null) {
            return;
        }
        if (liveInfo == null) {
            return;
        }
        try {
            final int headerViewCounts = mAdapter.getHeaderLayoutCount();
            final int realPosition = position - headerViewCounts;
            final String itemPosition = String.valueOf(realPosition + 1);
            Moment moment = mAdapter.getData().get(realPosition);
            if (moment == null) {
                return;
            }
            // 这里不能按照Moment的type值来判断上报的类型,需与上报事件type对齐
            moment.object_type = 8;
            int objectId = moment.getObjectId();
            int objectType = moment.object_type;
            int momentLiveId = liveInfo.moment_live_id;
            int statusInt = liveInfo.status_int;
            Map<String, String> extra = new HashMap<>();
            extra.put("status_int", String.valueOf(statusInt));
            String itemType;
            if (moment.existVote()) {
                itemType = "图文内容-投票曝光量";
            } else {
                itemType = "图文内容-内容曝光量";
            }
            if (objectId == 0) {
                return;
            }
            HaLog evenLog = ExposureUtils.createExposureLog(
                    getContext(),
                    objectId,
                    objectType,
                    "46",
                    itemPosition,
                    itemType,
                    extra
            );
            evenLog.refer = 17;
            evenLog.referId = momentLiveId;
            HaTracker.onEvent(evenLog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no poll is running.
     */
    private void stopPolling() {
        if (mPollSubscription != null) {
            mPollSubscription.unsubscribe();
            mPollSubscription = null;
        }
    }

    /**
     * Requests no data. On the first call made while visible and after the list exists, it only
     * schedules an exposure check, and mHasLoaded stops any later call from repeating it.
     */
    private void loadIfVisible(boolean isVisibleToUser) {
        if (mHasLoaded) {
            return;
        }
        if (!isVisibleToUser) {
            return;
        }
        if (mLiveRv == null) {
            return;
        }
        mHasLoaded = true;
        postExposureCheck();
    }

    /**
     * Checks only when canAutoPlay is true, the checker exists and it reports checking enabled.
     */
    private void checkVideo() {
        if (!canAutoPlay()) {
            return;
        }
        if (mVideoChecker != null && mVideoChecker.isCheckEnable()) {
            LogUtil.d("24HourLive", this + "checkVideo---->>检测视频播放!!!!");
            mVideoChecker.check();
        }
    }

    /**
     * Ends the host's refresh indicator; only first-page loads call it.
     */
    private void hideProgress() {
        if (getActivity() instanceof MomentLiveActivity) {
            ((MomentLiveActivity) getActivity()).finishRefreshing(false);
        }
    }

    /**
     * Returns null when the host is not a MomentLiveActivity, so callers must check for null.
     */
    public VideoTransitionsManager getPlayerController() {
        if (!(getActivity() instanceof MomentLiveActivity)) {
            return null;
        }
        return ((MomentLiveActivity) getActivity()).getPlayerController();
    }

    /**
     * Serves both fresh loads and paging. A fresh load resets page and cursor, so it asks for page
     * 1 with cursor 0; paging reuses the values left by the last result. The response is dropped
     * once the view is destroyed and has drafts merged in the map step. A response that is null,
     * unsuccessful or without data is handled as an error, while a success with a null datalist
     * reaches handleLoadResult as empty.
     */
    public void loadMoments(final boolean isLoadMore) {
        if (!isLoadMore) {
            mPage = 1;
            mLastPageSort = 0L;
        }

        MomentModel momentModel = new MomentModel();
        momentModel.reqMomentLiveList(
                    String.valueOf(mLiveId),
                    mPage,
                    mLastPageSort,
                    mLiveType == TYPE_NORMAL ? "" : "hot",
                    "0"
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .map(restRespone2Response2 -> appendDrafts(isLoadMore, momentModel, restRespone2Response2))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<MomentResponse>>>(true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!isLoadMore) {
                            hideProgress();
                        }
                        handleLoadError(isLoadMore);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<MomentResponse>> restRespone2Response2) {
                        if (restRespone2Response2 != null
                                && restRespone2Response2.body() != null
                                && restRespone2Response2.body().data != null
                                && restRespone2Response2.body().success) {
                            final List<Moment> moments = restRespone2Response2.body().data.datalist;
                            handleLoadResult(moments, isLoadMore);
                        } else {
                            handleLoadError(isLoadMore);
                        }

                        // Only first-page loads end the refresh indicator, and they do so after
                        // the list state has been set.
                        if (!isLoadMore) {
                            hideProgress();
                        }
                    }
                });

    }


    /**
     * Restores the first visible row saved by scrollToTop, moved down by the new rows merged above
     * it. A saved position of 4 with 3 new rows scrolls to 7 at the saved pixel offset; negative
     * results are ignored.
     */
    public void scrollToLastPosition() {
        if (Check.isNull(mLiveRv)) {
            return;
        }
        final int lastPosition = mScrollPosition + mNewMomentCount;
        if (mLiveRv.getLayoutManager() != null && lastPosition >= 0) {
            ((LinearLayoutManager) mLiveRv.getLayoutManager()).scrollToPositionWithOffset(lastPosition, mScrollOffset);
        }
    }


    /**
     * Top pixel offset and adapter position of the first visible row, captured by scrollToTop
     * before new items are merged.
     */
    private int mScrollOffset;
    private int mScrollPosition;
    /**
     * With false it only smooth-scrolls to position 0. With true it first saves the first visible
     * row for scrollToLastPosition, then merges the buffered new moments below the leading pinned
     * block and scrolls to the row just after that block.
     */
    public void scrollToTop(boolean isScrollToPositionAfterReload) {
        if (Check.isNull(mLiveRv, mAdapter)) {
            return;
        }

        if (isScrollToPositionAfterReload) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) (mLiveRv.getLayoutManager());
            if (layoutManager != null) {
                View view = layoutManager.getChildAt(0);
                if (view != null) {
                    mScrollOffset = view.getTop();
                    mScrollPosition = layoutManager.getPosition(view);
                }
            }
        }

        // Admin means the config has permission level 1. A missing config counts as non-admin.
        MomentConfig config = getMomentConfig();
        final boolean isAdmin = null != config && config.permission_level == 1; //是否是管理员

        // Counts the leading run of rows that are pinned or belong to user type 2, stopping at the
        // first other Moment; for an admin, pinned rows with replaceMoment set are passed over
        // without being counted. For [pinned, pinned, normal] topSize is 2.
        int topSize = 0;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i) instanceof Moment) {
                if (mAdapter.getData().get(i).isBelongUserType(2) || mAdapter.getData().get(i).is_top) {
                    if ((isAdmin && mAdapter.getData().get(i).replaceMoment)) {
                    }else
                    {
                        topSize++;
                    }
                } else {
                    break;
                }
            }
        }

        LogUtil.d("MomentLive","topSize-->>"+topSize);

        // The return value of addDataLoopData is subtracted from mNewMomentCount, so
        // scrollToLastPosition shifts by the adjusted count. The buffer and message count are then
        // cleared.
        if (isScrollToPositionAfterReload && Check.isNotEmpty(mNewMoments)) {
            final int hideCount = mAdapter.addDataLoopData(mNewMoments, topSize);
            mNewMomentCount = mNewMomentCount - hideCount;
            mNewMoments.clear();
            mNewMessageCount = 0;
        }
        final int scrollPosition = isScrollToPositionAfterReload ? topSize : 0;
        // Jumps to the row just below the target and then smooth-scrolls the last step, so the
        // animation stays short even from far down the list. With too few rows it smooth-scrolls
        // directly.
        if (mAdapter.getData().size() > scrollPosition + 1) {
            mLiveRv.scrollToPosition(scrollPosition + 1);
            mLiveRv.smoothScrollToPosition(scrollPosition);
        } else {
            mLiveRv.smoothScrollToPosition(scrollPosition);
        }

    }

    /**
     * Passes canAutoPlay and the list's origin code to the shared player manager. It is called on
     * every resume, pause and visibility change.
     */
    public void updatePlayerState() {
        final int type = mLiveType == TYPE_HOT ? 6103 : 6102;
        VideoPlayerManager.getInstance().checkPlayingPlayerLifeCycle(canAutoPlay(), type);
    }

    /**
     * Creates the live controller on first use. It registers it here only if the view already
     * exists; otherwise onViewCreated registers it. Later calls only update the type and info.
     */
    public void bindLiveInfo(LiveInfo liveInfo) {
        if (mLiveController == null) {
            mLiveController = new MomentLiveDetailMarkHandlerEvent(getActivity());
            if (getView() != null) {
                registerEventRoute(mLiveController);
            }
        }
        mLiveController.setLiveType(mLiveType);
        mLiveController.setLiveInfo(liveInfo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_moment_live;
    }

    /**
     * Refreshes the rows for the new theme and replaces the divider, because addDivider picks its
     * colour when it is built.
     */
    @Override
    public void onDarkModeChange(boolean skinChanged) {
        super.onDarkModeChange(skinChanged);
        ThemeUtils.refreshRecyclerView(mLiveRv);
        ThemeUtils.refreshAdapter(mAdapter);
        ThemeUtils.refreshAdapter(mAdapter);
        ThemeUtils.removeItemDecorations(mLiveRv);
        addDivider();
    }

    /**
     * Fails fast with a RuntimeException when the host does not implement the listener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Forwards screen configuration changes to the player only while this page is visible and the
     * host supplies a player controller.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(!mIsVisibleToUser){
            return;
        }
        final VideoTransitionsManager controller = getPlayerController();
        if(controller != null){
            controller.setOnScreenConfigurationChanged(newConfig);
        }
    }

    /**
     * Without arguments it returns before creating any controller, leaving id and type at 0
     * (normal) and both controllers null, which the null checks elsewhere allow for. The list
     * controller is created only for normal lives.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null) {
            return;
        }
        mLiveId = getArguments().getInt(ARG_LIVE_ID);
        mLiveType = getArguments().getInt(ARG_LIVE_TYPE);

        mMomentController = new MomentSyncController();
        mMomentController.setContext(getActivity());
        mMomentController.setOrigin(String.valueOf(6102));

        if(mLiveType == TYPE_NORMAL){
            mListController = new MomentListController(getActivity());
        }
    }

    /**
     * Releases the shared player when the fragment itself is destroyed, not just its view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoPlayerManager.getInstance().releasePlayingPlayer();
    }

    /**
     * Unregisters whichever controllers exist, matching the registrations made in onViewCreated
     * and bindLiveInfo.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mListController != null) {
            unregisterEventRoute(mListController);
        }
        if (mMomentController != null) {
            unregisterEventRoute(mMomentController);
        }
        if (mLiveController != null) {
            unregisterEventRoute(mLiveController);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * A login or logout reloads the first page. When a detail page's video stops with isContinue
     * set, the matching moment is flagged to play from the returned time and its row is refreshed,
     * with the header count added to the index. A comment-icon click scrolls the list.
     */
    @Override
    public void onEvent(Event actionEvent) {
        super.onEvent(actionEvent);
        if (actionEvent == null || actionEvent.getAction() == null) {
            return;
        }
        final String action = actionEvent.getAction();
        switch (action) {
            case "com.galnera.action.logoutsuccess"://退出登录成功
            case "com.galnera.action.loginsuccess"://登录成功
                loadMoments(false);
                break;
            case "com.galnera.actions_moment_detail_video_destroy"://动态详情页面播放的视频停止了
                // Only the visible page resumes the video.
                if(!mIsVisibleToUser){
                    return;
                }
                VideoInfo videoInfo = (VideoInfo) actionEvent.getBundle().getSerializable("com.galnera.arg_data");
                if(mAdapter == null || videoInfo == null){
                    return;
                }
                int index = 0;
                int momentId = videoInfo.id;
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    Moment moment = mAdapter.getData().get(i);
                    if(moment != null && moment.moment_id == momentId && videoInfo.isContinue){
                        LogUtil.d("VideoPlayerList", "24小时详情页面关闭，图文直播列表需要继续播放---->>" + "  id-->>" + momentId + "  playTime-->>" + videoInfo.playTime);
                        moment.tryPlaying = true;
                        if(moment.video != null){
                            moment.video.playTime = videoInfo.playTime;
                        }
                        index = i;
                        mAdapter.notifyItemChanged(mAdapter.getHeaderLayoutCount() + index);
                        break;
                    }
                }
                break;
            case "com.galnera.actions_moment_list_click_comment_icon"://动态列表，评论图标点击
                // Ignored unless this fragment's activity is on top of the activity stack.
                if (getActivity() != ActivityManager.getInstance().getStackTopActivity()) {
                    return;
                }
                Bundle bundle = actionEvent.getBundle();
                int position = bundle.getInt("com.galnera.arg_position");
                View view = mLayoutManager.findViewByPosition(position);
                // Scrolling by the row's top brings it to the top of the list; a row that is not
                // laid out gives 0 and no scroll.
                int scrollY = view != null ? view.getTop() : 0;
                mLiveRv.smoothScrollBy(0, scrollY);
                break;
            default:
                break;
        }
    }

    /**
     * Clears the flag before updatePlayerState so the player manager sees canAutoPlay as false,
     * then stops polling.
     */
    @Override
    public void onPause() {
        super.onPause();
        mIsResumed = false;
        updatePlayerState();
        stopPolling();
    }

    /**
     * Sets the flag first so updatePlayerState and startPollingIfNeeded see the resumed state.
     */
    @Override
    public void onResume() {
        super.onResume();
        mIsResumed = true;
        updatePlayerState();
        startPollingIfNeeded();
    }

    /**
     * Registers the controllers, then sets up the state layout and list before the first request,
     * because the load result writes to both. When offline it shows the network error view, whose
     * click retries.
     */
    @SuppressLint("InflateParams")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mListController != null) {
            registerEventRoute(mListController);
        }
        if (mMomentController != null) {
            registerEventRoute(mMomentController);
        }
        if (mLiveController != null) {
            registerEventRoute(mLiveController);
        }
        setupMultiState();
        setupRecyclerView();
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadMoments(false);
        } else {
            // 当前网络无连接
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    /**
     * May be called before the view exists, which loadIfVisible checks for; updatePlayerState runs
     * on every change.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        LogUtil.d("24HourLive", this + "fragment是否可见-->>--mIsVisibleToUser---->>" + mIsVisibleToUser);
        updatePlayerState();
        loadIfVisible(isVisibleToUser);
    }

    /**
     * Retry clicks are attached as each error state view is created.
     */
    private void setupMultiState() {
        mMultiStateLayout.setOnStateViewCreatedListener(this::onStateViewCreated);
    }

    private void onStateViewCreated(View view, int state) {
        if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
            view.setOnClickListener(this::onRetryClick);
        }
    }

    /**
     * Needs mLiveRv to be bound.
     */
    private void postExposureCheck() {
        mLiveRv.postDelayed(this::reportExposure, 600L);
    }

    /**
     * True only while the fragment is both resumed and visible to the user.
     */
    public boolean canAutoPlay() {
        return mIsResumed && mIsVisibleToUser;
    }

    /**
     * Needs the view to be bound, since mLiveRv is null before bind and after unbind.
     */
    public RecyclerView.LayoutManager getRecyclerLayoutManager(){
        return mLiveRv.getLayoutManager();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Called with true after a first page shows content, and with false when a first page is
         * empty or fails. Load-more results never call it.
         */
        void onLoadStateChanged(boolean loaded, int liveType);
    }
}
