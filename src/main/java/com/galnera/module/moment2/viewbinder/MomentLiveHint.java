/*
 * Shows a live-stream label on a moment item when the moment carries live info, and opens the
 * matching live screen when the label is tapped. onViewCreated subscribes once to throttled
 * clicks. Each onDataBinding stores the moment and live id that the click handler later reads, and
 * hands status drawing to a fresh LiveStatusController. The page type picks the analytics event
 * and hides the label on the special page, and release recycles the controller.
 */
package com.galnera.module.moment2.viewbinder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnera.component.umtrack.base.BaseUMTracker;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.galnera.R;
import com.galnera.module.live.liveroom.LiveRoomActivity;
import com.galnera.module.moment.live.MomentLiveActivity;
import com.galnera.module.moment.live.LiveStatusController;
import com.galnera.module.moment2.model.Moment;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import com.galnera.component.rxextension.SubscriberExtension;

import rx.android.schedulers.AndroidSchedulers;

public class MomentLiveHint extends BaseMomentViewBinder<Moment> {

    @Bind(R.id.tv_live_desc)
    TextView mLiveDescTv;
    @Bind(R.id.ll_live_status_all)
    LinearLayout mLiveStatusLayout;
    @Bind(R.id.view_red_point)
    ImageView mRedPointView;

    private int liveId;
    private Moment moment;
    private LiveStatusController liveHelper;
    private String pageType;
    private Activity mActivity;

    @Override
    protected void onViewCreated(@NonNull View itemView) {
        mActivity = (Activity) itemView.getContext();
        ButterKnife.bind(this, itemView);
        // At most one click per second passes. The subscription lasts as long as the view, so it
        // reads the moment and liveId of whichever binding is current.
        RxView.clicks(mLiveStatusLayout)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // liveId stays 0 until a moment with live info has been bound, so taps
                        // before that do nothing.
                        if (mActivity == null || liveId == 0) {
                            return;
                        }
                        // Type 3 opens the live room by moment_live_id; any other type, or missing
                        // live info, opens the moment live screen with liveId.
                        if (moment != null && moment.live_info != null && moment.live_info.type == 3) {
                            LiveRoomActivity.start(mActivity, moment.live_info.moment_live_id);
                        } else {
                            MomentLiveActivity.start(mActivity, liveId);
                        }
                        if (String.valueOf(6001).equals(pageType)) {
                            BaseUMTracker.track("moment_list", "在24小时列表，点击直播标签的次数");
                        } else if (String.valueOf(6017).equals(pageType)) {
                            BaseUMTracker.track("moment_detail", "在24小时详情页，点击直播标签的次数");
                        } else if (String.valueOf(6019).equals(pageType)) {
                            BaseUMTracker.track("author_index", "在作者落地页-24小时，点击直播标签的次数");
                        } else if (String.valueOf(6007).equals(pageType)) {
                            BaseUMTracker.track("me_works", "在我的创作-24小时，点击直播标签的次数");
                        }
                    }
                });
    }

    @Override
    protected void onDataBinding(@NonNull View itemView, Moment model) {
        this.moment = model;
        // 直播相关
        if (model != null && model.live_info != null && !isSpecialPage()) {
            mLiveStatusLayout.setVisibility(View.VISIBLE);
            liveId = model.live_info.moment_live_id;
            // A new controller is made for every binding with live info; release recycles only the
            // one from the latest binding.
            liveHelper = new LiveStatusController();
            liveHelper.loadLivePointRes(mRedPointView, model.live_info.status_int, model.live_info.type);
            liveHelper.handleLiveStatus(mActivity, model.live_info, mLiveDescTv);
        } else {
            mLiveStatusLayout.setVisibility(View.GONE);
        }
    }

    public void release() {
        if (liveHelper != null) {
            liveHelper.recycle();
        }
    }

    // 是否特殊页面
    private boolean isSpecialPage() {
        if (String.valueOf(8021).equals(pageType)) {
            return true;
        }
        return false;
    }

    public void setPageType(@NonNull String pageType) {
        this.pageType = pageType;
    }
}
