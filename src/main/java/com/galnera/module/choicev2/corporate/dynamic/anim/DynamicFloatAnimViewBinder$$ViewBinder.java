/*
 * Binds the mFloatView field of a DynamicFloatAnimViewBinder to the layout with id ll_float_view
 * under the given source, and nulls it again on unbind.
 */
package com.galnera.module.choicev2.corporate.dynamic.anim;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;

public class DynamicFloatAnimViewBinder$$ViewBinder<T extends DynamicFloatAnimViewBinder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_float_view, "field 'mFloatView'");
        target.mFloatView = finder.castView(view, R.id.ll_float_view, "field 'mFloatView'");
    }

    @Override
    public void unbind(T target) {
        target.mFloatView = null;
    }

}
