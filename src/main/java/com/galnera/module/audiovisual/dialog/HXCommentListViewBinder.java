/*
 * Drives a comment panel for one object inside a DialogFragment. create inflates the layout.
 * onViewCreated builds the state layout, adapter, load-more hook, animations and click handlers.
 * onDataBinding then reads the Bundle arguments and calls reloadComments to fetch page one. Paging
 * takes one of two paths. When commentParams.onlyNewest is set, every page comes from
 * reqNewestComment. Otherwise page one comes from reqAllComment and later pages from reqComment.
 * lastId is the cursor carried between calls, and noMoreData stops further requests. After the
 * first page the panel may scroll to a target comment or open the comment editor. Add and remove
 * events keep the adapter, empty state and count in step.
 */
package com.galnera.module.audiovisual.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.BaseViewBinder;
import com.galnera.commentv2.adapter.HXCommentAdapter;
import com.galnera.common.manager.DarkModeManager;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.comment.CommentModel;
import com.galnera.component.comment.CommentReqParams;
import com.galnera.component.comment.CommentStickerHelper;
import com.galnera.component.comment.CommentSubmitLaunchParameter;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.net.model.CommentList;
import com.galnera.component.net.model.CommentParams;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.article.CommentZipInfo;
import com.galnera.module.user.OnLoginStatusListener;
import com.galnera.ui.activity.SubmitCommentActivity;
import com.galnera.utils.Utils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.AppUtils;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.LoadMoreFooter;
import com.galnera.widget.loadmore.LoadMoreView;
import com.lzy.okgo.model.Response;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.galnera.component.fmaudio.utils.ShapeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.galnera.common.DeviceInfo;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.rxextension.SubscriberExtension;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galnera.component.event.Event;

public class HXCommentListViewBinder extends BaseViewBinder<Bundle> {

    private static final int LAYOUT_ID = R.layout.dialog_comment_list;

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Created in onViewCreated. onDataBinding uses it without a null check, so onViewCreated has
     * to run first.
     */
    private HXCommentAdapter adapter;
    /**
     * Blinked by the two cursor animators started in onViewCreated.
     */
    @Bind(R.id.view_cursor)
    View mCursorView;
    /**
     * Stays hidden until the bottom bar's entry animation ends, then becomes visible.
     */
    @Bind(R.id.bg_line)
    View mLine;
    @Bind(R.id.multiStateLayout)
    MultiStateLayout mMultiStateLayout;
    /**
     * Bottom input bar. It slides up and fades in on entry, and a tap on it opens the comment
     * editor after a login check.
     */
    @Bind(R.id.ll_bottom_all)
    LinearLayout mBottomLlAll;
    @Bind(R.id.fl_top_all)
    FrameLayout mTopFlAll;
    @Bind(R.id.iv_close)
    ImageView mCloseIv;
    @Bind(R.id.tv_comment_title)
    TextView mCommentTitleTv;
    /**
     * Close button area. A tap notifies closeCallback and then dismisses the dialog.
     */
    @Bind(R.id.fl_close)
    FrameLayout mCloseFl;
    /**
     * Root container. Its height comes from the arguments, and setupBackground gives it the
     * rounded background.
     */
    @Bind(R.id.ll_root)
    LinearLayout mRootLl;

    private String videoId;
    private String objectId;
    /**
     * Defaults to "1" but is overwritten from the arguments in onDataBinding, so it can become
     * null if that key is absent.
     */
    private String objectType = String.valueOf(1);
    /**
     * Integer read from the arguments. It chooses the comment type, sticker support and tracking
     * label, and it is sent to the editor as a string.
     */
    private int origin;
    private String sortMode;
    /**
     * Set only when the arguments hold a CommentParams. While it is null, loading takes the
     * default path and no user-info row is added.
     */
    private CommentParams commentParams;
    /**
     * Cleared when the arguments carry a CommentItem or when CommentParams.noLocationComment is
     * set. While it is false, locateTargetComment does nothing and commentLocated stays false.
     */
    private boolean shouldLocateComment = true;
    /**
     * Id of the comment to scroll to or to reply to. openCommentSubmit clears it once it has
     * looked the comment up, so a reply editor opens at most once for a given id.
     */
    private String commentId;
    /**
     * Set once the target comment is found in the list. openCommentSubmit then returns without
     * opening any editor.
     */
    private boolean commentLocated;
    private String shareTitle;
    private String shareImage;
    /**
     * Held as text. The remove handler parses it, subtracts one and stores the result back.
     */
    private String totalCommentNum;
    /**
     * Gates only the automatic editor launch after the first load. A tap on the bottom bar does
     * not check it.
     */
    private boolean allowComment;
    /**
     * Both dismiss clicks call this without a null check, so setDialogFragment must be called
     * before either click can fire.
     */
    private DialogFragment dialogFragment;
    /**
     * Paging cursor copied from each response's lastId. Every later page is requested from it. The
     * first newest-mode request sends an empty cursor instead.
     */
    private String lastId;
    /**
     * Set when a page comes back empty. The load-more listener then ends the footer without making
     * a request.
     */
    private boolean noMoreData;

    /**
     * Optional. Only the close button calls it; a tap on the root view dismisses without it.
     */
    private CloseCallback closeCallback;

    /**
     * Kept only so release can stop the blink loop. Each animator restarts the other when it ends,
     * so the loop runs until both are cancelled.
     */
    private ObjectAnimator cursorAnimator1;
    private ObjectAnimator cursorAnimator2;

    /**
     * Inflates the dialog layout and hands it to setView; view setup happens in onViewCreated and
     * data loading waits for onDataBinding.
     */
    public static HXCommentListViewBinder create(Context context) {

        final HXCommentListViewBinder binder = new HXCommentListViewBinder();
        final View contentView = View.inflate(context, LAYOUT_ID, null);
        binder.attachView(contentView);

        return binder;
    }

    /**
     * Builds a rounded drawable with an 8 dp radius for the first two corner arguments and 0 for
     * the last two, filled with dn_bg3. refreshTheme calls this again to rebuild the drawable.
     */
    private void setupBackground() {
        int radius = ConvertUtils.dp2px(8f);

        Drawable drawable = ShapeUtils.createDrawable(mContext, radius, radius, 0, 0, R.color.dn_bg3);
        mRootLl.setBackground(drawable);
    }

    /**
     * Picks the day or night empty layout from Global.DAY_MODE once, at setup. On the error and
     * network-error views, a tap retries through reloadComments when connected and otherwise shows
     * the network-error state again.
     */
    private void setupStateLayout() {

        final int emptyLayout = Global.DAY_MODE ? R.layout.layout_comment_empty : R.layout.layout_comment_empty_night;
        mMultiStateLayout.setEmptyView(emptyLayout);
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int state) {
                // error or network error state
                if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            boolean connected = NetworkUtils3.isConnected(getContext());
                            if (connected) {
                                reloadComments();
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
     * The title is the fixed comment string; totalCommentNum does not appear in it. The null check
     * covers network callbacks that arrive after release has unbound the views.
     */
    private void updateTitle() {
        if (mCommentTitleTv == null) return;
        mCommentTitleTv.setText(mContext.getString(R.string.comment));
    }

    /**
     * isFirstPage decides the result handling. A first page seeds the list and switches the state
     * layout; a later page appends through the load-more module. Callbacks are observed on the
     * main thread because they touch the adapter and the views.
     */
    private void loadComments(boolean isFirstPage) {

        CommentModel commentApi = CommentModel.newInstance();
        CommentReqParams commentReqParams = new CommentReqParams();
        commentReqParams.setObjectId(objectId);
        commentReqParams.setObjectType(objectType);
        commentReqParams.setListComment(Boolean.TRUE);
        // Newest mode: the first page sends page 1 with an empty cursor, and later pages send the
        // stored lastId.
        if (commentParams != null && commentParams.onlyNewest) {
            if (isFirstPage) {
                commentReqParams.setPage(Integer.valueOf(1));
                commentReqParams.setLastId("");
            } else {
                commentReqParams.setLastId(lastId);
            }
            commentApi.reqNewestComment(commentReqParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<CommentList>>>() {

                        // onCompleted comes after onNext. This means locateTargetComment has
                        // already had a chance to set commentLocated before openCommentSubmit
                        // checks it.
                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                            if (isFirstPage) {
                                openCommentSubmit();
                            }
                        }

                        // A failed first page shows the error view, and tapping it retries. A
                        // failed later page marks the footer's load as failed.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (isFirstPage) {
                                if (mMultiStateLayout != null) {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                                }
                            } else {
                                adapter.getLoadMoreModule().loadMoreFail();
                            }
                        }

                        @Override
                        public void onNext(Response<HttpResponse<CommentList>> httpResponse) {
                            // Rows added by this page, in order. On the first page, a type-105
                            // item wrapping the object's user info comes first if there is one.
                            // Then comes the CommentItem built from 103, 102 and false, and then
                            // the comments.
                            List<CommentItem> datas = new ArrayList<>();
                            if (httpResponse != null && httpResponse.body() != null && httpResponse.body().data != null) {
                                // lastId is updated whenever the body has data, even when its list
                                // is empty.
                                lastId = httpResponse.body().data.lastId;
                            }
                            if (isFirstPage && commentParams != null &&
                                    commentParams.objectInfo != null && commentParams.objectInfo.getUserInfo() != null) {
                                Object userInfo = commentParams.objectInfo.getUserInfo();
                                CommentItem commentItem = new CommentItem();
                                commentItem.itemType = 105;
                                commentItem.obj = userInfo;
                                datas.add(commentItem);
                            }
                            // On the first page, rows go straight into the adapter's data list.
                            // Load-more is also kept off while the rows do not fill the screen.
                            // Later pages append with addData and mark the load complete.
                            if (httpResponse != null && httpResponse.body() != null && httpResponse.body().data != null
                                    && ObjectUtils.isNotEmpty(httpResponse.body().data.datalist)) {
                                List<CommentItem> commentItemList = Arrays.asList(httpResponse.body().data.datalist);
                                if (isFirstPage) {
                                    datas.add(new CommentItem(103, 102, false));
                                    datas.addAll(commentItemList);
                                    adapter.getData().addAll(datas);
                                    adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
                                } else {
                                    datas.addAll(commentItemList);
                                    adapter.addData(datas);
                                    adapter.getLoadMoreModule().loadMoreComplete();
                                }
                                noMoreData = false;
                            } else {
                                // An empty or missing list sets noMoreData. A first page still
                                // adds the user-info row if one was built. The state below still
                                // moves to content, not to the empty view.
                                noMoreData = true;
                                if (isFirstPage) {
                                    adapter.getData().addAll(datas);
                                    adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
                                } else {
                                    adapter.getLoadMoreModule().loadMoreEnd(true);
                                }
                            }
                            if (isFirstPage) {
                                if (httpResponse != null && httpResponse.body() != null && httpResponse.body().data != null) {
                                    // The total is read only on the first page; for example, 42 is
                                    // stored as "42".
                                    totalCommentNum = String.valueOf(httpResponse.body().data.total_comment_num);
                                }
                                if (mMultiStateLayout != null) {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                                }
                            }

                            // Runs after every page, so a target not yet found can still match on
                            // a later page, as long as openCommentSubmit has not already cleared
                            // commentId.
                            HXCommentListViewBinder.this.locateTargetComment();
                            HXCommentListViewBinder.this.updateTitle();
                        }
                    });

        } else {
            // Default first page: reqAllComment returns a CommentZipInfo. Its newComment part
            // carries the paging cursor for the later reqComment calls.
            if (isFirstPage) {
                commentReqParams.setPage(Integer.valueOf(1));
                commentApi.reqAllComment(objectId, objectType, commentId, lastId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResponseSubscriber<CommentZipInfo>(true) {

                            // This subscriber exists only for the first page, so the editor check
                            // runs without testing isFirstPage.
                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                openCommentSubmit();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (isFirstPage) {
                                    if (mMultiStateLayout != null) {
                                        mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                                    }
                                } else {
                                    adapter.getLoadMoreModule().loadMoreFail();
                                }
                            }

                            @Override
                            public void onNext(CommentZipInfo info) {
                                // mMultiStateLayout is null once release has unbound the views, so
                                // a response that arrives late is dropped.
                                if (mMultiStateLayout == null || adapter == null) {
                                    return;
                                }
                                // An empty combined result shows the empty view and sets
                                // noMoreData, so scrolling never asks for a second page.
                                if (info == null || ObjectUtils.isEmpty(info.getAllComment())) {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                                    adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
                                    noMoreData = true;
                                } else {
                                    noMoreData = false;
                                    if (info.newComment != null && info.newComment.body() != null
                                            && info.newComment.body().data != null) {
                                        lastId = info.newComment.body().data.lastId;
                                    }
                                    // transferExtraCommentData turns the combined result into list
                                    // rows. Target location runs right after they are added, and
                                    // the total comes from getCommentTotal.
                                    List<CommentItem> list = adapter.transferExtraCommentData(info);
                                    adapter.getData().addAll(list);
                                    adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
                                    if (mMultiStateLayout != null) {
                                        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                                    }
                                    HXCommentListViewBinder.this.locateTargetComment();
                                    totalCommentNum = String.valueOf(info.getCommentTotal());
                                }
                                HXCommentListViewBinder.this.updateTitle();
                            }
                        });
            } else {
                // Default later pages are requested from the stored lastId. An empty page ends the
                // footer through loadMoreEnd and leaves noMoreData unchanged.
                commentReqParams.setPage(Integer.valueOf(1));
                commentReqParams.setLastId(lastId);
                commentApi.reqComment(objectId, objectType, String.valueOf(sortMode), "1", null, lastId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResponseSubscriber<Response<HttpResponse<CommentList>>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (adapter != null)
                                    adapter.getLoadMoreModule().loadMoreFail();
                            }

                            @Override
                            public void onNext(Response<HttpResponse<CommentList>> httpResponse) {
                                if (httpResponse != null && httpResponse.body() != null && httpResponse.body().data != null) {
                                    lastId = httpResponse.body().data.lastId;
                                }
                                if (httpResponse != null && httpResponse.body() != null && httpResponse.body().data != null
                                        && ObjectUtils.isNotEmpty(httpResponse.body().data.datalist)) {
                                    noMoreData = false;
                                    List<CommentItem> commentItemList = new ArrayList<>();
                                    Collections.addAll(commentItemList, httpResponse.body().data.datalist);
                                    adapter.addData(commentItemList);
                                    adapter.getLoadMoreModule().loadMoreComplete();
                                } else {
                                    adapter.getLoadMoreModule().loadMoreEnd(true);
                                }
                            }
                        });
            }

        }
    }

    /**
     * Walks the adapter rows in order and scrolls to the first CommentItem whose comment_id equals
     * commentId. Rows of other types are skipped but still count in the index, so the index
     * matches the adapter position. For example, a match at index 7 scrolls row 7 to the top with
     * offset 0.
     */
    private void locateTargetComment() {

        if (!shouldLocateComment) return;
        if (TextUtils.isEmpty(commentId)) return;
        if (adapter == null) return;
        List<BaseMultiItemModel> dataList = adapter.getData();
        for (int i = 0; i < dataList.size(); i++) {
            final BaseMultiItemModel entity = dataList.get(i);
            if (entity instanceof CommentItem) {
                final CommentItem child = (CommentItem) entity;
                if (commentId.equals(child.comment_id)) {
                    commentLocated = true;
                    scrollToPosition(i);
                    return;
                }
            }
        }
    }

    /**
     * Called when the first page completes. With no commentId, it opens the top-level editor only
     * if commenting is allowed, the network is up and the user is logged in. Origins 6017 and 6001
     * also set comment type 1. With a commentId that was not located, it finds that comment in the
     * adapter and opens a reply to it for a logged-in user.
     */
    private void openCommentSubmit() {
        // 说明已经定位到指定评论了，不需要再次定位
        if (commentLocated) return;
        // 非二级回复评论
        if (ObjectUtils.isEmpty(commentId)) {
            CommentSubmitLaunchParameter parameter = new CommentSubmitLaunchParameter();
            if (6017 == origin || 6001 == origin) {
                parameter.setCommentType(1);
            }
            parameter.setSupportSticker(CommentStickerHelper.isSupported(origin));
            if (allowComment && NetworkUtils.isConnected() && (UserManager.get().isLogin())) {
                SubmitCommentActivity.launchReplyWithParameter(mContext, String.valueOf(origin), String.valueOf(objectType),
                        objectId, 0, parameter);
            }
            return;
        }
        // Returns before commentId is cleared when the adapter holds no comments, so a later
        // first-page load can try again.
        if (adapter == null || adapter.getCommentNumber() <= 0) return;
        // 二级回复评论
        BaseModel tempComment = adapter.selectCommentOfCommentId(commentId);
        // Cleared before the type check, so an id that matched nothing is not tried again and is
        // no longer located on later pages.
        commentId = null;
        if (!(tempComment instanceof CommentItem)) {
            return;
        }
        CommentItem comment = (CommentItem) tempComment;
        if (comment.user_info == null || TextUtils.isEmpty(comment.user_info.uid)) return;
        if (UserManager.get().isLogin()) {
            CommentSubmitLaunchParameter parameter = new CommentSubmitLaunchParameter();
            parameter.setSupportSticker(CommentStickerHelper.isSupported(origin));
            // The reply targets both the comment's parent id and its own id, and falls back to an
            // empty object id when objectId is null.
            SubmitCommentActivity.launchSecondaryReply(mContext, String.valueOf(origin), comment.user_info.uid,
                    comment.parent_comment_id, comment.comment_id, comment.user_info.username, objectType,
                    -1, objectId != null ? objectId : "", parameter);
        }
    }

    /**
     * Shows the loading view before the first-page request. When offline, it shows the
     * network-error view and makes no request. Rows already in the adapter are not cleared here.
     */
    public void reloadComments() {
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadComments(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    /**
     * Ignores negative positions and a missing adapter, RecyclerView or layout manager. The cast
     * expects a LinearLayoutManager or a subclass of it; any other layout manager throws
     * ClassCastException.
     */
    private void scrollToPosition(int position) {
        if (null == adapter || position < 0) {
            return;
        }

        if (mRecyclerView == null || mRecyclerView.getLayoutManager() == null) return;
        ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    /**
     * Stops the blink loop, nulls the bound view fields and unregisters from EventBus. Afterwards,
     * only code paths that check the view fields for null keep working.
     */
    public void release() {
        if (cursorAnimator1 != null) {
            // Listeners are removed before cancel because cancel still fires onAnimationEnd, which
            // would start the other animator again.
            cursorAnimator1.removeAllListeners();
            cursorAnimator1.cancel();
        }
        if (cursorAnimator2 != null) {
            cursorAnimator2.removeAllListeners();
            cursorAnimator2.cancel();
        }
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets up everything that needs only the views, including the adapter that onDataBinding uses,
     * so it must run before onDataBinding.
     */
    @Override
    protected void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);

        setupBackground();
        // The network-error and generic error states get the same layout for the current mode; the
        // two conditions are written in opposite directions but pick the same file.
        final int msRetryBtn = Global.DAY_MODE ? R.layout.layout_common_state_network_error_new : R.layout.layout_common_state_network_error_new_dark;
        mMultiStateLayout.setNetworkErrorView(msRetryBtn);
        final int msRetryBtnError = !Global.DAY_MODE ? R.layout.layout_common_state_network_error_new_dark : R.layout.layout_common_state_network_error_new;
        mMultiStateLayout.setErrorView(msRetryBtnError);
        mMultiStateLayout.setLoadingView(R.layout.layout_comment_state_loading);
        setupStateLayout();
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        adapter = new HXCommentAdapter();
        adapter.setRecyclerView(mRecyclerView);
        // Load-more stays off while the rows do not fill the screen. The listener below requests
        // the next page, or ends the footer once noMoreData is set.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        LoadMoreView loadMoreView = new LoadMoreFooter();
        loadMoreView.setShowLoadEnd(true);
        adapter.getLoadMoreModule().setLoadMoreView(loadMoreView);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (noMoreData) {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                } else {
                    loadComments(false);
                }
            }
        });
        mRecyclerView.setAdapter(adapter);

        // On one device model, the bottom margin becomes one and a half navigation bar heights.
        // For example, a 96 px bar gives 96 + 96 / 2 = 144 px. The catch absorbs a failed cast of
        // mContext to Activity.
        try {
            final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBottomLlAll.getLayoutParams();
            if ("ELS-AN00".equals(Utils.getModel())) {
                params.bottomMargin = AppUtils.getNavigationBarHeight((Activity) mContext)
                        + AppUtils.getNavigationBarHeight((Activity) mContext) / 2;
            }
            mBottomLlAll.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Blinks the cursor with no end: a 300 ms fade-out, a 300 ms wait, a 400 ms fade-in, a 400
        // ms wait, then another fade-out. The first fade starts after 1000 ms.
        final ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(mCursorView, "alpha", 1f, 0f);
        final ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(mCursorView, "alpha", 0f, 1f);
        objectAnimator1.setDuration(300);
        objectAnimator2.setDuration(400);
        objectAnimator1.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                objectAnimator2.setStartDelay(300);
                objectAnimator2.start();
            }
        });
        objectAnimator2.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                objectAnimator1.setStartDelay(400);
                objectAnimator1.start();
            }
        });
        cursorAnimator1 = objectAnimator1;
        cursorAnimator2 = objectAnimator2;
        objectAnimator1.setStartDelay(1000);
        objectAnimator1.start();

        // When DeviceInfo reports OS version 12, the root gets bottom padding equal to the
        // navigation bar height.
        if (12 == DeviceInfo.getOsVersion()) {
            mRootLl.setPadding(0, 0, 0, AppUtils.getNavigationBarHeight((Activity) mContext));
        }

        // After 1000 ms the bottom bar fades in and slides up over 270 ms, starting from its own
        // layout height. For example, a 56 px bar starts 56 px lower and ends at 0. The bar
        // becomes visible when the animation starts, and the divider line appears when it ends.
        final PropertyValuesHolder alphaValuesHolder = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f);
        final PropertyValuesHolder translationYValuesHolder = PropertyValuesHolder.ofFloat("translationY", mBottomLlAll.getLayoutParams().height, 0);
        final ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(mBottomLlAll,
                alphaValuesHolder, translationYValuesHolder);
        objectAnimator.setDuration(270);
        objectAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mLine != null) {
                    mLine.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (mBottomLlAll != null) {
                    mBottomLlAll.setVisibility(View.VISIBLE);
                }
            }
        });
        objectAnimator.setStartDelay(1000);
        objectAnimator.start();

        // A tap checks login. For a logged-in user with network, it opens the top-level editor
        // with origin -1 and sets Global.isShowCommentActivity. Tracking runs on every tap,
        // whatever the login result.
        ViewClick.clicks(mBottomLlAll).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void v) {
                LoginManager.checkLogin(mContext, new OnLoginStatusListener() {
                    @Override
                    public void onLoggedIn() {
                        if (NetworkUtils.isConnected()) {
                            // 有网络，再去跳转
                            final CommentSubmitLaunchParameter parameter = new CommentSubmitLaunchParameter();
                            parameter.setSupportSticker(CommentStickerHelper.isSupported(origin));
                            SubmitCommentActivity.launchReplyWithParameter(mContext, String.valueOf(-1),
                                    String.valueOf(objectType), objectId, 0, parameter);
                            Global.isShowCommentActivity = true;
                        }
                    }

                    @Override
                    public void onNotLoggedIn() {

                    }
                });
                trackCommentClick();
            }
        });

        // Notifies closeCallback before dismissing. dismissAllowingStateLoss lets the dismiss go
        // through even after the host has saved its state.
        ViewClick.clicks(mCloseFl)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void v) {
                        if (closeCallback != null) {
                            closeCallback.onClose();
                        }
                        dialogFragment.dismissAllowingStateLoss();
                    }
                });
        // A tap on the root view dismisses the dialog without notifying closeCallback.
        ViewClick.clicks(view)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void v) {
                        dialogFragment.dismissAllowingStateLoss();
                    }
                });
    }

    /**
     * Sends a moduleClick event only for origins 8500, 8508, 6009 and 8502. The first two carry a
     * page_position label; 6009 and 8502 send it as null. Any other origin returns without
     * tracking. Any exception from building or sending the event is caught, so a failure stays
     * inside this method.
     */
    private void trackCommentClick() {
        try {
            String pagePosition = null;
            switch (origin) {
                case 8500:
                    pagePosition = "推荐_最新列表评论弹层-输入框部分";
                    break;
                case 8508:
                    pagePosition = "视频个性推荐评论弹层-输入框部分";
                    break;
                case 6009:
                case 8502:
                    break;
                default:
                    return;
            }
            final HaEventBuilder builder = HaEventBuilder.newBuilder()
                    .attachPage(mContext)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", pagePosition)
                    .addCustomParam("video_id", videoId)
                    .addCustomParam("aid", objectId);
            HaTracker.onEvent(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the arguments, sets the root to the given height and starts the first load. A
     * CommentItem in arg_data replaces commentId with its own id and turns off scrolling to it, so
     * that id is used only for the reply path.
     */
    @Override
    protected void onDataBinding(@NonNull View view, Bundle args) {
        super.onDataBinding(view, args);
        adapter.setArguments(args);

        objectId = args.getString("com.galnera.arg_object_id");
        videoId = args.getString("com.galnera.video_id");
        origin = args.getInt("com.galnera.arg_origin");
        commentId = args.getString("com.galnera.arg_comment__id");
        objectType = args.getString("com.galnera.arg_object_type");
        shareImage = args.getString("com.galnera.arg_share_image");
        shareTitle = args.getString("com.galnera.arg_share_title");
        allowComment = args.getBoolean("com.galnera.arg_boolean");
        // A missing height key reads as 0, which becomes the root height.
        int height = args.getInt("com.galnera.height");
        final ViewGroup.LayoutParams params = mRootLl.getLayoutParams();
        params.height = height;
        mRootLl.setLayoutParams(params);
        Serializable data = args.getSerializable("com.galnera.arg_data");
        if (data instanceof CommentItem) {
            CommentItem commentItem = (CommentItem) data;
            commentId = commentItem.comment_id;
            shouldLocateComment = false;
        }
        Serializable commentData = args.getSerializable("com.galnera.arg_article_detail_entity");
        if (commentData instanceof CommentParams) {
            CommentParams commentParams = (CommentParams) commentData;
            adapter.setCommentParams(commentParams);
            if (commentParams.noLocationComment) {
                shouldLocateComment = false;
            }
            this.commentParams = commentParams;
        }

        // Runs last so the request sees every field set above.
        reloadComments();
    }

    /**
     * A successful post adds the comment and a successful delete removes it; each event then
     * re-checks the empty or content state. Adds leave totalCommentNum unchanged.
     */
    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if ("com.galnera.actions_add_comment_success".equals(event.getAction())) {
            BaseModel entity = (BaseModel) event.getBundle().getSerializable("com.galnera.arg_data");
            if (null == entity) {
                return;
            }
            if (adapter != null) {
                adapter.addComment(entity);
                adapter.movePositionToNewCommentTitle(entity);
                updateEmptyState();
            }
        } else if ("com.galnera.actions_comment_remove_success".equals(event.getAction())) {
            BaseModel entity = (BaseModel) event.getBundle().getSerializable("com.galnera.arg_data");
            if (adapter != null) {
                adapter.removeComment(entity);
                updateEmptyState();

                final String parentCommentId = event.getBundle().getString("com.galnera.arg_comment_parent_comment_id");
                if (ObjectUtils.isNotEmpty(parentCommentId)) {
                    return;
                }
                // Only top-level removals reach this line, because a parent comment id marks a
                // reply and returns above. For example, "12" becomes "11".
                totalCommentNum = String.valueOf(ParseUtils.parseInt(totalCommentNum) - 1);
                updateTitle();
            }
        }
    }

    /**
     * Chooses empty or content from adapter.getCommentNumber() and calls setState only when the
     * state changes. For example, removing the last comment moves to empty, and the next add moves
     * back to content.
     */
    private void updateEmptyState() {
        if (adapter == null || mMultiStateLayout == null) {
            return;
        }
        if (adapter.getCommentNumber() <= 0) {
            if (mMultiStateLayout.getState() != MultiStateLayout.STATE_EMPTY) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            }
        } else if (mMultiStateLayout.getState() != MultiStateLayout.STATE_CONTENT) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
        }
    }

    /**
     * Re-applies theme colours across the view tree, the list and its adapter, then rebuilds the
     * rounded background. The empty and error layouts chosen from Global.DAY_MODE at setup are not
     * chosen again here.
     */
    public void refreshTheme() {
        DarkModeManager.getInstance().traversingAllViews(getView());

        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);
        setupBackground();
    }

    public void setDialogFragment(DialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    public void setCloseCallback(CloseCallback closeCallback) {
        this.closeCallback = closeCallback;
    }

    /** Hears the sheet being closed by its close button. */
    public interface CloseCallback {
        void onClose();
    }
}
