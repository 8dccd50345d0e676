/*
 * Shows a floating promotion tip with a close button and keeps it in step with the promotion
 * manager, hole mode and a stored closed flag. Manager callbacks reach onPromotionChanged, which
 * hands the data to setData, and bound data arrives in onDataBinding and then updateTips, which
 * decides visibility. The hole-mode event either hides the tip or reruns updateTips with the
 * cached data. Closing fades the tip, stores the closed flag and posts a check event. Views are
 * bound before the listener is registered, and onDestroy reverses both.
 */
package com.galnera.module.promotion.fm;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.navigator.Router;
import com.galnera.component.viewbinder.base.BaseLifeCycleViewBinder;
import com.galnera.db.sp.SpHelper;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.promotion.mainprofile.manager.MainProfilePromotionManager;
import com.galnera.module.promotion.mainprofile.model.MarkingActivityData;
import com.galnera.utils.Global;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

public class FmVisualTabViewBinder extends BaseLifeCycleViewBinder<MarkingActivityData> implements MainProfilePromotionManager.PromotionListener {

    @Bind(R.id.tips_layout)
    FrameLayout mTipsLayout;
    @Bind(R.id.iv_tips)
    ImageView mTipsIv;
    @Bind(R.id.iv_close)
    ImageView mCloseIv;

    private MarkingActivityData activityData;
    /**
     * Set in onResume when the tip was already visible and its impression was tracked there. While
     * it is true, updateTips skips its own impression, so one appearance is not counted twice.
     */
    private boolean tipsShownOnResume;

    @Override
    protected void onViewCreated(@NonNull View view) {
        ButterKnife.bind(this, view);
        initViews();
        initListeners();
    }

    private void initViews() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Unregisters from the singleton manager, which would otherwise keep this binder alive and
        // call setData on unbound views.
        MainProfilePromotionManager.getInstance().removeListener(this);
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event == null) {
            return;
        }
        // The bundle boolean says whether hole mode is on. Turning it on only hides the tip.
        // Turning it off reruns updateTips with the last data and fromToggle set, so a null cache
        // neither clears the closed flag nor posts the check event.
        if ("com.galnera.actions_hole_mode_change".equals(event.getAction())) {
            boolean isHole = event.getBundle().getBoolean("com.galnera.arg_boolean");
            if (isHole) {
                ViewUtils.setVisibility(View.GONE, mTipsLayout);
            } else {
                updateTips(activityData, true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // mTipsLayout is null before binding and after unbind, and only a visible tip counts as an
        // impression.
        if (mTipsLayout != null && mTipsLayout.getVisibility() == View.VISIBLE) {
            trackBannerImpression();
            tipsShownOnResume = true;
        } else {
            tipsShownOnResume = false;
        }
    }

    private void initListeners() {
        ViewClick.clicks(mTipsLayout, v -> onTipsClick(v));
        ViewClick.clicks(mCloseIv, v -> onCloseClick(v));
        MainProfilePromotionManager.getInstance().addListener(this);
    }

    private void onTipsClick(View v) {
        // The URL opens only when data is bound, but both click trackers fire on every tap.
        if (getData() != null) {
            Router.openUrl(getContext(), getData().activityUrl);
        }
        BaseUMTracker.track("FM_banner", "FM专题悬浮入口的点击次数");
        trackBannerClick();
    }

    private void onCloseClick(View v) {
        // Fades alpha from 1 to 0 over 300 ms and leaves the layout at alpha 0, which is why
        // updateTips resets alpha to 1 before showing it again.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mTipsLayout, "alpha", 1, 0)
                .setDuration(300);
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Hiding, storing the closed flag and posting the event all wait for the animation
                // end, so the tip stays visible and clickable while the fade runs.
                ViewUtils.setVisibility(View.GONE, mTipsLayout);
                SpHelper.setTipsClosed(true);
                postCheckShowImageEvent();
            }
        });
        animator.start();
    }

    private void postCheckShowImageEvent() {
        EventBus.getDefault().post(new Event("com.galnera.actions_check_show_visual_fm_image"));
    }

    @Override
    protected void onDataBinding(@NonNull View view, MarkingActivityData data) {
        updateTips(data, false);
    }

    private void updateTips(MarkingActivityData data, boolean fromToggle) {
        // The cache and the global are written before the view check, so the latest data is kept
        // even while views are unbound and the hole-mode toggle can reuse it.
        this.activityData = data;
        Global.mMarkingActivityData = data;
        if (mTipsLayout == null || mTipsIv == null) {
            return;
        }
        // The tip starts hidden, and each early return below leaves it gone. Example: a non-empty
        // icon with position "3" and no closed flag shows an 80x60 dp thumbnail, while position
        // "5" returns and stays hidden.
        ViewUtils.setVisibility(View.GONE, mTipsLayout);
        if (activityData == null) {
            // When the activity goes away, the stored closed flag is cleared so a later activity
            // shows again, and the check event is posted. A hole-mode toggle skips both.
            if (!fromToggle) {
                SpHelper.setTipsClosed(false);
                postCheckShowImageEvent();
            }
            return;
        }
        if (ObjectUtils.isEmpty(activityData.promotionIcon)) {
            return;
        }
        if (!"3".equals(activityData.promotionIconPosition)) {
            return;
        }
        // A tip the user closed stays hidden, and the check event is posted again so listeners can
        // react.
        if (SpHelper.isTipsClosed()) {
            postCheckShowImageEvent();
            return;
        }
        mTipsLayout.setAlpha(1f);
        ViewUtils.setVisibility(View.VISIBLE, mTipsLayout);
        ImageLoader.displayImage(getContext(), mTipsIv, CDNImageArguments.getUrlByThumbnail2(
                activityData.promotionIcon, ConvertUtils.dp2px(80), ConvertUtils.dp2px(60)));

        if (!tipsShownOnResume) {
            trackBannerImpression();
        }
    }

    private void trackBannerClick() {
        // Tracking errors are printed and swallowed so they do not interrupt the click or binding
        // path.
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .setCurrentPage("home_page")
                    .setActionType(1)
                    .setEventName("FM_banner_click")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackBannerImpression() {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .setCurrentPage("home_page")
                    .setActionType(8)
                    .setEventName("FM_banner_imp")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPromotionChanged(MarkingActivityData data) {
        // New data goes through setData rather than straight to the views.
        setData(data);
    }
}
