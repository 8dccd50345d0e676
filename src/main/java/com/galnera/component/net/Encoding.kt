/*
 * Prefixes the Base64 of the parameter with a random six-character salt, so a decoder must drop
 * those six characters first.
 */
package com.galnera.component.net

import com.blankj.utilcode.util.EncodeUtils
import com.galnera.utils.DensityUtils

object Encoding {
    @JvmStatic
    fun encoding(parameter: String): String {
        val salt = DensityUtils.getRandomString(6)
        val parameterBase64 =String(EncodeUtils.base64Encode(parameter))
        return salt + parameterBase64
    }
}
