/*
 * Shows a full-screen video feed whose content lives in a VisualFeatureFragment placed in
 * fragment_container. onCreate reads the page parameter from the intent, sets up pull-to-refresh
 * and the back button, and then builds the fragment from that parameter, so the fragment and the
 * refresh header both depend on it. A pull-to-refresh makes the fragment reload its feeds, and
 * public setters let other code finish the refresh, enable or disable it, or hide the status bar.
 * onResume and onPause flip the resumed flag, and refreshOnShow turns it into active-state reports
 * to VideoPlayerManager, the volume check and the fragment. Rotation switches the page between a
 * portrait layout with back button, refresh and scrolling, and a landscape layout without them in
 * which back presses are ignored.
 */
package com.galnera.module.audiovisual;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.BarHide;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.manager.VideoPlayerManager;
import com.galnera.module.audiovisual.param.HXVisualVideoDetailPageParameter;
import com.galnera.module.news.HiddenStateAware;
import com.galnera.utils.Utils;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.AppUtils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.hxrefresh.HXRefreshWhiteHeader;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.galnera.component.rxextension.SubscriberExtension;

public class VisualVideoFeedActivity extends BaseActivity implements HiddenStateAware {
    public static final String TAG = "VisualVideoFeedActivity";

    @Bind(R.id.refresh_layout)
    HXRefreshLayout mRefreshLayout;
    @Bind(R.id.iv_back)
    ImageView       mBackIv;
    @Bind(R.id.status_bar_holder)
    View            mStatusBar;

    /**
     * Never null once readParameter has run, because a default instance stands in when the intent
     * carries none.
     */
    private HXVisualVideoDetailPageParameter pageParameter;
    /**
     * Written into both pageParameter.from and fromSource, and passed with every VideoPlayerManager
     * active-state report.
     */
    private final int                        fromId = 8522;
    /**
     * True only between onResume and onPause, and isPageActive returns it.
     */
    private       boolean                    resumed;
    /**
     * When false, setRefreshEnabled ignores its calls, but applyOrientation still sets the
     * layout's enabled state directly.
     */
    private       boolean                    refreshAllowed = true;
    private       VisualFeatureFragment      visualFeatureFragment;

    /**
     * The bars are transparent and fitsSystemWindows is off, so the top margin pushes the icon
     * below the status bar. The cast requires the icon's parent to be a FrameLayout.
     */
    private void adjustBackButtonTopMargin() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBackIv.getLayoutParams();
        layoutParams.topMargin = AppUtils.getStatusBarHeight(this);
        mBackIv.setLayoutParams(layoutParams);
    }

    private void initViews() {
        adjustBackButtonTopMargin();

        HXRefreshWhiteHeader refreshWhiteHeader = new HXRefreshWhiteHeader(this);
        refreshWhiteHeader.setHeaderLayoutBg(R.color.tranparnt);
        // Gives a 90dp transparent header with the loading indicator inset 55dp.
        refreshWhiteHeader.setHeaderLayoutHeight(Utils.dip2px(90.0F));
        refreshWhiteHeader.setLoadingMargins(Utils.dip2px(55.0F), 0);
        mRefreshLayout.setRefreshHeader(refreshWhiteHeader);
        mRefreshLayout.setOnRefreshListener(this::onRefresh);
        ViewClick.clicks(mBackIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void v) {
                onBackPressed();
            }
        });

        // Refresh is turned off only when a parameter exists and its source is the string "9". A
        // null parameter or any other source leaves refresh on.
        mRefreshLayout.setEnableRefresh(pageParameter == null || !String.valueOf(9).equals(pageParameter.source));
    }

    /**
     * With no connection the spinner is closed at once. When connected, the fragment's reload is
     * started, and nothing here finishes the refresh.
     */
    private void onRefresh(RefreshLayout event) {
        if (NetworkUtils3.isConnected()) {
            if (visualFeatureFragment != null) {
                visualFeatureFragment.reloadFeeds(true);
            }
        } else {
            finishRefresh();
        }
    }

    /**
     * Runs through the main handler, so isPageActive is read when it executes, not when it was
     * posted.
     */
    private void trackExposure() {
        VideoPlayerManager.getInstance().checkMultiplePlayingPlayerLifeCycle(isPageActive(), fromId);
        VisualVolumeUtils.checkVisualVideoTimeStampSetVolumeMute(isPageActive());
    }

    /**
     * The parameter is stored under the same key that readParameter and onNewIntent use. Flags are
     * added only when positive, so zero or negative values leave the intent unchanged.
     */
    public static void start(
            @NonNull Context context,
            @NonNull HXVisualVideoDetailPageParameter param
    ) {
        Intent intent = new Intent(context, VisualVideoFeedActivity.class);
        intent.putExtra("com.galnera.arg_data", param);
        if (param.flags > 0) {
            intent.addFlags(param.flags);
        }
        context.startActivity(intent);
    }

    /**
     * A null intent or a missing extra yields a default parameter. from and fromSource are then
     * set to fromId regardless of what the caller passed.
     */
    private void readParameter(Intent intent) {
        if (null != intent) {
            pageParameter = ((HXVisualVideoDetailPageParameter) intent.getSerializableExtra("com.galnera.arg_data"));
        }
        if (null == pageParameter) {
            pageParameter = new HXVisualVideoDetailPageParameter();
        }

        pageParameter.from = fromId;
        pageParameter.fromSource = fromId;
    }

    /**
     * Each branch calls init() again, because the immersion bar applies its settings only on init.
     */
    public void setStatusBarHidden(boolean hidden) {
        if (hidden) {
            if (mImmersionBar != null) {
                mImmersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
            }
        } else {
            if (mImmersionBar != null) {
                mImmersionBar.hideBar(BarHide.FLAG_SHOW_BAR).init();
            }
        }
    }

    public void setRefreshEnabled(boolean enabled) {
        if (!refreshAllowed) {
            return;
        }

        if (mRefreshLayout != null) {
            mRefreshLayout.setEnabled(enabled);
        }
    }

    public void finishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public String getCurrentPageName() {
        return "video_feed";
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_visual_video_feed;
    }


    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        if (mImmersionBar != null) {
            mImmersionBar
                    .transparentBar()
                    .transparentNavigationBar()
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(false)
                    .navigationBarColor(R.color.black)
                    .navigationBarDarkIcon(false)
                    .fullScreen(false)
                    .keyboardEnable(false)
                    .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                    .init();
        }
    }

    /**
     * In landscape the press is consumed and nothing happens: the activity is not finished and
     * orientation is left as it is.
     */
    @Override
    public void onBackPressed() {
        if (visualFeatureFragment != null && !visualFeatureFragment.isPortraitMode()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Orientations other than landscape and portrait, such as undefined, change nothing.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyOrientation(false);
        }
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            applyOrientation(true);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must run before initViews, which reads pageParameter.source, and before the
        // fragment is built from pageParameter.
        readParameter(getIntent());
        initViews();

        visualFeatureFragment = VisualFeatureFragment.newInstance(pageParameter);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, visualFeatureFragment)
                .commit();
    }


    /**
     * The status bar height can differ in multi-window mode, so the back icon's margin is
     * recomputed.
     */
    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        adjustBackButtonTopMargin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reuses the existing fragment instead of creating a new one. It hands over the new
        // parameter as fresh arguments, has the fragment re-read them, and reloads its feeds.
        readParameter(intent);
        if (visualFeatureFragment != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("com.galnera.arg_data", pageParameter);
            visualFeatureFragment.setArguments(bundle);
            visualFeatureFragment.readArguments();
            visualFeatureFragment.reloadFeeds(true);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // The flag is updated before refreshOnShow so that it reports the new state.
        resumed = false;
        refreshOnShow();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        refreshOnShow();
    }

    public boolean isPageActive() {
        return resumed;
    }

    /**
     * Portrait shows the back icon, enables refresh and scrolling, and shows the status bar, while
     * landscape reverses all four.
     */
    public void applyOrientation(boolean isPortraitMode) {
        if (isPortraitMode) {
            ViewUtils.setVisibility(View.VISIBLE, mBackIv);
        } else {
            ViewUtils.setVisibility(View.GONE, mBackIv);
        }

        if (mRefreshLayout != null) {
            mRefreshLayout.setEnabled(isPortraitMode);
        }
        if (visualFeatureFragment != null) {
            visualFeatureFragment.setLayoutScrollable(isPortraitMode);
        }
        setStatusBarHidden(!isPortraitMode);
    }

    /**
     * Becoming active delays the check by 500 ms and becoming inactive posts it with no delay. If
     * onPause follows onResume within 500 ms, both posted checks run after pause and both report
     * inactive.
     */
    @Override
    public void refreshOnShow() {
        App.getMainHandler()
                .postDelayed(this::trackExposure, isPageActive() ? 500L : 0);

        if (visualFeatureFragment != null) {
            visualFeatureFragment.setLiveHolderActive(isPageActive());
        }
    }

    public void setAllowRefresh(boolean allowRefresh) {
        refreshAllowed = allowRefresh;
    }
}
