/*
 * Loads a ranked comment list and shows it in a RecyclerView wrapped by a MultiStateLayout.
 * fetchData requests rank type 1 from HodorDataRepo on an io thread, delivers the result on the
 * main thread and stops at DESTROY_VIEW. A usable body goes to handleCommentResponse, while errors
 * and empty bodies go to showEmptyState. Both rebuild the shared comments list in place and finish
 * in updateAdapter, which creates the adapter on demand and switches the layout to content.
 * onEvent and scrollToComment later look up entries in that same list by comment id.
 */
package com.galnera.module.hole.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.Bind;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.comment.bean.BaseComment;
import com.galnera.module.hole.adapter.HoleExcellentCommentAdapter;
import com.galnera.module.hole.bean.ExcellentComment;
import com.galnera.module.hole.bean.HodorDataRepo;
import com.galnera.module.hole.bean.HoleExcellentComment;
import com.galnera.module.hole.bean.HoleExcellentCommentWrapper;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import com.lzy.okgo.model.Response;

import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.component.event.Event;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HoleExcellentCommentFragment extends HoleTabFragment {

    /**
     * Both views are assigned by the generated binder and set back to null on unbind, which is why
     * updateAdapter and scrollToComment check them for null before use.
     */
    @Bind(R.id.recycler_view)
    RecyclerView                     mRecyclerView;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout                 mMultiStateLayout;
    /**
     * One list reused across loads: it is cleared and refilled rather than replaced, and it is
     * handed to the adapter, so onEvent and scrollToComment use an index in it as the adapter
     * position.
     */
    private List<HoleExcellentComment> comments;
    private HoleExcellentCommentAdapter adapter;

    public static HoleExcellentCommentFragment newInstance() {
        Bundle bundle = new Bundle();
        HoleExcellentCommentFragment fragment = new HoleExcellentCommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hole_excellent_comment;
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        // Re-applies the current theme to the list and adapter on every visibility change; adapter
        // is still null until the first updateAdapter call has run.
        super.onVisibilityChanged(isVisibleToUser);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);
    }

    @Override
    public int getType() {
        return 1;
    }


    @Override
    public void fetchData() {
        HodorDataRepo.newInstance()
                .fetchHoleCommentList(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<HoleExcellentCommentWrapper>>>(true) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        showEmptyState();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<HoleExcellentCommentWrapper>> response) {
                        // A missing response, body or data is treated like an error and shows the
                        // empty item, so handleCommentResponse can read response.body().data
                        // without further null checks.
                        if (response == null
                                || response.body() == null
                                || response.body().data == null) {
                            showEmptyState();
                            return;
                        }
                        handleCommentResponse(1, response);
                    }
                });
    }

    /**
     * Scrolls so that the first entry whose commentId equals the given id sits at the top (offset
     * 0). Does nothing if the views are unbound, no list is loaded, the id is empty, the layout
     * manager is not linear, or no entry matches.
     */
    public void scrollToComment(String commentId) {
        if (mRecyclerView == null
                || ObjectUtils.isEmpty(comments)
                || ObjectUtils.isEmpty(commentId)) {
            return;
        }
        if (!(mRecyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int length = comments.size();
        for (int index = 0; index < length; ++index) {
            BaseComment comment = comments.get(index);
            if (comment == null || ObjectUtils.isEmpty(comment.commentId)) {
                continue;
            }
            if (TextUtils.equals(commentId, comment.commentId)) {
                layoutManager.scrollToPositionWithOffset(index, 0);
                break;
            }
        }
    }


    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // Nothing can be updated until a load has filled comments and created the adapter.
        if (ObjectUtils.isEmpty(event) || ObjectUtils.isEmpty(adapter) || ObjectUtils.isEmpty(comments)) {
            return;
        }
        // Praise and disagree events mark the first entry with a matching id and redraw only that
        // row. Events whose origin argument is 8016 are skipped in both branches.
        if ("com.galnera.actions_comment_praise".equals(event.getAction())
                && 8016 != event.getBundle().getInt("com.galnera.arg_origin")) {

            String commentId = event.getBundle().getString("com.galnera.arg_comment__id");
            int length = comments.size();
            for (int index = 0; index < length; ++index) {
                // HoleExcellentComment is assignable to ExcellentComment here, and that type
                // supplies the status setters used below.
                ExcellentComment comment = comments.get(index);
                if (comment == null || ObjectUtils.isEmpty(comment.commentId)) {
                    continue;
                }
                if (comment.commentId.equals(commentId)) {
                    comment.setPraiseStatus(true);
                    adapter.notifyItemChanged(index);
                    break;
                }
            }
        } else if ("com.galnera.actions_comment_disagree".equals(event.getAction())
                && 8016 != event.getBundle().getInt("com.galnera.arg_origin")) {

            String commentId = event.getBundle().getString("com.galnera.arg_comment__id");
            int length = comments.size();
            for (int index = 0; index < length; ++index) {
                ExcellentComment comment = comments.get(index);
                if (comment == null || ObjectUtils.isEmpty(comment.commentId)) {
                    continue;
                }
                if (comment.commentId.equals(commentId)) {
                    comment.setDisagreeStatus(true);
                    adapter.notifyItemChanged(index);
                    break;
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts in the loading state; the listener attaches a retry click to error and
        // network-error views as MultiStateLayout creates them.
        mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        mMultiStateLayout.setOnStateViewCreatedListener((stateLayoutView, state) -> onStateViewCreated(stateLayoutView, state));
    }

    /**
     * Left empty, so refresh requests do not reload this list.
     */
    @Override
    public void onRefresh() {
    }

    /**
     * Replaces the list with the caller's entries as given, without the type, rank or footer items
     * that handleCommentResponse adds. An empty list leaves the layout in the loading state (see
     * updateAdapter).
     */
    public void setComments(List<HoleExcellentComment> comments) {
        if (this.comments == null) {
            this.comments = new ArrayList<>();
        }
        this.comments.clear();
        this.comments.addAll(comments);
        updateAdapter();

    }

    private void onStateViewCreated(View convertView, int state) {
        if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
            convertView.setOnClickListener(this::onRetryClick);
        }
    }

    /**
     * Rebuilds comments as one leading part, chosen by precedence, followed by a footer item of
     * type 260. A non-empty time_limit wins even when ranks exist, giving [256, 260]. Otherwise no
     * ranks gives [257, 260], and otherwise each rank entry becomes type 258 and is followed by
     * the footer. Every built item carries rank_type.
     */
    private void handleCommentResponse(int rank_type, Response<HttpResponse<HoleExcellentCommentWrapper>> response) {
        if (comments == null) {
            comments = new ArrayList<>();
        }
        comments.clear();

        HoleExcellentCommentWrapper excellentCommentWrapper = response.body().data;
        // A HoleNormalFragment parent receives the show date on every load, and the share info
        // only when rank_type is 1, which is the value fetchData passes.
        if (getParentFragment() instanceof HoleNormalFragment) {
            HoleNormalFragment normalFragment = ((HoleNormalFragment) getParentFragment());
            if (rank_type == 1) {
                normalFragment.setExcellentShareInfo(excellentCommentWrapper.share_info);
            }
            normalFragment.setExcellentCommentDate(excellentCommentWrapper.show_date);
        }
        List<HoleExcellentComment> latest_rank = excellentCommentWrapper.latest_rank;

        if (!ObjectUtils.isEmpty(excellentCommentWrapper.time_limit)) {
            HoleExcellentComment timeComment = new HoleExcellentComment();
            timeComment.type = 256;
            //有等待时间
            timeComment.waitText = excellentCommentWrapper.time_limit;
            timeComment.rank_type = rank_type;
            comments.add(timeComment);
        } else if (ObjectUtils.isEmpty(latest_rank)) {
            HoleExcellentComment emptyComment = new HoleExcellentComment();
            emptyComment.type = 257;
            emptyComment.rank_type = rank_type;
            comments.add(emptyComment);
        } else {
            // Mutates the server's entries in place: top is 1-based and position is 0-based, so
            // the third entry gets top 3 and position 2.
            int length = latest_rank.size();
            for (int index = 0; index < length; ++index) {
                HoleExcellentComment holeComment = latest_rank.get(index);
                holeComment.top = index + 1;
                holeComment.position = index;
                holeComment.rank_type = rank_type;
                holeComment.type = 258;

            }
            comments.addAll(latest_rank);
        }

        //设置最底部显示
        HoleExcellentComment commentFooter = new HoleExcellentComment();
        commentFooter.type = 260;
        commentFooter.rank_type = rank_type;
        comments.add(commentFooter);


        updateAdapter();
    }


    /**
     * Retry from an error view reloads only when the device is connected; otherwise it shows the
     * network-error view without making a request.
     */
    private void onRetryClick(View v) {
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            fetchData();
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }


    /**
     * Replaces all items with a single type 261 item that has no footer and no rank_type. It still
     * goes through updateAdapter, so the layout leaves the loading state.
     */
    private void showEmptyState() {
        if (comments == null) {
            comments = new ArrayList<>();
        }
        comments.clear();
        HoleExcellentComment emptyComment = new HoleExcellentComment();
        emptyComment.type = 261;
        comments.add(emptyComment);
        updateAdapter();
    }

    /**
     * Does nothing before the views are bound or after they are cleared. The adapter, layout
     * manager and divider are created once per list view, on the first call with that view present,
     * so repeated loads do not stack dividers.
     */
    private void updateAdapter() {
        if (mMultiStateLayout == null) {
            return;
        }
        if (mRecyclerView == null) {
            return;
        }
        // Loading is set before the checks below and is replaced by content only when comments is
        // non-empty.
        mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        if (adapter == null || mRecyclerView.getAdapter() == null) {
            adapter = new HoleExcellentCommentAdapter<>();
            mRecyclerView.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            mRecyclerView.setLayoutManager(layoutManager);
            RecyclerViewDivider3.Builder builder = new RecyclerViewDivider3.Builder(getContext());
            RecyclerViewDivider3 itemDecoration = builder
                    .setColor(R.color.tranparnt)
                    .setSize(12.0F).setOrientation(2)
                    .build();
            mRecyclerView.addItemDecoration(itemDecoration);
        }
        // handleCommentResponse and showEmptyState always add at least one item, so only an empty
        // list from setComments stops here, which leaves the loading view showing.
        if (ObjectUtils.isEmpty(comments)) {
            return;
        }
        adapter.setNewData(comments);
        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
    }

}
