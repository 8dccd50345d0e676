/*
 * Connects the annotated view fields of AudioSettingViewBinder to the views of an inflated layout.
 * bind looks up each required view by its resource id, casts it to the field's type and stores it
 * in the target's package-private field. unbind clears the same fields. The binding is complete
 * only after bind has run and holds until unbind is called.
 */
package com.galnera.component.fmaudio.ui.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.component.fmaudio.widget.seekbar.AudioIndicatorSeekBar;

public class AudioSettingViewBinder$$ViewBinder<T extends AudioSettingViewBinder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent from the source, and the quoted field
        // description names the field in that error, so a layout without any of these ids stops
        // binding at that view.
        target.mTimerSelectListRv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_timer_list, "field 'mTimerSelectListRv'"), R.id.rv_timer_list, "field 'mTimerSelectListRv'");
        target.mCloseIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_close, "field 'mCloseIv'"), R.id.iv_close, "field 'mCloseIv'");
        target.mBgLlAll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_bg_all, "field 'mBgLlAll'"), R.id.ll_bg_all, "field 'mBgLlAll'");
        target.mSpeedSetLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.speed_set_layout, "field 'mSpeedSetLayout'"), R.id.speed_set_layout, "field 'mSpeedSetLayout'");
        target.mTimeSetLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.time_set_layout, "field 'mTimeSetLayout'"), R.id.time_set_layout, "field 'mTimeSetLayout'");
        target.mContentLlAll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_content_all, "field 'mContentLlAll'"), R.id.ll_content_all, "field 'mContentLlAll'");
        target.mAudioIndicatorSeekBar = (AudioIndicatorSeekBar) finder.castView((View) finder.findRequiredView(source, R.id.indicator_sb, "field 'mAudioIndicatorSeekBar'"), R.id.indicator_sb, "field 'mAudioIndicatorSeekBar'");
    }

    @Override
    public void unbind(T target) {
        // Each field set in bind is nulled here, so the target no longer holds the views, and any
        // use of these fields after unbind sees null.
        target.mTimerSelectListRv = null;
        target.mCloseIv = null;
        target.mBgLlAll = null;
        target.mSpeedSetLayout = null;
        target.mTimeSetLayout = null;
        target.mContentLlAll = null;
        target.mAudioIndicatorSeekBar = null;
    }
}
