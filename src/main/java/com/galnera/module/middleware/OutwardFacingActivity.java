package com.galnera.module.middleware;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.navigator.Router;
import com.galnera.ui.activity.HXRegistrationAgreementPrivacyPolicyActivity;
import com.galnera.ui.activity.SplashActivity;
import com.galnera.utils.PrivacyPolicyStatus;
import com.galnera.module.middleware.LinkUriUtils;
import com.galnera.component.ActivityManager;

public class OutwardFacingActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no activity on the stack the app is not running, so the link goes through the
        // splash or the privacy agreement screen before any routing.
        if (ActivityManager.getInstance().getStackTopActivity() == null) {
            if (PrivacyPolicyStatus.isAgreementPrivacyPolicy()) {
                Intent intent = new Intent(this, SplashActivity.class);
                intent.setData(LinkUriUtils.convert(getIntent().getData()));
                startActivity(intent);
            } else {
                HXRegistrationAgreementPrivacyPolicyActivity.start(this, getIntent());
            }
            finish();
            overridePendingTransition(0, R.anim.anim_fade_out);
        } else {
            // The activity is already finished when the router opens the link.
            finish();
            Router.openUrl(this, getIntent().getDataString());
        }
    }

    @Override
    public boolean keepSplashFullScreen() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_outward_facing;
    }
}
