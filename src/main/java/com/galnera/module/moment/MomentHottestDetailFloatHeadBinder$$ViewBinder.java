/*
 * Binds the five header views of MomentHottestDetailFloatHeadBinder by resource id. bind looks
 * each view up in source with findRequiredView, casts it to the target field's type with castView,
 * and stores it on the target. unbind nulls the same five fields. The quoted field names label the
 * finder's error messages when a view is missing or has the wrong type.
 */
package com.galnera.module.moment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class MomentHottestDetailFloatHeadBinder$$ViewBinder<T extends MomentHottestDetailFloatHeadBinder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when an id is absent, so every field is
        // non-null once bind returns.
        view = finder.findRequiredView(source, R.id.tv_top_lab, "field 'mTvTopLab'");
        target.mTvTopLab = finder.castView(view, R.id.tv_top_lab, "field 'mTvTopLab'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
        target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
        view = finder.findRequiredView(source, R.id.tv_join_person_num, "field 'mTvJoinPersonNumber'");
        target.mTvJoinPersonNumber = finder.castView(view, R.id.tv_join_person_num, "field 'mTvJoinPersonNumber'");
        view = finder.findRequiredView(source, R.id.rl_title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.rl_title, "field 'mTitle'");
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is cleared here, so the views can be released while the binder
        // lives on; keep this list in step with bind.
        target.mTvTopLab = null;
        target.mTvTitle = null;
        target.mTvTime = null;
        target.mTvJoinPersonNumber = null;
        target.mTitle = null;
    }
}
