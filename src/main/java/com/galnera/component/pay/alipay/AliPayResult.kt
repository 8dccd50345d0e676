/*
 * Holds an Alipay payment's result and parameters, and judges success by comparing the result's
 * status code with the constant that getSuccess exposes.
 */
package com.galnera.component.pay.alipay

import com.galnera.component.net.model.BaseModel
import com.galnera.utils.PayResult

class AliPayResult : BaseModel() {

    companion object {
        private const val SUCCESS = "9000"

        fun getSuccess(): String {
            return SUCCESS
        }
    }

    var result: PayResult? = null
    var parameter: AliPayParameter? = null

    fun isPaySuccess(): Boolean {
        // A missing result counts as failure; otherwise only the status string is compared against
        // SUCCESS.
        return if (result == null) {
            false
        } else {
            val payResult: String = result!!.getResult()
            val resultStatus: String = result!!.getResultStatus()
            SUCCESS == resultStatus
        }
    }
}
