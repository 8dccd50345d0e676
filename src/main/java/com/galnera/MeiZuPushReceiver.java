package com.galnera;

import org.android.agoo.mezu.MeizuPushReceiver;

/**
 * 魅族手机推送
 */
public class MeiZuPushReceiver extends MeizuPushReceiver {
}
