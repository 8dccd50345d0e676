package com.galnera.module.choicev2.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.galnera.R;
import com.galnera.base.BaseActivity;

/**
 * Hosts a single MineSubScribeFragment filling the content area and hands it the launching intent.
 */
public class MineChoiceActivity extends BaseActivity {

    public static void start(Context context) {
        startWithFlags(context, 0);
    }

    public static void startWithFlags(Context context, int flags) {
        Intent intent = new Intent(context, MineChoiceActivity.class);
        // Zero or negative flags leave the intent's default flags untouched, so start() adds none.
        if (flags > 0) {
            intent.setFlags(flags);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public void onVisibilityChanged(boolean show) {
        super.onVisibilityChanged(show);
        refreshViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = new Bundle();
        Intent intent = getIntent();
        // The fragment receives the whole launch intent under this key, so any extras set by
        // callers reach it.
        args.putParcelable("com.galnera.arg_intent", intent);
        // Runs on every create, including recreation after a config change, so a new fragment is
        // added each time.
        MineSubScribeFragment fragment = MineSubScribeFragment.newInstance(args);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(android.R.id.content, fragment);
        transaction.commitAllowingStateLoss();
    }
}
