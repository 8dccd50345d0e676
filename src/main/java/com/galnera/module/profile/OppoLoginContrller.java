/*
 * Drives the OPPO game center login through chained SDK callbacks. oppoLogin asks the SDK to log
 * in, and on success doGetTokenAndSsoid fetches a JSON with token and ssoid, hands them to the
 * listener, then requests user info, which is only logged. Failures at the login and token steps
 * go to the listener with the SDK's message and code, or with null and -1 when the JSON cannot be
 * parsed. The listener must be set through setListener before oppoLogin for any of this to reach
 * the caller. oppoBindHx separately sends bind parameters through LoginHelper with action 2 for
 * the activity at the top of the stack.
 */
package com.galnera.module.profile;

import android.content.Context;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.ActivityManager;
import com.galnera.umeng.LoginHelper;
import com.lzy.okgo.model.HttpParams;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.common.model.biz.ReqUserInfoParam;

import org.json.JSONException;
import org.json.JSONObject;

public class OppoLoginContrller {
    private final String TAG = "OppoLoginContrller";
    /**
     * Null until setListener is called; every callback checks it, so a missing listener only drops
     * notifications.
     */
    private OnRequestAuthorizationListener listener;

    public static OppoLoginContrller newInstance() {
        return new OppoLoginContrller();
    }

    public void oppoBindHx() {

        LoginHelper helper = new LoginHelper.Builder(ActivityManager.getInstance().getStackTopActivity())
                .action(2).build();

        HttpParams params = new HttpParams();
        // The empty boolean array fills the varargs slot of HttpParams.put.
        params.put("uid", "" , new boolean[0]);
        params.put("sessionId", "" , new boolean[0]);
        params.put("nickName", "" , new boolean[0]);
        params.put("headImg", "" , new boolean[0]);
        params.put("oauth_type" , " oppo",new boolean[0]);


        helper.miBind(params);
    }

    /**
     * 首先触发 oppo 登录
     *
     * @param context
     */
    public void oppoLogin(Context context) {
        GameCenterSDK.getInstance().doLogin(context, new ApiCallback() {
            @Override
            public void onSuccess(String s) {
                // A successful login returns no token here; the token and ssoid come from a second
                // SDK call.
                doGetTokenAndSsoid();
            }

            @Override
            public void onFailure(String s, int i) {
                if (listener != null) {
                    listener.onFailure(s, i);
                }
                LogUtils.i(TAG, "oppo 授权失败" + " >> " + s + "，arg1" + " >> " + i);
            }
        });
    }

    /**
     * 获取 ssoid ppoToken
     */
    private void doGetTokenAndSsoid() {
        GameCenterSDK.getInstance().doGetTokenAndSsoid(new ApiCallback() {
            @Override
            public void onSuccess(String json) {
                try {
                    LogUtils.i(TAG, "授权得到的 json");
                    JSONObject object = new JSONObject(json);
                    // getString throws JSONException when either key is missing, which sends
                    // control to the catch below and reports null and -1.
                    String token = object.getString("token");
                    String ssoid = object.getString("ssoid");
                    // The listener gets the URL-encoded token, or the raw token when encoding
                    // yields an empty result; the log line below shows only *** in place of the
                    // token.
                    String encodeToken = EncodeUtils.urlEncode(token);
                    LogUtils.i(TAG, "encodeToken" + " >> " + (ObjectUtils.isEmpty(encodeToken) ? "" : "***"));
                    if (listener != null) {
                        listener.getTokenAndSsoid(ObjectUtils.isEmpty(encodeToken) ? token : encodeToken, ssoid);
                    }

                    // User info is requested with the raw, unencoded token, and its result is only
                    // logged, not passed to the listener.
                    doGetUserInfoByCpClient(token, ssoid);

                } catch (JSONException e) {
                    e.printStackTrace();
                    if (listener != null) {
                        listener.onFailure(null, -1);
                    }
                    LogUtils.i(TAG, "获取 oppo 授权信息后解析 json 失败" + " >> " + json);
                }
            }

            @Override
            public void onFailure(String s, int i) {
                if (listener != null) {
                    listener.onFailure(s, i);
                }
            }
        });
    }

    /**
     * 获取 oppo 用户信息
     *
     * @param oppoToken
     * @param ssoid
     */
    private void doGetUserInfoByCpClient(String oppoToken, String ssoid) {
        GameCenterSDK.getInstance().doGetUserInfo(new ReqUserInfoParam(oppoToken, ssoid), new ApiCallback() {
            @Override
            public void onSuccess(String json) {
                LogUtils.i(TAG, "获取 oppo 所有的用户信息" + " json >> " + json);
            }

            @Override
            public void onFailure(String json, int resultCode) {
                LogUtils.i(TAG, "获取 oppo 所有的用户信息失败" + " json >> " + json + " , resultCode >> " + resultCode);
            }
        });

    }


    public void setListener(OnRequestAuthorizationListener listener) {
        this.listener = listener;
    }


    /**
     * Receives the outcome of the login chain: getTokenAndSsoid after the token step succeeds,
     * onFailure for SDK or JSON errors.
     */
    public interface OnRequestAuthorizationListener {

        void getTokenAndSsoid(String oppoToken, String ssoid);

        void onFailure(String message, int code);
    }



}
