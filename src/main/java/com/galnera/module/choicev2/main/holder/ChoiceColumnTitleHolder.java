/*
 * Shows a section heading with a more button that opens the full column list. The constructor
 * wires the more click to log a tracking event and start ColumnListActivity. It also registers the
 * holder on the event bus, so a dispatch event can trigger the same click from elsewhere. setData
 * adjusts vertical padding only and does not set the title text.
 */
package com.galnera.module.choicev2.main.holder;

import com.galnera.component.umtrack.base.BaseUMTracker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.base.HXEventBusAutoManager;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.choicev2.column.ColumnListActivity;
import com.galnera.module.choicev2.main.bean.ChoiceColumnTitle;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChoiceColumnTitleHolder extends AbstractViewHolder<ChoiceColumnTitle> {
    @LayoutRes
    public static final int LAYOUT_ID = R.layout.list_item_choicev2_column_title;

    @Bind(R.id.tv_title)
    View mTvTitle;
    @Bind(R.id.ll_more)
    LinearLayout mMoreLayout;

    public ChoiceColumnTitleHolder(View view) {
        super(view);
        Activity activity = ContextUtils.getActivity(view);
        // The activity is captured once, so every later more click starts the list from the
        // activity that created the holder.
        mMoreLayout.setOnClickListener(v -> onMoreClicked(activity, v));
        // Registered for its activity, which unregisters it when destroyed.
        HXEventBusAutoManager.get().register(activity, this);
    }

    private static void onMoreClicked(Activity activity, View v) {
        BaseUMTracker.track("featured_special_column", "点击专栏推荐 - more数量");
        ColumnListActivity.start(activity);
    }

    @Override
    public void setData(ChoiceColumnTitle data) {
        super.setData(data);
        int dp12 = ConvertUtils.dp2px(12);
        int dp16 = ConvertUtils.dp2px(16);
        // noMarginTop drops the 12 dp top padding on both views so the heading sits flush; the
        // bottom padding stays 12 dp either way.
        mMoreLayout.setPadding(dp16, data.noMarginTop ? 0 : dp12, dp16, dp12);
        mTvTitle.setPadding(0, data.noMarginTop ? 0 : dp12, 0, dp12);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // Only the column dispatch action is handled. The click runs through performClick, so it
        // logs and navigates exactly like a tap.
        if ("com.galnera.actions_dispatch_event_column".equals(event.getAction())) {
            if (mMoreLayout != null) {
                mMoreLayout.performClick();
            }
        }
    }
}
