/*
 * Captures MutableList<DepthClubShorts> as a full generic Type for Gson list decoding.
 */
package com.galnera.module.newsv3

import com.google.gson.reflect.TypeToken

class DepthClubShortsListToken : TypeToken<MutableList<DepthClubShorts>?>()
