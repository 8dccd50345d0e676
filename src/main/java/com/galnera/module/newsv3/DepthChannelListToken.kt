/*
 * Captures the generic type MutableList<DepthChannel> so Gson can deserialize it.
 */
package com.galnera.module.newsv3

import com.google.gson.reflect.TypeToken
import com.galnera.module.newsv3.model.DepthChannel

class DepthChannelListToken : TypeToken<MutableList<DepthChannel>?>()
