/*
 * Shows a video ranking for one rank period in a RecyclerView, fed mostly by a parent
 * HoleNormalFragment, since its own fetchData is empty. The parent pushes data through
 * onResponseLoaded, which converts it, caches it in pendingResponse and renders it once the
 * adapter exists. The parent also pushes the period list through onRankPeriodsLoaded, which may
 * open the period dialog. Picking a period sets rankId, and loadRankData then fetches that rank
 * directly. renderRankData turns either source into typed list items and reports the period and
 * share info back to the parent, while refresh requests are forwarded to the parent.
 */
package com.galnera.module.hole.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.component.ha.HaPageViewer;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.dialog.AbstractDialogFragment;
import com.galnera.module.hole.HoleArticleStartParameter;
import com.galnera.module.hole.HoleDataCallback;
import com.galnera.module.hole.RankPeriodCallback;
import com.galnera.module.hole.adapter.HoleArticleStarAdapter;
import com.galnera.module.hole.bean.HodorDataRepo;
import com.galnera.module.hole.bean.HoleXiuStarEntity;
import com.galnera.module.hole.bean.RankPeriod;
import com.galnera.module.hole.dialog.HoleXiuStarRankPeriodDialog;
import com.galnera.module.hole.response.HoleXiuStarLoadRequestResponse;
import com.galnera.module.hole.response.HoleXiuStarRequestResponse;
import com.galnera.module.hole.response.HoleXiuStarResponse;
import com.galnera.module.share.HxShareInfo;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import com.lzy.okgo.model.Response;

import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.component.event.Event;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HoleVideoStartFragment extends HoleTabFragment implements HoleDataCallback<HoleXiuStarRequestResponse>, RankPeriodCallback<ArrayList<RankPeriod>> {

    @Bind(R.id.recyclerView)
    RecyclerView         mRecyclerView;
    @Bind(R.id.cl_root_view)
    ConstraintLayout     mRootView;
    private      HoleArticleStarAdapter adapter;
    /**
     * True from the moment the period dialog is shown until its dismiss listener runs, so a second
     * showRankDialog call in between opens nothing.
     */
    private      boolean         isDialogShowing = false;
    /**
     * Written only when a period is picked in the dialog; loadRankData does nothing while it is 0
     * or below.
     */
    private      int             rankId;
    /**
     * Current period, overwritten by readArguments, setRankPeriod, loadRankData, renderRankData
     * and dialog picks; it decides how the dialog filters and which entry it preselects.
     */
    private      RankPeriod      rankPeriod;
    /**
     * isFirstPeriod and isDoing keep the values of the last period that carried rank info, because
     * renderRankData updates them only when rank info is present.
     */
    private      boolean         isFirstPeriod;
    private      ArrayList<RankPeriod> rankPeriods;
    /**
     * Holds the latest data from the parent; it is rendered again in onViewCreated whenever the view is rebuilt.
     */
    private      HoleXiuStarRequestResponse pendingResponse;
    private      boolean         isDoing;
    /**
     * The parameter is stored as a Serializable argument, and readArguments takes its rankPeriod
     * back out each time the view is created.
     */
    public static HoleVideoStartFragment newInstance(HoleArticleStartParameter parameter) {
        HoleVideoStartFragment fragment = new HoleVideoStartFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data", parameter);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void readArguments() {
        if (getArguments() == null) {
            return;
        }
        Serializable serializable = getArguments().getSerializable("com.galnera.arg_data");
        // A missing or wrongly typed argument leaves rankPeriod untouched.
        if (!(serializable instanceof HoleArticleStartParameter)) {
            return;
        }
        HoleArticleStartParameter article = (HoleArticleStartParameter) serializable;
        rankPeriod = article.rankPeriod;
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);
        ThemeUtils.refreshAdapter(adapter);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hole_video_start;
    }

    @Override
    public void fetchData() {
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public void onEvent(Event event) {
        // Ends page-view tracking and turns exposure off when a mode-change event reports false
        // while this page is initialized, shown and user-visible. A rank-period request event is
        // turned into a parent refresh.
        super.onEvent(event);
        if (event == null) {
            return;
        }
        if ("com.galnera.actions_hole_mode_change".equals(event.getAction())) {
            boolean changed = event.getBundle().getBoolean("com.galnera.arg_boolean");
            if (!changed && isViewInitialized() && !isPageHidden() && getUserVisibleHint()) {
                HaPageViewer.onPageEnd(this, this::onPageViewEnd);
                setNeedExposure(false);
            }
        } else if ("com.galnera.actions_hole_req_rank_period".equals(event.getAction())) {
            onRefresh();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: the adapter must exist before the cached response is replayed,
        // because onResponseLoaded skips rendering while adapter is null.
        readArguments();
        initRecyclerView();
        if (pendingResponse != null) {
            onResponseLoaded(pendingResponse);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With adapter null, later onResponseLoaded calls only cache their data until a new view
        // is created.
        adapter = null;
    }

    private void initRecyclerView() {
        adapter = new HoleArticleStarAdapter();
        mRecyclerView.setAdapter(adapter);
        RecyclerViewDivider3 itemDecoration = new RecyclerViewDivider3.Builder(getActivity())
                .setOrientation(RecyclerView.HORIZONTAL)
                .setColor(ThemeUtils.getColor(getActivity(), R.color.tranparnt))
                .setSize(16.0F)
                .build();
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Fetches the selected rank directly. The subscription ends at DESTROY_VIEW, so its callbacks
     * do not run after onDestroyView has cleared adapter, which both renderRankData and
     * showEmptyState use. A body without data shows the empty state; otherwise its rank info
     * becomes the current period before rendering.
     */
    public void loadRankData() {
        if (rankId <= 0) {
            return;
        }
        HodorDataRepo.newInstance()
                .reqHoleXiuStarData(rankId, true)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<HoleXiuStarLoadRequestResponse>>>(true) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        showEmptyState();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<HoleXiuStarLoadRequestResponse>> response) {
                        if (response == null || response.body() == null || response.body().data == null) {
                            showEmptyState();
                            return;
                        }
                        HoleXiuStarLoadRequestResponse requestResponse = response.body().data;
                        rankPeriod = requestResponse.getRankInfo();
                        renderRankData(requestResponse);
                    }
                });
    }


    @Override
    public void onRankPeriodsLoaded(ArrayList<RankPeriod> rankPeriods) {
        this.rankPeriods = rankPeriods;
        if (getParentFragment() instanceof HoleNormalFragment) {
            if (((HoleNormalFragment) getParentFragment()).getCurrentTabType() == 3) {
                showRankDialog();
            }
        }
    }

    @Override
    public void onResponseLoaded(HoleXiuStarRequestResponse requestResponse) {
        HoleXiuStarLoadRequestResponse response = new HoleXiuStarLoadRequestResponse();
        if (requestResponse != null) {
            response.setDataList(requestResponse.getVideoRankList());
            response.setRankInfo(requestResponse.getRankInfo());
            response.setShareInfo(requestResponse.getVideo() != null ? requestResponse.getVideo().shareInfo : null);
        }
        pendingResponse = requestResponse;
        if (adapter == null) {
            return;
        }
        renderRankData(response);
    }

    public void setRankPeriod(@NonNull RankPeriod period) {
        rankPeriod = period;
    }


    /**
     * Opens the period picker. If the current period is a new rank, only new-rank periods are
     * offered; otherwise the full list is. Each offered period's isSelect is set by comparing its
     * rank_id with the current one, and selectRankId stays -1 when there is no current period.
     * These flags are written onto the same RankPeriod objects held in rankPeriods.
     */
    public void showRankDialog() {
        if (ObjectUtils.isEmpty(rankPeriods)) {
            return;
        }
        if (isDialogShowing) {
            return;
        }
        ArrayList<RankPeriod> periods = new ArrayList<>();
        if (rankPeriod != null && rankPeriod.isNewRank()) {
            for (int index = 0; index < rankPeriods.size(); ++index) {
                RankPeriod period = rankPeriods.get(index);
                if (period == null) {
                    continue;
                }
                if (!period.isNewRank()) {
                    continue;
                }
                periods.add(period);
            }
        } else {
            periods = rankPeriods;
        }

        if (ObjectUtils.isEmpty(periods)) {
            return;
        }
        int selectRankId = -1;
        if (rankPeriod != null) {
            selectRankId = rankPeriod.rank_id;
        }
        for (int index = 0; index < periods.size(); ++index) {
            RankPeriod period = periods.get(index);
            if (period == null) {
                continue;
            }
            period.isSelect = (period.rank_id == selectRankId);
        }
        HoleXiuStarRankPeriodDialog dialog = HoleXiuStarRankPeriodDialog.newInstance(periods);
        dialog.setOnDismissListener(new AbstractDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss() {
                isDialogShowing = false;
            }
        });
        // The lambda parameter shadows the rankPeriod field; the picked period is passed on
        // unchanged.
        dialog.setSelectPeriodListener(rankPeriod -> onRankPeriodSelected(dialog, rankPeriod));
        dialog.showDialog(getActivity(), dialog);
        // The flag is set after showDialog and cleared again by the dismiss listener.
        isDialogShowing = true;
    }


    /**
     * Closes the dialog first. A null selection only closes it; otherwise the period and its
     * rank_id become current and that rank is loaded.
     */
    private void onRankPeriodSelected(HoleXiuStarRankPeriodDialog periodListDialog, RankPeriod period) {
        periodListDialog.dismissAllowingStateLoss();
        if (period != null) {
            this.rankPeriod = period;
            this.rankId = this.rankPeriod.rank_id;
            loadRankData();
        }
    }

    //绘制
    private void renderRankData(HoleXiuStarLoadRequestResponse response) {
        // Builds the items in this order: each entry, or a single 9004 placeholder when there are
        // no entries; then a 9007 header whose entity carries isFirstPeriod; then a 9009 footer
        // unless this is the first period. For example, two entries in period 3 give [entry,
        // entry, 9007, 9009], and no entries in period 1 give [9004, 9007].
        List<HoleXiuStarResponse> dataList = new ArrayList<>();
        HoleXiuStarResponse starResponse = new HoleXiuStarResponse();
        starResponse.setType(9004);
        // With no response, only the 9004 item is shown, and the period, parent and flags are left
        // as they were.
        if (response == null) {
            dataList.add(starResponse);
            adapter.setNewData(dataList);
            return;
        }
        rankPeriod = response.getRankInfo();
        if (rankPeriod != null) {
            Bundle args = new Bundle();
            args.putSerializable("com.galnera.arg_data", rankPeriod);
            // Adapter arguments change only when rank info exists, so without it they keep the
            // previous period.
            adapter.setArguments(args);
        }

        if (rankPeriod != null) {
            isFirstPeriod = ParseUtils.parseInt(rankPeriod.period_num) == 1;
            isDoing = rankPeriod.is_doing;
        }

        if (getParentFragment() instanceof HoleNormalFragment) {
            HoleNormalFragment normalFragment = (HoleNormalFragment) getParentFragment();
            // The parent always receives the period, even when it is null, but its share info is
            // replaced only by a non-null value.
            normalFragment.updateVideoPeriodText(rankPeriod);
            HxShareInfo info = response.getShareInfo();
            if (info != null) {
                normalFragment.setVideoShareInfo(info);
            }
        }
        HxShareInfo shareInfo = null;
        if (rankPeriod != null) {
            RankPeriod.UserShareInfo userShareInfo = rankPeriod.user_info;
            shareInfo = userShareInfo != null ? userShareInfo.support_share_info : null;
        }
        List<HoleXiuStarEntity> entities = response.getDataList();
        if (ObjectUtils.isEmpty(entities)) {
            dataList.add(starResponse);
        } else {
            List<HoleXiuStarResponse> responses = new ArrayList<>();
            int size = entities.size();
            for (int index = 0; index < size; ++index) {
                HoleXiuStarEntity itemEntity = entities.get(index);
                // For each entry, last is true once the period is no longer running, position is
                // 1-based, and every entry gets the same user share info and period. The type is
                // 9002 or 9001 depending on isVideoArticle, and object type 73 overrides both with
                // 9011.
                itemEntity.last = !isDoing;
                itemEntity.position = index + 1;
                itemEntity.userShareInfo = shareInfo;
                itemEntity.setHolderType(258);
                itemEntity.rankPeriod = rankPeriod;
                HoleXiuStarResponse itemResponse = new HoleXiuStarResponse();
                itemResponse.setType(itemEntity.isVideoArticle() ? 9002 : 9001);
                if (ParseUtils.parseInt(itemEntity.getObjectType()) == 73) {
                    itemResponse.setType(9011);
                }
                itemResponse.setData(itemEntity);
                responses.add(itemResponse);
            }
            dataList.addAll(responses);
        }
        HoleXiuStarResponse headerResponse = new HoleXiuStarResponse();
        headerResponse.setType(9007);
        HoleXiuStarEntity headerEntity = new HoleXiuStarEntity();
        headerEntity.first = isFirstPeriod;
        headerResponse.setData(headerEntity);
        dataList.add(headerResponse);
        if (!isFirstPeriod) {
            HoleXiuStarResponse footerResponse = new HoleXiuStarResponse();
            footerResponse.setType(9009);
            dataList.add(footerResponse);
        }
        adapter.setNewData(dataList);
    }

    /**
     * Used when a request fails or returns an empty body: a single 9010 item replaces the list,
     * and the parent's period text is cleared with null.
     */
    private void showEmptyState() {
        List<HoleXiuStarResponse> dataList = new ArrayList<>();
        HoleXiuStarResponse starResponse = new HoleXiuStarResponse();
        starResponse.setType(9010);
        dataList.add(starResponse);
        adapter.setNewData(dataList);
        if (getParentFragment() instanceof HoleNormalFragment) {
            HoleNormalFragment normalFragment = (HoleNormalFragment) getParentFragment();
            normalFragment.updateVideoPeriodText(null);
        }
    }

    @Override
    public void onRefresh() {
        notifyParentRefresh();
    }

    /**
     * Forwards only when the parent is a HoleNormalFragment whose current tab type is 3, so
     * refreshes raised while another tab is active are dropped.
     */
    public void notifyParentRefresh() {
        if (getParentFragment() instanceof HoleNormalFragment) {
            HoleNormalFragment fragment = (HoleNormalFragment) getParentFragment();
            if (fragment.getCurrentTabType() == 3) {
                fragment.requestRefresh();
            }
        }
    }
}
