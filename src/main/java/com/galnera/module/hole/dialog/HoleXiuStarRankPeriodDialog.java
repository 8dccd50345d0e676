/*
 * Dialog that splits the rank periods passed through its arguments into pages of 16. It shows each
 * page as one item of a horizontal RecyclerView that snaps a full page at a time, and keeps a row
 * of page indicators in step with the scroll. newInstance stores the list, showDialog adds the
 * fragment, and initView builds the pages and opens on the page holding the selected period.
 * Dark-mode events re-theme both lists and the root layout.
 */
package com.galnera.module.hole.dialog;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.rubensousa.gravitysnaphelper.GravityPagerSnapHelper;
import com.galnera.R;
import com.galnera.common.manager.DarkModeManager;
import com.galnera.component.event.Event;
import com.galnera.dialog.AbstractDialogFragment;
import com.galnera.module.hole.adapter.HolePeriodListAdapter;
import com.galnera.module.hole.adapter.IndicatorAdapter;
import com.galnera.module.hole.bean.RankEntity;
import com.galnera.module.hole.bean.RankPeriod;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import java.util.ArrayList;

public class HoleXiuStarRankPeriodDialog extends AbstractDialogFragment {

    private static final String ARGS_LIST = "ARGS_LIST";

    private ArrayList<RankPeriod> mRankPeriods;
    private RecyclerView mPeriodRv;
    private RecyclerView mIndicatorRv;
    private HolePeriodListAdapter mPeriodListAdapter;
    private IndicatorAdapter mIndicatorAdapter;
    /**
     * Periods per page; it sets the page count, the number of indicators and which page is opened
     * first.
     */
    private static final int PAGE_NUMBER = 16;
    private LinearLayout mRootLayout;

    public void setSelectPeriodListener(SelectPeriodListener selectPeriodListener) {
        mSelectPeriodListener = selectPeriodListener;
    }

    /**
     * Handed to the period adapter once in initView, so it must be set before the view is created;
     * reassigning it later does not reach the adapter.
     */
    public SelectPeriodListener mSelectPeriodListener;

    /**
     * The list travels as a Serializable argument; a null list becomes empty in initView.
     */
    public static HoleXiuStarRankPeriodDialog newInstance(ArrayList<RankPeriod> rankPeriods) {
        HoleXiuStarRankPeriodDialog dialog = new HoleXiuStarRankPeriodDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_LIST, rankPeriods);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Adds the dialog argument rather than this instance, tagged with this class's simple name.
     * commitAllowingStateLoss lets it be added after state is saved. Nothing happens for a
     * destroyed activity or one that is not a FragmentActivity.
     */
    public void showDialog(Activity activity, HoleXiuStarRankPeriodDialog dialog) {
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

    /**
     * On the dark-mode action, re-themes both lists, rebinds the indicators if they exist and
     * walks the root layout's views so the open dialog follows the new mode.
     */
    @Override
    public void onEvent(Event event) {
        if ("com.galnera.actions_dark_mode_change".equals(event.getAction())) {
            ThemeUtils.refreshRecyclerView(mPeriodRv);
            ThemeUtils.refreshAdapter(mPeriodListAdapter);
            ThemeUtils.refreshRecyclerView(mIndicatorRv);
            if (mIndicatorAdapter != null) {
                mIndicatorAdapter.notifyDataSetChanged();
            }
            DarkModeManager.getInstance().traversingAllViews(mRootLayout);
        }
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            mRankPeriods = ((ArrayList<RankPeriod>) getArguments().getSerializable(ARGS_LIST));
        }
        // Missing arguments or a null list fall back to an empty list, which gives zero pages and
        // a hidden indicator row.
        if (mRankPeriods == null) {
            mRankPeriods = new ArrayList<>();
        }
        mRootLayout = view.findViewById(R.id.root_view);
        mPeriodRv = view.findViewById(R.id.rv_period);
        mIndicatorRv = view.findViewById(R.id.rv_indicator);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mPeriodRv.setLayoutManager(linearLayoutManager);
        // Ceiling division: 33 periods give 33 % 16 = 1, so 2 + 1 = 3 pages; 32 give exactly 2
        // pages; 0 give 0 pages.
        int size = mRankPeriods.size();
        int pageCount = 0;
        int target = 0;
        if (size % PAGE_NUMBER != 0) {
            pageCount = (size / PAGE_NUMBER) + 1;
        } else {
            pageCount = size / PAGE_NUMBER;
        }
        int index = 0;
        ArrayList<RankEntity> rankEntityList = new ArrayList<>();
        // For 33 periods, page 2 starts at 32 and end is capped at min(48, 33) = 33, so it holds
        // only the last period.
        while (index < pageCount) {
            int start = index * PAGE_NUMBER;
            int end = Math.min(start + PAGE_NUMBER, size);
            // Copies the slice so each page owns its list instead of a view backed by
            // mRankPeriods.
            ArrayList<RankPeriod> rankPeriodArrayList = new ArrayList<>(mRankPeriods.subList(start, end));
            rankEntityList.add(new RankEntity(index, rankPeriodArrayList));
            // If several periods are selected, the last page containing one wins; with none
            // selected, target stays at page 0.
            for (int i = 0; i < rankPeriodArrayList.size(); i++) {
                if (rankPeriodArrayList.get(i) != null && rankPeriodArrayList.get(i).isSelect) {
                    target = index;
                }
            }
            index++;
        }
        mPeriodListAdapter = new HolePeriodListAdapter(rankEntityList);
        mPeriodListAdapter.setOnPeriodClickListener(mSelectPeriodListener);
        mPeriodRv.setAdapter(mPeriodListAdapter);
        // Each adapter item is one page, so the first fully visible position is the current page
        // index; -1, while no page is fully visible, leaves the indicator unchanged.
        mPeriodRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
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
        snapHelper.attachToRecyclerView(mPeriodRv);
        initIndicatorRv(mIndicatorRv, pageCount);
        // Jumps to the page before the target, then animates one page forward, so the dialog opens
        // with a short slide; for target 0 both calls use position 0.
        int targetFlocation = Math.max((target - 1), 0);
        mPeriodRv.scrollToPosition(targetFlocation);
        mPeriodRv.smoothScrollToPosition(target);
    }

    /**
     * Indicators show only with two or more pages; with one or none the row is hidden and
     * mIndicatorAdapter stays null, which the scroll listener and onEvent check for.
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
                generateDefaultDrawable(ThemeUtils.getColor(getContext(), R.color.dn_black65)),
                generateDefaultDrawable(ThemeUtils.getColor(getContext(), R.color.dn_black5)));
        mIndicatorAdapter.setIndicatorMargin(Utils.dip2px(2));
        indicatorRv.setAdapter(mIndicatorAdapter);
    }

    /**
     * Flat 12 by 2 dp bar in the given colour, built once for each of the two indicator colours.
     */
    private GradientDrawable generateDefaultDrawable(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setSize(Utils.dip2px(12), Utils.dip2px(2));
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
        return R.layout.dialog_hole_xiu_star_rank_period_layout;
    }
}
