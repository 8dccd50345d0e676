package com.galnera.module.profile;

import android.view.View;

import androidx.annotation.NonNull;

import com.galnera.component.viewbinder.base.BaseLifeCycleViewBinder;

/**
 * The ad banner slot of the profile tab. Ads are not served in this build, so the slot stays
 * hidden.
 */
public class ProfileADBannerViewBinder extends BaseLifeCycleViewBinder<Object> {

    @Override
    protected void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        // This runs after super.onViewCreated, so the slot ends hidden whatever runs there.
        view.setVisibility(View.GONE);
    }
}
