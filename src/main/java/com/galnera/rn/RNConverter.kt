package com.galnera.rn

import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap

/**
 * Turns what a React page passes in into plain Java maps and lists.
 */
object RNConverter {

    @JvmStatic
    fun toHashMap(map: ReadableMap): HashMap<String, Any?> = map.toHashMap()

    @JvmStatic
    fun toArrayList(array: ReadableArray): ArrayList<Any?> = array.toArrayList()
}
