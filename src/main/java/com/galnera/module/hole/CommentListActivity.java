package com.galnera.module.hole;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.module.hole.fragment.ExcellentCommentFragment;
import com.galnera.module.hole.fragment.HoleNormalFragment;

import java.util.List;

public class CommentListActivity extends BaseActivity {

    /**
     * Tab indexes also select the matching ExcellentCommentFragment in mFragments.
     */
    public static final int TAB_DAY = 0;
    public static final int TAB_WEEK = 1;

    private HoleNormalFragment mFragment;

    public static void launchActivity(Context mContext) {
        launchActivity(mContext, TAB_DAY);
    }

    public static void launchActivity(Context mContext, int tab) {
        launchActivity(mContext, tab, false);
    }

    public static void launchActivity(Context mContext, int tab, boolean shouldJumpToYesterdayOrLastWeek) {
        launchActivity(mContext, tab, shouldJumpToYesterdayOrLastWeek, 0);
    }

    /**
     * A null context is ignored; flags are only added when positive, so zero leaves the default
     * launch behaviour.
     */
    public static void launchActivity(Context mContext, int tab, boolean shouldJumpToYesterdayOrLastWeek, int flags) {
        if (null == mContext) {
            return;
        }
        Intent intent = new Intent(mContext, CommentListActivity.class);
        intent.putExtra("com.galnera.arg_tab", tab);
        intent.putExtra("com.galnera.arg_boolean", shouldJumpToYesterdayOrLastWeek);
        if (flags > 0) {
            intent.addFlags(flags);
        }
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        if (mImmersionBar == null) {
            return;
        }

        mImmersionBar
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs only after onCreate has built the fragment and its pager, for an activity that is
        // already showing.
        if (mFragment != null && mFragment.getViewPager() != null && intent != null) {
            ViewPager viewPager = mFragment.getViewPager();
            // A missing tab extra falls back to the day tab.
            int tab = intent.getIntExtra("com.galnera.arg_tab", 0);
            if (viewPager.getCurrentItem() != tab) {
                viewPager.setCurrentItem(tab);
                // Index 1 is the week tab; the title position is only re-laid out when switching
                // into it.
                if (tab == 1) {
                    mFragment.setupCommentTitleLocationWithRouter();
                }
            }
            boolean shouldJumpToYesterdayOrLastWeek = intent.getBooleanExtra("com.galnera.arg_boolean", false);
            List<ExcellentCommentFragment> mFragments = mFragment.mFragments;
            // Checks the size first so an out-of-range tab cannot reach get().
            if (shouldJumpToYesterdayOrLastWeek && ObjectUtils.isNotEmpty(mFragments) && mFragments.size() > tab) {
                ExcellentCommentFragment mExcellentCommentFragment = mFragments.get(tab);
                // Sets the jump flag before jumping so the fragment knows the jump was requested.
                mExcellentCommentFragment.setShouldJump(true);
                mExcellentCommentFragment.jumpToYesterdayOrLastWeek();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragment = HoleNormalFragment.newInstance(true, getIntent().getIntExtra("com.galnera.arg_tab", 0), getIntent().getBooleanExtra("com.galnera.arg_boolean", false));
        // Committed allowing state loss so the commit does not throw if state has already been
        // saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, mFragment).commitAllowingStateLoss();
    }
}
