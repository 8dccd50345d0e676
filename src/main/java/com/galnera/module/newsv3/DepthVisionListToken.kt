/*
 * Captures the generic type MutableList<DepthVision> so Gson can deserialize it.
 */
package com.galnera.module.newsv3

import com.google.gson.reflect.TypeToken
import com.galnera.module.newsv3.model.DepthVision

class DepthVisionListToken: TypeToken<MutableList<DepthVision>?>()
