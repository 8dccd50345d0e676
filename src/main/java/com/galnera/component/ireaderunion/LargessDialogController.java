/*
 * Fetches union event info and, when the response carries data, shows a success dialog fragment
 * for it. execute requests the info on an IO thread, delivers it on the main thread, stores it
 * with setEntity and then calls showLargessSuccessDialog, which reads that stored entity. The
 * subscription is bound to the activity's DESTROY event, so a response arriving after destruction
 * is not delivered.
 */
package com.galnera.component.ireaderunion;

import android.app.Activity;
import android.os.Bundle;

import com.galnera.base.BaseActivity;
import com.galnera.component.ireaderunion.dailog.LargessSuccessDialogFragment;
import com.galnera.component.ireaderunion.datarepo.EventInfoDataRepo;
import com.galnera.component.ireaderunion.entity.BaseIReaderResponse;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LargessDialogController {
    /**
     * Stays null when the constructor gets an Activity that is not a BaseActivity;
     * showLargessSuccessDialog then adds no dialog, and execute needs it set because it takes the
     * lifecycle binding from it.
     */
    private BaseActivity mBaseActivity;

    public BaseIReaderResponse getEntity() {
        return mEntity;
    }

    public void setEntity(BaseIReaderResponse entity) {
        mEntity = entity;
    }

    /**
     * Last entity set or fetched; showLargessSuccessDialog does nothing while it is null.
     */
    private BaseIReaderResponse mEntity;

    public LargessDialogController(Activity activity) {
        if ((activity instanceof BaseActivity)) {
            mBaseActivity = (BaseActivity) activity;
        }
    }

    public void showLargessSuccessDialog() {
        if (mEntity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The entity reaches the fragment through its arguments Bundle under the arg_data key, as
        // a Serializable.
        bundle.putSerializable("com.galnera.arg_data", mEntity);
        LargessSuccessDialogFragment logoutDialogFragment = LargessSuccessDialogFragment.newInstance(bundle);
        // Closes the soft keyboard on the hosting activity when the dialog goes away.
        logoutDialogFragment.setOnDismissListener(() -> {
            mBaseActivity.closeKeyboard();
        });
        // The dialog is only added while the activity exists and is not finishing;
        // commitAllowingStateLoss lets the add go through even after the activity's state has been
        // saved, rather than throwing.
        if (mBaseActivity != null && !mBaseActivity.isFinishing()) {
            mBaseActivity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(logoutDialogFragment, "LargessSuccessDialogFragment")
                    .commitAllowingStateLoss();
        }
    }

    public void execute() {
        EventInfoDataRepo.newInstance()
                .reqEventInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mBaseActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<BaseIReaderResponse>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<BaseIReaderResponse>> httpResponse) {
                        // Responses missing a body or data are ignored, leaving any earlier entity
                        // in place and showing nothing.
                        if (httpResponse != null && httpResponse.body() != null && httpResponse.body().data != null) {
                            BaseIReaderResponse entity = httpResponse.body().data;
                            // showLargessSuccessDialog reads mEntity, so the entity from this
                            // response is stored there first.
                            setEntity(entity);
                            showLargessSuccessDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are left to ResponseSubscriber's own handling.
                        super.onError(e);
                    }
                });
    }

}
