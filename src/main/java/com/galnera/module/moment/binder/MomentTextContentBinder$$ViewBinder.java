/*
 * Looks up tv_content in the source view and assigns it to the target's tvContent, clearing that
 * field on unbind.
 */
package com.galnera.module.moment.binder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class MomentTextContentBinder$$ViewBinder<T extends MomentTextContentBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Required lookup: a missing view raises an error naming this field.
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    }

    @Override
    public void unbind(T target) {
        target.tvContent = null;
    }
}
