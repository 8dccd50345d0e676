/*
 * Shows the activation-code screen: the title bar's menu closes it, and the member fragment is
 * placed in fl_member with the origin the launcher passed. A server call then decides whether a
 * second fragment fills fl_other. The member fragment is added only on a fresh start. The rights
 * request runs on every creation and is dropped when the screen is destroyed.
 */
package com.galnera.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.OtherRights;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.profile.datarepo.ProfileDataRepo;
import com.galnera.ui.fragments.ActivationCodeMemberFragment;
import com.galnera.ui.fragments.ActivationCodeOtherFragment;
import com.galnera.widget.titlebar.TitleBar;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Redeeming a membership activation code (the member fragment: enter the code, the server checks it)
 * and, when the user holds one, the code of a partner's right with its exchange link below it.
 */
public class ActivationCodeActivity extends BaseActivity {

    /**
     * Extra that carries the origin from launchActivity to the member fragment; it is read with -1
     * when missing.
     */
    private static final String ARG_ORIGIN = "com.galnera.arg_origin";

    /**
     * @param origin where the screen was opened from (-1 when unknown)
     * @param flags  intent flags (0 for none)
     */
    public static void launchActivity(Context context, int origin, int flags) {
        Intent intent = new Intent(context, ActivationCodeActivity.class).putExtra(ARG_ORIGIN, origin);
        if (flags != 0) {
            intent.addFlags(flags);
        }
        // A context that is not an activity, such as an application or service context, needs a
        // new task, or the platform refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_activation_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitleText(R.string.activation_code_txt);
        titleBar.setOnClickMenuListener(this::finish);
        // After re-creation the fragment manager restores the member fragment itself; replacing it
        // again would drop its restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_member, ActivationCodeMemberFragment.newInstance(getIntent().getIntExtra(ARG_ORIGIN, -1)))
                    .commitNow();
        }
        loadOtherRights();
    }

    /** Shows the user's partner right, if the server has one for them. */
    private void loadOtherRights() {
        ProfileDataRepo.newInstance().getOtherRights()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<HttpResponse<OtherRights>>() {
                    @Override
                    public void onNext(HttpResponse<OtherRights> response) {
                        // No response, no data or an empty code leaves fl_other untouched, so
                        // users without a partner right see only the member part.
                        if (response == null || response.data == null || TextUtils.isEmpty(response.data.code)) {
                            return;
                        }
                        ActivationCodeOtherFragment fragment = ActivationCodeOtherFragment.Companion.newInstance();
                        // Running the transaction at once attaches the fragment before bindData
                        // below. Allowing state loss stops a reply that arrives after the state
                        // was saved from throwing.
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.fl_other, fragment)
                                .commitNowAllowingStateLoss();
                        fragment.bindData(response.data);
                        // The container is shown only once the fragment holds the data.
                        findViewById(R.id.fl_other).setVisibility(View.VISIBLE);
                    }
                });
    }
}
