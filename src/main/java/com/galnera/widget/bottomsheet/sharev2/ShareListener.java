package com.galnera.widget.bottomsheet.sharev2;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Told which platform was picked in the share sheet.
 */
public interface ShareListener {
    /**
     * The sheet itself is passed along with the picked platform.
     */
    void onPlatformShare(ShareBottomDialog dialog, SHARE_MEDIA media);
}
