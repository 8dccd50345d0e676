/*
 * Binds the holder's four text fields to their views by id and clears them again on unbind.
 * findRequiredView throws with the quoted field name when a view is missing from the layout, and
 * castView checks the view's type before it is assigned.
 */
package com.galnera.module.balance.reward.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class RewardPayHolder$$ViewBinder<T extends RewardPayHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mTypeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'mTypeTv'"), R.id.tv_type, "field 'mTypeTv'");
        target.mTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mTimeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'"), R.id.tv_time, "field 'mTimeTv'");
        target.mAmountTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_amount, "field 'mAmountTv'"), R.id.tv_amount, "field 'mAmountTv'");
    }

    /**
     * Nulls every bound field so the target keeps no view references; bind must run again before
     * these fields are used.
     */
    @Override
    public void unbind(T target) {
        target.mTypeTv = null;
        target.mTitleTv = null;
        target.mTimeTv = null;
        target.mAmountTv = null;
    }
}
