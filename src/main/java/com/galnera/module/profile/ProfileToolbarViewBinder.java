/*
 * Fades the profile page's top bar in as the page scrolls, swapping its icons between white and
 * theme-dependent variants and telling the owning fragment which status-bar font to use. The last
 * offset is kept in scrollY by onScrollChanged, and both refreshTheme and onDataBinding redraw
 * from it. The theme is read from Global flags at every redraw, so a theme change shows up on the
 * next redraw. onViewCreated must bind the views before any redraw. setFragment is needed for the
 * status-bar sync; until it is called, that step is skipped.
 */
package com.galnera.module.profile;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import cn.refactor.viewbinder.BaseViewBinder;

import com.galnera.R;
import com.galnera.utils.ColorUtils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;

public class ProfileToolbarViewBinder extends BaseViewBinder<Object> {

    /**
     * Starts at 0, so the first draw shows a clear bar with white icons.
     */
    private int scrollY; // 总滚动距离

    @Bind(R.id.setting_top_layout)
    FrameLayout mSettingsTopLayout;
    @Bind(R.id.rl_settings_bar)
    RelativeLayout mSettingsBarLayout;
    @Bind(R.id.tv_toolbar_username)
    TextView mToolbarUsernameTv; // 头部用户名
    @Bind(R.id.iv_setting)
    ImageView mSettingIv;
    @Bind(R.id.iv_dark_mode)
    ImageView mDarkModeIv;
    @Bind(R.id.iv_message)
    ImageView mMessageIv;
    @Bind(R.id.iv_share)
    ImageView mShareIv;
    @Bind(R.id.iv_font_size)
    ImageView mFontSizeIv;

    /**
     * Null until setFragment is called. While it is null, applyFragmentTheme does nothing.
     */
    private ProfileFragment fragment;


    /**
     * 更新标题栏滚动效果
     *
     * @param scrollY 滚动距离
     */
    private void updateToolbarForScroll(int scrollY) {
        // A negative offset leaves every view as it was from the previous draw.
        if (scrollY < 0) return;
        // Maps offsets 0 to 200 onto 0 to 1. For example, scrollY 50 gives 0.25, and 300 gives
        // 1.5, which takes the fully opaque branch.
        float percent = scrollY / 200f;
        LogUtil.d("ProfileToolbar", "percent-->>" + percent);
        if (percent <= 1.0f) {
            // 渐变背景色
            int backgroundColor = ColorUtils.getGradientColor(
                    ContextCompat.getColor(getContext(), R.color.tranparnt),
                    ThemeUtils.getColor(getContext(), R.color.dn_white),
                    percent);
            mSettingsTopLayout.setBackgroundColor(backgroundColor);

            // 夜间模式UI同步
            if (percent <= 0.5f) {
                // Up to half way, the icons stay white whatever the theme, and the fragment is
                // asked for a non-dark status-bar font.
                applyFragmentTheme(false);
                mToolbarUsernameTv.setVisibility(View.GONE);

                mSettingIv.setImageResource(R.drawable.ic_setting_white);
                mShareIv.setImageResource(R.drawable.ic_setting_share_white);
                mMessageIv.setImageResource(R.drawable.ic_setting_message_white);
                mFontSizeIv.setImageResource(R.drawable.ic_font_size_white);

                // 主题图标状态维护（系统 / 浅色 / 深色）
                if (isSystemMode()) {
                    // Both ids are the same, so in this range the icon depends only on system, day
                    // or night mode.
                    setDarkModeIcon(
                            R.drawable.ic_dark_mode_set_mine_sys_white,
                            R.drawable.ic_dark_mode_set_mine_sys_white);
                } else if (isDayMode()) {
                    setDarkModeIcon(
                            R.drawable.ic_dark_mode_set_mine_day_white,
                            R.drawable.ic_dark_mode_set_mine_day_white);
                } else {
                    setDarkModeIcon(
                            R.drawable.ic_dark_mode_set_mine_nig_white,
                            R.drawable.ic_dark_mode_set_mine_nig_white);
                }

                // Alpha falls from 1 at percent 0 to 0 at 0.5. For example, 0.25 gives 0.5, so the
                // white icons fade out as the background fills in.
                float alpha = 1 - percent * 2;
                mSettingIv.setAlpha(alpha);
                mDarkModeIv.setAlpha(alpha);
                mFontSizeIv.setAlpha(alpha);
                mShareIv.setAlpha(alpha);
                mMessageIv.setAlpha(alpha);

            } else {
                // Past half way, the icons turn black in day mode and stay white otherwise, and
                // the status-bar font follows day mode.
                applyFragmentTheme(isDayMode());
                mToolbarUsernameTv.setVisibility(View.VISIBLE);

                mSettingIv.setImageResource(isDayMode() ? R.drawable.ic_setting_black : R.drawable.ic_setting_white);
                mShareIv.setImageResource(isDayMode() ? R.drawable.ic_setting_share_black : R.drawable.ic_setting_share_white);
                mMessageIv.setImageResource(isDayMode() ? R.drawable.ic_setting_message_black : R.drawable.ic_setting_message_white);
                mFontSizeIv.setImageResource(isDayMode() ? R.drawable.ic_font_size_black : R.drawable.ic_font_size_white);

                // 主题图标状态维护
                if (isSystemMode()) {
                    setDarkModeIcon(
                            R.drawable.ic_dark_mode_set_mine_sys_black,
                            R.drawable.ic_dark_mode_set_mine_sys_white);
                } else if (isDayMode()) {
                    setDarkModeIcon(
                            R.drawable.ic_dark_mode_set_mine_day_black,
                            R.drawable.ic_dark_mode_set_mine_day_white);
                } else {
                    setDarkModeIcon(
                            R.drawable.ic_dark_mode_set_mine_nig_black,
                            R.drawable.ic_dark_mode_set_mine_nig_white);
                }

                // Alpha rises from 0 at 0.5 to 1 at 1.0; for example, 0.75 gives 0.5. The username
                // now fades in with the icons.
                float alpha = (percent - 0.5f) * 2;
                mSettingIv.setAlpha(alpha);
                mDarkModeIv.setAlpha(alpha);
                mFontSizeIv.setAlpha(alpha);
                mShareIv.setAlpha(alpha);
                mMessageIv.setAlpha(alpha);
                mToolbarUsernameTv.setAlpha(alpha);
            }
        } else {
            // 完全不透明（滚动超过200）
            applyFragmentTheme(isDayMode());
            // Beyond 200 the end colour is set directly and every alpha is forced to 1. A jump
            // from a small offset straight past 200 still ends fully opaque.
            mSettingsTopLayout.setBackgroundColor(ThemeUtils.getColor(getContext(), R.color.dn_white));
            mToolbarUsernameTv.setVisibility(View.VISIBLE);
            mSettingIv.setImageResource(isDayMode() ? R.drawable.ic_setting_black : R.drawable.ic_setting_white);
            mShareIv.setImageResource(isDayMode() ? R.drawable.ic_setting_share_black : R.drawable.ic_setting_share_white);
            mMessageIv.setImageResource(isDayMode() ? R.drawable.ic_setting_message_black : R.drawable.ic_setting_message_white);
            mFontSizeIv.setImageResource(isDayMode() ? R.drawable.ic_font_size_black : R.drawable.ic_font_size_white);
            // 主题图标状态维护
            if (isSystemMode()) {
                setDarkModeIcon(
                        R.drawable.ic_dark_mode_set_mine_sys_black,
                        R.drawable.ic_dark_mode_set_mine_sys_white);
            } else if (isDayMode()) {
                setDarkModeIcon(
                        R.drawable.ic_dark_mode_set_mine_day_black,
                        R.drawable.ic_dark_mode_set_mine_day_white);
            } else {
                setDarkModeIcon(
                        R.drawable.ic_dark_mode_set_mine_nig_black,
                        R.drawable.ic_dark_mode_set_mine_nig_white);
            }

            mSettingIv.setAlpha(1f);
            mDarkModeIv.setAlpha(1f);
            mFontSizeIv.setAlpha(1f);
            mShareIv.setAlpha(1f);
            mMessageIv.setAlpha(1f);
            mToolbarUsernameTv.setAlpha(1f);
        }
    }

    /**
     * The id is chosen by the day flag at call time. Nothing happens when the view is not bound.
     */
    private void setDarkModeIcon(int day, int night) {
        if (mDarkModeIv != null) {
            mDarkModeIv.setImageResource(isDayMode() ? day : night);
        }
    }

    /**
     * Read from the shared global on every call, not cached here.
     */
    public boolean isDayMode() {
        return Global.DAY_MODE;
    }

    public boolean isSystemMode() {
        return Global.DARK_SYS_MODE;
    }

    /** Draws the toolbar again for the current scroll position, in the current theme. */
    public void refreshTheme() {
        updateToolbarForScroll(scrollY);
    }

    /**
     * The offset is stored before drawing, so a later refreshTheme redraws at the same position.
     */
    public void onScrollChanged(int scrollY) {
        this.scrollY = scrollY;
        LogUtil.d("ProfileToolbar", "scrollY-->>" + scrollY);
        updateToolbarForScroll(scrollY);
    }

    /**
     * 暗黑模式图标动画
     */
    public void animateDarkModeIcon() {
        // Fades only the theme icon from 0 to 1 over 300 ms. It ends at alpha 1 even if the scroll
        // position had it partly faded, and stays that way until the next redraw.
        if (mDarkModeIv != null) {
            ObjectAnimator alpha = ObjectAnimator.ofFloat(mDarkModeIv, "alpha", 0f, 1f);
            alpha.setDuration(300);
            alpha.start();
        }
    }

    @Override
    protected void onDataBinding(@NonNull View view, Object o) {
        // The bound data is ignored. The bar is drawn from the stored offset only.
        updateToolbarForScroll(scrollY);
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * true asks the fragment for a dark status-bar font, false for a light one.
     */
    public void applyFragmentTheme(boolean isDay) {
        if (fragment != null) {
            fragment.setStatusBarDarkFont(isDay);
        }
    }

    public void setFragment(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
