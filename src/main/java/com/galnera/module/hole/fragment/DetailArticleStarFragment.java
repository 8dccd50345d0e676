/*
 * The rank period is the shared state here. It comes first from the arguments or setRankPeriod,
 * and otherwise from the first response that carries rank info; it then drives the first-period
 * and in-progress flags stamped on every row. onViewCreated must run before any response, because
 * it reads the arguments and creates the adapter that each onResponseLoaded to buildDataList pass
 * overwrites. Scrolling reports the header state to the parent. Page-view tracking starts and ends
 * around visibility changes and onStop, and only when the fragment is hosted in MainActivity.
 */
package com.galnera.module.hole.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.ha.HaPageViewer;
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
import com.galnera.ui.activity.MainActivity;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.Check;
import com.galnera.utils.ParseUtils;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import com.galnera.component.event.Event;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment showing one rank period's article list. The rows come from buildDataList and go to
 * HoleArticleStarAdapter, and period and share info are pushed up to a HoleNormalFragment parent.
 */
public class DetailArticleStarFragment extends BaseFragment
        implements HoleDataCallback<HoleXiuStarRequestResponse>, RankPeriodCallback<ArrayList<RankPeriod>> {

    private HoleArticleStarAdapter adapter;

    /**
     * Parameter read from the arguments by loadArguments; its rankPeriod seeds the rankPeriod
     * field.
     */
    private ArticleStartParameter parameter;
    /**
     * Current period. buildDataList adopts the response's rank info only while this is null, so a
     * period from the arguments or from setRankPeriod wins over the one in a response.
     */
    private RankPeriod           rankPeriod;
    /**
     * True when the period's period_num parses to 1. Such a period gets no 9009 row and marks the
     * footer entity as first. It keeps its earlier value (false at first) when buildDataList runs
     * without a period.
     */
    private boolean              isFirstPeriod;
    /**
     * Copied from rankPeriod.is_doing; when false, every ranked entity is flagged last.
     */
    private boolean              isDoing;
    /**
     * rank_id of the argument period, left at 0 when the parameter carries no period.
     */
    private int                  rankId;
    private ArrayList<RankPeriod> rankPeriods;
    private boolean isInitialized = false;

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.fl_root_view)
    ViewGroup    mRootView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_article_star;
    }

    /**
     * The parameter is stored under "com.galnera.arg_data". loadArguments reads it back from there
     * after the view is created, so the fragment's state comes from arguments rather than
     * constructor fields.
     */
    public static DetailArticleStarFragment newInstance(@NonNull ArticleStartParameter parameter) {
        DetailArticleStarFragment fragment = new DetailArticleStarFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data", parameter);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Rank type 2 for this text ranking, against 3 in DetailVideoStartFragment.
     */
    public int getRankType() {
        return 2;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read before the list is set up. buildDataList and showEmptyState use the
        // adapter created in initRecyclerView, so they need this method to have run first.
        loadArguments();
        initRecyclerView();
    }


    // Item types (9001, 9002, 9004, 9007, 9009) are the ones understood by HoleArticleStarAdapter.
    private void buildDataList(HoleXiuStarLoadRequestResponse holeXiuStar) {
        List<HoleXiuStarResponse> dataList = new ArrayList<>();

        // A period already set is kept. Otherwise the response's rank info becomes the fragment's
        // period for this call and for later calls.
        if (rankPeriod == null && holeXiuStar != null) {
            rankPeriod = holeXiuStar.getRankInfo();
        }


        // The same 9004 row stands both for a missing response and for a response with no entries.
        HoleXiuStarResponse emptyResponse = new HoleXiuStarResponse();
        emptyResponse.setShowTopEmpty(true);
        emptyResponse.setType(9004);

        if(holeXiuStar == null) {
            dataList.add(emptyResponse);
            adapter.setNewInstance(dataList);
            return;
        }

        // The adapter receives the period under the same key that the fragment arguments use.
        if (rankPeriod != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("com.galnera.arg_data", rankPeriod);
            adapter.setArguments(bundle);
        }

        // Example: period_num "1" with is_doing false gives isFirstPeriod true and isDoing false,
        // so every row is marked last and no 9009 row is added. Without a period, both flags keep
        // the values that earlier calls left.
        if (rankPeriod != null) {
            isFirstPeriod = ParseUtils.parseInt(this.rankPeriod.period_num) == 1;
            isDoing =
                    rankPeriod.is_doing;
        }
        // The parent's period text is updated even when rankPeriod is null. Share info is passed
        // on only when present; otherwise the parent's value is left as it was.
        if (getParentFragment() instanceof HoleNormalFragment) {
            HoleNormalFragment fragment = (HoleNormalFragment) getParentFragment();
            fragment.updatePeriodText(rankPeriod);
            if(holeXiuStar.getShareInfo() != null) {
                fragment.setXiuStarShareInfo(holeXiuStar.getShareInfo());
            }
        }

        // Per-user share info taken from the period, or null when there is no period or no user
        // info; the same object is attached to every row.
        HxShareInfo  detailObject = rankPeriod != null && rankPeriod.user_info != null ? rankPeriod.user_info.support_share_info : null;

        List<HoleXiuStarEntity> starEntities = holeXiuStar.getDataList();
        if (ObjectUtils.isEmpty(starEntities)) {
            dataList.add(emptyResponse);
        } else {
            List<HoleXiuStarResponse> responses = new ArrayList<>();
            // Each entity is changed in place before it is wrapped: position becomes its 1-based
            // rank, holder type becomes 258, and the current period and share info are attached.
            for (int i = 0, count = starEntities.size(); i < count;++i) {
                HoleXiuStarEntity holeXiuStarEntity = starEntities.get(i);
                holeXiuStarEntity.last = !isDoing;
                holeXiuStarEntity.position = i + 1;
                holeXiuStarEntity.userShareInfo = detailObject;
                holeXiuStarEntity.setHolderType(258);
                holeXiuStarEntity.rankPeriod = rankPeriod;
                HoleXiuStarResponse holeXiuStarResponse = new HoleXiuStarResponse();
                // Video articles become 9002 rows and all others 9001.
                holeXiuStarResponse.setType(holeXiuStarEntity.isVideoArticle() ? 9002 : 9001);
                holeXiuStarResponse.setData(holeXiuStarEntity);
                responses.add(holeXiuStarResponse);
            }

            dataList.addAll(responses);
        }

        // A 9007 footer follows the entries, or the empty row, whenever the response is non-null.
        HoleXiuStarResponse footerResponse = new HoleXiuStarResponse();
        footerResponse.setType(9007);
        HoleXiuStarEntity holeXiuStarEntity = new HoleXiuStarEntity();
        holeXiuStarEntity.first = isFirstPeriod;
        footerResponse.setData(holeXiuStarEntity);
        dataList.add(footerResponse);

        // Trace: 3 entries in period 2 give 3 rows, the footer and a 9009 row, 5 items in all. In
        // period 1 the 9009 row is dropped, leaving 4.
        if (!isFirstPeriod) {
            HoleXiuStarResponse bottomResponse = new HoleXiuStarResponse();
            bottomResponse.setType(9009);
            dataList.add(bottomResponse);
        }
        // setNewInstance replaces the whole list, so each response rebuilds the list from scratch.
        adapter.setNewInstance(dataList);
    }

    public int getRankId() {
        return rankId;
    }

    /**
     * Replaces the list with a single 9010 row and clears the parent's period text by passing
     * null.
     */
    private void showEmptyState() {
        List<HoleXiuStarResponse> dataList = new ArrayList<>();
        HoleXiuStarResponse emptyResponse = new HoleXiuStarResponse();
        emptyResponse.setType(9010);
        dataList.add(emptyResponse);
        adapter.setNewInstance(dataList);
        if(getParentFragment() instanceof HoleNormalFragment) {
            ((HoleNormalFragment)getParentFragment()).updatePeriodText(null);
        }
    }

    private void initRecyclerView() {
        // Without a bound recycler view, the adapter stays null and no scroll listener is added.
        if (Check.isNull(mRecyclerView)) {
            return;
        }

        adapter = new HoleArticleStarAdapter();
        mRecyclerView.setAdapter(adapter);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);


        RecyclerViewDivider3.Builder builder = new RecyclerViewDivider3.Builder(getContext());
        builder.setColor(R.color.tranparnt)
                .setSize(12.0F);
        builder.setStyle(RecyclerViewDivider3.STYLE_END);
        mRecyclerView.addItemDecoration(builder.build());
        // On every scroll, tells the parent whether the first fully visible row lies beyond the
        // header position.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Returns RecyclerView.NO_POSITION (-1) when no row is fully visible, and that
                // reports false.
                int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                // With no item of type 259 the header position is 0, so a first fully visible
                // index of 2 reports true and index 0 reports false.
                if (getParentFragment() instanceof HoleNormalFragment) {
                    ((HoleNormalFragment)getParentFragment()).updateDayTabTitle(position > findHeaderPosition() ? true : false);
                }
            }
        });

        // Clears any padding that the layout gives the recycler view.
        mRecyclerView.setPadding(0, 0, 0, 0);
    }


    // Index of the first item of type 259, or 0 when there is none.
    private int findHeaderPosition() {
        // Linear scan on each call, and the scroll listener calls it on every scroll event.
        List<HoleXiuStarResponse> data = adapter.getData();
        if (ObjectUtils.isEmpty(data)) {
            return 0;
        }

        for (int i = 0, count = data.size(); i < count; ++i) {
            HoleXiuStarResponse baseResponse = data.get(i);
            if (baseResponse.getItemType() == 259) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onDarkModeChange(boolean isSkinChanged) {
        super.onDarkModeChange(isSkinChanged);
        // Re-applies theme colours to the existing views and rows after a dark mode switch.
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);
        ThemeUtils.refreshAdapter(adapter);
    }

    @Override
    public boolean isAnalyticsEnable() {
        // Analytics run only when the host activity is MainActivity.
        return getActivity() instanceof MainActivity;
    }

    @Override
    public boolean isManualPageViewModeEnable() {
        return getActivity() instanceof MainActivity;
    }

    @Override
    public String getCurrentPageName() {
        // The page name is null outside MainActivity, matching the two flags above.
        return getActivity() instanceof MainActivity ? "dongdong" : null;
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event == null) {
            return;
        }
        // Only the rank-period request action is handled; other actions stop at the base class
        // handling.
        if ("com.galnera.actions_hole_req_rank_period".equals(event.getAction())) {
            requestRankPeriod();
        }

    }

    public void loadArguments() {
        Bundle arguments = getArguments();
        // Missing arguments, or a stored value of another type, leave every field as it was.
        if (arguments == null) {
            return;
        }

        Serializable data = arguments.getSerializable("com.galnera.arg_data");
        if(!(data instanceof ArticleStartParameter)) {
            return;
        }
        parameter = (ArticleStartParameter)data;
        // The argument period becomes the current period, so buildDataList will not replace it
        // with a response's rank info.
        rankPeriod = parameter.rankPeriod;
        if (rankPeriod != null) {
            rankId = rankPeriod.rank_id;
        }

    }

    public void requestRankPeriod() {

    }

    public void loadData() {

    }

    @Override
    public void onRankPeriodsLoaded(ArrayList<RankPeriod> rankPeriods) {

    }

    public void setRankPeriod(@NonNull RankPeriod rankPeriod) {
        // Takes effect at the next buildDataList; the list is not rebuilt here.
        this.rankPeriod = rankPeriod;
    }

    public void smoothScrollByOffset(int offset) {
        // Does nothing until the view, the adapter and some data exist; then it scrolls vertically
        // by offset pixels.
        if(mRecyclerView == null) {
            return;
        }
        if(adapter == null) {
            return;
        }

        if (ObjectUtils.isEmpty(adapter.getData())) {
            return;
        }

        mRecyclerView.smoothScrollBy(0, offset);
    }

    public void scrollToTopWithOffset(int offset) {
        if(mRecyclerView == null) {
            return;
        }
        if(adapter == null) {
            return;
        }

        if (ObjectUtils.isEmpty(adapter.getData())) {
            return;
        }
        if(!(mRecyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager)mRecyclerView.getLayoutManager();
        // Acts only when item 0 is the first visible row. Example: if item 3 is first, the list
        // stays where it is.
        if(layoutManager.findFirstVisibleItemPosition() != 0) {
            return;
        }
        // Places item 0 at offset pixels from the top.
        layoutManager.scrollToPositionWithOffset(0, offset);
    }

    @Override
    public void onResponseLoaded(HoleXiuStarRequestResponse response) {
        // A null response still gives a non-null empty wrapper. buildDataList then shows the 9004
        // row followed by the footer rows rather than returning after the bare empty row.
        HoleXiuStarLoadRequestResponse holeXiuStar = new HoleXiuStarLoadRequestResponse();
        if(response != null) {
            // The text ranking list and text share info are used here; the video fragment reads
            // their video counterparts.
            holeXiuStar.setDataList(response.getTextRankList());
            holeXiuStar.setRankInfo(response.getRankInfo());
            holeXiuStar.setShareInfo(
                    response.getText() != null ? response.getText().shareInfo : null
            );
        }
        buildDataList(holeXiuStar);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible starts a page view and becoming invisible ends one; neither happens
        // while the fragment is hidden.
        if (isManualPageViewModeEnable()) {
            if (isVisibleToUser) {
                if (!isHidden()) {
                    HaPageViewer.onPageStart(this);
                }
            }

            if (!isVisibleToUser) {
                if (!isHidden() && mRecyclerView != null) {
                    // The mRecyclerView check skips ending a page view before the views are bound.
                    HaPageViewer.onPageEnd(this, this::onPageViewEnd);
                    setInitializedPageView(true);
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!isManualPageViewModeEnable()) {
            return;
        }
        if(isHidden()) {
            return;
        }
        // Stopping while visible ends the current page view, pairing with the start in
        // setUserVisibleHint.
        if (getUserVisibleHint()) {
            HaPageViewer.onPageEnd(this, this::onPageViewEnd);
            setInitializedPageView(true);
        }
    }

}
