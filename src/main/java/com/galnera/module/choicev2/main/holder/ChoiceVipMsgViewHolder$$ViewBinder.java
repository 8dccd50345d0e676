/*
 * Binds the close view and the message text view of the member message bar holder, and nulls both
 * on unbind. The close view stays a plain View, while the text view is cast to TextView.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChoiceVipMsgViewHolder$$ViewBinder<T extends ChoiceVipMsgViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_close, "field 'mCloseIv'");
        target.mCloseIv = view;
        view = finder.findRequiredView(source, R.id.tv_vip_msg, "field 'mVipMsgTv'");
        target.mVipMsgTv = finder.castView(view, R.id.tv_vip_msg, "field 'mVipMsgTv'");
    }

    @Override
    public void unbind(T target) {
        target.mCloseIv = null;
        target.mVipMsgTv = null;
    }
}
