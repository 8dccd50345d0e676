/*
 * Runs a bottom comment sheet for one audio item. onViewCreated binds the views and builds the
 * adapter, state layout, animations and click handlers. onDataBinding then reads the arguments
 * Bundle and starts the first load. The first load fetches a combined hot-and-new result and
 * rebuilds the list, and later pages come from onLoadMore through requestComments(false), paged by
 * pageIndex and the lastId cursor. EventBus events update the list when comments are added or
 * removed and re-theme it on a dark mode change. onDestroy unregisters from the bus and stops the
 * cursor blink, and onDataBinding relies on the adapter and controller that onViewCreated creates.
 */
package com.galnera.component.fmaudio.ui.viewbinder;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;
import cn.refactor.viewbinder.BaseViewBinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.ContextUtils;
import com.galnera.common.manager.DarkModeManager;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.comment.CommentModel;
import com.galnera.component.comment.CommentEventBusInfo;
import com.galnera.component.comment.CommentStickerHelper;
import com.galnera.component.comment.CommentSubmitLaunchParameter;
import com.galnera.component.fmaudio.bean.AudioCommentArguments;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.net.model.CommentParams;
import com.galnera.component.net.model.MomentDetail;
import com.galnera.component.net.model.User;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.moment.controller.MomentSyncController;
import com.galnera.module.moment.info.MomentCommentModel;
import com.galnera.module.moment.info.MomentCommentZipInfo;
import com.galnera.module.moment.info.MomentDetailCommentInfo;
import com.galnera.module.moment.info.MomentDetailCommentTitle;
import com.galnera.ui.activity.SubmitCommentActivity;
import com.galnera.ui.adapter.MomentDetailAdapterV2;
import com.galnera.utils.Utils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.AppUtils;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.LoadMoreFooter;
import com.galnera.widget.loadmore.LoadMoreView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.event.Event;
import com.galnera.component.fmaudio.utils.ShapeUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.galnera.component.rxextension.SubscriberExtension;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AudioCommentListViewBinder extends BaseViewBinder<Bundle> {
    private Context context;
    private static final int layoutRes = R.layout.dialog_comment_list;
    @Bind(R.id.multiStateLayout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.recyclerView)
    RecyclerView mCommentListRv;
    @Bind(R.id.bg_line)
    View mLine;
    @Bind(R.id.tv_comment_title)
    TextView mCommentTitleTv;
    @Bind(R.id.ll_root)
    ViewGroup mRootLl;
    @Bind(R.id.iv_close)
    ImageView mCloseIv;
    @Bind(R.id.ll_bottom_all)
    LinearLayout mBottomFlAll;
    @Bind(R.id.view_cursor)
    View mCursorView;
    @Bind(R.id.fl_close)
    FrameLayout mCloseFl;


    /**
     * List adapter created in onViewCreated and shared with commentController, so both change the
     * same item list.
     */
    private MomentDetailAdapterV2 adapter;
    private int objectType;
    private int objectId;
    /**
     * Fixed origin given to the adapter as a string. The same value is the fallback for
     * commentParams.origin when that is empty.
     */
    private final  int commentType = 8504;
    /**
     * Page to request on the next load more. A refresh sets it to 1 and each batch passed to
     * addCommentItems adds one, so after the first load the next request asks for page 2.
     */
    private int pageIndex = 0;
    /**
     * Play position from the arguments, forwarded to the comment submit screen.
     */
    private int playProgress;
    /**
     * These flags mark whether a section title item is already in the list, so appended pages add
     * the new-comments title only once.
     */
    private boolean hotTitleAdded;
    private boolean newTitleAdded;
    /**
     * Paging cursor from the server's last_id, updated by the first load and by each later page
     * and parsed to int for the next request.
     */
    private String lastId;
    private boolean loaded;
    /**
     * Set when the first load returned no hot and no new comments; onLoadMore then ends load more
     * without a request.
     */
    private boolean emptyList;
    private boolean refreshing;
    private boolean noMoreData;
    private MomentSyncController commentController;
    private AudioCommentArguments arguments;
    private CommentParams commentParams;
    /**
     * Comment count kept as a string, parsed with ParseUtils and rewritten on add and remove
     * events.
     */
    private String commentTotal;
    private CloseListener closeListener;
    /**
     * Read from the data Bundle. When true, each successful first load opens the comment submit
     * screen right away.
     */
    private boolean supportSticker;
    private ObjectAnimator cursorFadeOut;
    private ObjectAnimator cursorFadeIn;

    /**
     * Inflates dialog_comment_list with no parent and hands it to attachView; the Bundle arrives
     * later through onDataBinding.
     */
    public static AudioCommentListViewBinder newInstance(Context context) {
        AudioCommentListViewBinder dialog = new AudioCommentListViewBinder();
        dialog.attachView(View.inflate(context, layoutRes, null));
        return dialog;
    }


    @Override
    protected void onViewCreated(@NonNull View view) {
        // Binding comes first because every later step here reads the bound view fields.
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroy, and events arrive in onEvent.
        EventBus.getDefault().register(this);
        // The host Activity is needed below for bar heights and casts, and by applyBackground.
        context = ContextUtils.getActivity(view);
        setupStateLayout();
        applyBackground();
        mCommentListRv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MomentDetailAdapterV2();
        LoadMoreView footerView = new LoadMoreFooter();
        // With this set, loadMoreEnd in showLoadEnd shows the footer's end view instead of hiding
        // the footer.
        footerView.setShowLoadEnd(true);
        adapter.getLoadMoreModule().setLoadMoreView(footerView);
        adapter.setOrigin(String.valueOf(commentType));
        mCommentListRv.setAdapter(adapter);
        adapter.setRecyclerView(mCommentListRv);
        // Scrolling to the footer calls onLoadMore, which pages with requestComments(false).
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        // Both error views pick the day or dark layout from Global.DAY_MODE, and setupStateLayout
        // makes both retry on click.
        mMultiStateLayout.setNetworkErrorView(Global.DAY_MODE ? R.layout.layout_common_state_network_error_new : R.layout.layout_common_state_network_error_new_dark);
        mMultiStateLayout.setErrorView(!Global.DAY_MODE ? R.layout.layout_common_state_network_error_new_dark : R.layout.layout_common_state_network_error_new);
        mMultiStateLayout.setLoadingView(R.layout.layout_comment_state_loading);

        //修改评论输区域bottomMargin
        try {
            // Lifts the input bar above the navigation bar. For the one device model matched
            // below, half the status bar height is added too. Any exception here, such as a failed
            // cast of the params or the context, is printed and the margin is left as it was.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBottomFlAll.getLayoutParams();
            if("ELS-AN00".equals(Utils.getModel())){
                layoutParams.bottomMargin = AppUtils.getNavigationBarHeight((Activity) context) + ImmersionBar.getStatusBarHeight((Activity) context) / 2;
            }
            else {
                layoutParams.bottomMargin = AppUtils.getNavigationBarHeight((Activity) context);
            }
            mBottomFlAll.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The cursor blinks forever: fade out 300ms, wait 300ms, fade in 400ms, wait 400ms, and
        // repeat, with the first start after 1s. onDestroy stops it.
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(mCursorView, "alpha", 1f, 0f);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(mCursorView, "alpha", 0f, 1f);
        cursorFadeOut = fadeOut;
        cursorFadeIn = fadeIn;
        fadeOut.setDuration(300);
        fadeIn.setDuration(400);

        fadeOut.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                fadeIn.setStartDelay(300);
                fadeIn.start();
            }
        });
        fadeIn.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                fadeOut.setStartDelay(400);
                fadeOut.start();
            }
        });
        fadeOut.setStartDelay(1000);
        fadeOut.start();

        // Only on API 31 is the root view also padded at the bottom by the navigation bar height.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.S) {
            view.setPadding(0, 0, 0, AppUtils.getNavigationBarHeight((Activity) context));
        }


        PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
        // Entrance for the input bar, which starts shifted down by its layout height and fades in
        // while sliding to 0 over 270ms after the same 1s delay as the cursor. With a height of
        // 48px, translationY runs from 48 to 0.
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("translationY", mBottomFlAll.getLayoutParams().height, 0);
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(mBottomFlAll, pvhAlpha, pvhY);
        anim.setDuration(270);

        anim.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (null != mBottomFlAll) {
                    mBottomFlAll.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (null != mLine) {
                    mLine.setVisibility(View.VISIBLE);
                }
            }
        });
        anim.setStartDelay(1000);
        anim.start();

        ViewClick.clicks(mBottomFlAll)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void o) {
                        // When checkLogin returns false, nothing is launched or reported.
                        if (!LoginManager.checkLogin(context)) {
                            return;
                        }
                        CommentSubmitLaunchParameter parameter = new CommentSubmitLaunchParameter();
                        // 设置是否支持输入贴纸
                        boolean supportSticker = commentParams != null && CommentStickerHelper.isSupported(commentParams.origin);
                        parameter.setSupportSticker(supportSticker);
                        // Opens the submit screen for this object with the current play progress
                        // and reports the click to both trackers.
                        SubmitCommentActivity.launchForFmAudio(context, String.valueOf(6009), String.valueOf(objectType),
                                String.valueOf(objectId), String.valueOf(playProgress), 0, parameter);
                        reportCommentInputClick();
                        BaseUMTracker.track("FM_playstation", "点击评论输入框的次数");
                    }
                });
        // Loading shows until the request or network check in onDataBinding replaces it.
        if (null != mMultiStateLayout) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        }
        // The controller shares the adapter and list. onEvent forwards every event to it, and
        // onDataBinding later gives it the moment id.
        commentController = new MomentSyncController();
        commentController.setAdapter(adapter);
        commentController.setRecyclerView(mCommentListRv);
        commentController.setContext(context);
        commentController.setOrigin(String.valueOf(6017));
        ViewClick.clicks(mCloseFl)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void o) {
                        // closeListener must be set through setCloseListener before the close area
                        // can be clicked.
                        closeListener.onClose();

                    }
                });

    }

    /**
     * Reads the arguments Bundle and starts the first load. A null Bundle, or an arg_data entry
     * that is not AudioCommentArguments, returns early and leaves the loading state from
     * onViewCreated in place.
     */
    @Override
    protected void onDataBinding(@NonNull View dialogRootView, Bundle data) {
        if (data == null) {
            return;
        }
        Object argument = data.getSerializable("com.galnera.arg_data");
        if (!(argument instanceof AudioCommentArguments)) {
            return;
        }
        arguments = (AudioCommentArguments) argument;
        playProgress = arguments.currentPlayProgress;
        objectType = arguments.objectType;
        // An objectId that does not parse goes through ParseUtils.parseInt, and the parsed int is
        // used everywhere after this.
        objectId = ParseUtils.parseInt(arguments.objectId);
        commentController.setMomentId(String.valueOf(objectId));
        commentTotal = arguments.commentTotal;
        Bundle args = new Bundle();
        // Root height comes from the Bundle; with no height key, getInt gives 0.
        int height = data.getInt("com.galnera.height");
        ViewGroup.LayoutParams layoutParams = mRootLl.getLayoutParams();
        layoutParams.height = height;
        mRootLl.setLayoutParams(layoutParams);
        supportSticker = data.getBoolean("com.galnera.arg_boolean");
        // Picture, share url and title go to the adapter in a Bundle of their own.
        args.putString("com.galnera.arg_url", arguments.picPath);
        args.putString("com.galnera.arg_share_url", arguments.shareUrl);
        args.putString("com.galnera.arg_title", arguments.title);
        adapter.setBundle(args);
        adapter.setIsAllowDeleteComment(arguments.isAllowDeleteComment, arguments.isShowDeleteReason);
        // A minimal MomentDetail holding only the delete flags and the id is given to both the
        // adapter and commentParams.
        MomentDetail momentDetail = new MomentDetail();
        if (null != arguments){
            momentDetail.isAllowDeleteComment = arguments.isAllowDeleteComment;
            momentDetail.isShowDeleteReason = arguments.isShowDeleteReason;
        }
        momentDetail.moment_id = objectId;
        adapter.setMoment(momentDetail);
        // The caller's commentParams is used when present, else a new one. Either way origin falls
        // back to 8504 when empty and momentDetail is attached.
        commentParams = new CommentParams();
        if(arguments.commentParams != null){
            commentParams = arguments.commentParams;
        }
        if (ObjectUtils.isEmpty(commentParams.origin)){
            commentParams.origin = 8504;
        }
        adapter.setOrigin(String.valueOf(commentType));
        commentParams.momentDetail = momentDetail;
        adapter.setCommentParams(commentParams);
        // This title is replaced right away by updateTitle below.
        mCommentTitleTv.setText(arguments.title);

        // Without a connection no request is made, and the network-error view offers a retry.
        if(NetworkUtils.isConnected()) {
            requestComments(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }

        updateTitle();

    }

    /**
     * After forwarding to commentController, handles three actions: comment added, comment removed
     * and dark mode change. Other actions only reach the controller.
     */
    @Subscribe
    public void onEvent(Event event) {
        commentController.onEvent(event);
        if ("com.galnera.actions_add_comment_success".equals(event.getAction())) {
            // An add event whose payload is not a CommentEventBusInfo is ignored.
            BaseModel actionInfo = (BaseModel) event.getBundle().getSerializable("com.galnera.arg_data");
            if (!(actionInfo instanceof CommentEventBusInfo)) {
                return;
            }
            CommentEventBusInfo commentEventBusInfo = (CommentEventBusInfo) actionInfo;
            if (null != adapter) {
                // The new comment is built from the event so it shows without a reload. The
                // current user is its author, and isAuthor is decided by commentParams.
                MomentDetailCommentInfo commentInfo = new MomentDetailCommentInfo();
                commentInfo.content = commentEventBusInfo.mContent;
                commentInfo.parent_comment_id = commentEventBusInfo.mParentCommentId;
                commentInfo.user_info = UserManager.get().getCurrentUser();
                commentInfo.show_time = commentEventBusInfo.getShowTime();
                User user = new User();
                user.uid = commentEventBusInfo.mToUid;
                user.username = commentEventBusInfo.username;
                commentInfo.to_user_info = user;
                commentInfo.comment_id = String.valueOf(commentEventBusInfo.commentId);
                commentInfo.isAuthor = (null != commentParams && commentParams.isAuthor(UserManager.get().getUid()));
                commentInfo.isAllowAction = commentEventBusInfo.isAllowAction;
                commentInfo.stickerList = commentEventBusInfo.stickerList;
                commentInfo.imageList = commentEventBusInfo.imageList;
                adapter.addComment(commentInfo);
                // A first comment on an empty or error sheet switches it to content.
                if (mMultiStateLayout.getState() != MultiStateLayout.STATE_CONTENT) {
                    mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                }
                //添加评论时，隐藏第一个评论的上分割线
                hideTitleTopLine(adapter.getData());

                // 普通评论
                if (ObjectUtils.isEmpty(commentInfo.parent_comment_id)) {
                    //通知刷新评论数量
                    Bundle data = new Bundle();
                    // Only top-level comments, with an empty parent id, post a count change with
                    // true and raise commentTotal by one. Replies leave the count alone.
                    data.putInt("com.galnera.arg_object_id", objectId);
                    data.putBoolean("com.galnera.arg_boolean", true);
                    Event actionEvent = new Event("com.galnera.actions_audio_notify_comment_number", data);
                    EventBus.getDefault().post(actionEvent);
                    // The title shown stays the fixed "comment" string, so the count is never displayed.
                    commentTotal = String.valueOf(ParseUtils.parseInt(commentTotal) + 1);
                    updateTitle();
                }

            }
        }

        if ("com.galnera.actions_moment_remove_comment".equals(event.getAction())) {
            // With a comment id in the event, a count-change event with false is posted. Without
            // one, commentTotal is lowered by one locally instead.
            String removeId = event.getBundle().getString("com.galnera.arg_comment__id");
            if(ObjectUtils.isNotEmpty(removeId)) {
                Bundle data = new Bundle();
                data.putInt("com.galnera.arg_object_id", objectId);
                data.putBoolean("com.galnera.arg_boolean", false);
                Event actionEvent = new Event("com.galnera.actions_audio_notify_comment_number", data);
                EventBus.getDefault().post(actionEvent);
            } else {
                commentTotal = String.valueOf(ParseUtils.parseInt(commentTotal) - 1);
                updateTitle();
            }

            // Once the adapter counts no comments, leftover items such as section titles are
            // cleared and the empty state shows.
            if (adapter.getCommentNumber() <= 0) {
                adapter.getData().clear();
                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            }
        }
        if ("com.galnera.actions_dark_mode_change".equals(event.getAction())) {
            // Re-themes all views, rebuilds the background and refreshes the list and adapter for
            // the new mode.
            DarkModeManager.getInstance().traversingAllViews(getView());
            applyBackground();
            ThemeUtils.refreshRecyclerView(mCommentListRv);
            ThemeUtils.refreshAdapter(adapter);
            ThemeUtils.refreshRecyclerView(mCommentListRv);
        }
    }

    /**
     * Builds the sheet background with a 10dp radius for the first two corner arguments and 0 for
     * the last two, in dn_bg3. It is rebuilt on each dark mode change.
     */
    private void applyBackground() {
        int imageRadius = ConvertUtils.dp2px(10);
        Drawable drawable = ShapeUtils.createDrawable(context, imageRadius, imageRadius, 0f, 0f, R.color.dn_bg3);
        mRootLl.setBackground(drawable);
    }


    /**
     * true runs a full reload from page 1 through the combined request; false fetches the next
     * page through reqMoreComment.
     */
    private void requestComments(boolean isRefresh) {
        if (isRefresh) {
            noMoreData = false;
            pageIndex = 1;
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            // The combined result is fetched on the io scheduler and delivered on the main thread.
            // Inside a BaseActivity, the subscription ends when the activity is destroyed.
            Observable<MomentCommentZipInfo> _observable = CommentModel.newInstance()
                    .reqCommentZip(String.valueOf(objectType), String.valueOf(objectId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            if (context instanceof BaseActivity) {
                _observable = _observable.compose(((BaseActivity) context).bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY));
            }
            _observable.subscribe(new SubscriberExtension<MomentCommentZipInfo>() {
                @Override
                public void onError(Throwable e) {
                    // A failed first load shows the error view, whose click retries through
                    // setupStateLayout.
                    super.onError(e);
                    if (null != mMultiStateLayout) {
                        mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                    }
                }

                @Override
                public void onCall(MomentCommentZipInfo resp) {
                    if (resp == null) {
                        if (null != mMultiStateLayout) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                        }
                        return;
                    }
                    // lastId is taken from the new-comment part only when the whole chain is
                    // present; otherwise the old cursor stays.
                    Response<HttpResponse<MomentCommentModel>> newCommentResponse = resp.newComment;
                    if (null != newCommentResponse && null != newCommentResponse.body() && null != resp.newComment.body().data) {
                        lastId = resp.newComment.body().data.last_id;
                    }
                    showZipInfo(resp);
                    // When supportSticker came in true, the submit screen opens right after the
                    // list is shown.
                    if(null != adapter && supportSticker) {
                        CommentSubmitLaunchParameter parameter = new CommentSubmitLaunchParameter();
                        // 设置是否支持输入贴纸
                        boolean supportSticker = commentParams != null && CommentStickerHelper.isSupported(commentParams.origin);
                        parameter.setSupportSticker(supportSticker);
                        SubmitCommentActivity.launchForFmAudio(context, String.valueOf(6009), String.valueOf(objectType),
                                String.valueOf(objectId), String.valueOf(playProgress), 0, parameter);
                    }
                }
            });
            //后续的评论列表
        } else {
            // Later pages ask for pageIndex after lastId. Success goes to onCommentsLoaded and
            // failure to onCommentsError.
            Observable<Response<HttpResponse<MomentCommentModel>>> _observable = CommentModel.newInstance()
                    .reqMoreComment(String.valueOf(objectType), String.valueOf(objectId), 2, pageIndex, ParseUtils.parseInt(lastId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            if (context instanceof BaseActivity) {
                _observable = _observable.compose(((BaseActivity) context).bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY));
            }
            _observable.subscribe(this::onCommentsLoaded, this::onCommentsError);
        }
    }

    /**
     * If the first load found nothing, load more ends at once without a request.
     */
    private void onLoadMore() {
        if (emptyList) {
            adapter.getLoadMoreModule().loadMoreEnd();
            return;
        }

        requestComments(false);
    }
    /**
     * A null response, a missing body, an unsuccessful body or missing data all end load more, as
     * if no pages were left.
     */
    private void onCommentsLoaded(Response<HttpResponse<MomentCommentModel>> resp) {
        if (resp == null || resp.body() == null || !resp.body().success || resp.body().data == null) {
            showLoadEnd();
            return;
        }
        lastId = resp.body().data.last_id;
        appendCommentModel(resp.body().data);
    }

    /**
     * pageIndex is left as it was, so the next load more asks for the same page again.
     */
    private void onCommentsError(Throwable throwable) {
        showLoadFailed();
    }

    /**
     * Rebuilds the whole list from the first load. The order is hot title, then each hot comment
     * followed by its replies, then new title, then each new comment with its replies. For
     * example, hot [h1 with reply r1] and new [n1] give [hotTitle, h1, r1, newTitle, n1]. If both
     * lists are empty, the sheet shows the empty state and sets emptyList.
     */
    private void showZipInfo(MomentCommentZipInfo info) {
        List<MomentDetailCommentInfo> hotCommentList = info.getHotCommentList();
        List<MomentDetailCommentInfo> newCommentList = info.getNewCommentList();

        if (ObjectUtils.isEmpty(hotCommentList) && ObjectUtils.isEmpty(newCommentList)) {
            if (null != mMultiStateLayout) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            }
            emptyList = true;
            return;
        }
        emptyList = false;
        if (null == adapter) {
            return;
        }
        // Clearing the old comments and resetting the title flags makes a refresh start from
        // nothing.
        adapter.clearAllComment();
        hotTitleAdded = false;
        newTitleAdded = false;
        List<BaseMultiItemModel> items = new ArrayList<>();

        int hotCommentSize = 0;
        if (!ObjectUtils.isEmpty(hotCommentList)) {
                hotCommentSize = hotCommentList.size();
                if (!hotTitleAdded) {
                    MomentDetailCommentTitle model = new MomentDetailCommentTitle(context, 1);
                    model.showTopLine = false;
                    items.add(model);
                    hotTitleAdded = true;
                }

                for (int i = 0; i < hotCommentSize; i++) {
                    items.add(hotCommentList.get(i));
                    MomentCommentModel reply = hotCommentList.get(i).reply;
                    if (reply != null && ObjectUtils.isNotEmpty(reply.datalist)) {
                        items.addAll(reply.datalist);
                    }
                }
            }


        if (!ObjectUtils.isEmpty(newCommentList)) {
                if (!newTitleAdded) {
                    items.add(new MomentDetailCommentTitle(context, 2));
                    newTitleAdded = true;
                }
                int comentSize = newCommentList.size();
                for (int i = 0; i < comentSize; i++) {
                    items.add(newCommentList.get(i));
                    MomentCommentModel reply = newCommentList.get(i).reply;
                    if (reply != null && ObjectUtils.isNotEmpty(reply.datalist)) {
                        items.addAll(reply.datalist);
                    }
                }
        }

        addCommentItems(items);
        if (null != mMultiStateLayout) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
        }
    }


    /**
     * 加载更多数据
     *
     * @param commentModel 评论数据
     */
    private void appendCommentModel(MomentCommentModel commentModel) {
        // A null model or an empty datalist ends load more without touching the list or pageIndex.
        if (null == adapter || null == commentModel) {
            showLoadEnd();
            return;
        }
        List<MomentDetailCommentInfo> commentInfos = commentModel.datalist;
        if (ObjectUtils.isEmpty(commentInfos)) {
            showLoadEnd();
            return;
        }
        emptyList = false;
        List<BaseMultiItemModel> items = new ArrayList<>();

        // The new-comments title is added only if no earlier load added it, as when the first load
        // had only hot comments.
        if (!newTitleAdded) {
            items.add(new MomentDetailCommentTitle(context, 2));
            newTitleAdded = true;
        }

        int comentSize = commentInfos.size();
        for (int i = 0; i < comentSize; i++) {
            items.add(commentInfos.get(i));
            MomentCommentModel reply = (commentInfos).get(i).reply;
            if (reply != null && ObjectUtils.isNotEmpty(reply.datalist)) {
                items.addAll(reply.datalist);
            }
        }

        addCommentItems(items);
    }

    /**
     * The empty view is picked once, by the day mode at setup time.
     */
    private void setupStateLayout() {
        mMultiStateLayout.setEmptyView( Global.DAY_MODE ? R.layout.layout_comment_empty : R.layout.layout_comment_empty_night);
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int state) {
                // Only error and network-error views get the retry click, which reloads when
                // connected or shows the network error again.
                if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkUtils3.isConnected(context)) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                requestComments(true);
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
     * 加载完成
     */
    private void showLoadEnd() {
        // Marks the end of paging and shows the footer's end view.
        noMoreData = true;
        if (null != adapter) {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * 加载失败
     */
    private void showLoadFailed() {
        if (null != adapter) {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * Both callers pass at least one item, since each adds a title or a comment before calling.
     * This method sets the divider flags, appends without clearing, marks the batch loaded and
     * advances pageIndex.
     */
    private void addCommentItems(@NonNull List<BaseMultiItemModel> items) {
        hideTitleTopLine(items);
        BaseMultiItemModel baseMultiItemModel = items.get(0);
        hideFirstTopLine(items);
        adapter.addComment(items, false);
        adapter.getLoadMoreModule().loadMoreComplete();
        pageIndex++;
    }

    /**
     * 设置标题
     */
    private void updateTitle() {
        // Sets the fixed comment string, replacing the arguments title set earlier in
        // onDataBinding.
        mCommentTitleTv.setText(context.getString(R.string.comment));

    }

    /**
     * 隐藏顶部评论的上分割线
     */
    private void hideFirstTopLine(@NonNull List<BaseMultiItemModel> items) {
        // For each title item, the comment right after it loses its top divider. A title at the
        // end or followed by another title is left as it is.
        BaseMultiItemModel itemModel;
        for (int i = 0; i < items.size(); i++) {
            itemModel = items.get(i);
            if (itemModel instanceof MomentDetailCommentTitle) {
                int nextIndex = i + 1;
                if (nextIndex < items.size()) {
                    itemModel = items.get(nextIndex);
                    if (itemModel instanceof MomentDetailCommentInfo) {
                        ((MomentDetailCommentInfo) itemModel).showTopLine = false;
                    }
                }
            }
        }
    }

    /**
     * 隐藏评论标题的上分割线
     */
    private void hideTitleTopLine(List<BaseMultiItemModel> items) {
        if (ObjectUtils.isEmpty(items)) {
            return;
        }
        // Only the first item is checked, and its top divider is hidden when it is a title. In
        // onEvent this runs on the adapter's whole data.
        BaseMultiItemModel itemModel = items.get(0);
        if (!(itemModel instanceof MomentDetailCommentTitle)) {
            return;
        }
        ((MomentDetailCommentTitle)itemModel).showTopLine = false;
    }

    /**
     * 评论区域点击上报
     */
    private void reportCommentInputClick() {
        // Exceptions from tracking are printed, so a failed report does not stop the click from
        // opening the submit screen.
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("comment_input_click")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Called when the close area is clicked; the sheet does not close itself.
     */
    public interface CloseListener {

        void onClose();
    }

    public void onDestroy() {
        // Listeners are removed before cancel because cancel ends the animator, and its
        // onAnimationEnd would otherwise start the other one and keep the blink going.
        EventBus.getDefault().unregister(this);
        if (cursorFadeOut != null) {
            cursorFadeOut.removeAllListeners();
            cursorFadeOut.cancel();
        }
        if (cursorFadeIn != null) {
            cursorFadeIn.removeAllListeners();
            cursorFadeIn.cancel();
        }
    }
    /**
     * Must be called before the user can tap close, since the click handler calls this listener
     * directly.
     */
    public void setCloseListener(CloseListener listener) {
        closeListener = listener;
    }
}
