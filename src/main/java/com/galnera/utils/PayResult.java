/*
 * Holds an Alipay SDK result as resultStatus, result and memo, and starts an Alipay authorisation.
 * One constructor parses the raw string form, where fields are separated by ';' and each value
 * sits inside key={...}. The other constructor reads the same three keys from a map. authV2 runs
 * the SDK's blocking AuthTask on a new thread and sends the result map to the caller's Handler as
 * msg.obj, with what set to SDK_AUTH_FLAG.
 */
package com.galnera.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.galnera.component.event.Event;

import java.util.Date;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付结果结果帮助类
 */
public class PayResult {

    /**
     * These are message what codes a Handler can switch on; authV2 sends SDK_AUTH_FLAG.
     */
    public static final int SDK_PAY_FLAG = 1;
    public static final int SDK_AUTH_FLAG = 2;

    private String resultStatus;
    private String memo;
    private String result;

    public PayResult(String rawResult) {
        // Null or empty input leaves all three fields null.
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        // Example: "resultStatus={9000};memo={};result={ok}" gives resultStatus 9000, an empty
        // memo and result ok, since the later result segment sets result last.
        String[] resultParams = rawResult.split(";");
        for (String resultParam : resultParams) {
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = gatValue(resultParam, "resultStatus");
            }
            if (resultParam.startsWith("result")) {
                result = gatValue(resultParam, "result");
            }
            if (resultParam.startsWith("memo")) {
                memo = gatValue(resultParam, "memo");
            }
        }
    }

    /**
     * The result map of the SDK's payV2: the keys resultStatus, result and memo.
     */
    public PayResult(Map<String, String> rawResult) {
        // A null map leaves the fields null, and missing keys also give null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo=" + "{" + memo + "};result=" + "{" + result + "}";
    }

    /**
     * Returns the text between the first "key={" and the last '}' of the segment. A segment with
     * no '}' makes substring throw StringIndexOutOfBoundsException.
     */
    private String gatValue(String content, String key) {
        String prefix = key + "={";
        return content.substring(content.indexOf(prefix) + prefix.length(), content.lastIndexOf("}"));
    }

    /**
     * @return the resultStatus
     */
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * @return the memo
     */
    public String getMemo() {
        return memo;
    }

    /**
     * @return the result
     */
    public String getResult() {
        return result;
    }

    public static void authV2(final Activity mActivity, String PARTNER, String APP_ID, final String RSA_PRIVATE, final Handler handler) {
        // TARGET_ID is the current time in milliseconds, as text.
        String TARGET_ID = String.valueOf(new Date().getTime());
        // When any value is empty, this shows a warning dialog, posts an Event with the
        // dismiss-dialog-progress action and returns without starting auth.
        if (TextUtils.isEmpty(PARTNER) || TextUtils.isEmpty(APP_ID) || TextUtils.isEmpty(RSA_PRIVATE) || TextUtils.isEmpty(TARGET_ID)) {
            new AlertDialog.Builder(mActivity).setTitle("警告").setMessage("需要配置PARTNER |APP_ID| RSA_PRIVATE| TARGET_ID")
                                              .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                  @Override
                                                  public void onClick(DialogInterface dialoginterface, int i) {
                                                  }
                                              }).show();
            EventBus.getDefault().post(new Event("com.galnera.actions_oauth_dismiss_dialog_progress"));
            return;
        }
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                AuthTask authTask = new AuthTask(mActivity);
                // AuthTask.authV2 blocks, so it runs on this worker thread. sendMessage then
                // delivers the map on the Handler's own thread.
                Map<String, String> result = authTask.authV2(RSA_PRIVATE, true);

                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }
}
