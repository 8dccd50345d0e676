/*
 * Shows the review team's introduction and its members in a paged list, 20 members per request.
 * onCreate shows the loading state and asks for page 1, and the adapter's load-more module asks
 * for page + 1 when the user reaches the end. onPageLoaded handles each response and chooses
 * between the empty, content and end states. It moves page forward only when a page brought
 * members, so after a failed or empty request page stays where it was and a retry asks for the
 * same page again.
 */
package com.galnera.module.evaluation.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.databinding.ActivityReviewTeamListBinding;
import com.galnera.databinding.ItemReviewTeamDetailBinding;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.evaluation.bean.ReviewTeamData;
import com.galnera.module.evaluation.bean.ReviewTeamInfo;
import com.galnera.module.evaluation.datarepo.HXReviewViewDataRepo;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import cn.refactor.multistatelayout.MultiStateLayout;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The whole review team, reached from the "more" entry of the team strip on the review channel:
 * the team's introduction and its members page by page; a member opens that user's page.
 */
public class ReviewTeamListActivity extends BaseActivity {

    private static final int PAGE_SIZE = 20;

    private ActivityReviewTeamListBinding binding;
    private TeamAdapter adapter;
    /**
     * The last page that returned members; load more asks for the next one.
     */
    private int page = 1;

    public static void launch(Context context) {
        Intent intent = new Intent(context, ReviewTeamListActivity.class);
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_review_team_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the layout from getLayoutId to be the first child of the content frame once
        // super.onCreate has run.
        binding = ActivityReviewTeamListBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.ivBackGray.setOnClickListener(v -> finish());
        adapter = new TeamAdapter();
        // Load more always asks for the page after the last one that returned members.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadPage(page + 1));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.multiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        loadPage(1);
    }

    /** Page 1 fills the list anew; a later page is appended, and an empty one ends the list. */
    private void loadPage(int requestPage) {
        HXReviewViewDataRepo.newInstance().reqReviewRecommendUserList(requestPage, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ReviewTeamData>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<ReviewTeamData>> response) {
                        ReviewTeamData data = response == null || response.body() == null ? null : response.body().data;
                        onPageLoaded(requestPage, data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed first page switches the whole screen to the error state; a
                        // failed later page only marks the load-more footer as failed, so the user
                        // can try again.
                        if (requestPage == 1) {
                            binding.multiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    private void onPageLoaded(int requestPage, ReviewTeamData data) {
        // Null data and a null or empty member list both count as empty.
        boolean empty = data == null || ObjectUtils.isEmpty(data.datalist);
        if (requestPage == 1) {
            if (data != null) {
                // The introduction is shown whenever page 1 returned data, even when it has no
                // members.
                binding.tvDesc.setText(data.getSummary());
            }
            if (empty) {
                binding.multiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                // Returns before the load-more calls, so an empty first page shows only the empty
                // state.
                return;
            }
            binding.multiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
            adapter.setList(data.datalist);
        } else if (!empty) {
            adapter.addData(data.datalist);
        }
        // Example: page 1 with 20 members fills the list, sets page to 1 and completes loading. An
        // empty page 2 then ends the list and leaves page at 1. A page with fewer than 20 members
        // still completes loading, so the end shows only after an empty page.
        if (empty) {
            adapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        page = requestPage;
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    /** One member a row: avatar, name and one-line introduction. */
    private static class TeamAdapter extends BaseQuickAdapter<ReviewTeamInfo, BaseViewHolder> implements LoadMoreModule {

        TeamAdapter() {
            super(R.layout.item_review_team_detail);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ReviewTeamInfo item) {
            ItemReviewTeamDetailBinding row = ItemReviewTeamDetailBinding.bind(holder.itemView);
            row.tvName.setText(item.username);
            row.tvDesc.setText(item.yijuhua);
            // The subscribe button in the row layout is not used on this screen.
            row.tvSubscribe.setVisibility(View.GONE);
            ImageLoader.displayImage(getContext(), row.ivAvatar, item.getAvatar(),
                    new ImageOptions().circleCrop().placeholder(R.drawable.ic_avatar_placeholder_150_150));
            // Tapping a row opens that member's user page by uid.
            holder.itemView.setOnClickListener(v -> UserCenterActivity.startWithType(getContext(), 5, item.uid));
        }

        /**
         * Implementing LoadMoreModule gives this adapter the load-more module the activity uses,
         * and this method builds it.
         */
        @Override
        public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
            return new BaseLoadMoreModule(baseQuickAdapter);
        }
    }
}
