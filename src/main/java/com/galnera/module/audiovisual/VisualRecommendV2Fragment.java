/*
 * Shows a recommendation list in a RecyclerView, with a MultiStateLayout above it that switches
 * between loading, error, network-error and content states. Once the view is created,
 * showLoadState either marks loading and calls requestData, or shows the network-error state when
 * offline. requestData fetches a wrapper in the background and flattens its banner, fm, live and
 * tag sections into typed AudioVisual rows with title rows between them, hands them to
 * VisualListAdapter, and schedules autoPlayVideo 600 ms later. A VisualOnExposureSpecialListener
 * and a VisualVideoChecker watch scrolling to drive exposure and video checks. Bus events update
 * follow flags, remove rows, scroll to a comment position or open a share preview, and a parent
 * VisualContainerV2Fragment, when present, is told to start or finish its refresh.
 */
package com.galnera.module.audiovisual;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.base.BasePageViewFragment;
import com.galnera.common.manager.VideoTransitionsManager;
import com.galnera.common.manager.VideoPlayerManager;
import com.galnera.component.comment.CommentShareParams;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.FeedList;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.sharecard.SharePreviewActivity;
import com.galnera.component.sharecard.bean.ShareCommentInfo;
import com.galnera.component.videochecker.VisualVideoChecker;
import com.galnera.module.audiovisual.adapter.VisualListAdapter;
import com.galnera.module.audiovisual.datarepo.VisualDataRepo;
import com.galnera.module.audiovisual.model.AudioVisual;
import com.galnera.module.audiovisual.model.AudioVisualWrapper;
import com.galnera.module.audiovisual.model.VisualBanner;
import com.galnera.module.audiovisual.model.VisualFm;
import com.galnera.module.audiovisual.model.VisualTopic;
import com.galnera.module.moment.MomentPageListener;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.module.news.AdExposureListener;
import com.galnera.module.news.HiddenStateAware;
import com.galnera.module.news.NewsPageSwitchListener;
import com.galnera.module.share.HxShareInfo;
import com.galnera.ui.activity.MainActivity;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.AppUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.LoadMoreFooter;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.component.event.Event;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galnera.component.ActivityManager;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class VisualRecommendV2Fragment extends BasePageViewFragment
        implements MomentPageListener,
        NewsPageSwitchListener,
        HiddenStateAware,
        AdExposureListener {
    public static final String TAG = "VisualRecommendV2Fragment";

    /**
     * Bundle key under which newInstance stores the scroll id.
     */
    private static final String ARG_STRING = "com.galnera.arg_string";
    /**
     * Origin code given to the adapter and the video checker, and compared with the origin carried
     * by comment-scroll and comment-share events, so that only events raised from this list are
     * handled.
     */
    private final int originId = 8521;
    /**
     * Page size passed to VisualDataRepo.getVisual for each request.
     */
    private final int pageSize = 10;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.rv_visual)
    RecyclerView mVisualRv;

    /**
     * Rows built from the latest successful response; onNext clears and refills it on every
     * response and then hands it to adapter.setList.
     */
    private final List<AudioVisual> visualList = new ArrayList<>();
    /**
     * Aids of banners with a positive aid and of every non-null tag article, rebuilt together with
     * visualList.
     */
    private final List<String> idList = new ArrayList<>();

    private OnRefreshListener retryListener;
    private VisualVideoChecker videoChecker;
    private VisualListAdapter adapter;
    /**
     * Set through setUserVisible and returned by isUserVisible, so autoPlayVideo only runs while
     * it is true.
     */
    private boolean isPlayable;
    private boolean isHidden;
    private boolean isUserVisible;

    /**
     * Last positive pageSort found near the end of the adapter data; it keeps its value when a
     * later scan finds none.
     */
    private long lastPageSort;

    /**
     * Created in initRecyclerView and registered both as a scroll listener and with the adapter;
     * autoPlayVideo uses it to re-evaluate the rows on screen.
     */
    private VisualOnExposureSpecialListener exposureHelper;
    /**
     * Adapter size at the start of the latest load-more append, stamped onto each row of that
     * page.
     */
    private int newStartPosition;

    /**
     * The scroll id travels in the arguments Bundle under ARG_STRING, so it survives the fragment
     * being recreated.
     */
    public static VisualRecommendV2Fragment newInstance(String scrollId) {
        VisualRecommendV2Fragment fragment = new VisualRecommendV2Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_STRING, scrollId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_visual_recommend_v2;
    }

    @Override
    public String getCurrentPageName() {
        return "media_index";
    }

    public boolean isRefreshable() {
        return true;
    }

    /**
     * True only when the adapter exists and holds at least one row, including title rows.
     */
    public boolean hasData() {
        return adapter != null && !ObjectUtils.isEmpty(adapter.getData());
    }

    public boolean canLoadMore() {
        return false;
    }

    public void onRefreshed() {
    }

    @Override
    public void refreshOnShow() {

    }

    @Override
    public void setUserVisible(boolean playable) {
        isPlayable = playable;
    }

    /**
     * Returns the flag set by setUserVisible, not the setUserVisibleHint value that is kept in
     * isUserVisible.
     */
    @Override
    public boolean isUserVisible() {
        return isPlayable;
    }

    /**
     * Called each time scrolling comes to rest. It does nothing before initRecyclerView, or when
     * the layout manager was not a LinearLayoutManager, because no checker exists then.
     */
    private void stopVideoPlay() {
        if (videoChecker != null && videoChecker.isCheckEnable()) {
            videoChecker.check();
        }
    }

    /**
     * Returns null when the host activity is not MainActivity, including when the fragment is
     * detached and getActivity is null.
     */
    public VideoTransitionsManager getTabController() {
        if (getActivity() instanceof MainActivity) {
            return ((MainActivity) getActivity()).getVideoTransitionsManager();
        }

        return null;
    }

    /**
     * When the first visible row is beyond position 1, jumps to row 1 first so that the animated
     * part stays short. After 32 ms it calls smoothScrollTop with the position captured before the
     * jump. Example: first visible 40 jumps to 1, then smoothScrollTop(40) animates to row 0.
     */
    @Override
    public void scrollToTop() {
        if (mVisualRv == null) {
            return;
        }
        // The cast assumes the list was given a LinearLayoutManager; any other manager type throws
        // here.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mVisualRv.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        final int position = layoutManager.findFirstVisibleItemPosition();
        if (position > 1) {
            mVisualRv.scrollToPosition(1);
        }
        mVisualRv.postDelayed(() -> smoothScrollTop(position, layoutManager), 32);
    }

    @Override
    public boolean isAtTop() {
        // A missing list counts as at the top.
        if (mVisualRv == null) {
            return true;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) mVisualRv.getLayoutManager();
        if (layoutManager != null) {
            int position = layoutManager.findFirstCompletelyVisibleItemPosition();
            // Row 0 fully visible means the list is at the top; any other fully visible row means
            // it has scrolled away.
            if (position == 0) {
                return true;
            } else if (position == RecyclerView.NO_POSITION) {
                // no item fully visible: at top unless the header has moved above the list
                return adapter == null || adapter.getHeaderLayout() == null || adapter.getHeaderLayout().getY() >= 0.0f;
            } else {
                return false;
            }
        }
        // A missing layout manager also counts as at the top.
        return true;
    }

    /**
     * Reapplies theme attributes to the list and adapter on every visibility change.
     */
    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        ThemeUtils.refreshRecyclerView(mVisualRv);
        ThemeUtils.refreshAdapter(adapter);
    }

    public void setRefreshing(boolean refreshing) {
    }

    @NonNull
    @Override
    public OnRefreshListener getRetryListener() {
        // Created lazily because the container can ask for it before onViewCreated has run
        // initRecyclerView.
        if (retryListener == null) {
            initRetryListener();
        }
        return retryListener;
    }

    public void autoPlayVideo() {
        // Skipped before the view and helper exist, and while setUserVisible last passed false.
        if (mVisualRv != null && exposureHelper != null && isUserVisible()) {
            exposureHelper.refreshExposureFor(mVisualRv, false);
        }
    }

    /**
     * Only a VisualContainerV2Fragment parent is told to auto-refresh; any other parent is left
     * alone.
     */
    private void notifyContainerRefresh() {
        if (getParentFragment() instanceof VisualContainerV2Fragment) {
            ((VisualContainerV2Fragment) getParentFragment()).autoRefresh();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString(ARG_STRING);
        }
    }

    /**
     * Releases every player held by the shared VideoPlayerManager when this fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoPlayerManager.getInstance().releaseAllMultiplePlayingPlayer();
    }

    /**
     * The subscribe and remove actions are exclusive branches. The comment-position and
     * comment-share checks run afterwards on their own, each matching a different action string.
     */
    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event == null) {
            return;
        }
        // For a subscribe notification, sets is_follow on every row of type 1006 whose author uid,
        // written as a string, equals the id. Rows with a missing item, feed item or user info are
        // skipped.
        if ("com.galnera.actions_subscribe_notify".equals(event.getAction())) {
            String followId = event.getBundle().getString("com.galnera.arg_id");
            boolean follow = event.getBundle().getBoolean("com.galnera.arg_boolean");
            if (adapter == null || followId == null) {
                return;
            }
            List<AudioVisual> data = this.adapter.getData();
            if (ObjectUtils.isEmpty(data)) {
                return;
            }
            // The loop does not stop at the first match, because one author can appear in several
            // rows.
            for (int i = 0; i < data.size(); i++) {
                AudioVisual audioVisual = data.get(i);
                if (audioVisual == null) {
                    continue;
                }
                if (audioVisual.itemType != 1006) {
                    continue;
                }
                if (audioVisual.feedItem == null) {
                    continue;
                }
                if (audioVisual.feedItem.user_info == null) {
                    continue;
                }
                if (followId.equals(String.valueOf(audioVisual.feedItem.user_info.uid))) {
                    audioVisual.feedItem.user_info.is_follow = follow;
                }
            }
        } else if ("com.galnera.actions_click_recommend_remove_in_list".equals(event.getAction())) {
            // Only the fragment in the top activity handles a removal, so a copy of this list in a
            // background activity keeps its rows.
            BaseActivity frontActivity = ActivityManager.getInstance().getStackTopActivity();
            if (getActivity() != null && getActivity() != frontActivity) {
                return;
            }
            String remoteVideoId = event.getBundle().getString("com.galnera.arg_id");
            int position = event.getBundle().getInt("com.galnera.arg_position");
            // An empty id, a negative position or a missing adapter ends handling; so does a
            // position past the end of the data.
            if (TextUtils.isEmpty(remoteVideoId) || position < 0 || adapter == null) {
                return;
            }
            List<AudioVisual> data = adapter.getData();
            if (ObjectUtils.isEmpty(data) || position >= data.size()) {
                return;
            }
            // Searches only after the reported position and removes just the first row of type
            // 1006 whose aid matches. Example: position 3 with matches at rows 4 and 7 removes row
            // 4 only.
            for (int i = position + 1; i < data.size(); i++) {
                AudioVisual audioVisual = data.get(i);
                if (audioVisual == null) {
                    continue;
                }
                if (audioVisual.itemType != 1006) {
                    continue;
                }
                if (!remoteVideoId.equals(String.valueOf(audioVisual.feedItem.getAid()))) {
                    continue;
                }
                adapter.remove(i);
                break;
            }
        }
        if ("com.galnera.actions_visual_recommend_comment_show_position".equals(event.getAction())) {
            final int position = event.getBundle().getInt("com.galnera.arg_position");
            int origin = event.getBundle().getInt("com.galnera.arg_origin");
            // Positions reported for other lists are ignored.
            if (originId != origin) {
                return;
            }
            // After 300 ms, scrolls down by the reported position minus 50 dp and minus the status
            // bar height. Example: position 900 px, 50 dp = 150 px and a 72 px status bar scroll
            // by 678 px.
            mVisualRv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The view can be destroyed during the delay, so the field is checked again.
                    if (mVisualRv != null) {
                        mVisualRv.scrollBy(0, position - ConvertUtils.dp2px(50.0F)
                                - AppUtils.getStatusBarHeight(getActivity()));
                    }
                }
            }, 300);
        }

        if ("com.galnera.actions_article_comment_share".equals(event.getAction())) {
            CommentShareParams params = (CommentShareParams) event.getBundle().getSerializable("com.galnera.arg_data");
            // Only requests whose origin string equals this list's origin are handled; objectType
            // is forced to -1 before it is copied into the share info.
            if (params != null && String.valueOf(originId).equals(params.origin)) {
                params.objectType = -1;
                ShareCommentInfo shareCommentInfo = new ShareCommentInfo();
                shareCommentInfo.user = params.user;
                shareCommentInfo.agreeNum = params.agree_num;
                shareCommentInfo.content = params.getContent();
                shareCommentInfo.disagreeNum = params.disagree_num;
                shareCommentInfo.headerImageUrl = params.pic_path;
                shareCommentInfo.title = params.title;
                shareCommentInfo.showTime = params.showTime;
                // The share info carries only the share URL taken from the parameters.
                shareCommentInfo.shareInfo = new HxShareInfo();
                shareCommentInfo.shareInfo.share_url = params.shareUrl;
                shareCommentInfo.objectType = params.objectType;
                shareCommentInfo.origin = ParseUtils.parseInt(params.origin);
                shareCommentInfo.commentId = params.commentId;
                shareCommentInfo.showAgreeAndDisagree = true;
                SharePreviewActivity.startWithArgs(getActivity(), shareCommentInfo, 8);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Records the hidden flag before delegating to refreshOnShow.
        isHidden = hidden;
        refreshOnShow();
    }

    @Override
    public void onPause() {
        super.onPause();
        refreshOnShow();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshOnShow();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Order matters: the state listener must be set before any state view is shown, and the
     * adapter must exist before showLoadState starts a request whose onNext calls adapter.setList.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initStateLayout();
        initRecyclerView();
        showLoadState();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Kept separately from isPlayable, which is what isUserVisible reports.
        isUserVisible = isVisibleToUser;
        refreshOnShow();
    }

    private void initStateLayout() {
        // State views are created lazily by the layout, so click handlers are attached when each
        // one is built.
        mMultiStateLayout.setOnStateViewCreatedListener(this::onStateViewCreated);
    }

    private void initRetryListener() {
        // The retry listener is a method reference, so creating it again in initRecyclerView
        // yields an equivalent handler.
        retryListener = this::onRetry;
    }

    /**
     * Tapping the error or network-error view runs showLoadState, which checks connectivity again
     * before requesting.
     */
    private void onRetryClicked(View view) {
        showLoadState();
    }

    /**
     * Only the two error states get a retry click; the loading and content views get no handler.
     */
    private void onStateViewCreated(View view, int state) {
        // error or no-network state
        switch (state) {
            case MultiStateLayout.STATE_ERROR:
            case MultiStateLayout.STATE_NETWORK_ERROR:
                view.setOnClickListener(this::onRetryClicked);
                break;
        }
    }

    /**
     * Builds the adapter, load-more footer, video checker, scroll listener and exposure helper.
     * The checker is only created when the layout manager is a LinearLayoutManager, so
     * stopVideoPlay does nothing otherwise.
     */
    private void initRecyclerView() {
        initRetryListener();
        adapter = new VisualListAdapter();
        adapter.setOrigin(originId);
        // The adapter receives the parent fragment, not this fragment.
        adapter.setParentFragment(getParentFragment());
        mVisualRv.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        // With no item animator, changes such as the row removal in onEvent are applied without
        // change animations.
        mVisualRv.setItemAnimator(null);
        LoadMoreFooter footer = new LoadMoreFooter();
        adapter.getLoadMoreModule().setLoadMoreView(footer);
        // Load-more does not fire while the rows do not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        if (mVisualRv.getLayoutManager() instanceof LinearLayoutManager) {
            videoChecker = new VisualVideoChecker(mVisualRv, (LinearLayoutManager) mVisualRv.getLayoutManager(), adapter);
            videoChecker.setFrom(originId);
        }

        mVisualRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int state) {
                super.onScrollStateChanged(recyclerView, state);
                // Only the idle state triggers the check, not every scroll step.
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    stopVideoPlay();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Rows of type 1001 and 1004 count as visible at a region share of 0.01 but are always
        // excluded from exposure. Any other row, and any position without an adapter or an item,
        // falls back to the base listener's rules.
        exposureHelper = new VisualOnExposureSpecialListener(mVisualRv) {
            @Override
            public float getRegionPercent(@NonNull RecyclerView parent, int position) {
                if (adapter == null) {
                    return super.getRegionPercent(parent, position);
                }

                AudioVisual audioVisual = adapter.getItem(position);
                if (audioVisual == null) {
                    return super.getRegionPercent(parent, position);
                }

                switch (audioVisual.itemType) {
                    case 1001:
                        return 0.01F;
                    case 1004:
                        return 0.01F;
                    default:
                        return super.getRegionPercent(parent, position);
                }
            }

            @Override
            public boolean shouldSkipExposure(@NonNull RecyclerView parent, int position) {
                if (adapter == null) {
                    return super.shouldSkipExposure(parent, position);
                }

                AudioVisual audioVisual = adapter.getItem(position);
                if (audioVisual == null) {
                    return super.shouldSkipExposure(parent, position);
                }

                switch (audioVisual.itemType) {
                    case 1001:
                        return true;
                    case 1004:
                        return true;
                    default:
                        return super.shouldSkipExposure(parent, position);
                }

            }

            @Override
            public void onItemExposed(int position) {
                // Each exposed row is passed on to onVisualItemSelected after the base handling.
                super.onItemExposed(position);
                onVisualItemSelected(position);
            }

            @Override
            public void onItemsExposed(@NonNull List<Integer> resultList) {
                super.onItemsExposed(resultList);
            }
        };
        // The same helper is both a scroll listener and bound to the adapter, so exposure is
        // re-evaluated on scrolling and through the adapter.
        mVisualRv.addOnScrollListener(exposureHelper);
        adapter.bindExposureListener(exposureHelper);
    }

    private void onVisualItemSelected(int position) {
    }

    private void checkParentRefresh() {
        // Skipped when the host activity is gone, because the delayed call can outlive it.
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        notifyContainerRefresh();
    }

    /**
     * Position is the first visible row from before scrollToTop's jump. At 0 it scrolls by that
     * row's top offset, e.g. top -120 scrolls by -120 to reveal it; a later row animates to
     * position 0; a negative position scrolls nothing. It then asks the container to refresh after
     * 64 ms, except when row 0's view is missing and it returns early.
     */
    private void smoothScrollTop(int position, LinearLayoutManager manager) {
        if (mVisualRv == null || !ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        if (position == 0) {
            View view = manager.findViewByPosition(0);
            if (view == null) {
                return;
            }
            int offset = view.getTop();
            mVisualRv.smoothScrollBy(0, offset);
        } else if (position > 0) {
            mVisualRv.smoothScrollToPosition(0);
        }
        mVisualRv.postDelayed(this::checkParentRefresh, 64);
    }

    private void showLoadState() {
        // Offline, no request is made and the network-error view offers a retry.
        if (NetworkUtils3.isConnected()) {
            // Loading is only shown while the state layout is visible. After showContent has
            // hidden it, a reload keeps the list in view.
            if (mMultiStateLayout != null && mMultiStateLayout.getVisibility() == View.VISIBLE) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            }
            requestData();
        } else {
            if (mMultiStateLayout != null) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
            }
        }
    }

    private void showContent() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
            // Hidden after the content state is set so the list below is uncovered; showError
            // makes the layout visible again.
            mMultiStateLayout.setVisibility(View.GONE);
        }
    }

    private void showError() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
            mMultiStateLayout.setVisibility(View.VISIBLE);
        }
    }

    private void onLoadMore() {
        if (NetworkUtils3.isConnected()) {
            setRefreshing(true);
        } else {
            if (adapter != null) {
                // Offline, the load-more attempt is marked as failed.
                adapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    private void requestData() {
        // Fetches on the io scheduler and delivers on the main thread; bindUntilEvent stops
        // delivery once the view is destroyed.
        VisualDataRepo.newInstance()
                .getVisual(pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<AudioVisualWrapper>(true) {

                    // Fires 600 ms after the data arrives on a handler not tied to the fragment,
                    // so the activity is checked before autoPlayVideo.
                    private void reloadIfAlive() {
                        if (!ActivityUtils.isActivityAlive(getActivity())) {
                            return;
                        }
                        autoPlayVideo();
                    }

                    @Override
                    public void onNext(AudioVisualWrapper data) {
                        // The container's refresh indicator stops whether or not data came back.
                        hideContainerLoading();
                        if (data == null) {
                            showError();
                            return;
                        }

                        visualList.clear();
                        idList.clear();

                        List<VisualBanner> bannerList = data.banner;
                        if (ObjectUtils.isNotEmpty(bannerList)) {
                            // All banners share one row of type 1001; only banners with a positive
                            // aid add ids.
                            AudioVisual banner = new AudioVisual(1001);
                            banner.bannerList = bannerList;
                            visualList.add(banner);
                            for (int i = 0; i < bannerList.size(); i++) {
                                VisualBanner aBanner = bannerList.get(i);
                                if (aBanner != null && aBanner.aid > 0) {
                                    idList.add(String.valueOf(aBanner.aid));
                                }
                            }
                        }

                        List<VisualFm> fmList = data.fm;
                        if (ObjectUtils.isNotEmpty(fmList)) {
                            AudioVisual titleAudioVisual = new AudioVisual(1000);
                            titleAudioVisual.titleType = 1002;
                            // The fm title takes its column id from the first fm entry, or -1 when
                            // that entry is null.
                            titleAudioVisual.audioColumnId = fmList.get(0) != null ? fmList.get(0).audio_column_id : -1;
                            visualList.add(titleAudioVisual);

                            AudioVisual fmVisual = new AudioVisual(1002);
                            fmVisual.fm = fmList;
                            visualList.add(fmVisual);
                        }
                        List<LiveInfo> liveList = data.live;
                        if (ObjectUtils.isNotEmpty(liveList)) {
                            AudioVisual titleAudioVisual = new AudioVisual(1000);
                            titleAudioVisual.titleType = 1003;
                            visualList.add(titleAudioVisual);

                            AudioVisual liveVisual = new AudioVisual(1003);
                            liveVisual.live = liveList;
                            visualList.add(liveVisual);
                        }
                        List<VisualTopic> tagList = data.tag;
                        if (ObjectUtils.isNotEmpty(tagList)) {
                            for (int i = 0; i < tagList.size(); i++) {
                                VisualTopic visualTopic = tagList.get(i);
                                // Tags that are null or have no articles produce neither a title
                                // nor a row, but i still counts them, so module positions follow
                                // the index in the server list.
                                if (visualTopic == null || ObjectUtils.isEmpty(visualTopic.article_list)) {
                                    continue;
                                }
                                AudioVisual titleAudioVisual = new AudioVisual(1000);
                                titleAudioVisual.titleType = 1004;
                                titleAudioVisual.titleString = visualTopic.tag_name;
                                titleAudioVisual.isMore = visualTopic.is_more;
                                titleAudioVisual.tagId = visualTopic.tag_id;
                                titleAudioVisual.tagName = visualTopic.tag_name;
                                titleAudioVisual.visualTopicModulePosition = i;
                                // moreString is only replaced when the server sends a non-empty
                                // text.
                                if (!TextUtils.isEmpty(visualTopic.more_text)) {
                                    titleAudioVisual.moreString = visualTopic.more_text;
                                }
                                visualList.add(titleAudioVisual);

                                AudioVisual tagVisual = new AudioVisual(1004);
                                tagVisual.article_list = visualTopic.article_list;
                                tagVisual.tagId = visualTopic.tag_id;
                                tagVisual.visualTopicModulePosition = i;

                                // set topic id/position on each item
                                if (!ObjectUtils.isEmpty(tagVisual.article_list)) {
                                    for (int j = 0; j < tagVisual.article_list.size(); j++) {
                                        FeedItem feedItem = tagVisual.article_list.get(j);
                                        if (feedItem == null) {
                                            continue;
                                        }
                                        // The topic id is copied onto each article as a string,
                                        // together with its module and list positions.
                                        feedItem.topicId = String.valueOf(visualTopic.tag_id);
                                        // 排第几个模块
                                        feedItem.visualTopicModulePosition = i;
                                        // 模块内排第几
                                        feedItem.visualTopicListPosition = j;
                                    }

                                    // Ids are gathered in a second pass over the same list; null
                                    // articles are skipped in both passes.
                                    for (int j = 0; j < tagVisual.article_list.size(); j++) {
                                        FeedItem feedItem = tagVisual.article_list.get(j);
                                        if (feedItem != null) {
                                            idList.add(String.valueOf(feedItem.getAid()));
                                        }
                                    }
                                }
                                visualList.add(tagVisual);
                            }
                        }

                        // The closing title is always added, even when every section was empty.
                        AudioVisual titleAudioVisual = new AudioVisual(1000);
                        titleAudioVisual.titleType = 1006;
                        visualList.add(titleAudioVisual);


                        // setList replaces whatever the adapter held, including rows appended by
                        // load-more.
                        adapter.setList(visualList);
                        showContent();
                        setRefreshing(false);

                        // 自动播放, 延迟 600ms
                        App.getMainHandler().postDelayed(this::reloadIfAlive, 600);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideContainerLoading();
                        showError();
                    }
                });
    }

    private void hideContainerLoading() {
        // Only a VisualContainerV2Fragment parent has its refresh finished.
        if (getParentFragment() instanceof VisualContainerV2Fragment) {
            ((VisualContainerV2Fragment) getParentFragment()).finishRefresh();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Scans backwards for the last row whose feedItem has a positive pageSort, then stores and
     * returns it. Empty data, or no such row, returns the previous value. Example: the last two
     * rows have pageSort 0 and an earlier row has 57, giving 57.
     */
    private long findLastPageSort(@NonNull VisualListAdapter boundAdapter) {
        List<AudioVisual> list = boundAdapter.getData();
        if (ObjectUtils.isEmpty(list)) {
            return lastPageSort;
        }
        for (int i = list.size() - 1; i >= 0; i--) {
            AudioVisual visual = list.get(i);
            if (visual != null && visual.feedItem != null) {
                FeedItem feedItem = visual.feedItem;
                if (feedItem.pageSort > 0) {
                    lastPageSort = feedItem.pageSort;
                    break;
                }
            }
        }
        return lastPageSort;
    }

    /**
     * Turns one page of feed items into rows of type 1006 and appends them to the adapter; a
     * missing or empty page ends load-more. For a load-more page, newStartPosition becomes the
     * adapter size before the append, e.g. 12 existing rows give 12. A pull-to-refresh keeps the
     * earlier value.
     */
    private void appendFeedItems(Response<HttpResponse<FeedList>> response, boolean isPullToRefresh) {
        if (adapter == null) {
            return;
        }
        if (response == null || response.body() == null || response.body().data == null || ObjectUtils.isEmpty(response.body().data.datalist)) {
            adapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        List<FeedItem> feedItems = response.body().data.datalist;
        if (!isPullToRefresh && ObjectUtils.isNotEmpty(idList) && ObjectUtils.isEmpty(feedItems)) {
            adapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        if (!isPullToRefresh) {
            newStartPosition = adapter.getData().size();
        }
        List<AudioVisual> audioVisualList = new ArrayList<>();
        for (int i = 0; i < feedItems.size(); i++) {
            AudioVisual visual = new AudioVisual(1006);
            visual.feedItem = feedItems.get(i);
            // Position is the index within this page, not within the adapter.
            visual.position = i;
            visual.visualVideoNewStartPosition = newStartPosition;
            // An item of type 1 or 21 clears the bottom line of the row before it in this page.
            // The first item of a page has no earlier row here, so a row from an earlier page
            // keeps its line.
            if (visual.feedItem.getItemType() == 1 || visual.feedItem.getItemType() == 21) {
                int lastIndex = i - 1;
                if (lastIndex >= 0 && lastIndex < audioVisualList.size()) {
                    AudioVisual lastVisual = audioVisualList.get(lastIndex);
                    if (lastVisual != null) {
                        lastVisual.showBottomLine = false;
                    }
                }
            }
            audioVisualList.add(visual);
        }
        adapter.addData(audioVisualList);
        // lastPageSort is refreshed only after the new rows have been added, so the scan can see
        // them.
        adapter.getLoadMoreModule().loadMoreComplete();

        lastPageSort = findLastPageSort(adapter);
    }

    /**
     * Online, reloads through showLoadState and then calls onRefreshed. Offline, it only stops the
     * container's refresh indicator and leaves the current state view as it is.
     */
    private void onRetry(RefreshLayout event) {
        if (NetworkUtils3.isConnected()) {
            showLoadState();
            onRefreshed();
        } else {
            hideContainerLoading();
        }
    }
}
