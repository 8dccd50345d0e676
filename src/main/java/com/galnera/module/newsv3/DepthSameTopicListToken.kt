/*
 * Captures MutableList<DepthSameTopic> as a full generic Type for Gson list decoding.
 */
package com.galnera.module.newsv3

import com.google.gson.reflect.TypeToken
import com.galnera.module.newsv3.model.DepthSameTopic

class DepthSameTopicListToken : TypeToken<MutableList<DepthSameTopic>?>()
