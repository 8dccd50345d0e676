/*
 * Concrete feed holder for plain Moment items; all binding comes from BaseMomentFeedHolder, and
 * both overrides only delegate or assign just as the base does.
 */
package com.galnera.module.moment.holder;

import android.view.View;

import com.galnera.module.moment.info.Moment;

public class MomentFeedHolder extends BaseMomentFeedHolder<Moment> {

    public MomentFeedHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Moment feedItem) {
        super.setData(feedItem);
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }

}
