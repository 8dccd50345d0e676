package com.galnera.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.ui.fragments.PayColumnListFragment;

/**
 * Hosts a single PayColumnListFragment directly in the window content, for the column type given
 * in the intent.
 */
public class PayColumnListActivity extends BaseActivity {

    private PayColumnListFragment listFragment;
    private int columnType;

    @Override
    public void onThemeChanged(boolean themeChanged) {
        super.onThemeChanged(themeChanged);
        refreshTheme();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        listFragment = PayColumnListFragment.newInstance(columnType);
        // The fragment is added on every onCreate, so after a recreate the restored fragment is
        // replaced by a new one.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, listFragment).commitAllowingStateLoss();
    }

    private void readArguments() {
        // A missing extra means type 0.
        columnType = getIntent().getIntExtra("com.galnera.arg_type", 0);
    }

    public static Intent getStartIntent(@NonNull Context context, int type) {
        Intent intent = new Intent(context, PayColumnListActivity.class);
        intent.putExtra("com.galnera.arg_type", type);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_container;
    }
}
