/*
 * Connects CreateLogViewBinder's count field and create button to the views with ids
 * et_log_create_num and btn_log_create. A missing view fails binding with the field name in the
 * message, and unbind sets both fields back to null.
 */
package com.galnera.module.god.viewbinder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.galnera.R;

public class CreateLogViewBinder$$ViewBinder<T extends CreateLogViewBinder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Views binding
        target.mLogCreateEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_log_create_num, "field 'mLogCreateEt'"), R.id.et_log_create_num, "field 'mLogCreateEt'");
        target.mLogCreateBtn = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_log_create, "field 'mLogCreateBtn'"), R.id.btn_log_create, "field 'mLogCreateBtn'");
    }

    @Override
    public void unbind(T target) {
        target.mLogCreateEt = null;
        target.mLogCreateBtn = null;
    }
}
