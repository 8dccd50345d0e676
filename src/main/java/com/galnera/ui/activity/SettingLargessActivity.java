/*
 * Shows one switch for whether readers' rewards are open, starting from the locally stored flag. A
 * user press sends is_open_reward as 1 or 0 to the server. On success the value is written to
 * Settings and to the current user in UserManager; on a failed reply or an error the switch is
 * flipped back.
 */
package com.galnera.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galnera.R;
import com.galnera.base.BaseVBActivity;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.databinding.ActivitySettingLargessBinding;
import com.galnera.module.profile.datarepo.ProfileDataRepo;
import com.galnera.utils.Settings;
import com.galnera.utils.UserManager;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Whether readers may tip the user: one switch, kept on the server and on this device.
 */
public class SettingLargessActivity extends BaseVBActivity<ActivitySettingLargessBinding> {

    public static Intent newIntent(Context context) {
        return new Intent(context, SettingLargessActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().titleBar.setTitleText(R.string.setting_largess_title);
        getBinding().titleBar.setOnClickMenuListener(this::finish);
        getBinding().largessSw.setChecked(Settings.switchGetlargess());
        getBinding().largessSw.setOnCheckedChangeListener((button, checked) -> {
            // The press check stops programmatic changes, such as the revert after a failure, from
            // sending another request.
            if (button.isPressed()) {
                setOpen(checked);
            }
        });
    }

    private void setOpen(boolean open) {
        HttpParams params = new HttpParams();
        params.put("is_open_reward", open ? "1" : "0");
        ProfileDataRepo.newInstance().reqSetLargessSwitch(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<Object>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<Object>> response) {
                        // A missing response or body, or success false, is handled the same way as
                        // an error.
                        if (response != null && response.body() != null && response.body().success) {
                            Settings.switchSetlargess(open);
                            UserManager.get().setOpenReward(open);
                        } else {
                            // Setting the switch to !open restores its previous state, because the
                            // press flipped it once; the stored flag is not touched.
                            getBinding().largessSw.setChecked(!open);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getBinding().largessSw.setChecked(!open);
                    }
                });
    }
}
