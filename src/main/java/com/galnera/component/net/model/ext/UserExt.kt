package com.galnera.component.net.model.ext

import com.blankj.utilcode.util.ObjectUtils
import com.galnera.component.net.model.User

/**
 * 用户 id 是否有效
 */
fun User.hxIdIsValid(): Boolean {
    // An empty id and the string "0" both count as invalid.
    return ObjectUtils.isNotEmpty(galneraId) && "0" != galneraId
}
