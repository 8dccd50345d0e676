/*
 * Captures MutableList<DepthViewPoint> as a full generic Type for Gson list decoding.
 */
package com.galnera.module.newsv3

import com.google.gson.reflect.TypeToken
import com.galnera.module.newsv3.model.DepthViewPoint

class DepthViewPointListToken : TypeToken<MutableList<DepthViewPoint>?>()
