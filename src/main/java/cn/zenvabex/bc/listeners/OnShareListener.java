/*
 * Callback for sharing a BCData item or opening an app for it.
 */
package cn.zenvabex.bc.listeners;

import android.content.Context;

import cn.zenvabex.bc.model.BCData;

public interface OnShareListener {
    public void onShare(BCData data);
    void onJumpApp(Context context, BCData data);
}
