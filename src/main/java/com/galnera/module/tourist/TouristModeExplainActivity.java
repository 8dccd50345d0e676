/*
 * Shows the guest-mode explanation text with a button that persists guest mode, opens the guest
 * screen in a cleared task and then closes this page. A tap on the title bar just closes it. start
 * carries the optional page parameter and its flags into the intent.
 */
package com.galnera.module.tourist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseLaunchParam;
import com.galnera.utils.PrivacyPolicyUtils;

/**
 * Tells what guest mode offers (reading without an account, no personalised content) and lets the user
 * enter it: the choice is kept and the guest screen replaces the consent flow.
 */
public class TouristModeExplainActivity extends BaseActivity {

    private static final String EXTRA_PARAMETER = "com.galnera.arg_parameter";

    public static void start(Context context, TouristModeExplainPageParameter parameter) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, TouristModeExplainActivity.class);
        // A null parameter launches with no extra and no added flags. A non-Activity context still
        // gets FLAG_ACTIVITY_NEW_TASK.
        if (parameter != null) {
            intent.putExtra(EXTRA_PARAMETER, parameter);
            if (parameter.flags != 0) {
                intent.addFlags(parameter.flags);
            }
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tourist_mode_explain;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.title_bar).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_text)).setText(R.string.tourist_mode_explain_text);
        TextView open = findViewById(R.id.tv_open_tourist_mode);
        open.setText(R.string.tourist_mode_open);
        open.setOnClickListener(v -> {
            PrivacyPolicyUtils.setTouristMode(true);
            BaseLaunchParam parameter = new BaseLaunchParam();
            // NEW_TASK together with CLEAR_TASK removes the activities under the guest screen, so
            // Back from it does not return to this page or to the consent screens.
            parameter.flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
            TouristModeActivity.start(this, parameter);
            finish();
        });
    }
}
