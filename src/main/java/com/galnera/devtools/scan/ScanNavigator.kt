package com.galnera.devtools.scan

import android.app.Activity
import android.content.Intent
import com.galnera.common.Toasts
import com.galnera.component.scan.QrCodeDecoder
import com.galnera.devtools.common.DevToolsConfig

/**
 * The scan of the developer tools: a picture holding a code is picked (the app's QR decoder reads it), and the
 * code's text goes to the handler the app set.
 */
object ScanNavigator {

    @JvmStatic
    fun startScan(activity: Activity) {
        QrCodeDecoder.startScan(activity)
    }

    @JvmStatic
    fun handleResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?,
                     handler: DevToolsConfig.ScanResultHandler) {
        // Results of other requests, a cancelled pick or an empty intent are ignored without a
        // message.
        if (requestCode != QrCodeDecoder.REQUEST_CODE_SCAN || resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        val result = QrCodeDecoder.decode(activity, QrCodeDecoder.getBitmap(activity, data.data))
        // A picture with no readable code gives a short toast and no handler call.
        if (result == null) {
            Toasts.showShort("No QR code found")
            return
        }
        handler.onScanResult(activity, result.text)
    }
}
