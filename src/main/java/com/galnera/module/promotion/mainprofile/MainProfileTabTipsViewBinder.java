/*
 * Shows a promotion icon over the profile tab of a five-tab bar until it is recorded as seen. Data
 * comes from the promotion manager through onPromotionChanged and setData. onDataBinding hides the
 * icon unless promotionIcon is non-empty, its position is "5" and no shown record exists for
 * marketingActivityId. A tap selects the profile tab on the live main activity, and hideTips then
 * stores the manager's activity ID as shown. A delayed event posted after creation makes the
 * binder rebind its current data.
 */
package com.galnera.module.promotion.mainprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.viewbinder.base.BaseLifeCycleViewBinder;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.module.promotion.mainprofile.manager.MainProfilePromotionManager;
import com.galnera.module.promotion.mainprofile.model.MarkingActivityData;
import com.galnera.ui.activity.MainActivity;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.ActivityManager;
import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

public class MainProfileTabTipsViewBinder extends BaseLifeCycleViewBinder<MarkingActivityData>
        implements MainProfilePromotionManager.PromotionListener {

    @Bind(R.id.iv_main_profile_tips)
    ImageView mTipsIv;

    @Override
    protected void onViewCreated(@NonNull View view) {
        ButterKnife.bind(this, view);
        adjustTipsMargin();
        initClicks();
        // After 1.5 s the static method posts the check event, which onEvent turns into
        // setData(getData()). Because the method is static, the posted task holds no reference to
        // this binder.
        App.getHandler().postDelayed(MainProfileTabTipsViewBinder::postShowTipsEvent, 1500);
    }

    /**
     * 调整tips的边距
     */
    private void adjustTipsMargin() {
        if (mTipsIv == null) {
            return;
        }
        // Only RelativeLayout params get the end margin, and any other parent keeps its default
        // position.
        if (!(mTipsIv.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        // Centres the 49 dp icon within a one-fifth-width slot. Example: a 1080 px screen at
        // density 3 gives a 216 px slot and a 147 px icon, so the margin is (216-147)/2 = 34 px
        // after integer division.
        int fiveTabsItemWidth = ScreenUtils.getScreenWidth() / 5;
        int tipsWidth = ConvertUtils.dp2px(49);
        int margin = (fiveTabsItemWidth - tipsWidth) / 2;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTipsIv.getLayoutParams();
        params.setMarginEnd(margin);
        mTipsIv.setLayoutParams(params);
    }

    @Override
    protected void onDataBinding(@NonNull View view, MarkingActivityData data) {
        if (mTipsIv == null) {
            return;
        }
        if (data == null || ObjectUtils.isEmpty(data.promotionIcon)) {
            mTipsIv.setVisibility(View.GONE);
            return;
        }
        if (!"5".equals(data.promotionIconPosition)) {
            mTipsIv.setVisibility(View.GONE);
            return;
        }
        // A stored shown record for marketingActivityId keeps the icon hidden on every rebind.
        if (PersistenceUtils.isMainPromotionTabTipsShown(data.marketingActivityId)) {
            mTipsIv.setVisibility(View.GONE);
            return;
        }
        mTipsIv.setVisibility(View.VISIBLE);
        ImageLoader.displayImage(getContext(), mTipsIv, CDNImageArguments.getUrlByThumbnail2(data.promotionIcon,
                ConvertUtils.dp2px(50), ConvertUtils.dp2px(50)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        MainProfilePromotionManager.getInstance().removeListener(this);
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event == null) {
            return;
        }
        if ("com.galnera.actions_check_show_main_profile_tips".equals(event.getAction())) {
            // Rebinds the data already held, so the shown check runs again against the current
            // stored state.
            setData(getData());
        }
    }

    private void initClicks() {
        ViewClick.clicks(mTipsIv, v -> onTipsClick(v));
        MainProfilePromotionManager.getInstance().addListener(this);
    }

    private void onTipsClick(View v) {
        openProfileTab();
    }

    private void openProfileTab() {
        // Nothing happens if the main screen is gone.
        MainActivity mainActivity = ActivityManager.getInstance().getMainActivityInstance();
        if (!ActivityUtils.isActivityAlive(mainActivity)) {
            return;
        }
        mainActivity.selectProfileTab();
        // Hiding runs only after the tab was selected, so the shown record is written only for
        // taps that reach the profile.
        hideTips();
    }

    public void hideTips() {
        // Only a visible icon is recorded, so repeated calls, or calls after unbind, write
        // nothing.
        if (mTipsIv != null && mTipsIv.getVisibility() == View.VISIBLE) {
            mTipsIv.setVisibility(View.GONE);
            PersistenceUtils.setRecentlyMainPromotionTabTipsShownId(MainProfilePromotionManager.getInstance().getActivityId());
        }
    }

    private static void postShowTipsEvent() {
        EventBus.getDefault().post(new Event("com.galnera.actions_check_show_main_profile_tips"));
    }

    @Override
    public void onPromotionChanged(MarkingActivityData data) {
        setData(data);
    }
}
