/*
 * Shows one user in a list row and handles four touch actions: opening the user, toggling push
 * notifications, following, and a long-press unfollow menu. The constructor binds the views,
 * resolves a context and wires throttled click streams once. setData then fills the row for each
 * user and stores that user in the field every handler reads. The source value given through
 * setSource decides whether the push switch or the follow button is shown, whether long-press does
 * anything, and which analytics event is sent. A successful follow change is posted to the default
 * EventBus as a subscribe-notify event.
 */
package com.galnera.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.ContextUtils;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HXResponseCode;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FourDeleteMessageEntity;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.dialog.ActionDialog;
import com.galnera.dialog.model.HxActionData;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.moment.model.SubscribeModel;
import com.galnera.module.user.SubscribeManage;
import com.galnera.ui.fragments.LongClickFragment;
import com.galnera.utils.TextViewUtil;
import com.galnera.utils.LogUtil;
import com.galnera.utils.LoginManager;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.UMEvent;
import com.galnera.widget.UserMarkFrameLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.lzy.okgo.model.Response;

import com.galnera.component.event.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import com.galnera.component.animation.ViewAnimator;
import com.galnera.common.controller.BreakOffController;

public class UserViewHolder extends BaseAdvancedViewHolder<User> {

    @Bind(R.id.ll_rootview)
    ViewGroup mRootView;
    @Bind(R.id.iv_avatar)
    ImageView mAvatarIv;
    @Bind(R.id.iv_avatar_mark)
    ImageView mAvatarMarkIv;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_introduction)
    TextView mTvIntroduction;
    @Bind(R.id.iv_subscribe_user)
    ImageView mIvSubscribeUser;
    @Bind(R.id.follow_root_view)
    LinearLayout mFollowRootView;
    @Bind(R.id.text_subscribe)
    TextView mTvSubscribe;
    @Bind(R.id.uml_layout)
    UserMarkFrameLayout mUmlLayout;

    /**
     * Cast from the item view's context. The push handler passes it to SubscribeManage.
     */
    private Activity activity;

    /**
     * Set by setData. The click handlers read it when they fire, so they act on whichever user was
     * bound last.
     */
    private User user;
    /**
     * Zero until setSource is called. The handlers and setData compare it against 4001, 5000 and
     * 6026.
     */
    private int source;
    /**
     * Resolved once in the constructor. It is used for strings, theme lookups, navigation and
     * dialogs.
     */
    private Context context;

    public UserViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        activity = (Activity) itemView.getContext();
        // Falls back to the view's own context when ContextUtils.getActivity throws.
        try {
            context = ContextUtils.getActivity(itemView.getContext());
        } catch (Exception e) {
            context = itemView.getContext();
        }
        // Click streams are wired after ButterKnife.bind, so the bound view fields are already
        // set.
        bindClickEvents();
    }

    /**
     * Builds a one-entry list that pairs the btn_option1 id with the un_follow text.
     */
    private ArrayList<LongClickFragment.LongClickItem> buildLongClickItems() {
        ArrayList<LongClickFragment.LongClickItem> items = new ArrayList<>(1);
        LongClickFragment.LongClickItem item = new LongClickFragment.LongClickItem();
        item.idRes = R.id.btn_option1;
        item.textRes = R.string.un_follow;
        Collections.addAll(items, item);
        return items;
    }


    /**
     * Redraws the follow button from user.is_follow. When followed, it shows already_follow in
     * dn_btn_2, and resource 0 clears the background. Otherwise it shows subscribe in dn_btn_1
     * over the themed subscribe_bg drawable.
     */
    private void updateFollowButton() {
        if (user.is_follow) {
            mTvSubscribe.setText(context.getString(R.string.already_follow));
            mTvSubscribe.setTextColor(ThemeUtils.getColor(context, R.color.dn_btn_2));
            mFollowRootView.setBackgroundResource(0);
        } else {
            mTvSubscribe.setText(context.getString(R.string.subscribe));
            mTvSubscribe.setTextColor(ThemeUtils.getColor(context, R.color.dn_btn_1));
            mFollowRootView.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.subscribe_bg));
        }
    }

    /**
     * Each stream passes only the first click in any one-second window, so a quick double tap
     * triggers one action. The push and follow streams route errors to empty handlers; in RxJava
     * 1, a subscribe without an error handler throws OnErrorNotImplementedException when an error
     * arrives.
     */
    private void bindClickEvents() {
        // 推送开关
        RxView.clicks(mIvSubscribeUser)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> onSubscribeUserClick(aVoid), throwable -> ignoreSubscribeError(throwable));
        // 跳到个人中心
        RxView.clicks(mRootView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> onUserClick(aVoid));
        // 关注
        RxView.clicks(mFollowRootView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> onFollowClick(aVoid), throwable -> ignoreFollowError(throwable));

        // 取消关注
        RxView.longClicks(mRootView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {

                    // Runs when a dialog entry is picked. Only id 616, the single entry added in
                    // call, triggers the unfollow, but the dialog is dismissed for any entry.
                    private void onActionSelected(int position, HxActionData item, DialogInterface dialog) {
                        switch (item.id) {
                            case 616: {
                                cancelFollow();
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void call(Void aVoid) {
                        // Skips the menu when the hosting BaseActivity is already finishing.
                        if (context instanceof BaseActivity && ((BaseActivity) context).isFinishing()) {
                            return;
                        }

                        // Long-press acts only for source 6026. Any other source, including the
                        // default 0, ignores it.
                        if (6026 != source) {
                            return;
                        }
                        FragmentActivity activity = (FragmentActivity) context;
                        if (activity == null) {
                            return;
                        }
                        ArrayList<HxActionData> actions = new ArrayList<>();
                        actions.add(new HxActionData(616, activity.getString(R.string.un_follow)));
                        ActionDialog actionDialog = ActionDialog.newInstance(actions);
                        actionDialog.setOnItemClickListener((position, item, dialog) -> onActionSelected(position, item, dialog));
                        actionDialog.show(activity);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Reads the switch state before toggling it, so the new push state is the opposite of the old
     * one. Example: when the switch is selected (push on), is_open_push becomes false and isOpen
     * is 0, then the switch is deselected and shows the off icon. When it is unselected, the
     * values are true and 1 and the on icon is shown.
     */
    private void onSubscribeUserClick(Void aVoid) {
        user.is_open_push = !mIvSubscribeUser.isSelected();
        int isOpen = mIvSubscribeUser.isSelected() ? 0 : 1;
        SubscribeManage notifier = new SubscribeManage(activity);
        notifier.setNotifyImage(mIvSubscribeUser);
        notifier.subPushSetting(user.uid, isOpen, 5);
        if (mIvSubscribeUser.isSelected()) {
            mIvSubscribeUser.setSelected(false);
            mIvSubscribeUser.setImageResource(ThemeUtils.getResId(context, R.drawable.icon_subscribe_user_off));
        } else {
            mIvSubscribeUser.setSelected(true);
            mIvSubscribeUser.setImageResource(ThemeUtils.getResId(context, R.drawable.icon_subscribe_user_on));
        }
        new ViewAnimator().animate(mIvSubscribeUser);
    }

    private void onUserClick(Void aVoid) {
        if (null == user) {
            return;
        }

        // A non-empty ip_url takes priority. The row opens that URL and skips both the user center
        // and analytics.
        if (ObjectUtils.isNotEmpty(user.ip_url)) {
            Router.openUrl(context, user.ip_url);
            return;
        }

        // Goes on to the user center only when this uid is not the signed-in user; the signed-in
        // user's own row stops here.
        if (UserManager.get().isMe(user.uid)) {
            return;
        }

        // Origin 7015 is passed to the user center. Analytics then count the click only for
        // sources 4001 and 5000.
        UserCenterActivity.startWithIdAndOrigin(context, user.uid, 7015);
        if (4001 == source) {
            UMEvent.eventMap(App.getAppContext(), "app_usercenter", "点击粉丝昵称并跳转的数量");
        } else if (5000 == source) {
            UMEvent.eventMap(App.getAppContext(), "app_home_search_article", "在搜索结果中点击作者的数量");
        }
    }

    private void onFollowClick(Void aVoid) {

        // Login is checked here and checked again inside checkAndFollow.
        if (!LoginManager.checkLogin(context)) {
            return;
        }

        checkAndFollow();
    }

    private void doFollow() {
        // The follow source string is read from the holder's extras under the arg_follow_source
        // key.
        String followSource = getExtras().getString("com.galnera.arg_follow_source");

        SubscribeModel model = new SubscribeModel();
        // The request carries the target state, which is the opposite of is_follow before the flip
        // further below. The response is observed on the main thread.
        model.follow(!user.is_follow, user.uid, followSource, (Activity) context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<FourDeleteMessageEntity>>>() {

                    @Override
                    public void onError(Throwable e) {
                        // A failed request re-enables the button and undoes the optimistic flip,
                        // then redraws the button.
                        super.onError(e);
                        mFollowRootView.setClickable(true);
                        user.is_follow = !user.is_follow;
                        updateFollowButton();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<FourDeleteMessageEntity>> response) {
                        // Enables the button again before the success check, so a failed body
                        // still leaves it usable. A failed body also reverts the optimistic flip.
                        mFollowRootView.setClickable(true);
                        if (null == response || null == response.body() || !response.body().success) {
                            user.is_follow = !user.is_follow;
                            updateFollowButton();
                            return;
                        }

                        // is_follow already holds the new state here. So the subscribe-message
                        // dialog appears only after a successful follow, never after an unfollow.
                        if (user.is_follow) {
                            SubscribeManage notifier = new SubscribeManage((Activity) context);
                            notifier.showSubscribeMessageDialog(user.uid, 4);
                        }
                        // 发送是否关注的通知
                        Event event = new Event("com.galnera.actions_subscribe_notify");
                        Bundle bundle = new Bundle();
                        bundle.putString("com.galnera.arg_id", user.uid);
                        bundle.putBoolean("com.galnera.arg_boolean", user.is_follow);
                        bundle.putString("com.galnera.arg_origin", String.valueOf(source));
                        event.setBundle(bundle);
                        EventBus.getDefault().post(event);
                    }
                });
        // Optimistic update: the flag flips and the button redraws right away, without waiting for
        // the response. Example: with is_follow false, the request asks for true and the button
        // shows already_follow at once. A failure then flips the flag back to false.
        user.is_follow = !user.is_follow;
        updateFollowButton();
    }

    /**
     * Sends an unfollow with source "3" and no activity. On success user.is_follow is cleared
     * before the event is sent.
     */
    private void cancelFollow() {
        SubscribeModel model = new SubscribeModel();
        // Unlike doFollow, nothing flips before the response. A null, empty or unsuccessful
        // response leaves is_follow unchanged and posts no event.
        model.follow(false, user.uid, "3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<FourDeleteMessageEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<FourDeleteMessageEntity>> response) {
                        if (null == response || null == response.body() || !response.body().success) {
                            return;
                        }

                        user.is_follow = false;
                        Event event = new Event("com.galnera.actions_subscribe_notify");
                        Bundle bundle = new Bundle();
                        bundle.putString("com.galnera.arg_id", user.uid);
                        bundle.putBoolean("com.galnera.arg_boolean", user.is_follow);
                        bundle.putString("com.galnera.arg_origin", String.valueOf(source));
                        event.setBundle(bundle);
                        EventBus.getDefault().post(event);
                    }
                });
    }

    /**
     * Requires a signed-in user and a bound user. If isAllowFollow returns false,
     * BreakOffController shows the NOT_ALLOW_FOLLOW dialog instead of sending a request.
     */
    private void checkAndFollow() {
        if (!LoginManager.checkLogin(context)) {
            return;
        }
        if (null == user) {
            return;
        }

        if (!user.isAllowFollow()) {
            // 不允许继续关注
            BreakOffController
                    .getInstance()
                    .setContext(context)
                    .showDialog(HXResponseCode.NOT_ALLOW_FOLLOW);
            return;
        }
        // The button stays unclickable until doFollow's onNext or onError re-enables it, so a
        // second request cannot start while one is in flight.
        mFollowRootView.setClickable(false);
        doFollow();
    }

    @Override
    public void setData(User data) {
        // Stores the user first, because every handler and every branch below reads this field.
        super.setData(data);
        this.user = data;
        ImageOptions options = new ImageOptions()
                .centerCrop()
                .cornerRadius(0)
                .placeholder(R.drawable.ic_avatar_placeholder_150_150);
        // Loads the avatar from getAvatarNoCND, cropped to fill, with square corners and a
        // placeholder shown while loading.
        ImageLoader.displayImage(context, mAvatarIv, this.user.getAvatarNoCND(), options);

        // The mark image shows only for excellent authors. GONE hides it so it takes no space in
        // the row.
        mAvatarMarkIv.setVisibility(this.user.isExcellentAuthor() ? View.VISIBLE : View.GONE);

        mUmlLayout.setData(user);

        // Source 5000 shows the follow button and hides the push switch; source 6026 does the
        // reverse. For any other source both visibilities stay as they were, so setSource must be
        // called before setData for this choice to apply.
        if (5000 == source) {//搜索界面也有写关注
            mFollowRootView.setVisibility(View.VISIBLE);
            mIvSubscribeUser.setVisibility(View.GONE);
            updateFollowButton();
        } else if (source == 6026) {
            mIvSubscribeUser.setVisibility(View.VISIBLE);
            mFollowRootView.setVisibility(View.GONE);
        }
        // A username containing an <em> tag is styled through TextViewUtil.keyStyleShow. Null,
        // empty and plain names are set unchanged.
        if (!TextUtils.isEmpty(this.user.username) && this.user.username.contains("<em>")) {
            mTvName.setText(TextViewUtil.keyStyleShow(this.user.username, context));
        } else {
            mTvName.setText(this.user.username);
        }

        final String userIntroduction = this.user.yijuhua;
        // A null or empty introduction falls back to default_introduction.
        if (TextUtils.isEmpty(userIntroduction)) {
            mTvIntroduction.setText(R.string.default_introduction);
        } else {
            mTvIntroduction.setText(userIntroduction);
        }
        // 消息推送开关
        boolean is_open_push = this.user.is_open_push;
        LogUtil.d("userPush", "userId-->>" + user.uid + "--推送开关是否打开-->>" + user.is_open_push);
        // The switch's selected state mirrors is_open_push and decides between the on and off
        // icons. onSubscribeUserClick later reads this selected state to decide the toggle.
        mIvSubscribeUser.setSelected(is_open_push);
        if (mIvSubscribeUser.isSelected()) {
            mIvSubscribeUser.setImageResource(ThemeUtils.getResId(context, R.drawable.icon_subscribe_user_on));
        } else {
            mIvSubscribeUser.setImageResource(ThemeUtils.getResId(context, R.drawable.icon_subscribe_user_off));
        }
    }

    /**
     * Drops push-switch stream errors without logging. Once an error arrives, that stream ends and
     * the switch no longer reacts to clicks.
     */
    private static void ignoreSubscribeError(Throwable throwable) {
    }

    /**
     * Drops follow-button stream errors in the same way, which also ends that stream.
     */
    private static void ignoreFollowError(Throwable throwable) {
    }

    /**
     * The value is only stored here. setData, the long-press handler and the row click read source
     * when they run, not when it is set.
     */
    public void setSource(int source) {
        this.source = source;
    }
}
