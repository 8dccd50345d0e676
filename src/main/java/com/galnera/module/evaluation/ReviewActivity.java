/*
 * Deprecated screen that hosts a ReviewFragment under a title bar. start puts a
 * ReviewPageParameter into the intent under a fixed key, and onCreate reads it back from that same
 * key. On first creation, onCreate builds the fragment from that value and adds it to
 * R.id.fl_content. The title bar's left button behaves like the back key.
 */
package com.galnera.module.evaluation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.Bind;

import androidx.annotation.NonNull;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;

import java.io.Serializable;

@Deprecated
public class ReviewActivity extends BaseActivity {

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;

    public static final int REQUEST_CODE = 9999;

    public static void start(@NonNull Context context, ReviewPageParameter params) {
        Intent intent = new Intent(context, ReviewActivity.class);
        // Flags are set only when positive, so a parameter left at 0 keeps the intent's default
        // flags.
        if (params.flags > 0) {
            intent.setFlags(params.flags);
        }
        // This key must match the one onCreate reads, or the fragment receives null.
        intent.putExtra("com.galnera.arg_data", params);
        context.startActivity(intent);
    }


    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public String getCurrentPageName() {
        return "evaluating_index";
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null if the activity was started without the extra, and it is passed to the
        // fragment unchanged.
        Serializable params = getIntent().getSerializableExtra("com.galnera.arg_data");
        // The fragment is added on first creation only, with the parameters taken
        // straight from the intent. On recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, ReviewFragment.newInstanceWithData(params)).commitAllowingStateLoss();
        }

        // The left button goes through onBackPressed, so it closes the screen by the same path as
        // the system back key.
        mTitleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                onBackPressed();
            }

            @Override
            public void onRightClick() {

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_review_channel_detail;
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }
}
