/*
 * Asks for camera permission as soon as the screen is created. On grant it hands control to
 * ScanNavigator.startScan; on denial it shows a toast and backs out. The scan's outcome returns
 * through onActivityResult. A successful result with data goes to ScanNavigator.handleResult with
 * the handler from DevToolsConfig; anything else closes the screen.
 */
package com.galnera.devtools.scan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.galnera.devtools.R
import com.galnera.devtools.base.BaseActivity
import com.galnera.devtools.common.DevToolsConfig
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.Permission
import com.yanzhenjie.permission.PermissionListener
import kotlin.jvm.JvmStatic

open class ScanActivity : BaseActivity() {

    private var parameter: ScanParameter? = null

    companion object ScanLauncher {

        @JvmStatic
        fun start(context: Context, parameter: ScanParameter) {
            val intent = Intent(context, ScanActivity::class.java)
            intent.putExtra("com.galnera.arg_data", parameter)

            if (parameter.flags > 0) {
                intent.addFlags(parameter.flags)
            }

            context.startActivity(intent)
            (context as Activity).overridePendingTransition(0, R.anim.anim_fade_out)
        }

        /**
         * Both permission callbacks ignore any request code other than this one.
         */
        private const val permissionRequestCode = 1000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan)
        // The nullable cast yields null instead of throwing when the extra is absent.
        parameter = intent.getSerializableExtra("com.galnera.arg_data") as ScanParameter?

        AndPermission.with(this)
            .requestCode(permissionRequestCode)
            .permission(Permission.CAMERA)
            .callback(object : PermissionListener {
                override fun onFailed(requestCode: Int, deniedPermissions: MutableList<String>) {
                    if (requestCode == permissionRequestCode) {
                        Toast.makeText(this@ScanActivity, "请开启相机权限~", Toast.LENGTH_SHORT)
                            .show()
                        // Closes the screen when permission is denied, since scanning cannot
                        // proceed.
                        onBackPressed()
                    }
                }

                override fun onSucceed(requestCode: Int, grantPermissions: MutableList<String>) {
                    if (requestCode == permissionRequestCode) {
                        ScanNavigator.startScan(this@ScanActivity)
                    }
                }
            })
            .rationale { _, rationale -> AndPermission.rationaleDialog(this, rationale).show() }
            .start()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed result, or one with no data, closes the screen without calling the
        // result handler.
        if (resultCode != RESULT_OK || data == null) {
            onBackPressed()
            return
        }

        // The original requestCode is passed through so the navigator can match the result to its
        // own request.
        ScanNavigator.handleResult(this, requestCode, resultCode, data, DevToolsConfig.getScanResultHandler())
    }
}
