/*
 * Base view holder for items bound from a Session. On construction it binds the subclass's
 * annotated views through ButterKnife and stores the view's context. Subclasses get default sizes
 * of 200 by 100 dp converted to pixels, and their position can be updated through setPosition.
 */
package com.galnera.module.feedback;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.component.net.model.Session;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.utils.Utils;
public abstract class AbstractFeedbackViewHolder extends BaseViewHolder implements ItemBinder<Session> {

    protected Context mContext;
    protected int mPosition;

    AbstractFeedbackViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        mContext = view.getContext();
        mPosition = getLayoutPosition();
    }

    protected int getDefaultWidth() {
        return Utils.dip2px(200);
    }

    protected int getDefaultHeight() {
        return Utils.dip2px(100);
    }

    protected void setPosition(int position) {
        mPosition = position;
    }
}
