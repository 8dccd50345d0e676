/*
 * Binds a User to a profile toolbar whose background fades from transparent to white as the page
 * scrolls, and lets the viewer follow or unfollow that user. onViewCreated binds the views and
 * resolves the Activity. onDataBinding stores the user and its follow flag, then redraws for the
 * last scroll offset, and onScrolled feeds new offsets into the same redraw. A tap on the follow
 * view passes login, self and block checks, disables the view, and sends the follow request. On
 * success it flips user.is_follow, rebinds the user and broadcasts an EventBus event.
 */
package com.galnera.module.user;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.ContextUtils;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FourDeleteMessageEntity;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.model.DefriendRelationEntity;
import com.galnera.module.moment.model.SubscribeModel;
import com.galnera.utils.UMEvent;
import com.galnera.utils.ColorUtils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.lzy.okgo.model.Response;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

import cn.refactor.viewbinder.BaseViewBinder;

import com.galnera.common.controller.BreakOffController;
import com.galnera.component.net.HXResponseCode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserProfileToolbarViewBinder extends BaseViewBinder<User> {

    /**
     * Stays null until the first onDataBinding, which is why the click handler checks for null.
     */
    private User user;
    /**
     * This is a snapshot of is_follow taken at binding time, and it decides whether the follow
     * view may show in the opaque toolbar state.
     */
    private boolean following;
    /**
     * This holds the Activity when one could be found; otherwise it holds the view's own context.
     */
    private Context context;
    @Bind(R.id.rel_title_bg)
    RelativeLayout mSettingsBarLayout;
    @Bind(R.id.tv_title)
    TextView mToolbarUsernameTv;
    @Bind(R.id.back)
    ImageView mBackIv;
    @Bind(R.id.iv_more)
    ImageView mIvMore;
    @Bind(R.id.iv_subscribe)
    TextView mFollowIv;

    /**
     * Remembers the last distance so that a rebind redraws at the current scroll position instead
     * of the top.
     */
    private int scrollOffset;

    /**
     * 根据滚动距离渐变标题栏背景色和图标透明度
     */
    private void updateToolbarAlpha(int scrolled) {
        scrollOffset = scrolled;
        // The fade spans 200 scroll units starting at 0. For example, scrolled 150 gives
        // alphaScale 0.75, which shows the username with grey icons at alpha 0.5, while scrolled
        // 300 gives 1.5 and falls through to the fully white branch.
        int gapHeight = 200;
        int startHeight = 0;
        int realScrolled = scrolled - startHeight;
        if (realScrolled >= 0) {
            float alphaScale = realScrolled / (float) gapHeight;
            if (alphaScale <= 1.0f) {
                int blendColor = ColorUtils.getGradientColor(ContextCompat.getColor(getContext(), R.color.tranparnt), ThemeUtils.getColor(getContext(), R.color.dn_white), alphaScale);
                mSettingsBarLayout.setBackgroundColor(blendColor);

                // Both icon sets reach alpha 0 at the midpoint. At 0.5 the white icons are at 1 -
                // 1 = 0 and the grey ones at 0, so the swap of drawables is never visible.
                if (alphaScale <= 0.5f) {
                    mToolbarUsernameTv.setVisibility(View.GONE);
                    mBackIv.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.icon_fanhui_white));
                    mIvMore.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.more));
                    mFollowIv.setVisibility(View.GONE);
                    mBackIv.setAlpha(1 - alphaScale * 2);
                    mIvMore.setAlpha(1 - alphaScale * 2);
                } else {
                    mToolbarUsernameTv.setVisibility(View.VISIBLE);
                    mBackIv.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.icon_fanhui));
                    mIvMore.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.more_gray));
                    // The follow view appears only for a user who is not yet followed.
                    mFollowIv.setVisibility(following ? View.GONE : View.VISIBLE);
                    mBackIv.setAlpha((alphaScale - 0.5f) * 2);
                    mIvMore.setAlpha((alphaScale - 0.5f) * 2);
                    mToolbarUsernameTv.setAlpha((alphaScale - 0.5f) * 2);
                }
            } else {
                mSettingsBarLayout.setBackgroundColor(ThemeUtils.getColor(getContext(), R.color.dn_white));
                mToolbarUsernameTv.setVisibility(View.VISIBLE);
                mBackIv.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.icon_fanhui));
                mIvMore.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.more_gray));
                mFollowIv.setVisibility(following ? View.GONE : View.VISIBLE);
                mBackIv.setAlpha(1f);
                mIvMore.setAlpha(1f);
                mToolbarUsernameTv.setAlpha(1f);
            }
        } else {
            // A negative distance resets only the background, so the icons and title keep whatever
            // state the previous call left them in.
            mSettingsBarLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.tranparnt));
        }
    }

    private void requestFollow() {
        SubscribeModel model = new SubscribeModel();
        // Sends the inverse of the current state: true asks to follow and false to unfollow. The
        // cast requires onViewCreated to have resolved an Activity.
        Observable<Response<HttpResponse<FourDeleteMessageEntity>>> observable = model.follow(!user.is_follow,
                String.valueOf(user.uid), "3", (Activity) context);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<FourDeleteMessageEntity>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Clickability is restored on both the error path and the result path, so
                        // the button does not stay disabled after startFollow.
                        mFollowIv.setClickable(true);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<FourDeleteMessageEntity>> response) {
                        mFollowIv.setClickable(true);
                        // Only a body with success set flips the state; any other answer leaves
                        // is_follow unchanged.
                        if (response != null && response.body() != null && response.body().success) {
                            if (user.is_follow) {
                                UMEvent.eventMap(App.getContext(), "app_24hours", "点击取消订阅的数量");
                                user.is_follow = false;
                            } else {
                                UMEvent.eventMap(App.getContext(), "app_24hours", "点击订阅TA的数量");
                                user.is_follow = true;
                                // Following turns push on for this uid, while unfollowing does not
                                // turn it off here.
                                PushSettingManager manager = new PushSettingManager(context);
                                manager.setPushEnabled(user.uid, true);

                            }
                            setData(user);
                            Event event = new Event("com.galnera.actions_subscribe_notify");
                            Bundle extras = new Bundle();
                            // The event carries the uid as a string and the new follow state, so
                            // other screens can update their copy of this user.
                            extras.putString("com.galnera.arg_id", String.valueOf(user.uid));
                            extras.putBoolean("com.galnera.arg_boolean", user.is_follow);
                            event.setBundle(extras);
                            EventBus.getDefault().post(event);
                        }
                    }
                });
    }

    private void startFollow() {
        // The view is disabled before the request so that taps cannot queue a second follow until
        // an answer arrives.
        mFollowIv.setClickable(false);
        requestFollow();
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        ButterKnife.bind(this, view);
        try {
            // If no Activity can be resolved and an exception is thrown, the handler falls back to
            // the view's own context.
            context = ContextUtils.getActivity(view.getContext());
        } catch (Exception e) {
            e.printStackTrace();
            context = view.getContext();
        }

    }

    @Override
    protected void onDataBinding(@NonNull View view, User item) {
        this.user = item;
        this.following = item.is_follow;
        // This is only provisional, because updateToolbarAlpha on the next line hides the view
        // again when the toolbar is in its transparent half.
        mFollowIv.setVisibility(View.VISIBLE);
        updateToolbarAlpha(scrollOffset);
    }

    @OnClick(R.id.iv_subscribe)
    void onClickFollowView() {
        // The whole handler does nothing unless checkLogin returns true.
        if (LoginManager.checkLogin(getContext())) {
            if (user == null) {
                return;
            }
            // A logged-in user tapping on their own profile gets a toast instead of a request.
            if (UserManager.get().isLogin()
                    && ObjectUtils.isNotEmpty(user.uid)
                    && user.uid.equals(UserManager.get().getUid())) {
                Toasts.showShort(getContext().getString(R.string.not_selflove));
                return;
            }
            // 对方不允许订阅时跳转到提示页
            DefriendRelationEntity defriendRelation = user.defriendRelation;
            if (defriendRelation != null) {
                if (defriendRelation.is_not_allow_follow) {
                    BreakOffController.getInstance()
                            .setContext(context)
                            .showDialog(HXResponseCode.NOT_ALLOW_FOLLOW);
                    return;
                }
            }
            startFollow();
            // The flip of is_follow happens later, in onNext on the main thread, so here it still
            // holds the state before the tap, and true means this tap is an unfollow.
            if (user.is_follow) {
                // The static IS_FROM_MYSUBSRCIBE flag decides which analytics category the tap is
                // counted under.
                if (UMEvent.IS_FROM_MYSUBSRCIBE) {
                    UMEvent.eventMap(App.getContext(), "app_usercenter", "我的订阅-点击作者详情取消订阅的次数");
                } else {
                    UMEvent.eventMap(App.getContext(), "app_author", "作者详情页-点击取消订阅按钮的次数");
                }
            } else {
                if (UMEvent.IS_FROM_MYSUBSRCIBE) {
                    UMEvent.eventMap(App.getContext(), "app_usercenter", "我的订阅-点击作者详情订阅的次数");
                } else {
                    UMEvent.eventMap(App.getContext(), "app_author", "作者详情页-点击订阅按钮的次数");
                }
            }
        }
    }

    /**
     * Scroll listeners call this with the total distance scrolled, and the value is stored for
     * later rebinds.
     */
    public void onScrolled(int scrolledDistance) {
        updateToolbarAlpha(scrolledDistance);
    }
}
