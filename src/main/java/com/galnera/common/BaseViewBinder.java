/*
 * Base binder for a view. Once the view exists, it binds fields with ButterKnife, registers itself
 * on the default EventBus and gets its Context through ContextUtils.getActivity; onDataBinding
 * keeps the latest data.
 */
package com.galnera.common;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import cn.refactor.viewbinder.ViewBinder;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseViewBinder<T> extends ViewBinder<T> {

    protected Context mContext;
    protected View mRootView;
    protected T mData;

    @Override
    protected void onViewCreated(View view) {
        mRootView = view;
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        mContext = ContextUtils.getActivity(view);
    }

    @Override
    protected void onDataBinding(View view, T data) {
        this.mData = data;
    }

    /** Stops the EventBus delivery that onViewCreated registered. */
    public void onDestroy() {
        // The isRegistered check makes a second call, or a call before onViewCreated, do nothing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(Event event) {

    }

}
