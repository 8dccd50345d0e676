package com.galnera.component.net.model.ext

import com.galnera.component.net.model.User

/**
 * Whether the user has an app id worth showing: not empty and not "0".
 */
fun User?.hxIdIsValid(): Boolean {
    val id = this?.galneraId
    return !id.isNullOrEmpty() && id != "0"
}
