/*
 * Shows one video topic: a header with the topic name, follower count, a summary cut to three
 * lines and a follow control, above a paged list of video feed items. onCreate reads the topic id
 * and optional article id, wires the list, adapter, load-more callback, video checker and two
 * exposure listeners, then calls reqApi for the first page. Later pages are requested with the
 * cursor kept in mLastId. Scrolling fades in the title and triggers autoplay checks, and event bus
 * events keep follow flags, removed items, comment padding and comment sharing in step with other
 * screens.
 */
package com.galnera.module.audiovisual;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.HXLaunchPageParam;
import com.galnera.common.manager.VideoPlayerManager;
import com.galnera.common.manager.VideoTransitionsManager;
import com.galnera.component.ActivityManager;
import com.galnera.component.comment.CommentShareParams;
import com.galnera.component.event.Event;
import com.galnera.component.ha.HaAgent;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.ha.logic.v2.HXLog;
import com.galnera.component.ha.v2.OnPageViewListener;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.FourDeleteMessageEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.sharecard.SharePreviewActivity;
import com.galnera.component.sharecard.bean.ShareCommentInfo;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.videochecker.VisualVideoChecker;
import com.galnera.dialog.HxActionSheet;
import com.galnera.dialog.model.HxActionData;
import com.galnera.module.audiovisual.adapter.VisualVideoAdapter;
import com.galnera.module.audiovisual.datarepo.VisualDataRepo;
import com.galnera.module.audiovisual.model.AudioVisual;
import com.galnera.module.audiovisual.model.VideoTopicMoreWrapper;
import com.galnera.module.audiovisual.model.VideoTopicWrapper;
import com.galnera.module.audiovisual.ui.HXVideoTopicContainerActivity;
import com.galnera.module.moment.model.SubscribeModel;
import com.galnera.module.news.AliveStatusChangedListener;
import com.galnera.module.news.IExposureV2Feature;
import com.galnera.module.share.HxShareInfo;
import com.galnera.utils.Global;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.LoginManager;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.BottomLineLoadMoreView;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Lifecycle callbacks feed the resume state to the shared video player through
 * onVideoAliveStatusChanged, and the exposure methods report visible rows to analytics.
 */
public class VisualTopicVideoListActivity extends BaseActivity implements AliveStatusChangedListener,
        IExposureV2Feature {
    public static final String TAG = "VisualTopicVideoListActivity";

    /**
     * Read by onConfigurationChanged and onBackPressed; it stays null unless something assigns it,
     * and in that case both callbacks fall back to their default handling.
     */
    public VideoTransitionsManager getVideoTransitionsManager() {
        return mVideoTransitionsManager;
    }

    public void setVideoTransitionsManager(VideoTransitionsManager videoTransitionsManager) {
        mVideoTransitionsManager = videoTransitionsManager;
    }

    /**
     * Origin value this screen answers to: comment position events carrying any other origin are
     * ignored. The same literal is passed to the adapter and the player manager, and is used in
     * the comment share check.
     */
    private final int mCurrentOrigin = 8502;
    /**
     * Set once setOverScrollTitle has made the title fully opaque, and cleared while the header is
     * back inside the fade range, so full alpha is applied once per scroll past it.
     */
    private boolean mOverScroll;
    /**
     * Paging cursor: reset to 0 on refresh, replaced by last_id from each successful response, and
     * sent with the next load-more request.
     */
    private long mLastId;
    /**
     * Topic id from the intent; when it is empty, neither fetch method sends a request and
     * subscribe does nothing.
     */
    private String mId;
    /**
     * Article id from the intent, sent with both list requests; the launch helpers default it to
     * an empty string.
     */
    private String mAid;
    /**
     * Scroll distance in pixels over which the title fades from transparent to opaque; set to
     * 160dp in onCreate.
     */
    private int mScrollTopHeight;
    private int mStatusBarHeight;
    /**
     * Header views are assigned in getHeadView on each successful refresh and are null before the
     * first one, which is why the helpers that use them check for null.
     */
    private TextView mTopicFollowTv;
    private TextView mTopicTitleTv;
    private TextView mTopicFollowNumTv;
    private TextView mTopicContentTv;
    private ImageView mMoreHeaderIv;

    /**
     * Full summary text, kept so the expand link can restore it after the text view has been cut
     * to three lines.
     */
    private String mTopicContent;
    /**
     * Follow state from the server, flipped only after a follow request succeeds; it decides which
     * header control is visible.
     */
    private boolean mIsFollow;
    /**
     * True between onResume and onPause; returned by isPageAlive.
     */
    private boolean mIsOnResume;
    private AbstractOnExposureListener mOnExposureListener;
    private AbstractOnExposureListener mOnExposureListenerV2;
    private boolean mIsExposureEnableV2;
    /**
     * Created only when the list uses a LinearLayoutManager; otherwise it stays null and
     * checkVideo does nothing.
     */
    private VisualVideoChecker mVideoChecker;
    private VisualVideoAdapter mAdapter;
    public VideoTransitionsManager mVideoTransitionsManager;
    MultiStateLayout mMultiStateLayout;
    View mStatusBarHolderView;
    FrameLayout mTitleLayout;
    ImageView mBackIv;
    TextView mTitleTv;
    TextView mMoreTopicTv;
    View mListBottomPlaceholderView;
    RecyclerView mListRv;
    /**
     * Backing list for refresh results: cleared and refilled on each successful refresh, then
     * handed to the adapter.
     */
    private final List<AudioVisual> mDataList = new ArrayList<>();

    /**
     * Starts the screen with an empty article id and no extra intent flags.
     */
    public static void launchActivity(Context context, String id) {
        launchActivity(context, id, "");
    }

    public static void launchActivity(Context context, String id, String aid) {
        launchActivity(context, id, aid, -1);
    }

    public static void launchActivity(Context context, String id, int flag) {
        launchActivity(context, id, "", flag);
    }

    /**
     * The flag is added only when positive, so the -1 passed by the shorter overloads, or 0,
     * starts the activity with no added flag.
     */
    public static void launchActivity(Context context, String id, String aid, int flag) {
        Intent intent = new Intent(context, VisualTopicVideoListActivity.class);
        intent.putExtra("com.galnera.arg_data", id);
        intent.putExtra("com.galnera.arg_article_id", aid);
        if (flag > 0) {
            intent.addFlags(flag);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before reqApi, so the retry click listener is in place before the first
        // loading or error state is set.
        initMultiStateLayout();
        mId = getIntent().getStringExtra("com.galnera.arg_data");
        mAid = getIntent().getStringExtra("com.galnera.arg_article_id");

        mStatusBarHeight = BarUtils.getStatusBarHeight();
        // The cast requires the holder's parent to be a LinearLayout; the holder's height is set
        // to the status bar height so the title row sits below the bar.
        LinearLayout.LayoutParams statusBarLayoutParams = (LinearLayout.LayoutParams) mStatusBarHolderView.getLayoutParams();
        statusBarLayoutParams.height = mStatusBarHeight;
        mStatusBarHolderView.setLayoutParams(statusBarLayoutParams);

        mScrollTopHeight = Utils.dip2px(160);
        initListener();
        // The adapter receives the same origin value as mCurrentOrigin.
        mAdapter = new VisualVideoAdapter(8502);
        Bundle arguments = new Bundle();
        arguments.putBoolean("com.galnera.arg_boolean", true);
        mAdapter.setArguments(arguments);
        mListRv.setAdapter(mAdapter);
        // When offline, the load-more view is set to failed right away instead of sending a
        // request, so the user can retry later.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (NetworkUtils3.isConnected()) {
                fetchData(false);
            } else {
                if (mAdapter != null) {
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
        // With no item animator, inserts and removals such as the recommendation removal in
        // onEvent apply without animation.
        mListRv.setItemAnimator(null);
        BottomLineLoadMoreView loadMoreView = new BottomLineLoadMoreView();
        mAdapter.getLoadMoreModule().setLoadMoreView(loadMoreView);
        if (mListRv.getLayoutManager() instanceof LinearLayoutManager) {
            mVideoChecker = new VisualVideoChecker(mListRv, (LinearLayoutManager) mListRv.getLayoutManager(),
                    mAdapter);
        }

        // Each scroll updates the title alpha; a video check runs only when scrolling comes to
        // rest.
        mListRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkVideo(false);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                setAlphaOnScroll(recyclerView);
            }
        });
        mOnExposureListener = new AbstractOnExposureListener(mListRv) {
            @Override
            public void onItemExposed(int position) {
                onRvExposure(position);
            }
        };
        // Both exposure listeners watch the same list: the first reports content impressions, the
        // second reports module exposures. V2 is enabled before its listener is created so
        // onRvExposureV2 reports from the start.
        mListRv.addOnScrollListener(mOnExposureListener);
        setExposureV2Enable(true);
        mOnExposureListenerV2 = new AbstractOnExposureListener(mListRv) {
            @Override
            public void onItemExposed(int position) {
                onRvExposureV2(position);
            }
        };
        mListRv.addOnScrollListener(mOnExposureListenerV2);

        registerHaLogPageView();
        // Starts the first load; this call also sets the loading or network error state.
        reqApi();
    }

    /**
     * Tapping the error or network error view retries the whole first load through reqApi.
     */
    private void initMultiStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener((view, state) -> {
            if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                view.setOnClickListener(v -> reqApi());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag must change before onVideoAliveStatusChanged runs, because that method reads it
        // through isPageAlive.
        mIsOnResume = true;
        onVideoAliveStatusChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsOnResume = false;
        onVideoAliveStatusChanged();
    }

    @Override
    protected void onDestroy() {
        // The list's view holders are unregistered before the base teardown; any playing player is
        // released after it.
        ViewUtils.unregisterRvViewHolder(mListRv);
        super.onDestroy();

        VideoPlayerManager.getInstance().releasePlayingPlayer();
    }

    /**
     * Also called from onDarkModeChange, so the bar colors and the dark-font and dark-icon choice
     * follow Global.DAY_MODE after a theme switch.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        if (mImmersionBar != null) {
            mImmersionBar
                    .transparentStatusBar()
                    .fitsSystemWindows(false)
                    .statusBarColor(ThemeUtils.getStatusBarColor())
                    .statusBarDarkFont(Global.DAY_MODE)
                    .navigationBarColor(ThemeUtils.getNavigationBarColor())
                    .navigationBarDarkIcon(Global.DAY_MODE)
                    .init();
        }
    }

    private void initListener() {
        ViewClick.clicks(mBackIv)
                .subscribe(aVoid -> onBackPressed());

        // If the activity just below this one on the stack is the topic container and this screen
        // is alive, going back returns to it instead of opening another container; otherwise a new
        // container is started and the click is reported.
        ViewClick.clicks(mMoreTopicTv)
                .subscribe(aVoid -> {
                    if (ActivityManager.getInstance().getStackSecondActivity() instanceof HXVideoTopicContainerActivity
                            && ActivityUtils.isActivityAlive(VisualTopicVideoListActivity.this)) {
                        onBackPressed();
                    } else {
                        HXLaunchPageParam xLaunchPageParam = new HXLaunchPageParam();
                        HXVideoTopicContainerActivity.start(this, xLaunchPageParam);
                        reportHaLogClickMoreTopic(mId);
                    }

                });
    }

    /**
     * Each branch handles one action string and returns; null events and unknown actions do
     * nothing here.
     */
    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event == null) {
            return;
        }
        // Sets is_follow on every list item whose author uid, as a string, equals the event id.
        // Only the model flags change; no adapter notify call is made here.
        if ("com.galnera.actions_subscribe_notify".equals(event.getAction())) {
            String id = event.getBundle().getString("com.galnera.arg_id");
            boolean isFollow = event.getBundle().getBoolean("com.galnera.arg_boolean");
            if (mAdapter == null || id == null) {
                return;
            }
            List<AudioVisual> data = mAdapter.getData();
            if (ObjectUtils.isEmpty(data)) {
                return;
            }
            for (int i = 0; i < data.size(); i++) {
                AudioVisual audioVisual = data.get(i);
                if (audioVisual == null || audioVisual.feedItem == null || audioVisual.feedItem.user_info == null) {
                    continue;
                }
                if (id.equals(String.valueOf(audioVisual.feedItem.user_info.uid))) {
                    audioVisual.feedItem.user_info.is_follow = isFollow;
                }
            }
            return;
        }
        // Handled only while this screen is on top of the stack. The search starts after the given
        // position and removes only the first type-1006 item whose aid matches: with position 3
        // and ten items, indexes 4 to 9 are checked.
        if ("com.galnera.actions_click_recommend_remove_in_list".equals(event.getAction())) {
            if (this != ActivityManager.getInstance().getStackTopActivity()) {
                return;
            }
            String id = event.getBundle().getString("com.galnera.arg_id");
            int position = event.getBundle().getInt("com.galnera.arg_position");
            if (TextUtils.isEmpty(id) || position < 0) {
                return;
            }
            if (mAdapter == null) {
                return;
            }
            List<AudioVisual> data = mAdapter.getData();
            if (ObjectUtils.isEmpty(data)) {
                return;
            }
            if (position >= data.size()) {
                return;
            }
            for (int i = position + 1; i < data.size(); i++) {
                AudioVisual audioVisual = data.get(i);
                if (audioVisual == null) {
                    continue;
                }
                if (audioVisual.itemType == 1006
                        && id.equals(String.valueOf(audioVisual.feedItem.getAid()))) {
                    mAdapter.remove(i);
                    break;
                }
            }
            return;
        }
        // Undoes the bottom padding added when the comment position event was handled.
        if ("com.galnera.actions_comment_list_dialog_destroy".equals(event.getAction())) {
            if (mListRv != null) {
                mListRv.setPadding(0, 0, 0, 0);
            }
            return;
        }
        // Adds bottom padding of half the screen height so the chosen row can scroll up above the
        // comment dialog. After 300 ms it scrolls by the given position minus 65dp: position 800px
        // at density 3 scrolls by 800 - 195 = 605px.
        if ("com.galnera.actions_visual_recommend_comment_show_position".equals(event.getAction())) {
            final int position = event.getBundle().getInt("com.galnera.arg_position");
            int origin = event.getBundle().getInt("com.galnera.arg_origin");

            if (mCurrentOrigin != origin) {
                return;
            }
            mListRv.setPadding(0, 0, 0, ScreenUtils.getScreenHeight() / 2);
            mListRv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getResources().getDimension(R.dimen.hreader_title_height);
                    if (mListRv != null) {
                        mListRv.scrollBy(0, position - ConvertUtils.dp2px(65));
                    }
                }
            }, 300);
            return;
        }
        // Only shares whose origin string is "8502" are handled. objectType is forced to -1 before
        // being copied, and origin is parsed back to an int for the share card.
        if ("com.galnera.actions_article_comment_share".equals(event.getAction())) {
            CommentShareParams shareParams = (CommentShareParams) event.getBundle().getSerializable("com.galnera.arg_data");
            if (shareParams != null && String.valueOf(8502).equals(shareParams.origin)) {
                shareParams.objectType = -1;
                ShareCommentInfo shareCommentInfo = new ShareCommentInfo();
                shareCommentInfo.user = shareParams.user;
                shareCommentInfo.agreeNum = shareParams.agree_num;
                shareCommentInfo.content = shareParams.content;
                shareCommentInfo.disagreeNum = shareParams.disagree_num;
                shareCommentInfo.headerImageUrl = shareParams.pic_path;
                shareCommentInfo.title = shareParams.title;
                shareCommentInfo.showTime = shareParams.showTime;
                shareCommentInfo.shareInfo = new HxShareInfo();
                shareCommentInfo.shareInfo.share_url = shareParams.shareUrl;
                shareCommentInfo.objectType = shareParams.objectType;
                shareCommentInfo.origin = ParseUtils.parseInt(shareParams.origin);
                shareCommentInfo.commentId = shareParams.commentId;
                // 点赞、踩数开关
                shareCommentInfo.showAgreeAndDisagree = true;
                SharePreviewActivity.startWithArgs(this, shareCommentInfo, 8);
            }
        }
    }

    /**
     * Inflates a new header on every refresh and points the header fields at it. Both the follow
     * button and the more icon end in subscribe, which toggles the follow state.
     */
    private View getHeadView() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.head_visual_topic_video, null);
        LinearLayout rootLayout = headerView.findViewById(R.id.root_layout);
        mTopicTitleTv = headerView.findViewById(R.id.tv_topic);
        mTopicFollowTv = headerView.findViewById(R.id.tv_follow);
        mTopicFollowNumTv = headerView.findViewById(R.id.tv_follow_num);
        mTopicContentTv = headerView.findViewById(R.id.tv_content);
        mMoreHeaderIv = headerView.findViewById(R.id.iv_more_header);

        // 16dp padding on both sides of the header content.
        rootLayout.setPadding(Utils.dip2px(16), 0, Utils.dip2px(16), 0);
        ViewClick.clicks(mTopicFollowTv)
                .subscribe(aVoid -> subscribe());
        ViewClick.clicks(mMoreHeaderIv)
                .subscribe(aVoid -> showActionSheet());
        return headerView;
    }

    /**
     * The sheet has one action, id 604. Selecting it calls subscribe, which toggles the follow
     * state; the more icon that opens this sheet is visible only while followed, so the toggle
     * unfollows.
     */
    private void showActionSheet() {
        ArrayList<HxActionData> dataList = new ArrayList<>();
        dataList.add(new HxActionData(604, getString(R.string.subscribe_cancel)));
        HxActionSheet sheet = HxActionSheet.newInstance(dataList);
        sheet.setSheetSelectListener((action, data, dialogFragment) -> {
            if (data.id == 604) {
                subscribe();
            }
            dialogFragment.dismiss();
        });
        sheet.show(this);
    }

    /**
     * Online: shows the loading state and starts a refresh. Offline: shows the network error
     * state, whose tap retries this method.
     */
    private void reqApi() {
        if (NetworkUtils3.isConnected()) {
            if (mMultiStateLayout != null) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                mMultiStateLayout.setVisibility(View.VISIBLE);
            }
            fetchData(true);
        } else {
            if (mMultiStateLayout != null) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
            }
        }
    }

    private void fetchData(boolean isRefresh) {
        if (isRefresh) {
            fetchRefreshData();
        } else {
            fetchLoadMoreData();
        }
    }

    /**
     * The request is bound to activity destruction, so no callback reaches a destroyed screen.
     */
    private void fetchLoadMoreData() {
        // 加载更多
        if (TextUtils.isEmpty(mId)) {
            return;
        }
        VisualDataRepo.newInstance()
                .getVisualVideoTagDetailMore(mId, mAid, mLastId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<VideoTopicMoreWrapper>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<VideoTopicMoreWrapper>> response) {
                        // On a bad or unsuccessful response, mLastId is left unchanged and the
                        // load-more view shows failed, so a retry asks for the same page.
                        if (response == null
                                || response.body() == null
                                || response.body().data == null
                                || !response.body().success) {
                            if (mAdapter != null) {
                                mAdapter.getLoadMoreModule().loadMoreFail();
                            }
                            return;
                        }
                        // The cursor is stored before the empty check, so an empty last page still
                        // updates it.
                        mLastId = response.body().data.last_id;
                        List<FeedItem> datalist = response.body().data.datalist;
                        if (ObjectUtils.isEmpty(datalist)) {
                            if (mAdapter != null) {
                                mAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                            return;
                        }
                        // Each feed item is wrapped and tagged with this topic id; null feed items
                        // are still added, with a null feedItem.
                        List<AudioVisual> audioVisualList = new ArrayList<>();
                        for (int i = 0; i < datalist.size(); i++) {
                            AudioVisual visual = new AudioVisual();
                            visual.feedItem = datalist.get(i);
                            if (visual.feedItem != null) {
                                visual.feedItem.topicId = mId;
                            }
                            audioVisualList.add(visual);
                        }
                        if (mAdapter != null) {
                            mAdapter.addData(audioVisualList);
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mAdapter != null) {
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    private void fetchRefreshData() {
        // 下拉刷新
        mLastId = 0;
        if (TextUtils.isEmpty(mId)) {
            return;
        }
        VisualDataRepo.newInstance()
                .getVisualVideoTagDetail(mId, mAid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<VideoTopicWrapper>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<VideoTopicWrapper>> response) {
                        if (response == null
                                || response.body() == null
                                || response.body().data == null
                                || !response.body().success) {
                            // Shows the error view, whose tap calls reqApi again.
                            setPageStatusError();
                            return;
                        }
                        if (mAdapter == null) {
                            return;
                        }
                        // Old headers are removed first, so a retry or a second refresh does not
                        // stack headers.
                        mAdapter.removeAllHeaderView();
                        View headView = getHeadView();
                        mAdapter.addHeaderView(headView);
                        VideoTopicWrapper videoTopicWrapper = response.body().data;
                        ViewUtils.setText(videoTopicWrapper.tag_name, mTitleTv);
                        ViewUtils.setText(videoTopicWrapper.tag_name, mTopicTitleTv);
                        setTitleDrawable();
                        ViewUtils.setText(getString(R.string.visual_video_follow_num, videoTopicWrapper.follow_num), mTopicFollowNumTv);

                        mTopicContent = videoTopicWrapper.summary;
                        if (!TextUtils.isEmpty(mTopicContent)) {
                            ViewUtils.setVisibility(View.VISIBLE, mTopicContentTv);
                            ViewUtils.setText(mTopicContent, mTopicContentTv);
                            if (mTopicContentTv != null) {
                                // Posted so the text view has been laid out and getLineCount and
                                // getLayout have values before the summary is cut.
                                mTopicContentTv.post(() -> setContentThreeLine(mTopicContentTv));
                            }
                        } else {
                            ViewUtils.setVisibility(View.GONE, mTopicContentTv);
                        }

                        mIsFollow = videoTopicWrapper.is_follow;
                        refreshFollowStatus();
                        // The content state is set before the list check, so the header shows even
                        // when the topic has no items.
                        setPageStatusContent();

                        // With no items, load more ends and the adapter's data is left as it is.
                        if (response.body().data.article_list == null
                                || ObjectUtils.isEmpty(response.body().data.article_list.datalist)) {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                            return;
                        }

                        mLastId = response.body().data.article_list.last_id;
                        List<FeedItem> datalist = response.body().data.article_list.datalist;
                        mDataList.clear();
                        for (int i = 0; i < datalist.size(); i++) {
                            AudioVisual visual = new AudioVisual();
                            // Only the first item of each refresh gets isGodMode set.
                            visual.isGodMode = i == 0;
                            visual.feedItem = datalist.get(i);
                            if (visual.feedItem != null) {
                                visual.feedItem.topicId = mId;
                            }
                            mDataList.add(visual);
                        }
                        mAdapter.setNewData(mDataList);

                        // After one second, if the activity is still alive, a manual video check
                        // and a V2 exposure pass run on the rows laid out from the new data.
                        App.getMainHandler().postDelayed(() -> {
                            if (!ActivityUtils.isActivityAlive(VisualTopicVideoListActivity.this)) {
                                return;
                            }
                            checkVideo(true);
                            manualDoExposureV2();
                        }, 1000);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setPageStatusError();
                    }
                });
    }

    /**
     * The icon is looked up through ThemeUtils.getResId, and this runs again on dark mode change,
     * so the icon follows the theme.
     */
    private void setTitleDrawable() {
        if (mTopicTitleTv == null) {
            return;
        }
        Drawable leftDrawable = getDrawable(ThemeUtils.getResId(VisualTopicVideoListActivity.this,
                R.drawable.icon_topic_label_big));
        mTopicTitleTv.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
        mTopicTitleTv.setCompoundDrawablePadding(Utils.dip2px(2));
        mTopicTitleTv.setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Requires login and a topic id. The follow button is disabled while the request runs and
     * enabled again on success, failure or error. The request asks for the opposite of mIsFollow,
     * and the local state flips only when the response reports success.
     */
    private void subscribe() {
        if (!LoginManager.checkLogin(this)) {
            return;
        }
        if (TextUtils.isEmpty(mId)) {
            return;
        }

        if (mIsFollow) {
            haLogClickTopicVideoFollow("取消关注");
        } else {
            haLogClickTopicVideoFollow("关注");
        }

        BaseUMTracker.track("media_topic_list", "点击关注/取消关注话题的次数");
        ViewUtils.setEnabled(false, mTopicFollowTv);
        new SubscribeModel()
                .followVideoTopic(!mIsFollow, mId, "9", this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<FourDeleteMessageEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<FourDeleteMessageEntity>> response) {
                        ViewUtils.setEnabled(true, mTopicFollowTv);
                        if (response == null
                                || response.body() == null
                                || !response.body().success) {
                            return;
                        }
                        mIsFollow = !mIsFollow;
                        refreshFollowStatus();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ViewUtils.setEnabled(true, mTopicFollowTv);
                    }
                });
    }

    /**
     * Not followed shows the follow button; followed shows the more icon, whose action sheet is
     * the way to unfollow.
     */
    private void refreshFollowStatus() {
        if (mIsFollow) {
            ViewUtils.setVisibility(View.GONE, mTopicFollowTv);
            ViewUtils.setVisibility(View.VISIBLE, mMoreHeaderIv);
        } else {
            ViewUtils.setVisibility(View.VISIBLE, mTopicFollowTv);
            ViewUtils.setVisibility(View.GONE, mMoreHeaderIv);
        }
    }

    /**
     * The content state hides the state layout so the list underneath shows.
     */
    private void setPageStatusContent() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
            mMultiStateLayout.setVisibility(View.GONE);
        }
    }

    private void setPageStatusError() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
            mMultiStateLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs only when the summary takes more than three lines. The first three lines are cut to
     * make room for the expand text, which is colored and clickable. Clicking it sets the full
     * summary as plain text. LinkMovementMethod is what delivers clicks to the span, and the
     * transparent highlight stops the tap from tinting the text.
     */
    private void setContentThreeLine(TextView textView) {
        if (textView == null) {
            return;
        }
        int lineCount = textView.getLineCount();
        if (lineCount <= 3) {
            return;
        }
        String strLine = getThreeLineContentString(textView);
        String expandText = getString(R.string.content_open_text_dot);
        SpannableString spannableString = new SpannableString(strLine + expandText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ThemeUtils.getColor(VisualTopicVideoListActivity.this,
                R.color.dn_special_1));
        spannableString.setSpan(colorSpan, strLine.length(), spannableString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                textView.setText(mTopicContent);
            }
        };
        spannableString.setSpan(clickableSpan, strLine.length(), spannableString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);
    }

    private String getThreeLineContentString(TextView textView) {
        StringBuilder strLine = new StringBuilder();
        Layout layout = textView.getLayout();
        StringBuilder stringBuilder = new StringBuilder(textView.getText().toString());
        // 取出前3行的文字串
        for (int i = 0; i < 3; i++) {
            strLine.append(stringBuilder.subSequence(layout.getLineStart(i), layout.getLineEnd(i)).toString());
        }
        String expandText = getString(R.string.content_open_text_dot);
        strLine = new StringBuilder(strLine.substring(0, strLine.length() - expandText.length() + 1));
        return strLine.toString();
    }

    /**
     * Adapter position 0 holds the header once one is added. Any other first row means the header
     * is off screen, so the title goes fully opaque. Otherwise alpha is the header's scrolled
     * distance over mScrollTopHeight: at density 3 that height is 480px, and a top of -120 gives
     * 0.25.
     */
    private void setAlphaOnScroll(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        View firstView = ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildAt(0);
        if (firstView == null) {
            return;
        }
        int position = recyclerView.getChildAdapterPosition(firstView);
        if (position != 0) {
            setOverScrollTitle(1);
            return;
        }
        int top = Math.abs(firstView.getTop());
        if (top == 0) {
            setTitleViewAlpha(0);
            mOverScroll = false;
        }
        if (top > 0 && top < mScrollTopHeight) {
            float percent = top / (1.0f * mScrollTopHeight);
            setTitleViewAlpha(percent);
            mOverScroll = false;
        }
        if (top >= mScrollTopHeight) {
            setOverScrollTitle(1);
        }
    }

    /**
     * Applies the value only on the first call after a reset of mOverScroll, so repeated scroll
     * events past the fade range do not set the alpha again.
     */
    private void setOverScrollTitle(float value) {
        if (!mOverScroll) {
            setTitleViewAlpha(value);
            mOverScroll = true;
        }
    }

    private void setTitleViewAlpha(float value) {
        ViewUtils.setAlpha(value, mTitleTv);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        VideoTransitionsManager videoTransitionsManager = getVideoTransitionsManager();
        if (videoTransitionsManager != null) {
            videoTransitionsManager.setOnScreenConfigurationChanged(newConfig);
        }
    }

    /**
     * While a transition manager exists and reports it has entered, it takes the back press;
     * otherwise the press is tracked and the activity finishes as usual.
     */
    @Override
    public void onBackPressed() {
        VideoTransitionsManager videoTransitionsManager = getVideoTransitionsManager();
        if (videoTransitionsManager != null && videoTransitionsManager.isEnter()) {
            videoTransitionsManager.checkBackPressed();
            return;
        }

        BaseUMTracker.track("media_topic_list", "点返回的次数（含滑动返回&按键返回）");
        super.onBackPressed();
    }

    /**
     * Re-applies the bar colors, the list and adapter theming, and the themed title icon after a
     * theme switch.
     */
    @Override
    public void onDarkModeChange(boolean isDarkMode) {
        super.onDarkModeChange(isDarkMode);
        initImmersionBar();
        ThemeUtils.refreshRecyclerView(mListRv);
        ThemeUtils.refreshAdapter(mAdapter);
        ThemeUtils.refreshAdapter(mAdapter);
        setTitleDrawable();
    }

    /**
     * isManual is true only for the delayed check after a refresh; scroll-idle checks pass false.
     */
    private void checkVideo(boolean isManual) {
        if (mVideoChecker != null && mVideoChecker.isCheckEnable()) {
            mVideoChecker.check(isManual);
        }
    }

    public boolean isPageAlive() {
        return mIsOnResume;
    }

    /**
     * When Global.isShowCommentActivity is set, the flag is cleared and this one change is
     * skipped. Otherwise the player manager, the volume helper and event bus listeners are all
     * told whether this page is resumed.
     */
    @Override
    public void onVideoAliveStatusChanged() {
        if (Global.isShowCommentActivity) {
            Global.isShowCommentActivity = false;
            return;
        }

        VideoPlayerManager.getInstance().checkPlayingPlayerLifeCycle(isPageAlive(), 8502);
        VisualVolumeUtils.checkVisualVideoTimeStampSetVolumeMute(isPageAlive());
        Bundle bundle = new Bundle();
        bundle.putBoolean("com.galnera.arg_boolean", isPageAlive());
        Event event = new Event("com.galnera.actions_visual_video_list_page_status", bundle);
        EventBus.getDefault().post(event);
    }

    /**
     * Sends the topic page view with its dwell time; errors while building or sending the log are
     * caught and printed.
     */
    @Override
    public void onPageViewEnd(long interval) {
        super.onPageViewEnd(interval);
        try {
            String topicId = mId;
            HaAgent.onEvent(
                    HXLog.builder()
                            .attachPage(this)
                            .setActionType(16)
                            .setEventName("media_topic_pv")
                            .addCustomParam("read_time", String.valueOf(interval))
                            .addCustomParam("topic_id", topicId)
                            .build()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Positions outside the adapter's data range are ignored; each exposed item logs its aid as
     * the content id.
     */
    private void onRvExposure(int position) {
        try {
            if (mAdapter == null || ObjectUtils.isEmpty(mAdapter.getData())) {
                return;
            }
            if (position < 0 || position >= mAdapter.getData().size()) {
                return;
            }
            AudioVisual audioVisual = mAdapter.getItem(position);
            if (audioVisual == null) {
                return;
            }
            String contentId = audioVisual.feedItem.getAid();
            HaAgent.onEvent(
                    HXLog.builder()
                            .attachPage(this)
                            .setActionType(8)
                            .setEventName("media_topic_content_imp")
                            .addCustomParam("content_id", contentId)
                            .build()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void haLogClickTopicVideoFollow(String desc) {
        try {
            HaAgent.onEvent(
                    HXLog.builder()
                            .attachPage(this)
                            .setActionType(1)
                            .setEventName("attention_topic_click")
                            .addCustomParam("desc", desc)
                            .build()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs a page view event each time the listener reports one; the stay callback adds nothing to
     * the base handling.
     */
    private void registerHaLogPageView() {
        registerOnPageViewListener(new OnPageViewListener() {
            @Override
            public void onPageView() {
                try {
                    HaAgent.onEvent(
                            HXLog.builder()
                                    .attachPage(VisualTopicVideoListActivity.this)
                                    .setActionType(20)
                                    .setEventName("pageView")
                                    .build()
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageStay(long duration, long enterMillis, long leaveMillis, boolean timeOut) {
                super.onPageStay(duration, enterMillis, leaveMillis, timeOut);

            }
        });
    }

    @Override
    public boolean isExposureV2Enable() {
        return mIsExposureEnableV2;
    }

    @Override
    public void setExposureV2Enable(boolean enable) {
        mIsExposureEnableV2 = enable;
    }

    /**
     * Restarts the V2 listener so rows already visible are reported again; this does nothing while
     * V2 is disabled or before the listener exists.
     */
    @Override
    public void manualDoExposureV2() {
        if (mListRv != null && mOnExposureListenerV2 != null && isExposureV2Enable()) {
            mOnExposureListenerV2.restartExposure(mListRv);
        }
    }

    /**
     * Reports a row with its one-based place, its aid, its video object id and the topic id:
     * position 0 is sent as "1", and a row without a video sends an empty video id.
     */
    private void onRvExposureV2(int position) {
        try {
            if (!isExposureV2Enable()) {
                return;
            }
            if (mAdapter == null || ObjectUtils.isEmpty(mAdapter.getData())) {
                return;
            }
            if (position < 0 || position >= mAdapter.getData().size()) {
                return;
            }
            AudioVisual audioVisual = mAdapter.getItem(position);
            if (audioVisual == null) {
                return;
            }
            FeedItem feedItem = audioVisual.feedItem;
            if (feedItem == null) {
                return;
            }
            String aid = feedItem.getAid();
            String videoId = feedItem.video != null ? feedItem.video.object_id : "";
            String topicId = mId;
            String subscribe = String.valueOf(position + 1);
            String content = feedItem.title;

            HaAgent.onEvent(
                    HXLog.builder()
                            .attachPage(this)
                            .setActionType(8)
                            .setEventName("moduleExposure")
                            .setModuleName("rows")
                            .addCustomParam("page_position", "视频文章位")
                            .addCustomParam("subscribe", subscribe)
                            .addCustomParam("aid", aid)
                            .addCustomParam("video_id", videoId)
                            .addCustomParam("topic_id", topicId)
                            .build()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs a click on the more topics entry with the current topic id.
     */
    private void reportHaLogClickMoreTopic(String topicId) {
        try {
            HaAgent.onEvent(
                    HXLog.builder()
                            .attachPage(this)
                            .setActionType(1)
                            .setEventName("moduleClick")
                            .addCustomParam("page_position", "更多话题")
                            .addCustomParam("topic_id", topicId)
                            .build()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_visual_topic_video_list;
    }

    /**
     * Turns on analytics for this screen, under the page name returned below.
     */
    @Override
    public boolean isAnalyticsEnable() {
        return true;
    }

    @Override
    public String getCurrentPageName() {
        return "video_topic_page";
    }

}
