/*
 * Looks up the eight views of the profile toolbar by resource id, casts each to its widget type
 * and stores it in the matching field of the target. unbind nulls the same fields. bind throws if
 * any id is missing from source or its view has a different type, so the layout passed in must
 * contain every one of these ids.
 */
package com.galnera.module.profile;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ProfileToolbarViewBinder$$ViewBinder<T extends ProfileToolbarViewBinder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The quoted field text only names the field in the error thrown on a missing id or a
        // wrong type. The FrameLayout, RelativeLayout, TextView and ImageView casts must match the
        // widget types in the layout.
        target.mSettingsTopLayout = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.setting_top_layout, "field 'mSettingsTopLayout'"), R.id.setting_top_layout, "field 'mSettingsTopLayout'");
        target.mSettingsBarLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_settings_bar, "field 'mSettingsBarLayout'"), R.id.rl_settings_bar, "field 'mSettingsBarLayout'");
        target.mToolbarUsernameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_toolbar_username, "field 'mToolbarUsernameTv'"), R.id.tv_toolbar_username, "field 'mToolbarUsernameTv'");
        target.mSettingIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_setting, "field 'mSettingIv'"), R.id.iv_setting, "field 'mSettingIv'");
        target.mDarkModeIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_dark_mode, "field 'mDarkModeIv'"), R.id.iv_dark_mode, "field 'mDarkModeIv'");
        target.mMessageIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_message, "field 'mMessageIv'"), R.id.iv_message, "field 'mMessageIv'");
        target.mShareIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_share, "field 'mShareIv'"), R.id.iv_share, "field 'mShareIv'");
        target.mFontSizeIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_font_size, "field 'mFontSizeIv'"), R.id.iv_font_size, "field 'mFontSizeIv'");
    }

    @Override
    public void unbind(T target) {
        // All eight fields set in bind are cleared, so the target holds no views afterwards. Any
        // field added to bind needs its own null line here, kept in the same order for easy
        // checking.
        target.mSettingsTopLayout = null;
        target.mSettingsBarLayout = null;
        target.mToolbarUsernameTv = null;
        target.mSettingIv = null;
        target.mDarkModeIv = null;
        target.mMessageIv = null;
        target.mShareIv = null;
        target.mFontSizeIv = null;
    }
}
