/*
 * Turns a prize notice into a claim. handle copies the prize id and type, plus the stored shake
 * id, into a UserPrizeInfoEntity; type 4 then goes through WinningWxController for a WeChat
 * binding check that calls back into reqPrize, while other types call reqPrize directly. reqPrize
 * asks ShakeDataRepo to receive the prize, posts show and dismiss progress events to EventBus, and
 * on a non-empty reply shows WinningDialogFragment and posts a success event with the prize id.
 * setShakeId must run before handle, because the shake id is copied at that moment.
 */
package com.galnera.module.hole.fragment.shake;

import android.os.Bundle;

import com.galnera.base.BaseActivity;
import com.galnera.component.event.Event;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.hole.bean.ReceivePrizeInfo;
import com.galnera.module.hole.bean.UserPrizeInfoEntity;
import com.galnera.module.hole.datarepo.ShakeDataRepo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WinningController {
    /**
     * Host for the prize dialogs; when it is null, handleDialog and handleCoin return at once and
     * handleActivationCode adds no dialog.
     */
    private BaseActivity mActivity;
    private String mShakeId;
    /**
     * Entity built by the latest handle call; each call replaces it.
     */
    private UserPrizeInfoEntity mUserPrizeInfoEntity;


    /**
     * Turns on the debug flag, then runs a full type-3 claim with shake id "3" and a fixed prize
     * id, so reqPrize takes its local branch. The shake id stays "3" for later handle calls until
     * setShakeId changes it.
     */
    public void setDebug(boolean debug) {
        this.debug = debug;
        setShakeId("3");
        JsInfoEntity jsInfoEntity = new JsInfoEntity();
        String prizeId = "B2oGeAVeU3ZWI1NvWCpQYlVeBD0=B2oGeAVeU3ZWI1NvWCpQYlVeBD0=B2oGeAVeU3ZWI1NvWCpQYlVeBD0=B2oGeAVeU3ZWI1NvWCpQYlVeBD0=";
        jsInfoEntity.prizeId = prizeId;
        jsInfoEntity.type = 3;
        handle(jsInfoEntity);
    }

    /**
     * When true, reqPrize builds its reply locally and never calls ShakeDataRepo.
     */
    private boolean debug;

    public WinningController(BaseActivity activity) {
        mActivity = activity;
    }

    /**
     * A null notice is ignored; otherwise mShakeId is read now, so a shake id that was never set
     * ends up null in the entity.
     */
    public void handle(JsInfoEntity jsInfoEntity) {
        if (jsInfoEntity == null) {
            return;
        }
        mUserPrizeInfoEntity = new UserPrizeInfoEntity();
        mUserPrizeInfoEntity.prizeId = jsInfoEntity.prizeId;
        mUserPrizeInfoEntity.type = jsInfoEntity.type;
        mUserPrizeInfoEntity.shakeId = mShakeId;
        handleDialog(mUserPrizeInfoEntity);
    }

    /**
     * Only type 4 is routed through the WeChat check in handleCoin; every other type, unknown
     * values included, goes straight to reqPrize.
     */
    private void handleDialog(UserPrizeInfoEntity userPrizeInfoEntity) {
        if (mActivity == null) {
            return;
        }
        if (userPrizeInfoEntity.type == 4) {//可以在微信领取
            handleCoin(userPrizeInfoEntity);
        } else {
            reqPrize(userPrizeInfoEntity);
        }
    }

    /**
     * Public so that WinningWxController can resume the claim after the binding check or after the
     * withdraw confirmation.
     */
    public void reqPrize(UserPrizeInfoEntity entity) {
        if (debug) {
            final ReceivePrizeInfo receivePrizeInfo = new ReceivePrizeInfo();
            receivePrizeInfo.userPrizeInfo = new UserPrizeInfoEntity();
            String name = null;
            // Type 1 to 3 get a display name; type 4 and unknown types leave name null. Only types
            // 3 and 4 fill receive text, and only type 3 fills a code.
            switch (entity.type) {
                case 1:
                    name = "嗅币";
                    break;
                case 2:
                    name = "黑卡10天";
                    break;
                case 3:
                    name = "爱奇艺会员";
                    receivePrizeInfo.userPrizeInfo.code = "我是激活码我是激活码我是激活码我是激活码我是激活码我是激活码我是激活码我是激活码";
                    receivePrizeInfo.userPrizeInfo.receiveText = "sanfang 爱奇艺爱奇艺爱奇艺爱奇艺爱奇艺爱奇艺爱奇艺爱奇艺爱奇艺";
                    break;
                case 4:
                    receivePrizeInfo.userPrizeInfo.receiveText = "可在微信「钱包」查看";
                    break;
            }
            receivePrizeInfo.userPrizeInfo.name = name;
            receivePrizeInfo.message = "领取成功";
            receivePrizeInfo.userPrizeInfo.type = entity.type;
            receivePrizeInfo.userPrizeInfo.prizeId = entity.prizeId;
            // The dialog is shown before the success event is posted, the same order the network
            // branch uses.
            handleActivationCode(receivePrizeInfo);
            Bundle bundle = new Bundle();
            bundle.putString("com.galnera.arg_id", "test");
            EventBus.getDefault().post(new Event("com.galnera.actions_shake_obtain_prize_success"));
            return;
        }
        // A new repo per claim; work runs on the IO scheduler and results are observed on the main
        // thread, where the dialog transaction is committed.
        ShakeDataRepo dataRepo = new ShakeDataRepo();
        dataRepo.reqReceivePrize(entity.shakeId, entity.prizeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Progress is shown on subscribe and dismissed on completion or on error,
                        // so each way the request ends closes it.
                        EventBus.getDefault().post(new Event("com.galnera.actions_shake_home_show_progress"));
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        EventBus.getDefault().post(new Event("com.galnera.actions_shake_home_dismiss_progress"));
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        EventBus.getDefault().post(new Event("com.galnera.actions_shake_home_dismiss_progress"));
                    }
                })
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ReceivePrizeInfo>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<ReceivePrizeInfo>> httpResponseResponse) {
                        // A null response, body or data is dropped without a dialog or success
                        // event.
                        if (httpResponseResponse != null
                                && httpResponseResponse.body() != null
                                && httpResponseResponse.body().data != null) {
                            ReceivePrizeInfo receivePrizeInfo = httpResponseResponse.body().data;
                            handleActivationCode(receivePrizeInfo);
                            Bundle bundle = new Bundle();
                            // The bundle stays empty when the reply has no userPrizeInfo, so the
                            // success event then carries no arg_id.
                            if (receivePrizeInfo.userPrizeInfo != null) {
                                bundle.putString("com.galnera.arg_id", receivePrizeInfo.userPrizeInfo.prizeId);
                            }
                            EventBus.getDefault().post(new Event("com.galnera.actions_shake_obtain_prize_success", bundle));
                        }
                    }
                });
    }

    //弹出中奖弹窗
    private void handleActivationCode(ReceivePrizeInfo receivePrizeInfo) {
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, though that add is not kept if the state is restored.
        if (mActivity != null) {
            WinningDialogFragment winningDialogFragment = WinningDialogFragment.newInstance(receivePrizeInfo);
            mActivity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(winningDialogFragment, "WinningDialogFragment")
                    .commitAllowingStateLoss();
        }
    }

    private void handleCoin(UserPrizeInfoEntity entity) {
        if (mActivity == null) {
            return;
        }
        WinningWxController winningWxController = new WinningWxController(mActivity);
        // Sets the shake id on the entity again, then hands the entity and this controller to a
        // fresh WinningWxController, which later calls reqPrize.
        entity.shakeId = mShakeId;
        winningWxController.withdrawals(entity, this);
    }

    /**
     * Call before handle; the value is copied into each entity that handle builds.
     */
    public void setShakeId(String shakeId) {
        mShakeId = shakeId;
    }
}
