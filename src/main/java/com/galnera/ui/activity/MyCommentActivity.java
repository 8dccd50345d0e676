package com.galnera.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.comment.ui.MyCommentFragment;

/**
 * Holds MyCommentFragment, which fills the whole content area.
 */
public class MyCommentActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, MyCommentActivity.class);
        context.startActivity(intent);
    }

    private MyCommentFragment commentFragment;

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);

        // The status bar is refreshed each time visibility changes.
        refreshStatusBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_container;
    }

    @Override
    public boolean isSlidingEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        commentFragment = MyCommentFragment.newInstance();
        // Adds the fragment on every create, including after a state restore.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, commentFragment)
                .commit();
    }

    @Nullable
    @Override
    public String getPageName() {
        // Page name used to identify this screen.
        return "personal_center_my_comment";
    }

}
