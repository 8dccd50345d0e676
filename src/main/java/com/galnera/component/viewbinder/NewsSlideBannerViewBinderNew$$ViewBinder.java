/*
 * Finds the banner and spacer views by id in the source, assigns them to the target's fields, and
 * clears both fields on unbind.
 */
package com.galnera.component.viewbinder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.rvbanner.RvBanner;

public class NewsSlideBannerViewBinderNew$$ViewBinder<T extends NewsSlideBannerViewBinderNew > implements ButterKnife.ViewBinder<T > {
    @Override
    public void bind(ButterKnife.Finder finder,
                     final T target, Object source) {
        // findRequiredView rejects a missing view, and the quoted field name only labels that
        // error.
        target.mNewsBanner = (RvBanner) finder.castView((View) finder.findRequiredView(source, R.id.rv_banner, "field 'mNewsBanner'"), R.id.rv_banner, "field 'mNewsBanner'");
        target.mSpaceView = (View) finder.findRequiredView(source, R.id.space_view, "field 'mSpaceView'");
    }

    @Override
    public void unbind(T target) {
        target.mNewsBanner = null;
        target.mSpaceView = null;
    }
}
