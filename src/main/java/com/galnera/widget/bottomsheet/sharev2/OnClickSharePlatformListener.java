/*
 * Callback receiving the ShareBottomDialog and the Umeng SHARE_MEDIA platform picked.
 */
package com.galnera.widget.bottomsheet.sharev2;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface OnClickSharePlatformListener {
    void onPlatformShare(ShareBottomDialog dialog, SHARE_MEDIA platform);
}
