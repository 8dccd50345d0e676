/*
 * Lays out one star ranking page from an ArticleStartParameter passed in the arguments and from
 * data pushed in through the two callback interfaces. onViewCreated reads the arguments before
 * initView because the twin flag decides the background, the adapter mode and the divider
 * orientation. onStarDataLoaded hands each ArticleStarNew to buildEntries, which replaces the
 * adapter rows; it uses the adapter, so it relies on initView having run first.
 * onRankPeriodsLoaded stores the periods and opens a picker straight away, and picking a period
 * launches a new star page. rankPeriod is shared state: it is set from the arguments, by
 * setRankPeriod and by every loaded ArticleStarNew, and the picker uses it to filter and mark the
 * selected period.
 */
package com.galnera.module.hole.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.module.hole.ArticleStarListV2Activity;
import com.galnera.module.hole.ArticleStartNavigator;
import com.galnera.module.hole.ArticleStartParameter;
import com.galnera.module.hole.RankPeriodCallback;
import com.galnera.module.hole.StarCallback;
import com.galnera.module.hole.adapter.ArticleStarAdapter;
import com.galnera.module.hole.bean.ArticleStarNew;
import com.galnera.module.hole.bean.RankPeriod;
import com.galnera.module.hole.bean.RemindInfo;
import com.galnera.module.hole.bean.XiuStarEntity;
import com.galnera.module.hole.dialog.XiuStarRankPeriodDialog;
import com.galnera.module.share.HxShareInfo;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that turns one ArticleStarNew into a flat list of typed XiuStarEntity rows for
 * ArticleStarAdapter, and opens a rank-period picker for the periods it is handed.
 */
@Deprecated
public class VideoStartFragment extends BaseFragment
        implements StarCallback<ArticleStarNew>, RankPeriodCallback<ArrayList<RankPeriod>> {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.cl_root_view)
    ConstraintLayout mRootView;
    /**
     * Current period. Each buildEntries call with non-null data overwrites it with asn.rankInfo,
     * even when that is null.
     */
    private RankPeriod rankPeriod;
    /**
     * Copied from ArticleStartParameter.isTwin in readArguments; it stays false when the arguments
     * are missing.
     */
    private boolean twin;
    private ArticleStarAdapter<XiuStarEntity> adapter;
    /**
     * Only updated when the loaded data carries a rankInfo, so otherwise the value from the
     * previous load stays.
     */
    private boolean newRankPage;
    private boolean doing;
    /**
     * The list from the last onRankPeriodsLoaded call; showRankPicker does nothing while it is
     * null or empty.
     */
    private ArrayList<RankPeriod> rankPeriods;

    /**
     * Arguments go under "com.galnera.arg_data"; readArguments reads the same key back, so both must
     * change together.
     */
    public static VideoStartFragment newInstance(ArticleStartParameter parameter) {
        VideoStartFragment fragment = new VideoStartFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data", parameter);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_start;
    }

    /**
     * Row order: current ranks, an optional remind row, then (only on pages that are neither twin
     * nor first-period) a 259 header with last-period ranks, then a 260 footer and a 262 row.
     * Example: twin false, newRankPage false, 3 current ranks, no remind, no last ranks gives
     * 264,264,264,259,257,260,262. A 257 row stands in wherever a list is empty.
     */
    private void buildEntries(ArticleStarNew asn) {
        List<XiuStarEntity> entities = new ArrayList<>();
        if (asn == null) {
            XiuStarEntity e = new XiuStarEntity();
            e.type = 257;
            entities.add(e);
            adapter.setEntities(entities);
            return;
        }
        rankPeriod = asn.rankInfo;
        if (rankPeriod != null) {
            Bundle args = new Bundle();
            // Same key as newInstance and readArguments use for their argument.
            args.putSerializable("com.galnera.arg_data", rankPeriod);
            adapter.setRankArgs(args);
        }
        if (rankPeriod != null) {
            // ParseUtils turns period_num into an int; only a value of 1 marks the page as a
            // first-period page.
            newRankPage = (ParseUtils.parseInt(rankPeriod.period_num) == 1);
            doing = rankPeriod.is_doing;
        }
        RankPeriod.UserShareInfo userShareInfo1 = rankPeriod != null ? rankPeriod.user_info : null;
        HxShareInfo hxShareInfo = userShareInfo1 != null ? userShareInfo1.support_share_info : null;

        {
            List<XiuStarEntity> starEntities = asn.getVideoRankList();
            if (ObjectUtils.isEmpty(starEntities)) {
                XiuStarEntity e = new XiuStarEntity();
                e.type = 257;
                entities.add(e);
            } else {
                int size = starEntities.size();
                for (int m = 0; m < size; m++) {
                    XiuStarEntity dataSource = starEntities.get(m);
                    // While the period is still running, current rows get last false; once it has
                    // ended they get last true.
                    dataSource.last = !doing;
                    // Positions are 1-based: the first ranked item gets 1.
                    dataSource.position = m + 1;
                    dataSource.userShareInfo = hxShareInfo;
                    dataSource.type = 264;
                }
                entities.addAll(starEntities);
            }
        }

        {
            // The remind row needs video, remindInfo and a non-empty objects list; if any of them
            // is missing, no row is added.
            RemindInfo remindInfo = asn.video == null ? null : asn.video.remindInfo;

            if (remindInfo != null) {
                List<String> objects = remindInfo.objects;
                if (ObjectUtils.isNotEmpty(objects)) {
                    XiuStarEntity e = new XiuStarEntity();
                    e.articleList = objects;
                    e.userShareInfo = hxShareInfo;
                    e.type = 263;
                    entities.add(e);
                }
            }
        }

        {
            // Twin pages and first-period pages have no previous period to show, so the header and
            // the last-period rows are skipped.
            if (!twin && !newRankPage) {
                XiuStarEntity header = new XiuStarEntity();
                header.type = 259;
                header.last = true;
                entities.add(header);

                List<XiuStarEntity> lastStarEntities =
                        asn.getVideoLastRankObjects();
                if (ObjectUtils.isEmpty(lastStarEntities)) {
                    XiuStarEntity e = new XiuStarEntity();
                    e.type = 257;
                    entities.add(e);
                } else {
                    int size = lastStarEntities.size();
                    for (int n = 0; n < size; n++) {
                        XiuStarEntity dataSource = lastStarEntities.get(n);
                        // Last-period rows always get last true, whatever the doing flag says.
                        dataSource.last = true;
                        dataSource.position = n + 1;
                        dataSource.type = 264;
                    }
                    entities.addAll(lastStarEntities);
                }
            }
        }

        {
            XiuStarEntity footer = new XiuStarEntity();
            footer.type = 260;

            footer.first = newRankPage;

            entities.add(footer);
        }

        {
            // The 262 row is left out only when the page is not twin and is a first-period page;
            // every other combination adds it.
            if (!twin) {
                if (!newRankPage) {
                    XiuStarEntity past = new XiuStarEntity();
                    past.type = 262;
                    entities.add(past);
                }
            } else {
                XiuStarEntity past = new XiuStarEntity();
                past.type = 262;
                entities.add(past);
            }
        }

        // The whole row list is replaced, so nothing from an earlier load stays in the adapter.
        adapter.setEntities(entities);
    }

    private void initView() {
        if (twin) {
            mRootView.setBackgroundResource(
                    ThemeUtils.getResId(
                            getActivity(),
                            R.color.dn_gary_bg_1));
        }

        // A new adapter is created and attached on every onViewCreated, so rows built earlier for
        // an older view are not carried over.
        adapter = new ArticleStarAdapter<>(this, twin);
        mRecyclerView.setAdapter(adapter);

        // Twin pages use RecyclerView.VERTICAL and the grey background colour for a 16-unit
        // divider; other pages use RecyclerView.HORIZONTAL and a transparent colour.
        RecyclerViewDivider3 fd = new RecyclerViewDivider3.Builder(getActivity())
                .setOrientation(twin ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL)
                .setColor(ThemeUtils.getColor(getActivity(), twin ? R.color.dn_gary_bg_1 : R.color.tranparnt))
                .setSize(16.0F)
                .build();
        mRecyclerView.addItemDecoration(fd);
    }

    /**
     * The dialog is dismissed before the checks, so it closes even when no period was chosen or
     * the fragment is detached. tabIndex is 1 for a new-rank period and 0 otherwise, and
     * isNewRankPage is always true for the launched page.
     */
    private void onPeriodPicked(XiuStarRankPeriodDialog dialog, RankPeriod period) {
        dialog.dismissAllowingStateLoss();
        if (period == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        ArticleStartParameter parameter = new ArticleStartParameter();
        parameter.rankPeriod = period;
        parameter.isNewRankPage = true;
        parameter.tabIndex = period.isNewRank() ? 1 : 0;
        ArticleStartNavigator.launch(context, parameter);
    }

    /**
     * Notifies whichever host is present; with neither host type, nothing happens.
     */
    public void refreshHost() {
        if (getActivity() instanceof ArticleStarListV2Activity) {
            ArticleStarListV2Activity activity = (ArticleStarListV2Activity) getActivity();
            activity.onPageReady();
        } else if (getParentFragment() instanceof HoleNormalFragment) {
            HoleNormalFragment fragment = (HoleNormalFragment) getParentFragment();
            fragment.requestRefresh();
        }
    }

    @Override
    public int getTabType() {
        return 3;
    }

    /**
     * Empty: a refresh request does not reload anything here, because rows only change through
     * onStarDataLoaded.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onMoreClick() {
        refreshHost();
    }

    public void refreshActivity() {
        if (getActivity() instanceof ArticleStarListV2Activity) {
            ArticleStarListV2Activity activity = (ArticleStarListV2Activity) getActivity();
            activity.markStarted();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        initView();
    }

    /**
     * If the arguments are missing or hold another type, rankPeriod and twin keep their current
     * values.
     */
    public void readArguments() {
        if (getArguments() == null) {
            return;
        }

        Serializable serializable = getArguments().getSerializable("com.galnera.arg_data");
        if (!(serializable instanceof ArticleStartParameter)) {
            return;
        }

        ArticleStartParameter parameter = (ArticleStartParameter) serializable;
        rankPeriod = parameter.rankPeriod;
        twin = parameter.isTwin;
    }

    @Override
    public void setRankPeriod(@NonNull RankPeriod period) {
        this.rankPeriod = period;
    }

    public void showRankPicker() {
        if (ObjectUtils.isEmpty(rankPeriods)) {
            return;
        }

        ArrayList<RankPeriod> rankPeriods;

        // When the current period is a new-rank one on a non-twin page, only new-rank periods are
        // offered; otherwise the full stored list is used as is.
        if (rankPeriod != null && rankPeriod.isNewRank() && !twin) {
            rankPeriods = new ArrayList<>();

            for (int i = 0; i < this.rankPeriods.size(); i++) {
                RankPeriod element = this.rankPeriods.get(i);
                if (element != null && element.isNewRank()) {
                    rankPeriods.add(element);
                }
            }
        } else {
            rankPeriods = this.rankPeriods;
        }

        // The filter can remove every entry, so the list is checked again before a dialog is
        // built.
        if (ObjectUtils.isEmpty(rankPeriods)) {
            return;
        }

        // Marks exactly the entries whose rank_id equals the current one. Example: current id 12
        // and ids 10, 12 mark only 12. With no current period, -1 is compared instead.
        int selectedId = rankPeriod != null ? rankPeriod.rank_id : -1;
        for (int i = 0; i < rankPeriods.size(); i++) {
            RankPeriod element = rankPeriods.get(i);
            if (element != null) {
                element.isSelect = element.rank_id == selectedId;
            }
        }

        XiuStarRankPeriodDialog dialog = XiuStarRankPeriodDialog.newInstance(rankPeriods);
        // The lambda captures the dialog so onPeriodPicked can dismiss it.
        dialog.setSelectPeriodListener(period -> {
            onPeriodPicked(dialog, period);
        });
        dialog.showDialog(getActivity(), dialog);
    }

    @Override
    public void onStarDataLoaded(ArticleStarNew starNew) {
        buildEntries(starNew);
    }

    @Override
    public void onRankPeriodsLoaded(ArrayList<RankPeriod> data) {
        // Every delivery of periods opens the picker immediately.
        this.rankPeriods = data;
        showRankPicker();
    }
}
