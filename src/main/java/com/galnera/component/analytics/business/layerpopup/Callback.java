/*
 * One step of a chain: onHandleWork does the step's work, then onNext moves on.
 */
package com.galnera.component.analytics.business.layerpopup;

import android.content.Context;

public interface Callback {
    void onNext();

    void onHandleWork(Context context, Callback callback);
}
