/*
 * Base view binder for float-window content. Once the view exists, it binds the ButterKnife fields
 * and resolves the hosting Activity as mContext, so subclasses can rely on both only after
 * onViewCreated. Subclasses supply getTag.
 */
package com.galnera.component.floatwindow.base;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import cn.refactor.viewbinder.ViewBinder;
import com.galnera.common.ContextUtils;
public abstract class AbstractFloatWindowViewBinder<T> extends ViewBinder<T> implements IFloatWindow {

    protected Context mContext;
    protected OnCloseFloatListener mOnCloseFloatListener;

    @Override
    protected void onViewCreated(View view) {
        ButterKnife.bind(this, view);
        mContext = ContextUtils.getActivity(view);
    }

    public void setOnCloseFloatListener(OnCloseFloatListener onCloseFloatListener) {
        this.mOnCloseFloatListener = onCloseFloatListener;
    }
}
