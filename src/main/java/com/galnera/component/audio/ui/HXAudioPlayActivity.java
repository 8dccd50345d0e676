package com.galnera.component.audio.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.base.HXPullDownFinishWithMaskActivity;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.component.podcast.PodcastUtils;
import com.galnera.utils.ActivityTransitionHelper;

import com.galnera.component.lifecycle.AbstractActivityLifecycleCallbacks;
import com.galnera.component.lifecycle.LifecycleCore;

public class HXAudioPlayActivity extends HXPullDownFinishWithMaskActivity {

    private HXAudioPlayFragment mFragment;

    /**
     * Both the extra and the optional intent flags come from the same parameter; flags of zero or
     * less are ignored. markEnter is paired with the markExit in finish.
     */
    public static void start(@NonNull Context context, HXLaunchPageParameter launchPageParameter) {
        Intent starter = new Intent(context, HXAudioPlayActivity.class);
        starter.putExtra("com.galnera.arg_data", launchPageParameter);
        if (launchPageParameter != null && launchPageParameter.flags > 0) {
            starter.addFlags(launchPageParameter.flags);
        }
        context.startActivity(starter);
        ActivityTransitionHelper.getInstance().markEnter();
    }

    @Override
    public void finish() {
        super.finish();
        ActivityTransitionHelper.getInstance().markExit();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LifecycleCore.get().register(mLifecycleCallbacks);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        LifecycleCore.get().unregister(mLifecycleCallbacks);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        HXLaunchPageParameter launchPageParameter = null;
        // The instanceof check keeps a foreign or missing extra from reaching the fragment; a new
        // parameter reuses the current fragment instead of recreating it.
        if (intent != null && intent.getSerializableExtra("com.galnera.arg_data") instanceof HXLaunchPageParameter) {
            launchPageParameter = (HXLaunchPageParameter) intent.getSerializableExtra("com.galnera.arg_data");
        }
        if (mFragment != null
                && launchPageParameter != null) {
            mFragment.setData(intent.getSerializableExtra("com.galnera.arg_data"));
        }
    }

    @Override
    public BaseFragment createFragment() {
        // A missing extra yields null here, which is passed through to the fragment unchanged.
        HXLaunchPageParameter launchPageParameter = (HXLaunchPageParameter) getIntent().getSerializableExtra("com.galnera.arg_data");
        mFragment = HXAudioPlayFragment.newInstance(launchPageParameter);
        return mFragment;
    }

    @Override
    public String getPageName() {
        return "audio_detail";
    }

    @Override
    public boolean enableMask() {
        return true;
    }

    private AbstractActivityLifecycleCallbacks mLifecycleCallbacks = new AbstractActivityLifecycleCallbacks() {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            // When the checker matches a newly created activity against this one, the open dialogs
            // are closed and this page finishes after 500ms. finish is called only if the page is
            // still alive by then, so an already destroyed page is not finished twice.
            if (PodcastUtils.Checker.check(HXAudioPlayActivity.this, activity)) {
                if (mFragment != null) {
                    mFragment.dismissDialogs();
                }
                App.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ActivityUtils.isActivityAlive(HXAudioPlayActivity.this)) {
                            finish();
                        }
                    }
                }, 500);
            }
        }
    };


}
