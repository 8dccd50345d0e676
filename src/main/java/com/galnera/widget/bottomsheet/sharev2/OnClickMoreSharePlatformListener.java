/*
 * Callback receiving the read-extensions dialog and the Umeng SHARE_MEDIA platform chosen in it.
 */
package com.galnera.widget.bottomsheet.sharev2;

import com.galnera.widget.bottomsheet.readextensions.ReadExtensionsBottomDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

public interface OnClickMoreSharePlatformListener {
    void onPlatformShare(ReadExtensionsBottomDialog dialog, SHARE_MEDIA platform);
}
