/*
 * Callback that receives both the share DialogFragment and the chosen SHARE_MEDIA value from the
 * Umeng social SDK.
 */
package com.galnera.common.iface;

import androidx.fragment.app.DialogFragment;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 在分享对话框中点击分享到某一平台
 */
public interface IOnClickSharePlatformListener {
    void onPlatformShare(DialogFragment dialog, SHARE_MEDIA platform);
}
