/*
 * Binds the history text and the twin button layout of XiuStarButtonViewHolder by resource id for
 * ButterKnife, and unbind nulls both fields. Each lookup uses findRequiredView, so a layout
 * lacking tv_history or btn_twin_layout fails at bind time with the field named in the message.
 */
package com.galnera.module.hole.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class XiuStarButtonViewHolder$$ViewBinder
        <T extends XiuStarButtonViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mHistoryTv = (TextView) finder.castView((View) finder.findRequiredView(source, R
                .id.tv_history, "field 'mHistoryTv'"), R.id.tv_history, "field 'mHistoryTv'");
        target.mBtnTwinLayout =
                (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id
                        .btn_twin_layout, "field 'mBtnTwinLayout'"), R.id.btn_twin_layout, "field "
                        + "'mBtnTwinLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mHistoryTv = null;
        target.mBtnTwinLayout = null;
    }
}
