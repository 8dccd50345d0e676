/*
 * Mirrors WebChromeClient's custom-view show and hide callbacks, plus a flag reporting whether
 * video state is active.
 */
package com.galnera.module.special;

import android.view.View;
import android.webkit.WebChromeClient;

public interface IWebVideo {
    boolean isVideoState();
    void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);
    void onHideCustomView();
}
