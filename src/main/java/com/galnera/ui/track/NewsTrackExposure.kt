/*
 * Builds and sends exposure analytics events for news feed items, with one entry point for the
 * recommendation stream and one for the common stream. Each method reads values from a
 * NewsTrackParam, turns missing values into empty strings, and picks a tracking id based on
 * whether the hosting context is MainActivity or ChannelActivity. For any other context it returns
 * without sending anything. Otherwise it assembles an HXLog "moduleExposure" event for module
 * "rows" and passes it to HaAgent.onEvent.
 */
package com.galnera.ui.track

import com.blankj.utilcode.util.ObjectUtils
import com.galnera.component.ha.HaAgent
import com.galnera.component.ha.logic.v2.HXLog
import com.galnera.module.channel.ChannelActivity
import com.galnera.ui.activity.MainActivity
import com.galnera.utils.LogUtil
class NewsTrackExposure {

    companion object {

        // 推荐流底通曝光事件
        @JvmStatic
        fun onExposureRecommendItem(param: NewsTrackParam) {
            var item = param.item
            var itemType = item.itemType
            // The ad id is used only when ad data is present; otherwise the empty string is sent.
            var advId = if (item.adData != null) item.adData?.id else ""
            var channelId = param.channelId
            var channelName = param.channelName
            // Only the first collection entry is read, and only when the list and that first
            // element are both non-empty; otherwise collectedId is "".
            var collectedId =
                if (ObjectUtils.isNotEmpty(item.collection_list) && ObjectUtils.isNotEmpty(item.collection_list[0])) item.collection_list[0].id else ""
            // An item outside any collection reports its own aid. A collected item reports the
            // childItem's aid, or "" when there is no childItem, so a collected item with child
            // aid X sends X rather than the item's aid.
            var aid = if (ObjectUtils.isEmpty(collectedId)) {
                item.aid
            } else if (param.childItem != null) {
                param.childItem?.aid
            } else ""
            // A zero or negative event_id means no extras id, so 0 sends "" and 42 sends "42".
            var extrasId = if (item.event_id <= 0) "" else item.event_id.toString()
            var timelineId =
                if (ObjectUtils.isNotEmpty(item.timeline_list) && ObjectUtils.isNotEmpty(item.timeline_list[0])) item.timeline_list[0].id else ""
            var videoId = if (item.video != null) item.video?.objectId else ""
            // ObjectUtils.isEmpty also treats null as empty, so a null objectId becomes "".
            var topicId = if (ObjectUtils.isEmpty(param.objectId)) {
                ""
            } else {
                param.objectId
            }
            var isMain = param.context is MainActivity
            var isChannel = param.context is ChannelActivity
            // Any context other than these two activities returns here, so no event is built or
            // sent.
            var trackingId = if (isMain) {
                "ca2f9ec6f63800d1c41f7737d71ea62c"
            } else if (isChannel) {
                "c0b672be59c9049c38daaa040b5dc0b0"
            } else return
            // Exceptions thrown while building or sending the event are caught and dropped. The
            // value extraction above sits outside this guard.
            try {
                var haLog = HXLog.builder()
                    .attachPage(param.context)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                haLog.addCustomParam("adv_id", advId)
                haLog.addCustomParam("aid", aid)
                haLog.addCustomParam("channel_id", channelId)
                haLog.addCustomParam("channel_name", channelName)
                haLog.addCustomParam("collected_id", collectedId)
                haLog.addCustomParam("extras_id", extrasId)
                // page_position is what separates recommendation-stream exposures from
                // common-stream ones, since both use the same event and module names.
                haLog.addCustomParam("page_position", "推荐位")
                haLog.addCustomParam("timeline_id", timelineId)
                haLog.addCustomParam("tracking_id", trackingId)
                haLog.addCustomParam("video_id", videoId)
                haLog.addCustomParam("topic_id", topicId)
                HaAgent.onEvent(haLog.build())
            } catch (e: Exception) {

            }

        }

        // 普通流底通曝光事件
        @JvmStatic
        fun onExposureCommonItem(param: NewsTrackParam) {
            var item = param.item
            // Only items with object_type 1 are reported; every other type returns before any work
            // is done.
            if (item.object_type != 1) {
                return
            }
            // 底通曝光
            var advId = if (item.adData != null) item.adData?.id else ""
            var aid = item.aid
            var channelId = param.channelId
            var channelName = param.channelName
            var videoId = if (item.video != null) item.video?.objectId else ""
            var isMain = param.context is MainActivity
            var isChannel = param.context is ChannelActivity
            var trackingId = if (isMain) {
                "bd69053bed11b93e9b5602d35c123c7e"
            } else if (isChannel) {
                "7a46dbaae2f656e7ac186d29164864be"
            } else return
            // The item title goes to the debug log before the event is attempted.
            LogUtil.d("NewsTrackExposure", item.title, false)
            try {
                var haLog = HXLog.builder()
                    .attachPage(param.context)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                haLog.addCustomParam("adv_id", advId)
                haLog.addCustomParam("aid", aid)
                haLog.addCustomParam("channel_id", channelId)
                haLog.addCustomParam("channel_name", channelName)
                haLog.addCustomParam("page_position", "普通流")
                haLog.addCustomParam("tracking_id", trackingId)
                haLog.addCustomParam("video_id", videoId)
                // 早报、晚报
                if (item.itemType == 12 || item.itemType == 13) {
                    haLog.addCustomParam("article_type", "早晚报")
                }
                HaAgent.onEvent(haLog.build())
            } catch (e: Exception) {

            }
        }
    }


}
