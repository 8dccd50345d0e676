/*
 * Looks up the live-status label, its container and the red-point image by id under the source and
 * stores them in a MomentLiveHintDetail, then nulls them on unbind. Each required lookup throws if
 * its id is missing.
 */
package com.galnera.module.moment.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class MomentLiveHintDetail$$ViewBinder<T extends MomentLiveHintDetail> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_live_desc, "field 'mLiveDescTv'");
        target.mLiveDescTv = finder.castView(view, R.id.tv_live_desc, "field 'mLiveDescTv'");
        view = finder.findRequiredView(source, R.id.ll_live_status_all, "field 'mLiveStatusLayout'");
        target.mLiveStatusLayout = finder.castView(view, R.id.ll_live_status_all, "field 'mLiveStatusLayout'");
        view = finder.findRequiredView(source, R.id.view_red_point, "field 'mRedPointView'");
        target.mRedPointView = finder.castView(view, R.id.view_red_point, "field 'mRedPointView'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the binder's hold on the page's views, so bind has to run
        // again before onDataBinding uses them.
        target.mLiveDescTv = null;
        target.mLiveStatusLayout = null;
        target.mRedPointView = null;
    }
}
