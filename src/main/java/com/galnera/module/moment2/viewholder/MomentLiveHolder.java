/*
 * Binds one live-broadcast card of the moment list and keeps it updating while it is shown.
 * setData stores the Moment and fills titles, labels and the background, then updateStatusView
 * switches the layout by status. Status 0 is a preview with a per-second countdown and a reserve
 * button; status 1 and 2 show a user row. For status 1 and 2 the user row cycles through
 * moment_list in a fade-out, rebind, fade-in loop, driven by RotateTask posted on mContentAll and
 * guarded by rotateToken. When the countdown passes the start time plus a five-second offset, the
 * holder marks the moment live and calls setData again. release, also reached through onRecycled,
 * stops both the countdown and the pending rotation.
 */
package com.galnera.module.moment2.viewholder;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.ContextUtils;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.moment.live.MomentLiveActivity;
import com.galnera.module.moment.model.MomentModel;
import com.galnera.module.moment2.model.Moment;
import com.galnera.ui.activity.MyCreationActivity;
import com.galnera.utils.ActivityStateUtils;
import com.galnera.utils.Utils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.TimeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.CommonAlertDialog;
import com.galnera.widget.SignalAnimationView;
import com.lzy.okgo.model.Response;

import com.galnera.component.umtrack.base.BaseUMTracker;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.event.Event;

import com.galnera.component.rxextension.SubscriberExtension;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * T is the bound moment type; when the countdown ends, the mutated moment is cast back to T to
 * rebind it.
 */
public class MomentLiveHolder<T extends Moment> extends BaseViewHolder implements ItemBinder<T> {

    /**
     * Layout whose ids the fields below bind to. Every binding is required, so this layout must
     * contain all of them.
     */
    public static int layoutId = R.layout.item_moment_list_live;

    @Bind(R.id.card_root)
    CardView mCardView;
    @Bind(R.id.tv_num)
    TextView mNumTv;
    @Bind(R.id.tv_live_status)
    TextView mLiveStatusTv;
    @Bind(R.id.live_loading_view)
    SignalAnimationView mLiveLoadingView;
    @Bind(R.id.user_layout)
    LinearLayout mUserLayout;
    @Bind(R.id.iv_user_image)
    ImageView mUserIv;
    @Bind(R.id.tv_user_name)
    TextView mUserNameTv;
    @Bind(R.id.tv_reserve_title)
    TextView mReserveTitleTv;
    @Bind(R.id.tv_desc)
    TextView mDescTv;
    @Bind(R.id.iv_live_bg)
    ImageView mLiveBgIv;
    @Bind(R.id.count_time_layout)
    LinearLayout mCountTimeLayout;
    @Bind(R.id.tv_count_time)
    TextView mCountTimeTv;

    @Bind(R.id.live_title)
    TextView mLiveTitleTv;
    @Bind(R.id.btn_live)
    TextView mLiveBtn;
    @Bind(R.id.fl_content_all)
    ViewGroup mContentAll;
    @Bind(R.id.view_cover)
    View mViewCover;
    @Bind(R.id.item_ad)
    TextView mAdLabel;
    @Bind(R.id.iv_avatar_mark)
    ImageView mAvatarMarkIv;

    /**
     * Set through setPageType. Value 6101 marks every item reserved and enables the listener
     * callback; value 6001 enables the list tracking events.
     */
    protected int pageType;
    protected Moment moment;
    protected Activity activity;
    private OnActionListener listener;
    /**
     * The moment whose user is shown in the user row. The user-row click reads this field, so the
     * click follows the carousel rather than the bound moment.
     */
    private Moment shownMoment;
    /**
     * Carousel position. setData resets it to 0, and RotateTask advances it and reads it modulo
     * the list size.
     */
    private int momentIndex;
    /**
     * A full-length fade-in reused across binds. It is created lazily on the first status 1 or 2
     * bind.
     */
    private ObjectAnimator alphaAnimator;



    // 切换延迟
    private static final int COUNTDOWN_OFFSET_MS = 5 * 1000;
    // 淡入淡出动画时长
    private static final int ANIM_DURATION = 600;

    private int liveId;
    private int status;
    private boolean reserved;//是否预约
    private boolean sameTopic;//同题直播
    private Subscription countdownSubscription;
    /**
     * Countdown state. Each tick subtracts tickInterval instead of re-reading the clock, so late
     * ticks make the display lag behind real time.
     */
    private long remainingMillis;
    private long tickInterval = 1000;

    /**
     * The pending carousel task and its identity token. A RotateTask runs its body only while its
     * own hashCode still equals rotateToken, so replacing both turns any older instance already
     * posted into a no-op.
     */
    private Runnable rotateTask = new RotateTask();
    private int rotateToken = rotateTask.hashCode();

    public MomentLiveHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        activity = ContextUtils.getActivity(itemView);
        // The subscriber reads the status field at click time, so the button acts on the state
        // from the latest setData, including one triggered by the countdown.
        ViewClick.clicks(mLiveBtn).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onCall(Void aVoid) {
                onLiveButtonClick(status);
            }
        });

        ViewClick.clicks(mCardView).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                openLive();
            }
        });

        // Opens the creation page when the shown user is the logged-in user, and that user's page
        // otherwise. It returns without action when there is no activity or no uid.
        ViewClick.clicks(mUserLayout).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (activity == null) {
                    return;
                }
                if (shownMoment == null || shownMoment.user_info == null || TextUtils.isEmpty(shownMoment.user_info.uid)) {
                    return;
                }
                final String mself_uid = UserManager.get().getUid();
                if (UserManager.get().isLogin() && !TextUtils.isEmpty(mself_uid) && mself_uid.equals(shownMoment.user_info.uid)) {
                    activity.startActivity(MyCreationActivity.createIntent(activity, 2));
                } else {
                    UserCenterActivity.launchActivity(activity, shownMoment.user_info.uid, 3, 6001);
                }
                notifyListener();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Forwards to the listener only on page type 6101. It is called after the navigations in
     * openLive and the user-row click.
     */
    private void notifyListener() {
        if (pageType == 6101) {
            if (listener != null) {
                listener.onAction();
            }
        }
    }

    /**
     * Advances the carousel by one entry. A null moment, a preview (status 0), or a list of zero
     * or one entries ends the loop without rescheduling. Example: with three entries, successive
     * runs show index 1, 2, 0, 1.
     */
    class RotateTask implements Runnable {
        @Override public void run() {
            if (rotateToken != hashCode()) return;        // 被更新的任务顶替
            final Moment m = MomentLiveHolder.this.moment;
            if (m == null) return;
            if (m.status_int == 0) return;               // 预告无需轮播
            final List<Moment> list = m.moment_list;
            if (list == null || list.size() <= 1) return;

            momentIndex++;
            final Moment next = list.get(momentIndex % list.size());
            fadeOutThenShow(next);
        }
    }

    /**
     * Fades the content out over half of ANIM_DURATION (300 ms), then binds next and fades back
     * in. The token and owner captured here let the end callback do nothing if setData rebound the
     * holder or replaced the task during the fade.
     */
    private void fadeOutThenShow(final Moment next) {
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(mContentAll, "alpha", 1f, 0f);
        fadeOut.setInterpolator(new DecelerateInterpolator());
        fadeOut.setDuration(ANIM_DURATION / 2);
        final int token = rotateToken;
        final Moment owner = moment;
        fadeOut.addListener(new SimpleAnimatorListener() {
             @Override public void onAnimationEnd(Animator animation) {
                 if (token != rotateToken || owner != moment) return;
                 bindUserInfo(next);

                 fadeInAndRotate();
             }
        });
        fadeOut.start();
    }

    /**
     * Fades back in over 300 ms and only then posts a fresh RotateTask with a new token. One
     * rotation cycle therefore takes 300 + 300 + 5600 = 6200 ms.
     */
    private void fadeInAndRotate() {
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(mContentAll, "alpha", 0f, 1f);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(ANIM_DURATION/2);
        fadeIn.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rotateTask = null;
                rotateTask = new RotateTask();
                rotateToken = rotateTask.hashCode();
                mContentAll.postDelayed(rotateTask, COUNTDOWN_OFFSET_MS + ANIM_DURATION);
            }
        });

        fadeIn.start();
    }

    /**
     * Navigates only when there is an activity and setData stored a positive liveId. Otherwise
     * neither the listener call nor the tracking happens.
     */
    private void openLive() {
        if (activity != null && liveId > 0) {
            MomentLiveActivity.start(activity, liveId);
            notifyListener();
            if(6001 == pageType){
                BaseUMTracker.track("app_index","从24推荐位进入24小时直播的次数");
            }
        }
    }

    private void onReserveConfirmed(AlertDialog dialog, int which) {
        // 点击确定
        if (which == 1) {
            // Other which values do nothing; only which == 1 sends the reservation and the
            // tracking event.
            reserveLive();
            if (!ActivityStateUtils.isAlive(activity)) {
                LoginManager.gotoLogin(activity);
            }
            BaseUMTracker.track("moment_live", "24小时列表-预约弹窗，点击确定的数量");
        }
    }

    /**
     * The moment and adapter position are captured before the request, so the success event
     * describes the tapped item even if this holder is rebound before the reply. The request runs
     * on the io scheduler, and the reply is handled on the main thread.
     */
    private void reserveLive() {
        if (this.moment == null) {
            return;
        }
        final Moment reserved = moment;
        final int reservedPosition = getAdapterPosition();
        new MomentModel().reqReserveMomentLive(moment.moment_live_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> responseResponse) {
                        // A success response only acts if a moment is still bound. The Event
                        // carries the id, adapter position and image so other screens can mark the
                        // reservation.
                        if (responseResponse != null && responseResponse.body() != null && responseResponse.body().success) {
                            if (MomentLiveHolder.this.moment == null) {
                                return;
                            }
                            Event actionEvent = new Event("com.galnera.actions_reserve_success");
                            Bundle bundle = new Bundle();
                            bundle.putInt("com.galnera.arg_id", reserved.moment_live_id);
                            bundle.putInt("com.galnera.arg_position", reservedPosition);
                            bundle.putString("com.galnera.arg_string", reserved.img_path);

                            actionEvent.setBundle(bundle);
                            EventBus.getDefault().post(actionEvent);

                            Toasts.showShort(R.string.moment_live_reserve_success);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Fills the user row and description from next, but chooses the text by the bound moment's
     * status: a preview uses next.advance_text and every other status uses next.content. A blank
     * username keeps the previous name. A missing user_info hides the author mark but leaves the
     * old name and avatar in place.
     */
    private void bindUserInfo(Moment next) {

        if (moment == null || next == null){
            return;
        }

        shownMoment = next;

        if (moment.status_int == 0) {
            mDescTv.setText(next.advance_text);
        } else {
            mDescTv.setText(next.content);
        }

        if (next.user_info != null) {
            if (!TextUtils.isEmpty(next.user_info.username)) {
                mUserNameTv.setText(Utils.subString(next.user_info.username));
            }
            String url = CDNImageArguments.getSmallAvatarUrl(next.user_info.avatar);
            ImageOptions options = new ImageOptions()
                    .circleCrop()
                    .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                    .error(R.drawable.ic_avatar_placeholder_150_150);
            ImageLoader.displayImage(activity, mUserIv, url, options);

            mAvatarMarkIv.setVisibility(next.user_info.isExcellentAuthor() ? View.VISIBLE : View.GONE);

        } else {
            mAvatarMarkIv.setVisibility(View.GONE);
        }
    }

    /**
     * Status values other than 0, 1 and 2 do nothing. For a preview, an already reserved item or a
     * missing activity ignores the click. The tracking event fires before the login check, so it
     * also counts taps by users who are then sent to log in.
     */
    private void onLiveButtonClick(int status) {
        switch (status) {
            case 0: // 预告
                if (!reserved && activity != null) {
                    if(pageType == 6001){
                        BaseUMTracker.track("moment_live",!sameTopic
                                ?"24小时列表-直播预约状态，点击“点此预约”的数量"
                                :"24小时列表-同题预约状态，点击“点此预约”的数量");
                    }
                    if (!LoginManager.checkLogin(activity)) {
                        return;
                    }
                    CommonAlertDialog dialog = new CommonAlertDialog(activity);
                    dialog.withButtonTexts(activity.getString(R.string.cancel), activity.getString(R.string.commit))
                            .withContent(activity.getString(R.string.moment_live_tips_title),
                                    "", activity.getString(R.string.moment_live_tips_msg))
                            .setCancelable(false);

                    // The dialog answer goes to onReserveConfirmed, which reserves only on which
                    // == 1.
                    dialog.setButtonClickListener((d, w) -> onReserveConfirmed(d, w));
                    dialog.show();
                }
                break;
            case 1: // 直播中
                openLive();
                if(pageType == 6101){
                    BaseUMTracker.track("moment_live",!sameTopic
                            ?"24热门列表-已预约弹层，点击进入直播详情的数量"
                            :"24热门列表-已预约弹层，点击进入同题详情的数量");
                }else if(pageType == 6001){
                    BaseUMTracker.track("moment_live",!sameTopic
                            ?"24小时列表-直播进行状态，点击进入直播详情的数量"
                            :"24小时列表-同题进行状态，点击进入同题详情的数量");
                }

                break;
            case 2: // 已结束
                openLive();
                if(pageType == 6001){
                    BaseUMTracker.track("moment_live",!sameTopic
                            ?"24小时列表-直播结束状态，点击进入直播详情的数量"
                            :"24小时列表-同题结束状态，点击进入同题详情的数量");
                }
                break;
        }
    }

    /**
     * Formats the remaining milliseconds through TimeUtils. It returns early when the countdown
     * view is not bound.
     */
    private void showCountdown(long remainingMillis) {
        if (mCountTimeTv == null) return;
        String text = TimeUtils.getLiveStartFormatTimeStr(remainingMillis);
        mCountTimeTv.setText(Utils.subString(text));
    }

    private void startCountdown() {
        // start_time is in seconds, so it is converted to ms and the 5 s offset is added. Example:
        // start_time 90 s from now gives 95000 ms, shown at once, then 94000, 93000 and so on each
        // second. A target in the past clamps to 0, so the first tick goes negative and flips the
        // item to live. Any earlier ticker is stopped before the new one starts, so only one runs.
        remainingMillis = moment.start_time * 1000L + COUNTDOWN_OFFSET_MS - System.currentTimeMillis();
        if (remainingMillis < 0) remainingMillis = 0;
        showCountdown(remainingMillis);
        stopCountdown();
        Subscriber<Long> observer = new Subscriber<Long>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Long aLong) {
                remainingMillis -= tickInterval;
                if (remainingMillis >= 0) {
                    showCountdown(remainingMillis);
                } else {
                    // Marks the moment live and flags the change as local, then rebinds through
                    // setData. That rebind stops this ticker and takes the status 1 path. The flag
                    // makes setData use the computed label instead of the server label.
                    stopCountdown();
                    if(moment != null){
                        moment.status_int = 1;
                        moment.localStatusChange = true;
                        MomentLiveHolder.this.setData((T) moment);
                    }
                }
            }
        };
        // Observable.interval emits on a background scheduler by default, so observeOn moves each
        // tick to the main thread before views are touched.
        countdownSubscription = Observable.interval(tickInterval, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Nulls the subscription after unsubscribing, so repeated calls do nothing.
     */
    private void stopCountdown() {
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
            countdownSubscription = null;
        }
    }

    /**
     * Switches the layout by status. Status 0 shows the reserve title, the countdown and the
     * reserve button text, overriding the text setData set. Status 1 and 2 show the user row and
     * the live title. Only status 0 starts the countdown, and only status 2 stops and hides the
     * signal animation.
     */
    private void updateStatusView() {
        if (moment == null) {
            return;
        }

        mNumTv.setText(moment.getJoinPersonNum(activity));

        switch (status) {
            case 0: // 预告
                mLiveLoadingView.setVisibility(View.VISIBLE);
                mLiveLoadingView.setColor(ContextCompat.getColor(activity,R.color.color_ff23ff1a));
                mLiveLoadingView.start();
                if (reserved) {
                    mLiveBtn.setText(activity.getString(R.string.moment_live_reserve_success));
                    mLiveBtn.setBackgroundResource(R.color.tranparnt);
                } else {
                    mLiveBtn.setText(activity.getString(R.string.live_reserve));
                    mLiveBtn.setBackgroundResource(R.drawable.bg_trans_corners_15);
                }

                startCountdown();

                mUserLayout.setVisibility(View.GONE);
                mReserveTitleTv.setVisibility(View.VISIBLE);
                mCountTimeLayout.setVisibility(View.VISIBLE);
                mLiveTitleTv.setVisibility(View.GONE);
                break;
            case 1: // 直播中
                mLiveBtn.setBackgroundResource(R.drawable.bg_trans_corners_15);
                mLiveLoadingView.setVisibility(View.VISIBLE);
                mLiveLoadingView.setColor(ContextCompat.getColor(activity,R.color.color_ffee2020));
                mLiveLoadingView.start();

                mUserLayout.setVisibility(View.VISIBLE);
                mReserveTitleTv.setVisibility(View.GONE);
                mCountTimeLayout.setVisibility(View.GONE);
                mLiveTitleTv.setVisibility(View.VISIBLE);
                break;
            case 2: // 已结束
                mLiveLoadingView.setVisibility(View.GONE);
                mLiveLoadingView.setColor(ContextCompat.getColor(activity,R.color.color_ff60606060));
                mLiveLoadingView.stop();
                mLiveBtn.setBackgroundResource(R.drawable.bg_trans_corners_15);

                mUserLayout.setVisibility(View.VISIBLE);
                mReserveTitleTv.setVisibility(View.GONE);
                mCountTimeLayout.setVisibility(View.GONE);
                mLiveTitleTv.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void setData(T t) {
        // The activity comes from the constructor; without one the holder never binds anything.
        if (activity == null || t == null) {
            return;
        }
        itemView.setVisibility(View.VISIBLE);
        moment = t;
        liveId = t.moment_live_id;
        mReserveTitleTv.setText(Utils.subString(t.title));
        mLiveTitleTv.setText(Utils.subString(t.title));

        // Every item on page type 6101 counts as reserved, so the preview button shows the
        // reserved text and ignores clicks.
        reserved = pageType == 6101;
        status = t.status_int;
        sameTopic = t.type==2;
        // The server label is used unless the countdown changed the status locally. That flag is
        // cleared here, so it applies to one bind only.
        if(!TextUtils.isEmpty(t.status_label_text) && !moment.localStatusChange){
            mLiveStatusTv.setText(t.status_label_text);
        }else {
            moment.localStatusChange = false;
            mLiveStatusTv.setText(t.getMomentLiveLabelText());
        }

        if(TextUtils.isEmpty(t.status_button_text)){
            mLiveBtn.setText(t.getMomentLiveButtonText());
        }else {
            mLiveBtn.setText(t.status_button_text);
        }

        mAdLabel.setText(t.live_type_name);
        mAdLabel.setVisibility(ObjectUtils.isEmpty(t.live_type_name)?View.GONE:View.VISIBLE);
        // Without a type label the description gets two lines and a 45 dp minimum height; with a
        // label it gets one line and 22 dp.
        mDescTv.setMaxLines(ObjectUtils.isEmpty(t.live_type_name)?2:1);
        mDescTv.setMinHeight(ConvertUtils.dp2px(ObjectUtils.isEmpty(t.live_type_name)?45:22));

        // Stopping first drops the previous item's ticker even when the new status is not 0;
        // status 0 then starts a fresh ticker.
        stopCountdown();
        updateStatusView();

        ImageOptions options = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        if (TextUtils.isEmpty(t.img_path)) {
            ImageLoader.displayImage(activity, mLiveBgIv, "", options);
        } else {
            String url = CDNImageArguments.getFormatWebpUrl(t.img_path);
            url = CDNImageArguments.getFormatWebpUrl(url);
            ImageLoader.displayImage(activity, mLiveBgIv, url, options);
        }

        // Live and ended items run the carousel over moment_list, showing the first entry at once
        // with a 600 ms fade-in.
        if (t.status_int == 2 || t.status_int == 1) {
            // 轮播列表
            momentIndex = 0;
            final Moment first = ObjectUtils.isNotEmpty(t.moment_list) ?  t.moment_list.get(momentIndex) : null;
            // An empty list returns here, before the cover background below is set.
            if(first == null || mContentAll == null){
                return;
            }
            bindUserInfo(first);

            if (alphaAnimator == null) {
                alphaAnimator = ObjectAnimator.ofFloat(mContentAll, "alpha", 0f, 1f);
                alphaAnimator.setInterpolator(new DecelerateInterpolator());
                alphaAnimator.setDuration(ANIM_DURATION);
            } else {
                try {
                    alphaAnimator.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            alphaAnimator.start();
            mContentAll.clearAnimation();
            // Pending rotations are removed through both the view's handler and removeCallbacks,
            // and the task is dropped. When a new task is posted, its fresh token also turns any
            // in-flight fade callbacks into no-ops.
            Handler handler = mContentAll.getHandler();
            if (handler != null) {
                handler.removeCallbacksAndMessages(rotateTask);
            }
            mContentAll.removeCallbacks(rotateTask);
            rotateTask = null;
            final List<Moment> list = moment.moment_list;
            if(list != null && list.size() > 1){
                rotateTask = new RotateTask();
                rotateToken = rotateTask.hashCode();
                mContentAll.postDelayed(rotateTask, COUNTDOWN_OFFSET_MS + ANIM_DURATION);
            } else {
                // With a single entry there is nothing to rotate, so the first entry stays shown.
                shownMoment = first;
                bindUserInfo(first);
            }

        } else {
            // 切换其他状态时直接清理
            if (mContentAll != null && rotateTask != null) {
                // Previews and other statuses get no carousel and show the bound moment itself in
                // the user row; updateStatusView hides that row for status 0.
                mContentAll.removeCallbacks(rotateTask);
                // 如果正在淡入淡出动画，也停止
                mContentAll.clearAnimation();
            }
            if (alphaAnimator != null) {
                alphaAnimator.start();
            }
            bindUserInfo(moment);
        }

        if (mViewCover != null) {
            // The cover drawable follows the global day or night mode on every full bind.
            mViewCover.setBackgroundResource(Global.DAY_MODE ? R.drawable.bg_corner_8dp_white1 : R.drawable.bg_corner_8dp_white_night3);
        }
    }

    /**
     * Stops the countdown ticker and removes the pending rotation, so neither keeps updating a
     * recycled view.
     */
    public void release() {
        stopCountdown();
        // 移除延迟的轮播任务
        if (mContentAll != null && rotateTask != null) {
            mContentAll.removeCallbacks(rotateTask);
        }
    }

    /**
     * Incoming bundles are merged with putAll, so later keys overwrite earlier ones, and a null
     * bundle is ignored.
     */
    private Bundle extras = new Bundle();
    public void addExtras(Bundle bundle) {
        if (bundle == null) return;
        if (extras == null) {
            extras = new Bundle();
        }
        extras.putAll(bundle);
    }

    public void onRecycled() {
        release();
    }

    public void setPageType(int pageType){
        this.pageType = pageType;
    }

    /**
     * Receives onAction after navigations, but only when pageType is 6101.
     */
    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    public interface OnActionListener {
        void onAction();
    }

}
