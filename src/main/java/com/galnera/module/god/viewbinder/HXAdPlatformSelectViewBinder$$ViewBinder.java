/*
 * Connects HXAdPlatformSelectViewBinder's mSpinner field to the view with id spinner_ad_platform,
 * failing with the field name if that view is missing, and sets the field back to null on unbind.
 */
package com.galnera.module.god.viewbinder;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXAdPlatformSelectViewBinder$$ViewBinder<T extends HXAdPlatformSelectViewBinder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Views binding
        target.mSpinner = (AppCompatSpinner) finder.castView((View) finder.findRequiredView(source, R.id.spinner_ad_platform, "field 'mSpinner'"), R.id.spinner_ad_platform, "field 'mSpinner'");
    }

    @Override
    public void unbind(T target) {
        target.mSpinner = null;
    }
}
