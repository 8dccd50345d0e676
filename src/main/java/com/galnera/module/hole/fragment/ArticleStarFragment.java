/*
 * Shows one period of a ranking as a RecyclerView list whose rows are XiuStarEntity objects tagged
 * with numeric types. onViewCreated reads the arguments stored under com.galnera.arg_data to set
 * the twin flag, the period and its rankId. The list is filled either by loadData, which fetches
 * the ranking for that rankId, or by a host calling onRankDataLoaded. Both paths run
 * buildEntities, which rebuilds the shared entities list and hands it to setupRecyclerView.
 * Failures replace the list with a single type 261 row, and choosing a period in the dialog either
 * reloads here or opens a new page. Page-view tracking is started and ended from visibility, stop
 * and mode-change events while the fragment is hosted in MainActivity.
 */
package com.galnera.module.hole.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.component.umtrack.base.BaseUMTracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.component.ha.HaPageViewer;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.hole.ArticleStartNavigator;
import com.galnera.module.hole.ArticleStarListActivity;
import com.galnera.module.hole.ArticleStarListV2Activity;
import com.galnera.module.hole.ArticleStartParameter;
import com.galnera.module.hole.RankDataCallback;
import com.galnera.module.hole.RankPeriodCallback;
import com.galnera.module.hole.adapter.ArticleStarAdapter;
import com.galnera.module.hole.bean.ArticleStarNew;
import com.galnera.module.hole.bean.ArticleStartData;
import com.galnera.module.hole.bean.HodorDataRepo;
import com.galnera.module.hole.bean.RankPeriod;
import com.galnera.module.hole.bean.RemindInfo;
import com.galnera.module.hole.bean.XiuStarEntity;
import com.galnera.module.hole.dialog.XiuStarRankPeriodDialog;
import com.galnera.module.share.HxShareInfo;
import com.galnera.ui.activity.MainActivity;
import com.galnera.utils.Check;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import com.lzy.okgo.model.Response;

import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.component.event.Event;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 作嗅之星排行榜列表
 */
@Deprecated
public class ArticleStarFragment extends BaseFragment
        implements RankDataCallback<ArticleStarNew>, RankPeriodCallback<ArrayList<RankPeriod>> {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.fl_root_view)
    ViewGroup mRootView;

    /**
     * Created lazily by setupRecyclerView and replaced whenever the RecyclerView holds a different
     * adapter, such as after the view is rebuilt.
     */
    private ArticleStarAdapter<XiuStarEntity> adapter;
    /**
     * Reused across loads: buildEntities and showErrorEntity clear and refill it, so the adapter
     * always receives the same list instance.
     */
    private List<XiuStarEntity> entities;
    /**
     * Stays 0 when the arguments carry no period, and loadData sends whatever value is here;
     * onRankPeriodSelected overwrites it before reloading in place.
     */
    private int rankId;
    /**
     * Set in buildEntities to whether period_num parsed as an int equals 1; it keeps its previous
     * value when no period is known.
     */
    private boolean isFirstPeriod;
    private boolean isDoing;
    /**
     * Read from the arguments; it decides the background colour, the divider style, whether
     * previous-period rows are built and which tracking event the period dialog sends.
     */
    private boolean isTwin;
    private RankPeriod rankPeriod;
    private ArticleStartParameter parameter;
    /**
     * Filled only by onRankPeriodsLoaded; showPeriodDialog does nothing while it is null or empty.
     */
    private ArrayList<RankPeriod> rankPeriods;

    private TextView periodTitleView;
    private TextView periodDateView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_article_star;
    }

    /**
     * Uses a freshly constructed parameter, so the twin flag and the period are whatever
     * ArticleStartParameter defaults to.
     */
    public static ArticleStarFragment newDefaultInstance() {
        return ArticleStarFragment.newInstance(new ArticleStartParameter());
    }

    public static ArticleStarFragment newTwinInstance(boolean isTwin, RankPeriod rankPeriod) {
        ArticleStartParameter parameter = new ArticleStartParameter();
        parameter.isTwin = isTwin;
        parameter.rankPeriod = rankPeriod;
        return ArticleStarFragment.newInstance(parameter);
    }

    /**
     * The parameter is stored as a Serializable under the same key that loadArguments reads back,
     * and fragment arguments are kept by the system when the fragment is re-created.
     */
    public static ArticleStarFragment newInstance(@NonNull ArticleStartParameter parameter) {
        ArticleStarFragment fragment = new ArticleStarFragment();
        Bundle b = new Bundle();
        b.putSerializable("com.galnera.arg_data", parameter);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Reapplies theme colours to the list and its rows each time visibility flips.
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);
        ThemeUtils.refreshAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read here, after the view exists, so isTwin, rankPeriod and rankId are
        // still unset before onViewCreated runs.
        loadArguments();
        if (isTwin) {
            mRootView.setBackgroundResource(ThemeUtils.getResId(getActivity(), R.color.dn_gary_bg_1));
        }
    }

    @Override
    public boolean isInMainPage() {
        return getActivity() instanceof MainActivity;
    }

    @Override
    public boolean isInMainTab() {
        return getActivity() instanceof MainActivity;
    }

    @Override
    public void setRankPeriod(@NonNull RankPeriod rankPeriod) {
        // Only stores the period and triggers no reload, so it takes effect on the next
        // buildEntities, setupRecyclerView or showPeriodDialog call.
        this.rankPeriod = rankPeriod;
    }

    public void loadArguments() {
        // Missing arguments, or a value of another type, leave all fields at their current values.
        if (getArguments() == null) {
            return;
        }
        Serializable serializable = getArguments().getSerializable("com.galnera.arg_data");
        if (!(serializable instanceof ArticleStartParameter)) {
            return;
        }
        parameter = (ArticleStartParameter) serializable;
        isTwin = parameter.isTwin;
        rankPeriod = parameter.rankPeriod;
        if (rankPeriod != null) {
            // rankId changes only when a period is present; otherwise it keeps its prior value,
            // which is 0 on a new fragment.
            this.rankId = rankPeriod.rank_id;
        }
    }

    @Override
    public void loadData() {
        // bindUntilEvent(DESTROY_VIEW) drops the subscription when the view is destroyed, so
        // callbacks do not touch views that no longer exist.
        HodorDataRepo.newInstance()
                .fetchXiuStarList(rankId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ArticleStarNew>>>(true) {

                    @Override
                    public void onError(Throwable it) {
                        super.onError(it);
                        showErrorEntity();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<ArticleStarNew>> response) {
                        // A missing response, body or data is handled like a failure and shows the
                        // single type 261 row.
                        if (response == null || response.body() == null || response.body().data == null) {
                            showErrorEntity();
                        } else {
                            ArticleStarNew data = response.body().data;
                            // The server's rankInfo replaces any period from the arguments before
                            // buildEntities runs, so the fallback inside buildEntities is not used
                            // on this path.
                            rankPeriod = data.rankInfo;
                            buildEntities(data);
                            updatePeriodHeader(rankPeriod);
                            // Only inside ArticleStarListActivity is the host told the new period
                            // and the list moved back to the top; jumping to position 1 first
                            // keeps the following smooth scroll to 0 short.
                            if (getActivity() instanceof ArticleStarListActivity) {
                                ((ArticleStarListActivity) getActivity()).setRankPeriod(rankPeriod);
                                if (mRecyclerView != null) {
                                    mRecyclerView.scrollToPosition(1);
                                    mRecyclerView.smoothScrollToPosition(0);
                                }
                            }
                        }
                    }
                });
    }

    public void updatePeriodHeader(RankPeriod info) {
        // Returns early when Check.isNull flags the period or either header TextView.
        if (Check.isNull(info, periodTitleView, periodDateView)) {
            return;
        }
        this.periodTitleView.setText(getString(R.string.xiu_star_period_title, info.period_num));
        this.periodDateView.setText(info.rank_date);
    }

    /**
     * 构建所有的实体类
     */
    private void buildEntities(ArticleStarNew xiuStar) {
        // Falls back to the response's period only when none is set yet; this matters for data
        // pushed through onRankDataLoaded.
        if (rankPeriod == null && xiuStar != null) {
            rankPeriod = xiuStar.rankInfo;
        }
        if (entities == null) {
            entities = new ArrayList<>();
        }
        entities.clear();
        // Null data yields a list holding only one type 257 row and skips every section below.
        if (xiuStar == null) {
            XiuStarEntity entity = new XiuStarEntity();
            entity.type = 257;
            entities.add(entity);
            setupRecyclerView();
            return;
        }
        HxShareInfo userShareInfo = null;
        // Without a period, isFirstPeriod and isDoing keep their earlier values (false on a new
        // fragment) and the rows get no share info.
        if (rankPeriod != null) {
            isFirstPeriod = ParseUtils.parseInt(rankPeriod.period_num) == 1;
            isDoing = rankPeriod.is_doing;
            if (rankPeriod.user_info != null) {
                userShareInfo = rankPeriod.user_info.support_share_info;
            }
        }
        // Current-period rows are changed in place: last is the inverse of is_doing, position is
        // 1-based, and each row gets type 258 and the period's share info. Example: two rows with
        // is_doing false become positions 1 and 2, both with last true.
        List<XiuStarEntity> result = xiuStar.getTextRankList();
        if (ObjectUtils.isEmpty(result)) {
            XiuStarEntity entity = new XiuStarEntity();
            entity.type = 257;
            entities.add(entity);
        } else {
            int size = result.size();
            for (int i = 0; i < size; i++) {
                XiuStarEntity entity = result.get(i);
                entity.last = !isDoing;
                entity.position = i + 1;
                entity.userShareInfo = userShareInfo;
                entity.type = 258;
            }
            entities.addAll(result);
        }
        // A type 263 remind row is appended only when the text block has a non-empty objects list.
        ArticleStartData text = xiuStar.text;
        RemindInfo remindInfo = text != null ? text.remindInfo : null;
        if (remindInfo != null) {
            List<String> remindList = remindInfo.objects;
            if (ObjectUtils.isNotEmpty(remindList)) {
                XiuStarEntity entity = new XiuStarEntity();
                entity.articleList = remindList;
                entity.userShareInfo = userShareInfo;
                entity.type = 263;
                entities.add(entity);
            }
        }
        // The previous-period section appears only for non-twin lists that are not period 1. It is
        // a type 259 header followed by its rows or by a 257 placeholder, and findLastRankPosition
        // looks for that header.
        if (!isTwin) {
            if (!isFirstPeriod) {
                XiuStarEntity secondTitle = new XiuStarEntity();
                secondTitle.type = 259;
                secondTitle.last = true;
                entities.add(secondTitle);
                List<XiuStarEntity> secondResult = xiuStar.getTextLastRankObjects();
                if (ObjectUtils.isEmpty(secondResult)) {
                    XiuStarEntity entity = new XiuStarEntity();
                    entity.type = 257;
                    entities.add(entity);
                } else {
                    int size = secondResult.size();
                    for (int i = 0; i < size; i++) {
                        XiuStarEntity entity = secondResult.get(i);
                        entity.last = true;
                        entity.position = i + 1;
                        entity.type = 258;
                    }
                    entities.addAll(secondResult);
                }
            }
        }
        // A type 260 row is always appended, and a type 262 row follows it in twin mode or when
        // the period is not 1. Example: non-twin, period_num "3", two current rows, no remind and
        // no previous rows gives types 258, 258, 259, 257, 260, 262. Twin, period 1 with an empty
        // list gives 257, 260, 262.
        XiuStarEntity entity = new XiuStarEntity();
        entity.type = 260;
        entity.first = isFirstPeriod;
        entities.add(entity);
        if (!isTwin) {
            if (!isFirstPeriod) {
                XiuStarEntity lastRulesTitle = new XiuStarEntity();
                lastRulesTitle.type = 262;
                entities.add(lastRulesTitle);
            }
        } else {
            XiuStarEntity lastRulesTitle = new XiuStarEntity();
            lastRulesTitle.type = 262;
            entities.add(lastRulesTitle);
        }
        setupRecyclerView();
    }

    /**
     * 设置RecyclerView
     */
    private void setupRecyclerView() {
        // With no bound RecyclerView, entities stay built but are not shown until a later call
        // reaches this method.
        if (Check.isNull(mRecyclerView)) {
            return;
        }
        // Adapter, layout manager, divider and scroll listener are set only once per list view;
        // repeated loads reuse them so decorations and listeners do not stack.
        if (adapter == null || mRecyclerView.getAdapter() != adapter) {
            adapter = new ArticleStarAdapter<>(this, isTwin);
            mRecyclerView.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            mRecyclerView.setLayoutManager(layoutManager);
            RecyclerViewDivider3.Builder builder = new RecyclerViewDivider3.Builder(getContext());
            builder.setColor(R.color.tranparnt)
                    .setSize(12.0F);
            builder.setStyle(isTwin ? RecyclerViewDivider3.STYLE_BOTH : RecyclerViewDivider3.STYLE_END);
            mRecyclerView.addItemDecoration(builder.build());
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // Tells a HoleNormalFragment parent whether the first fully visible row is
                    // past the previous-period header. With no header findLastRankPosition gives
                    // 0, so any position above 0 counts as past it; the -1 that
                    // LinearLayoutManager returns when no row is fully visible never does.
                    int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (getParentFragment() instanceof HoleNormalFragment) {
                        HoleNormalFragment fragment = ((HoleNormalFragment) getParentFragment());
                        fragment.updateDayTabTitle(firstVisibleItem > findLastRankPosition());
                    }
                    if (getActivity() instanceof ArticleStarListActivity) {
                        ArticleStarListActivity starListActivity = (ArticleStarListActivity) getActivity();
                        starListActivity.onRecyclerScrolled(recyclerView, dx, dy);
                    }
                }
            });
            mRecyclerView.setPadding(0, 0, 0, 0);
        }
        // The adapter gets the current period in a Bundle under the argument key, refreshed on
        // every call even when the adapter is reused.
        if (rankPeriod != null) {
            Bundle b = new Bundle();
            b.putSerializable("com.galnera.arg_data", rankPeriod);
            adapter.setRankArgs(b);
        }
        // An empty list is not pushed to the adapter, so the previous rows stay on screen.
        if (ObjectUtils.isEmpty(entities)) {
            return;
        }
        adapter.setEntities(entities);
        if (getActivity() instanceof ArticleStarListActivity) {
            ((ArticleStarListActivity) getActivity()).markListAtTop();
        }
    }

    /**
     * 上一期排行标题所在的位置
     */
    private int findLastRankPosition() {
        // Returns the index of the first type 259 row, or 0 when the list is empty or has none;
        // for example, types 258, 258, 259 give 2.
        if (ObjectUtils.isEmpty(entities)) {
            return 0;
        }
        int size = entities.size();
        for (int i = 0; i < size; i++) {
            int itemType = entities.get(i).getItemType();
            if (itemType == 259) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event == null) return;
        // Login and logout both refetch the ranking for the current rankId.
        if ("com.galnera.action.loginsuccess".equals(event.getAction())
                || "com.galnera.action.logoutsuccess".equals(event.getAction())) {
            loadData();
        } else if ("com.galnera.actions_hole_mode_change".equals(event.getAction())) {
            // When the mode flag is false while this page is shown in MainActivity, not in the
            // background and visible, the page view is ended and setExposureEnabled gets false,
            // unlike the true passed by the visibility and stop paths.
            boolean isDayMode = event.getBundle().getBoolean("com.galnera.arg_boolean");
            if (!isDayMode && isInMainPage() && !isInBackground() && getUserVisibleHint()) {
                HaPageViewer.onPageEnd(this, this::onExposure);
                setExposureEnabled(false);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible starts a page view and becoming hidden ends it; ending also needs a
        // bound RecyclerView.
        if (!isInMainPage()) {
            return;
        }
        if (isVisibleToUser && !isInBackground()) {
            HaPageViewer.onPageStart(this);
        }
        if (!isVisibleToUser && !isInBackground() && mRecyclerView != null) {
            HaPageViewer.onPageEnd(this, this::onExposure);
            setExposureEnabled(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!isInMainPage()) {
            return;
        }
        // Ends the page view when the fragment stops while it is still the visible page and not in
        // the background.
        if (!isInBackground() && getUserVisibleHint()) {
            HaPageViewer.onPageEnd(this, this::onExposure);
            setExposureEnabled(true);
        }
    }

    public void scrollByOffset(int value) {
        // Does nothing until a list has been built and the view is bound.
        if (mRecyclerView == null || ObjectUtils.isEmpty(entities)) {
            return;
        }
        mRecyclerView.smoothScrollBy(0, value);
    }

    public void scrollToTopWithOffset(int value) {
        if (mRecyclerView == null || ObjectUtils.isEmpty(entities)) {
            return;
        }
        if (!(mRecyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        // Adjusts only when the top row is already visible, so a list scrolled further down is not
        // pulled back to the top.
        if (firstItemPosition != 0) {
            return;
        }
        layoutManager.scrollToPositionWithOffset(0, value);
    }

    public void jumpToRankPage() {
        // The V2 list activity is told the page is ready; otherwise a HoleNormalFragment parent is
        // asked to refresh, and any other host ignores the call.
        if (getActivity() instanceof ArticleStarListV2Activity) {
            ((ArticleStarListV2Activity) getActivity()).onPageReady();
        } else if (getParentFragment() instanceof HoleNormalFragment) {
            ((HoleNormalFragment) getParentFragment()).requestRefresh();
        }
    }

    @Override
    public void onMoreClick() {
        jumpToRankPage();
    }

    public void showPeriodDialog() {
        if (ObjectUtils.isEmpty(rankPeriods)) {
            return;
        }
        ArrayList<RankPeriod> result = rankPeriods;
        // Marks as selected only the period whose rank_id matches the current one, using -1 as the
        // current id when no period is set.
        int selectedId = rankPeriod != null ? rankPeriod.rank_id : -1;
        for (int i = 0; i < result.size(); i++) {
            RankPeriod item = result.get(i);
            if (item != null) {
                item.isSelect = item.rank_id == selectedId;
            }
        }
        XiuStarRankPeriodDialog dialog = XiuStarRankPeriodDialog.newInstance(result);
        // The listener passes the choice to onRankPeriodSelected, which dismisses this same
        // dialog.
        dialog.setSelectPeriodListener((RankPeriod selected) -> {
            onRankPeriodSelected(dialog, selected);
        });
        dialog.showDialog(getActivity(), dialog);

        // Twin and non-twin lists report the dialog opening under different tracking event ids.
        if (isTwin) {
            BaseUMTracker.track("article_award",
                    "\u4f5c\u55c5\u4e4b\u661f\u699c\u5355\u843d\u5730\u9875\uff0c\u70b9\u51fb\u5f80\u671f\u699c\u5355\u56de\u987e\u7684\u6b21\u6570");
        } else {
            BaseUMTracker.track("dongdong",
                    "\u4f5c\u55c5\u4e4b\u661f\u699c\u5355\uff0c\u70b9\u51fb\u5f80\u671f\u699c\u5355\u56de\u987e\u7684\u6b21\u6570");
        }
    }

    private void onRankPeriodSelected(XiuStarRankPeriodDialog dialog, RankPeriod rankPeriod) {
        // The dialog is dismissed before the choice is checked, so even a null selection closes
        // it.
        dialog.dismissAllowingStateLoss();
        if (rankPeriod == null) {
            return;
        }
        // Inside ArticleStarListActivity the chosen period is loaded into this fragment through
        // rankId. Elsewhere a new rank page is launched with isNewRankPage set, and this fragment
        // is left unchanged.
        if (getActivity() instanceof ArticleStarListActivity) {
            rankId = rankPeriod.rank_id;
            loadData();
        } else {
            if (getContext() == null) return;
            ArticleStartParameter parameter = new ArticleStartParameter();
            parameter.rankPeriod = rankPeriod;
            parameter.isNewRankPage = true;
            ArticleStartNavigator.launch(getContext(), parameter);
        }
    }

    public int getRankId() {
        return this.rankId;
    }

    @Override
    public int getFragmentType() {
        return 2;
    }

    @Override
    public String getTrackPageName() {
        // No page name is reported outside MainActivity.
        return isInMainTab()
                ? "dongdong"
                : null;
    }

    @Override
    public void onRankDataLoaded(ArticleStarNew data) {
        // Data pushed by a host skips the network but goes through the same buildEntities path,
        // which keeps rankPeriod if one is already set.
        buildEntities(data);
    }

    @Override
    public void onRankPeriodsLoaded(ArrayList<RankPeriod> data) {
        // Stores the periods for later dialogs and shows the dialog at once.
        rankPeriods = data;
        showPeriodDialog();
    }

    private void showErrorEntity() {
        // Replaces whatever was shown with one type 261 row and, inside ArticleStarListActivity,
        // asks the host to restore its title bar.
        if (entities == null) {
            entities = new ArrayList<>();
        }
        entities.clear();
        XiuStarEntity entity = new XiuStarEntity();
        entity.type = 261;
        entities.add(entity);
        setupRecyclerView();
        if (getActivity() instanceof ArticleStarListActivity) {
            ((ArticleStarListActivity) getActivity()).restoreTitleBar();
        }
    }
}
