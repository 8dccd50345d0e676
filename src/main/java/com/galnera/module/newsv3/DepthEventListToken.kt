/*
 * Captures the generic type MutableList<DepthEvent> so Gson can deserialize it.
 */
package com.galnera.module.newsv3

import com.google.gson.reflect.TypeToken
import com.galnera.module.newsv3.model.DepthEvent

class DepthEventListToken : TypeToken<MutableList<DepthEvent>?>()
