/*
 * Shows a slide-up float that invites the viewer to follow the user whose page is open, and sends
 * the follow request from its button. onDataBinding stores the User and fills in the avatar and
 * name. A ten-tick, one-second countdown, started in onViewCreated and onResume, ends in
 * checkAndShowFloat; a guide event also runs that check at once. The check needs a login, no
 * follow block, no existing follow, and two per-user timestamps older than the guide interval, and
 * it writes the show and browse times to PersistenceUtils. The float slides in and hides itself
 * after five seconds, and it also hides on a follow success or any subscribe notification; onStop
 * and onDestroy cancel the countdown.
 */
package com.galnera.component.userpage;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.galnera.component.rxextension.SubscriberExtension;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FourDeleteMessageEntity;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.viewbinder.base.BaseLifeCycleViewBinder;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.moment.model.SubscribeModel;
import com.galnera.utils.UserManager;
import com.galnera.utils.DebugUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.lzy.okgo.model.Response;

import com.galnera.component.fmaudio.utils.ShapeUtils;

import com.galnera.component.event.Event;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import com.galnera.common.controller.BreakOffController;
import com.galnera.component.net.HXResponseCode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HXUserCenterFloatViewBinder extends BaseLifeCycleViewBinder<User> {

    private final String TAG = HXUserCenterFloatViewBinder.class.getSimpleName();

    /**
     * 倒计时总时长，1万毫秒=10秒
     */
    private final long countdownTotal = 10000;

    /**
     * 剩余倒计时时长
     */
    private long countdownRemaining = 10000;

    @Bind(R.id.iv_float_avatar)
    ImageView mFloatAvatarIv;

    @Bind(R.id.tv_user_name)
    TextView mUserNameTv;

    @Bind(R.id.tv_follow)
    TextView mFollowTv;

    @Bind(R.id.view_bg)
    View mViewBg;


    /**
     * Activity found from the root view in onViewCreated; checked with isActivityAlive before
     * animating and cast to Activity for the follow request.
     */
    private Context context;
    /**
     * Set only by onDataBinding with a non-null model; while null, the show checks return false
     * and toggleFollow returns early.
     */
    private User user;
    /**
     * 倒计时订阅
     */
    private Subscription countdownSubscription;

    private static int layoutRes = R.layout.layout_user_center_float;

    /**
     * True when no unsubscribe-guide time is stored for this uid (-1), or when the stored time is
     * more than one guide interval old; false without a user.
     */
    private boolean shouldShowGuideAgain(){
        if (user == null) {
            return false;
        }

        long guideIntervalMs = getGuideInterval();
        long lastGuideTime = PersistenceUtils.getCurrentUserLastInUserCenterUnSubscribeTime(user.uid);
        if (lastGuideTime == -1L) {
            return true;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Strictly greater: with a 12-hour interval and a stored time T, now = T + 43200001 ms
        // passes, while exactly T + 43200000 does not.
        if (currentTimeMillis - guideIntervalMs > lastGuideTime) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same rule, applied to the time the float was last shown, which checkAndShowFloat writes only
     * when it actually shows the float.
     */
    private boolean shouldShowFloatAgain(){
        if (user == null) {
            return false;
        }

        long guideIntervalMs = getGuideInterval();
        long lastShowTime = PersistenceUtils.getShowInTime(user.uid);
        if (lastShowTime == -1L) {
            return true;
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - guideIntervalMs > lastShowTime) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same rule, applied to the last browse time; checkAndShowFloat rewrites that time on every
     * call that has a user, so each check inside the interval pushes the next possible show
     * further out.
     */
    private boolean shouldShowFloatDaily() {
        if (user == null) {
            return false;
        }

        long dailyIntervalMs = getGuideInterval();
        long lastCheckTime = PersistenceUtils.getCurrentUserLastInUserCenterBrowseTime(user.uid);
        if (lastCheckTime == -1L) {
            return true;
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - dailyIntervalMs > lastCheckTime) {
            return true;
        } else {
            return false;
        }
    }

    public static HXUserCenterFloatViewBinder newInstance(@NonNull View view) {
        HXUserCenterFloatViewBinder hxUserCenterFloatViewBinder = new HXUserCenterFloatViewBinder();
        hxUserCenterFloatViewBinder.attachView(view);
        return hxUserCenterFloatViewBinder;
    }

    /**
     * Cancels any running countdown first, so only one interval subscription exists.
     */
    private void startCountdown() {
        cancelCountdown();

        Subscriber<Long> subscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // An error restarts the countdown; startCountdown cancels the failed subscription
                // before subscribing again.
                startCountdown();
            }

            @Override
            public void onNext(Long aLong) {
                // Starting from 10000, ten ticks of 1000 reach 0, so the check runs about ten
                // seconds after the countdown starts.
                countdownRemaining -= 1000;
                if (countdownRemaining <= 0) {
                    // Stops the interval so the check runs once per countdown.
                    cancelCountdown();
                    if (ActivityUtils.isActivityAlive(context) && user != null && !user.is_follow) {
                        checkAndShowFloat();
                    }
                }
            }
        };

        // Observable.interval first emits after one full second, off the main thread; observeOn
        // moves the ticks to the main thread, where views are touched.
        countdownSubscription = Observable.interval(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    private void cancelCountdown() {
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
            countdownSubscription = null;
        }
    }

    @Override
    protected void onViewCreated(@NonNull View rootView) {
        // Fills the four @Bind fields through the generated ViewBinder; this must come before
        // anything below uses them.
        ButterKnife.bind(this, rootView);
        context = ContextUtils.getActivity(rootView);
        ViewClick.clicks(mFollowTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // A follow block shows the break-off dialog instead of sending a request.
                if (user.defriendRelation != null && user.defriendRelation.is_not_allow_follow) {
                    BreakOffController.getInstance().setContext(context).showDialog(HXResponseCode.NOT_ALLOW_FOLLOW);
                    return;
                }
                toggleFollow();
            }
        });
        // Rounded background with 12 dp corners in the black_303030 colour at 85% opacity.
        int c = ConvertUtils.dp2px(12.0F);
        Drawable drawable = ShapeUtils.createDrawable(getContext(),new float[]{c, c, c, c},R.color.black_303030);
        mViewBg.setAlpha(0.85f);
        mViewBg.setBackground(drawable);
        // The countdown starts as soon as the views exist; onResume later restarts or cancels it,
        // depending on the follow state.
        startCountdown();
    }

    /**
     * Does nothing without a view, with a dead activity, or when the view is already GONE.
     */
    public void hideFloatView(){
        View floatView = this.getView();
        if (floatView == null) {
            return;
        }
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }

        if (floatView.getVisibility() == View.GONE) {
            return;
        }

        // Slides down 113 dp in 300 ms; the view becomes GONE only when the animation ends, and
        // translationY stays at 113 dp, the start point that showFloatView animates from.
        ObjectAnimator animator = ObjectAnimator.ofFloat(floatView, "translationY", 0, ConvertUtils.dp2px(113.0F));
        animator.setDuration(300);
        animator.addListener(new SimpleAnimatorListener(){
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (floatView != null) {
                    floatView.setVisibility(View.GONE);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDataBinding(@NonNull View itemView, User mModel) {
        if (mModel == null) {
            return;
        }
        user = mModel;
        ImageOptions imageOptions = new ImageOptions()
                .placeholder(R.drawable.ic_avatar_logout)
                .error(R.drawable.ic_avatar_logout)
                .borderWidth(0);
        ImageLoader.displayImage(context, mFloatAvatarIv, mModel.getAvatar(), imageOptions);
        mUserNameTv.setText(mModel.username);
        mFollowTv.setText(R.string.follow);
    }

    public void toggleFollow() {
        if (user == null) {
            return;
        }
        SubscribeModel subscribeModel = new SubscribeModel();

        // Requests the opposite of the local follow state; the local flag changes only after a
        // successful response.
        subscribeModel.follow(!user.is_follow, String.valueOf(user.uid), "1", (Activity)context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<FourDeleteMessageEntity>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Clickable is restored both here and in onNext, whether or not the
                        // request succeeded.
                        if (mFollowTv != null) {
                            mFollowTv.setClickable(true);
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<FourDeleteMessageEntity>> httpResponseResponse) {
                        mFollowTv.setClickable(true);
                        if (null != httpResponseResponse
                                && null != httpResponseResponse.body()
                                && httpResponseResponse.body().success) {

                            // Flips the local state, then broadcasts the uid and the new state;
                            // this binder's own onEvent also hides the float on that action.
                            user.is_follow = !user.is_follow;
                            Event actionEvent = new Event("com.galnera.actions_subscribe_notify");
                            Bundle bundle = new Bundle();
                            bundle.putString("com.galnera.arg_id", String.valueOf(user.uid));
                            bundle.putBoolean("com.galnera.arg_boolean", user.is_follow);
                            actionEvent.setBundle(bundle);
                            EventBus.getDefault().post(actionEvent);

                            Toasts.showShort(R.string.thank_u_subscribe_me);
                            hideFloatView();
                        }
                    }
                });
    }

    /**
     * Does nothing without a view, with a dead activity, or when the view is already VISIBLE.
     */
    public void showFloatView(){
        View floatView = this.getView();
        if (floatView == null) {
            return;
        }
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }

        if (floatView.getVisibility() == View.VISIBLE) {
            return;
        }

        // Visibility is set at the start of the animation, so the view is shown while it slides
        // from 113 dp up to 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(floatView, "translationY", ConvertUtils.dp2px(113.0F), 0);
        animator.setDuration(300);
        animator.addListener(new SimpleAnimatorListener(){
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (floatView != null) {
                    floatView.setVisibility(View.VISIBLE);
                }
            }
        });
        animator.start();
        // Auto-hides 5000 ms after the start, about 4.7 s after the 300 ms slide ends;
        // hideFloatView returns at once if the view is already GONE.
        floatView.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideFloatView();
            }
        }, 5000);
    }

    public void checkAndShowFloat() {
        boolean isLogin = UserManager.get().isLogin();
        boolean shouldShowFloatDaily = shouldShowFloatDaily();
        boolean shouldShowFloatAgain = shouldShowFloatAgain();
        boolean isNotAllowFollow = user != null && user.isNotAllowFollow();
        boolean isFollow = user != null && user.is_follow;
        // All five conditions must hold; for example, a logged-in viewer who already follows the
        // user never sees the float, although the browse time below is still written.
        if (isLogin && shouldShowFloatAgain && shouldShowFloatDaily && !isNotAllowFollow && !isFollow) {
            showFloatView();
            if (user != null) {
                // The show time is recorded only when the float is actually shown.
                PersistenceUtils.setShowInTime(user.uid);
            }
        }

        if (user != null) {
            // The browse time is recorded on every call with a user, shown or not.
            PersistenceUtils.setCurrentUserLastInUserCenterBrowseTime(user.uid);
        }
    }

    @Override
    public void onDestroy() {
        // Nulls the view fields through the generated unbind and cancels the countdown, so a
        // pending tick cannot call checkAndShowFloat after destruction.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        cancelCountdown();
        super.onDestroy();
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if ("com.galnera.actions_user_center_try_show_guide_subscribe_float".equals(event.getAction())) {
            // Cancels the countdown so it does not check again later, then checks right away.
            cancelCountdown();
            checkAndShowFloat();
        }
        // Hides for a subscribe notification about any uid, including the one this binder posts
        // itself.
        if ("com.galnera.actions_subscribe_notify".equals(event.getAction())) {
            hideFloatView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // 做一次实时判断
        if (user != null && user.is_follow) {
            cancelCountdown();
        } else {
            startCountdown();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping cancels the countdown, so ticks run only between a resume and the next stop.
        cancelCountdown();
    }

    /**
     * 调试时间隔2分钟，否则12小时
     */
    private long getGuideInterval() {
        if (DebugUtils.isDebug()) {
            return 120000L;
        }
        return 43200000L;
    }
}
