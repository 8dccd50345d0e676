/*
 * Shows the live-stream tag on a moment detail page and opens the moment live screen when it is
 * tapped. onViewCreated binds the views and subscribes a throttled click handler. onDataBinding
 * sets the liveId that this handler reads and lets a LiveStatusController draw the red point and
 * status text. Unlike the list version, it always opens MomentLiveActivity and keeps no controller
 * to release later.
 */
package com.galnera.module.moment.binder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import cn.refactor.viewbinder.BaseViewBinder;

import com.galnera.R;
import com.galnera.component.net.model.MomentDetail;
import com.galnera.module.moment.live.MomentLiveActivity;
import com.galnera.module.moment.live.LiveStatusController;
import com.jakewharton.rxbinding.view.RxView;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.galnera.component.rxextension.SubscriberExtension;

import rx.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class MomentLiveHintDetail extends BaseViewBinder<MomentDetail>{

    @Bind(R.id.tv_live_desc)
    TextView mLiveDescTv;
    @Bind(R.id.ll_live_status_all)
    LinearLayout mLiveStatusLayout;
    @Bind(R.id.view_red_point)
    ImageView mRedPointView;

    private Activity activity;
    private String origin;

    /**
     * Stays 0 until a binding with live info arrives, and a tap does nothing while it is 0.
     */
    private int liveId;

    @Override
    protected void onViewCreated(@NonNull View itemView) {
        activity =(Activity) itemView.getContext();

        ButterKnife.bind(this,itemView);

        // Only origin 6017 records a tracking event; other origins navigate without one.
        SubscriberExtension<Void> action = new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void nothing) {
                if (activity != null) {
                    if (liveId != 0) {
                        MomentLiveActivity.start(activity, liveId);
                        // 埋点
                        if (String.valueOf(6017).equals(origin)) {
                            BaseUMTracker.track("moment_detail", "在24小时详情页，点击直播标签的次数");
                        }
                    }
                }
            }
        };

        // Clicks within one second of a handled click are dropped before they reach the handler on
        // the main thread.
        RxView.clicks(mLiveStatusLayout)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action);
    }

    @Override
    protected void onDataBinding(@NonNull View itemView, MomentDetail item) {
        if (item != null && item.live_info != null) {
            mLiveStatusLayout.setVisibility(View.VISIBLE);
            liveId = item.live_info.moment_live_id;
            // The controller is local to this call; no field keeps it for later recycling.
            LiveStatusController liveController = new LiveStatusController();
            liveController.loadLivePointRes(mRedPointView, item.live_info.status_int, item.live_info.type);
            liveController.handleLiveStatus(activity, item.live_info, mLiveDescTv);
        } else {
            mLiveStatusLayout.setVisibility(View.GONE);
        }
    }

    public void setOrigin(@NonNull String origin) {
        this.origin = origin;
    }
}
