/*
 * Delivers an advert query's outcome: an AdvResponse on success, or a failure message.
 */
package com.galnera.android.ad.callback;

import com.galnera.android.ad.bean.AdvResponse;

public interface AdvCallBack {
    void onSuccess(AdvResponse advResponse);

    void onFail(String message);
}
