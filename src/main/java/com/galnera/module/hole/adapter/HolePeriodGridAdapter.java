/*
 * Draws one cell per ranking period in a four-column grid and reports taps to a
 * SelectPeriodListener. setData places the cell, hides padding cells, colors the cell by its
 * selected flag and shows an in-progress or under-review label. Taps are throttled in the holder's
 * constructor and read the outer listener field only when they fire, so setOnPeriodClickListener
 * works whether it is called before or after the cells exist.
 */
package com.galnera.module.hole.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.module.hole.bean.RankPeriod;
import com.galnera.module.hole.dialog.HoleXiuStarRankPeriodDialog;
import com.galnera.utils.ThemeUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.galnera.component.rxextension.SubscriberExtension;
import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class HolePeriodGridAdapter extends BaseQuickAdapter<RankPeriod, HolePeriodGridAdapter.ViewHolder> {
    /**
     * Public, and read at tap time by every holder; when it is null, taps do nothing.
     */
    public HoleXiuStarRankPeriodDialog.SelectPeriodListener listener;

    public HolePeriodGridAdapter(ArrayList<RankPeriod> mRankPeriods) {
        super(R.layout.item_hole_rank_grid, mRankPeriods);
    }

    @Override
    protected void convert(ViewHolder holder, RankPeriod item) {
        holder.setData(item);
    }

    public void setOnPeriodClickListener(HoleXiuStarRankPeriodDialog.SelectPeriodListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends BaseViewHolder implements ItemBinder<RankPeriod> {
        @Bind(R.id.period_layout)
        LinearLayout mPeriodLayout;
        @Bind(R.id.tv_title)
        TextView mPeriodTitle;
        @Bind(R.id.tv_date)
        TextView mPeriodDate;
        @Bind(R.id.tv_label)
        TextView mLabel;

        private final Activity activity;
        /**
         * Set by setData and read by the click handler; it is null until the first bind.
         */
        private RankPeriod period;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.activity = ContextUtils.getActivity(view);

            // throttleFirst lets the first tap in each one-second window through and drops the
            // rest, so a quick double tap reports the period once.
            RxView.clicks(view).throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubscriberExtension<Void>() {
                        @Override
                        public void onCall(Void aVoid) {
                            // Periods under audit and padding cells cannot be tapped; a null
                            // period still reaches the listener.
                            if (period != null && (period.is_auditing || period.emptyData)) {
                                return;
                            }
                            if (listener != null) {
                                listener.rankPeriod(period);
                            }
                        }
                    });
        }

        @Override
        public void setData(RankPeriod item) {
            if (item == null || activity == null) {
                return;
            }

            this.period = item;
            // The first column of the four-column grid gets an 8dp left margin: positions 0, 4, 8
            // and 12 leave remainder 0. NO_POSITION (-1) leaves -1, so that cell gets no margin.
            int layoutPosition = getAdapterPosition();
            // The cast needs the cell to be laid out by a GridLayoutManager. The same params
            // object is changed and then set back so the new margin takes effect.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) itemView.getLayoutParams();
            if (layoutPosition % 4 == 0) {
                layoutParams.leftMargin = ConvertUtils.dp2px(8);
            } else {
                layoutParams.leftMargin = ConvertUtils.dp2px(0);
            }
            itemView.setLayoutParams(layoutParams);
            // Padding cells are made INVISIBLE rather than GONE, so they keep their grid slot.
            if (period.emptyData) {
                mPeriodLayout.setVisibility(View.INVISIBLE);
            } else {
                mPeriodLayout.setVisibility(View.VISIBLE);
            }

            // Selected cells use white text on the red background in either theme; other cells
            // take theme colors.
            if (item.isSelect) {
                mPeriodLayout.setBackgroundResource(ThemeUtils.getResId(activity, R.drawable.bg_hole_corners_4_red));
                mPeriodTitle.setTextColor(ContextCompat.getColor(activity, R.color.dn_white));
                mPeriodDate.setTextColor(ContextCompat.getColor(activity, R.color.dn_white));
            } else {
                mPeriodLayout.setBackgroundResource(ThemeUtils.getResId(activity, R.drawable.bg_hole_corners_4_gray));
                mPeriodTitle.setTextColor(ThemeUtils.getColor(activity, R.color.dn_black100));
                mPeriodDate.setTextColor(ThemeUtils.getColor(activity, R.color.dn_black40));
            }

            mPeriodTitle.setText(item.period_num);
            mPeriodDate.setText(item.rank_date);

            int visibility = item.is_doing || item.is_auditing ? View.VISIBLE : View.INVISIBLE;
            mLabel.setVisibility(visibility);

            // The under-review label wins when a period is both under review and in progress.
            if (item.is_auditing) {
                mLabel.setText(R.string.xiu_star_period_reviewing);
                mLabel.setVisibility(View.VISIBLE);

                ThemeUtils.setBackgroundResource(mLabel, R.drawable.bg_hole_rank_grid_auditing);
                mLabel.setTextColor(ContextCompat.getColor(activity, R.color.dn_white));
            } else if (item.is_doing) {
                mLabel.setText(R.string.xiu_star_period_ing);
                mLabel.setVisibility(View.VISIBLE);

                ThemeUtils.setBackgroundResource(mLabel, R.drawable.bg_hole_rank_grid_doing);
                mLabel.setTextColor(ContextCompat.getColor(activity, R.color.dn_white));
            } else {
                // With neither flag set, the label keeps a text but stays invisible, still holding
                // its space.
                mLabel.setText(R.string.xiu_star_period_reviewing);
                mLabel.setVisibility(View.INVISIBLE);

                mLabel.setTextColor(ThemeUtils.getColor(activity, R.color.dn_black100));
            }
        }
    }
}
