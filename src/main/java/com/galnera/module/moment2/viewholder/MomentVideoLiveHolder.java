/*
 * Shows one live-stream moment as a list card and keeps it in step with the stream's state:
 * pre-live with reservation and countdown (0), live (1), or ended (2). setData copies the moment
 * and its status into fields and then calls updateStatusViews. For status 0, updateStatusViews
 * starts a one-second countdown that, once the start time plus five seconds has passed, switches
 * the moment to status 1 and calls setData again. Button and card clicks branch on the stored
 * status to open the live room, or to ask for login, confirm a reservation, request it over the
 * network and add a calendar reminder. listType, set from outside, changes padding, the reserved
 * flag and which tracking events fire.
 */
package com.galnera.module.moment2.viewholder;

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
import com.galnera.module.moment.model.MomentModel;
import com.galnera.module.moment2.model.Moment;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.ActivityStateUtils;
import com.galnera.utils.TimeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.CommonAlertDialog;
import com.galnera.widget.SignalAnimationView;
import com.lzy.okgo.model.Response;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.galnera.component.event.Event;

import com.galnera.component.rxextension.SubscriberExtension;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galnera.module.moment.MomentDetailLauncher;

public class MomentVideoLiveHolder extends BaseViewHolder implements ItemBinder<Moment> {
    /**
     * Public, static and non-final, so any code can reassign the layout resource paired with this
     * holder.
     */
    public static int   layoutRes = R.layout.item_moment_list_video_live;
    /**
     * Used both as the interval period and as the amount taken off remainingMillis on each tick,
     * so the two stay in step.
     */
    private final static long TICK_INTERVAL_MS = 1000L;
    @Bind(R.id.tv_live_status)
    TextView             mLiveStatusTv;
    @Bind(R.id.tv_join_person_num)
    TextView             mJoinPersonNum;
    @Bind(R.id.tv_content)
    TextView             mContent;
    @Bind(R.id.item_ad)
    TextView             mAdLabel;
    @Bind(R.id.iv_live_bg)
    ImageView            mLiveBgIv;

    @Bind(R.id.live_loading_view)
    SignalAnimationView    mLiveLoadingView;
    @Bind(R.id.tv_time)
    TextView               mTimeTv;
    @Bind(R.id.ll_subscribe)
    LinearLayout           mSubscribeTimeAll;
    @Bind(R.id.iv_video_camera)
    ImageView              mVideoCameraIv;
    @Bind(R.id.card_root)
    CardView             mCardView;
    @Bind(R.id.item_user)
    FrameLayout          mItemAllFl;
    @Bind(R.id.tv_button)
    TextView             mButtonTv;
    protected Activity activity;
    protected Moment moment;

    /**
     * Copy of moment.status_int taken in setData. The button click handler and updateStatusViews
     * switch on it: 0 pre-live, 1 live, 2 ended.
     */
    private int statusType;
    /**
     * Reset on every setData, to true only when listType is "6101". The countdown's expiry sets it
     * to true before rebinding.
     */
    private boolean isReserved;
    /**
     * Compared as a string against "6001" and "6101". It must be set before setData for the
     * padding and the reserved flag to follow it.
     */
    private String listType;
    private long remainingMillis; // 倒计时剩余毫秒
    private Bundle extras;
    /**
     * Holds at most one running countdown. stopCountdown unsubscribes it and nulls it, so a rebind
     * or recycle does not leave an extra timer ticking.
     */
    private Subscription countdownSubscription;
    private boolean autoPlay;
    private int listStyle;

    /**
     * ButterKnife.bind has to run before the click subscriptions, because they attach to mButtonTv
     * and mCardView, which are null until then. The button handler reads statusType when the click
     * happens, not when the holder is built, so it follows later rebinds.
     */
    public MomentVideoLiveHolder(View view) {
        super(view);
        extras = new Bundle();
        ButterKnife.bind(this, view);

        activity = ContextUtils.getActivity(view);
        ViewClick.clicks(mButtonTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                onButtonClick(statusType);
            }
        });

        ViewClick.clicks(mCardView).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // moment is dereferenced directly here, so the card click relies on setData having
                // already run.
                openLiveRoom();
                reportStatusClick(moment.status_int);
            }
        });
    }

    /**
     * Builds a calendar reminder at moment.start_time, which is in seconds and multiplied into
     * milliseconds, with previousDate set to 10. The share URL, when present, is appended to the
     * description. The listener's flag picks the toast text. If building or adding the event
     * throws, the plain reservation-success toast is shown anyway.
     */
    private void reserveCalendarEvent(Moment moment) {
        if (moment == null || activity == null) {
            return;
        }

        try {
            CalendarController.CalendarInfo calendarEvent = new CalendarController.CalendarInfo();
            calendarEvent.title = activity.getString(R.string.galnera_app, moment.title);
            calendarEvent.description = activity.getString(R.string.u_live_start_p_to_galnera_app_see);
            if (ObjectUtils.isNotEmpty(moment.share_info) && ObjectUtils.isNotEmpty(moment.share_info.share_url)) {
                calendarEvent.description += moment.share_info.share_url;
            }
            calendarEvent.reminderTime = (moment.start_time * 1000L);
            calendarEvent.previousDate = 10;
            // 添加到日历
            CalendarController.newInstance().setListener(flag -> {
                showReserveToast(flag);
            }).add(activity, calendarEvent);
        } catch (Exception e) {
            e.printStackTrace();
            Toasts.showShort(R.string.moment_live_reserve_success);
        }
    }

    @SuppressLint("WrongConstant")
    private Drawable createRoundedBackground(View view, @ColorRes int color) {
        GradientDrawable drawable;
        if (view != null && view.getBackground() instanceof GradientDrawable) {
            drawable = (GradientDrawable) view.getBackground();
        } else {
            drawable = new GradientDrawable();
        }
        drawable.setCornerRadius(ConvertUtils.dp2px(15));
        drawable.setColor(ThemeUtils.getColor(activity, color));
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        return drawable;
    }

    /**
     * Starts the live room for moment_live_id. Only when listType is "6001" does it also open the
     * moment detail, passing "-1" and null.
     */
    private void openLiveRoom() {
        if (moment != null) {
            LiveRoomActivity.start(activity, moment.moment_live_id);
            if (String.valueOf(6001).equals(listType)) {
                MomentDetailLauncher.openDetail(activity, moment, String.valueOf(-1), null);
            }
        }
    }

    /**
     * A flag of 1 or 2 shows the "written to calendar" message. Any other value falls back to the
     * plain reservation-success text.
     */
    private static void showReserveToast(int flag) {
        if (flag == 2 || flag == 1) {
            Toasts.showShort(R.string.moment_live_reserve_success_write_calendar);
        } else {
            Toasts.showShort(R.string.moment_live_reserve_success);
        }
    }

    /**
     * Only a click with which == 1 requests the reservation and records the tracking event. Every
     * other button index just lets the dialog close.
     */
    private void onReserveDialogClick(AlertDialog dialog, int which) {
        if (which == 1) {
            requestReserve();
            if (!ActivityStateUtils.isAlive(activity)) {
                LoginManager.gotoLogin(activity);
            }
            BaseUMTracker.track("moment_live", "24小时列表-预约弹窗，点击确定的数量");
        }
    }

    /**
     * The moment and adapter position are captured before the asynchronous call. The holder may be
     * rebound to another item by the time the response arrives, so the event and calendar entry
     * must use the values from click time. The request runs on the io scheduler, and results are
     * delivered on the main thread.
     */
    private void requestReserve() {
        if (moment == null) {
            return;
        }
        final Moment reserved = moment;
        final int reservedPosition = getAdapterPosition();
        new MomentModel()
                .reqReserveMomentLive(moment.moment_live_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                        // The calendar entry and the success event happen only for a non-null body
                        // whose success flag is true. Any other response is dropped silently.
                        if (response != null && response.body() != null && response.body().success) {
                            if (moment == null) {
                                return;
                            }
                            reserveCalendarEvent(reserved);
                            // The posted event carries the live id, cover image path and captured
                            // position, so receivers can locate the card even after this holder is
                            // reused.
                            Event actionEvent = new Event("com.galnera.actions_reserve_success");
                            Bundle bundle = new Bundle();
                            bundle.putInt("com.galnera.arg_id", reserved.moment_live_id);
                            bundle.putString("com.galnera.arg_string", reserved.img_path);
                            bundle.putInt("com.galnera.arg_position", reservedPosition);
                            actionEvent.setBundle(bundle);
                            EventBus.getDefault().post(actionEvent);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                    }
                });
    }

    //按钮事件
    private void onButtonClick(int statusType) {
        // Case 0 splits on isReserved. Not reserved asks for login and then shows a confirm dialog
        // that cannot be cancelled. Already reserved, or with no activity, opens the live room
        // directly. Cases 0 and 1 also report the reserved click, which only tracks for listType
        // "6101".
        switch (statusType) {
            case 0:
                if (!isReserved && activity != null) {
                    // 未预约，弹窗
                    if (!LoginManager.checkLogin(activity)) {
                        return;
                    }
                    CommonAlertDialog commonAlertDialog = new CommonAlertDialog(activity);
                    commonAlertDialog.withButtonTexts(activity.getString(R.string.cancel), activity.getString(R.string.commit))
                            .withContent(activity.getString(R.string.reserve_live_remind), "", activity.getString(R.string.moment_live_tips_msg))
                            .setCancelable(false);
                    commonAlertDialog.setButtonClickListener((dialog, which) -> {
                        onReserveDialogClick(dialog, which);
                    });
                    commonAlertDialog.show();
                } else {
                    openLiveRoom();
                }
                if (String.valueOf(6001).equals(listType)) {
                    BaseUMTracker.track("moment_live", "24小时列表-视频直播预约状态，点击“点此预约”的数量");
                }
                reportReservedClick();
                break;
            case 1:
                // 直播中
                openLiveRoom();
                if (String.valueOf(6001).equals(listType)) {
                    BaseUMTracker.track("moment_live", "24小时列表-视频直播进行状态，点击进入详情的数量");
                }
                reportReservedClick();
                break;
            case 2:
                // 直播结束
                openLiveRoom();
                BaseUMTracker.track("moment_live", "24小时列表-视频直播结束状态，点击进入详情的数量");
                break;
            default:
                break;
        }
    }

    /**
     * The view null check lets a tick that arrives after unbind return without drawing. The text
     * format comes from TimeUtils, and the result is shown in medium bold.
     */
    private void updateCountdownText(long ms) {
        if (mTimeTv == null) return;
        String text = TimeUtils.getLiveStartFormatTimeStr(ms);
        mTimeTv.setText(Utils.setMediumBoldSpanText(text));
    }

    /**
     * The target is the start time plus 5000 ms, with anything already past clamped to 0. Example:
     * start_time 1000 gives a target of 1,005,000 ms. At 995,000 ms now, remainingMillis is
     * 10,000. Ten ticks take it down to 0, which is still shown. The eleventh tick makes it -1000
     * and flips the card to live. The first text is drawn at once, before the first one-second
     * tick.
     */
    private void startCountdown() {
        long targetMs = moment.start_time * 1000L + 5000;
        long delta = targetMs - System.currentTimeMillis();
        remainingMillis = delta < 0 ? 0 : delta;

        updateCountdownText(remainingMillis);
        // 避免重复订阅
        stopCountdown();

        // 每秒 tick
        countdownSubscription = Observable.interval(TICK_INTERVAL_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        // ignore
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ignore
                    }

                    @Override
                    public void onNext(Long o) {
                        // The count is decremented by a fixed step rather than re-read from the
                        // clock, so delays in delivery on the main thread make the countdown lag
                        // behind real time.
                        remainingMillis -= TICK_INTERVAL_MS;
                        if (remainingMillis >= 0) {
                            updateCountdownText(remainingMillis);
                        } else {
                            // 倒计时结束
                            stopCountdown();
                            if (moment != null) {
                                // Forcing status 1, clearing the label text and calling setData
                                // again makes statusType 1. updateStatusViews then stops the
                                // countdown and shows the live state. Note that setData also
                                // resets isReserved from listType.
                                moment.status_int = 1;
                                isReserved = true;
                                moment.status_label_text = null;
                                setData(moment); // 自动刷新为直播中状态
                            }
                        }
                    }
                });
    }

    /**
     * Tracks only when listType is "6101". Otherwise it does nothing.
     */
    private void reportReservedClick() {
        if (String.valueOf(6101).equals(listType)) {
            // 热门列表
            BaseUMTracker.track("moment_live","24热门列表-已预约弹层，点击进入视频直播详情的数量");
        }
    }

    /**
     * Status 1 tracks only when listType is "6001". Status 2 tracks for every list type. Any other
     * status records nothing.
     */
    private void reportStatusClick(int status) {
       switch (status) {
        case 1:
                        // 直播中
            if (String.valueOf(6001).equals(listType)) {
                BaseUMTracker.track("moment_live","24小时列表-视频直播进行状态，点击进入详情的数量");
            }
          break;
        case 2:
                        // 直播结束
            BaseUMTracker.track("moment_live","24小时列表-视频直播结束状态，点击进入详情的数量");
          break;
      }
    }

    private void stopCountdown() {
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
            countdownSubscription = null;
        }
    }

    // ui 状态
    private void updateStatusViews() {
        if (moment == null) {
            return;
        }
        mSubscribeTimeAll.setVisibility(statusType == 0 ? View.VISIBLE : View.GONE);
        switch (moment.status_int) {
            case 1:
                // 直播中
                mVideoCameraIv.setVisibility(View.VISIBLE);
                break;
            case 2:
                // 直播结束
                if (moment.room_info != null && moment.room_info.is_playback) {
                    mVideoCameraIv.setVisibility(View.VISIBLE);
                } else {
                    mVideoCameraIv.setVisibility(View.GONE);
                }
                break;
            default:
                mVideoCameraIv.setVisibility(View.GONE);
                break;
        }

        mJoinPersonNum.setText(moment.getJoinPersonNum(activity));

        // Resets the button to dn_btn_1 on every bind. Because the background drawable is reused,
        // a recycled holder would otherwise keep dn_btn_3 from a previously reserved item.
        mButtonTv.setBackground(createRoundedBackground(mButtonTv, R.color.dn_btn_1));
        mButtonTv.setVisibility(View.VISIBLE);

        // Each branch uses status_label_text when it is non-empty and a default string otherwise.
        // Only the status-0 branch replaces the button text set by setData and starts the
        // countdown. Statuses 1 and 2 stop it, and any other value leaves both the countdown and
        // the loading animation as they were.
        switch (statusType) {
            case 0:
                // 预约中
                if (isReserved) {
                    // 已预约
                    mButtonTv.setText(activity.getString(R.string.moment_live_reserve_success));
                    mButtonTv.setBackground(createRoundedBackground(mButtonTv, R.color.dn_btn_3));
                } else {
                    mButtonTv.setText(activity.getString(R.string.live_reserve));
                }
                mLiveStatusTv.setText(ObjectUtils.isEmpty(moment.status_label_text) ? activity.getString(R.string.moment_live_reserve_ing) : moment.status_label_text);
                startCountdown();
                mLiveLoadingView.setColor(androidx.core.content.ContextCompat.getColor(activity, R.color.color_ff23ff1a));
                mLiveLoadingView.start();
                break;
            case 1:
                //直播中
                mLiveStatusTv.setText(ObjectUtils.isEmpty(moment.status_label_text) ? activity.getString(R.string.moment_live_ing) : moment.status_label_text);
                mLiveLoadingView.setColor(androidx.core.content.ContextCompat.getColor(activity, R.color.color_ffee2020));
                mLiveLoadingView.start();
                stopCountdown();
                break;
            case 2:
                //结束
                mLiveStatusTv.setText(ObjectUtils.isEmpty(moment.status_label_text) ? activity.getString(R.string.moment_live_end) : moment.status_label_text);
                mLiveLoadingView.setColor(androidx.core.content.ContextCompat.getColor(activity, R.color.color_ff60606060));
                mLiveLoadingView.stop();
                stopCountdown();
                break;
        }
    }

    @Override
    public void setData(Moment data) {
        if (data == null) {
            return;
        }
        if (String.valueOf(6101).equals(listType)) {
            // 热门列表
            mItemAllFl.setPadding(ConvertUtils.dp2px(16), 0, ConvertUtils.dp2px(16), 0);
        } else {
            mItemAllFl.setPadding(ConvertUtils.dp2px(16), ConvertUtils.dp2px(14), ConvertUtils.dp2px(16), ConvertUtils.dp2px(14));
        }
        this.itemView.setVisibility(View.VISIBLE);
        moment = data;
        // The reserved flag is recomputed from listType on each bind rather than taken from the
        // moment.
        isReserved = String.valueOf(6101).equals(listType);
        mAdLabel.setVisibility(ObjectUtils.isEmpty(moment.live_type_name) ? View.GONE : View.VISIBLE);
        mAdLabel.setText(moment.live_type_name);
        statusType = data.status_int;
        //按钮文字
        if (TextUtils.isEmpty(data.status_button_text)) {
            int textIdRes = data.getMomentLiveButtonText();
            String text = activity.getString(textIdRes);
            mButtonTv.setText(ObjectUtils.isEmpty(text) ? activity.getString(R.string.moment_live_see) : text);
        } else {
            mButtonTv.setText(data.status_button_text);
        }
        updateStatusViews();
        mContent.setText(moment.title);
        // 封面
        ImageOptions options = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        // Non-empty paths are converted to a WebP CDN URL. An empty path still goes through the
        // loader with "", so the placeholder or error image replaces any cover left from a
        // recycled item.
        if (!TextUtils.isEmpty(data.img_path)) {
            String newImgPath = CDNImageArguments.getFormatWebpUrl(data.img_path);
            ImageLoader.displayImage(activity, mLiveBgIv, newImgPath, options);
        } else {
            ImageLoader.displayImage(activity, mLiveBgIv, "", options);
        }
    }


    /**
     * Merges into the existing bundle rather than replacing it, so later keys overwrite earlier
     * ones with the same name. A null argument is ignored.
     */
    public void addExtras(Bundle extras) {
        if (extras == null) return;
        if (this.extras == null) this.extras = new Bundle();
        this.extras.putAll(extras);
    }

    /**
     * Stopping the countdown releases the interval subscription, which would otherwise keep
     * ticking and calling setData on a holder that has been recycled.
     */
    public void releaseResources() {
        stopCountdown();
    }

    // 当视图被回收时
    public void onViewRecycled() {
        releaseResources();
    }

    /**
     * Only stores the value. Nothing here reads listStyle back.
     */
    public void setListStyle(int listStyle) {
        this.listStyle = listStyle;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }
}
