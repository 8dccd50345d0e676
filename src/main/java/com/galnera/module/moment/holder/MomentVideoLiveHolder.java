/*
 * Binds one Moment live-video item into a list row. setData stores the item and sets padding,
 * label, button text and cover image; updateStatusViews then picks the status text, indicator
 * colour and button look from status_int, where 0 is not started, 1 is live and 2 is ended. While
 * an item is at status 0, an RxJava interval counts down to five seconds after its start_time,
 * then marks the item live and rebinds it. The button and the card open LiveRoomActivity, but an
 * unreserved status-0 item first asks for login and confirmation, then requests the reservation,
 * adds a calendar entry and posts a reserve-success event on EventBus. setType must run before
 * setData, and release or recycle must run when the row is discarded so the countdown stops.
 */
package com.galnera.module.moment.holder;

import com.galnera.module.moment.controller.MomentJumpController;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.galnera.component.umtrack.base.BaseUMTracker;

import androidx.annotation.ColorRes;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.ContextUtils;
import com.galnera.common.Toasts;
import com.galnera.component.calenda.CalendarController;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.live.liveroom.LiveRoomActivity;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.moment.model.MomentModel;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.ActivityStateUtils;
import com.galnera.utils.TimeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.CommonAlertDialog;
import com.galnera.widget.SignalAnimationView;
import com.lzy.okgo.model.Response;

import com.galnera.component.event.Event;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.rxextension.SubscriberExtension;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MomentVideoLiveHolder extends BaseViewHolder implements ItemBinder<Moment> {

    /**
     * Layout resource the adapter inflates for this row type; it must contain every id bound
     * below.
     */
    public static int layoutId = R.layout.item_moment_list_video_live;

    @Bind(R.id.live_loading_view)
    SignalAnimationView mLiveLoadingView;
    @Bind(R.id.tv_join_person_num)
    TextView mJoinPersonNum;
    @Bind(R.id.iv_live_bg)
    ImageView mLiveBgIv;
    @Bind(R.id.tv_live_status)
    TextView mLiveStatusTv;
    @Bind(R.id.tv_content)
    TextView mContent;
    @Bind(R.id.item_ad)
    TextView mAdLabel;
    @Bind(R.id.tv_time)
    TextView mTimeTv;
    @Bind(R.id.ll_subscribe)
    LinearLayout mSubscribeTimeAll;
    @Bind(R.id.iv_video_camera)
    ImageView mVideoCameraIv;
    @Bind(R.id.card_root)
    CardView mCardView;
    @Bind(R.id.item_user)
    FrameLayout mItemAllFl;
    @Bind(R.id.tv_button)
    TextView mButtonTv;

    protected Activity activity;
    /**
     * Keys merged in through addExtras accumulate here for the lifetime of the holder.
     */
    private Bundle extras = new Bundle();
    private int viewType;
    private int adapterPosition;
    protected Moment moment;
    /**
     * Copy of moment.status_int taken in setData; the button click handler reads this copy at
     * click time.
     */
    private int status;
    // 是否已经预约
    private boolean reserved;
    /**
     * Set through setType; "6101" makes every bound item count as already reserved and removes the
     * row's vertical padding, and "6001" and "6101" decide which clicks are tracked.
     */
    private String type;

    /**
     * Live interval from startCountdown, or null when no countdown is running; cancelCountdown is
     * the only place that clears it.
     */
    private Subscription countDownSubscription;
    /**
     * Milliseconds left until the item should turn live, decreased by tickMillis on each interval
     * emission.
     */
    private long remainingMillis;
    private long tickMillis = 1000;

    private boolean expanded;

    public MomentVideoLiveHolder(View itemView) {
        super(itemView);
        // Views must be bound before the click streams below subscribe to them.
        ButterKnife.bind(this, itemView);
        activity = ContextUtils.getActivity(itemView);
        ViewClick.clicks(mButtonTv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // Passes the current status field, so a click after a rebind acts on the
                        // newly bound item's state.
                        onButtonClick(status);
                    }
                });
        ViewClick.clicks(mCardView)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        openLiveRoom();
                        // Reads moment.status_int after openLiveRoom, so tracking uses the state
                        // at click time, including a countdown that has already switched the item
                        // to live.
                        trackStatusClick(moment.status_int);
                    }
                });
    }

    private void addToCalendar(Moment moment) {
        if (moment == null || activity == null) {
            return;
        }
        try {
            CalendarController.CalendarInfo event = new CalendarController.CalendarInfo();
            // The item title is formatted into the app's title string, and the share URL, when
            // present, is appended to the description text.
            event.title = activity.getString(R.string.galnera_app, moment.title);
            event.description = activity.getString(R.string.u_live_start_p_to_galnera_app_see);
            if (ObjectUtils.isNotEmpty(moment.share_info) && ObjectUtils.isNotEmpty(moment.share_info.share_url)) {
                event.description += moment.share_info.share_url;
            }
            // start_time is in seconds and the calendar wants milliseconds; for example,
            // 1,700,000,000 s becomes 1,700,000,000,000 ms.
            event.reminderTime = moment.start_time * 1000L;
            event.previousDate = 10;
            CalendarController.newInstance()
                    .setListener(MomentVideoLiveHolder::showReserveToast)
                    .add(activity, event);
        } catch (Exception e) {
            e.printStackTrace();
            Toasts.showShort(R.string.moment_live_reserve_success);
        }
    }

    @SuppressLint("WrongConstant")
    private Drawable createButtonBackground(View view, @ColorRes int colorResId) {
        GradientDrawable drawable;
        // When the view already has a GradientDrawable, that same instance is restyled and
        // returned, so its colour change shows on the view even before setBackground is called.
        if (view != null && view.getBackground() instanceof GradientDrawable) {
            drawable = (GradientDrawable) view.getBackground();
        } else {
            drawable = new GradientDrawable();
        }
        // A corner radius of 15 dp rounds the button into a pill shape for the button heights used
        // here.
        drawable.setCornerRadius(ConvertUtils.dp2px(15));
        drawable.setColor(ThemeUtils.getColor(activity, colorResId));
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setGradientType(GradientDrawable.RECTANGLE);
        return drawable;
    }

    private void openLiveRoom() {
        if (this.moment != null) {
            LiveRoomActivity.start(activity, this.moment.moment_live_id);
            // Click reporting to MomentJumpController happens only for the 6001 list; the room opens
            // for every type.
            if (String.valueOf(6001).equals(type)) {
                MomentJumpController.trackOnClickGoDetailFrom24NewList(activity, -1, moment);
            }
        }
    }

    private static void showReserveToast(int status) {
        // Statuses 1 and 2 come from the CalendarController listener and choose the message that
        // also mentions the calendar; any other value shows the plain reserve-success text.
        if (status == 2 || status == 1) {
            Toasts.showShort(R.string.moment_live_reserve_success_write_calendar);
        } else {
            Toasts.showShort(R.string.moment_live_reserve_success);
        }
    }

    private void onReserveDialogClick(AlertDialog dialog, int which) {
        // Only which == 1 reserves; any other button value leaves the dialog without side effects.
        if (which == 1) {
            reserveLive();
            if (!ActivityStateUtils.isAlive(activity)) {
                LoginManager.gotoLogin(activity);
            }
            BaseUMTracker.track("moment_live", "24小时列表-预约弹窗，点击确定的数量");
        }
    }

    private void reserveLive() {
        if (moment == null) {
            return;
        }
        // The item and adapter position are captured before the request, so the response acts on
        // the item that was reserved even if the holder is rebound to another Moment while the
        // call is running.
        final Moment reserved = moment;
        final int reservedPosition = getAdapterPosition();
        new MomentModel().reqReserveMomentLive(this.moment.moment_live_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> info) {
                        // A null response or body, or success == false, ends silently with no
                        // toast or event.
                        if (info != null && info.body() != null) {
                            HttpResponse<CommunalEntity> rp = info.body();
                            if (rp.success) {
                                // If the holder lost its item while the request was running,
                                // neither the calendar entry nor the event happens.
                                if (MomentVideoLiveHolder.this.moment == null) {
                                    return;
                                }
                                MomentVideoLiveHolder.this.addToCalendar(reserved);
                                // 发送通知
                                Event event = new Event("com.galnera.actions_reserve_success");
                                Bundle bundle = new Bundle();
                                // Listeners receive the reserved item's live id, image path and
                                // adapter position, taken when the request was made, so they can
                                // find the matching row even if the holder was rebound.
                                bundle.putInt("com.galnera.arg_id", reserved.moment_live_id);
                                bundle.putString("com.galnera.arg_string", reserved.img_path);
                                bundle.putInt("com.galnera.arg_position", reservedPosition);
                                event.setBundle(bundle);
                                EventBus.getDefault().post(event);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    // 0 未开始，1 直播中，2 已结束
    private void onButtonClick(int status) {
        // The values match the 0, 1 and 2 status codes noted above; any other status makes the
        // button do nothing.
        switch (status) {
            case 0:
                // Status 0 shows the reserve dialog only when the item is not yet reserved; if
                // login is missing it returns before tracking. A reserved item opens the live room
                // instead.
                if (!reserved && activity != null) {
                    if (!LoginManager.checkLogin(activity)) {
                        return;
                    }
                    CommonAlertDialog dialog = new CommonAlertDialog(activity);
                    dialog.withButtonTexts(activity.getString(R.string.cancel), activity.getString(R.string.commit))
                            .withContent(activity.getString(R.string.reserve_live_remind), "", activity.getString(R.string.moment_live_tips_msg))
                            .setCancelable(false);
                    dialog.setButtonClickListener(this::onReserveDialogClick);
                    dialog.show();
                } else {
                    openLiveRoom();
                }
                // This case always calls trackPopupClick, but it only reports when type is "6101";
                // the "6001" event above is reported whether or not the dialog was shown.
                if (String.valueOf(6001).equals(type)) {
                    BaseUMTracker.track("moment_live", "24小时列表-视频直播预约状态，点击“点此预约”的数量");
                }
                trackPopupClick();
                break;
            case 1:
                openLiveRoom();
                if (String.valueOf(6001).equals(type)) {
                    BaseUMTracker.track("moment_live", "24小时列表-视频直播进行状态，点击进入详情的数量");
                }
                trackPopupClick();
                break;
            case 2:
                // The ended state is tracked for every type, unlike the live state, which is
                // tracked only for "6001".
                openLiveRoom();
                BaseUMTracker.track("moment_live", "24小时列表-视频直播结束状态，点击进入详情的数量");
                break;
            default:
                break;
        }
    }

    private void showCountdown(long countdownMillis) {
        if (mTimeTv == null) {
            return;
        }
        // The time text is rebuilt from the remaining milliseconds on each tick and set with
        // medium-bold spans.
        final String time = TimeUtils.getLiveStartFormatTimeStr(countdownMillis);
        mTimeTv.setText(Utils.setMediumBoldSpanText(time));
    }

    private void startCountdown() {
        // The target is start_time plus 5 seconds. For start_time 1000 s at clock 995,000 ms this
        // gives 1,000,000 + 5,000 − 995,000 = 10,000 ms; a negative result is clamped to 0.
        this.remainingMillis = moment.start_time * 1000L + 5000 - System.currentTimeMillis();
        if (this.remainingMillis < 0) {
            this.remainingMillis = 0;
        }
        // The first value is drawn at once, because the interval first emits only after one tick;
        // any earlier countdown is cancelled before the new one subscribes.
        showCountdown(remainingMillis);
        cancelCountdown();
        Subscriber<Long> subscriber = new Subscriber<Long>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long ms) {
                // Counting is done by subtraction, not by rereading the clock. From 10,000 ms,
                // ticks show 9,000 down to 0, and the eleventh tick reaches −1,000 and switches
                // the item to live.
                remainingMillis -= tickMillis;
                if (remainingMillis >= 0) {
                    showCountdown(remainingMillis);
                } else {
                    cancelCountdown();
                    if (moment != null) {
                        // The shared Moment is changed in place to live and its custom label is
                        // cleared, so the rebind shows the default live text. Other holders of the
                        // same object then see status 1.
                        moment.status_int = 1;
                        reserved = true;
                        MomentVideoLiveHolder.this.moment.status_label_text = null;
                        setData(MomentVideoLiveHolder.this.moment);
                    }
                }
            }
        };
        // Observable.interval emits on a background scheduler; observeOn moves each tick to the
        // main thread before the views are changed.
        countDownSubscription = Observable.interval(tickMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    private void trackPopupClick() {
        if (String.valueOf(6101).equals(type)) {
            BaseUMTracker.track("moment_live", "24热门列表-已预约弹层，点击进入视频直播详情的数量");
        }
    }

    private void trackStatusClick(int status) {
        switch (status) {
            case 1:
                if (String.valueOf(6001).equals(type)) {
                    BaseUMTracker.track("moment_live", "24小时列表-视频直播进行状态，点击进入详情的数量");
                }
                break;
            case 2:
                BaseUMTracker.track("moment_live", "24小时列表-视频直播结束状态，点击进入详情的数量");
                break;
            default:
                break;
        }

    }


    private void cancelCountdown() {
        // Safe to call when nothing is running; after it, countDownSubscription is null, so a
        // repeat call does nothing.
        if (countDownSubscription != null) {
            countDownSubscription.unsubscribe();
            countDownSubscription = null;
        }
    }

    private void updateStatusViews() {
        if (this.moment == null) {
            return;
        }
        // The subscribe/time block is visible only for not-started items and is hidden for all
        // other statuses.
        mSubscribeTimeAll.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        switch (this.moment.status_int) {
            case 1:
                mVideoCameraIv.setVisibility(View.VISIBLE);
                break;
            case 2:
                // An ended item shows the camera icon only when room_info exists and marks a
                // playback.
                if (this.moment.room_info != null
                        && moment.room_info.is_playback) {
                    mVideoCameraIv.setVisibility(View.VISIBLE);
                } else {
                    mVideoCameraIv.setVisibility(View.GONE);
                }
                break;
            default:
                mVideoCameraIv.setVisibility(View.GONE);
                break;
        }
        mJoinPersonNum.setText(this.moment.getJoinPersonNum(activity));
        // Every status starts with the dn_btn_1 background and a visible button; only the reserved
        // not-started case below switches to dn_btn_3.
        mButtonTv.setBackground(createButtonBackground(mButtonTv, R.color.dn_btn_1));
        mButtonTv.setVisibility(View.VISIBLE);
        switch (this.status) {
            case 0:
                // 没有开始
                if (reserved) {
                    mButtonTv.setText(activity.getString(R.string.moment_live_reserve_success));
                    mButtonTv.setBackground(createButtonBackground(mButtonTv, R.color.dn_btn_3));
                } else {
                    mButtonTv.setText(activity.getString(R.string.live_reserve));
                }
                mLiveStatusTv.setText(ObjectUtils.isEmpty(this.moment.status_label_text) ? activity.getString(R.string.moment_live_reserve_ing) : this.moment.status_label_text);
                // Each rebind of a not-started item restarts the countdown from the current clock.
                startCountdown();
                mLiveLoadingView.setColor(ContextCompat.getColor(activity, R.color.color_ff23ff1a));
                mLiveLoadingView.start();
                break;
            case 1:
                // 正在直播
                mLiveStatusTv.setText(ObjectUtils.isEmpty(this.moment.status_label_text) ? activity.getString(R.string.moment_live_ing) : this.moment.status_label_text);
                mLiveLoadingView.setColor(ContextCompat.getColor(activity, R.color.color_ffee2020));
                mLiveLoadingView.start();
                // Live and ended items stop any countdown left over from a not-started item this
                // holder showed before.
                cancelCountdown();
                break;
            case 2:
                // 直播结束
                mLiveStatusTv.setText(ObjectUtils.isEmpty(this.moment.status_label_text) ? activity.getString(R.string.moment_live_end) : this.moment.status_label_text);
                mLiveLoadingView.setColor(ContextCompat.getColor(activity, R.color.color_ff60606060));
                mLiveLoadingView.stop();
                cancelCountdown();
                break;
            default:
                break;
        }
    }


    @Override
    public void setData(Moment moment) {
        if (moment == null) {
            return;
        }

        // "6101" rows have no top or bottom padding; all other rows get 14 dp vertical padding.
        // Both get 16 dp horizontal padding.
        if (String.valueOf(6101).equals(type)) {
            mItemAllFl.setPadding(ConvertUtils.dp2px(16), 0, ConvertUtils.dp2px(16), 0);
        } else {
            mItemAllFl.setPadding(ConvertUtils.dp2px(16), ConvertUtils.dp2px(14), ConvertUtils.dp2px(16), ConvertUtils.dp2px(14));
        }
        itemView.setVisibility(View.VISIBLE);
        this.moment = moment;
        // reserved is recomputed from type on every bind, so for other types a reservation made
        // earlier does not carry over to the next bind.
        this.reserved = String.valueOf(6101).equals(type);
        mAdLabel.setVisibility(ObjectUtils.isEmpty(moment.live_type_name) ? View.GONE : View.VISIBLE);
        mAdLabel.setText(moment.live_type_name);
        this.status = moment.status_int;
        // A server-provided button text wins; otherwise the item's own string resource is used,
        // and if that resolves to empty the generic "see" text is used.
        if (TextUtils.isEmpty(moment.status_button_text)) {
            final int resId = moment.getMomentLiveButtonText();
            String text = activity.getString(resId);
            mButtonTv.setText(ObjectUtils.isEmpty(text) ? activity.getString(R.string.moment_live_see) : text);
        } else {
            mButtonTv.setText(moment.status_button_text);
        }
        // Runs after status is copied, because updateStatusViews reads both status and
        // moment.status_int.
        updateStatusViews();
        mContent.setText(this.moment.title);
        ImageOptions options = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        if (!TextUtils.isEmpty(moment.img_path)) {
            // Non-empty image paths go through CDNImageArguments to get the WebP form of the URL
            // before loading; the placeholder resource is used both while loading and on error.
            String path = CDNImageArguments.getFormatWebpUrl(moment.img_path);
            ImageLoader.displayImage(activity, mLiveBgIv, path, options);
        } else {
            ImageLoader.displayImage(activity, mLiveBgIv, "", options);
        }
    }

    public void addExtras(Bundle bundle) {
        // A null bundle is ignored. putAll overwrites keys that already exist, so the latest value
        // for a key wins.
        if (bundle == null) {
            return;
        }
        if (extras == null) {
            extras = new Bundle();
        }
        extras.putAll(bundle);
    }

    public void release() {
        // Stops the countdown so the interval no longer updates this holder's views or changes its
        // Moment after the row is discarded.
        cancelCountdown();
    }

    public void recycle() {
        // Same effect as release; it exists as a second entry point for callers that recycle rows.
        release();
    }

    public void setAdapterPosition(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setType(String type) {
        // Must be set before setData, because setData reads type for padding and the reserved
        // flag.
        this.type = type;
    }
}
