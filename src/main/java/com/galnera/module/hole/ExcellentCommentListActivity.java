package com.galnera.module.hole;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.module.hole.fragment.ExcellentCommentListFragment;
import com.gyf.immersionbar.ImmersionBar;

/**
 * The list of excellent comments (with the comment ranks), reached from the article page's float
 * and from the comment-rank link; hosts one ExcellentCommentListFragment in android.R.id.content.
 * With the "last" flag the list jumps to the last rank once loaded.
 */
public class ExcellentCommentListActivity extends BaseActivity {

    public static void launchActivity(@NonNull Context context, boolean last, int flags) {
        Intent intent = new Intent(context, ExcellentCommentListActivity.class);
        intent.putExtra("com.galnera.arg_flag", last);
        // Flags of zero or less add nothing.
        if (flags > 0) {
            intent.addFlags(flags);
        }
        // Starting from a non-activity context, such as the application, needs a new task, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launchCommentList(@NonNull Context context) {
        launchActivity(context, false, 0);
    }

    @Override
    public String getCurrentPageName() {
        return "excellent_comment_list";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the restored fragment stays; the flag is read only to build a fresh one.
        if (savedInstanceState == null) {
            boolean last = getIntent().getBooleanExtra("com.galnera.arg_flag", false);
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, ExcellentCommentListFragment.newInstance(last))
                    .commitAllowingStateLoss();
        }
    }

    /**
     * The list's header is dark at the top and light once scrolled: the fragment switches the
     * status bar font with it.
     */
    public void setStatusBarDarkFont(boolean dark) {
        // The 0.2 alpha shades the status bar on devices that cannot switch to a dark font.
        ImmersionBar.with(this).statusBarDarkFont(dark, 0.2f).init();
    }
}
