/*
 * Gates a prize that is withdrawn to WeChat on the current user having a bound WeChat account.
 * withdrawals stores the entity and the calling WinningController, then checks the binding: if the
 * account is bound, the claim goes straight back to reqPrize; if not, a dialog offers binding.
 * Confirming that dialog starts WeChat authorization through UMShareAPI, whose openid and access
 * token go to bindWXAccount, and a successful bind shows a withdraw confirmation whose confirm
 * button finally calls reqPrize. Show and dismiss progress events are posted to EventBus around
 * the authorization and bind steps.
 */
package com.galnera.module.hole.fragment.shake;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseDialogFragment;
import com.galnera.common.Toasts;
import com.galnera.component.auth.galnera.AuthModel;
import com.galnera.component.event.Event;
import com.galnera.component.net.model.BindInfoData;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.hole.bean.UserPrizeInfoEntity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action0;
import rx.functions.Action1;

public class WinningWxController {
    /**
     * Needed by the binding check, authorization and toasts; only the two dialog methods return
     * early when it is null.
     */
    private BaseActivity mActivity;
    /**
     * Set by withdrawals and read by every later step, so a second withdrawals call replaces the
     * claim that callbacks will resume.
     */
    private UserPrizeInfoEntity mUserPrizeInfoEntity;
    private WinningController mWinningController;

    public WinningWxController(BaseActivity activity) {
        mActivity = activity;
    }

    /**
     * Stores both values before starting the async check, so each later callback sees this claim
     * and can call reqPrize on this controller.
     */
    public void withdrawals(UserPrizeInfoEntity userPrizeInfoEntity, WinningController winningController) {
        mUserPrizeInfoEntity = userPrizeInfoEntity;
        mWinningController = winningController;
        checkBoundWXAccountOnCurrentUser();
    }

    private void checkBoundWXAccountOnCurrentUser() {
        final AuthModel authModel = new AuthModel();
        // Two chained steps: fetch WeChat bind info, then ask whether it belongs to the current
        // user; the second subscription starts inside the first onNext.
        authModel.getWXCallbackInfo(mActivity)
                .subscribe(new ResponseSubscriber<BindInfoData.BindInfo>() {
                    @Override
                    public void onNext(BindInfoData.BindInfo bindInfo) {
                        authModel.checkBoundWXInCurrentUser(mActivity, bindInfo)
                                .subscribe(new ResponseSubscriber<Boolean>() {
                                    @Override
                                    public void onNext(Boolean isBound) {
                                        // Bound users skip authorization and binding entirely and
                                        // go straight to the prize request.
                                        if (isBound) {
                                            if(mWinningController != null){
                                                mWinningController.reqPrize(mUserPrizeInfoEntity);
                                            }
                                        } else {
                                            showNoBindWxDialog();
                                        }
                                    }

                                    // A failure of the second check is only logged through the
                                    // base handler and printStackTrace; no toast is shown, unlike
                                    // a failure to fetch bind info.
                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        e.printStackTrace();
                                    }
                                });

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure to fetch bind info shows a toast and ends the flow; no dialog
                        // is opened.
                        Toasts.showShort(mActivity.getString(R.string.fail_get_bind_message));
                    }
                });

    }

    /**
     * Show-progress is posted first; onComplete, onError and onCancel each post dismiss, while
     * onStart does nothing.
     */
    private void reqWXAuth() {
        EventBus.getDefault().post(new Event("com.galnera.actions_shake_home_show_progress"));
        UMShareAPI.get(mActivity).getPlatformInfo(mActivity,
                SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                        // A null map throws inside the try and is reported as an auth failure; a
                        // missing key only yields a null openid or token, which still goes to the
                        // bind request.
                        try {
                            String openid = map.get("openid");
                            String token = map.get("access_token");
                            reqBindWXAccount(openid, token);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toasts.showShort(mActivity.getString(R.string.fail_auth_wx_message));
                        }
                        EventBus.getDefault().post(new Event("com.galnera.actions_shake_home_dismiss_progress"));
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                        Toasts.showShort(mActivity.getString(R.string.fail_auth_wx_message));
                        EventBus.getDefault().post(new Event("com.galnera.actions_shake_home_dismiss_progress"));
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {
                        Toasts.showShort(mActivity.getString(R.string.fail_auth_wx_message));
                        EventBus.getDefault().post(new Event("com.galnera.actions_shake_home_dismiss_progress"));
                    }
                });
    }

    private void reqBindWXAccount(String openID, String token) {
        AuthModel model = new AuthModel();
        // Progress is shown on subscribe and dismissed on completion or error.
        model.bindWXAccount(mActivity, openID, token).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                EventBus.getDefault().post(new Event("com.galnera.actions_shake_home_show_progress"));
            }
        }).doOnCompleted(new Action0() {
            @Override
            public void call() {
                EventBus.getDefault().post(new Event("com.galnera.actions_shake_home_dismiss_progress"));
            }
        }).doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                EventBus.getDefault().post(new Event("com.galnera.actions_shake_home_dismiss_progress"));
            }
        }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean result) {
                // Only a true result opens the withdraw confirmation; false shows a bind-failure
                // toast, and errors are only logged.
                if (result) {
                    showDetermineWithDrawDialog();
                } else {
                    Toasts.showShort(mActivity.getString(R.string.fail_bind_account));
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    private void showDetermineWithDrawDialog(){
        if(mActivity == null){
            return;
        }
        DetermineWithDrawDialogFragment determineWithDrawDialogFragment = DetermineWithDrawDialogFragment.newInstance(null);
        mActivity.getSupportFragmentManager()
                .beginTransaction()
                .add(determineWithDrawDialogFragment, "WinningDialogFragment")
                .commitAllowingStateLoss();
        // The transaction is committed asynchronously, so the listener set right after it is in
        // place before the user can tap confirm.
        determineWithDrawDialogFragment.setListener(new DetermineWithDrawDialogFragment.OnConfirmListener() {
            @Override
            public void onConfirm(BaseDialogFragment dialogFragment) {
                // Dismisses the confirmation before resuming the claim, since reqPrize then opens
                // the prize dialog.
                dialogFragment.dismiss();
                if(mWinningController != null){
                    mWinningController.reqPrize(mUserPrizeInfoEntity);
                }
            }
        });
    }

    /**
     * Shown when the fetched WeChat account is not bound to the current user; confirming dismisses
     * it and starts WeChat authorization.
     */
    private void showNoBindWxDialog(){
        if(mActivity == null){
            return;
        }
        NoBindWXDialogFragment noBindWXDialogFragment = NoBindWXDialogFragment.newInstance(null);
        mActivity.getSupportFragmentManager()
                .beginTransaction()
                .add(noBindWXDialogFragment, "NoBindWXDialogFragment")
                .commitAllowingStateLoss();
        noBindWXDialogFragment.setListener(new NoBindWXDialogFragment.OnConfirmListener() {
            @Override
            public void onConfirm(BaseDialogFragment dialogFragment) {
                dialogFragment.dismiss();
                reqWXAuth();
            }
        });
    }
}
