/*
 * Runs a one-time phone-state permission step before handing control on, leaving onNext to
 * subclasses. Every exit that reaches finishAndGoOn initialises HaDeviceEnv, records in
 * PersistenceUtils that the step has run, and then calls onNext on the passed callback, so later
 * runs go straight to the continuation.
 */
package com.galnera.component.analytics.business.layerpopup.imei;

import android.content.Context;
import android.os.Build;

import com.galnera.base.App;
import com.galnera.component.analytics.business.layerpopup.Callback;
import com.galnera.component.ha.HaDeviceEnv;
import com.galnera.db.sp.PersistenceUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

public abstract class AbstractIMEICallback implements Callback {

    /**
     * Numeric API level compared against Build.VERSION.SDK_INT.
     */
    private static final int API_LEVEL_Q = 29;

    @Override
    public void onHandleWork(Context context, Callback callback) {
        try {
            // 是否申请过了获取 IMEI 的权限
            boolean permissionReadPhoneStateApplied = PersistenceUtils.getPermissionReadPhoneStateApplied();
            if (permissionReadPhoneStateApplied) {
                finishAndGoOn(callback);
                return;
            }

            // 从安卓 Q 开始不再申请读取 IMEI 的权限
            if (Build.VERSION.SDK_INT >= API_LEVEL_Q) {
                finishAndGoOn(callback);
                return;
            }

            boolean permissionHasGained = AndPermission.hasPermission(context, "android.permission.READ_PHONE_STATE");
            if (permissionHasGained) {
                finishAndGoOn(callback);
            } else {
                // A grant continues the chain only when the request code matches, while a denial
                // continues it whatever the code.
                AndPermission.with(context).requestCode(6669).permission("android.permission.READ_PHONE_STATE").callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantedPermissions) {
                        if (requestCode == 6669) {
                            finishAndGoOn(callback);
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        finishAndGoOn(callback);
                    }
                }).start();
            }
        } catch (Exception e) {
            // An exception raised before finishAndGoOn is reached ends the step here, without
            // calling onNext.
            e.printStackTrace();
        }
    }

    private void finishAndGoOn(Callback callback) {
        try {
            HaDeviceEnv.getInstance().initEnv(App.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is stored even when the permission was denied, so the request is shown at most once
        // while the stored value stays true.
        PersistenceUtils.setPermissionReadPhoneStateApplied(true);
        callback.onNext();
    }

}
