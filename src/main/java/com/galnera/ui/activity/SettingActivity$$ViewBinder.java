/*
 * Connects a SettingActivity's layout to its fields and its click handling. bind looks up each
 * view id in source through the Finder, casts it into the matching field on the target, and gives
 * every clickable row a debouncing listener. Each listener forwards to the one onClick(View) on
 * the target. Ten views are stored in fields. Seventeen ids get listeners: four of them also have
 * fields and thirteen get only a listener. unbind sets the same ten fields back to null, so the
 * fields hold views only between a bind and the next unbind.
 */
package com.galnera.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

/**
 * T is bounded by SettingActivity so one binder serves the activity and any subclass, and target
 * is final because every anonymous listener below captures it.
 */
public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails instead of returning null when the id is missing from source, and
        // the quoted text names the field for that failure message, so renaming a field means
        // changing its text here too.
        target.mHeadLayout = finder.castView(finder.findRequiredView(source, R.id.head_layout, "field 'mHeadLayout'"), R.id.head_layout, "field 'mHeadLayout'");
        target.mRootView = finder.castView(finder.findRequiredView(source, R.id.root_view, "field 'mRootView'"), R.id.root_view, "field 'mRootView'");
        target.mScrollView = finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'"), R.id.scroll_view, "field 'mScrollView'");
        target.mHeaderTitle = finder.castView(finder.findRequiredView(source, R.id.header_title, "field 'mHeaderTitle'"), R.id.header_title, "field 'mHeaderTitle'");
        target.cacheSize = finder.castView(finder.findRequiredView(source, R.id.cache_size, "field 'cacheSize'"), R.id.cache_size, "field 'cacheSize'");
        // One View local is reused for every clickable id, so the object cast into a field is the
        // same object that receives the listener.
        View view;
        // The description names both the field and the method because this single lookup serves
        // both the log_out field and the onClick listener.
        view = finder.findRequiredView(source, R.id.log_out, "field 'log_out' and method 'onClick'");
        target.log_out = finder.castView(view, R.id.log_out, "field 'log_out'");
        // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before the
        // first has been handled, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same target.onClick, and the activity tells the rows
                // apart only by v.getId(), so a new row must also get a case there.
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.text_isupdate = finder.castView(finder.findRequiredView(source, R.id.text_isupdate, "field 'text_isupdate'"), R.id.text_isupdate, "field 'text_isupdate'");
        view = finder.findRequiredView(source, R.id.setting_largess_ly, "field 'settingLargessLy' and method 'onClick'");
        target.settingLargessLy = finder.castView(view, R.id.setting_largess_ly, "field 'settingLargessLy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_god_mode, "field 'mGodModeLl' and method 'onClick'");
        target.mGodModeLl = finder.castView(view, R.id.ll_god_mode, "field 'mGodModeLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here on, views get only a listener and no field, so unbind has nothing to clear for
        // them.
        view = finder.findRequiredView(source, R.id.bangding, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.clear_cache, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.about_us, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_update, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_tuisong, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tuijianfriends, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.setting_video_auto_player, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_setting_brightness, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.setting_black_list, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_user_register_protocol, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_privacy_protocol, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_permission, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_sdk_list, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * unbind nulls exactly the ten fields set in bind, leaving the click listeners attached to
     * their views.
     */
    @Override
    public void unbind(T target) {
        target.mHeadLayout = null;
        target.mRootView = null;
        target.mScrollView = null;
        target.mHeaderTitle = null;
        target.cacheSize = null;
        target.log_out = null;
        target.back = null;
        target.text_isupdate = null;
        target.settingLargessLy = null;
        target.mGodModeLl = null;
    }
}
