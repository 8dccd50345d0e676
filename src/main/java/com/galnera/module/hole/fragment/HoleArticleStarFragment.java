/*
 * Shows one period of a ranking list and lets the user switch periods through a dialog. Rows come
 * from one of two paths: a response the parent pushes through onResponseLoaded, held until
 * onViewCreated has built the adapter, or loadHoleStarData requesting mRankId. Both paths end in
 * fillAdapter, which turns the entries into typed rows and adds footer rows. Periods handed to
 * onRankPeriodsLoaded feed the dialog, and a selection sets mRankPeriod and mRankId and then
 * reloads. When the parent is a HoleNormalFragment it receives the period text, share info and a
 * scroll-based tab title flag, while the visibility hooks report page views through HaPageViewer.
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

import com.blankj.utilcode.util.NetworkUtils;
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
import com.galnera.ui.activity.MainActivity;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.Check;
import com.galnera.utils.ParseUtils;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.galnera.component.event.Event;
import com.galnera.component.umtrack.base.BaseUMTracker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 作嗅之星榜单 */
public class HoleArticleStarFragment extends HoleTabFragment implements HoleDataCallback<HoleXiuStarRequestResponse>,
                                                                    RankPeriodCallback<ArrayList<RankPeriod>> {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.fl_root_view)
    ViewGroup mRootView;

    /**
     * Created in initRecyclerView; fillAdapter, showEmpty and findFirstPeriodPosition dereference
     * it directly, so they must only run after onViewCreated.
     */
    private HoleArticleStarAdapter mAdapter;

    private HoleArticleStartParameter mHoleArticleStartParameter;
    /**
     * Period list for the dialog, supplied by onRankPeriodsLoaded; while it is null or empty,
     * showRankPeriodDialog does nothing.
     */
    private ArrayList<RankPeriod> mPeriods;
    /**
     * Period currently shown, set from the arguments, setRankPeriod, a dialog selection or each
     * successful load; fillAdapter uses it for the adapter header, the share info and the
     * first/ongoing flags.
     */
    private RankPeriod mRankPeriod;
    /**
     * True while a period dialog is open; it blocks a second dialog until the dismiss listener
     * clears it.
     */
    private boolean dialog = false;
    /**
     * Whether the shown period's period_num parses to 1; when true, fillAdapter appends no row of
     * type 9009.
     */
    private boolean mIsFirst;
    /**
     * Copied from mRankPeriod.is_doing; each ranking entry's last flag is set to its negation.
     */
    private boolean mIsDoing;

    /**
     * Response that arrived before the adapter existed; onViewCreated replays it once the list is
     * set up.
     */
    private HoleXiuStarRequestResponse mPendHoleXiuStarRequestResponse;

    /**
     * Id sent with the ranking request; loadHoleStarData does nothing while it is zero or
     * negative.
     */
    private int mRankId;

    /**
     * The parameter is stored as a Serializable fragment argument under the key readArguments
     * looks up, so it is still there when the fragment is recreated.
     */
    public static HoleArticleStarFragment newInstance(@NonNull HoleArticleStartParameter parameter) {
        HoleArticleStarFragment fragment = new HoleArticleStarFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data", parameter);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_holder_article_star;
    }

    /**
     * Leaves the fields untouched when the arguments are missing or hold another type; mRankId
     * only changes when the parameter carries a period.
     */
    private void readArguments() {
        if (getArguments() == null) {
            return;
        }
        Serializable serializable = getArguments().getSerializable("com.galnera.arg_data");
        if (!(serializable instanceof HoleArticleStartParameter)) {
            return;
        }
        mHoleArticleStartParameter = (HoleArticleStartParameter) serializable;
        mRankPeriod = mHoleArticleStartParameter.rankPeriod;
        if (mRankPeriod != null) {
            mRankId = mRankPeriod.rank_id;
        }
    }

    /**
     * Replaces the whole list with a single row of type 9010 and clears the parent's period text
     * by passing null.
     */
    private void showEmpty() {
        List<HoleXiuStarResponse> responseList = new ArrayList<>();
        HoleXiuStarResponse response = new HoleXiuStarResponse();
        response.setType(9010);
        responseList.add(response);
        mAdapter.setNewInstance(responseList);
        if (getParentFragment() instanceof HoleNormalFragment) {
            ((HoleNormalFragment) getParentFragment()).updatePeriodText(null);
        }
    }

    /**
     * Returns early if binding left the recycler view null, and in that case no adapter is
     * created.
     */
    private void initRecyclerView() {
        if (Check.isNull(mRecyclerView)) {
            return;
        }
        mRecyclerView.setAdapter(mAdapter = new HoleArticleStarAdapter());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        RecyclerViewDivider3.Builder builder = new RecyclerViewDivider3.Builder(getContext());
        builder.setColor(R.color.tranparnt)
            .setSize(12.0F);
        builder.setStyle(RecyclerViewDivider3.STYLE_END);
        mRecyclerView.addItemDecoration(builder.build());
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Tells the parent whether the first fully visible row lies past the first row of
                // item type 259. For example, with that row at index 3 and row 5 first fully
                // visible, it passes true. With no such row the index is 0, so any position above
                // 0 also passes true.
                int firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (getParentFragment() instanceof HoleNormalFragment) {
                    int periodPosition = findFirstPeriodPosition();
                    ((HoleNormalFragment) getParentFragment()).updateDayTabTitle(firstPosition > periodPosition);
                }
            }
        });
        mRecyclerView.setPadding(0, 0, 0, 0);
    }

    /**
     * Returns the index of the first row whose item type is 259, or 0 when the list is empty or
     * has no such row.
     */
    private int findFirstPeriodPosition() {
        List<HoleXiuStarResponse> datas = mAdapter.getData();
        if (ObjectUtils.isEmpty(datas)) {
            return 0;
        }
        int size = datas.size();
        for (int index = 0; index < size; ++index) {
            HoleXiuStarResponse response = datas.get(index);
            if (response.getItemType() == 259) {
                return index;
            }
        }
        return 0;
    }

    public void showRankPeriodDialog() {
        if (ObjectUtils.isEmpty(mPeriods)) {
            return;
        }
        if (dialog) {
            return;
        }
        ArrayList<RankPeriod> items = mPeriods;
        final int currentRankId = mRankPeriod != null ? mRankPeriod.rank_id : -1;
        int size = items.size();
        // Marks each period whose rank_id equals the shown period's id as selected and clears the
        // others; with no shown period, -1 is compared.
        for (int index = 0; index < size; ++index) {
            RankPeriod rankPeriod = items.get(index);
            if (rankPeriod != null) {
                rankPeriod.isSelect = rankPeriod.rank_id == currentRankId;
            }
        }
        HoleXiuStarRankPeriodDialog mPeriodListDialog = HoleXiuStarRankPeriodDialog.newInstance(items);
        mPeriodListDialog.setOnDismissListener(new AbstractDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss() {
                dialog = false;
            }
        });
        mPeriodListDialog.setSelectPeriodListener(period -> onPeriodSelected(mPeriodListDialog, period));
        mPeriodListDialog.showDialog(getActivity(), mPeriodListDialog);
        // Set after showing, so the guard above keeps repeated taps from stacking dialogs.
        dialog = true;
        BaseUMTracker.track("dongdong", "作嗅之星榜单，点击往期榜单回顾的次数");
    }

    /**
     * Dismisses first so the dialog closes even on a null selection. A non-null period becomes
     * current and is reloaded through the network check in loadRankPeriod.
     */
    private void onPeriodSelected(HoleXiuStarRankPeriodDialog dialog, RankPeriod period) {
        dialog.dismissAllowingStateLoss();
        if (period == null) {
            return;
        }
        mRankPeriod = period;
        mRankId = period.rank_id;
        this.loadRankPeriod();
    }

    /**
     * Ignored until the view, the adapter and at least one row exist.
     */
    public void smoothScrollRecyclerBy(int dy) {
        if (mRecyclerView == null) {
            return;
        }
        if (mAdapter == null) {
            return;
        }
        if (ObjectUtils.isEmpty(mAdapter.getData())) {
            return;
        }
        mRecyclerView.smoothScrollBy(0, dy);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(mAdapter);
        ThemeUtils.refreshAdapter(mAdapter);
    }

    public void loadHoleStarData() {
        if (mRankId <= 0) {
            return;
        }
        // bindUntilEvent(DESTROY_VIEW) ties the subscription to the view's lifetime, so neither
        // callback runs after onDestroyView.
        HodorDataRepo.newInstance()
            .reqHoleXiuStarData(mRankId, false)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(new ResponseSubscriber<Response<HttpResponse<HoleXiuStarLoadRequestResponse>>>(true) {
                @Override
                public void onError(Throwable e) {
                    // A failed request shows the single-row list and clears the dialog flag.
                    super.onError(e);
                    showEmpty();
                    dialog = false;
                }

                @Override
                public void onNext(Response<HttpResponse<HoleXiuStarLoadRequestResponse>> response) {
                    // If any layer is missing (response, body or data), the single-row list is
                    // shown instead.
                    if (response == null || response.body() == null || response.body().data == null) {
                        showEmpty();
                        return;
                    }
                    HoleXiuStarLoadRequestResponse holeXiuStarRequestResponse = response.body().data;
                    dialog = false;
                    // The server's rank info replaces mRankPeriod before fillAdapter reads it, so
                    // the header and flags follow the loaded period while mRankId keeps its value.
                    mRankPeriod = holeXiuStarRequestResponse.getRankInfo();
                    fillAdapter(holeXiuStarRequestResponse);
                }
            });
    }

    public void refreshParentRankPeriod() {
        if (getParentFragment() instanceof HoleNormalFragment) {
            HoleNormalFragment fragment = (HoleNormalFragment) getParentFragment();
            // Only refreshes the parent when its current tab type is 2, matching getType.
            if (fragment.getCurrentTabType() == 2) {
                fragment.requestRefresh();
            }
        }
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event == null) {
            return;
        }
        // 切换栏目后
        if ("com.galnera.actions_hole_mode_change".equals(event.getAction())) {
            boolean isHoleMode = event.getBundle().getBoolean("com.galnera.arg_boolean");
            if (isHoleMode) {
                return;
            }
            // Leaving hole mode ends the page-view record only inside the main activity, while the
            // page is not hidden and is user-visible; exposure is then set to false, whereas
            // onStop and setUserVisibleHint set it to true.
            if (this.isAttachedToMain() && !isPageHidden() && getUserVisibleHint()) {
                HaPageViewer.onPageEnd(HoleArticleStarFragment.this, this::onPageViewEnd);
                setNeedExposure(false);
            }
            return;
        }
        // A rank-period request event asks the parent to refresh, but only while its current tab
        // is this fragment's type.
        if ("com.galnera.actions_hole_req_rank_period".equals(event.getAction())) {
            refreshParentRankPeriod();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.isAttachedToMain() && !isPageHidden() && getUserVisibleHint()) {
            HaPageViewer.onPageEnd(HoleArticleStarFragment.this, this::onPageViewEnd);
            setNeedExposure(true);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The order matters: readArguments supplies mRankId and mRankPeriod, and the adapter must
        // exist before a pending response can be filled in.
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        initRecyclerView();
        if (mPendHoleXiuStarRequestResponse != null) {
            onResponseLoaded(mPendHoleXiuStarRequestResponse);
        }
    }

    public void loadRankPeriod() {
        // When offline, the single-row list is shown and no request is made.
        if (!NetworkUtils.isConnected()) {
            showEmpty();
            return;
        }
        loadHoleStarData();
    }

    @Override
    public void onRankPeriodsLoaded(ArrayList<RankPeriod> response) {
        mPeriods = response;
        if (getParentFragment() instanceof HoleNormalFragment &&
            ((HoleNormalFragment) getParentFragment()).getCurrentTabType() == 2) {
            showRankPeriodDialog();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Page tracking starts when the fragment becomes visible and ends when it is hidden, only
        // inside the main activity and while the page is not hidden; the end call also needs a
        // bound list.
        if (this.isAttachedToMain()) {
            if (isVisibleToUser && !isPageHidden()) {
                HaPageViewer.onPageStart(HoleArticleStarFragment.this);
            }
            if (!isVisibleToUser && !isPageHidden() && mRecyclerView != null) {
                HaPageViewer.onPageEnd(HoleArticleStarFragment.this, this::onPageViewEnd);
                setNeedExposure(true);
            }
        }
    }

    @Override
    public void onResponseLoaded(HoleXiuStarRequestResponse response) {
        // Converts the pushed response into the shape loadHoleStarData receives so that both paths
        // share fillAdapter; a null response yields a fresh wrapper with nothing set.
        HoleXiuStarLoadRequestResponse holeXiuStarRequestResponse = new HoleXiuStarLoadRequestResponse();
        if (response != null) {
            holeXiuStarRequestResponse.setDataList(response.getTextRankList());
            holeXiuStarRequestResponse.setRankInfo(response.getRankInfo());
            holeXiuStarRequestResponse.setShareInfo(response.getText() != null ? response.getText().shareInfo : null);
        }
        // Before onViewCreated the adapter is null, so the raw response is kept here and converted
        // again when it is replayed.
        if (mAdapter == null) {
            mPendHoleXiuStarRequestResponse = response;
            return;
        }
        fillAdapter(holeXiuStarRequestResponse);
    }

    /**
     * Builds the rows in order: the ranking entries (or one row of type 9004 when there are none),
     * a footer of type 9007 carrying mIsFirst, then a row of type 9009 unless this is the first
     * period. For example, three entries in period 2 give five rows: three entries, the footer and
     * the bottom row.
     */
    private void fillAdapter(HoleXiuStarLoadRequestResponse response) {
        List<HoleXiuStarResponse> responseList = new ArrayList<>();
        if (mRankPeriod == null && response != null) {
            mRankPeriod = response.getRankInfo();
        }
        HoleXiuStarResponse tmpResponse = new HoleXiuStarResponse();
        // 空数据
        tmpResponse.setType(9004);
        // A null response shows only the 9004 row and skips the footer and all updates to the
        // parent.
        if (response == null) {
            responseList.add(tmpResponse);
            mAdapter.setNewInstance(responseList);
            return;
        }
        /* 添加 RankPeriod 头 */
        if (mRankPeriod != null) {
            // Hands the period to the adapter in a Bundle under the same key the fragment
            // arguments use.
            Bundle bundle = new Bundle();
            bundle.putSerializable("com.galnera.arg_data", mRankPeriod);
            mAdapter.setArguments(bundle);
        }
        if (mRankPeriod != null) {
            // When no period is known, both flags keep the values from the previous fill; a
            // period_num of "1" sets mIsFirst, so no 9009 row is added.
            mIsFirst = ParseUtils.parseInt(mRankPeriod.period_num) == 1;
            mIsDoing = mRankPeriod.is_doing;
        }
        if (getParentFragment() instanceof HoleNormalFragment) {
            ((HoleNormalFragment) getParentFragment()).updatePeriodText(mRankPeriod);
            if (response.getShareInfo() != null) {
                ((HoleNormalFragment) getParentFragment()).setXiuStarShareInfo(response.getShareInfo());
            }
        }
        // 添加 RankPeriod, 分享条件
        HxShareInfo shareInfo = null;
        // Share info comes only from the period's user_info; if any link in that chain is null,
        // every entry gets null.
        if (mRankPeriod != null && mRankPeriod.user_info != null
            && mRankPeriod.user_info.support_share_info != null) {
            shareInfo = mRankPeriod.user_info.support_share_info;
        }
        List<HoleXiuStarEntity> dataList = response.getDataList();
        if (ObjectUtils.isEmpty(dataList)) {
            // 空数据
            responseList.add(tmpResponse);
        } else {
            List<HoleXiuStarResponse> tmpList = new ArrayList<>();
            // Each entry gets its 1-based rank (the first entry is position 1), the period, the
            // share info and holder type 258; video articles become rows of type 9002, all others
            // 9001.
            for (int index = 0, size = dataList.size(); index < size; ++index) {
                HoleXiuStarEntity entity = dataList.get(index);
                entity.last = !mIsDoing;
                entity.position = index + 1;
                entity.userShareInfo = shareInfo;
                entity.setHolderType(258);
                entity.rankPeriod = mRankPeriod;
                HoleXiuStarResponse star = new HoleXiuStarResponse();
                int type = entity.isVideoArticle() ? 9002 : 9001;
                star.setType(type);
                star.setData(entity);
                tmpList.add(star);
            }
            responseList.addAll(tmpList);
        }
        HoleXiuStarResponse footerResponse = new HoleXiuStarResponse();
        footerResponse.setType(9007);
        HoleXiuStarEntity entity = new HoleXiuStarEntity();
        entity.first = mIsFirst;
        footerResponse.setData(entity);
        responseList.add(footerResponse);
        /* 添加尾部 */
        if (!mIsFirst) {
            HoleXiuStarResponse bottomResponse = new HoleXiuStarResponse();
            bottomResponse.setType(9009);
            responseList.add(bottomResponse);
        }
        mAdapter.setNewInstance(responseList);
    }

    /**
     * Acts only when row 0 is the first visible row, placing it at the given offset from the top;
     * otherwise the scroll position is left alone.
     */
    public void scrollRecyclerToTop(int position) {
        if (mRecyclerView == null) {
            return;
        }
        if (mAdapter == null) {
            return;
        }
        if (ObjectUtils.isEmpty(mAdapter.getData())) {
            return;
        }
        RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        // 只处理第一个条目的 scroll
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItemPosition != 0) {
            return;
        }
        layoutManager.scrollToPositionWithOffset(0, position);
    }

    public boolean isInMainTab() {
        return getActivity() instanceof MainActivity;
    }

    /**
     * A page name is reported only inside the main activity; elsewhere it is null.
     */
    @Override
    public String getCurrentPageName() {
        if (isInMainTab()) {
            return "dongdong";
        }
        return null;
    }

    /**
     * Only the period is replaced and mRankId stays as it is; if called before onViewCreated,
     * readArguments overwrites the value whenever the arguments hold a parameter.
     */
    public void setRankPeriod(@NonNull RankPeriod period) {
        mRankPeriod = period;
    }

    /**
     * onRankPeriodsLoaded and refreshParentRankPeriod compare the parent's current tab type
     * against this value.
     */
    @Override
    public int getType() {
        return 2;
    }

    public boolean isAttachedToMain() {
        return getActivity() instanceof MainActivity;
    }

    /**
     * Id of the period last chosen or read from the arguments; loads that only update mRankPeriod
     * leave it unchanged.
     */
    public int getRankId() {
        return mRankId;
    }
}
