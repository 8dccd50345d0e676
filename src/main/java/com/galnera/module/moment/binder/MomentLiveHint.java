/*
 * Shows a live-stream tag on a moment row and opens the matching live screen when it is tapped.
 * onViewCreated binds the views and subscribes the click handler once. onDataBinding then
 * refreshes moment and liveId, which the handler reads, and builds a LiveStatusController that
 * draws the red point and status text. release recycles the controller from the latest binding.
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

import com.galnera.R;
import com.galnera.module.live.liveroom.LiveRoomActivity;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.moment.live.MomentLiveActivity;
import com.galnera.module.moment.live.LiveStatusController;
import com.jakewharton.rxbinding.view.RxView;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.galnera.component.rxextension.SubscriberExtension;

import rx.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class MomentLiveHint extends BaseMomentViewBinder<Moment>{

    @Bind(R.id.tv_live_desc)
    TextView mLiveDescTv;
    @Bind(R.id.ll_live_status_all)
    LinearLayout mLiveStatusLayout;
    @Bind(R.id.view_red_point)
    ImageView mRedPointView;

    private Activity activity;
    private String origin;

    /**
     * Holds moment_live_id from the last moment bound with live info; while it is 0 a tap does
     * nothing.
     */
    private int liveId;
    private Moment moment;
    private LiveStatusController liveController;

    @Override
    protected void onViewCreated(@NonNull View itemView) {
        activity =(Activity) itemView.getContext();

        ButterKnife.bind(this,itemView);

        // Type 3 opens the live room with moment_live_id. Any other type opens the moment live
        // screen with liveId, which comes from the same field.
        SubscriberExtension<Void> action = new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void nothing) {
                if (activity != null && liveId != 0) {
                    if (moment != null && moment.live_info != null && moment.live_info.type == 3) {
                        LiveRoomActivity.start(activity, moment.live_info.moment_live_id);
                    } else {
                        MomentLiveActivity.start(activity, liveId);
                    }
                    // 埋点，列表-点击直播标签的次数
                    if (String.valueOf(6001).equals(origin)) {
                        BaseUMTracker.track("moment_list", "在24小时列表，点击直播标签的次数");
                    } else if (String.valueOf(6017).equals(origin)) {
                        BaseUMTracker.track("moment_detail", "在24小时详情页，点击直播标签的次数");
                    } else if (String.valueOf(6019).equals(origin)) {
                        BaseUMTracker.track("author_index", "在作者落地页-24小时，点击直播标签的次数");
                    } else if (String.valueOf(6007).equals(origin)) {
                        BaseUMTracker.track("me_works", "在我的创作-24小时，点击直播标签的次数");
                    }
                }
            }
        };

        // throttleFirst passes the first click and drops the rest for one second, so rapid taps
        // start only one screen.
        RxView.clicks(mLiveStatusLayout)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action);
    }

    @Override
    protected void onDataBinding(@NonNull View itemView, Moment item) {
        this.moment = item;
        // With origin 8021 the tag stays hidden even when live info exists, the same as for a null
        // item or a missing live_info.
        if (item != null && item.live_info != null && !isSpecialSource()) {
            mLiveStatusLayout.setVisibility(View.VISIBLE);
            liveId = item.live_info.moment_live_id;
            // Each binding replaces the field with a fresh controller, so release reaches only the
            // one from the latest binding.
            liveController = new LiveStatusController();
            liveController.loadLivePointRes(mRedPointView, item.live_info.status_int, item.live_info.type);
            liveController.handleLiveStatus(activity, item.live_info, mLiveDescTv);
        } else {
            mLiveStatusLayout.setVisibility(View.GONE);
        }
    }

    public void release() {
        if (liveController != null) {
            liveController.recycle();
        }
    }

    private boolean isSpecialSource() {
        return String.valueOf(8021).equals(origin);
    }

    public void setOrigin(@NonNull String origin) {
        this.origin = origin;
    }
}
