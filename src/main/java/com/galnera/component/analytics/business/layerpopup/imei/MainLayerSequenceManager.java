/*
 * Holds a context and a callback; start asks the callback to do its work and passes the callback
 * itself as the continuation for onNext.
 */
package com.galnera.component.analytics.business.layerpopup.imei;

import android.content.Context;

import com.galnera.component.analytics.business.layerpopup.Callback;

/**
 * 主启动层弹层顺序管理器
 */
public class MainLayerSequenceManager {

    private Context mContext;
    private Callback mCallback;

    private MainLayerSequenceManager() {

    }

    public MainLayerSequenceManager(Context context, Callback callback) {
        this.mContext = context;
        this.mCallback = callback;
    }

    public void start() {
        // With a null callback, start does nothing.
        if (mCallback != null) {
            mCallback.onHandleWork(mContext, mCallback);
        }
    }
}
