/*
 * Captures the generic type MutableList<DepthVideo> so Gson can deserialize it.
 */
package com.galnera.module.newsv3

import com.google.gson.reflect.TypeToken

class DepthVideoListToken : TypeToken<MutableList<DepthVideo>?>()
