/*
 * Drives the prompts that follow subscribing to another user's updates, and the prompts asking the
 * user to turn on reply notifications, all bound to the Activity given at construction.
 * showSubscribeMessageDialog asks whether to get pushes for the subscribed user. Its positive
 * button calls subPushSetting with status 1, and any other dismissal calls it with status 0.
 * subPushSetting sends the per-user push switch, may turn on the moment-subscription switch, and
 * then checks system notification permission. When the per-user request fails, setSwitchUi toggles
 * the optional notify image for the from == 5 caller. The two push-setting dialogs are modal, and
 * when hosted by SubmitCommentActivity either button finishes it.
 */
package com.galnera.module.user;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.Toasts;
import com.galnera.component.event.Event;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.SubscribePushEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.params.CommonParams;
import com.galnera.component.subscribe.SubscribeDataRepo;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.module.moment.model.SubscribeModel;
import com.galnera.ui.activity.PushConfigNewActivity;
import com.galnera.ui.activity.SubmitCommentActivity;
import com.galnera.utils.LogUtil;
import com.galnera.utils.NotificationsUtils;
import com.galnera.utils.Settings;
import com.galnera.utils.UMEvent;
import com.galnera.utils.helper.AnimHelper;
import com.galnera.widget.AlertDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubscribeManage {

    /**
     * The dialog methods and subPushSetting return early when this is null, and the button lambdas
     * read it again when they run.
     */
    private Activity mActivity;
    /**
     * Optional; when set, it gets a shake animation each time the subscribe dialog is dismissed.
     */
    private ImageView mDotImage;
    /**
     * Optional; only setSwitchUi touches it, and only when from is 5.
     */
    private ImageView mNotifyImage;
    private final String TAG = "SubscribeManage";
    /**
     * Set by the positive button so the dismiss listener skips its status-0 request; the listener
     * clears it again so the next dialog starts with it false.
     */
    private boolean mClickSubButton;

    public SubscribeManage(Activity activity) {
        this.mActivity = activity;
    }

    public void setDotImage(ImageView dotImage) {
        mDotImage = dotImage;
    }

    public void setNotifyImage(ImageView notifyImage) {
        mNotifyImage = notifyImage;
    }

    // 订阅我的动态，弹窗
    public void showSubscribeMessageDialog(String userId, int from) {
        if (mActivity == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(mActivity.getString(R.string.subscribe_user_success))
                .setMessage(mActivity.getString(R.string.subscribe_user_notification))
                .setPositiveButton(mActivity.getString(R.string.subscribe_user_notification_yes), (dialogInterface, which) -> {
                    // Recorded before the request so this dialog's dismissal does not also send
                    // status 0.
                    mClickSubButton = true;
                    subPushSetting(userId, 1, from);
                })
                .setNegativeButton(mActivity.getResources().getString(R.string.subscribe_user_notification_no), (dialogInterface, which) -> {
                });

        AlertDialog dialog = builder.create();
        // Touching outside does not close it, but the dialog is still cancelable, so a back press
        // also reaches the dismiss listener and sends status 0.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The negative button's handler is empty, so tapping it only dismisses, and this listener
        // then turns pushes off for the user.
        dialog.setOnDismissListener(dialogInterface -> {
            if (mDotImage != null) {
                AnimHelper.shakeAnimCycle(mDotImage);
            }
            if (mClickSubButton) {
                mClickSubButton = false;
                return;
            }
            // Example: the user taps the negative button, so mClickSubButton is false, and
            // subPushSetting(userId, 0, from) runs and returns right after the per-user request.
            subPushSetting(userId, 0, from);
        });
    }

    // 订阅推送 0:关闭推送 1:打开推送
    public void subPushSetting(String userId, int status, int from) {
        // The per-user request is sent asynchronously, and the rest of this method does not wait
        // for its reply.
        if (mActivity == null) {
            return;
        }
        // 设置"推送设置"开关
        new SubscribeDataRepo().subscribeUserPush(userId, status)
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SubscribePushEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<SubscribePushEntity>> response) {
                        // A null response, a missing body or success false are all handled the
                        // same way as onError.
                        if (response == null || response.body() == null || !response.body().success) {
                            // This only changes anything when from is 5.
                            setSwitchUi(from);
                            LogUtil.i("userPush", "userId-->>" + userId + "--推送开关设置失败");
                        } else {
                            LogUtil.i("userPush", "userId-->>" + userId + "--推送开关设置成功");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setSwitchUi(from);
                        LogUtil.i("userPush", "userId-->>" + userId + "--推送开关设置失败--onError");
                    }
                });
        // Turning pushes off stops here, with no moment switch change, no permission check and no
        // toast.
        if (status == 0) {
            return;
        }
        // 设置首页"订阅"的开关
        if (!Settings.isMomentSubscribeNotificationEnable()) {
            new SubscribeModel()
                    .setSwitch(String.valueOf(7), String.valueOf(1))
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<Object>>>() {
                        @Override
                        public void onNext(Response<HttpResponse<Object>> response) {
                            if (response != null && response.body() != null && response.body().success) {
                                // Stored only after the server reports success, so the local flag
                                // matches what was saved.
                                Settings.setMomentSubscribeNotificationEnable(true);
                                LogUtil.i("SubscribeManage", "订阅更新接口请求成功-->>开关打开");
                                // Posted so other subscribers on the default EventBus can refresh
                                // their subscription switch.
                                EventBus.getDefault().post(new Event("com.galnera.action.subscribe_set_change"));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            LogUtil.i("SubscribeManage", "订阅更新接口请求失败-->>");
                        }
                    });
        } else {
            // 描述：24小时---TA的24小时_点击订阅的数量
            if (from == 1 || from == 2) {
                UMEvent.eventMap(App.getInstance(), "app_24hours",
                        "TA的24小时_点击订阅的数量");
            }
        }

        // Without system notification permission, the user is sent to the notification settings
        // instead of seeing a toast, for every from value.
        if (!NotificationsUtils.isNotificationsEnabled(mActivity)) {
            new NotificationSettingsUtils().jmp(mActivity);
        } else {
            // The from == 5 caller never gets the success toast.
            if (from == 5) {
                return;
            }
            // The toast shows only when the setting reads as on at this moment.
            if (Settings.isMomentSubscribeNotificationEnable()) {
                Toasts.showShort(R.string.subscribe_success);
            }
        }
    }

    private void setSwitchUi(int from) {
        // Reverses the selected state and swaps in the matching icon; for example, selected true
        // becomes false with icon_subscribe_user_off.
        if (from == 5) {
            if (mNotifyImage == null) {
                return;
            }
            if (mNotifyImage.isSelected()) {
                mNotifyImage.setSelected(false);
                mNotifyImage.setImageResource(R.drawable.icon_subscribe_user_off);
            } else {
                mNotifyImage.setSelected(true);
                mNotifyImage.setImageResource(R.drawable.icon_subscribe_user_on);
            }

        }
    }

    // 用户打开通知BB版
    public void showPushSetDialogBbStyle() {
        if (mActivity == null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        // The positive button opens the in-app PushConfigNewActivity rather than the system
        // settings.
        builder.setTitle(mActivity.getString(R.string.push_dialog_b_content))
                .setMessage(mActivity.getString(R.string.push_dialog_b_message))
                .setPositiveButton(mActivity.getString(R.string.push_dialog_btn_commit), (dialogInterface, which) -> {
                    if (mActivity != null) {
                        mActivity.startActivity(new Intent(mActivity, PushConfigNewActivity.class));

                        // Both buttons finish the host when it is a SubmitCommentActivity, so that
                        // screen closes whichever choice is made.
                        if (mActivity instanceof SubmitCommentActivity) {
                            ((SubmitCommentActivity) mActivity).finish();
                        }
                    }
                    // Tracked even when mActivity is null at click time.
                    BaseUMTracker.track("me_setting", "在评论-“提示打开回复通知弹窗”上点击去设置的次数");

                })
                .setNegativeButton(mActivity.getResources().getString(R.string.push_dialog_btn_cancel), (dialogInterface, which) -> {
                    if (mActivity instanceof SubmitCommentActivity) {
                        ((SubmitCommentActivity) mActivity).finish();
                    }
                    BaseUMTracker.track("me_setting", "在评论-“提示打开回复通知弹窗”上点击暂时不开的次数");
                });

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        // Neither an outside touch nor the back key can close it, so one of the two buttons must
        // be chosen.
        dialog.setCancelable(false);
        dialog.show();
    }

    // 系统通知关闭CC版, reqReplyNotify 是否请求回复通知接口
    public void showPushSetDialogCcStyle(boolean reqReplyNotify) {
        if (mActivity == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        // The positive button opens the system notification settings and, when reqReplyNotify is
        // true, first reports the reply-notification switch as on.
        builder.setTitle(mActivity.getString(R.string.push_dialog_c_content))
                .setMessage(mActivity.getString(R.string.push_dialog_c_message))
                .setPositiveButton(mActivity.getString(R.string.push_dialog_btn_commit), (dialogInterface, which) -> {
                    if (reqReplyNotify) {
                        // Sent before leaving for the system settings; its result is not checked.
                        reqReplyNotifyStatus();
                    }
                    if (mActivity != null) {
                        new NotificationSettingsUtils().jmp(mActivity);
                        if (mActivity instanceof SubmitCommentActivity) {
                            ((SubmitCommentActivity) mActivity).finish();
                        }
                    }
                    BaseUMTracker.track("me_setting", "在评论-“提示打开系统通知权限弹窗”上点击去设置的次数");

                })
                .setNegativeButton(mActivity.getResources().getString(R.string.push_dialog_btn_cancel), (dialogInterface, which) -> {
                    if (mActivity instanceof SubmitCommentActivity) {
                        ((SubmitCommentActivity) mActivity).finish();
                    }
                    BaseUMTracker.track("me_setting", "在评论-“提示打开系统通知权限弹窗”上点击暂时不开的次数");

                });

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    private void reqReplyNotifyStatus() {
        HttpParams params = new HttpParams();
        // The common parameters are added first, then the two switch fields.
        params.put(CommonParams.build());
        // type 10 回复通知，status 1 打开
        params.put("type", "10");
        params.put("status", "1");
        // The request runs on the io scheduler and its callbacks run on the main thread; onNext
        // ignores the reply and onError only defers to the base class.
        OkGo.<HttpResponse<Object>>post(UrlLoader.load(NetworkConstants.getSetswitchUrl()))
                .params(params)
                .converter(new JsonConverter<HttpResponse<Object>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<Object>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<Object>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<Object>> response) {

                    }
                });
    }

}
