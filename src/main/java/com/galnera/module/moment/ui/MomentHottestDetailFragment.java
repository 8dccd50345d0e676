/*
 * Shows one hot topic: a media header in a fixed view above the list, two inflated list headers,
 * and a paged list of moments. onViewCreated reads the topic id from the Intent stored in the
 * arguments. It then builds the list, the header binders and the retry handler, in that order, and
 * calls loadTopicDetail, which fetches the detail and the first page together. Later pages come
 * from loadMoreMoments when the adapter asks for more. pageIndex and the last item's pageSort
 * carry the paging position between requests. Scroll state decides when touches reach the video
 * player and when the video pauses or resumes.
 */
package com.galnera.module.moment.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.MomentResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.moment.MomentHottestDetailFloatHeadBinder;
import com.galnera.module.moment.MomentHottestDetailHeadBinder;
import com.galnera.module.moment.MomentHottestDetailMediaBinder;
import com.galnera.module.moment.adapter.MomentAdapter;
import com.galnera.module.moment.binder.MomentHottestDetailLineBinder;
import com.galnera.module.moment.controller.MomentSyncController;
import com.galnera.module.moment.hottest.bean.MomentHottestTopic;
import com.galnera.module.moment.hottest.bean.MomentTopicDetailZip;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.moment.model.MomentModel;
import com.galnera.umeng.ShareGrowingIO;
import com.galnera.umeng.ShareHelper2;
import com.galnera.utils.LogUtil;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.LoadMoreFooter;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.galnera.widget.bottomsheet.sharev2.ShareListener;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.galnera.component.event.Event;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MomentHottestDetailFragment extends BaseFragment {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.rel_title_bg)
    RelativeLayout mTitleAll;
    @Bind(R.id.rel_head)
    RelativeLayout mRelHead;
    @Bind(R.id.iv_moment_hottest_detail_back)
    ImageView mBack;
    @Bind(R.id.img_share)
    ImageView mShare;
    @Bind(R.id.view_overlay)
    View mOverlayView;
    @Bind(R.id.iv_mask)
    ImageView mImageMask;
    @Bind(R.id.tv_bar_title)
    TextView mTvBarTitle;

    /**
     * The media binder drives the fixed view mRelHead. The head and line binders fill the two
     * inflated list headers, and the float binder tracks list scrolling. All four are created in
     * initBinders and get their data later, in bindTopicDetail and appendMomentList.
     */
    private MomentHottestDetailHeadBinder headBinder;
    private MomentHottestDetailMediaBinder mediaBinder;
    private MomentHottestDetailLineBinder lineBinder;
    private MomentHottestDetailFloatHeadBinder floatHeadBinder;

    private MomentAdapter adapter;
    /**
     * Holds the last topic detail received, or null. The share action only closes its dialog while
     * this is null or has no share URL.
     */
    private MomentHottestTopic topic;

    private String topicId;
    private String origin;

    /**
     * Running sum of vertical scroll deltas. onScrolled compares it with the video height to
     * decide pausing.
     */
    private int totalScrollY;
    private int statusBarHeight;
    /**
     * Set from the topic detail. While it is false, scrolling, onPause and onResume leave the
     * media binder alone.
     */
    private boolean isVideo;

    private MomentSyncController controller;

    private final int initialOffset = 0;
    /**
     * Page number for the next load-more request. It starts at 1, and every non-cached moment-list
     * response advances it by one, whether or not that response carried items.
     */
    private int pageIndex = 1;
    /**
     * True while the list is not scrolling. Touches are forwarded to the video player only in this
     * state.
     */
    private boolean scrollIdle = true;
    /**
     * Records whether the scroll logic last resumed (true) or paused (false) the media. It starts
     * true, so the first scroll past the threshold pauses the video.
     */
    private boolean mediaPlaying = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_moment_hottest_detail;
    }

    @Override
    public void onPageViewEnd(long elapsed) {
        super.onPageViewEnd(elapsed);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
    }

    @Override
    public void onEvent(Event action) {
        super.onEvent(action);
    }

    /**
     * Creates the four binders, inflates the two list headers and installs touch forwarding. The
     * headers are added to the adapter in order, the topic header first and then the line header.
     * The adapter must already exist from initList, and this must run before any response arrives,
     * because bindTopicDetail and appendMomentList use these binders directly.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initBinders() {
        floatHeadBinder = new MomentHottestDetailFloatHeadBinder();

        mediaBinder = new MomentHottestDetailMediaBinder();
        // The media binder is attached to mRelHead, a view outside the list, not to a list header.
        mediaBinder.attachView(mRelHead);

        View headView = View.inflate(getContext(), R.layout.binder_moment_hottest_detail, null);
        headBinder = new MomentHottestDetailHeadBinder();
        headBinder.attachView(headView);
        headBinder.setActionButtons(mShare, mBack);
        headBinder.setTopTitleView(mTvBarTitle);

        View headBootView = View.inflate(getContext(), R.layout.binder_moment_hottest_detail_head_boot, null);
        lineBinder = new MomentHottestDetailLineBinder();
        lineBinder.attachView(headBootView);

        if (adapter != null) {
            adapter.addHeaderView(headView);
            adapter.addHeaderView(headBootView);
        }

        // 63 dp in pixels. onRecyclerTouch subtracts this from the media header height to get the
        // limit for forwarding touches.
        final int floatTraceHeight = ConvertUtils.dp2px(63);
        mRecyclerView.setOnTouchListener((recyclerView, motionEvent) -> onRecyclerTouch(floatTraceHeight, recyclerView, motionEvent));
    }

    /**
     * Adds a between-items divider of the given size in the theme divider color. initList calls it
     * with 1 before the adapter is set. Nothing is added while mRecyclerView is null.
     */
    private void addDivider(int dividerHeight) {
        RecyclerViewDivider3.Builder builder = new RecyclerViewDivider3.Builder(getContext());
        builder.setSize(dividerHeight);
        RecyclerViewDivider3 divider = builder.setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(ThemeUtils.getDividerColor())
                .setSkipCount(1)
                .setMargin(5.0F)
                .build();

        if (mRecyclerView != null) {
            mRecyclerView.addItemDecoration(divider);
        }
    }

    /**
     * True when the first visible position is 0, or -1 when nothing is laid out. False when the
     * list or its layout manager is missing. The cast requires a LinearLayoutManager.
     */
    private boolean isListAtTop() {
        RecyclerView recyclerView = mRecyclerView;
        if (recyclerView == null) return false;

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) return false;

        return layoutManager.findFirstVisibleItemPosition() <= 0;
    }

    // Forwards touches to the media header while it is still visible; the list always keeps handling the touch
    private boolean onRecyclerTouch(int floatTraceHeight, View recyclerView, MotionEvent motionEvent) {
        if (scrollIdle) {
            if (getActivity() != null) {
                if (adapter != null && adapter.getHeaderLayout() != null) {
                    // Forwards while the header layout's offset stays under headerHeight minus 63
                    // dp minus the status bar. Example: an 800 px header, a 189 px float height
                    // and a 72 px status bar give a 539 px limit, so a top of -500 forwards and
                    // -600 does not.
                    if (mediaBinder.getData() != null && Math.abs(adapter.getHeaderLayout().getTop()) < (mediaBinder.getData().getHeaderHeight() - floatTraceHeight - ImmersionBar.getStatusBarHeight(getActivity()))) {
                        if (mediaBinder != null && mediaBinder.getVideoPlayer() != null) {
                            mediaBinder.getVideoPlayer().dispatchTouchEvent(motionEvent);
                        }
                    }
                }
            }
        }
        // Returning false lets the RecyclerView handle the same event as usual, so the player gets
        // a copy of the touch and does not take it over.
        return false;
    }

    /**
     * The args bundle must hold the launching Intent under the arg_intent key, or onViewCreated
     * finishes the activity.
     */
    public static MomentHottestDetailFragment newInstance(Bundle args) {
        MomentHottestDetailFragment fragment = new MomentHottestDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Makes the error and network-error state views tappable for a retry. With a connection, a tap
     * switches to loading and calls loadTopicDetail again; without one, the network-error state is
     * set again.
     */
    private void initStateListener() {
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(final View view, final int state) {
                if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkUtils3.isConnected(getContext())) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                loadTopicDetail();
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
     * Fetches topic detail and the first moment page as one combined result. The request runs on
     * the io scheduler and delivers on the main thread. It is unsubscribed when the view is
     * destroyed, so no callback touches a released view.
     */
    private void loadTopicDetail() {
        new MomentModel().reqTopicDetailData(topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<MomentTopicDetailZip>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (mMultiStateLayout != null && getActivity() != null && !getActivity().isFinishing()) {
                            // Content appears 600 ms after completion. The activity is checked
                            // again inside the runnable because it may finish during the delay.
                            mMultiStateLayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (getActivity() != null && !getActivity().isFinishing()) {
                                        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                                    }
                                }
                            }, 600L);
                        }
                    }

                    @Override
                    public void onError(Throwable event) {
                        super.onError(event);
                        mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                    }

                    @Override
                    public void onNext(MomentTopicDetailZip response) {
                        // A null combined result shows the empty state instead of binding
                        // anything.
                        if (response == null) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            return;
                        }

                        Response<HttpResponse<MomentHottestTopic>> detailResponse = response.getTopicDetail();
                        Response<HttpResponse<MomentResponse>> momentListResponse = response.getTopicMomentList();
                        // Each half is passed on separately. Either callee returns at once when
                        // its part is null.
                        bindTopicDetail(detailResponse);
                        appendMomentList(momentListResponse);
                    }
                });
    }

    /**
     * Requests page pageIndex, using the last loaded moment's pageSort as the cursor, with the
     * same threading and lifecycle binding as the first load. A failure marks load-more as failed.
     * A result goes through appendMomentList, which completes or ends load-more.
     */
    private void loadMoreMoments() {
        new MomentModel().reqMomentTopicMomentList(topicId, pageIndex, getLastPageSort())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<MomentResponse>>>() {
                    @Override
                    public void onError(Throwable event) {
                        super.onError(event);
                        if (adapter != null) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<MomentResponse>> response) {
                        appendMomentList(response);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }

    private void initList() {
        if (getActivity() != null) {
            // If no activity is attached, statusBarHeight stays 0 and the pause threshold in
            // onScrolled is not reduced by it.
            statusBarHeight = ImmersionBar.getStatusBarHeight(getActivity());
        }
        controller = new MomentSyncController();
        registerEventRoute(controller);
        // This cast requires the host activity to be a MomentHottestDetailActivity.
        if (getActivity() != null) {
            ((MomentHottestDetailActivity) getActivity()).setBarBg(mTitleAll);
        }
        addDivider(1);

        // The adapter and the controller get the same origin value. The argument bundle gives the
        // adapter the topic id.
        adapter = new MomentAdapter(String.valueOf(6016));
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_object_id", topicId);
        bundle.putString("com.galnera.arg_follow_source", "14");
        adapter.setArguments(bundle);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooter());
        // The adapter calls loadMoreMoments when the list nears its end, and keeps its footer in
        // the loading state until appendMomentList or onError reports back.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> MomentHottestDetailFragment.this.loadMoreMoments());
        mRecyclerView.setAdapter(adapter);

        if (controller != null) {
            controller.setAdapter(adapter);
            controller.setRecyclerView(mRecyclerView);
            controller.setOrigin(String.valueOf(6016));
        }
        // The title bar starts transparent. bindTopicDetail later hands it to headBinder.
        mTitleAll.setBackgroundResource(R.color.tranparnt);

        mTitleAll.setOnClickListener(MomentHottestDetailFragment::onTitleBarClick);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogUtil.d("newState---------------hottest_detail", "newState=" + newState);
                // Updated on every state change, so any drag or fling stops touch forwarding in
                // onRecyclerTouch until the list settles.
                MomentHottestDetailFragment.this.scrollIdle = newState == RecyclerView.SCROLL_STATE_IDLE;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The sum grows before the isVideo check, so it is already correct if the topic
                // turns out to be a video.
                totalScrollY += dy;
                if (!isVideo) return;
                if (mediaBinder != null && mediaBinder.getVideoPlayer() != null) {
                    if (getActivity() == null) return;
                    // The threshold is player height minus status bar minus 47 dp. Example: a 700
                    // px player, a 72 px status bar and 141 px for 47 dp give 487 px. A total
                    // scroll of 500 pauses the video, and scrolling back to 480 resumes it.
                    boolean needPause = totalScrollY > (mediaBinder.getVideoPlayer().getHeight() - statusBarHeight - ConvertUtils.dp2px(47));
                    // Checking mediaPlaying makes the pause happen once per crossing, not on every
                    // scroll event past the threshold.
                    if (needPause && mediaPlaying) {
                        mediaBinder.onPause();
                        mediaPlaying = false;
                    }

                    // Resume only when back under the threshold and the player is not playing.
                    if (!needPause && !mediaPlaying && !mediaBinder.getVideoPlayer().isPlaying()) {
                        mediaBinder.onResume();
                        mediaPlaying = true;
                    }
                }
            }
        });
    }

    private void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Paging cursor: the pageSort of the last loaded moment. It is 0 when there is no adapter, the
     * list is empty or the last item is null. Example: items with pageSort 30, 20 and 10 give 10.
     */
    private long getLastPageSort() {
        if (adapter == null) return 0;
        int itemCount = adapter.getData().size();
        if (itemCount < 1)
            return 0;
        Moment moment = adapter.getData().get(itemCount - 1);
        return moment != null ? moment.pageSort : 0;
    }

    /**
     * Stores the topic, even when it is null. Only for a non-null topic does it set isVideo and
     * give headBinder the title bar, overlay, mask and list. It then starts the float binder's
     * scroll tracking and sends the data to the head, media and float binders.
     */
    private void bindTopicDetail(Response<HttpResponse<MomentHottestTopic>> topicDetail) {
        if (topicDetail == null) return;
        topic = topicDetail.body().data;
        if (topicDetail.body().data != null) {
            isVideo = topicDetail.body().data.isVideo();
            headBinder.setTitleBar(mTitleAll);
            headBinder.setOverlayView(mOverlayView);
            headBinder.setHeadImage(mImageMask);
            headBinder.attachRecyclerView(mRelHead, mRecyclerView);
            floatHeadBinder.trackScroll(mRecyclerView);
            // setSkipVideoInit gets the response's cache flag before setData runs on the media
            // binder.
            mediaBinder.setSkipVideoInit(topicDetail.isFromCache());
            headBinder.setData(topicDetail.body().data);
            mediaBinder.setImageHolder(mImageMask);
            mediaBinder.setData(topicDetail.body().data);
            floatHeadBinder.setData(topicDetail.body().data);
        }
    }

    /**
     * Cached responses are ignored entirely: no page advance and no items. A network response
     * advances pageIndex, for example from 1 to 2 after the first load. A non-empty list gives the
     * line header its topic and appends the items. An empty or null list ends load-more.
     */
    private void appendMomentList(Response<HttpResponse<MomentResponse>> moments) {
        if (moments == null) return;
        if (moments.isFromCache()) {
            return;
        }
        pageIndex += 1;

        if (moments.body().data.datalist != null && moments.body().data.datalist.size() > 0) {
            lineBinder.setData(moments.body().data.topic);
            adapter.addData(moments.body().data.datalist);
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd(false);
        }
    }

    @OnClick({
            R.id.img_share,
            R.id.iv_moment_hottest_detail_back
    })
    public void onClick(View v) {
        // Back finishes the host activity. Share opens a platform picker, and the chosen platform
        // triggers the share.
        switch (v.getId()) {
            case R.id.iv_moment_hottest_detail_back:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.img_share:
                ShareBottomDialog shareBottomDialog = new ShareBottomDialog(getActivity());
                shareBottomDialog.setShareListener(new ShareListener() {
                    @Override
                    public void onPlatformShare(@NonNull ShareBottomDialog bottomDialog, @NonNull SHARE_MEDIA share_media) {
                        // If any data the share needs is missing, the dialog closes without
                        // sharing.
                        if (headBinder == null || topic == null || TextUtils.isEmpty(topic.share_url)) {
                            bottomDialog.dismissDialog();
                            return;
                        }
                        String url = CDNImageArguments.getFormatWebpUrl(topic.share_url);
                        ShareHelper2 shareHelper2 = new ShareHelper2(getActivity());
                        // The title is the localized hot-topic string followed by the topic tag.
                        // The share image comes from headBinder's data, not from the topic.
                        shareHelper2.setTitle(getString(R.string.moment_hottest_topic) + topic.tag);
                        shareHelper2.setContent(topic.title);
                        shareHelper2.setImageUrl(headBinder.getData().getShareImageUrl());
                        shareHelper2.setPlatform(share_media);
                        shareHelper2.setUrl(url);
                        shareHelper2.setShareGrowingIO(new ShareGrowingIO(6035, topic.id, topic.title));
                        shareHelper2.share();
                        bottomDialog.dismissDialog();
                    }
                });
                shareBottomDialog.show();
                break;
        }
    }

    private static void onTitleBarClick(View view) {

    }

    private void setThemeColor(int color) {

    }

    /**
     * Unregisters the controller that initList registered, then releases the media binder.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (controller != null) {
            unregisterEventRoute(controller);
        }

        if (mediaBinder != null) {
            mediaBinder.onDestroy();
        }
    }

    /**
     * Pauses the video when the fragment pauses, but only for video topics.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!isVideo) return;
        if (mediaBinder != null) {
            mediaBinder.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isVideo) return;
        // Resume only if the list is at its top and still under the pause threshold, so a header
        // that was scrolled away stays paused.
        if (mediaBinder != null && isListAtTop() && mediaPlaying) {
            mediaBinder.onResume();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() == null) {
            finishActivity();
            return;
        }

        // The launching Intent travels as a Parcelable in the arguments. The topic id and origin
        // are read from its extras.
        Intent intent = getArguments().getParcelable("com.galnera.arg_intent");
        if (intent == null) {
            finishActivity();
            return;
        }

        topicId = intent.getStringExtra("com.galnera.arg_id");
        origin = intent.getStringExtra("com.galnera.arg_origin");

        // Order matters. initList creates the adapter that initBinders adds headers to, and
        // initStateListener must be in place before the first setState so an error view gets its
        // retry tap.
        initList();
        initBinders();
        initStateListener();

        // With a connection, shows loading and starts the request. Otherwise it shows the
        // network-error view, whose tap retries.
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadTopicDetail();
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }

        setThemeColor(ParseUtils.parseInt(topicId));
    }
}
