/*
 * Callback receiving the preview dialog and the chosen Umeng share platform.
 */
package com.galnera.component.sharecard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface OnClickSharePlatformListener {

    void onPlatformShare(SharePreviewBottomDialog dialog, SHARE_MEDIA platform);
}
