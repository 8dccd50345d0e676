package com.galnera.rn.base

import androidx.viewbinding.ViewBinding
import com.facebook.react.modules.core.PermissionAwareActivity
import com.facebook.react.modules.core.PermissionListener

/**
 * React Native screen whose page may ask for runtime permissions: the request goes to the system and
 * the answer back to the page's listener.
 */
abstract class ReactBasePermissionActivity<B : ViewBinding> : ReactBaseActivity<B>(), PermissionAwareActivity {

    private var permissionListener: PermissionListener? = null

    /**
     * Only the latest listener is kept; a second request made before the answer replaces the
     * first.
     */
    override fun requestPermissions(permissions: Array<String>, requestCode: Int, listener: PermissionListener?) {
        permissionListener = listener
        requestPermissions(permissions, requestCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The listener is dropped only when it reports the result handled; otherwise it stays for
        // the next answer.
        if (permissionListener?.onRequestPermissionsResult(requestCode, permissions, grantResults) == true) {
            permissionListener = null
        }
    }
}
