/*
 * Shows a pull-to-refresh, load-more list of video feed items tied to one article id and one uid,
 * both taken from the launch parameters. onActivityCreated reads the arguments, wires the views
 * and, when online, requests the first page; pull-to-refresh and retry also request a first page,
 * while the load-more module requests further pages keyed by the last id the server returned. Each
 * page is wrapped into list entries of item type 1006, and the multi-state layout switches between
 * loading, error, network error, empty and content. EventBus events remove items, pad and scroll
 * the list for a comment panel and open a comment share preview, while page view and page stay
 * times go to the analytics tracker.
 */
package com.galnera.component.user.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.common.manager.VideoPlayerManager;
import com.galnera.common.manager.VideoTransitionsManager;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.ha.v2.PageStayListener;
import com.galnera.component.comment.CommentShareParams;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.sharecard.SharePreviewActivity;
import com.galnera.component.sharecard.bean.ShareCommentInfo;
import com.galnera.component.videochecker.VideoChecker2;
import com.galnera.module.audiovisual.adapter.AudioVisualAdapter;
import com.galnera.module.audiovisual.model.AudioVisual;
import com.galnera.module.audiovisual.model.RecommendationModel;
import com.galnera.module.audiovisual.datarepo.LiveRepository;
import com.galnera.module.news.HiddenStateAware;
import com.galnera.module.news.AdExposureListener;
import com.galnera.module.share.HxShareInfo;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.ThemeConfig;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.AppUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.loadmore.LoadMoreView;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.galnera.component.event.Event;
import com.galnera.component.ActivityManager;
import com.galnera.component.rxextension.SubscriberExtension;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 作者的视频列表
 */
public class HXAuthorVideoListFragment extends BaseFragment implements HiddenStateAware, AdExposureListener {
    /**
     * Origin code given to the adapter and the auto-play checker and used to filter events;
     * comment-position and comment-share events that carry another origin are ignored.
     */
    private final int                    origin                    = 8509;
    @Bind(R.id.refresh_layout)
    HXRefreshLayout                      mRefreshLayout;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout                     mMultiStateLayout;
    @Bind(R.id.recyclerview)
    RecyclerView                         mRecyclerView;
    @Bind(R.id.title_bar)
    TitleBar                             mTitleBar;
    private AudioVisualAdapter           recommendationAdapter;
    /**
     * Created only when the recycler view's layout manager is a LinearLayoutManager, so it may
     * stay null; setAutoPlayEnabled checks for that.
     */
    private VideoChecker2                autoPlayManager;
    private AbstractOnExposureListener   exposureListener;
    /**
     * Set true in onResume and false in onPause, and broadcast as the page status by
     * refreshOnShow.
     */
    private boolean                      resumed;
    /**
     * Backs isUserVisible; initView sets it true, and refreshExposure does nothing while it is
     * false.
     */
    private boolean                      exposureEnabled;
    /**
     * Paging cursor: it is cleared before a first-page request and replaced by the lastId of each
     * non-empty page, so the next load-more request continues after it.
     */
    private String                       lastId;
    /**
     * Article id from the launch parameters; it is sent as the topic id on first-page requests
     * only and is also put into the adapter params.
     */
    private String                       articleId;
    /**
     * Read through getVideoPlayer in onDestroyView, which checks it for null before asking it to
     * exit a transition.
     */
    public  VideoTransitionsManager         videoPlayer;
    private HXLaunchPageParameter        launchParameter;
    /**
     * The launch parameter's uid; it is passed to every request and attached to both analytics
     * events.
     */
    private String audioId;

    /**
     * Forwards to the auto-play checker only when the checker exists and reports itself enabled;
     * otherwise the call does nothing. It is called with false when scrolling settles and with
     * true after a first page is shown.
     */
    private void setAutoPlayEnabled(boolean enabled) {
        if (autoPlayManager == null) {
            return;
        }
        if (!autoPlayManager.isEnabled()) {
            return;
        }
        autoPlayManager.checkAutoPlay(enabled);
    }

    private void initView() {
        initStateLayout();
        // Tapping the title bar jumps the list back to its first item.
        ViewClick.clicks(mTitleBar).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void unused) {
                if (mRecyclerView != null && mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPosition(0);
                }
            }
        });
        // Pull-to-refresh reloads from the first page, which also resets the cursor.
        mRefreshLayout.setOnRefreshListener(this::onRefresh);

        mTitleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                // Back is forwarded to the activity only while it is alive, so a click on a
                // finishing or destroyed activity does nothing.
                if (ActivityUtils.isActivityAlive(getActivity())) {
                    getActivity().onBackPressed();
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
                // Once scrolling stops, the auto-play check runs again with false; the delayed
                // task after a first page is the only place that passes true.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    setAutoPlayEnabled(false);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Divider drawn between rows, with its colour taken from the current theme.
        RecyclerViewDivider3 divider = new RecyclerViewDivider3.Builder(getContext())
                .setOrientation(3)
                .setColor(ThemeUtils.getColor(getContext(), R.color.dn_dividing_line_5))
                .setSize(4.0F)
                .build();
        mRecyclerView.addItemDecoration(divider);

        // The adapter is built with this fragment's origin code, and its load-more footer shows
        // the end-of-list text from resources.
        recommendationAdapter = new AudioVisualAdapter(origin);
        recommendationAdapter.getLoadMoreModule()
                             .setLoadMoreView(new LoadMoreView(getString(R.string.load_more_end_bottom_line)));

        // The adapter receives the article id under the topic id key; for this reason
        // parseArguments must run before initView, which is the order onActivityCreated uses.
        Bundle params = new Bundle();
        params.putString("com.galnera.arg_topic_id", articleId);
        recommendationAdapter.setParams(params);

        // The checker is only created for a LinearLayoutManager; with any other layout manager
        // autoPlayManager stays null and every auto-play call does nothing.
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            autoPlayManager = new VideoChecker2(mRecyclerView, (LinearLayoutManager) mRecyclerView.getLayoutManager(),
                    recommendationAdapter);
            autoPlayManager.setOrigin(origin);
        }

        // Each load-more request fetches the next page by cursor through onLoadMore.
        recommendationAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        mRecyclerView.setAdapter(recommendationAdapter);
        // Item animations are turned off, so inserts and removals appear at once.
        mRecyclerView.setItemAnimator(null);
        // Turns exposure on, which refreshExposure requires before it does anything.
        setUserVisible(true);
        // Exposure tracking is bound to the list; it is restarted through refreshExposure,
        // including one second after a first page loads.
        exposureListener = new AbstractOnExposureListener(mRecyclerView) {
            @Override
            public void onItemExposed(int position) {
            }
        };

        // Page-view and page-stay callbacks are forwarded to the two tracker helpers below.
        registerOnPageViewListener(new PageStayListener() {
            @Override
            public void onPageStay(long stime, long etime, long totalTime, boolean isInvalidFinish) {
                super.onPageStay(stime, etime, totalTime, isInvalidFinish);
                reportPageStay(stime, etime, totalTime, isInvalidFinish);
            }

            @Override
            public void onPageView() {
                reportPageView();
            }
        });
    }

    /**
     * The bundle is expected to hold a launch Intent under the arg_intent key; see parseArguments.
     */
    public static HXAuthorVideoListFragment newInstance(Bundle bundle) {
        HXAuthorVideoListFragment fragment = new HXAuthorVideoListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns null for a missing model or an empty list and then leaves lastId untouched;
     * otherwise it stores the new cursor and wraps each FeedItem, in order, in an entry of item
     * type 1006, the type the removal event searches for. For example, a model with three items
     * and lastId X yields three entries, and lastId becomes X.
     */
    private List<AudioVisual> toAudioVisualList(RecommendationModel model) {
        if (model == null) return null;
        if (ObjectUtils.isEmpty(model.dataList)) return null;
        lastId = model.lastId;
        List<FeedItem>   list = model.dataList;
        List<AudioVisual> data = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            FeedItem item = list.get(i);
            AudioVisual visual = new AudioVisual(1006);
            visual.feedItem = item;
            data.add(visual);
        }
        return data;
    }

    /**
     * Sends a pageView event with action type 20 tagged with audioId; any exception from building
     * or sending is printed and swallowed, so tracking cannot break the page.
     */
    private void reportPageView() {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                                            .attachPage(this)
                                            .setActionType(20)
                                            .setEventName("pageView")
                                            .addParam("audio_id", audioId)
                                            .build());
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Builds the pageStay event with action type 21; the LinkedHashMap keeps the keys in insertion
     * order. stay_etime holds the total time only when the stay ended invalidly and is empty
     * otherwise, and exceptions are printed and swallowed.
     */
    private void reportPageStay(long stime, long etime, long totalTime, boolean isInvalidFinish) {
        try {
            final Map<String, String> params = new LinkedHashMap<>();
            params.put("durations_start", String.valueOf(etime));
            params.put("durations_end", String.valueOf(totalTime));
            params.put("stay_stime", String.valueOf(stime));
            params.put("stay_etime", isInvalidFinish ? String.valueOf(totalTime) : "");
            params.put("audio_id", audioId);
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                                            .attachPage(this)
                                            .setActionType(21)
                                            .setEventName("pageStay")
                                            .addParams(params)
                                            .build());
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Each missing piece ends parsing early and leaves articleId and audioId null: no arguments,
     * no Intent, or a data extra that is not an HXLaunchPageParameter.
     */
    private void parseArguments() {
        if (getArguments() == null) {
            return;
        }
        Intent intent = getArguments().getParcelable("com.galnera.arg_intent");
        if (intent == null) {
            return;
        }
        Serializable serializable = intent.getSerializableExtra("com.galnera.arg_data");
        if (serializable instanceof HXLaunchPageParameter) {
            launchParameter = (HXLaunchPageParameter) serializable;
            articleId = launchParameter.articleId;
            audioId = launchParameter.uid;
        }

    }

    /**
     * A first load clears the cursor and sends the article id; a later page sends a null topic id
     * with the current cursor. For example, after a first page with lastId X, load-more requests
     * topic null, audioId and cursor X.
     */
    private void loadData(boolean firstLoad) {
        String topicId = articleId;
        if (firstLoad) {
            lastId = null;
        } else {
            topicId = null;
        }

        // Runs the request on the IO scheduler and delivers results on the main thread; the
        // subscription is dropped when the view is destroyed, so callbacks do not reach released
        // views.
        LiveRepository.getInstance()
                      .fetchRecommendations(topicId, audioId, lastId)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                      .subscribe(new ResponseSubscriber<Response<HttpResponse<RecommendationModel>>>() {
                          // A first load stops the refresh spinner and shows the error state,
                          // whose view gets a retry click in initStateLayout; a later page marks
                          // load-more as failed.
                          @Override
                          public void onError(Throwable e) {
                              super.onError(e);
                              if (firstLoad) {
                                  mRefreshLayout.finishRefresh();
                                  mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                              } else {
                                  recommendationAdapter.getLoadMoreModule().loadMoreFail();
                              }
                          }

                          @Override
                          public void onNext(Response<HttpResponse<RecommendationModel>> response) {
                              // A missing response or body, missing data or an empty list means
                              // there is nothing to show: the empty state on a first load, the end
                              // of data for load-more.
                              if (response == null || response.body() == null || response.body().data == null || ObjectUtils.isEmpty(response.body().data.dataList)) {
                                  if (firstLoad) {
                                      mRefreshLayout.finishRefresh();
                                      mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                                  } else {
                                      recommendationAdapter.getLoadMoreModule().loadMoreEnd();
                                  }
                                  return;
                              }
                              List<AudioVisual> list = toAudioVisualList(response.body().data);
                              // Treated as an error rather than as empty; on a first load this
                              // path shows the error state without calling finishRefresh.
                              if (list == null) {
                                  if (firstLoad) {
                                      mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                                  } else {
                                      recommendationAdapter.getLoadMoreModule().loadMoreFail();
                                  }
                                  return;
                              }
                              // On a first page, only the entry at index 0 is flagged
                              // isAwayPlayVideo and every other entry has the flag cleared; then
                              // the adapter's data is replaced.
                              if (firstLoad) {
                                  for (int i = 0; i < list.size(); i++) {
                                      AudioVisual visual = list.get(i);
                                      if (visual != null) {
                                          visual.isAwayPlayVideo = (i == 0);
                                      }
                                  }

                                  recommendationAdapter.setNewData(list);
                                  mRefreshLayout.finishRefresh();
                                  mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                                  // Auto-play and exposure restart one second later on the main
                                  // handler; the posted task is not tied to the subscription, so
                                  // refreshExposureAfterLoad first checks that the activity is
                                  // still alive.
                                  App.getMainHandler().postDelayed(() -> {
                                      refreshExposureAfterLoad();
                                  }, 1000);
                              } else {
                                  // A later page is appended and the load-more footer is reset for
                                  // the next request.
                                  recommendationAdapter.addData(list);
                                  recommendationAdapter.getLoadMoreModule().loadMoreComplete();
                              }
                          }

                          private void refreshExposureAfterLoad() {
                              if (!ActivityUtils.isActivityAlive(getActivity())) {
                                  return;
                              }
                              setAutoPlayEnabled(true);
                              refreshExposure();
                          }
                      });
    }

    /**
     * Each visibility change re-applies theme colours to the list and its adapter.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(recommendationAdapter);
        ThemeUtils.refreshAdapter(recommendationAdapter);
    }

    /**
     * Restarts exposure only when the list and the listener exist and exposure is enabled.
     */
    @Override
    public void refreshExposure() {
        if (mRecyclerView != null && exposureListener != null && isUserVisible()) {
            exposureListener.restartExposure(mRecyclerView);
        }
    }


    /**
     * parseArguments must run before initView, which reads articleId; without a connection the
     * network-error state is shown, and its retry click then does the first load.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parseArguments();
        initView();
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadData(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    /**
     * Releases the player registered with the VideoPlayerManager singleton, so this fragment is not
     * kept alive after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoPlayerManager.getInstance()
                     .releasePlayingPlayer();
    }

    @Override
    public void onDestroyView() {
        // If a video transition is still entered when the view goes away, it is asked to exit.
        super.onDestroyView();
        VideoTransitionsManager video = getVideoPlayer();
        if (video != null && video.isEnter()) {
            video.checkExit();
        }
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // Events without an action are ignored; the branches below match actions by exact string.
        if (event.getAction() == null) {
            return;
        }
        if ("com.galnera.actions_recommendation_dis_like".equals(event.getAction())) {
            // Dislike removes the item at the given index, which defaults to 0, and shows the
            // empty state once the adapter holds no rows.
            int position = event.getBundle().getInt("com.galnera.arg_index", 0);
            recommendationAdapter.removeAt(position);
            if (recommendationAdapter.getData().size() <= 0) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            }
        }
        if ("com.galnera.actions_click_recommend_remove_in_list".equals(event.getAction())) {
            // Handled only when this fragment's activity is the top of the activity stack, so
            // lists in activities further down are left unchanged.
            BaseActivity topActivity = ActivityManager.getInstance().getStackTopActivity();
            if (getActivity() != null && getActivity() != topActivity) {
                return;
            }
            String aid = event.getBundle().getString("com.galnera.arg_id");
            int position = event.getBundle().getInt("com.galnera.arg_position");
            if (TextUtils.isEmpty(aid) || position < 0) {
                return;
            }
            if (recommendationAdapter == null) {
                return;
            }
            List<AudioVisual> list = recommendationAdapter.getData();
            if (ObjectUtils.isEmpty(list)) {
                return;
            }
            if (position >= list.size()) {
                return;
            }
            // Searches only the entries after the given position for the first one of item type
            // 1006 whose aid string equals the event id, and removes just that one. For example,
            // with position 2 and a match at index 5, entries 3 and 4 are checked first and index
            // 5 is removed.
            for (int i = position + 1; i < list.size(); i++) {
                AudioVisual visual = list.get(i);
                if (visual != null && visual.itemType == 1006) {
                    if (aid.equals(String.valueOf(visual.feedItem.getAid()))) {
                        recommendationAdapter.removeAt(i);
                        break;
                    }
                }
            }
        }
        // When the comment panel closes, the bottom padding added for it is removed.
        if ("com.galnera.actions_comment_list_dialog_destroy".equals(event.getAction())) {
            if (mRecyclerView != null) {
                mRecyclerView.setPadding(0, 0, 0, 0);
            }
            return;
        }
        if ("com.galnera.actions_visual_recommend_comment_show_position".equals(event.getAction())) {
            final int position = event.getBundle().getInt("com.galnera.arg_position");
            // This local origin shadows the field, which is why the comparison uses this.origin.
            final int origin = event.getBundle().getInt("com.galnera.arg_origin");
            if (this.origin != origin) {
                return;
            }
            // Bottom padding of half the screen height leaves room to scroll further down; 300 ms
            // later the list scrolls by the reported position minus 50 dp and the status bar
            // height. For example, position 900 with 50 dp as 150 px and a 75 px status bar
            // scrolls by 675 px.
            mRecyclerView.setPadding(0, 0, 0, ScreenUtils.getScreenHeight() / 2);
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mRecyclerView != null) {
                        mRecyclerView.scrollBy(0, position - ConvertUtils.dp2px(50f) - AppUtils.getStatusBarHeight(getActivity()));
                    }
                }
            }, 300);
            return;
        }
        if ("com.galnera.actions_article_comment_share".equals(event.getAction())) {
            CommentShareParams shareParams = (CommentShareParams) event.getBundle().getSerializable("com.galnera.arg_data");
            // Only share requests whose origin string equals this fragment's origin are handled.
            if (shareParams == null || !String.valueOf(origin).equals(shareParams.origin)) {
                return;
            }
            shareParams.objectType = -1;
            ShareCommentInfo shareCommentInfo = new ShareCommentInfo();
            shareCommentInfo.user = shareParams.user;
            shareCommentInfo.agreeNum = shareParams.agree_num;
            // Content is the comment text, then a newline if stickers or images follow, then one
            // hint line: the sticker hint when stickers exist, otherwise the image hint when
            // images exist. For example, text plus images gives the text, a newline and the image
            // hint.
            String content = "";
            if (ObjectUtils.isNotEmpty(shareParams.content)) {
                content += shareParams.content;
                if (ObjectUtils.isNotEmpty(shareParams.stickerList) || ObjectUtils.isNotEmpty(shareParams.imageList)) {
                    content += "\n";
                }
            }
            if (ObjectUtils.isNotEmpty(shareParams.stickerList)) {
                content += App.getAppContext().getString(R.string.open_hx_app_see_sticker);
            } else if (ObjectUtils.isNotEmpty(shareParams.imageList)) {
                content += App.getAppContext().getString(R.string.open_hx_app_see_image);
            }
            shareCommentInfo.content = content;
            shareCommentInfo.disagreeNum = shareParams.disagree_num;
            shareCommentInfo.headerImageUrl = shareParams.pic_path;
            shareCommentInfo.title = shareParams.title;
            shareCommentInfo.showTime = shareParams.showTime;
            HxShareInfo shareInfo = new HxShareInfo();
            shareInfo.share_url = shareParams.shareUrl;
            shareCommentInfo.shareInfo = shareInfo;
            shareCommentInfo.objectType = shareParams.objectType;
            shareCommentInfo.origin = ParseUtils.parseInt(shareParams.origin);
            shareCommentInfo.commentId = shareParams.commentId;
            shareCommentInfo.showAgreeAndDisagree = true;
            SharePreviewActivity.startWithArgs(getActivity(), shareCommentInfo, 8);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume both update resumed first and then broadcast it through refreshOnShow.
        resumed = false;
        refreshOnShow();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        refreshOnShow();
    }

    @Override
    public void refreshOnShow() {
        // a set flag suppresses this one status broadcast
        if (ThemeConfig.skipPageStatus) {
            ThemeConfig.skipPageStatus = false;
            return;
        }
        // Posts the current resumed flag on the default EventBus under the page status action.
        Bundle bundle = new Bundle();
        bundle.putBoolean("com.galnera.arg_boolean", isPageResumed());
        Event event = new Event("com.galnera.actions_visual_video_recommend_page_status", bundle);
        EventBus.getDefault()
                .post(event);
    }

    /**
     * Error and network-error views get a retry click: when connected, it switches to loading and
     * does a first-page load; otherwise the network-error state is shown again.
     */
    private void initStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int viewType) {
                if (viewType == MultiStateLayout.STATE_ERROR || viewType == MultiStateLayout.STATE_NETWORK_ERROR) {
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
     * Refresh and load-more differ only in the firstLoad flag they pass.
     */
    private void onRefresh(RefreshLayout event) {
        loadData(true);
    }

    private void onLoadMore() {
        loadData(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommendation_list;
    }

    @Override
    public void setUserVisible(boolean isExposureEnabled) {
        exposureEnabled = isExposureEnabled;
    }

    @Override
    public boolean isUserVisible() {
        return exposureEnabled;
    }

    public VideoTransitionsManager getVideoPlayer() {
        return videoPlayer;
    }

    public boolean isPageResumed() {
        return resumed;
    }

}
