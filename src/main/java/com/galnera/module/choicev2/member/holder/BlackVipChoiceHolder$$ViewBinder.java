/*
 * Fills the six view fields of a BlackVipChoiceHolder by looking up each id in the source and
 * casting the view to the field's type; unbind sets the same six fields back to null.
 */
package com.galnera.module.choicev2.member.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class BlackVipChoiceHolder$$ViewBinder<T extends BlackVipChoiceHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent and names the quoted field in its message,
        // so the row layout must contain every id bound here.
        view = (View) finder.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'");
        // castView checks the found view against the field's type, so a view of another class
        // under this id fails at bind time rather than later.
        target.mRootLayout = (RelativeLayout) finder.castView(view, R.id.root_layout, "field 'mRootLayout'");
        view = (View) finder.findRequiredView(source, R.id.iv_vip_date, "field 'mVipDateTv'");
        target.mVipDateTv = (TextView) finder.castView(view, R.id.iv_vip_date, "field 'mVipDateTv'");
        view = (View) finder.findRequiredView(source, R.id.iv_money, "field 'mVipMoneyTv'");
        target.mVipMoneyTv = (TextView) finder.castView(view, R.id.iv_money, "field 'mVipMoneyTv'");
        view = (View) finder.findRequiredView(source, R.id.tv_vip_desc, "field 'mVipDescTv'");
        target.mVipDescTv = (TextView) finder.castView(view, R.id.tv_vip_desc, "field 'mVipDescTv'");
        view = (View) finder.findRequiredView(source, R.id.tv_vip_tag, "field 'mVipTagTv'");
        target.mVipTagTv = (TextView) finder.castView(view, R.id.tv_vip_tag, "field 'mVipTagTv'");
        view = (View) finder.findRequiredView(source, R.id.tv_rec_tag, "field 'mRecTagTv'");
        target.mRecTagTv = (TextView) finder.castView(view, R.id.tv_rec_tag, "field 'mRecTagTv'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the holder's references to the row's views once it is
        // unbound.
        target.mRootLayout = null;
        target.mVipDateTv = null;
        target.mVipMoneyTv = null;
        target.mVipDescTv = null;
        target.mVipTagTv = null;
        target.mRecTagTv = null;
    }
}
