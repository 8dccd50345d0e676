/*
 * Shows one list card for a 24-hour live item and keeps its status, countdown and rotating author
 * content current. setData copies the item into holder state, sets texts and images, and calls
 * updateButtonState, which lays out the card for upcoming, live or ended and starts a one-second
 * countdown for upcoming items. When the countdown runs out, the item is marked live and setData
 * runs again. For live or ended items with several moment_list entries, a MomentRotateTask posted
 * on mContentAll fades between entries, and rotateToken makes older tasks give up.
 */
package com.galnera.module.moment.holder;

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

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.galnera.component.rxextension.SubscriberExtension;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.moment.live.MomentLiveActivity;
import com.galnera.module.moment.model.MomentModel;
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

import com.galnera.component.event.Event;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 * 24小时直播列表项
 * */
public class MomentLiveHolder<T extends Moment> extends BaseViewHolder implements ItemBinder<T> {

    /**
     * Layout resource this holder's views come from; every id bound below must exist in it.
     */
    public static int layoutId = R.layout.item_moment_list_live;
    /**
     * Full fade time in ms. The first fade-in in setData uses all 600, while a rotation step
     * splits it into a 300 ms fade-out and a 300 ms fade-in.
     */
    private static final int fadeDuration = 600;

    /**
     * Added to the start time, so the countdown reaches zero after the scheduled start: a start 10
     * s away gives 15000 ms.
     */
    private static final int countdownOffset = 5 * 1000; // 倒计时偏移时间，5秒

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
     * Id used to open the detail page; openLiveDetail does nothing while it is 0 or less.
     */
    private int momentLiveId;
    /**
     * Item last passed to setData. Rotation, countdown and reservation callbacks read it, so work
     * started for one item can tell whether the holder was rebound.
     */
    protected Moment moment;
    /**
     * Entry of moment_list, or the item itself, whose author and text are on screen; the
     * author-area click reads it.
     */
    private Moment currentMoment;

    private boolean reserved; // 是否已预约
    /**
     * Copied from the item in setData and read by click handling and updateButtonState. Any other
     * value gives the button no action and leaves the layout as it was.
     */
    private int statusInt;  // 0-预约，1-直播中，2-已结束
    private boolean isSpecial; // 是否同题直播

    /**
     * Grows by one per rotation step and is reduced modulo the list size when used; setData resets
     * it to 0.
     */
    private int rotateIndex; // 当前轮播动画的位置

    /**
     * Screen the card is shown on. The values 6101 and 6001 decide the reserved state, listener
     * calls and which tracking events fire.
     */
    protected int pageType;

    /**
     * Recomputed in startCountdown and lowered by tickIntervalMs on each tick.
     */
    private long remainingMillis; // 剩余时间 毫秒 转换为时分秒
    private Subscription countdownSubscription;
    private ObjectAnimator alphaAnimator;

    /**
     * Pending rotation task. rotateToken holds its hashCode, and a task only does its step while
     * its own hash still equals the token, so replacing the task silences older posts.
     */
    private Runnable rotateRunnable;
    private int rotateToken;

    protected Activity activity;

    private ActionListener actionListener;

    /**
     * Binds the views, creates an initial rotation task and resolves the hosting activity. A null
     * activity makes setData and most click handlers do nothing.
     */
    public MomentLiveHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        rotateRunnable = new MomentRotateTask();
        rotateToken = rotateRunnable.hashCode();
        activity = ContextUtils.getActivity(itemView);

        // Click streams are subscribed once per holder. Handlers therefore read the holder's
        // current fields, not the item bound when the holder was built.
        ViewClick.clicks(mLiveBtn)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onCall(Void aVoid) {
                        onLiveButtonClick(statusInt);
                    }
                });

        ViewClick.clicks(mCardView)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        openLiveDetail();
                    }
                });
        //用户头像和昵称点击事件
        ViewClick.clicks(mUserLayout)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onCall(Void aVoid) {
                        // Each guard drops the click when there is nothing to open: no activity,
                        // no shown entry, no author, or an author without a uid.
                        if (activity == null) {
                            return;
                        }
                        if (currentMoment == null) {
                            return;
                        }
                        if (currentMoment.user_info == null) {
                            return;
                        }
                        if (TextUtils.isEmpty(currentMoment.user_info.uid)) {
                            return;
                        }
                        String currentUid = UserManager.get().getUid();
                        // The signed-in user's own entry opens their creation page; any other
                        // author opens the user center.
                        if (UserManager.get().isLogin() && !TextUtils.isEmpty(currentUid) && currentUid
                                .equals(currentMoment.user_info.uid)) {
                            activity.startActivity(MyCreationActivity.createIntent(activity, 2));
                        } else {
                            UserCenterActivity.launchActivity(activity, currentMoment.user_info.uid, 3, 6001);
                        }
                        notifyListenerIfLive();
                    }
                });
    }

    /**
     * Calls the listener only on page type 6101, after a navigation from the card.
     */
    private void notifyListenerIfLive() {
        if (pageType == 6101) {
            if (actionListener != null) {
                actionListener.onAction();
            }
        }
    }

    /**
     * Captures the current token and item. If either has changed when the fade-out ends, because
     * of a new rotation task or a new setData, the switch is dropped so a stale entry is not bound
     * over the new item.
     */
    private void fadeOutAndSwitch(final Moment nextMoment) {
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(mContentAll, "alpha", 1f, 0f);
        fadeOut.setInterpolator(new DecelerateInterpolator());
        fadeOut.setDuration(fadeDuration / 2);
        final int token = rotateToken;
        final Moment owner = moment;
        fadeOut.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (token != rotateToken || owner != moment) return;
                bindMomentInfo(nextMoment);
                fadeInAndSchedule();
            }
        });
        fadeOut.start();
    }

    /**
     * After the fade-in ends, a fresh task with a new token is posted, which chains rotation steps
     * every DEFAULT_ROTATE_TIME.
     */
    private void fadeInAndSchedule() {
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(mContentAll, "alpha", 0f, 1f);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(fadeDuration / 2);
        fadeIn.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rotateRunnable = null;
                // Replacing the task changes rotateToken, so any earlier task still queued returns
                // early.
                rotateRunnable = new MomentRotateTask();
                rotateToken = rotateRunnable.hashCode();
                mContentAll.postDelayed(rotateRunnable, DEFAULT_ROTATE_TIME);
            }
        });
        fadeIn.start();
    }

    /**
     * Opens the detail page only with an activity and a positive id; tracking fires only for page
     * type 6001.
     */
    private void openLiveDetail() {
        if (activity != null && momentLiveId > 0) {
            MomentLiveActivity.start(activity, momentLiveId);
            notifyListenerIfLive();
            if (6001 == pageType) {
                BaseUMTracker.track("app_index", "从24推荐位进入24小时直播的次数");
            }
        }
    }

    /**
     * Only button index 1 sends the reservation and tracks the confirm; any other index does
     * nothing here.
     */
    private void onReserveConfirm(AlertDialog dialog, int which) {
        if (which == 1) {
            reserveLive();
            if (!ActivityStateUtils.isAlive(activity)) {
                LoginManager.gotoLogin(activity);
            }
            BaseUMTracker.track("moment_live", "24小时列表-预约弹窗，点击确定的数量");
        }
    }

    /**
     * Sends the reservation on an io thread and handles the reply on the main thread. A successful
     * body posts an EventBus event with the reserved item's id, adapter position and image path,
     * and shows a toast. A failed or empty response posts nothing, and the holder's reserved flag
     * is not changed here.
     */
    private void reserveLive() {
        if (null == moment) {
            return;
        }
        final Moment reserved = moment;
        final int reservedPosition = getAdapterPosition();
        final MomentModel mMomentModel = new MomentModel();
        mMomentModel.reqReserveMomentLive(moment.moment_live_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                        // Skipped if the holder has no item when the reply arrives.
                        if (response != null && response.body() != null && response.body().success) {
                            if (moment == null) {
                                return;
                            }
                            Event actionEvent = new Event("com.galnera.actions_reserve_success");
                            Bundle bundle = new Bundle();
                            bundle.putInt("com.galnera.arg_id", reserved.moment_live_id); // 直播id
                            // The id, image and adapter position are those of the reserved item,
                            // taken when the request is made, even if the holder was rebound.
                            bundle.putInt("com.galnera.arg_position", reservedPosition); // 位置
                            bundle.putString("com.galnera.arg_string", reserved.img_path); // banner 图片url
                            actionEvent.setBundle(bundle);
                            EventBus.getDefault().post(actionEvent);
                            Toasts.showShort(R.string.moment_live_reserve_success);
                        }
                    }
                });
    }

    /**
     * Puts one entry's author and text into the shared content area. The text follows the holder
     * item's status, not the entry's: status 0 shows advance_text, and any other status shows
     * content. A blank username leaves the previous name on screen, and the avatar mark is hidden
     * whenever the entry has no user_info.
     */
    private void bindMomentInfo(Moment nextMoment) {
        if (null == moment || null == nextMoment) {
            return;
        }
        currentMoment = nextMoment;
        if (moment.status_int == 0) {
            mDescTv.setText(nextMoment.advance_text);
        } else {
            mDescTv.setText(nextMoment.content);
        }
        if (nextMoment.user_info != null) {
            if (!TextUtils.isEmpty(nextMoment.user_info.username)) {
                mUserNameTv.setText(Utils.subString(nextMoment.user_info.username));
            }
            String avatar = CDNImageArguments.getSmallAvatarUrl(nextMoment.user_info.avatar);
            ImageOptions options = new ImageOptions().withDefaults()
                    .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                    .error(R.drawable.ic_avatar_placeholder_150_150);
            ImageLoader.displayImage(activity, mUserIv, avatar, options);
            mAvatarMarkIv.setVisibility(nextMoment.user_info.isExcellentAuthor() ? View.VISIBLE : View.GONE);
        } else {
            mAvatarMarkIv.setVisibility(View.GONE);
        }
    }

    /**
     * Acts on the status from the click. Status 0 asks a logged-in user to confirm a reservation
     * unless already reserved; 1 and 2 open the detail page, each with its own tracking per page
     * type.
     */
    private void onLiveButtonClick(int statusInt) {
        switch (statusInt) {
            case 0: // 预约
                // 没有预约时的点击事件
                if (!reserved && activity != null) {
                    // 点击 "点此预约" 事件统计
                    if (6001 == pageType) {
                        BaseUMTracker.track("moment_live", !isSpecial ? "24小时列表-直播预约状态，点击“点此预约”的数量" : "24小时列表-同题预约状态，点击“点此预约”的数量");
                    }
                    if (!LoginManager.checkLogin(activity)) {
                        return;
                    }
                    final CommonAlertDialog dialog = new CommonAlertDialog(activity);
                    dialog.withButtonTexts(activity.getString(R.string.cancel), activity.getString(R.string.commit))
                            .withContent(activity.getString(R.string.moment_live_tips_title), "", activity.getString(R.string.moment_live_tips_msg))
                            .setCancelable(false);
                    // The dialog result goes to onReserveConfirm, which makes the request.
                    dialog.setButtonClickListener(this::onReserveConfirm);
                    dialog.show();
                }
                break;
            case 1: // 直播中
                openLiveDetail();
                // 点击进入直播详情统计
                if (pageType == 6101) {
                    BaseUMTracker.track("moment_live", !isSpecial ? "24热门列表-已预约弹层，点击进入直播详情的数量" : "24热门列表-已预约弹层，点击进入同题详情的数量");
                } else if (pageType == 6001) {
                    BaseUMTracker.track("moment_live", !isSpecial ? "24小时列表-直播进行状态，点击进入直播详情的数量" : "24小时列表-同题进行状态，点击进入同题详情的数量");
                }
                break;
            case 2: // 已结束
                openLiveDetail();
                if (pageType == 6001) {
                    BaseUMTracker.track("moment_live", !isSpecial ? "24小时列表-直播结束状态，点击进入直播详情的数量" : "24小时列表-同题结束状态，点击进入同题详情的数量");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Formats the remaining ms through TimeUtils and shows it; a null view skips the update.
     */
    private void showCountdown(long remainingMillis) {
        if (null == mCountTimeTv) {
            return;
        }
        String countDownStr = TimeUtils.getLiveStartFormatTimeStr(remainingMillis);
        mCountTimeTv.setText(Utils.subString(countDownStr));
    }

    /**
     * Step of the countdown. It serves both as the interval period and as the amount subtracted
     * per tick, so remainingMillis follows real time only as closely as the ticks arrive.
     */
    private long tickIntervalMs = 1_000; // 1秒更新一次


    /**
     * Derives the remaining ms from start_time in seconds: a start 10 s from now gives 10000 +
     * 5000 = 15000, shown at once. Ticks 1 to 15 show 14000 down to 0. Tick 16 gives -1000, stops
     * the ticker, marks the item live and calls setData again.
     */
    private void startCountdown() {
        remainingMillis = moment.start_time * 1000L + countdownOffset - System.currentTimeMillis();
        // A start already past clamps to 0, so the first tick goes negative and switches the item
        // to live after one second.
        if (remainingMillis < 0) {
            remainingMillis = 0;
        }
        showCountdown(remainingMillis);
        // Stopping here, before subscribing, leaves at most one interval running per holder, even
        // if startCountdown is called again.
        stopCountdown();
        Subscriber<Long> subscriber = new Subscriber<Long>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                remainingMillis -= tickIntervalMs;
                if (remainingMillis >= 0) {
                    showCountdown(remainingMillis);
                } else {
                    stopCountdown();
                    if (moment != null) {
                        // localStatusChange makes the next setData use the computed label instead
                        // of status_label_text once; setData then clears it.
                        moment.status_int = 1; // 直播中
                        moment.localStatusChange = true; // 本地按钮状态更改
                        ((MomentLiveHolder) MomentLiveHolder.this).setData(moment);
                    }
                }
            }
        };
        // observeOn moves the interval ticks to the main thread, so the TextView updates and
        // setData run there.
        countdownSubscription = Observable.interval(tickIntervalMs, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Does nothing when no ticker is active; nulling the field keeps a later call from
     * unsubscribing it again.
     */
    private void stopCountdown() {
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
            countdownSubscription = null;
        }
    }

    /**
     * Lays out the card for statusInt and sets the join count. Status 1 shows the red signal and
     * the author area; 0 shows the green signal, the reserve text and the countdown area; 2 hides
     * and stops the signal and shows the author area. Other values leave the views as an earlier
     * bind set them.
     */
    private void updateButtonState() {
        if (moment == null) {
            return;
        }
        mNumTv.setText(moment.getJoinPersonNum(activity));
        switch (statusInt) {
            case 1:  // 正在直播中
                //显示loading 效果
                mLiveLoadingView.setVisibility(View.VISIBLE);
                mLiveLoadingView.setColor(ContextCompat.getColor(activity, R.color.color_ffee2020));
                mLiveLoadingView.start();
                mLiveBtn.setBackgroundResource(R.drawable.bg_trans_corners_15);
                //显示用户信息
                mUserLayout.setVisibility(View.VISIBLE);
                //隐藏倒计时
                mReserveTitleTv.setVisibility(View.GONE);
                mCountTimeLayout.setVisibility(View.GONE);
                mLiveTitleTv.setVisibility(View.VISIBLE);
                break;
            case 0: // 预约去直播
                //显示loading 效果
                mLiveLoadingView.setVisibility(View.VISIBLE);
                mLiveLoadingView.setColor(ContextCompat.getColor(activity, R.color.color_ff23ff1a));
                mLiveLoadingView.start();
                //修改文字
                if (reserved) {
                    mLiveBtn.setText(activity.getString(R.string.moment_live_reserve_success));
                    mLiveBtn.setBackgroundResource(R.color.tranparnt);
                } else {
                    mLiveBtn.setText(activity.getString(R.string.live_reserve));
                    mLiveBtn.setBackgroundResource(R.drawable.bg_trans_corners_15);
                }
                // The countdown is started only for upcoming items. setData stops any earlier
                // ticker before this runs.
                startCountdown();

                //隐藏用户信息
                mUserLayout.setVisibility(View.GONE);
                //显示倒计时
                mReserveTitleTv.setVisibility(View.VISIBLE);
                mCountTimeLayout.setVisibility(View.VISIBLE);

                mLiveTitleTv.setVisibility(View.GONE);

                break;
            case 2:  // 直播结束
                mLiveLoadingView.setVisibility(View.GONE);
                mLiveLoadingView.setColor(ContextCompat.getColor(activity, R.color.color_ff60606060));
                mLiveLoadingView.stopAnimation();
                mLiveBtn.setBackgroundResource(R.drawable.bg_trans_corners_15);
                //显示用户信息
                mUserLayout.setVisibility(View.VISIBLE);
                //隐藏倒计时
                mReserveTitleTv.setVisibility(View.GONE);
                mCountTimeLayout.setVisibility(View.GONE);

                mLiveTitleTv.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * @param item 数据类型
     */
    @Override
    public void setData(T item) {
        // Without an activity nothing is bound, because later steps need it for resources and
        // image loading.
        if (activity == null || item == null) {
            return;
        }
        itemView.setVisibility(View.VISIBLE);
        moment = item;
        momentLiveId = item.moment_live_id;

        mReserveTitleTv.setText(Utils.subString(item.title));
        mLiveTitleTv.setText(Utils.subString(item.title));

        // Reservation state is not read from the item; every card on page 6101 counts as reserved.
        reserved = pageType == 6101; // 当前为24热点
        statusInt = item.status_int;
        isSpecial = item.type == 2; // 同题

        // 实现 直播预约点击后动态显示状态
        if (TextUtils.isEmpty(item.status_label_text) || moment.localStatusChange) {
            moment.localStatusChange = false;
            mLiveStatusTv.setText(item.getMomentLiveLabelText());
        } else {
            mLiveStatusTv.setText(item.status_label_text);
        }
        // 优先使用status_button_text,再使用getMomentLiveButtonText
        if (TextUtils.isEmpty(item.status_button_text)) {
            mLiveBtn.setText(item.getMomentLiveButtonText());
        } else {
            mLiveBtn.setText(item.status_button_text);
        }

        mAdLabel.setText(item.live_type_name);
        // With a type label shown, the description drops to one line with a 22 dp minimum height;
        // without one it gets two lines and 45 dp.
        mAdLabel.setVisibility(ObjectUtils.isEmpty(item.live_type_name) ? View.GONE : View.VISIBLE);
        mDescTv.setMaxLines(ObjectUtils.isEmpty(item.live_type_name) ? 2 : 1);
        mDescTv.setMinHeight(ConvertUtils.dp2px(ObjectUtils.isEmpty(item.live_type_name) ? 45 : 22));


        // The old ticker is stopped before updateButtonState, which starts a new one for an
        // upcoming item.
        stopCountdown();
        updateButtonState();
        ImageOptions options = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        // The image path has its query removed and is turned into a webp url. An empty path still
        // calls the loader, with an empty url and the placeholder options.
        if (!TextUtils.isEmpty(item.img_path)) {
            String url = CDNImageArguments.substringWithRemoveQuery(item.img_path);
            url = CDNImageArguments.getFormatWebpUrl(url);
            ImageLoader.displayImage(activity, mLiveBgIv, url, options);
        } else {
            ImageLoader.displayImage(activity, mLiveBgIv, "", options);
        }


        // 执行轮询逻辑
        if (item.status_int == 1 || item.status_int == 2) {
            rotateIndex = 0;
            Moment nextMoment = null;
            if (ObjectUtils.isNotEmpty(item.moment_list)) {
                nextMoment = item.moment_list.get(rotateIndex);
            }
            if (nextMoment == null || mContentAll == null) return;
            bindMomentInfo(nextMoment);
            // The fade-in animator is created once and reused; a running one is cancelled before
            // it is restarted.
            if (alphaAnimator == null) {
                alphaAnimator = ObjectAnimator.ofFloat(mContentAll, "alpha", 0f, 1f);
                alphaAnimator.setInterpolator(new DecelerateInterpolator());
                alphaAnimator.setDuration(fadeDuration);
            } else {
                try {
                    alphaAnimator.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            alphaAnimator.start();

            // Any pending rotation task is removed before deciding whether to schedule a new one.
            mContentAll.clearAnimation();
            Handler handler = mContentAll.getHandler();
            if (null != handler) {
                handler.removeCallbacksAndMessages(rotateRunnable);
            }
            mContentAll.removeCallbacks(rotateRunnable);
            rotateRunnable = null;
            List<Moment> moments = moment.moment_list;
            // Only lists with two or more entries rotate. The first step runs after 5600 ms: the
            // 5000 ms display plus the 600 ms fade.
            if (moments != null && moments.size() > 1) {
                rotateRunnable = new MomentRotateTask();
                rotateToken = rotateRunnable.hashCode();
                mContentAll.postDelayed(rotateRunnable, DEFAULT_ROTATE_TIME);
            } else {
                // A single entry is bound again and left in place.
                currentMoment = nextMoment;
                bindMomentInfo(nextMoment);
            }
        } else {
            // Upcoming items stop rotation and show the item's own author and advance text.
            if (mContentAll != null && rotateRunnable != null) {
                mContentAll.removeCallbacks(rotateRunnable);
                mContentAll.clearAnimation();
            }
            if (alphaAnimator != null) {
                alphaAnimator.start();
            }
            bindMomentInfo(moment);
        }
        // The cover background follows day or night mode on every bind that reaches this point.
        if (mViewCover != null) {
            mViewCover.setBackgroundResource(Global.DAY_MODE
                    ? R.drawable.bg_corner_8dp_white1
                    : R.drawable.bg_corner_8dp_white_night3);
        }
    }


    /**
     * 轮播逻辑
     */
    private static final int DEFAULT_ROTATE_TIME = 5 * 1000 + 600;

    /**
     * One rotation step. It returns early if it is no longer the current task, if the item is gone
     * or upcoming, or if the list has fewer than two entries; otherwise it advances rotateIndex
     * and fades to that entry. With 3 entries the indexes run 1, 2, 0, 1, so the list wraps. Only
     * fadeInAndSchedule posts the next step, so a step that returns early ends the chain.
     */
    class MomentRotateTask implements Runnable {
        @Override
        public void run() {
            if (rotateToken != hashCode()) {
                return;
            }
            Moment info = moment;
            if (info == null) {
                return;
            }
            if (info.status_int == 0) {
                return;
            }
            final List<Moment> moments = info.moment_list;
            if (moments == null || moments.size() <= 1) {
                return;
            }
            rotateIndex += 1;
            int itemIndex = rotateIndex % moments.size();
            final Moment nextMoment = moments.get(itemIndex);
            fadeOutAndSwitch(nextMoment);
        }
    }

    /**
     * Stops the countdown and removes the pending rotation post from mContentAll. It does not
     * change rotateToken or cancel animators.
     */
    public void cancelRotation() {
        stopCountdown();
        if (mContentAll != null && rotateRunnable != null) {
            mContentAll.removeCallbacks(rotateRunnable);
        }
    }

    /**
     * Merges the given extras into the holder's bundle and creates the bundle if it is null. A
     * null argument is ignored, and a later key overwrites an earlier one with the same name.
     */
    public void addExtras(Bundle extras) {
        if (extras == null) return;
        if (this.extras == null) {
            this.extras = new Bundle();
        }
        this.extras.putAll(extras);
    }

    private Bundle extras = new Bundle();

    /**
     * Stops the holder's timers through cancelRotation.
     */
    public void release() {
        cancelRotation();
    }

    /**
     * setData reads pageType when binding, so a change takes effect on the next bind.
     */
    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Callback fired after a navigation from the card on page type 6101.
     */
    public interface ActionListener {
        void onAction();
    }
}
