/*
 * Opens a tabbed message box from any context and sets its pager up from the launching intent.
 * Every launcher ends in launchActivity, which writes a tab index and a message id as extras.
 * onCreate reads both back: the id goes to the pager adapter inside a Bundle, and the tab is
 * selected only after the tab strip has been tied to the pager.
 */
package com.galnera.module.messagebox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.galnera.base.BaseVBActivity;
import com.galnera.databinding.ActivityMessageBoxBinding;
import com.galnera.module.messagebox.adapter.MessageBoxPagerAdapter;
import com.galnera.widget.titlebar.TitleBarMenuListener;

/**
 * The message box: the user's messages in tabs (comments and replies, the paid column's notices,
 * system notices, and, for some users, the push history). It opens at the tab asked for.
 */
public class MessageBoxActivity extends BaseVBActivity<ActivityMessageBoxBinding> {

    /**
     * Extra keys written by launchActivity and read back in onCreate.
     */
    private static final String ARG_INDEX = "com.galnera.arg_index";
    private static final String ARG_OBJECT_ID = "com.galnera.arg_object_id";

    public static void launch(Context context) {
        launchWithTab(context, 0);
    }

    public static void launchWithTab(Context context, int tab) {
        launchActivity(context, tab, 0, 0);
    }

    public static void startAtTab(Context context, int tab) {
        launchWithTab(context, tab);
    }

    /**
     * Opens the box at a tab; a message id shows that message of the comment tab first.
     */
    public static void launchActivity(Context context, int tab, int objectId, int flags) {
        // The shorter launchers pass tab 0, id 0 and flags 0, so "no message" is id 0.
        Intent intent = new Intent(context, MessageBoxActivity.class)
                .putExtra(ARG_INDEX, tab)
                .putExtra(ARG_OBJECT_ID, objectId);
        // Flags of 0 or below add nothing.
        if (flags > 0) {
            intent.addFlags(flags);
        }
        // A context that is not an activity, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK, or the platform refuses to start the activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().titleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        Bundle args = new Bundle();
        // A missing id reads as 0, the same value the launchers use when no message is given.
        args.putInt(ARG_OBJECT_ID, getIntent().getIntExtra(ARG_OBJECT_ID, 0));
        MessageBoxPagerAdapter adapter = new MessageBoxPagerAdapter(getSupportFragmentManager(), args);
        getBinding().viewPager.setAdapter(adapter);
        // Setting the limit to the page count keeps every page alive once created, so switching
        // tabs does not rebuild them.
        getBinding().viewPager.setOffscreenPageLimit(adapter.getCount());
        getBinding().tabLayout.setViewPager(getBinding().viewPager);
        int tab = getIntent().getIntExtra(ARG_INDEX, 0);
        // Tab 0 is already shown by default, so it is skipped; an index at or past
        // adapter.getCount() is ignored and the box opens at the first tab.
        if (tab > 0 && tab < adapter.getCount()) {
            getBinding().tabLayout.setCurrentTab(tab);
        }
    }
}
