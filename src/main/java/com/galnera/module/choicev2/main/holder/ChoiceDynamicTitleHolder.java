/*
 * Renders the title row of the order-updates section: a red dot marks pending updates, and the
 * "more" area opens the user's order list. The constructor wires the click handler once. setData
 * recomputes dot visibility and paddings each time data arrives.
 */
package com.galnera.module.choicev2.main.holder;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.choicev2.main.bean.ChoiceOrderDynamicTitle;
import com.galnera.module.choicev2.mine.MineChoiceActivity;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.rxextension.SubscriberExtension;
import rx.android.schedulers.AndroidSchedulers;

public class ChoiceDynamicTitleHolder extends AbstractViewHolder<ChoiceOrderDynamicTitle> {

    @LayoutRes
    public static final int layoutId = R.layout.list_item_choicev2_dynamic_title;

    @Bind(R.id.ll_more)
    LinearLayout mMoreLayout;
    @Bind(R.id.title_layout)
    View mTitleLayout;
    @Bind(R.id.view_red_point)
    View mRedPointView;

    private Activity activity;
    public ChoiceDynamicTitleHolder(View itemView) {
        super(itemView);
        // Resolved once from the item view and reused by the click handler to start the next
        // screen.
        activity = ContextUtils.getActivity(itemView);
        // The check keeps a holder from being registered twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        RxView.clicks(mMoreLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // Records the click event, then stores the current time as the click time
                        // before opening the order list.
                        BaseUMTracker.track("featured_my_order_Dynamic","点击-我的订购-more-数量");
                        PersistenceUtils.setBuyDynamicClickTime(System.currentTimeMillis());
                        PersistenceUtils.setBuyDynamicClickTime(System.currentTimeMillis());
                        MineChoiceActivity.start(activity);
                    }
                });
    }

    @Override
    public void setData(ChoiceOrderDynamicTitle object) {
        super.setData(object);
        // Example: cur_page 1 with update_count 3 shows the dot, while cur_page 2, or a count of
        // 0, hides it.
        if (object.cur_page == 1 && object.update_count > 0) {
            mRedPointView.setVisibility(View.VISIBLE);
        } else {
            mRedPointView.setVisibility(View.GONE);
        }
        int dp12 = ConvertUtils.dp2px(12);
        int dp16 = ConvertUtils.dp2px(16);
        // noMarginTop removes only the top padding. The bottom stays 12dp on both layouts, and
        // only the more-layout gets 16dp sides.
        int marginTop = object.noMarginTop ? 0 : dp12;
        mMoreLayout.setPadding(dp16, marginTop, dp16, dp12);
        mTitleLayout.setPadding(0, marginTop, 0, dp12);
    }
}
