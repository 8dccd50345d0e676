/*
 * Receives a broadcast and forwards it, ignoring the context and intent, to
 * BCPlayerInstance.onVolumnChanged with no arguments.
 */
package cn.zenvabex.bc.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.zenvabex.bc.player.utils.BCPlayerInstance;

public class VolumnChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        BCPlayerInstance.onVolumnChanged();
    }
}
