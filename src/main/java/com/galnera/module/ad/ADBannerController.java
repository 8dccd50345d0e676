/*
 * Decides when the main screen fetches promotion banners from the server and shows one of them in
 * a dialog, and posts a single EventBus event when no banner dialog follows. The resume,
 * tab-switch and login entry points check the allow flag and the one-hour request throttle. Then
 * handleResume or handle4NewRegisterUser fetches a list through getObservable, tags each item with
 * its type, picks one with getShouldShowADBanner, preloads its image and only then opens the
 * dialog. The event is held back until allow() is called and is sent at most once per instance.
 * Displays are recorded through handleShownStatus in ADBannerSettings, so the 12-hour repeat rule
 * survives restarts.
 */
package com.galnera.module.ad;

import android.app.Activity;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseDialogFragment;
import com.galnera.component.event.Event;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.ad.bean.ADBanner;
import com.galnera.module.ad.manager.ADBannerManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 题头Banner不同显示场景下的控制. eg. onResume/onTabChange/onLoadOperation.etc
 */
public class ADBannerController {

    /**
     * Hours are compared after integer division, so 59 minutes count as 0 and 90 minutes as 1;
     * isShownBannerTimeout uses this same value.
     */
    private static final int INTERVAL_REQUEST_HOURS = 1; // 如果被允许显示时后，满足时间间隔才发起请求去获取Banner数据
    /**
     * Used only by shouldShow, against each stored banner's lastShowDialogTimestamp.
     */
    private static final int INTERVAL_SHOWN_HOURS_SAME_BANNER = 12; // 已经显示过的Banner(同ID)，满足时间间隔才可以继续显示
    /**
     * Sent as the request type and copied onto each returned banner by the map step in
     * handleResume.
     */
    private static final int ALL = 1; // 全部类型.eg. onResume/onTabChange/onLoadOperation.etc
    /**
     * When handleShownStatus records a banner tagged with this value, the one-time new-register
     * flag is persisted.
     */
    private static final int NEW_REGISTER_USER = 2; // 新注册用户类型
    public static final boolean DEBUG = false;
    /**
     * Most recently created dialog; kept so a new dialog is not stacked on one that is still added
     * or visible.
     */
    private BaseDialogFragment mAdDialogFragment;
    /**
     * Stays null when the constructor gets an Activity that is not a BaseActivity; both request
     * paths check it before building a request, since getObservable binds to its lifecycle.
     */
    private BaseActivity mBaseActivity;
    /**
     * True from subscription until completion or error of handleResume's request, so repeated
     * resumes or tab switches do not start overlapping requests; the new-register path does not
     * use it.
     */
    private boolean mConsuming;
    /**
     * While true, resume and tab switch make no request and handleNextEvent does nothing; only
     * allow() clears it.
     */
    private boolean force = true; // 是否允许显示题头Banner.默认不允许
    /**
     * Cleared after the first post so the EventBus event goes out at most once per controller.
     */
    private boolean showNotificationAlert = true; // 后续事件只发送一次

    public ADBannerController(Activity activity) {
        if (activity instanceof BaseActivity) {
            mBaseActivity = ((BaseActivity) activity);
        }
    }

    /**
     * Nothing in this class sets force back to true, so once allowed the controller stays allowed.
     */
    public void allow() {
        force = false;
    }

    /**
     * Builds the POST for the promotion list with the common params plus the type; nothing is sent
     * until it is subscribed. It dereferences mBaseActivity to bind the stream to DESTROY, so
     * callers must check that field for null first.
     */
    private Observable<Response<HttpResponse<List<ADBanner>>>> getObservable(int type) {
        HttpParams params = new HttpParams();
        params.put("type", type);
        return OkGo.<HttpResponse<List<ADBanner>>>post(UrlLoader.load(NetworkConstants.getGetOperationPromotionList()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<List<ADBanner>>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<List<ADBanner>>>())
                .compose(mBaseActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io());
    }

    private Observable<Response<HttpResponse<List<ADBanner>>>> loadAll() {
        return getObservable(ALL);
    }

    private Observable<Response<HttpResponse<List<ADBanner>>>> load4NewRegisterUser() {
        return getObservable(NEW_REGISTER_USER);
    }

    /**
     * When requests are allowed and at least one hour has passed since the last one, fetches
     * banners. Otherwise, if no banner dialog is currently added or visible, it moves on to the
     * event. When requests are not allowed, the handleNextEvent call returns at once because force
     * is still set.
     */
    public void onResumeMainActivity() {
        if (checkAllow()) {
            if (isRequestTimeout()) {
                handleResume();
            } else {
                boolean isDialogFragmentShowing = (mAdDialogFragment != null && mAdDialogFragment.isAdded())
                        || (mAdDialogFragment != null && mAdDialogFragment.isVisible());
                if (!isDialogFragmentShowing) {
                    handleNextEvent();
                }
            }
        } else {
            handleNextEvent();
        }
    }

    /**
     * Unlike onResumeMainActivity, a tab switch that is throttled or not allowed does nothing at
     * all.
     */
    public void onSwitchMainTab() {
        if (checkAllow()) {
            if (isRequestTimeout()) {
                handleResume();
            }
        }
    }

    /**
     * Posts only after allow() and only on the first call. Later calls do nothing, so every dead
     * end (empty data, errors, a dismissed dialog) can call it without repeating the event.
     */
    private void handleNextEvent() {
        if (force) {
            return;
        }
        if (showNotificationAlert) {
            EventBus.getDefault().post(new Event("com.galnera.action.noupdata"));
            showNotificationAlert = false;
        }
    }

    private boolean checkAllow() {
        return !force;
    }

    /**
     * Ignores the allow flag: the new-register request runs on login whenever
     * isTimeout4NewRegisterType passes.
     */
    public void onLoginFromOperation() {
        if (isTimeout4NewRegisterType()) {
            handle4NewRegisterUser();
        }
    }

    /**
     * Example: a last request 90 minutes ago gives 5,400,000 ms / 3,600,000 = 1 hour, which meets
     * the interval. A NumberFormatException yields false, so no request is made.
     */
    private boolean isRequestTimeout() {
        long mLastRefreshTime = 0;
        try {
            mLastRefreshTime = ADBannerManager.getInstance().getLastBannerRequestTime();
            long nowTime = System.currentTimeMillis();
            int intervalTime = (int) ((nowTime - mLastRefreshTime) / (60 * 60 * 1000));
            return intervalTime >= INTERVAL_REQUEST_HOURS;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return false;
    }

    // true 可以显示
    private boolean isShownBannerTimeout() {
        // Compares the stored last-shown time against the one-hour interval. With nothing stored
        // the getter returns 0, so the gap is huge and the result is true.
        long mLastRefreshTime = 0;
        try {
            mLastRefreshTime = ADBannerSettings.getBannerLastShownTime();
            long nowTime = System.currentTimeMillis();
            int intervalTime = (int) ((nowTime - mLastRefreshTime) / (60 * 60 * 1000));
            return intervalTime >= INTERVAL_REQUEST_HOURS;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Until the new-register banner has been recorded as shown, the request is made at once; after
     * that, the normal one-hour request throttle applies.
     */
    private boolean isTimeout4NewRegisterType() {
        if (!ADBannerSettings.isBannerNewRegisterTypeWasShown()) {
            return true;
        }
        return isRequestTimeout();
    }

    private void handleResume() {
        if (mBaseActivity == null) {
            handleNextEvent();
            return;
        }
        // Drops the call while a previous fetch is still in flight.
        if (mConsuming) {
            return;
        }
        // The map runs on the io scheduler, before observeOn moves results to the main thread.
        loadAll()
                .map(new Func1<Response<HttpResponse<List<ADBanner>>>, Response<HttpResponse<List<ADBanner>>>>() {
                    @Override
                    public Response<HttpResponse<List<ADBanner>>> call(Response<HttpResponse<List<ADBanner>>> response) {
                        if (response != null && response.body() != null) {
                            List<ADBanner> data = response.body().data;
                            if (!ObjectUtils.isEmpty(data)) {
                                for (ADBanner adBanner : data) {
                                    adBanner.type = ALL;
                                }
                            }
                        }
                        return response;
                    }
                })
                .compose(mBaseActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mConsuming = true;
                    }
                })
                .subscribe(new ResponseSubscriber<Response<HttpResponse<List<ADBanner>>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<List<ADBanner>>> response) {
                        // The request time is refreshed on every received response, even an empty
                        // one, so the one-hour throttle restarts before any banner is chosen.
                        ADBannerManager.getInstance().updateBannerRequestTime();
                        if (response == null || response.body() == null) {
                            handleNextEvent();
                            return;
                        }
                        List<ADBanner> data = response.body().data;
                        if (ObjectUtils.isEmpty(data)) {
                            handleNextEvent();
                            return;
                        }
                        // If a banner is chosen but less than an hour has passed since the stored
                        // last-shown time, nothing further happens here and no event is posted.
                        ADBanner adBanner = getShouldShowADBanner(data);
                        if (adBanner != null) {
                            boolean isTimeout = isShownBannerTimeout();
                            if (isTimeout) {
                                // The dialog is opened from the image-ready callback, not here.
                                cacheBannerImage(adBanner);
                            }
                        } else {
                            handleNextEvent();
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Clearing the flag in both onError and onCompleted lets the next resume
                        // try again after a failure.
                        mConsuming = false;
                        handleNextEvent();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mConsuming = false;
                    }
                });
    }

    /**
     * Unlike handleResume, a missing activity returns without posting the event, and there is no
     * in-flight guard.
     */
    private void handle4NewRegisterUser() {
        if (mBaseActivity == null) {
            return;
        }
        load4NewRegisterUser()
                .map(new Func1<Response<HttpResponse<List<ADBanner>>>, Response<HttpResponse<List<ADBanner>>>>() {
                    @Override
                    public Response<HttpResponse<List<ADBanner>>> call(Response<HttpResponse<List<ADBanner>>> response) {
                        if (response != null && response.body() != null) {
                            List<ADBanner> data = response.body().data;
                            if (!ObjectUtils.isEmpty(data)) {
                                for (ADBanner adBanner : data) {
                                    adBanner.type = NEW_REGISTER_USER;
                                }
                            }
                        }
                        return response;
                    }
                })
                .compose(mBaseActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response<HttpResponse<List<ADBanner>>>>() {
                    @Override
                    public void call(Response<HttpResponse<List<ADBanner>>> response) {
                        // Shares the request timestamp with handleResume, so this request also
                        // restarts the one-hour throttle for resume and tab switch.
                        ADBannerManager.getInstance().updateBannerRequestTime();
                        if (response == null || response.body() == null) {
                            handleNextEvent();
                            return;
                        }

                        List<ADBanner> data = response.body().data;
                        if (ObjectUtils.isEmpty(data)) {
                            handleNextEvent();
                            return;
                        }

                        ADBanner adBanner = getShouldShowADBanner(data);
                        if (adBanner != null) {
                            boolean isTimeout = isShownBannerTimeout();
                            if (isTimeout) {
                                cacheBannerImage(adBanner);
                            }
                        } else {
                            handleNextEvent();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request falls through to the event.
                        handleNextEvent();
                    }
                });
    }

    /**
     * Preloads the image into Glide's caches with centerCrop. showBannerDialog runs only in
     * onResourceReady, so a banner whose image never loads is never shown.
     */
    private void cacheBannerImage(ADBanner adBanner) {// 从这里只考虑缓存就好
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop();
        Glide.with(mBaseActivity)
                .asBitmap()
                .load(adBanner.img_path)
                .apply(requestOptions)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        showBannerDialog(adBanner);
                    }
                });
    }

    private void showBannerDialog(ADBanner adBanner) {
        // A dialog that is still added or visible blocks a second one, and the event path is taken
        // instead.
        boolean isDialogFragmentShowing = (mAdDialogFragment != null && mAdDialogFragment.isAdded())
                || (mAdDialogFragment != null && mAdDialogFragment.isVisible());
        if (isDialogFragmentShowing) {
            handleNextEvent();
            return;
        }
        // A gift_id of 1 selects ADVipFissionDialogFragment; any other value, including 0, uses
        // ADDialogFragment.
        if (1 == adBanner.gift_id) {
            mAdDialogFragment = ADVipFissionDialogFragment.newInstance(adBanner);
        } else {
            mAdDialogFragment = ADDialogFragment.newInstance(adBanner);
        }
        // Dismissal hides the keyboard and then continues with the event.
        mAdDialogFragment.setOnDismissListener(new BaseDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss() {
                // closeKeyboard
                mBaseActivity.closeKeyboard();
                handleNextEvent();
            }
        });
        // commitAllowingStateLoss lets the add go through after the activity has saved its state,
        // where commit would throw; a finishing activity gets no dialog.
        if (mBaseActivity != null && !mBaseActivity.isFinishing()) {
            mBaseActivity.getSupportFragmentManager().beginTransaction().add(mAdDialogFragment, "ADDialogFragment").commitAllowingStateLoss();
        }
    }

    /**
     * True only when id is non-zero and either nothing is recorded as shown, or a recorded entry
     * with this id was last shown at least 12 hours ago. An id missing from a non-empty list gives
     * false. Example: shown 13 hours ago gives 13 >= 12, so true; shown 11 hours ago gives false.
     */
    private boolean shouldShow(int id) {
        boolean result = false;
        List<ADBanner> list = ADBannerSettings.getBannerShownIdList();
        if (id == 0) {
            return false;
        }

        if (ObjectUtils.isEmpty(list)) {
            result = true;
        } else {
            for (ADBanner adBanner : list) {
                if (id == adBanner.id) {
                    boolean timeout = (int) ((System.currentTimeMillis() - adBanner.lastShowDialogTimestamp) / (60 * 60 * 1000)) >= INTERVAL_SHOWN_HOURS_SAME_BANNER;
                    if (timeout) {
                        result = true;
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Stamps the current time, then either updates every stored entry that has the same non-zero
     * id or appends the banner, and writes the whole list back.
     */
    void handleShownStatus(ADBanner adBanner) {
        adBanner.lastShowDialogTimestamp = System.currentTimeMillis();
        List<ADBanner> bannerShownIdList = ADBannerSettings.getBannerShownIdList();

        // The stored default of "[]" parses to an empty list, which is appended to here.
        if (ObjectUtils.isEmpty(bannerShownIdList)) {
            bannerShownIdList.add(adBanner);
            ADBannerSettings.setBannerShownList(bannerShownIdList);
        } else {
            boolean adBannerIdExist = false;
            for (ADBanner bannerServer : bannerShownIdList) {
                // A banner with id 0 never matches, so each display of it appends another entry.
                if (bannerServer.id == adBanner.id && bannerServer.id != 0) {
                    adBannerIdExist = true;
                    bannerServer.lastShowDialogTimestamp = adBanner.lastShowDialogTimestamp;
                }
            }
            if (adBannerIdExist) {
                ADBannerSettings.setBannerShownList(bannerShownIdList);
            } else {
                bannerShownIdList.add(adBanner);
                ADBannerSettings.setBannerShownList(bannerShownIdList);
            }
        }
        // Sets the one-time flag, after which isTimeout4NewRegisterType falls back to the normal
        // throttle.
        if (NEW_REGISTER_USER == adBanner.type) {
            ADBannerSettings.setBannerNewRegisterTypeWasShown();
        }
    }

    /**
     * Returns the first server banner that is either missing from the local shown list or, if
     * present, has passed its 12-hour repeat window in shouldShow. Example: server [id 5, id 7]
     * and local [id 5, shown 3 hours ago]: 5 matches but fails shouldShow, so the loop moves on
     * and returns 7.
     */
    private ADBanner getShouldShowADBanner(List<ADBanner> banners) {
        List<ADBanner> shownBannerList = ADBannerSettings.getBannerShownIdList();//本地已经显示过的bannerID
        if (ObjectUtils.isEmpty(shownBannerList) && ObjectUtils.isEmpty(banners)) {
            return null;
        }
        // With no local history, the first server banner is taken without any checks.
        if (ObjectUtils.isEmpty(shownBannerList) && !ObjectUtils.isEmpty(banners)) {
            return banners.get(0);
        }
        if (!ObjectUtils.isEmpty(shownBannerList) && ObjectUtils.isEmpty(banners)) {
            return null;
        }
        for (ADBanner adBanner : banners) {
            boolean isIncluded = false;
            for (ADBanner banner : shownBannerList) {
                // A banner with id 0 never matches, so it counts as never shown and is returned.
                if (adBanner != null && adBanner.id != 0 && banner != null && adBanner.id == banner.id) {
                    isIncluded = true;
                    boolean shouldShow = shouldShow(adBanner.id);
                    if (shouldShow) {
                        return adBanner;
                    }
                    // Stops scanning the local list once the id has matched, whether or not the
                    // banner may show again.
                    break;
                }//end if
            }//end for
            if (!isIncluded) {
                return adBanner;
            }
        }
        return null;
    }
}
