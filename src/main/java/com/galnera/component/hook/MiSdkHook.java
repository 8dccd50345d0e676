/*
 * Wraps two methods of the Xiaomi SDK activities at build time with Lancet. The original onCreate
 * of HyDjActivity and onBackPressed of PayListActivity still run through Origin.callVoid(). If
 * either throws an Exception, the matching activity is finished instead of the exception escaping,
 * and a failure while finishing is only printed.
 */
package com.galnera.component.hook;

import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.xiaomi.gamecenter.sdk.ui.PayListActivity;
import com.xiaomi.hy.dj.HyDjActivity;

import me.ele.lancet.base.Origin;
import me.ele.lancet.base.Scope;
import me.ele.lancet.base.annotations.Insert;
import me.ele.lancet.base.annotations.TargetClass;

class MiSdkHook {

    public MiSdkHook() {
    }

    /**
     * Scope.SELF limits the insertion to HyDjActivity itself, and the Bundle parameter mirrors
     * onCreate's signature so the hook matches it.
     */
    @Insert("onCreate")
    @TargetClass(scope = Scope.SELF, value = "com.xiaomi.hy.dj.HyDjActivity")
    public void hookOnCreateMethod(Bundle savedInstanceState ) {
        try {
            Origin.callVoid();
        }catch (Exception e){
            // Finishing is guarded as well, so a second failure cannot leave the hooked method.
            try {
                ActivityUtils.finishActivity(HyDjActivity.class);
            }catch (Exception E){
                E.printStackTrace();
            }
        }
    }
    @Insert("onBackPressed")
    @TargetClass(scope = Scope.SELF, value = "com.xiaomi.gamecenter.sdk.ui.PayListActivity")
    public void hookBackPressedMethod() {
       try {
           Origin.callVoid();
       }catch (Exception e){
           try {
               ActivityUtils.finishActivity(PayListActivity.class);
           }catch (Exception E){
               E.printStackTrace();
           }
       }
    }

}
