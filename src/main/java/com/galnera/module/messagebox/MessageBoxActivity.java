package com.galnera.module.messagebox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.galnera.base.BaseVBActivity;
import com.galnera.databinding.ActivityMessageBoxBinding;
import com.galnera.module.messagebox.adapter.MessageBoxPagerAdapter;

/**
 * The user's message box: comment replies, VIP notices and system messages, one tab each. It
 * opens on the tab it is given; a message id passed in is handed to the tabs.
 */
public class MessageBoxActivity extends BaseVBActivity<ActivityMessageBoxBinding> {

    private static final String ARG_INDEX = "com.galnera.arg_index";
    private static final String ARG_OBJECT_ID = "com.galnera.arg_object_id";

    public static void launch(Context context) {
        launchWithTab(context, 0);
    }

    public static void launchWithTab(Context context, int index) {
        launchActivity(context, index, 0, 0);
    }

    public static void launchActivity(Context context, int index, int objectId, int flags) {
        Intent intent = new Intent(context, MessageBoxActivity.class);
        intent.putExtra(ARG_INDEX, index);
        intent.putExtra(ARG_OBJECT_ID, objectId);
        if (flags > 0) {
            intent.addFlags(flags);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().titleBar.setOnClickMenuListener(this::finish);
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        getBinding().viewPager.setAdapter(new MessageBoxPagerAdapter(getSupportFragmentManager(), bundle));
        getBinding().viewPager.setOffscreenPageLimit(3);
        getBinding().tabLayout.setViewPager(getBinding().viewPager);
        getBinding().tabLayout.setCurrentTab(getIntent().getIntExtra(ARG_INDEX, 0));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        getBinding().tabLayout.setCurrentTab(intent.getIntExtra(ARG_INDEX, 0));
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OnNewIntentFragmentListener) {
                ((OnNewIntentFragmentListener) fragment).onNewsIntent(extras);
            }
        }
    }
}
