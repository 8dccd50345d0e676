/*
 * Keeps the switches of a push settings screen in step with the server, keyed by numeric push
 * type. bind records a switch and its setter and shows the stored flag. load then requests the
 * status list and, for each type it knows, checks the switch and stores the server's value. A user
 * press sends the new status: success stores it, while a failed reply or an error flips the switch
 * back.
 */
package com.galnera.ui.activity;

import android.util.SparseArray;
import android.widget.CompoundButton;

import com.galnera.base.BaseActivity;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.Push;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.main.MainRepo;
import com.galnera.module.profile.datarepo.ProfileDataRepo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The push switches of a settings screen: each switch stands for a push type of the message
 * server and a stored flag. A switch shows the stored flag at once and the server's state once it
 * arrives; flipping it sets the type on the server and, when that succeeds, the stored flag.
 */
final class PushSwitches {

    private final BaseActivity activity;
    /**
     * Both arrays are keyed by push type, so binding the same type twice replaces the earlier
     * switch and setter.
     */
    private final SparseArray<CompoundButton> switches = new SparseArray<>();
    private final SparseArray<Action1<Boolean>> stores = new SparseArray<>();

    PushSwitches(BaseActivity activity) {
        this.activity = activity;
    }

    PushSwitches bind(CompoundButton view, int pushType, boolean stored, Action1<Boolean> store) {
        switches.put(pushType, view);
        stores.put(pushType, store);
        view.setChecked(stored);
        view.setOnCheckedChangeListener((button, checked) -> {
            // Only a press by the user sends a request; the setChecked calls from bind, load and
            // restore run while the view is not pressed, so they do not go back to the server.
            if (button.isPressed()) {
                send(pushType, checked);
            }
        });
        return this;
    }

    /** Reads the server's state of every push type and shows it. */
    void load() {
        new MainRepo().reqSwitchStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<List<Push>>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<List<Push>>> response) {
                        if (response == null || response.body() == null || response.body().data == null) {
                            return;
                        }
                        for (Push push : response.body().data) {
                            // Entries that are null, or that carry a type no switch was bound to,
                            // are skipped.
                            CompoundButton view = push == null ? null : switches.get(push.push_type);
                            if (view != null) {
                                view.setChecked(push.switch_status);
                                stores.get(push.push_type).call(push.switch_status);
                            }
                        }
                    }
                });
    }

    private void send(int pushType, boolean checked) {
        HttpParams params = new HttpParams();
        params.put("type", String.valueOf(pushType));
        // Both values go as strings, so turning type 10 on sends type "10" and status "1".
        params.put("status", checked ? "1" : "0");
        ProfileDataRepo.newInstance().reqSwitch(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<Object>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<Object>> response) {
                        if (response != null && response.body() != null && response.body().success) {
                            stores.get(pushType).call(checked);
                        } else {
                            // A reply without a successful body counts as a failure: the stored
                            // flag is left alone and the switch is reverted.
                            restore(pushType, checked);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        restore(pushType, checked);
                    }
                });
    }

    private void restore(int pushType, boolean checked) {
        CompoundButton view = switches.get(pushType);
        if (view != null) {
            // The switch is set to the opposite of the value that was sent, so a failed send of
            // true for type 10 leaves that switch off.
            view.setChecked(!checked);
        }
    }
}
