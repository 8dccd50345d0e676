/*
 * Opens the special screen for an id taken from the intent and loads its detail once the screen is
 * created. Each successful response is stored and put into a fresh NormalSpecialFragment in
 * fragment_container. setStatusBar uses that stored detail, so it has effect only after a load.
 * Back goes to that fragment first, then to the activity.
 */
package com.galnera.module.special;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.utils.Global;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The special (topic) page: loads the special by its id and shows its web page with the like, favourite and
 * share bar ({@link NormalSpecialFragment}).
 */
public class SpecialActivity extends BaseActivity {

    /**
     * The extra key shared by start and initOnCreate.
     */
    private static final String ARG_ID = "com.galnera.arg_id";

    /**
     * Read once from the intent; null when the extra is missing, and it is still sent as is.
     */
    private String specialId;
    /**
     * Null until the first successful load; setStatusBar does nothing while it is null.
     */
    private SpecialDetail detail;

    public static void start(Context context, String specialId) {
        // Passes 0 as flags, which the overload below skips.
        start(context, specialId, 0);
    }

    public static void start(Context context, String specialId, int flags) {
        Intent intent = new Intent(context, SpecialActivity.class).putExtra(ARG_ID, specialId);
        // Only positive values are added, so 0 or a negative number means no extra flags.
        if (flags > 0) {
            intent.addFlags(flags);
        }
        if (!(context instanceof Activity)) {
            // Needed when starting from a non-Activity context such as an application context,
            // where Android refuses an activity start without a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_special;
    }

    @Override
    protected void initOnCreate() {
        super.initOnCreate();
        specialId = getIntent().getStringExtra(ARG_ID);
        // Runs after the id is read, so the request always uses this intent's id.
        requestData();
    }

    /**
     * Loads the special; the fragments ask again after a failed load.
     */
    public void requestData() {
        // Runs on the io scheduler, delivers on the main thread, and is dropped at DESTROY, so a
        // late response cannot touch a finished activity.
        DataRepo.newInstance().getSpecialDetail(specialId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SpecialDetail>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<SpecialDetail>> response) {
                        HttpResponse<SpecialDetail> body = response == null ? null : response.body();
                        // A missing response, body or data leaves the screen as it was, with no
                        // fragment added and detail unchanged.
                        if (body == null || body.data == null) {
                            return;
                        }
                        detail = body.data;
                        // Each successful load replaces the fragment. commitAllowingStateLoss
                        // keeps a response that arrives after state saving from throwing.
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.fragment_container, NormalSpecialFragment.newInstance(detail))
                                .commitAllowingStateLoss();
                    }
                });
    }

    /**
     * A special whose page reaches under the status bar gets a transparent bar with light icons.
     */
    public void setStatusBar() {
        if (mImmersionBar == null || detail == null) {
            return;
        }
        // With a transparent bar the icons are light (dark font off); otherwise the icons are dark
        // in day mode and light in night mode.
        if (detail.is_transparent_status_bar) {
            mImmersionBar.transparentStatusBar().statusBarDarkFont(false).init();
        } else {
            mImmersionBar.statusBarDarkFont(Global.DAY_MODE).init();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The fragment gets the key first; only if it declines does the activity close.
        if (fragment instanceof NormalSpecialFragment && ((NormalSpecialFragment) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
