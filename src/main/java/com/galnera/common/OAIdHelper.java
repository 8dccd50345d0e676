/*
 * Requests device identifiers from the MdidSdkHelper SDK. getDeviceIds starts the request, and the
 * SDK later reports the result through OnSupport. That callback works out whether the OAID is
 * usable and forwards the OAID, VAID and AAID to the AppIdsUpdater given to the constructor.
 */
package com.galnera.common;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.ObjectUtils;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * 广告标识符OAID
 */
public class OAIdHelper implements IIdentifierListener {
    private static final String TAG = "OAIdHelper";

    private AppIdsUpdater listener;

    public static final String HUAWEI_EMPTY_OAID = "00000000-0000-0000-0000-000000000000";

    /**
     * Only logs the SDK's return value; the identifiers themselves arrive later through OnSupport.
     */
    public void getDeviceIds(Context context) {
        int ret = initSDK(context);
        Log.d(TAG, "return value: " + String.valueOf(ret));
    }

    private int initSDK(Context context) {
        int ret;
        try {
            ret = MdidSdkHelper.InitSdk(context, true, this);
        } catch (Exception e) {
            e.printStackTrace();
            // If the SDK throws, this fixed code is returned instead of a result. Callers only log
            // it.
            ret = 1008615;
        }
        return ret;
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        // With no supplier the listener is never called, so callers get no identifiers at all.
        if (supplier == null) {
            return;
        }

        if (listener != null) {
            // Runs only when a listener was supplied. The other ids are forwarded even when the
            // OAID is judged not real.
            listener.onIdValid(isRealOAId(isSupport, supplier.getOAID()), supplier.getOAID(), supplier.getVAID(), supplier.getAAID());
        }

        Log.d(TAG, "OnSupport: " + isRealOAId(isSupport, supplier.getOAID()) + "====" + supplier.getOAID());
    }

    /**
     * An OAID counts as real only if the SDK reports support, the string is non-empty, and it
     * differs from HUAWEI_EMPTY_OAID.
     */
    private boolean isRealOAId(boolean isSupport, String oaid) {
        return isSupport && ObjectUtils.isNotEmpty(oaid) && !ObjectUtils.equals(oaid, HUAWEI_EMPTY_OAID);
    }

    public OAIdHelper(AppIdsUpdater listener) {
        this.listener = listener;
    }

    public interface AppIdsUpdater {

        void onIdValid(boolean isValid, String oaid, String vaid, String aaid);
    }

}
