/*
 * Hosts the detail screen of one timeline: a header, an optional event-progress block, an optional
 * vote block, a chat entry and a paged comment list in one RecyclerView, with a background cover,
 * a floating share button and a bottom bar. onViewCreated reads the timeline id, builds the
 * adapter and binders, then loadDetail fetches the detail, and renderDetail fills the list before
 * comments are requested through loadComments. The shared fields page, commentsLoaded,
 * commentScrolled and scrollingToComment coordinate paging, the one-time jump to a highlighted
 * comment and when top users are shown. EventBus actions received in onEvent keep the list,
 * comment counts and share pages in step with other screens.
 */
package com.galnera.module.article.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.comment.CommentModel;
import com.galnera.component.comment.CommentEventBusInfo;
import com.galnera.component.comment.CommentRemoveEventBusInfo;
import com.galnera.component.comment.CommentShareParams;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.net.model.CommentList;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.sharecard.SharePreviewActivity;
import com.galnera.component.sharecard.bean.ShareCommentInfo;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.article.CommentZipInfo;
import com.galnera.module.article.EventProgressDataController;
import com.galnera.module.article.TimelineDetailAdapter;
import com.galnera.module.article.TimelineVoteTitle;
import com.galnera.module.article.binder.TimelineBottomBarViewBinder;
import com.galnera.module.article.binder.TimelineDetailHeadBinder;
import com.galnera.module.article.daterepo.TimelineModel;
import com.galnera.module.article.info.EventProgressInfo;
import com.galnera.module.article.info.Timeline;
import com.galnera.module.article.info.TimelineChatEntity;
import com.galnera.module.article.info.TimelineDetailInfo;
import com.galnera.module.article.info.TimelineDetailShareEntity;
import com.galnera.module.article.info.TimelineEvent;
import com.galnera.module.extra.bean.ExtraVote;
import com.galnera.module.article.ui.anim.TimelineFloatV2AnimViewBinder;
import com.galnera.module.share.HxShareInfo;
import com.galnera.utils.Utils;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.CacheUtils;
import com.galnera.utils.AppUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.widget.LoadMoreFooter;
import com.galnera.widget.LoadingFooter;
import com.jakewharton.rxbinding.view.RxView;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import com.galnera.component.event.Event;

import com.galnera.module.article.ui.ThemeAware;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Fragment for one timeline's detail, implementing ThemeAware so the host can ask it to narrow the
 * header title to one line.
 */
public class TimelineDetailFragment extends BaseFragment implements ThemeAware {
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.view_bottom_bar)
    LinearLayout mBottomBarLayout;
    @Bind(R.id.iv_bg)
    ImageView mBg;
    @Bind(R.id.iv_mask)
    ImageView mMask;
    @Bind(R.id.iv_float_image)
    ImageView mFloatImageView;

    /**
     * Id read from the launch intent; it stays null if no intent was passed, and both the detail
     * and comment requests send it as is.
     */
    private String timelineId;

    /**
     * Set only by renderDetail, and only when the response carries a non-null event, so any code
     * that finds detailInfo non-null may read detailInfo.event.
     */
    private TimelineDetailInfo detailInfo;
    private TimelineDetailAdapter commentAdapter;

    /**
     * Created only when the detail has a non-empty event list; the share click and the share
     * entity handle it being null.
     */
    private EventProgressDataController progressController;
    /**
     * Comment page counter: the first load raises it from 1 to 2 when comments come back, and
     * loadMoreComments refuses to run while it is still 1, so paging can't start before the first
     * page lands.
     */
    private int page = 1;
    /**
     * Sent as the object type for the first comment request and copied into comment share params;
     * the load-more request passes the literal 17 on its own, so changing this field alone does
     * not change that request.
     */
    private int objectType = 17;

    private View footerView;
    /**
     * Becomes true once the server reports no more comments; loadUsers checks it so users that
     * arrive later are still bound.
     */
    private boolean commentsLoaded;
    /**
     * Ensures the jump to the highlighted comment happens at most once, even if the first-load
     * handler runs again.
     */
    private boolean commentScrolled;
    /**
     * Comment id from the launch intent; it is sent with the first comment request and used to
     * find the row to scroll to.
     */
    private String highlightCommentId;
    private TimelineDetailHeadBinder headBinder;
    /**
     * True only during the synchronous scroll in scrollToHighlightComment, so a load-more
     * triggered by that jump is ignored.
     */
    private boolean scrollingToComment;
    private TimelineBottomBarViewBinder bottomBarBinder;
    /**
     * Cache key made of a fixed prefix plus the user id; it is filled only once a user id exists,
     * and the cached value under it decides whether updateShowMore is called.
     */
    private String commentKey;
    /**
     * Top-ranked users from loadUsers; bindUsers passes it to the adapter, and it may still be
     * null at that point.
     */
    private ArrayList<User> userList;
    private Timeline timeline;
    /**
     * On denial, a dialog pointing to the system settings is shown only when the permission was
     * permanently denied; granting does nothing here.
     */
    private PermissionListener photoPermissionListener = new PermissionListener() {

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            if (AndPermission.hasAlwaysDeniedPermission(getActivity(), deniedPermissions)) {
                Utils.showDialogToSetting(getActivity(), getResources().getString(R.string.permissions_photo_title), getResources().getString(R.string.permissions_photo_msg));
            }
        }

        @Override
        public void onSucceed(int requestCode, @NonNull List<String> permissions) {

        }
    };

    /**
     * Shows the library's rationale dialog so the user can continue or cancel the pending
     * permission request.
     */
    private RationaleListener rationaleListener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
            AndPermission.rationaleDialog(getActivity(), rationale).show();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_time_line_detail;
    }

    /**
     * The footer is removed only if the adapter has a footer and it is the one this fragment
     * inflated, so removing it twice does nothing.
     */
    private void removeFooter() {
        if (commentAdapter != null && commentAdapter.getFooterLayoutCount() > 0 && footerView != null) {
            commentAdapter.removeFooterView(footerView);
        }
    }

    /**
     * The footer view is inflated once and reused; it is removed before being added so the list
     * never shows two copies.
     */
    private void showLoadingFooter() {
        if (commentAdapter == null) {
            return;
        }
        if (footerView == null) {
            footerView = View.inflate(getActivity(), R.layout.item_footer_view_article_comment_loading, null);
        }
        removeFooter();
        commentAdapter.addFooterView(footerView);
    }

    /**
     * Runs once per fragment, guarded by commentSscrolled's flag; findCommentPosition returns an
     * array whose first entry is the list position, and a negative value means the comment is not
     * loaded, so no scroll happens.
     */
    private void scrollToHighlightComment() {
        if (ObjectUtils.isNotEmpty(highlightCommentId) && !commentScrolled) {
            commentScrolled = true;
            int[] pos = commentAdapter.findCommentPosition(highlightCommentId);
            int position = pos[0];
            if (position >= 0) {
                // The flag is set only around the scroll call, so a load-more callback fired
                // during the scroll sees it and returns early.
                scrollingToComment = true;
                scrollToPosition(position);
                scrollingToComment = false;
            }
        }
    }

    /**
     * Builds the non-comment part of the list in a fixed order (progress block, vote title and
     * votes, then the chat entry) and replaces the adapter's data with it; comments are appended
     * after this by loadComments, so it must run before them.
     */
    private void renderDetail(Response<HttpResponse<TimelineDetailInfo>> response) {
        // A response without data or without an event leaves the screen unchanged, and detailInfo
        // keeps its old value or stays null.
        if (response.body().data == null || response.body().data.event == null) {
            return;
        }
        detailInfo = response.body().data;
        headBinder.setData(detailInfo.event);
        loadBackground(detailInfo.event.cover_path);
        commentAdapter.setDeleteOptions(detailInfo.event.is_allow_delete_comment, detailInfo.event.is_show_delete_reason);
        timeline = detailInfo.event;
        bottomBarBinder.setTimeline(timeline);
        // The bottom bar shows the server's comment count here; before this it shows 0, as set in
        // initViews.
        bottomBarBinder.setData(timeline.comment_num);
        List<BaseMultiItemModel> outlistModels = new ArrayList<>();
        List<TimelineEvent> eventProgressList = detailInfo.event_list;
        // The progress block is added only for a non-empty event list, and a new controller
        // replaces any earlier one each time the detail is rendered.
        if (eventProgressList != null && eventProgressList.size() > 0) {
            EventProgressInfo info = new EventProgressInfo(detailInfo.event_list);
            progressController = new EventProgressDataController();
            progressController.setData(info.event_progress);
            info.progressDataController = progressController;
            if (detailInfo.event != null) {
                progressController.status_text = detailInfo.event.status_text;
            }
            outlistModels.add(info);
        }
        List<ExtraVote> voteList = detailInfo.vote_list;
        // Every vote except the last is marked as a normal extra when there is more than one; for
        // three votes, indexes 0 and 1 are marked and index 2 is not, and a single vote is never
        // marked.
        if (voteList != null && voteList.size() > 0) {
            TimelineVoteTitle timelineVoteTitle = new TimelineVoteTitle();
            if (detailInfo.event != null) {
                timelineVoteTitle.vote_title = detailInfo.event.vote_title;
            }
            outlistModels.add(timelineVoteTitle);
            for (int i = 0; i < detailInfo.vote_list.size(); i++) {
                ExtraVote vote = detailInfo.vote_list.get(i);
                if (detailInfo.vote_list.size() > 1) {
                    if (i < detailInfo.vote_list.size() - 1) {
                        vote.isNormalExtra = true;
                    }
                }
            }
            outlistModels.addAll(detailInfo.vote_list);
        }
        // The chat entry is always added last and carries the timeline id, so even a timeline
        // without progress or votes shows at least this row.
        TimelineChatEntity entity = new TimelineChatEntity();
        entity.mTimeLineId = timelineId;
        outlistModels.add(entity);
        commentAdapter.setList(outlistModels);
        // Passes the index of the last item, which is the chat entry just added; with a progress
        // block, a vote title and two votes the list has five items, so 4 is passed.
        bottomBarBinder.playTextSwitchAnim(commentAdapter.getData().size() - 1);
        // Switches the load-more view to the loading footer until loadComments swaps in
        // LoadMoreFooter.
        commentAdapter.getLoadMoreModule().setLoadMoreView(new LoadingFooter(getContext()));
    }

    /**
     * Asks the CDN for the cover at screen width and a 16:9 height; on a 1080 px wide screen the
     * height is 1080 * 9 / 16 = 607.5, truncated to 607.
     */
    private void loadBackground(String coverUrl) {
        String resizedCoverUrl = CDNImageArguments.getUrlBySpec(coverUrl, ScreenUtils.getScreenWidth(), (int) (ScreenUtils.getScreenWidth() * 9 / (float) 16));
        // The theme placeholder is used both while loading and when loading fails, so the
        // background is never left empty.
        ImageOptions imageOptions = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
                .build();
        ImageLoader.displayImage(getActivity(), mBg, resizedCoverUrl, imageOptions);
    }

    /**
     * The launch intent is stored as a Parcelable inside the fragment arguments; if either is
     * missing the method returns and timelineId and highlightCommentId stay null.
     */
    private void readArguments() {
        Intent intent = null;
        if (getArguments() != null) {
            intent = getArguments().getParcelable("com.galnera.arg_intent");
        }
        if (intent == null) {
            return;
        }
        timelineId = intent.getStringExtra("com.galnera.arg_id");
        highlightCommentId = intent.getStringExtra("com.galnera.arg_comment__id");
    }

    /**
     * Creates the adapter and binders and wires them to the views; it must run after the views are
     * bound and before loadDetail, which writes into commentAdapter, headBinder and
     * bottomBarBinder.
     */
    private void initViews() {
        commentAdapter = new TimelineDetailAdapter();
        commentAdapter.addScrollListener(mRecyclerView);
        // The decoded bitmap is used only for its width, which the adapter receives as the width
        // of the timeline point drawn for the current theme.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), ThemeUtils.getResId(getContext(), R.drawable.ic_timeline_important_point));
        commentAdapter.setPointWidth(bitmap.getWidth());
        commentAdapter.setArticleId(String.valueOf(6014));
        mRecyclerView.setAdapter(commentAdapter);
        headBinder = new TimelineDetailHeadBinder();

        // Load-more requests from the adapter go through loadMoreComments, which blocks them until
        // the first page has arrived.
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreComments);
        TimelineFloatV2AnimViewBinder animViewBinder = new TimelineFloatV2AnimViewBinder();
        animViewBinder.bindView(mFloatImageView);
        animViewBinder.attachToRecyclerView(mRecyclerView);
        animViewBinder.showInitial();
        // The bottom bar starts with a count of 0 and is shown with an animation only after a
        // successful detail load.
        bottomBarBinder = new TimelineBottomBarViewBinder();
        bottomBarBinder.attachView(mBottomBarLayout);
        bottomBarBinder.attachScrollRecorder(mRecyclerView);
        bottomBarBinder.setData(0);
        bottomBarBinder.setCommentSource(17);
        ImageView imageView = (ImageView) mBottomBarLayout.findViewById(R.id.footer_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button acts only when the host is TimelineDetailActivity; in any other
                // host the click does nothing.
                if (getActivity() instanceof TimelineDetailActivity) {
                    getActivity().onBackPressed();
                }
            }
        });
        // Clicks are throttled to one per second so a double tap opens the share preview once; the
        // click is ignored until the detail has loaded.
        RxView.clicks(mFloatImageView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (getActivity() == null || detailInfo == null) {
                            return;
                        }
                        // The share entity gets the progress data prepared for sharing, or null
                        // when there is no progress block.
                        TimelineDetailShareEntity shareInfo = new TimelineDetailShareEntity(detailInfo.event, progressController == null ? null :
                                progressController.getToSharePageData());
                        // Marks that more events exist than the share entity carries: for example
                        // 12 events in the controller and 5 in eventList gives true, and with no
                        // controller it is false.
                        shareInfo.showMore = progressController != null && progressController.getListNumber() > shareInfo.eventList.size();
                        SharePreviewActivity.startWithArgs(getActivity(), shareInfo, 2);
                        trackShareClick(timelineId);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        // The header is inflated with no parent and given to the head binder, which renderDetail
        // later fills with the event.
        View headerView = View.inflate(getActivity(), R.layout.list_item_all_landing_page, null);
        headBinder.attachView(headerView);
        commentAdapter.addHeaderView(headBinder.getView());
        adjustImageSize();
    }

    /**
     * Skipped until the first comment page has raised page above 1, and while the
     * highlighted-comment jump is in progress.
     */
    private void loadMoreComments() {
        if (page <= 1) {
            return;
        }
        if (scrollingToComment) {
            return;
        }
        loadComments(false);
    }

    /**
     * Hands the top-user list to the adapter; it may be called before or after the users arrive,
     * so userList can be null here.
     */
    private void bindUsers() {
        if (commentAdapter == null) {
            return;
        }
        commentAdapter.showExcellentFloat(getContext(), userList);
    }

    /**
     * The bundle is expected to hold the launch intent under the key that readArguments reads.
     */
    public static TimelineDetailFragment newInstance(Bundle bundle) {
        TimelineDetailFragment fragment = new TimelineDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With no RecyclerView the footer is removed at once; otherwise removal is posted 100 ms later
     * and skipped if the activity is gone or finishing by then.
     */
    private void removeFooterDelayed() {
        if (mRecyclerView == null) {
            if (commentAdapter != null && commentAdapter.getFooterLayoutCount() > 0 && footerView != null) {
                commentAdapter.removeFooterView(footerView);
            }
            return;
        }
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (commentAdapter != null && commentAdapter.getFooterLayoutCount() > 0 && footerView != null) {
                    commentAdapter.removeFooterView(footerView);
                }
            }

        }, 100L);
    }

    /**
     * The first load asks for all comments, including the highlighted one, and uses the zip
     * result; later loads ask for page number page after the adapter's last comment id.
     */
    private void loadComments(boolean firstTimeLoading) {
        if (!firstTimeLoading) {
            // Later pages use LoadMoreFooter at once; the first load switches to it only after a
            // successful response.
            commentAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooter());
        }
        CommentModel commentApi = CommentModel.newInstance();
        if (firstTimeLoading) {
            commentApi.reqAllComment(timelineId, String.valueOf(objectType),
                    highlightCommentId, commentAdapter.getLastCommentId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new ResponseSubscriber<CommentZipInfo>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // On a failed first load the adapter still appends its comment rows,
                            // and the loading footer is removed shortly after.
                            commentAdapter.appendComments();
                            removeFooterDelayed();
                        }

                        @Override
                        public void onNext(CommentZipInfo commentZipInfo) {
                            // A null result is treated as a failed load so the user can retry from
                            // the footer; page stays at 1.
                            if (commentZipInfo == null) {
                                commentAdapter.getLoadMoreModule().loadMoreFail();
                                return;
                            }
                            commentAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooter());
                            // The adapter turns the zip result into list rows; when rows exist
                            // they are added and the highlighted comment is scrolled to.
                            List<CommentItem> commentList = commentAdapter.buildCommentList(commentZipInfo);
                            if (ObjectUtils.isNotEmpty(commentList)) {
                                commentAdapter.addData(commentList);
                                scrollToHighlightComment();
                                // Top users are fetched only when the first load holds more than
                                // three comments, so three or fewer never trigger loadUsers.
                                if (ObjectUtils.isNotEmpty(commentZipInfo.getAllComment()) && commentZipInfo.getAllComment().size() > 3) {
                                    loadUsers();
                                }
                            }
                            // An empty all-comments list ends paging and marks comments as loaded;
                            // otherwise page goes from 1 to 2, which lets loadMoreComments run.
                            if (ObjectUtils.isEmpty(commentZipInfo.getAllComment())) {
                                commentAdapter.getLoadMoreModule().loadMoreEnd(true);
                                markCommentsLoaded();
                            } else {
                                commentAdapter.getLoadMoreModule().loadMoreComplete();
                                page++;
                            }
                        }
                    });
        } else {
            commentApi.reqCommentMore(timelineId, String.valueOf(17), String.valueOf(page),
                    commentAdapter.getLastCommentId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<CommentList>>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failed later page leaves page as it was, so a retry asks for the
                            // same page again.
                            commentAdapter.getLoadMoreModule().loadMoreFail();
                        }

                        @Override
                        public void onNext(Response<HttpResponse<CommentList>> response) {
                            // A missing body, missing data or empty datalist is taken as the end
                            // of the comments, which ends paging and binds top users.
                            if (response == null || response.body() == null || ObjectUtils.isEmpty(response.body().data)
                                    || ObjectUtils.isEmpty(response.body().data.datalist)) {
                                commentAdapter.getLoadMoreModule().loadMoreEnd(true);
                                markCommentsLoaded();
                                return;
                            }
                            CommentList commentList = response.body().data;
                            // The datalist array is wrapped as a list and appended after the
                            // existing rows; page is raised only after a successful append.
                            commentAdapter.addData(Arrays.asList(commentList.datalist));
                            commentAdapter.getLoadMoreModule().loadMoreComplete();
                            page++;
                        }

                    });
        }
    }

    /**
     * Fetches the detail on an IO thread and handles it on the main thread; the subscription is
     * dropped when the fragment is destroyed, so no callback touches views after that.
     */
    private void loadDetail() {
        TimelineModel detailRepo = new TimelineModel();
        detailRepo.getTimelineInfoData(timelineId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<TimelineDetailInfo>>>() {
                    // The host activity postpones its enter transition; starting it here on
                    // failure means a failed load still lets the screen appear.
                    private void startPostponedTransition() {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            getActivity().supportStartPostponedEnterTransition();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // No network shows the network-error view and anything else shows the
                        // generic error view; both views retry on tap through setupStateListener.
                        if (!NetworkUtils.isConnected()) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        } else {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                        }
                        mBg.post(() -> startPostponedTransition());
                    }

                    @Override
                    public void onNext(Response<HttpResponse<TimelineDetailInfo>> response) {
                        // A missing body or a response not marked as success shows the error view.
                        if (response == null || response.body() == null || !response.body().success) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                            return;
                        }
                        // A cached result is skipped while the network is available
                        if (NetworkUtils.isConnected() && response.isFromCache()) {
                            return;
                        }
                        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                        if (bottomBarBinder != null) {
                            bottomBarBinder.showBottomBarWithAnimation();
                        }
                        renderDetail(response);
                        // Because cached responses are dropped earlier while connected, a cached
                        // response reaches this point only when offline, and then comments are not
                        // requested; the same happens when the event has comments closed.
                        if (response.isFromCache() || response.body().data == null || response.body().data.event == null
                                || !response.body().data.event.isOpenComment()) {
                            // With comments closed, the empty view is turned off, the adapter's
                            // empty rows are added and paging is ended, so no load-more request
                            // follows.
                            commentAdapter.setShowEmpty(false);
                            List<CommentItem> commentList = commentAdapter.buildCommentList(null);
                            commentAdapter.addData(commentList);
                            commentAdapter.getLoadMoreModule().loadMoreEnd(true);
                        } else {
                            commentAdapter.setShowEmpty(true);
                            loadComments(true);
                        }
                    }
                });
    }

    /**
     * Loads the top-ranked users; the result is stored and shown only if comments have finished
     * loading, otherwise markCommentsLoaded shows it later.
     */
    private void loadUsers() {
        CommentModel.newInstance().reqTopRankMember()
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ArrayList<User>>>>() {

                    @Override
                    public void onNext(Response<HttpResponse<ArrayList<User>>> response) {
                        if (response != null && response.body() != null) {
                            userList = response.body().data;
                            // Covers the case where the users arrive after the comments finished;
                            // if they arrive first, markCommentsLoaded binds them.
                            if (commentsLoaded) {
                                bindUsers();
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
     * Sets the background and the mask to screen width and a 16:9 height, the same ratio used for
     * the cover request; 1440 px wide gives 1440 / 16 * 9 = 810.
     */
    private void adjustImageSize() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBg.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = (int) (ScreenUtils.getScreenWidth() / 16.0f * 9.0f);
        mBg.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams maskLayoutParams = (FrameLayout.LayoutParams) mMask.getLayoutParams();
        maskLayoutParams.width = ScreenUtils.getScreenWidth();
        maskLayoutParams.height = (int) (ScreenUtils.getScreenWidth() / 16.0f * 9.0f);
        mMask.setLayoutParams(maskLayoutParams);
    }

    /**
     * Adds the header count because the adapter's data positions do not include headers: data
     * position 5 with one header scrolls to item 6, with its top placed below the status bar.
     */
    private void scrollToPosition(int position) {
        if (commentAdapter == null || position < 0) {
            return;
        }
        final int finalPosition = position + commentAdapter.getHeaderLayoutCount();
        if (mRecyclerView != null && mRecyclerView.getLayoutManager() != null && finalPosition >= 0) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(finalPosition, AppUtils.getStatusBarHeight(getActivity()));
        }
    }

    /**
     * Binds users before setting the flag: users that already arrived are shown now, and users
     * that arrive later are bound by loadUsers because the flag is then true.
     */
    private void markCommentsLoaded() {
        bindUsers();
        commentsLoaded = true;
    }

    /**
     * Sends a click event with the page and the timeline id; any exception from tracking is
     * swallowed so a share click never fails because of it.
     */
    private void trackShareClick(String timelineId) {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this)
                    .setActionType(1).setEventName("moduleClick")
                    .addCustomParam("page_position", "分享长图")
                    .addCustomParam("tracking_id", "39f7bef24a32838d5ec9cc8b3080c553")
                    .addCustomParam("timeline_id", timelineId) //长图对应的事件 id
                    .build());
        } catch (Exception e) {

        }
    }

    /**
     * Makes the header title a single line ending in an ellipsis, 58 dp narrower than the screen;
     * on a 1080 px screen at density 3 that is 1080 - 174 = 906 px.
     */
    @Override
    public void adjustTitleWidth() {
        // Does nothing while the activity is finishing or before the header view and title exist.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (headBinder != null) {
            if (headBinder.getView() == null) {
                return;
            }
            TextView title = headBinder.getTitle();
            if (title == null) {
                return;
            }
            title.setMaxLines(1);
            title.setEllipsize(TextUtils.TruncateAt.END);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) title.getLayoutParams();
            params.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(58);
            title.setLayoutParams(params);
            headBinder.getView().requestLayout();
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(commentAdapter);
        ThemeUtils.refreshAdapter(commentAdapter);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustImageSize();
        if (headBinder != null) {
            headBinder.adjustTitleHeight();
        }
        if (commentAdapter != null) {
            commentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Before the view goes away it broadcasts the current follow state and a sync request for this
     * timeline id; nothing is sent if no timeline was rendered.
     */
    @Override
    public void onDestroyView() {
        if (timeline != null && !TextUtils.isEmpty(timeline.id)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("com.galnera.arg_boolean", timeline.is_follow);
            bundle.putString("com.galnera.arg_id", timeline.id);
            EventBus.getDefault().post(new Event("com.galnera.actions_timeline_subscribe_status", bundle));

            Bundle bundleSyncData = new Bundle();
            bundleSyncData.putString("com.galnera.arg_id", timeline.id);
            EventBus.getDefault().post(new Event("com.galnera.actions_timeline_shared_element_sync", bundleSyncData));
        }
        super.onDestroyView();
    }

    /**
     * Dispatches on the event's action string; each branch that handles its action returns or
     * falls through to checks for other actions, which cannot match.
     */
    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if ("com.galnera.actions_add_comment_success".equals(event.getAction())) {
            Bundle bundle = event.getBundle();
            BaseModel baseModel = (BaseModel) bundle.getSerializable("com.galnera.arg_data");
            // The adapter inserts the new comment and scrolls to it; the count and share-prompt
            // steps below need the bottom bar and a non-null model.
            if (commentAdapter != null) {
                commentAdapter.handleCommentEvent(baseModel);
                commentAdapter.scrollToNewComment(baseModel);
                if (bottomBarBinder == null) {
                    return;
                }
                if (baseModel == null) {
                    return;
                }
                // Only comment events of type 0 raise the bottom bar count; other types still
                // reach the share-prompt logic below.
                if (baseModel instanceof CommentEventBusInfo
                        && ((CommentEventBusInfo) baseModel).mType == 0) {
                    bottomBarBinder.refreshCommentNum();
                }
                if (baseModel instanceof CommentEventBusInfo) {
                    CommentEventBusInfo info = (CommentEventBusInfo) baseModel;
                    // Events without text skip the share prompt entirely.
                    if (TextUtils.isEmpty(info.mContent)) {
                        return;
                    }
                    if (!TextUtils.isEmpty(UserManager.get().getUid())) {
                        commentKey = "timeline_detail" + UserManager.get().getUid();
                    }
                    if (!TextUtils.isEmpty(commentKey)) {
                        // Runs 600 ms later on the state layout's handler, giving the inserted
                        // comment time to appear before the share options are updated.
                        mMultiStateLayout.getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                commentAdapter.getTopComment();
                                // Reads the cached value, then stores the key as the value, so the
                                // first comment for a user sees an empty string and calls
                                // updateShowMore; after that the stored value equals the key and
                                // the second check is false.
                                String content = CacheUtils.getString(getActivity(), commentKey, "");
                                CacheUtils.putString(getActivity(), commentKey, commentKey);
                                CommentShareParams shareParams = new CommentShareParams();
                                shareParams.setParams(UserManager.get().getCurrentUser()
                                        , 0
                                        , false
                                        , 0
                                        , info.mContent
                                        , false
                                        , info.getShowTime());
                                // Uses the timeline rendered by renderDetail for the cover and
                                // title, so this path assumes the detail has loaded.
                                shareParams.setImagePath(timeline.cover_path).setTitle(timeline.name);
                                if (TextUtils.isEmpty(content)) {
                                    commentAdapter.updateShowMore(String.valueOf(info.commentId));
                                } else {
                                    if (UserManager.get().isLogin() && !content.equals(commentKey)) {
                                        commentAdapter.updateShowMore(String.valueOf(info.commentId));
                                    }
                                }
                            }
                        }, 600);
                    }
                }
            }
            return;
        }
        if ("com.galnera.actions_comment_remove_success".equals(event.getAction())) {
            Bundle bundle = event.getBundle();
            BaseModel baseModel = (BaseModel) bundle.getSerializable("com.galnera.arg_data");
            if (commentAdapter != null) {
                // The adapter removes the comment; the bottom bar count changes only for type 0
                // remove events.
                commentAdapter.handleCommentRemoveEvent(baseModel);
                if (bottomBarBinder == null) {
                    return;
                }
                if (baseModel instanceof CommentRemoveEventBusInfo
                        && ((CommentRemoveEventBusInfo) baseModel).mType == 0) {
                    bottomBarBinder.updateCommentNum();
                }
            }
            return;
        }
        // Scrolls the list by the gap between the given top and the second entry of the array,
        // plus 45 dp; top 800 with a bottom of 1200 gives -400 px plus 45 dp.
        if ("com.galnera.action.loction_position".equals(event.getAction())) {
            Bundle bundle = event.getBundle();
            int diff = 0;
            int top = bundle.getInt("com.galnera.arg_id");
            int[] topAndBottom = bundle.getIntArray("com.galnera.arg_data");
            if (topAndBottom == null) {
                return;
            }
            diff = top - topAndBottom[1];
            mRecyclerView.smoothScrollBy(0, diff + Utils.dip2px(45));
            return;
        }
        if ("com.galnera.action.notify_article_detail_adapter".equals(event.getAction())) {
            if (commentAdapter != null) {
                commentAdapter.notifyDataSetChanged();
            }
        }
        // Marks the first progress block as expanded, removes rows of item type 3004 from it and
        // redraws the list; only the first EventProgressInfo in the data is changed.
        if ("com.galnera.actions_event_progress_load_more".equals(event.getAction())) {
            for (BaseMultiItemModel model : commentAdapter.getData()) {
                if (!(model instanceof EventProgressInfo)) {
                    continue;
                }
                EventProgressInfo progressInfo = (EventProgressInfo) model;
                progressInfo.loadMoreEvent = true;
                for (int i = 0; i < progressInfo.event_progress.size(); i++) {
                    if (progressInfo.event_progress.get(i).getItemType() == 3004) {
                        progressInfo.event_progress.remove(i);
                    }
                }
                break;
            }
            commentAdapter.notifyDataSetChanged();
        }
        // Fills the shared comment params with this timeline's id, cover and title and opens the
        // share preview; it does nothing before the detail has loaded.
        if ("com.galnera.actions_article_comment_share".equals(event.getAction())) {
            Bundle bundle = event.getBundle();
            CommentShareParams shareParams = (CommentShareParams) bundle.getSerializable("com.galnera.arg_data");
            if (detailInfo == null || shareParams == null) {
                return;
            }
            shareParams.objectType = objectType;
            shareParams.setAid(detailInfo.event.id).setImagePath(detailInfo.event.cover_path).setTitle(detailInfo.event.name);
            ShareCommentInfo shareInfo = new ShareCommentInfo();
            shareInfo.user = shareParams.user;
            shareInfo.agreeNum = shareParams.agree_num;
            shareInfo.content = shareParams.content;
            shareInfo.disagreeNum = shareParams.disagree_num;
            shareInfo.headerImageUrl = shareParams.pic_path;
            shareInfo.title = shareParams.title;
            shareInfo.showTime = shareParams.showTime;
            shareInfo.shareInfo = new HxShareInfo();
            shareInfo.shareInfo.share_url = shareParams.shareUrl;
            shareInfo.objectType = shareParams.objectType;
            // The origin string is parsed to an int by ParseUtils before it is stored in the share
            // info.
            shareInfo.origin = ParseUtils.parseInt(shareParams.origin);
            shareInfo.commentId = shareParams.commentId;
            shareInfo.showAgreeAndDisagree = true;
            SharePreviewActivity.startWithArgs(getActivity(), shareInfo, 8);
        }

    }

    /**
     * The order matters: arguments first because initViews and loadDetail use timelineId, views
     * before the request that fills them, and the state listener before the first state change.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        initViews();
        setupStateListener();
        mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        loadDetail();
    }

    /**
     * Error and network-error views retry on tap: with a connection they show loading and call
     * loadDetail again, and without one they stay on the network-error view.
     */
    private void setupStateListener() {
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View stateView, int state) {
                if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                    stateView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkUtils3.isConnected(getContext())) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                loadDetail();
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
     * Null until a detail response with an event has been rendered.
     */
    public TimelineDetailInfo getDetailInfo() {
        return detailInfo;
    }
}
