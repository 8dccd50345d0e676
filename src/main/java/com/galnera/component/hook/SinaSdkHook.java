/*
 * Uses Lancet to inject code into the Weibo share activity's onNewIntent. The original body runs
 * through Origin.callVoid, and if it throws, that activity is finished instead of the exception
 * propagating.
 */
package com.galnera.component.hook;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.sina.weibo.sdk.share.ShareTransActivity;

import me.ele.lancet.base.Origin;
import me.ele.lancet.base.Scope;
import me.ele.lancet.base.annotations.Insert;
import me.ele.lancet.base.annotations.TargetClass;

class SinaSdkHook {

    @Insert("onNewIntent")
    @TargetClass(value = "com.sina.weibo.sdk.share.ShareTransActivity", scope = Scope.SELF)
    public void hookOnNewIntentMethod(Intent intent) {
        try {
            Origin.callVoid();
        } catch (Exception e) {
            // An exception while finishing is only printed, so onNewIntent never throws from here.
            try {
                ActivityUtils.finishActivity(ShareTransActivity.class);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

}
