/*
 * Shows ranked comment rows in a RecyclerView as one flat list of typed rows that the adapter
 * renders. fetchData requests the data and passes it to applyRankData, which builds the rows; on
 * failure or missing data it calls showEmptyState instead. setComments can also replace the rows
 * directly. Each of these paths ends in refreshList, which sets up the adapter lazily and does
 * nothing until the views are bound, so onViewCreated calls it again to show rows built earlier.
 * The shared comments list is also read by the scroll helpers, by the divider lookup used by the
 * scroll listener, and by onEvent, which marks praise and disagree changes on matching rows.
 */
package com.galnera.module.hole.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.hole.adapter.ExcellentCommentAdapter;
import com.galnera.module.hole.bean.ExcellentComment;
import com.galnera.module.hole.bean.ExcellentCommentWrapper;
import com.galnera.module.hole.bean.HodorDataRepo;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.component.event.Event;

import java.util.ArrayList;
import java.util.List;

public class ExcellentCommentFragment extends BaseFragment {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;

    /**
     * Created only in refreshList, so it stays null until a refreshList call finds the views
     * bound; onEvent returns early while it is null.
     */
    private ExcellentCommentAdapter<ExcellentComment> adapter;
    /**
     * Rows in display order. Each writer clears and refills this same instance rather than
     * assigning a new one, and the scroll and event handlers use its indexes as RecyclerView
     * positions.
     */
    private List<ExcellentComment> comments;

    public static ExcellentCommentFragment newInstance() {
        // The arguments bundle is empty; the fragment reads no parameters.
        ExcellentCommentFragment fragment = new ExcellentCommentFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_excellent_comment;
    }

    public int getLoadMode() {
        return 1;
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        // Theme styling is reapplied on every visibility change; adapter can still be null here if
        // no refreshList call has found the views bound.
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);
    }

    public void fetchData() {
        // Always requests rank type 1 and passes 1 on to applyRankData. The subscription ends at
        // DESTROY_VIEW, so a response arriving after that never reaches these callbacks.
        HodorDataRepo.newInstance()
                .fetchCommentList(1)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ExcellentCommentWrapper>>>(true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showEmptyState();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<ExcellentCommentWrapper>> responseBody) {
                        // A response without a body or data is shown exactly like a failure, as
                        // the single empty-state row.
                        if (responseBody == null || responseBody.body() == null || responseBody.body().data == null) {
                            showEmptyState();
                            return;
                        }
                        applyRankData(1, responseBody);
                    }
                });
    }

    /**
     * Builds rows in a fixed order: a top section, the middle row typed 259, a second section,
     * then the bottom row typed 260. Example: with no time_limit, three latest_rank items and an
     * empty last_rank, it yields six rows: ranked rows 1 to 3, the 259 row, one 257 row and the
     * 260 row. Response items are modified in place before they are added.
     */
    private void applyRankData(int rankType, Response<HttpResponse<ExcellentCommentWrapper>> response) {
        if (comments == null) {
            comments = new ArrayList<>();
        }
        comments.clear();
        ExcellentCommentWrapper wrapper = response.body().data;
        List<ExcellentComment> latestRank = wrapper.latest_rank;
        // A non-empty time_limit takes precedence: the top section becomes one row carrying that
        // text, and latest_rank is ignored.
        if (ObjectUtils.isEmpty(wrapper.time_limit)) {
            if (ObjectUtils.isEmpty(latestRank)) { //空数据
                ExcellentComment excellentComment = new ExcellentComment();
                excellentComment.type = 257;
                excellentComment.rank_type = rankType;
                comments.add(excellentComment);
            } else { //在榜中
                int length = latestRank.size();
                for (int i = 0; i < length; i++) {
                    ExcellentComment excellentComment = latestRank.get(i);
                    // Ranks are 1-based list positions, so the response order decides each
                    // displayed rank.
                    excellentComment.top = i + 1;
                    excellentComment.rank_type = rankType;
                    excellentComment.type = 258;
                }
                comments.addAll(latestRank);
            }
        } else { //待上榜
            ExcellentComment excellentComment = new ExcellentComment();
            excellentComment.type = 256;
            excellentComment.waitText = wrapper.time_limit;
            excellentComment.rank_type = rankType;
            comments.add(excellentComment);
        }

        //中间提示文案
        ExcellentComment commentMiddleTip = new ExcellentComment();
        commentMiddleTip.type = 259;
        commentMiddleTip.rank_type = rankType;
        // Only this row and the ranked rows of the second section set last = true; top-section
        // rows and the empty placeholders do not set it.
        commentMiddleTip.last = true;
        comments.add(commentMiddleTip);

        List<ExcellentComment> lastRank = wrapper.last_rank;
        if (ObjectUtils.isEmpty(lastRank)) { //空数据
            ExcellentComment excellentComment = new ExcellentComment();
            excellentComment.type = 257;
            excellentComment.rank_type = rankType;
            comments.add(excellentComment);

        } else {
            int length = lastRank.size();
            for (int i = 0; i < length; i++) {
                ExcellentComment excellentComment = lastRank.get(i);
                excellentComment.top = i + 1;
                excellentComment.rank_type = rankType;
                excellentComment.type = 258;
                excellentComment.last = true;
            }
            comments.addAll(lastRank);
        }

        //底部提示文案
        ExcellentComment commentTip = new ExcellentComment();
        commentTip.type = 260;
        commentTip.rank_type = rankType;
        comments.add(commentTip);
        refreshList();
    }

    /**
     * Replaces all rows with a single row typed 261, which, unlike the rows applyRankData builds,
     * gets no rank_type.
     */
    private void showEmptyState() {
        if (comments == null) {
            comments = new ArrayList<>();
        }
        comments.clear();
        ExcellentComment commentTip = new ExcellentComment();
        commentTip.type = 261;
        comments.add(commentTip);
        refreshList();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // fetchData or setComments may have filled comments while the views were null and
        // refreshList returned early; this call displays those rows now that the view exists.
        refreshList();
    }

    private void refreshList() {
        // Both views are null before binding and after unbind, so calls made outside the view's
        // lifetime only keep the data in comments.
        if (mMultiStateLayout == null) {
            return;
        }
        if (mRecyclerView == null) {
            return;
        }
        // Loading is shown first; if comments turns out to be empty, the method returns below and
        // the layout stays in the loading state.
        mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        // Setup runs once per RecyclerView. A view recreated while the old adapter survived gets a
        // new adapter, layout manager, divider and listener.
        if (adapter == null || mRecyclerView.getAdapter() != adapter) {
            adapter = new ExcellentCommentAdapter<>(false);
            mRecyclerView.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            mRecyclerView.setLayoutManager(layoutManager);
            RecyclerViewDivider3.Builder builder = new RecyclerViewDivider3.Builder(getContext());
            builder.setColor(R.color.tranparnt).setSize(12f);
            builder.setStyle(RecyclerViewDivider3.STYLE_BOTH);
            mRecyclerView.addItemDecoration(builder.build());
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // findFirstCompletelyVisibleItemPosition returns -1 when no row is fully
                    // visible; -1 never exceeds the divider index, so the parent is then told
                    // false.
                    int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (getParentFragment() instanceof HoleNormalFragment) {
                        // Example: with the 259 row at index 4, the parent gets true once index 5
                        // or later is the first fully visible row, and false at index 4 or
                        // earlier.
                        int rankDividerPosition = findRankDividerPosition();
                        ((HoleNormalFragment) getParentFragment()).updateDayTabTitle(firstVisibleItemPosition > rankDividerPosition);
                    }
                }
            });
        }
        if (ObjectUtils.isEmpty(comments)) {
            return;
        }
        adapter.setNewData(comments);
        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
    }

    /**
     * Linear search for the first row whose getItemType() is 259. It returns 0 when comments is
     * empty and also when no such row exists, so in those cases any first visible position above 0
     * counts as past the divider.
     */
    private int findRankDividerPosition() {
        if (ObjectUtils.isEmpty(comments)) {
            return 0;
        }
        int length = comments.size();
        for (int i = 0; i < length; i++) {
            ExcellentComment excellentComment = comments.get(i);
            if (excellentComment.getItemType() == 259) {
                return i;
            }
        }
        return 0;
    }

    public void scrollToTop(int offset) {
        if (mRecyclerView == null) {
            return;
        }
        if (ObjectUtils.isEmpty(comments)) {
            return;
        }
        if (!(mRecyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
        // Acts only while row 0 is at least partly visible; after the list has scrolled further
        // down, the call does nothing instead of jumping to the top.
        if (firstVisibleItemPosition != 0) {
            return;
        }
        mLayoutManager.scrollToPositionWithOffset(0, offset);
    }

    public void scrollToComment(String commentId) {
        if (mRecyclerView == null) {
            return;
        }
        if (ObjectUtils.isEmpty(comments)) {
            return;
        }
        if (ObjectUtils.isEmpty(commentId)) {
            return;
        }
        if (!(mRecyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int length = comments.size();
        // Scrolls the first row whose commentId matches to the top edge. Rows without an id are
        // skipped, and if nothing matches the position is unchanged.
        for (int i = 0; i < length; i++) {
            ExcellentComment excellentComment = comments.get(i);
            if (excellentComment == null || ObjectUtils.isEmpty(excellentComment.commentId)) {
                continue;
            }
            if (TextUtils.equals(commentId, excellentComment.commentId)) {
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                break;
            }
        }
    }


    /**
     * toplist must be non-null because addAll throws on null. Its rows are added as given, without
     * the type, rank or last fields that applyRankData sets.
     */
    public void setComments(List<ExcellentComment> toplist) {
        if (comments == null) {
            comments = new ArrayList<>();
        }
        comments.clear();
        comments.addAll(toplist);
        refreshList();
    }

    public void smoothScrollByOffset(int offset) {
        if (mRecyclerView == null) {
            return;
        }
        if (ObjectUtils.isEmpty(comments)) {
            return;
        }
        // Scrolls vertically only, by offset pixels.
        mRecyclerView.smoothScrollBy(0, offset);
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (ObjectUtils.isEmpty(event)) {
            return;
        }
        if (ObjectUtils.isEmpty(adapter)) {
            return;
        }
        if (ObjectUtils.isEmpty(comments)) {
            return;
        }
        if ("com.galnera.actions_comment_praise".equals(event.getAction())
                && 8016 != event.getBundle().getInt("com.galnera.arg_origin")) {
            String commentId = event.getBundle().getString("com.galnera.arg_comment__id");
            int length = comments.size();
            for (int i = 0; i < length; i++) {
                ExcellentComment curComment = comments.get(i);
                if (curComment == null) {
                    continue;
                }
                if (ObjectUtils.isEmpty(curComment.commentId)) {
                    continue;
                }
                // Only the first row with a matching id is flagged and redrawn; a null id from the
                // bundle matches no row.
                if (curComment.commentId.equals(commentId)) {
                    curComment.setPraiseStatus(true);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        } else if ("com.galnera.actions_comment_disagree".equals(event.getAction())
                && 8016 != event.getBundle().getInt("com.galnera.arg_origin")) {
            String commentId = event.getBundle().getString("com.galnera.arg_comment__id");
            int length = comments.size();
            for (int i = 0; i < length; i++) {
                ExcellentComment curComment = comments.get(i);
                if (curComment == null) {
                    continue;
                }
                if (ObjectUtils.isEmpty(curComment.commentId)) {
                    continue;
                }
                if (curComment.commentId.equals(commentId)) {
                    // Uses the same lookup as the praise branch but sets the disagree flag
                    // instead.
                    curComment.setDisagreeStatus(true);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }
}
