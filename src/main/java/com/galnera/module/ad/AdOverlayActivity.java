/*
 * Shows a full-screen ad passed in as a serialized ADData, counts its seconds down on the skip
 * button and closes when the count runs out, on skip, or after the ad is opened. launchActivity
 * starts it, and onCreate reads the ad back, draws it with showAd and posts the first one-second
 * tick. The tick, openAd, finishOverlay and onDestroy all remove mTick from the same handler, so
 * no step runs after the screen closes. Transitions are turned off both on opening and on closing.
 */
package com.galnera.module.ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.component.adplatform.ADJumpUtils;
import com.galnera.component.net.model.SplashImage;
import com.galnera.databinding.ActivitySplashBinding;
import com.galnera.db.baichuan.SplashImageDatabaseManager;
import com.galnera.lib.base.imageloader.ImageLoader;

import java.io.File;

/**
 * The splash ad shown over the app when it comes back to the front: the ad's picture from the
 * material cache, a skip button counting down the ad's seconds, and a tap that opens the ad.
 */
public class AdOverlayActivity extends BaseActivity {

    /**
     * Intent extra key that launchActivity writes and onCreate reads back.
     */
    private static final String ARG_DATA = "com.galnera.arg_data";
    /**
     * Used when the ad's own second is zero or negative.
     */
    private static final int DEFAULT_SECONDS = 3;

    private ActivitySplashBinding binding;
    /**
     * Bound to the main looper so each tick updates views on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ADData mADData;
    private int mSecondsLeft;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // With 3 seconds the button shows 3, then 2, then 1, and the third tick reaches 0 and
            // closes without ever showing 0; the runnable reposts itself only while time remains.
            mSecondsLeft--;
            if (mSecondsLeft <= 0) {
                finishOverlay();
                return;
            }
            showSkipText();
            mHandler.postDelayed(this, 1000);
        }
    };

    public static void launchActivity(Activity activity, ADData adData) {
        // Either argument being null starts nothing.
        if (activity == null || adData == null) {
            return;
        }
        Intent intent = new Intent(activity, AdOverlayActivity.class);
        intent.putExtra(ARG_DATA, adData);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        Object data = getIntent().getSerializableExtra(ARG_DATA);
        // A missing or wrong-typed extra closes the screen before any listener or tick is set,
        // leaving mADData null, which openAd checks.
        if (!(data instanceof ADData)) {
            finishOverlay();
            return;
        }
        mADData = (ADData) data;
        showAd();
        binding.ivAd.setOnClickListener(v -> openAd());
        binding.llAdJmp.setOnClickListener(v -> openAd());
        binding.tvSkipAdLayout.setOnClickListener(v -> finishOverlay());
        binding.tvSkipAd.setOnClickListener(v -> finishOverlay());
        mSecondsLeft = mADData.second > 0 ? mADData.second : DEFAULT_SECONDS;
        showSkipText();
        mHandler.postDelayed(mTick, 1000);
    }

    private void showAd() {
        binding.ivFirstPublish.setVisibility(View.GONE);
        // For an MP4 ad the cover picture is shown instead of the video.
        String url = "MP4".equals(mADData.materialType) ? mADData.coverImageUrl : mADData.getMaterialUrl();
        Object image = url;
        // The cache is looked up by the material URL even for MP4. The cached file replaces the
        // URL only for other types, and only while the file still exists on disk.
        SplashImage cached = new SplashImageDatabaseManager(App.getInstance()).query(mADData.getMaterialUrl());
        if (cached != null && !TextUtils.isEmpty(cached.getAbsoluteFilePath()) && !"MP4".equals(mADData.materialType)) {
            File file = new File(cached.getAbsoluteFilePath());
            if (file.exists()) {
                image = file;
            }
        }
        ImageLoader.displayImage(this, binding.ivAd, image);
        // The jump row hides without jump text, and openAd makes the same test, so taps on the
        // picture then do nothing.
        String jumpText = HXAdUtils.getAdJmpText(mADData);
        if (TextUtils.isEmpty(jumpText)) {
            binding.llAdJmp.setVisibility(View.GONE);
        } else {
            binding.llAdJmp.setVisibility(View.VISIBLE);
            binding.tvJmpText.setText(jumpText);
        }
    }

    private void showSkipText() {
        binding.tvSkipAd.setText(getString(R.string.jump_hint) + " " + mSecondsLeft);
    }

    private void openAd() {
        if (mADData == null || TextUtils.isEmpty(HXAdUtils.getAdJmpText(mADData))) {
            return;
        }
        // Stops the countdown before launching, so a tick cannot close the screen in between.
        mHandler.removeCallbacks(mTick);
        ADJumpUtils.launch(this, mADData);
        finishOverlay();
    }

    private void finishOverlay() {
        mHandler.removeCallbacks(mTick);
        // Keeps finish and the transition override from running twice when a skip tap and the last
        // tick both arrive.
        if (!isFinishing()) {
            finish();
            overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onDestroy() {
        // Covers the screen being destroyed without passing through finishOverlay.
        mHandler.removeCallbacks(mTick);
        super.onDestroy();
    }
}
