/*
 * Starts a full-screen host for FeedbackFragment, adding the caller's intent flags when they are
 * positive, and puts the fragment into the content frame on first creation only.
 */
package com.galnera.module.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galnera.R;
import com.galnera.base.BaseActivity;

/**
 * Full-screen host for the feedback conversation with the editors.
 */
public class FeedbackActivity extends BaseActivity {

    public static void launchActivity(Context context) {
        launchActivity(context, 0);
    }

    public static void launchActivity(Context context, int flags) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        // Zero or negative flags add nothing; the one-argument overload passes 0.
        if (flags > 0) {
            intent.addFlags(flags);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, FeedbackFragment.newInstance())
                    .commit();
        }
    }
}
