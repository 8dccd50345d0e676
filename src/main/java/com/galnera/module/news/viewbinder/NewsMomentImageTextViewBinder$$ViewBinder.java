/*
 * Wires the views of the moment image-text card into the fields of its binder. bind looks up each
 * required view by resource id in the source, casts it to the field's type and assigns it. unbind
 * sets the same eight fields back to null. The text passed with each lookup names the field, so a
 * missing or wrongly typed view fails with a message that points at that field.
 */
package com.galnera.module.news.viewbinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.module.news.widget.EllipsizeTextView;
import com.galnera.widget.MarqueeTextView;
import com.galnera.widget.MarqueeTextViewCustom;
import com.galnera.widget.SignalAnimationView;

public class NewsMomentImageTextViewBinder$$ViewBinder<T extends NewsMomentImageTextViewBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each field goes through findRequiredView and then castView, and no assignment depends on
        // another, so the order of these lines does not matter.
        target.mTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mRollTv = (MarqueeTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_roll, "field 'mRollTv'"), R.id.tv_roll, "field 'mRollTv'");
        target.mRollTv2 = (MarqueeTextViewCustom) finder.castView((View) finder.findRequiredView(source, R.id.tv_roll_text, "field 'mRollTv2'"), R.id.tv_roll_text, "field 'mRollTv2'");
        target.mContent = (EllipsizeTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'mContent'"), R.id.tv_content, "field 'mContent'");
        target.mLiveLoadingView = (SignalAnimationView) finder.castView((View) finder.findRequiredView(source, R.id.live_loading_view, "field 'mLiveLoadingView'"), R.id.live_loading_view, "field 'mLiveLoadingView'");
        target.mLiveAllLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_live_all, "field 'mLiveAllLl'"), R.id.ll_live_all, "field 'mLiveAllLl'");
        target.mLiveContentAllLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_live_content_all, "field 'mLiveContentAllLl'"), R.id.ll_live_content_all, "field 'mLiveContentAllLl'");
        target.mAdTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_ad, "field 'mAdTv'"), R.id.item_ad, "field 'mAdTv'");
    }

    @Override
    public void unbind(T target) {
        // Once unbind has run, any binder code that reaches these fields sees null rather than the
        // old view tree.
        target.mTitleTv = null;
        target.mRollTv = null;
        target.mRollTv2 = null;
        target.mContent = null;
        target.mLiveLoadingView = null;
        target.mLiveAllLl = null;
        target.mLiveContentAllLl = null;
        target.mAdTv = null;
    }
}
