/*
 * Checks on the server whether the logged-in user has a bound mobile number, and shows the bind
 * dialog only when the answer says it is unbound. In every other outcome of the request, the
 * registered close listeners are notified and then cleared. Calls chain by returning this, so
 * listeners are usually added before or after showDialog on the same object.
 */
package com.galnera.component.accounts;

import androidx.fragment.app.FragmentActivity;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.utils.UserManager;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindMobileDialogManger {
    /**
     * The list is static, so it is shared by every instance. Listeners added through one manager
     * are fired by handle on any other manager.
     */
    private static List<IBindListener> listeners;

    public BindMobileDialogManger showDialog(FragmentActivity activity) {
        // A logged-out user gets no request. The listeners are neither called nor cleared, so they
        // stay queued for a later handle.
        if (!UserManager.get().isLogin()) {
            return this;
        }
        new SecurityModel()
                .requestUserBindMobileStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<UserBindMobileInfo>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<UserBindMobileInfo>> response) {
                        // Each link is checked in turn, so a null response, null body,
                        // unsuccessful result or missing data all fall through to handle instead
                        // of throwing.
                        if (response != null
                                && response.body() != null
                                && response.body().success
                                && response.body().data != null
                                && !response.body().data.is_bind) {
                            new BindMobileController().show(activity, null);
                            // When the dialog is shown, the listeners are not notified here and
                            // stay registered.
                            return;
                        }
                        handle();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The superclass onError runs first. After that, a failed request is
                        // treated like an already-bound user, so the listeners still get onClose.
                        super.onError(e);
                        e.printStackTrace();
                        handle();
                    }
                });
        return this;
    }

    /**
     * Fires onClose on each listener in the order added, then empties the shared list, so each
     * registration fires at most once. Calling it with no listeners is a no-op.
     */
    public void handle() {
        if (listeners != null) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onClose();
            }
            listeners.clear();
        }
    }

    /**
     * The list is created on first use. The same listener added twice gets onClose twice.
     */
    public BindMobileDialogManger addBindMobileDialogListener(IBindListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
        return this;
    }

    public interface IBindListener {
        void onClose();
    }
}
