// Stand-in for Umeng's Meizu push channel receiver (org.android.agoo.mezu), which is not served. There is no
// Meizu push service here, so the receiver delivers nothing.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
