/*
 * Concrete feed holder for plain Moment items; both overrides only delegate, so binding and
 * position handling come entirely from BaseMomentFeedHolder.
 */
package com.galnera.module.moment2.viewholder;

import android.view.View;

import com.galnera.module.moment2.model.Moment;

public class MomentFeedHolder extends BaseMomentFeedHolder<Moment> {

    public MomentFeedHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Moment item) {
        super.setData(item);
    }

    @Override
    public void setPosition(int position) {
        super.setPosition(position);
    }
}
