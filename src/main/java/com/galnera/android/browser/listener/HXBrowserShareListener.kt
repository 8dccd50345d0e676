/*
 * One share callback receives the activity as a WeakReference, whose get may return null.
 */
package com.galnera.android.browser.listener

import android.app.Activity

import java.lang.ref.WeakReference

/**
 * @description:
 *  网页分享回调接口
 *
 */
interface HXBrowserShareListener {

    fun onShare(activity: WeakReference<Activity>)
}
