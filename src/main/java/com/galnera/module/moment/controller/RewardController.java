/*
 * Lets the author of a moment switch rewards on or off for that moment. reward checks that the
 * current user owns the moment, stores it, and starts the flow. openOrCloseReward either sends the
 * user to the reward settings screen when the account-wide switch is off, or shows a confirmation
 * whose buttons depend on reward_status. A confirmed change is sent to the server, and on success
 * an EventBus event carries the moment id and its new state. Tracking calls through
 * FourListOrigin, tagged with from, are made along the way.
 */
package com.galnera.module.moment.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import com.galnera.R;
import com.galnera.common.Toasts;
import com.galnera.component.event.Event;
import com.galnera.component.largess.LargessModel;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.SetRewardSwitchInfo;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.moment.origin.FourListOrigin;
import com.galnera.ui.activity.SettingLargessActivity;
import com.galnera.utils.UserManager;
import com.galnera.widget.CommonAlertDialog;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

public class RewardController {
    private Moment mMoment;
    private Activity mActivity;
    /**
     * Tag passed to every FourListOrigin call and compared against "6001" before the close
     * tracking call.
     */
    private String from;

    public RewardController(Activity activity) {
        mActivity = activity;
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public RewardController setFrom(String from) {
        this.from = from;
        return this;
    }

    /**
     * Stores data even when it returns false. Returns true only when the current user's uid equals
     * the author's uid. openOrCloseReward reads mMoment, so it needs a prior reward call or an
     * equivalent assignment.
     */
    public boolean reward(Moment data) {
        this.mMoment = data;
        User currentUser = UserManager.get().getCurrentUser();
        if (currentUser != null && currentUser.uid != null) {
            if (mMoment != null) {
                if (mMoment.user_info != null && mMoment.user_info.uid != null && currentUser.uid.equals(mMoment.user_info.uid)) {
                    openOrCloseReward();
                    /********  积分打点 ********/
                    new FourListOrigin(from).authorOpenRewardStatusAlertNum();
                    return true;
                }
            }
        }
        return false;
    }

    public void openOrCloseReward() {
        // 跳转设置打开开启打赏功能的总开关
        if (!UserManager.get().isOpenReward()) {
            new CommonAlertDialog(mActivity)
                    .withContent(mActivity.getString(R.string.largess_close_string), mActivity.getString(R.string.largess_close_message_string), "")
                    .withButtonTexts(mActivity.getString(R.string.cancel), mActivity.getString(R.string.notify_dialog_ok))
                    .setButtonClickListener(new CommonAlertDialog.ButtonClickListener() {
                        @Override
                        public void onButtonClick(AlertDialog dialog, int postion) {
                            if (postion == 1) {
                                mActivity.startActivity(new Intent(mActivity, SettingLargessActivity.class));
                            }
                        }
                    })
                    .show();
            return;
        }

        // 二次弹窗
        CommonAlertDialog dialog = new CommonAlertDialog(mActivity);
        String title;
        String left;
        String right;
        // Only "0" produces the open dialog; any other value, null included, produces the close
        // dialog. In the close dialog the confirm button is on the left (index 0) and cancel on
        // the right.
        if ("0".equals(mMoment.reward_status)) {
            title = mActivity.getString(R.string.confirm_open_reward);
            left = mActivity.getString(R.string.cancel);
            right = mActivity.getString(R.string.open);
        } else {
            title = mActivity.getString(R.string.confirm_close_reward);
            left = mActivity.getString(R.string.notification_alert_sure);
            right = mActivity.getString(R.string.cancel);
        }

        dialog
                .withContent(title, "", "")
                .withButtonTexts(left, right)
                .setButtonClickListener(new CommonAlertDialog.ButtonClickListener() {
                    @Override
                    public void onButtonClick(AlertDialog dialog, int postion) {
                        // Index 0 closes only when the status is exactly "1". Any other status,
                        // including "0" where index 0 is cancel, takes the cancel tracking branch.
                        if (postion == 0) {
                            if ("1".equals(mMoment.reward_status)) {
                                // 已开启，点击确定关闭
                                setRewardSwitch(false);
                                // Close tracking is recorded only when from equals "6001".
                                if (String.valueOf(6001).equals(from)) {
                                    /********  积分打点 ********/
                                    new FourListOrigin(from).closeRewardNum();
                                }
                            } else {
                                /********  积分打点 ********/
                                new FourListOrigin(from).openRewardAlertStatusClickCancel();
                            }
                        } else if (postion == 1) {
                            // Index 1 opens only when the status is exactly "0"; otherwise it was
                            // the cancel button of the close dialog.
                            if ("0".equals(mMoment.reward_status)) {
                                // 未开启，点击开启
                                setRewardSwitch(true);
                                /********  积分打点 ********/
                                new FourListOrigin(from).clickOpenRewardButtonNum();
                            } else {
                                /********  积分打点 ********/
                                new FourListOrigin(from).closeRewardAlertClickCancel();
                            }
                        }
                    }
                }).show();
    }

    /**
     * Requests the new switch value for the stored moment id, passing "8" as given.
     */
    private void setRewardSwitch(final boolean aSwitch) {
        new LargessModel()
                .setRewardSwitch(String.valueOf(mMoment.moment_id), "8", aSwitch)
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SetRewardSwitchInfo>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<SetRewardSwitchInfo>> response) {
                        // Nothing is posted unless the response carries a non-null message and
                        // success is true.
                        if (response != null && response.body() != null
                                && response.body().data != null && response.body().data.message != null) {
                            if (response.body().success) {
                                Event event = new Event("com.galnera.actions_notity_reward_switch");
                                Bundle arg = new Bundle();
                                // reward_status is not changed here, so the flag is the state
                                // after the toggle: "0" gives true (now open) and "1" gives false
                                // (now closed).
                                arg.putBoolean("com.galnera.largess_arg_boolean", !"1".equals(mMoment.reward_status));
                                arg.putString("com.galnera.largess_arg_content_id", String.valueOf(mMoment.moment_id));
                                event.setBundle(arg);
                                EventBus.getDefault().post(event);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network errors are shown to the user as a short toast with the exception
                        // message.
                        Toasts.showShort(e.getMessage());
                    }
                });
    }
}
