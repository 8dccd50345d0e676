/*
 * Confirms and performs deletion of a moment. showRemoveMomentDialog opens a confirm dialog, and
 * its first button calls req, which sends the removal request on an IO thread. A successful
 * response is handled on the main thread: it posts a remove-item event carrying the id as an int
 * and shows a toast.
 */
package com.galnera.module.moment.controller;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import com.galnera.R;
import com.galnera.common.Toasts;
import com.galnera.component.event.Event;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.moment.model.MomentModel;
import com.galnera.widget.CommonAlertDialog;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MomentRemoveController {

    public void showRemoveMomentDialog(Context activity, String id) {
        showDialog(activity, id);
    }

    private void showDialog(Context activity, final String id) {
        CommonAlertDialog dialog = new CommonAlertDialog(activity);
        dialog.withContent(activity.getString(R.string.remove_this_moment), "", activity.getString(R.string.remove_no_recovery))
                .withButtonTexts(activity.getString(R.string.delet_sure), activity.getString(R.string.cancel))
                .setButtonClickListener(new CommonAlertDialog.ButtonClickListener() {
                    @Override
                    public void onButtonClick(AlertDialog dialog, int position) {
                        // Position 0 is the first button, labelled with the delete confirmation
                        // text; any other position sends no request.
                        if (position == 0) {
                            req(id);
                        }
                    }
                });

        dialog.show();
    }


    private void req(final String momentId) {
        // The network call runs on the io scheduler, and the result comes back on the main thread,
        // where posting and the toast take place.
        new MomentModel()
                .removeMoment(momentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                        // Nothing happens unless the response, its body and the body's success
                        // flag are all present and true.
                        if (response != null && response.body() != null && response.body().success) {
                            try {
                                // The event carries an int, so the string id is parsed. Example:
                                // "123" becomes 123, but a non-numeric id throws
                                // NumberFormatException, which is caught, and then neither the
                                // event nor the toast appears even though the server reported
                                // success.
                                int id = Integer.valueOf(momentId);
                                Event event = new Event("com.galnera.action.author_detail_remove_item");
                                Bundle bundle = new Bundle();
                                bundle.putInt("com.galnera.arg_id", id);
                                event.setBundle(bundle);
                                EventBus.getDefault().post(event);
                                Toasts.showShort(R.string.del_success);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
}
