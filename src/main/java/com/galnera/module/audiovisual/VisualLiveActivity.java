/*
 * start opens the screen with no extras. onCreate then puts the lives fragment, with an empty id,
 * into fragment_container the first time only.
 */
package com.galnera.module.audiovisual;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.base.BaseActivity;

/**
 * The lives list on a screen of its own (the live button of the video tab): hosts VisualLiveFragment.
 */
public class VisualLiveActivity extends BaseActivity {

    public static void start(@NonNull Context context) {
        context.startActivity(new Intent(context, VisualLiveActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_visual_live;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is recreated, the fragment manager restores the fragment already in
        // the container, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // commitAllowingStateLoss does not throw if the state was already saved.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, VisualLiveFragment.newInstance(""))
                    .commitAllowingStateLoss();
        }
    }
}
