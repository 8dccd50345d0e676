/*
 * Shows the mobile-binding dialog fragment on an activity. The call is routed through a one-item
 * RxJava observable with a one-second debounce, and the fragment is then added under a fixed tag.
 */
package com.galnera.component.accounts;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

public class BindMobileController {

    public void show(FragmentActivity activity, BindMobileDiaLogParams mDiaLogParams) {
        // The params are wrapped only to pass through the debounce. The fragment below is built
        // with no arguments, so the params are not handed on to it.
        Observable.just(mDiaLogParams)
                .debounce(1, TimeUnit.SECONDS)
                .subscribe(new Action1<BindMobileDiaLogParams>() {
                    @Override
                    public void call(BindMobileDiaLogParams mDiaLogParams) {
                        BindMobileDiaLogFragment dialogFragment = BindMobileDiaLogFragment.newInstance();
                        // commitAllowingStateLoss lets the add go through even after the activity
                        // has saved its state, where commit would throw. The cost is that the
                        // fragment may be missing after a restore.
                        activity.getSupportFragmentManager()
                                .beginTransaction()
                                .add(dialogFragment, "BindMobileDiaLogFragment")
                                .commitAllowingStateLoss();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are only printed, so a failed show does not surface to the
                        // caller.
                        throwable.printStackTrace();
                    }
                });
    }
}
