/*
 * Single-method callback taking a view and a boolean isBeforeTabLiveText flag.
 */
package com.galnera.module.audiovisual;

import android.view.View;

public interface IVisualFeatureLiveText {
    void call(View view, boolean isBeforeTabLiveText);
}
