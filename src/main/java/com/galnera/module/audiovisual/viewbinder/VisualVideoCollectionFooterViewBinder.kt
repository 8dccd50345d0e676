/*
 * Shows the share button below a video collection, and turns a tap on it into a share flow plus
 * analytics events. onDataBinding stores the latest detail and styles the button. The click
 * handler set in onViewCreated opens a bottom sheet that is built from the stored detail's share
 * info. Each channel picked in the sheet both shares and reports the channel. Both tracking
 * methods read the same stored detail and pick their tracking_id from which of the two collection
 * activities hosts the view; any other host sends nothing.
 */
package com.galnera.module.audiovisual.viewbinder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.galnera.R
import com.galnera.arch.ext.throttleClick
import com.galnera.common.BaseVBLifeCycleViewBinder
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.databinding.LayoutVisualVideoCollectionFooterBinding
import com.galnera.module.audiovisual.VisualVideoCollectionActivity
import com.galnera.module.audiovisual.VisualVideoCollectionPicActivity
import com.galnera.module.audiovisual.model.VisualVideoCollectionDetail
import com.galnera.umeng.ShareHelper2
import com.galnera.utils.Utils
import com.galnera.utils.ThemeUtils
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog
import com.umeng.socialize.bean.SHARE_MEDIA
import com.galnera.component.event.Event

class VisualVideoCollectionFooterViewBinder(viewBinding: ViewBinding) : BaseVBLifeCycleViewBinder<VisualVideoCollectionDetail, LayoutVisualVideoCollectionFooterBinding>(viewBinding) {

    /**
     * Latest bound detail, read at click time by showShareDialog and both trackers; a null bind
     * clears it, which turns sharing and tracking into no-ops.
     */
    private var detail: VisualVideoCollectionDetail? = null

    override fun onDataBinding(view: View, data: VisualVideoCollectionDetail?) {
        // Assigned before the null check, so a null bind replaces the previous collection rather
        // than leaving its share info live.
        detail = data
        if (data == null) return
        // The text colour and background are resolved through ThemeUtils on every non-null bind
        // instead of being fixed in the layout.
        binding.tvShare.setTextColor(ThemeUtils.getColor(context, R.color.dn_blue1))
        binding.tvShare.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.bg_black10_corners_25))
    }

    override fun onViewCreated(view: View) {
        // The dialog is shown first and the entry event is tracked after; both read detail when
        // the tap happens, not when the view was created.
        binding.tvShare.throttleClick {
            showShareDialog()
            trackShareEntry()
        }
    }

    private fun showShareDialog() {
        val activity = context as Activity
        // Nothing is shown for a finishing or destroyed activity, since a dialog needs a live
        // window.
        if (!ActivityUtils.isActivityAlive(activity)) return
        // Without shareInfo no dialog appears, but the click handler still runs trackShareEntry
        // afterwards.
        val info = detail?.shareInfo ?: return
        val dialog = ShareBottomDialog(activity)
        // Each pick builds a fresh ShareHelper2 from the info captured when the sheet opened,
        // while trackShareChannel reads detail at pick time.
        dialog.setShareListener { _: ShareBottomDialog, shareMedia: SHARE_MEDIA ->
            val shareHelper = ShareHelper2(activity)
            shareHelper.setTitle(info.share_title)
            // Only the description goes through Utils.subString; the title, link and image are
            // passed unchanged.
            shareHelper.setContent(Utils.subString(info.share_desc))
            shareHelper.setLinkUrl(info.share_url)
            shareHelper.setImageUrl(info.share_img)
            shareHelper.setPlatform(shareMedia)
            shareHelper.share()
            dialog.dismissDialog()
            // 分享渠道
            trackShareChannel(shareMedia)
        }
        dialog.show()
    }

    // 分享 Icon 点击埋点
    private fun trackShareEntry() {
        // Any exception during tracking is caught and printed, so a tracking failure never
        // interrupts the click handler.
        try {
            val topic = detail
            if (topic == null || TextUtils.isEmpty(topic.video_topic_id)) {
                return
            }
            // It stays empty unless the host is one of the two collection activities, e.g. a
            // VisualVideoCollectionPicActivity host gets the second value, and any other host
            // returns at the next check.
            var tracking_id = ""
            if (context is VisualVideoCollectionActivity) {
                tracking_id = "ff7601ecc0f6d3142a94e1827ecdea9b"
            }
            if (context is VisualVideoCollectionPicActivity) {
                tracking_id = "2819db3a3d1b1006b2bd5e747ec164f3"
            }
            if (TextUtils.isEmpty(tracking_id)) {
                return
            }
            // Action type 1 and the moduleClick name are shared with the channel event;
            // page_position and tracking_id tell the two apart.
            val builder = HaEventBuilder.newBuilder()
                .attachPage(context)
                .setActionType(1)
                .setEventName("moduleClick")
            HaTracker.onEvent(
                builder
                    .addCustomParam("video_topic_id", topic.video_topic_id)
                    .addCustomParam("page_position", "分享icon")
                    .addCustomParam("tracking_id", tracking_id)
                    .build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 分享渠道的埋点
    private fun trackShareChannel(shareMedia: SHARE_MEDIA) {
        // The mapping runs outside the try; only the event building below is guarded.
        var share_result = ""
        // Five SHARE_MEDIA values get a label; any other platform leaves share_result empty, and
        // the event is dropped further down.
        when (shareMedia) {
            SHARE_MEDIA.QQ -> {
                share_result = "QQ好友"
            }
            SHARE_MEDIA.SINA -> {
                share_result = "微博"
            }
            SHARE_MEDIA.WEIXIN -> {
                share_result = "微信好友"
            }
            SHARE_MEDIA.WEIXIN_CIRCLE -> {
                share_result = "朋友圈"
            }
            SHARE_MEDIA.MORE -> {
                share_result = "更多"
            }
            else -> {
            }
        }
        try {
            val topic = detail
            if (topic == null || TextUtils.isEmpty(topic.video_topic_id)) {
                return
            }
            if (TextUtils.isEmpty(share_result)) {
                return
            }
            // A different id pair from trackShareEntry, chosen by the same host-activity test.
            var tracking_id = ""
            if (context is VisualVideoCollectionActivity) {
                tracking_id = "0a532faadcd03ba6042fa1dd7265d76a"
            }
            if (context is VisualVideoCollectionPicActivity) {
                tracking_id = "75e487bed6d006d40fe5bf35d4590831"
            }
            if (TextUtils.isEmpty(tracking_id)) {
                return
            }
            val builder = HaEventBuilder.newBuilder()
                .attachPage(context)
                .setActionType(1)
                .setEventName("moduleClick")
            HaTracker.onEvent(
                builder
                    .addCustomParam("video_topic_id", topic.video_topic_id)
                    .addCustomParam("page_position", "分享icon_分享渠道")
                    .addCustomParam("share_channel", share_result)
                    .addCustomParam("tracking_id", tracking_id)
                    .build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onEvent(event: Event?) {
        super.onEvent(event)
    }

    // --------------- Factory
    companion object {

        @SuppressLint("InflateParams")
        fun create(context: Context): VisualVideoCollectionFooterViewBinder {
            // Inflated with no parent, so the layout_ attributes on the root take effect only once
            // a caller adds it to a parent.
            val root = LayoutInflater.from(context).inflate(R.layout.layout_visual_video_collection_footer, null, false)
            val binding = LayoutVisualVideoCollectionFooterBinding.bind(root)
            val viewBinder = VisualVideoCollectionFooterViewBinder(binding)
            // The same root backs both the binding and the attached view, so binding's views live
            // in the attached hierarchy.
            viewBinder.attachView(root)
            return viewBinder
        }
    }
}
