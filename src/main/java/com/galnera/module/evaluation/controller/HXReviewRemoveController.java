/*
 * Confirms and performs deletion of a review. showRemoveDialog opens a two-button dialog; position
 * 0 calls req, which sends removeReview on an io thread and handles the reply on the main thread.
 * On a successful reply it posts an EventBus Event with action action_remove_review and the id in
 * its bundle, then shows del_success. This code shows no message when the request fails.
 */
package com.galnera.module.evaluation.controller;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import com.galnera.R;
import com.galnera.common.Toasts;
import com.galnera.component.event.Event;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.evaluation.datarepo.HXReviewViewDataRepo;
import com.galnera.widget.CommonAlertDialog;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HXReviewRemoveController {

    public void showRemoveDialog(Context context, String reviewId) {
        showDialog(context, reviewId);
    }

    private void showDialog(Context context, String reviewId) {
        CommonAlertDialog commonAlertDialog = new CommonAlertDialog(context);
        commonAlertDialog.withContent(context.getString(R.string.remove_this_moment), "", context.getString(R.string.remove_no_recovery))
                .withButtonTexts(context.getString(R.string.delet_sure), context.getString(R.string.cancel))
                .setButtonClickListener(new CommonAlertDialog.ButtonClickListener() {
                    @Override
                    public void onButtonClick(AlertDialog dialog, int position) {
                        // Only position 0 starts removal; any other position does nothing here.
                        switch (position) {
                            case 0:
                                req(reviewId);
                                break;
                            default:
                        }
                    }
                });
        commonAlertDialog.show();
    }

    private void req(String reviewId) {
        // subscribeOn(io) keeps the request off the UI thread, and observeOn(mainThread) lets
        // onNext show the toast and post the event from the UI thread.
        HXReviewViewDataRepo.newInstance()
                .removeReview(reviewId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> entityResponse) {
                        // Success needs a non-null response, a non-null body and its success flag
                        // set.
                        boolean isSuccess = entityResponse != null && entityResponse.body() != null && entityResponse.body().success;
                        if (isSuccess) {
                            try {
                                // The id goes through int parsing before being posted, so "0123"
                                // is posted as "123"; a non-numeric id such as "abc" throws, and
                                // then neither the event nor the toast happens even though the
                                // server reported success.
                                int id = Integer.parseInt(reviewId);
                                Event event = new Event("com.galnera.action.action_remove_review");
                                Bundle bundle = new Bundle();
                                bundle.putString("com.galnera.arg_id", String.valueOf(id));
                                event.setBundle(bundle);
                                EventBus.getDefault().post(event);
                                Toasts.showShort(R.string.del_success);
                            } catch (NumberFormatException e) {
                            }
                        }
                    }
                });
    }
}
