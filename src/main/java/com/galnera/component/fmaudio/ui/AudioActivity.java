/*
 * Full-screen audio player screen that hosts one AudioFragment built from an optional AudioExtra.
 * start packs the extra into the intent and plays a bottom-entry animation, and onCreate reads it
 * back and adds the fragment. onNewIntent passes a fresh extra to that same fragment through
 * reload instead of creating another.
 */
package com.galnera.component.fmaudio.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.fmaudio.bean.AudioExtra;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;

public class AudioActivity extends BaseActivity {

    private AudioFragment audioFragment;

    public static void start(@NonNull Context context, @Nullable AudioExtra audioExtra) {
        final Intent intent = new Intent(context, AudioActivity.class);
        intent.putExtra("com.galnera.arg_data", audioExtra);
        // A flags value of -1 means no extra intent flags, and a null audioExtra adds none either.
        if (audioExtra != null && audioExtra.flags != -1) {
            intent.addFlags(audioExtra.flags);
        }
        context.startActivity(intent);
        // overridePendingTransition exists only on Activity, so a non-Activity context starts the
        // screen with the default transition.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.bottom_dialog_enter, R.anim.anim_exit_alpha);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar immersionBar = this.mImmersionBar;
        if (immersionBar == null) return;
        immersionBar
                .fitsSystemWindows(false)
                .transparentBar()
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .navigationBarColor(ThemeUtils.getNavigationBarColor())
                .navigationBarDarkIcon(Global.DAY_MODE)
                .fullScreen(false)
                .init();
    }

    @Override
    public String getCurrentPageName() {
        return "fm_play_page";
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default close animation with a slide to the bottom, matching the bottom
        // entry used in start.
        overridePendingTransition(0, R.anim.anim_exit_to_bottom_audio);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setDimAmount(0);
        final Intent intent = getIntent();
        final Object object = intent.getSerializableExtra("com.galnera.arg_data");
        // A missing extra, or one of another type, yields null, and the fragment is still created
        // with that null.
        AudioExtra audioExtra = object instanceof AudioExtra ? (AudioExtra) object : null;
        audioFragment = AudioFragment.newInstance(audioExtra);
        // commitAllowingStateLoss lets the add go through even if the activity's state was already
        // saved.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, audioFragment)
                .commitAllowingStateLoss();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        final Object object = intent.getSerializableExtra("com.galnera.arg_data");
        // Unlike onCreate, an intent without an AudioExtra leaves the fragment unchanged;
        // audioFragment is already set because onCreate runs before onNewIntent.
        if (object instanceof AudioExtra) {
            AudioExtra audioExtra = (AudioExtra) object;
            audioFragment.reload(audioExtra);
        }
    }
}
