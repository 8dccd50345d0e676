/*
 * Shows rank periods as grid cells and passes a tapped period to a selection listener. convert
 * hands each RankPeriod to its ViewHolder, whose setData records the period, styles the cell as
 * selected or unselected, and shows a label for periods flagged is_doing or is_auditing. Each
 * holder subscribes to its own item clicks once, in its constructor, and reads the adapter's
 * clickListener only when a click arrives, so a listener set after holders exist still receives
 * clicks.
 */
package com.galnera.module.hole.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.module.hole.bean.RankPeriod;
import com.galnera.module.hole.dialog.XiuStarRankPeriodDialog;
import com.galnera.utils.ThemeUtils;
import com.jakewharton.rxbinding.view.RxView;
import rx.android.schedulers.AndroidSchedulers;
import com.galnera.component.rxextension.SubscriberExtension;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class PeriodGridAdapter extends BaseQuickAdapter<RankPeriod, PeriodGridAdapter.ViewHolder> {

    public PeriodGridAdapter(ArrayList<RankPeriod> data) {
        super(R.layout.list_item_rank_grid, data);
    }

    @Override
    protected void convert(ViewHolder holder, RankPeriod item) {
        holder.setData(item);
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

        private RankPeriod period;
        private final Activity activity;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            activity = ContextUtils.getActivity(itemView);
            // Clicks are throttled: after one click passes, further clicks within one second are
            // dropped, so a quick double tap selects only once.
            RxView.clicks(itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void unused) {
                        // Periods still under review and padding cells are not clickable. A
                        // holder that was never bound (period null) still fires, and the listener
                        // then gets null.
                        if (period == null || (!period.is_auditing && !period.emptyData)) {
                            if (clickListener != null) {
                                clickListener.rankPeriod(period);
                            }
                        }
                    }
                });
        }

        @Override
        public void setData(RankPeriod item) {
            if (item == null || activity == null) {
                return;
            }
            // period is stored before any styling so the click handler sees the latest bound item;
            // when item or activity is null the earlier period stays in place.
            period = item;
            // Padding cells hide their whole layout but still occupy a slot in the grid.
            if (item.emptyData) {
                mPeriodLayout.setVisibility(View.GONE);
            } else {
                mPeriodLayout.setVisibility(View.VISIBLE);
            }

            if (item.isSelect) {
                mPeriodLayout.setBackgroundResource(ThemeUtils.getResId(activity, R.drawable.bg_corners_26_red));
                mPeriodTitle.setTextColor(ThemeUtils.getColor(activity, R.color.dn_assist_text_22));
                mPeriodDate.setTextColor(ThemeUtils.getColor(activity, R.color.dn_assist_text_22));
            } else {
                mPeriodLayout.setBackgroundResource(ThemeUtils.getResId(activity, R.drawable.bg_corners_26_gray));
                mPeriodTitle.setTextColor(ThemeUtils.getColor(activity, R.color.dn_assist_text_8));
                mPeriodDate.setTextColor(ThemeUtils.getColor(activity, R.color.dn_assist_text_3));
            }
            mPeriodTitle.setText(item.period_num);
            mPeriodDate.setText(item.rank_date);
            // The label shows when either flag is set; when both are set, is_auditing wins because
            // it is checked first below.
            int vis = item.is_doing || item.is_auditing ? View.VISIBLE : View.GONE;
            mLabel.setVisibility(vis);
            if (item.is_auditing) {
                mLabel.setText(R.string.xiu_star_period_reviewing);
                ThemeUtils.setBackgroundResource(mLabel, R.drawable.bg_bg_3_corners_10);
            } else if (item.is_doing) {
                mLabel.setText(R.string.xiu_star_period_ing);
                ThemeUtils.setBackgroundResource(mLabel, R.drawable.bg_red_corners_10);
            } else {
                // Resets text and background so a reused holder carries nothing over from a
                // previous period, even though the label is hidden here.
                mLabel.setText(null);
                mLabel.setBackgroundResource(0);
            }
        }
    }

    /**
     * Public and read at click time by every holder; PeriodListAdapter copies its own listener
     * into each grid adapter it creates.
     */
    public XiuStarRankPeriodDialog.SelectPeriodListener clickListener;

    public void setClickListener(XiuStarRankPeriodDialog.SelectPeriodListener clickListener) {
        this.clickListener = clickListener;
    }
}
