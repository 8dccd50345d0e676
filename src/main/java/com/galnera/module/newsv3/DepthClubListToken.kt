/*
 * Captures the generic type MutableList<DepthClub> so Gson can deserialize it.
 */
package com.galnera.module.newsv3

import com.google.gson.reflect.TypeToken
import com.galnera.module.newsv3.model.DepthClub

class DepthClubListToken : TypeToken<MutableList<DepthClub>?>()
