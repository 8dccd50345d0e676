/*
 * Counts a user's comments, likes and review reads in a persisted ReviewNpsCase record and, after
 * each tracked action, decides whether to ask the server if an NPS survey dialog should pop up.
 * Each public entry point first requires a logged-in user and a stored NPS switch record id that
 * is neither empty nor "0", then calls execute. execute rebuilds the shared mNpsCaseList from two
 * fixed cases plus the case for the current action and lets checkCase give a verdict. Only when it
 * passes does reqReviewNpsApi query the server and, if the reply says is_pop, show ReviewNpsDialog
 * while no other NPS dialog is open.
 */
package com.galnera.common.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.BaseActivity;
import com.galnera.component.ActivityManager;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.dialog.AbstractDialogFragment;
import com.galnera.module.evaluation.ReviewProductDetailActivity;
import com.galnera.module.evaluation.bean.ReviewNps;
import com.galnera.module.evaluation.datarepo.HXReviewViewDataRepo;
import com.galnera.module.evaluation.nps.BaseNpsCase;
import com.galnera.module.evaluation.nps.NpsCaseAccountDay;
import com.galnera.module.evaluation.nps.NpsCaseComment;
import com.galnera.module.evaluation.nps.NpsCaseLike;
import com.galnera.module.evaluation.nps.NpsCaseLogin;
import com.galnera.module.evaluation.nps.NpsCasePublishUgc;
import com.galnera.module.evaluation.nps.NpsCaseReadReview;
import com.galnera.module.evaluation.nps.ReviewNpsCase;
import com.galnera.module.evaluation.nps.ReviewNpsDialog;
import com.galnera.module.evaluation.ui.HXReviewDetailActivity;
import com.galnera.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReviewNpsManager {
    public static final String TAG = "ReviewNpsManager";
    /**
     * Rebuilt on every execute call: cleared, then filled with the login and account-day cases and
     * the one action case, so it never keeps cases from an earlier action.
     */
    private final List<BaseNpsCase> mNpsCaseList = new ArrayList<>();
    // NPS Dialog 是否正在展示
    private boolean mNpsDialogShow;

    private ReviewNpsManager() {
    }

    /**
     * The JVM initialises ReviewNpsHolder on the first call, so the single instance is created
     * lazily and only once.
     */
    public static ReviewNpsManager getInstance() {
        return ReviewNpsHolder.INSTANCE;
    }

    /**
     * 点击评论
     */
    public void setStatisticsCaseComment(Activity activity) {
        if (!hasNpsId() || !isLogin()) {
            return;
        }

        // A missing stored record starts from a new ReviewNpsCase; the incremented record is
        // written back before execute runs.
        ReviewNpsCase reviewNpsCase = PersistenceUtils.getReviewNpsCaseData();
        if (reviewNpsCase == null) {
            reviewNpsCase = new ReviewNpsCase();
        }
        reviewNpsCase.commentNum++;
        PersistenceUtils.setReviewNpsCaseData(reviewNpsCase);

        execute(new NpsCaseComment(), activity);
    }

    /**
     * Acts only when the given activity is the top of the activity stack. Both branches count the
     * like, but only the review detail and product detail screens pass loginState true, so only
     * there is the like case evaluated and a survey request possible; elsewhere likeNum is just
     * incremented.
     */
    public void setStatisticsCaseLikeUgc(Activity activity) {
        BaseActivity baseActivity = ActivityManager.getInstance().getStackTopActivity();
        if (activity instanceof HXReviewDetailActivity || activity instanceof ReviewProductDetailActivity) {
            if (baseActivity == activity) {
                getInstance().setStatisticsCaseReviewLike(activity, true, true);
            }
        } else {
            if (baseActivity == activity) {
                getInstance().setStatisticsCaseReviewLike(activity, true, false);
            }
        }
    }

    /**
     * 点赞
     */
    public void setStatisticsCaseReviewLike(Activity activity, boolean loginSuccess, boolean loginState) {
        if (!hasNpsId() || !isLogin()) {
            return;
        }

        // loginSuccess controls counting and loginState controls evaluation independently, so
        // (false, true) evaluates without counting and (true, false) counts without evaluating.
        if (loginSuccess) {
            ReviewNpsCase reviewNpsCase = PersistenceUtils.getReviewNpsCaseData();
            if (reviewNpsCase == null) {
                reviewNpsCase = new ReviewNpsCase();
            }
            reviewNpsCase.likeNum++;
            PersistenceUtils.setReviewNpsCaseData(reviewNpsCase);
        }

        if (loginState) {
            execute(new NpsCaseLike(), activity);
        }
    }

    /**
     * 阅读研报
     */
    public void setStatisticsCaseReviewRead(Activity activity) {

        if (!hasNpsId() || !isLogin()) {
            return;
        }

        // Same persist-then-evaluate sequence as for comments, but on readNum.
        ReviewNpsCase reviewNpsCase = PersistenceUtils.getReviewNpsCaseData();
        if (reviewNpsCase == null) {
            reviewNpsCase = new ReviewNpsCase();
        }
        reviewNpsCase.readNum++;
        PersistenceUtils.setReviewNpsCaseData(reviewNpsCase);

        execute(new NpsCaseReadReview(), activity);
    }

    public void setStatisticsCaseSubscribe(Activity activity) {

    }

    /**
     * 发帖
     */
    public void setStatisticsCasePublish(Activity activity) {
        if (!hasNpsId() || !isLogin()) {
            return;
        }

        // Publishing keeps no persisted counter; it only evaluates NpsCasePublishUgc.
        execute(new NpsCasePublishUgc(), activity);
    }


    private void execute(BaseNpsCase bnc, Activity activity) {
        // Order matters: the preconditions clear the list, so adding the action case first would
        // get it wiped.
        setStatisticsCasePreconditions();
        addCase(bnc);
        if (checkCase()) {
            reqReviewNpsApi(activity);
        }
    }

    /**
     * 检测数据是否完备
     */
    private boolean checkCase() {
        // Returns false on an empty list and as soon as any case marked necessary is not ok;
        // otherwise true only if at least one optional case is ok. Example: both necessary cases
        // pass and the single optional NpsCaseLike fails, so isOk stays false and no request is
        // sent. Null entries are skipped.
        boolean isOk = false;
        if (ObjectUtils.isEmpty(mNpsCaseList)) {
            return false;
        }
        for (int i = 0; i < mNpsCaseList.size(); i++) {
            BaseNpsCase bnc = mNpsCaseList.get(i);
            if (bnc == null) {
                continue;
            }
            if (bnc.isNecessary()) {
                if (!bnc.isOk()) {
                    return false;
                }
            } else {
                if (bnc.isOk()) {
                    isOk = true;
                }
            }
        }
        return isOk;
    }

    /**
     * 前置条件
     */
    private void setStatisticsCasePreconditions() {
        clearAllCase();
        addNecessaryCase();
    }

    /**
     * 添加必选项
     */
    private void addNecessaryCase() {
        mNpsCaseList.add(new NpsCaseLogin());
        mNpsCaseList.add(new NpsCaseAccountDay());
    }

    private void addCase(BaseNpsCase bnc) {
        if (bnc == null) {
            return;
        }
        mNpsCaseList.add(bnc);
    }

    private void clearAllCase() {
        mNpsCaseList.clear();
    }

    /////////////////////////////////////////////////////////////////////////
    // Utils
    /////////////////////////////////////////////////////////////////////////

    private boolean isLogin() {
        return UserManager.get().isLogin();
    }

    private boolean hasNpsId() {
        // A null, empty or "0" id counts as absent, which makes every public entry point return
        // before touching counters.
        String npsId = PersistenceUtils.getReviewNpsSwitchRecordId();
        if (TextUtils.isEmpty(npsId)) {
            return false;
        }
        if (npsId.equals(String.valueOf(0))) {
            return false;
        }
        return true;
    }

    private String getNpsId() {
        return PersistenceUtils.getReviewNpsSwitchRecordId();
    }

    /**
     * NPS Api
     */
    private void reqReviewNpsApi(Activity activity) {

        // While a dialog shown by this manager is open, further qualifying actions send no
        // request.
        if (mNpsDialogShow) {
            return;
        }

        // The id is read from storage again here, so the same empty and "0" checks as in hasNpsId
        // are repeated.
        String npsId = getNpsId();

        if (TextUtils.isEmpty(npsId)) {
            return;
        }

        if (npsId.equals(String.valueOf(0))) {
            return;
        }

        // The request runs on the io scheduler and its result is delivered on the main thread so
        // the dialog can be created there. A null response, body or data, or is_pop false, ends
        // silently; the liveness check skips activities finished while the request was in flight.
        HXReviewViewDataRepo.newInstance()
                .reqReviewNps(npsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<com.lzy.okgo.model.Response<HttpResponse<ReviewNps>>>(true) {
                    @Override
                    public void onNext(com.lzy.okgo.model.Response<HttpResponse<ReviewNps>> response) {
                        if (response == null) {
                            return;
                        }
                        if (response.body() == null) {
                            return;
                        }
                        if (response.body().data == null) {
                            return;
                        }
                        if (!response.body().data.is_pop) {
                            return;
                        }
                        if (ActivityUtils.isActivityAlive(activity)) {
                            showNpsDialog(activity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * 显示 NPS Dialog
     */
    private void showNpsDialog(Activity activity) {
        // The dialog receives the current stored id; the flag is cleared again only through the
        // dismiss listener.
        ReviewNpsDialog dialog = ReviewNpsDialog.newInstance(getNpsId());
        dialog.setOnDismissListener(new AbstractDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss() {
                mNpsDialogShow = false;
            }
        });
        dialog.showDialog(activity, dialog);
        mNpsDialogShow = true;
    }

    private static class ReviewNpsHolder {
        private static final ReviewNpsManager INSTANCE = new ReviewNpsManager();
    }
}
