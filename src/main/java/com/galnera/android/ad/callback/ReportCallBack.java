/*
 * Reports success or failure of an operation, each with a message string.
 */
package com.galnera.android.ad.callback;

public interface ReportCallBack {
    void onSuccess(String message);

    void onFail(String message);
}
