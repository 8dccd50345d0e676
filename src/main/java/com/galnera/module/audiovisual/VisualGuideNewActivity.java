/*
 * Shows a three-page swipeable visual guide, then sends the user to tab 1 of the main screen.
 * onCreate fills a pager with three guide fragments and subscribes to clicks on the start frame.
 * Each page change recolors the dots and runs animateDots with the new index and the previous one,
 * which is held in currentPosition. The start click and the back key both go through
 * switchToMainTab, which posts an EventBus event and then finishes.
 */
package com.galnera.module.audiovisual;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.BarHide;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseFragment;
import com.galnera.module.audiovisual.adapter.VisualGuidePagerAdapter;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.Global;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.event.Event;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VisualGuideNewActivity extends BaseActivity {
    public static final String TAG = "VisualGuideNewActivity";

    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.start_layout)
    FrameLayout mStartLayout;
    @Bind(R.id.dot_layout)
    LinearLayout mDotLayout;
    @Bind(R.id.dot_1)
    View mDot1;
    @Bind(R.id.dot_2)
    View mDot2;
    @Bind(R.id.dot_3)
    View mDot3;

    /**
     * Index of the last selected page. It starts at 0, the pager's first page, and is overwritten
     * only after animateDots has read it as the previous index.
     */
    private int currentPosition;

    /**
     * Guide pages in pager order. Index i holds the fragment created with position i + 1, so pager
     * page 0 shows image 1.
     */
    private final List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Posts the main-tab switch before finishing so listeners still alive receive it; tab index 1
     * is sent under the "com.galnera.arg_tab" key, and the guide then closes with a fade-out exit
     * and no enter animation.
     */
    private void switchToMainTab() {
        Bundle bundle = new Bundle();
        bundle.putInt("com.galnera.arg_tab", 1);
        EventBus.getDefault().post(new Event("com.galnera.actions_switch_main_tab", bundle));
        finish();
        overridePendingTransition(0, R.anim.anim_fade_out_guide);
    }

    /**
     * The fade-in enter animation can only be applied when the caller is an Activity, so other
     * contexts open the guide with the default transition.
     */
    public static void start(@NonNull Context context) {
        Intent intent = new Intent(context, VisualGuideNewActivity.class);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.anim_fade_in, 0);
        }
    }

    // Fades the dots in when leaving the last page and slides the start button in when reaching it.
    private void animateDots(int currentPosition, int preIndex) {
        if (mDotLayout == null || mStartLayout == null) return;

        // Only the sign of direction matters. For example, moving from page 1 to 2 gives 1, so
        // distance is +80dp in pixels and the start button slides from the right to offset 0.
        int direction = currentPosition - preIndex;
        float distance = direction > 0 ? Utils.dip2px(80.0F) : -Utils.dip2px(80.0F);
        // True only when going back from the last page (2) to page 1. The start button fades to
        // transparent here, but its visibility is not changed.
        if (currentPosition == 1 && currentPosition < preIndex) {
            ObjectAnimator dotAlpha = ObjectAnimator.ofFloat(mDotLayout, "alpha", 0f, 1f);
            dotAlpha.setDuration(300);
            dotAlpha.start();

            ObjectAnimator btnAlpha = ObjectAnimator.ofFloat(mStartLayout, "alpha", 1f, 0f);
            btnAlpha.setDuration(100);
            btnAlpha.start();
        }

        // True only when arriving at the last page from an earlier one. The button is made visible
        // first so that its fade and slide can be seen.
        if (currentPosition == 2 && currentPosition > preIndex) {
            ObjectAnimator dotAlpha = ObjectAnimator.ofFloat(mDotLayout, "alpha", 1f, 0f);
            dotAlpha.setDuration(100);
            dotAlpha.start();
            ViewUtils.setVisibility(View.VISIBLE, mStartLayout);
            ObjectAnimator bntAlpha = ObjectAnimator.ofFloat(mStartLayout, "alpha", 0f, 1f);
            ObjectAnimator btnTranslationX = ObjectAnimator.ofFloat(mStartLayout, "translationX", distance, 0);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setInterpolator(new DecelerateInterpolator());
            animatorSet.play(bntAlpha).with(btnTranslationX);
            animatorSet.setDuration(600);
            animatorSet.start();
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        if (mImmersionBar != null) {
            // Hides the status bar and draws full screen under transparent bars. Dark status and
            // navigation icons follow Global.DAY_MODE.
            mImmersionBar.fitsSystemWindows(false)
                    .transparentBar()
                    .transparentStatusBar()
                    .transparentNavigationBar()
                    .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                    .fullScreen(true)
                    .statusBarDarkFont(Global.DAY_MODE)
                    .navigationBarDarkIcon(Global.DAY_MODE)
                    .init();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_visual_guide_new;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on mStartLayout and mViewPager being non-null once super.onCreate returns. Each
        // click is delivered to onStartClicked.
        ViewClick.clicks(mStartLayout).subscribe(this::onStartClicked);
        fragments.add(VisualGuideNewFragment.newInstance(1));
        fragments.add(VisualGuideNewFragment.newInstance(2));
        fragments.add(VisualGuideNewFragment.newInstance(3));
        VisualGuidePagerAdapter adapter = new VisualGuidePagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the first two dots are recolored. For page 2 neither branch runs, and the
                // dots keep their previous backgrounds.
                if (position == 0) {
                    ViewUtils.setBackgroundResource(R.drawable.shape_visual_dot_select, mDot1);
                    ViewUtils.setBackgroundResource(R.drawable.shape_visual_dot, mDot2);
                }
                if (position == 1) {
                    ViewUtils.setBackgroundResource(R.drawable.shape_visual_dot, mDot1);
                    ViewUtils.setBackgroundResource(R.drawable.shape_visual_dot_select, mDot2);
                }
                // This must run before currentPosition is overwritten, because animateDots needs
                // the previous index. For example, selecting page 1 after page 2 passes (1, 2).
                animateDots(position, currentPosition);
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void onStartClicked(Void aVoid) {
        switchToMainTab();
    }

    /**
     * Back does not simply finish; it goes through the same tab switch as the start button.
     */
    @Override
    public void onBackPressed() {
        switchToMainTab();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
