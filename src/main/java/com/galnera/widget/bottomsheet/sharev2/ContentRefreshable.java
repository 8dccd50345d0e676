package com.galnera.widget.bottomsheet.sharev2;

import com.galnera.widget.bottomsheet.readextensions.ReadExtensionsBottomDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Told which platform was picked in the share row of the reading sheet.
 */
public interface ContentRefreshable {
    /**
     * The sheet itself is passed along with the picked platform.
     */
    void onShareClick(ReadExtensionsBottomDialog dialog, SHARE_MEDIA media);
}
