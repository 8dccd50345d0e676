/*
 * Hosts the RTC screen for one RecordInfo. start puts the record into the intent. onCreate reads
 * it back, places a DroidRtcFragment in rtc_root_layout and creates an RtcStateHelper. onPause and
 * onResume are then forwarded to that helper, and back presses are forwarded to the fragment. If
 * the intent or its record is missing, onCreate stops early, so back presses and lifecycle
 * callbacks do nothing.
 */
package com.galnera.module.live.rtc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.module.live.record.bean.RecordInfo;
import com.galnera.utils.RtcStateHelper;

public class DroidRtcActivity extends BaseActivity {
    private DroidRtcFragment rtcFragment;

    /**
     * The record travels under the same key the create-flow fragment uses. Flags are applied only
     * when positive, so 0 keeps the intent's default flags.
     */
    public static void start(@NonNull Context context, RecordInfo info, int flags) {
        Intent intent = new Intent(context, DroidRtcActivity.class);
        intent.putExtra("com.galnera.arg_data", info);
        if (flags > 0) {
            intent.setFlags(flags);
        }
        context.startActivity(intent);
    }

    /**
     * Same as the three-argument start with flags 0, so no flags are set.
     */
    public static void start(@NonNull Context context, RecordInfo info) {
        start(context, info, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_droid_rtc;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The bar styling applies only if the base class created mImmersionBar; otherwise it is
        // skipped.
        ImmersionBar immersionBar = this.mImmersionBar;
        if (immersionBar != null) {
            immersionBar
                    .transparentStatusBar()
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(false)
                    .navigationBarColor(R.color.dn_navigation_bar_color_night)
                    .navigationBarDarkIcon(false)
                    .keyboardEnable(false)
                    .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN).init();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back does not close the activity by itself; the
        // fragment's onBackPressedStop handles it.
        if (rtcFragment != null) {
            rtcFragment.onBackPressedStop();
        }
    }

    private RtcStateHelper rtcStateHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        RecordInfo recordInfo = (RecordInfo) intent.getSerializableExtra("com.galnera.arg_data");
        if (recordInfo == null) {
            return;
        }
        // The record is handed to the fragment through newInstance; replace keeps a single RTC
        // fragment in the root layout.
        rtcFragment = DroidRtcFragment.newInstance(recordInfo);
        getSupportFragmentManager().beginTransaction().replace(R.id.rtc_root_layout, rtcFragment).commit();
        // Stays null on either early return, which is why onPause and onResume check it.
        rtcStateHelper = new RtcStateHelper(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (rtcStateHelper != null) {
            rtcStateHelper.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (rtcStateHelper != null) {
            rtcStateHelper.onResume();
        }
    }
}
