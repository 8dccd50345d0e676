/*
 * Hosts the hottest-topics list fragment in fl_content under a title bar whose left button acts as
 * back. It opts into swipe-back. It exposes the sticky container through getStickyView for code
 * that holds this activity. The fragment is added on first creation only.
 */
package com.galnera.module.moment.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;

import androidx.annotation.NonNull;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.module.moment.hottest.MomentHottestListFragment;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;

public class MomentHottestListActivity extends BaseActivity {
    @Bind(R.id.fl_sticky)
    FrameLayout mStickyFl;
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;

    /**
     * Starts the activity with an Intent that carries no extras.
     */
    public static void start(@NonNull Context context, Object object) {
        Intent intent = new Intent(context, MomentHottestListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_moment_hottest_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation; on recreation the restored one is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, MomentHottestListFragment.newInstance())
                    .commitAllowingStateLoss();
        }

        // mTitleBar is used right after super.onCreate, so the base class must have set the layout
        // and bound the fields by this point.
        mTitleBar.getTitleTv().getPaint().setFakeBoldText(true);
        mTitleBar.getTitleTv().setTextColor(ThemeUtils.getColor(this, R.color.dn_black100));
        // The left button behaves like the system back button. The right button does nothing.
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
    protected void onPostInit() {
        super.onPostInit();

    }

    /**
     * Returning true opts this screen into the base class's swipe-back handling.
     */
    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    /**
     * Returns the sticky FrameLayout. It is null before binding and after unbind.
     */
    public View getStickyView() {
        return mStickyFl;
    }
}
