/*
 * Shows a one-time dark mode guide as an overlay on the activity's decor view. It appears only for
 * version name "6.3.3", only while day mode is on, and only until a persisted flag records that it
 * was dismissed. The overlay is attached 300 ms after the request with a fade-in. Tapping it, or
 * calling removeDarkModeGuideView, fades it out, detaches it 250 ms later and sets the flag.
 * Navigation bar presence and height are read once in the constructor.
 */
package com.galnera.module.guide;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.utils.Global;
import com.galnera.utils.Utils;
import com.galnera.utils.helper.AnimHelper;

public class GuideManager {

    private Activity mActivity;
    /**
     * Set only when a navigation bar exists; otherwise it stays 0.
     */
    private int mIsNavigationBarHeight;
    private boolean mIsNavigationBar;
    private String mVersionName;

    public GuideManager(Activity activity) {
        mActivity = activity;
        mVersionName = Utils.getVersionName(mActivity);
        mIsNavigationBar = ImmersionBar.hasNavigationBar(mActivity);
        if (mIsNavigationBar) {
            mIsNavigationBarHeight = ImmersionBar.getNavigationBarHeight(mActivity);
        }
    }

    /**
     * Returns true, meaning skip, for a null activity, an empty version name or any version other
     * than exactly "6.3.3".
     */
    private boolean checkNullAndNoVersion633() {
        boolean isReturn = true;
        if (mActivity == null) {
            isReturn = true;
        } else if (TextUtils.isEmpty(mVersionName)) {
            isReturn = true;
        } else if (!mVersionName.equals("6.3.3")) {
            isReturn = true;
        } else {
            isReturn = false;
        }
        return isReturn;
    }


    /******************************** 黑夜模式 Start ********************************/
    public void showDarkModeGuideView() {

        if (checkNullAndNoVersion633()) {
            return;
        }

        // 引导已展示过
        if (PersistenceUtils.getDarkModeFunction()) {
            return;
        }

        // 用户打开的是夜间模式不显示
        if (!Global.DAY_MODE) {
            return;
        }

        FrameLayout parent = ((FrameLayout) mActivity.getWindow().getDecorView());
        RelativeLayout guideLayoutLayout = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.guide_dark_mode_layout, null);

        RelativeLayout container = guideLayoutLayout.findViewById(R.id.guide_container);
        ImageView ivKnow = guideLayoutLayout.findViewById(R.id.iv_know);

        // Raises the guide container by the navigation bar height so it is not drawn under the
        // bar.
        if (mIsNavigationBar) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
            layoutParams.bottomMargin = mIsNavigationBarHeight;
            container.setLayoutParams(layoutParams);
        }

        new Handler().postDelayed(() -> showInAnim(parent, guideLayoutLayout, ivKnow), 300);


        guideLayoutLayout.setOnClickListener(v -> {
            showOutAnim(parent, guideLayoutLayout, ivKnow);
            PersistenceUtils.setDarkModeFunction(true);
        });

    }

    private void showInAnim(FrameLayout parent, View view, ImageView ivKnow) {
        parent.addView(view);
        AnimHelper.fadeIn(view, 250);
        AnimHelper.translationY(ivKnow, 250, 60, 0);
    }

    private void showOutAnim(FrameLayout parent, View view, ImageView ivKnow) {
        AnimHelper.fadeOut(view, 250);
        AnimHelper.translationY(ivKnow, 250, 0, 100);
        // Detaching waits 250 ms, the fade duration, so the fade-out is visible before the view
        // leaves.
        new Handler().postDelayed(() -> {
            parent.removeView(view);

        }, 250);
    }


    /**
     * Returns true only when it found the guide as the decor view's last child and started
     * dismissing it.
     */
    public boolean removeDarkModeGuideView() {

        if (checkNullAndNoVersion633()) {
            return false;
        }

        // 引导已展示过
        if (PersistenceUtils.getDarkModeFunction()) {
            return false;
        }

        FrameLayout parent = ((FrameLayout) mActivity.getWindow().getDecorView());
        // With no children the index is -1 and getChildAt returns null.
        View childView = parent.getChildAt(parent.getChildCount() - 1);
        if (childView != null) {
            ImageView ivKnow = childView.findViewById(R.id.iv_know);
            // The iv_know view identifies the last child as the guide overlay.
            if (ivKnow != null) {
                showOutAnim(parent, childView, ivKnow);
                PersistenceUtils.setDarkModeFunction(true);
                return true;
            }
        }

        return false;

    }
    /******************************** 黑夜模式 End ********************************/


}
