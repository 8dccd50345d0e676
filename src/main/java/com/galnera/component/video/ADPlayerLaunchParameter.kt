/*
 * Wraps one mutable ADData in a BaseLaunchParam subclass for launching.
 */
package com.galnera.component.video

import com.galnera.ad.component.core.bean.ADData
import com.galnera.base.BaseLaunchParam

class ADPlayerLaunchParameter(var adData: ADData) : BaseLaunchParam()
