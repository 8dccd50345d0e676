/*
 * Fills the dynamic-title holder's more-layout, title-layout and red-dot fields from the item
 * view, and nulls them on unbind.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChoiceDynamicTitleHolder$$ViewBinder<T extends ChoiceDynamicTitleHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Only the more-layout is cast, to its LinearLayout field; a missing id throws with the
        // quoted field description.
        target.mMoreLayout = finder.castView((View) finder.findRequiredView(source, R.id.ll_more, "field 'mMoreLayout'"), R.id.ll_more, "field 'mMoreLayout'");
        target.mTitleLayout = finder.findRequiredView(source, R.id.title_layout, "field 'mTitleLayout'");
        target.mRedPointView = finder.findRequiredView(source, R.id.view_red_point, "field 'mRedPointView'");
    }

    @Override
    public void unbind(T target) {
        target.mMoreLayout = null;
        target.mTitleLayout = null;
        target.mRedPointView = null;
    }
}
