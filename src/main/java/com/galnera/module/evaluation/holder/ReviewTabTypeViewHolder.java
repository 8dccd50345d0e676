/*
 * Shows one channel tab in the review channel type bar and turns taps on it into an app-wide
 * event. The constructor registers for events, rebinds on attach and wires the click handler;
 * setData sets the title, themed background and text colour. A tap on an unselected tab posts a
 * channel-type click event carrying the channel id, name and adapter position, then reports an
 * analytics click that includes the isCeiling flag set from outside. A dark mode change event
 * rebinds the current data so theme colours are reloaded.
 */
package com.galnera.module.evaluation.holder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Bind;

import com.galnera.base.HXEventBusAutoManager;
import com.galnera.R;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.module.evaluation.bean.HXReviewTabData;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.galnera.component.event.Event;
import com.galnera.component.rxextension.SubscriberExtension;

public class ReviewTabTypeViewHolder extends AbstractViewHolder<HXReviewTabData> {

    @Bind(R.id.root_layout)
    ConstraintLayout mRootLayout;
    @Bind(R.id.tv_title)
    TextView mTabTitleTv;

    /**
     * Set only through setCeiling and read only when reporting a click, where it is sent as "1" or
     * "0".
     */
    private boolean isCeiling;

    public ReviewTabTypeViewHolder(View itemView) {
        super(itemView);

        // The holder listens only while its view is attached, so a discarded holder is not kept;
        // on attach it binds its data again, so a mode switch missed while detached is applied.
        HXEventBusAutoManager.get().registerWhileAttached(itemView, this);
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (data != null) {
                    setData(data);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });

        ViewClick.clicks(itemView).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void t) {
                // Taps that arrive before any data is bound are dropped.
                if (ReviewTabTypeViewHolder.this.data == null) {
                    return;
                }
                // 如果点击的是当前滚动的 item，点击无效
                if (ReviewTabTypeViewHolder.this.data.isSelect) {
                    return;
                }

                // Listeners of the click action read the channel id, name and adapter position
                // from these keys; the post happens before tracking, so a tracking failure cannot
                // stop it.
                Bundle bundle = new Bundle();
                bundle.putInt("com.galnera.arg_id", ReviewTabTypeViewHolder.this.data.reviewChannelId);
                bundle.putString("com.galnera.arg_string", ReviewTabTypeViewHolder.this.data.name);
                bundle.putInt("com.galnera.arg_position", getAdapterPosition());
                EventBus.getDefault().post(new Event("com.galnera.actions_click_review_channel_type", bundle));

                reportTabClick(getLayoutPosition(), data);
            }
        });
    }

    /**
     * Reports the click as a moduleClick event for the page named by getPageName. The position is
     * sent one-based: layout position 0 goes out as subscribe "1". Any exception while building or
     * sending the event is printed and swallowed.
     */
    private void reportTabClick(int position, HXReviewTabData data) {
        if (data == null) {
            return;
        }
        try {
            String reviewChannelId = String.valueOf(data.reviewChannelId);
            String position1 = String.valueOf(position + 1);
            String isCeiling = this.isCeiling ? "1" : "0";

            HaTracker.onEvent(
                    HaEventBuilder.newBuilder()
                            .attachPage(context)
                            .setActionType(1)
                            .setEventName("moduleClick")
                            .setCurrentPage(getPageName())
                            .addParam("page_position", "\u4e2d\u90e8\u5438\u9876tab")
                            .addParam("element", "tab\u6309\u94ae")
                            .addParam("isCeiling", isCeiling)
                            .addParam("subscribe", position1)
                            .addParam("item_content", reviewChannelId)
                            .build());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setData(HXReviewTabData data) {
        super.setData(data);
        if (this.data == null || context == null) {
            return;
        }
        // Colours come from ThemeUtils on every bind, which is why re-running setData is enough to
        // follow a day/night switch.
        mTabTitleTv.setText(data.name);
        mRootLayout.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.bg_review_tab));
        // The selected tab uses dn_assist_text_32 and every other tab dn_content_13; the
        // background is the same for both, so selection shows only through text colour.
        mTabTitleTv.setTextColor(this.data.isSelect ? ThemeUtils.getColor(context, com.galnera.R.color.dn_assist_text_32) : ThemeUtils.getColor(context, com.galnera.R.color.dn_content_13));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event intent) {
        if (intent == null) {
            return;
        }
        if ("com.galnera.actions_dark_mode_change".equals(intent.getAction())) {
            setData(data);
        }
    }

    /**
     * Sent as the current page of the analytics click event.
     */
    public String getPageName() {
        return "evaluating_index";
    }

    public void setCeiling(boolean ceiling) {
        isCeiling = ceiling;
    }
}
