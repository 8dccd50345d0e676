/*
 * Sends analytics events for an ad row in the news list. Both methods tag the event with the
 * current page, an ad-slot label, the ad mode from ADUtils, the ad's id and position, and a fixed
 * tracking id. Each method catches and prints any exception, so a tracking failure does not reach
 * the caller.
 */
package com.galnera.module.home

import android.content.Context

import com.galnera.ad.component.core.ADHotSwapComponent
import com.galnera.component.adplatform.utils.ADUtils
import com.galnera.component.ha.HaAgent
import com.galnera.component.ha.logic.v2.HXLog
import com.galnera.module.home.model.NewsItemData

object NewsADTrackUtils {
    fun trackClick(context: Context, itemData: NewsItemData) {
        try {
            // If adData is null, the id is sent as null and the position as the text "null",
            // because toString runs on the nullable result.
            HaAgent.onEvent(
                HXLog.builder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "广告位")
                    .addCustomParam("ad_mode", ADUtils.getTrackADModeValue())
                    .addCustomParam("adv_id", itemData.adData?.id)
                    .addCustomParam("adv_position", itemData.adData?.position.toString())
                    .addCustomParam("tracking_id", "a07c2ba5165c544f4e730cc90e59a298")
                    .build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun trackExposure(context: Context, itemData: NewsItemData) {
        try {
            // Exposure is reported to the ad component with code 1 before the analytics event. If
            // that call throws, the analytics event is skipped.
            ADHotSwapComponent.getInstance().track(1, itemData.adData)
            HaAgent.onEvent(
                HXLog.builder()
                    .attachPage(context)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .addCustomParam("page_position", "广告位")
                    .addCustomParam("ad_mode", ADUtils.getTrackADModeValue())
                    .addCustomParam("adv_id", itemData.adData?.id)
                    .addCustomParam("adv_position", itemData.adData?.position.toString())
                    .addCustomParam("tracking_id", "f50c419831dee2eb3796dc53e3754932")
                    .build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
