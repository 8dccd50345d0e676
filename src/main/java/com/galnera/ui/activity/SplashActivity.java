package com.galnera.ui.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.navigator.Router;

/**
 * The cold start's step after the privacy screen or a link from outside: opens the main screen and, when it was
 * handed a link (its intent's data), the link's screen above it.
 */
public class SplashActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The main screen starts first, so a link's screen opens above it and back leads to the
        // main screen.
        MainActivity.launchActivity(this);
        Uri link = getIntent().getData();
        if (link != null) {
            Router.openUrl(this, link.toString());
        }
        finish();
        // No closing animation, so the handover isn't seen.
        overridePendingTransition(0, 0);
    }
}
