/*
 * Deprecated version of the period picker that pages rank periods in groups of 12 into a
 * horizontal RecyclerView snapping one page at a time, with round dot indicators following the
 * scroll. Arguments carry the list, showDialog adds the fragment, and initView builds the pages
 * and opens on the one holding the selected period. Unlike HoleXiuStarRankPeriodDialog, the lists
 * and the period adapter are locals, and no dark-mode events are handled.
 */
package com.galnera.module.hole.dialog;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.rubensousa.gravitysnaphelper.GravityPagerSnapHelper;
import com.galnera.R;
import com.galnera.dialog.AbstractDialogFragment;
import com.galnera.module.hole.adapter.IndicatorAdapter;
import com.galnera.module.hole.adapter.PeriodListAdapter;
import com.galnera.module.hole.bean.RankEntity;
import com.galnera.module.hole.bean.RankPeriod;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import java.util.ArrayList;

@Deprecated
public class XiuStarRankPeriodDialog extends AbstractDialogFragment {

    private static final String ARGS_LIST = "ARGS_LIST";
    private static final String ARGS_STRING = "ARGS_STRING";
    private static final String ARGS_BOOLEAN = "ARGS_BOOLEAN";
    private ArrayList<RankPeriod> mRankPeriods;

    public void setSelectPeriodListener(SelectPeriodListener selectPeriodListener) {
        mSelectPeriodListener = selectPeriodListener;
    }

    /**
     * Read only in initView, so it must be set before the view is created.
     */
    public SelectPeriodListener mSelectPeriodListener;
    private IndicatorAdapter mIndicatorAdapter;
    /**
     * Twelve periods per page; this sets both the page split and the number of indicator dots.
     */
    private static final int PAGE_NUMBER = 12;

    public static XiuStarRankPeriodDialog newInstance(ArrayList<RankPeriod> rankPeriods) {
        XiuStarRankPeriodDialog dialog = new XiuStarRankPeriodDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_LIST, rankPeriods);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Adds the passed dialog tagged with this class's simple name. It is skipped for a destroyed
     * activity and for one that is not a FragmentActivity.
     */
    public void showDialog(Activity activity, XiuStarRankPeriodDialog dialog) {
        if (Utils.isActivityDestroyed(activity)) {
            return;
        }

        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .beginTransaction()
                    .add(dialog, getClass().getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    public interface SelectPeriodListener {
        void rankPeriod(RankPeriod rankPeriod);
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            mRankPeriods = ((ArrayList<RankPeriod>) getArguments().getSerializable(ARGS_LIST));
        }
        // A missing list becomes empty, giving zero pages and no indicators.
        if (mRankPeriods == null) {
            mRankPeriods = new ArrayList<>();
        }
        RecyclerView periodRv = view.findViewById(R.id.rv_period);
        RecyclerView indicatorRv = view.findViewById(R.id.rv_indicator);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        periodRv.setLayoutManager(linearLayoutManager);
        int size = mRankPeriods.size();
        int pageCount = 0;
        int target = 0;
        // Rounds up: 25 periods give 25 / 12 = 2, plus 1 for the remainder, so 3 pages covering
        // positions 0-11, 12-23 and 24.
        if (size % PAGE_NUMBER != 0) {
            pageCount = (size / PAGE_NUMBER) + 1;
        } else {
            pageCount = size / PAGE_NUMBER;
        }
        int index = 0;
        ArrayList<RankEntity> rankEntityList = new ArrayList<>();
        while (index < pageCount) {
            int start = index * PAGE_NUMBER;
            int end = Math.min(start + PAGE_NUMBER, size);
            // Copied so each page holds its own list, not a view onto mRankPeriods.
            ArrayList<RankPeriod> rankPeriodArrayList = new ArrayList<>(mRankPeriods.subList(start, end));
            rankEntityList.add(new RankEntity(index, rankPeriodArrayList));
            // target ends as the last page with a selected period, or 0 when none is selected.
            for (int i = 0; i < rankPeriodArrayList.size(); i++) {
                if (rankPeriodArrayList.get(i) != null && rankPeriodArrayList.get(i).isSelect) {
                    target = index;
                }
            }
            index++;
        }
        PeriodListAdapter periodListAdapter = new PeriodListAdapter(rankEntityList);
        periodListAdapter.setClickListener(mSelectPeriodListener);
        periodRv.setAdapter(periodListAdapter);
        // One item per page, so the first fully visible position is the page shown; -1 during a
        // partial scroll is ignored.
        periodRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (firstVisibleItem >= 0) {
                    if (mIndicatorAdapter != null) {
                        mIndicatorAdapter.setPosition(firstVisibleItem);
                    }
                }
            }
        });
        // 这个类实现了SnapHelper来允许像ViewPager一样滑动一整页
        GravityPagerSnapHelper snapHelper = new GravityPagerSnapHelper(Gravity.START);
        snapHelper.setSnapLastItem(true);
        snapHelper.attachToRecyclerView(periodRv);
        initIndicatorRv(indicatorRv, pageCount);
        // Starts one page before the target and smooth-scrolls forward, so a single page is
        // animated; for target 0 both calls use position 0.
        int targetFlocation = Math.max((target - 1), 0);
        periodRv.scrollToPosition(targetFlocation);
        periodRv.smoothScrollToPosition(target);
    }

    /**
     * Hides the row for one or zero pages and leaves mIndicatorAdapter null, which the scroll
     * listener checks for.
     */
    private void initIndicatorRv(RecyclerView indicatorRv, int pageCount) {
        if (indicatorRv == null) {
            return;
        }
        if (pageCount <= 1) {
            indicatorRv.setVisibility(View.GONE);
            return;
        } else {
            indicatorRv.setVisibility(View.VISIBLE);
        }
        indicatorRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mIndicatorAdapter = new IndicatorAdapter(getContext(),
                pageCount,
                generateDefaultDrawable(ThemeUtils.getColor(getContext(), R.color.dn_btn_7)),
                generateDefaultDrawable(ThemeUtils.getColor(getContext(), R.color.dn_btn_7_50)));
        mIndicatorAdapter.setIndicatorMargin(Utils.dip2px(4));
        indicatorRv.setAdapter(mIndicatorAdapter);
    }

    /**
     * A 6 by 6 dp shape with a 6 dp corner radius, giving a round dot in the given colour.
     */
    private GradientDrawable generateDefaultDrawable(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setSize(Utils.dip2px(6), Utils.dip2px(6));
        gradientDrawable.setCornerRadius(Utils.dip2px(6));
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    @Override
    protected boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_xiu_star_rank_period_layout;
    }
}
