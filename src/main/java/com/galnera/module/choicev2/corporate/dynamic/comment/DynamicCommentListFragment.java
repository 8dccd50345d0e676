/*
 * Shows the paged comments of one moment. It reads the moment id, origin and flags from the Intent
 * wrapped in its arguments, requests pages from MomentModel, flattens each comment followed by its
 * replies into one adapter list, and keeps the total for the title bar. Event-bus events scroll to
 * a reported position, insert a just-submitted comment locally, or remove comments through the
 * adapter; adding and removing both post a comment sync and refetch the moment so its count is
 * republished. Pull-to-refresh, retry taps and load-more all go through loadComments.
 * readArguments has to run before initViews, because the adapter and controller take momentId when
 * they are built.
 */
package com.galnera.module.choicev2.corporate.dynamic.comment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnera.component.umtrack.base.BaseUMTracker;

import androidx.annotation.Nullable;

import butterknife.Bind;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.net.model.MomentDetail;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.choicev2.corporate.dynamic.bean.Dynamic;
import com.galnera.module.choicev2.corporate.dynamic.daterepo.DynamicDataRepo;
import com.galnera.module.choicev2.corporate.dynamic.event.DynamicEventBus;
import com.galnera.module.moment.controller.MomentSyncController;
import com.galnera.module.moment.info.MomentCommentModel;
import com.galnera.module.moment.info.MomentDetailCommentInfo;
import com.galnera.module.moment.model.MomentModel;
import com.galnera.ui.activity.SubmitCommentActivity;
import com.galnera.ui.adapter.MomentDetailAdapterV2;
import com.galnera.utils.Utils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.UserManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.LoadMoreFooter;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.galnera.widget.titlebar.TitleBar;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.galnera.component.event.Event;

import java.util.ArrayList;
import java.util.List;

import com.galnera.component.rxextension.SubscriberExtension;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 动态的评论列表
 * 返回数据后，将每条评论的回复平铺在其后。
 */
public class DynamicCommentListFragment extends BaseFragment {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Bind(R.id.refresh_layout)
    HXRefreshLayout mRefreshLayout;

    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;

    @Bind(R.id.footer_back)
    ImageView mBackIv;

    @Bind(R.id.text_comment)
    TextView mCommentTv;

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;

    private int momentId;
    /**
     * Sent as the page-size parameter of every comment request.
     */
    private int pageSize = 25;
    /**
     * Next page to request. A refresh resets it to 1, and only a non-empty page moves it forward,
     * so an empty or failed page is asked for again on the next load.
     */
    private int page; // 页码
    private int origin; // 来源
    /**
     * True when the screen was opened to write a comment straight away. The first successful load
     * clears it and opens the submit screen once.
     */
    private boolean pendingComment;
    /**
     * Set in onStop and cleared in onResume. openSubmitComment refuses to launch while it is set.
     */
    private boolean isPaused;
    /**
     * Count of top-level comments. The server total sets it, a locally added top-level comment
     * raises it, and an emptied adapter resets it to 0.
     */
    private int totalComment;

    private MomentSyncController commentController;

    private MomentDetailAdapterV2 commentAdapter;

    public static DynamicCommentListFragment newInstance(Bundle bundle) {
        DynamicCommentListFragment fragment = new DynamicCommentListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic_comment_list;
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if ("com.galnera.action.loction_position".equals(event.getAction())) { // 处理定位
            if (mRecyclerView == null) {
                return;
            }
            // The local origin shadows the field, hence this.origin below. Only events whose
            // origin string equals this fragment's origin, such as "8000" for origin 8000, are
            // handled.
            int[] position = event.getBundle().getIntArray("com.galnera.arg_data");
            String origin = event.getBundle().getString("com.galnera.arg_origin");
            if (!String.valueOf(this.origin).equals(origin)) {
                return;
            }
            if (position == null) {
                return;
            }
            // Scroll distance is the bundle's arg_id value minus the second element of the
            // position array plus 45dp. For example, 800 - 600 + 135 (45dp at density 3) scrolls
            // down 335px.
            int offset = event.getBundle().getInt("com.galnera.arg_id") - position[1] + Utils.dip2px(45f);
            mRecyclerView.smoothScrollBy(0, offset);
        }

        if ("com.galnera.actions_moment_comment_success".equals(event.getAction())) {
            // 添加评论成功
            MomentDetailCommentInfo comment = new MomentDetailCommentInfo();
            comment.content = event.getBundle().getString("com.galnera.arg_content");
            comment.parent_comment_id = event.getBundle().getString("com.galnera.parent_comment_id");
            // The new comment is built locally from the event bundle, with the current user as
            // author, so it appears without reloading.
            comment.user_info = UserManager.get().getCurrentUser();
            comment.to_user_info = new User();
            comment.to_user_info.uid = event.getBundle().getString("com.galnera.to_uid");
            comment.to_user_info.username = event.getBundle().getString("com.galnera.to_username");
            comment.comment_id = event.getBundle().getString("com.galnera.arg_comment_id");
            comment.show_to_uid = event.getBundle().getString("com.galnera.arg_comment_show_to_uid");
            // When the list is empty, the new comment becomes the first row, so it hides its top
            // line and the layout leaves the empty state.
            if (ObjectUtils.isEmpty(commentAdapter.getData())) {
                comment.showTopLine = false;
                mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
            }
            // Only a comment without a parent id is top-level. Replies leave the count and title
            // unchanged.
            if (ObjectUtils.isEmpty(comment.parent_comment_id)) {
                totalComment += 1;
                updateTitle();
            }
            commentAdapter.addComment(comment);
            commentAdapter.getLoadMoreModule().setEnableLoadMore(false);
            refreshDynamicCount();
        }

        if ("com.galnera.actions_moment_remove_comment".equals(event.getAction())) {
            String momentId = event.getBundle().getString("com.galnera.arg_id");
            String parentCommentId = event.getBundle().getString("com.galnera.arg_data");
            String commentId = event.getBundle().getString("com.galnera.arg_comment__id");
            String repliedType = event.getBundle().getString("com.galnera.arg_reason");
            String origin = event.getBundle().getString("com.galnera.arg_origin");
            // The adapter does the removal by these ids. If the list ends up empty, its onChange
            // listener set in initViews shows the empty state.
            commentAdapter.reqCommentByCommentId(String.valueOf(momentId), parentCommentId, commentId, repliedType, origin);
            refreshDynamicCount();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        isPaused = true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Argument reading comes first because initViews passes momentId to the adapter and
        // controller.
        readArguments();
        initViews();
        bindClickListeners();
        // Without a connection, no request is made and the network-error view is shown. Tapping it
        // retries, through setupStateLayout.
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadComments(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
        // 埋点
        BaseUMTracker.track("company_dynamic_detail_commentl_list",
                "\u70b9\u51fb\u516c\u53f8\u52a8\u6001\u8be6\u60c5\u4e2d\u7684\u8bc4\u8bba\u5217\u8868\u6d4f\u89c8\u91cf");
    }

    /**
     * A count of 0 or less shows the plain comment_list title; otherwise the count fills
     * dynamic_comment_list_title, for example 12. getResources throws when the fragment has no
     * context, and any such exception is only printed.
     */
    private void updateTitle() {
        try {
            if (totalComment <= 0) {
                mTitleBar.setTitleText(R.string.comment_list);
            } else {
                String title = getResources().getString(R.string.dynamic_comment_list_title, totalComment);
                mTitleBar.setTitleText(title);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * With no arguments or no wrapped Intent, every field keeps its Java default, so momentId
     * stays 0. The -1 defaults apply only when the Intent exists but lacks the extra.
     */
    private void readArguments() {
        if (getArguments() == null) {
            return;
        }
        Intent intent = getArguments().getParcelable("com.galnera.arg_intent");
        if (intent == null) {
            return;
        }
        momentId = intent.getIntExtra("com.galnera.arg_id", -1);
        origin = intent.getIntExtra("com.galnera.arg_origin", -1);
        pendingComment = intent.getBooleanExtra("com.galnera.arg_boolean", false);
    }

    private void initViews() {
        setupStateLayout();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout event) {
                // Pull-to-refresh reloads from page 1 and replaces the list.
                loadComments(true);
            }
        });
        RecyclerViewDivider3 decoration = new RecyclerViewDivider3.Builder(getContext())
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(com.galnera.R.color.tranparnt)
                .setSize(5f)
                .build();
        mRecyclerView.addItemDecoration(decoration);

        commentAdapter = new MomentDetailAdapterV2();
        commentAdapter.setOnCommentChangeListener(new MomentDetailAdapterV2.OnCommentChangeListener() {
            // Runs when the adapter reports a change. An emptied list switches to the empty state
            // and resets the title count.
            @Override
            public void onChange() {
                if (ObjectUtils.isEmpty(commentAdapter.getData())) {
                    mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                    totalComment = 0;
                    updateTitle();
                }
            }
        });
        // The adapter only gets a MomentDetail with moment_id filled, which is enough for it to
        // know the moment.
        MomentDetail momentDetail = new MomentDetail();
        momentDetail.moment_id = momentId;
        commentAdapter.setMoment(momentDetail);
        commentAdapter.setOrigin(String.valueOf(8000));
        LoadMoreFooter loadMoreFooter = new LoadMoreFooter();
        commentAdapter.getLoadMoreModule().setLoadMoreView(loadMoreFooter);
        commentAdapter.setRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(commentAdapter);
        Bundle bundle = new Bundle();
        if (hasVipFlag()) {
            bundle.putBoolean("com.galnera.arg_flag", true);
        }
        commentController = new MomentSyncController();
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());
        commentAdapter.setNewData(new ArrayList<>());
        // Load-more starts switched off while the list is empty, so no paging request fires before
        // the first page.
        commentAdapter.getLoadMoreModule().setEnableLoadMore(false);
        commentController.setAdapter(commentAdapter);
        commentController.setRecyclerView(mRecyclerView);
        commentController.setContext(getContext());

        commentController.setOrigin(String.valueOf(6017));
        commentController.setMomentId(String.valueOf(momentId));

    }

    /**
     * Reads the VIP flag again from the wrapped Intent on every call, and returns false when the
     * arguments or the Intent are missing.
     */
    private boolean hasVipFlag() {
        if (getArguments() == null) {
            return false;
        }
        Intent intent = getArguments().getParcelable("com.galnera.arg_intent");
        if (intent == null) {
            return false;
        }
        return intent.getBooleanExtra("com.galnera.arg_flag", false);
    }

    private void bindClickListeners() {
        ViewClick.clicks(mBackIv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        if (getActivity() != null) {
                            getActivity().onBackPressed();
                        }
                    }
                });
        ViewClick.clicks(mCommentTv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // A user who is not logged in is stopped here. Otherwise commenting needs
                        // a VIP account or the VIP flag from the launching Intent; without either,
                        // a toast is shown.
                        if (!LoginManager.checkLogin(getActivity())) {
                            return;
                        }
                        if (!UserManager.get().isVip() && !hasVipFlag()) {
                            Toasts.showShort(R.string.u_vip_can_comment);
                            return;
                        }
                        openSubmitComment();
                        BaseUMTracker.track("company_dynamic_detail_commentl_list",
                                "\u70b9\u51fb\u516c\u53f8\u52a8\u6001\u8be6\u60c5\u4e2d\u6dfb\u52a0\u4f60\u7684\u8bc4\u8bba");
                    }
                });
    }

    /**
     * Repeats the VIP check because the pending-comment path in loadComments calls it without
     * going through the click handler. It also does nothing while the fragment is detached or
     * stopped.
     */
    private void openSubmitComment() {
        if (!UserManager.get().isVip() && !hasVipFlag()) { // 只有vip可以评论
            return;
        }
        if (getActivity() == null || isPaused) {
            return;
        }
        SubmitCommentActivity.launchLegacyComment(getActivity(), String.valueOf(8000),
                String.valueOf(25), String.valueOf(momentId), 0, -1);
    }

    /**
     * 获取评论列表
     *
     * @param refresh 是否从第一页重新加载
     */
    private void loadComments(boolean refresh) {
        if (refresh) {
            page = 1;
        }
        // observeOn comes before map, so the flattening below and its write to totalComment run on
        // the main thread. bindUntilEvent(DESTROY_VIEW) drops the result once the view is
        // destroyed.
        new MomentModel().reqDynamicComment(String.valueOf(momentId), String.valueOf(pageSize), String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .map(new Func1<Response<HttpResponse<MomentCommentModel>>, List<BaseMultiItemModel>>() {
                    @Override
                    public List<BaseMultiItemModel> call(Response<HttpResponse<MomentCommentModel>> response) {
                        // A missing response, body, data or an empty datalist maps to null, which
                        // onNext treats as an empty page. totalComment is updated only for
                        // non-empty pages.
                        if (response == null || response.body() == null || response.body().data == null) {
                            return null;
                        }
                        if (ObjectUtils.isEmpty(response.body().data.datalist)) {
                            return null;
                        }
                        totalComment = response.body().data.total;
                        List<MomentDetailCommentInfo> datalist = response.body().data.datalist;
                        List<BaseMultiItemModel> dataList = new ArrayList<>();
                        // Each comment is followed by its replies. For example, A with replies a1
                        // and a2, then B with none, gives [A, a1, a2, B]. The first item of every
                        // page hides its top line, and null entries are skipped.
                        for (int i = 0; i < datalist.size(); i++) {
                            MomentDetailCommentInfo commentItem = datalist.get(i);
                            if (commentItem != null) {
                                if (i == 0) {
                                    commentItem.showTopLine = false;
                                }
                                dataList.add(commentItem);
                                if (commentItem.reply != null && !ObjectUtils.isEmpty(commentItem.reply.datalist)) {
                                    dataList.addAll(commentItem.reply.datalist);
                                }
                            }
                        }
                        return dataList;
                    }
                })
                .subscribe(new ResponseSubscriber<List<BaseMultiItemModel>>() {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (refresh) {
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishRefresh();
                            }
                        }
                        // The pending comment screen opens only after a successful load, and only
                        // once, because the flag is cleared first.
                        if (pendingComment) {
                            pendingComment = false;
                            openSubmitComment();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed refresh shows the network-error view, which has tap-to-retry. A
                        // failed load-more marks the footer as failed and leaves the list as it
                        // is.
                        if (refresh) {
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishRefresh();
                            }
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        } else {
                            commentAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(List<BaseMultiItemModel> dataList) {
                        // An empty page on refresh means the moment has no comments. On load-more
                        // it means there are no further pages. In both cases paging ends.
                        if (ObjectUtils.isEmpty(dataList)) {
                            if (refresh) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                                commentAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                commentAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                        } else {
                            if (refresh) {
                                commentAdapter.addComment(dataList, true);
                                commentAdapter.getLoadMoreModule().loadMoreComplete();
                                updateTitle();
                            } else {
                                // page is still 1 only when no page has loaded yet, so a load-more
                                // at that point replaces the list instead of appending.
                                if (page == 1) {
                                    commentAdapter.addComment(dataList, true);
                                } else {
                                    commentAdapter.addComment(dataList, false);
                                }
                                commentAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                            // After a page loads, page points at the next one. For example, a
                            // refresh loads page 1 and the next load-more asks for page 2.
                            ++page;
                        }
                    }
                });
    }


    /**
     * Posts a comment sync for this moment, then refetches the moment so its server comment count
     * can be broadcast.
     */
    private void refreshDynamicCount() {
        DynamicEventBus.getInstance().postSyncCommentDataAction(String.valueOf(momentId));
        fetchDynamicDetail();
    }

    private void fetchDynamicDetail() {
        DynamicDataRepo.newInstance()
                .getDynamicDetailObservable(String.valueOf(momentId), false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<Dynamic>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<Dynamic>> response) {
                        if (response != null && response.body() != null && response.body().data != null) {
                            Dynamic dynamic = response.body().data;
                            DynamicEventBus.getInstance().postSyncCommentNumAction(dynamic.moment_id, dynamic.commentCount);
                        }
                    }
                });
    }


    private void setupStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int state) {
                // Only the error and network-error views get a tap handler. It checks connectivity
                // again and either reloads page 1 or stays on the network-error view.
                switch (state) {
                    case MultiStateLayout.STATE_ERROR:
                    case MultiStateLayout.STATE_NETWORK_ERROR:
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (NetworkUtils3.isConnected(getContext())) {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                    loadComments(true);
                                } else {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                                }
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Load-more asks for the current page value without resetting it.
     */
    private void loadMore() {
        loadComments(false);
    }
}
