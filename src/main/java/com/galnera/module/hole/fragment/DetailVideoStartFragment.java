/*
 * Shows one rank period's video ranking and reports its period and share info to a
 * HoleNormalFragment parent. onViewCreated reads the ArticleStartParameter period from the
 * arguments and creates the adapter. Each onResponseLoaded then wraps the video rank list and
 * hands it to buildDataList, which replaces the period with the response's rank info and rebuilds
 * all rows. The rank-period event asks the parent to refresh through refreshRankPeriod.
 */
package com.galnera.module.hole.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.module.hole.ArticleStartParameter;
import com.galnera.module.hole.adapter.HoleArticleStarAdapter;
import com.galnera.module.hole.bean.HoleXiuStarEntity;
import com.galnera.module.hole.bean.RankPeriod;
import com.galnera.module.hole.HoleDataCallback;
import com.galnera.module.hole.response.HoleXiuStarLoadRequestResponse;
import com.galnera.module.hole.response.HoleXiuStarRequestResponse;
import com.galnera.module.hole.response.HoleXiuStarResponse;
import com.galnera.module.hole.RankPeriodCallback;
import com.galnera.module.share.HxShareInfo;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.ParseUtils;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import com.galnera.component.event.Event;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DetailVideoStartFragment extends BaseFragment implements HoleDataCallback<HoleXiuStarRequestResponse>,
        RankPeriodCallback<ArrayList<RankPeriod>> {


    /**
     * Current period. It is set from the arguments, then replaced by the rank info of every
     * response that buildDataList handles, even when that rank info is null.
     */
    private RankPeriod rankPeriod;
    /**
     * True when period_num parses to 1. It drops the 9009 row and marks the footer entity as
     * first.
     */
    private boolean isFirstPeriod;
    /**
     * When false, every ranked entity is flagged last.
     */
    private boolean isDoing;
    private int rankId;
    private HoleArticleStarAdapter adapter;
    private ArrayList<RankPeriod> rankPeriods;
    private boolean isInitialized = false;

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.cl_root_view)
    ConstraintLayout mRootView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_start;
    }

    public static DetailVideoStartFragment newInstance(ArticleStartParameter parameter) {
        DetailVideoStartFragment fragment = new DetailVideoStartFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data", parameter);
        fragment.setArguments(bundle);
        return fragment;
    }

    public int getRankType() {
        // Rank type 3, the tab type that refreshRankPeriod checks on the parent.
        return 3;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initRecyclerView creates the adapter that buildDataList writes to, so responses need
        // this to have run first.
        loadArguments();
        initRecyclerView();
    }


    // Item types (9001, 9002, 9004, 9007, 9009, 9011) are the ones understood by HoleArticleStarAdapter.
    private void buildDataList(HoleXiuStarLoadRequestResponse holeXiuStar) {
        List<HoleXiuStarResponse> dataList = new ArrayList<>();


        HoleXiuStarResponse emptyResponse = new HoleXiuStarResponse();
        emptyResponse.setShowTopEmpty(true);
        emptyResponse.setType(9004);

        if(holeXiuStar == null) {
            dataList.add(emptyResponse);
            adapter.setNewInstance(dataList);
            return;
        }
        // Unlike the text fragment, any period from the arguments or from setRankPeriod is
        // overwritten here.
        rankPeriod = holeXiuStar.getRankInfo();
        if (rankPeriod != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("com.galnera.arg_data", rankPeriod);
            adapter.setArguments(bundle);
        }
        if (rankPeriod != null) {
            isFirstPeriod = ParseUtils.parseInt(this.rankPeriod.period_num) == 1;
            isDoing =
                    rankPeriod.is_doing;
        }
        // Period text and share info go to the parent's video-specific setters; share info is sent
        // only when present.
        if (getParentFragment() instanceof HoleNormalFragment) {
            HoleNormalFragment fragment = (HoleNormalFragment)getParentFragment();
            // 更新周期
            fragment.updateVideoPeriodText(rankPeriod);
            if(holeXiuStar.getShareInfo() != null) {
                fragment.setVideoShareInfo(holeXiuStar.getShareInfo());
            }
        }

        // Share info from the period's user info, or null; the same object is attached to every
        // row.
        HxShareInfo  detailObject = rankPeriod != null && rankPeriod.user_info != null ? rankPeriod.user_info.support_share_info : null;

        List<HoleXiuStarEntity> starEntities = holeXiuStar.getDataList();
        if (ObjectUtils.isEmpty(starEntities)) {
            dataList.add(emptyResponse);
        } else {
            List<HoleXiuStarResponse> responses = new ArrayList<>();
            for (int i = 0, count = starEntities.size(); i < count; ++i) {
                HoleXiuStarEntity holeXiuStarEntity = starEntities.get(i);
                holeXiuStarEntity.last = !isDoing;
                holeXiuStarEntity.position = i + 1;
                holeXiuStarEntity.userShareInfo = detailObject;
                holeXiuStarEntity.setHolderType(258);
                holeXiuStarEntity.rankPeriod = rankPeriod;
                HoleXiuStarResponse holeXiuStarResponse = new HoleXiuStarResponse();
                holeXiuStarResponse.setType(holeXiuStarEntity.isVideoArticle() ? 9002 : 9001);
                // Object type 73 overrides the video or text choice and gives a 9011 row. Example:
                // a video entity with object type 73 ends up as 9011, not 9002.
                if(ParseUtils.parseInt(holeXiuStarEntity.getObjectType()) == 73) {
                    holeXiuStarResponse.setType(9011);
                }
                holeXiuStarResponse.setData(holeXiuStarEntity);
                responses.add(holeXiuStarResponse);
            }

            dataList.addAll(responses);
        }

        // Trace: 2 entries in period 1 give 2 rows and a 9007 footer, 3 items. In any other period
        // a 9009 row follows, making 4.
        HoleXiuStarResponse footerResponse = new HoleXiuStarResponse();
        footerResponse.setType(9007);
        HoleXiuStarEntity holeXiuStarEntity = new HoleXiuStarEntity();
        holeXiuStarEntity.first = isFirstPeriod;
        footerResponse.setData(holeXiuStarEntity);
        dataList.add(footerResponse);

        if (!isFirstPeriod) {
            HoleXiuStarResponse bottomResponse = new HoleXiuStarResponse();
            bottomResponse.setType(9009);
            dataList.add(bottomResponse);
        }
        adapter.setNewInstance(dataList);
    }

    /**
     * A single 9010 row; passing null clears the parent's video period text.
     */
    private void showEmptyState() {
        List<HoleXiuStarResponse> dataList = new ArrayList<>();
        HoleXiuStarResponse emptyResponse = new HoleXiuStarResponse();
        emptyResponse.setType(9010);
        dataList.add(emptyResponse);
        adapter.setNewInstance(dataList);
        if(getParentFragment() instanceof HoleNormalFragment) {
            ((HoleNormalFragment)getParentFragment()).updateVideoPeriodText(null);
        }
    }

    private void initRecyclerView() {
        adapter = new HoleArticleStarAdapter();
        mRecyclerView.setAdapter(adapter);

        // The gap colour is resolved through ThemeUtils, and the gap size is 16.
        RecyclerViewDivider3.Builder builder = new RecyclerViewDivider3.Builder(getActivity())
                .setStyle(RecyclerViewDivider3.STYLE_END)
                .setColor(ThemeUtils.getColor(getActivity(),R.color.tranparnt))
                .setSize(16.0F);
        RecyclerViewDivider3 mItemDecoration3 = builder.build();
        mRecyclerView.addItemDecoration(mItemDecoration3);
    }

    @Override
    public void onDarkModeChange(boolean isSkinChanged) {
        super.onDarkModeChange(isSkinChanged);
        // Re-applies theme colours after a dark mode switch.
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);
        ThemeUtils.refreshAdapter(adapter);

    }


    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event == null) {
            return;
        }
        // Only the rank-period action triggers requestRankPeriod, which refreshes through the
        // parent.
        if ("com.galnera.actions_hole_req_rank_period".equals(event.getAction())) {
            requestRankPeriod();
        }

    }

    /**
     * Reads only the period; missing arguments, or a value of another type, leave it unchanged.
     */
    public void loadArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        Serializable data = arguments.getSerializable("com.galnera.arg_data");
        if(!(data instanceof ArticleStartParameter)) {
            return;
        }
        ArticleStartParameter parameter = (ArticleStartParameter)data;
        rankPeriod = parameter.rankPeriod;
    }

    public void requestRankPeriod() {
        refreshRankPeriod();
    }

    // Only refreshes while the parent shows the video tab (type 3).
    public void refreshRankPeriod() {
        if (getParentFragment() instanceof HoleNormalFragment) {
            HoleNormalFragment hole = (HoleNormalFragment) getParentFragment();
            if (hole.getCurrentTabType() == 3) {
                hole.requestRefresh();
            }
        }
    }

    public void loadData() {

    }



    @Override
    public void onRankPeriodsLoaded(ArrayList<RankPeriod> rankPeriods) {

    }

    public void setRankPeriod(@NonNull RankPeriod rankPeriod) {
        // Holds until the next buildDataList replaces it with the response's rank info.
        this.rankPeriod = rankPeriod;
    }

    @Override
    public void onResponseLoaded(HoleXiuStarRequestResponse response) {
        // A null response still gives an empty wrapper, so buildDataList shows the 9004 row and
        // the footer rows. Otherwise the video rank list, rank info and video share info are
        // copied in.
        HoleXiuStarLoadRequestResponse holeXiuStar = new HoleXiuStarLoadRequestResponse();
        if(response != null) {
            holeXiuStar.setDataList(response.getVideoRankList());
            holeXiuStar.setRankInfo(response.getRankInfo());
            holeXiuStar.setShareInfo(
                    response.getVideo() != null ? response.getVideo().shareInfo : null
            );
        }
        buildDataList(holeXiuStar);
    }
}
