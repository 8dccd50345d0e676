// Stand-in for Umeng one-key login (com.umeng.umverify), which is not served. One-key login asks the carrier
// gateway for the number over cellular data; that gateway is not reachable here, so the login page is never
// shown and every token request answers failed through the app's listeners (on the main thread, after the
// call returns). The carrier name is read from the SIM.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.umeng.umverify.listener.UMActivityResultListener;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class UMVerifyHelper {

    /** Result code of a token request: no cellular data path to the carrier gateway. */
    public static final String CODE_ERROR_NO_MOBILE_NETWORK = "600008";

    private static final String MSG_UNAVAILABLE = "one-key login is not available: no cellular data path to the carrier gateway";

    private static UMVerifyHelper instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, UMAuthRegisterViewConfig> registerViewConfigs = new LinkedHashMap<>();
    private UMTokenResultListener tokenResultListener;
    private UMAuthUIControlClickListener uiClickListener;
    private UMActivityResultListener activityResultListener;
    private UMAuthUIConfig authUIConfig;
    private String authSDKInfo;

    private UMVerifyHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    /** One helper per process; each call makes the given listener the one that gets token results. */
    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper(context);
        }
        instance.tokenResultListener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        this.authSDKInfo = info;
    }

    /**
     * The check is not reported on its own: the missing gateway is reported by the next token
     * request, so the app hears of it once, when it asks for a login.
     */
    public void checkEnvAvailable(int type) {
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void setActivityResultListener(UMActivityResultListener listener) {
        this.activityResultListener = listener;
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        this.authUIConfig = config;
    }

    public void addAuthRegistViewConfig(String viewId, UMAuthRegisterViewConfig config) {
        registerViewConfigs.put(viewId, config);
    }

    public void removeAuthRegisterViewConfig() {
        registerViewConfigs.clear();
    }

    /** Only views registered through addAuthRegistViewConfig are kept here, so there is no XML view to drop. */
    public void removeAuthRegisterXmlConfig() {
    }

    /** "CMCC", "CUCC" or "CTCC" from the SIM's operator code, or "" for no SIM or another operator. */
    public String getCurrentCarrierName() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm == null ? null : tm.getSimOperator();
        if (operator == null) {
            return "";
        }
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return "CMCC";
            case "46001":
            case "46006":
            case "46009":
                return "CUCC";
            case "46003":
            case "46005":
            case "46011":
                return "CTCC";
            default:
                return "";
        }
    }

    public void accelerateLoginPage(int timeout, final UMPreLoginResultListener listener) {
        if (listener == null) {
            return;
        }
        final String vendor = getCurrentCarrierName();
        final String ret = failure();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onTokenFailed(vendor, ret);
            }
        });
    }

    public void getLoginToken(Context context, int timeout) {
        final UMTokenResultListener listener = tokenResultListener;
        if (listener == null) {
            return;
        }
        final String ret = failure();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onTokenFailed(ret);
            }
        });
    }

    /** The login page is never shown, so it has no loading indicator to hide. */
    public void hideLoginLoading() {
    }

    /** The login page is never shown, so there is no page to leave. */
    public void quitLoginPage() {
    }

    /** No verification ever runs here, so there is no verify id. */
    public String getVerifyId(Context context) {
        return null;
    }

    private String failure() {
        try {
            JSONObject json = new JSONObject();
            json.put("code", CODE_ERROR_NO_MOBILE_NETWORK);
            json.put("msg", MSG_UNAVAILABLE);
            json.put("vendorName", getCurrentCarrierName());
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
