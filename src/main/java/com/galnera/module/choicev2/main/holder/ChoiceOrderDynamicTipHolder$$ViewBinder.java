/*
 * Finds the count, label and button views of the tip row by id, casts each to its field type and
 * stores it in the holder; unbind nulls the same three fields. Each lookup is required, so a
 * layout without one of these ids fails at bind instead of leaving a field null.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChoiceOrderDynamicTipHolder$$ViewBinder<T extends com.galnera.module.choicev2.main.holder.ChoiceOrderDynamicTipHolder>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View object;
        object = (View) finder.findRequiredView(source, R.id.tv_num, "field 'mNumTv'");
        target.mNumTv = (TextView) finder.castView(object, R.id.tv_num, "field 'mNumTv'");
        object = (View) finder.findRequiredView(source, R.id.tv_read_dynamic, "field 'mReadDynamic'");
        target.mReadDynamic = (TextView) finder.castView(object, R.id.tv_read_dynamic,
                "field 'mReadDynamic'");
        object = (View) finder.findRequiredView(source, R.id.ll_btn, "field 'mBtnLl'");
        target.mBtnLl = (LinearLayout) finder.castView(object, R.id.ll_btn, "field " +
                "'mBtnLl'");
    }

    @Override
    public void unbind(T target) {
        target.mNumTv = null;
        target.mReadDynamic = null;
        target.mBtnLl = null;
    }

}
