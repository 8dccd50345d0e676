/*
 * Renders a row of five navigation tiles, each opening its own screen, plus a spacer view whose
 * visibility depends on the bound item. The constructor subscribes to click streams once per
 * holder. Each handler starts an activity with the holder's context and then sends a tracking
 * event in the featured_navigation_area category. setData then adjusts the spacer, the background
 * and the top margin to match the item's noMarginTop flag.
 */
package com.galnera.module.choicev2.main.holder;

import com.galnera.component.umtrack.base.BaseUMTracker;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.choicev2.column.ColumnListActivity;
import com.galnera.module.choicev2.corporate.CorporateValueActivity;
import com.galnera.module.choicev2.custom.ui.CorporationCustomActivity;
import com.galnera.module.choicev2.event.ui.SalonEventListActivity;
import com.galnera.module.choicev2.main.bean.ChoiceClassify;
import com.galnera.module.choicev2.tigergroup.TigerGroupActivity;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import rx.functions.Action1;

/**
 * Deprecated
 *
 */
@Deprecated
public class ChoiceClassifyHolder extends AbstractViewHolder<ChoiceClassify> {
    @LayoutRes
    public static final int LAYOUT = R.layout.list_item_choicev2_classify;

    @Bind(R.id.fl_company_value)
    View mCompanyValueFl;
    @Bind(R.id.fl_hot_column)
    View mHotColumnFl;
    @Bind(R.id.fl_visiting_famous_enterprises)
    View mVisitingFamousEnterprises;
    @Bind(R.id.fl_salon_course)
    View mSalonCourseFl;
    @Bind(R.id.fl_customized_for_you)
    View mCustomizedForYouFl;
    @Bind(R.id.view_holder)
    View mHolderView;

    public ChoiceClassifyHolder(View itemView) {
        super(itemView);

        // Subscribing in the constructor rather than in setData means that recycling and rebinding
        // the holder never stacks extra handlers on a tile. The same pattern repeats for all five
        // tiles; only the target activity and the tracking label differ.
        ViewClick.clicks(mCompanyValueFl).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                CorporateValueActivity.start(context);
                BaseUMTracker.track("featured_navigation_area", "点击公司价值");
            }
        });
        ViewClick.clicks(mHotColumnFl).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                ColumnListActivity.start(context);
                BaseUMTracker.track("featured_navigation_area", "点击热门专栏");
            }
        });
        ViewClick.clicks(mVisitingFamousEnterprises).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                TigerGroupActivity.start(context);
                BaseUMTracker.track("featured_navigation_area", "点击探访名企");
            }
        });
        ViewClick.clicks(mSalonCourseFl).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                SalonEventListActivity.start(context);
                BaseUMTracker.track("featured_navigation_area", "点击沙龙课程");
            }
        });
        ViewClick.clicks(mCustomizedForYouFl).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                CorporationCustomActivity.start(context);
                BaseUMTracker.track("featured_navigation_area", "点击为您定制");
            }
        });
    }

    @Override
    public void setData(ChoiceClassify data) {
        super.setData(data);
        // When noMarginTop is true, the spacer is shown, the margin is 0 and the background uses
        // dn_white. When it is false, the spacer is gone, the margin is -24dp so the row overlaps
        // the item above by 24dp, and the background is transparent.
        mHolderView.setVisibility(data.noMarginTop ? View.VISIBLE : View.GONE);
        int topMargin = data.noMarginTop ? ConvertUtils.dp2px(0) : ConvertUtils.dp2px(-24);
        ThemeUtils.setBackgroundResource(itemView, data.noMarginTop ? R.color.dn_white : R.color.tranparnt);
        // The cast assumes the parent supplies margin-capable layout params. The params are
        // reassigned only when the margin actually changes, so rebinding an item with the same
        // flag requests no new layout.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        if (topMargin != layoutParams.topMargin) {
            layoutParams.topMargin = topMargin;
            itemView.setLayoutParams(layoutParams);
        }
    }
}
