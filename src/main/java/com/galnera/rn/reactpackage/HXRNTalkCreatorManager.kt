/*
 * Exposes native actions to React Native under the name "TalkCreatorManager". Two methods turn a
 * created-talk object from JS into a ClubTalk and post it on the default EventBus. Image picking
 * opens ImageSelectActivity, receives the chosen path back through the ImageSelectListener method
 * onSelect, and answers JS through callbacks kept in fields. uploadImage queues a picked file on
 * PostTalkImageService and hands its callbacks to TalkCreatorActivity when that activity is in
 * front. toSelectImage must run before onSelect so that the stored callbacks exist.
 */
package com.galnera.rn.reactpackage

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.RomUtils
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.galnera.base.App
import com.galnera.component.creator.TalkCreatorActivity
import com.galnera.component.creator.upload.ImageSelectActivity
import com.galnera.component.creator.upload.ImageSelectListener
import com.galnera.component.creator.upload.PostTalkImageService
import com.galnera.component.net.model.CountInfo
import com.galnera.module.club.model.Club
import com.galnera.module.club.model.ClubTalk
import com.galnera.module.club.model.ClubTalkColumn
import com.galnera.module.club.model.InteractionInfo
import com.galnera.rn.RNConverter
import com.galnera.service.postimage.AliImage
import com.galnera.utils.LogUtil
import com.galnera.utils.ParseUtils
import com.galnera.component.event.Event
import org.greenrobot.eventbus.EventBus
import java.io.File

class HXRNTalkCreatorManager internal constructor(reactContext: ReactApplicationContext?) :
    ReactContextBaseJavaModule(reactContext), ImageSelectListener {

    /**
     * Callbacks saved by toSelectImage and read by onSelect. Each new toSelectImage call replaces
     * the previous pair. Until the first call both are null, so onSelect then reports nothing to
     * JS.
     */
    private var selectImageCallbackSuccess: Callback? = null
    private var selectImageCallbackFailure: Callback? = null

    override fun getName(): String {
        return "TalkCreatorManager"
    }

    override fun getConstants(): MutableMap<String, Any> {
        return HashMap()
    }

    /**
     * Flattens the JS talk map with RNConverter and posts an Event carrying a ClubTalk under
     * "com.galnera.arg_data". clubId and talkColumnId arrive as separate arguments and are stored
     * as strings, and status is parsed with ParseUtils.parseInt. A null map returns without
     * posting.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun didCreateTalk(data: ReadableMap?, clubId: Int, talkColumnId: Int) {
        if (data == null) {
            return
        }
        // If count_info or interaction_info is missing or is not a HashMap, the cast throws. The
        // empty catch then swallows it, so no event is posted and JS receives no error.
        try {
            val dataMap = RNConverter.toHashMap(data)
            // Scalar fields are read as Any?. A missing key gives null, which toString() later
            // turns into the text "null" instead of throwing.
            val talkId = dataMap["talk_id"]
            val title = dataMap["title"]
            val status = dataMap["status"]
            val countInfoHashMap = dataMap["count_info"] as HashMap<*, *>
            val interactionInfoHashMap = countInfoHashMap["interaction_info"] as HashMap<*, *>
            val showColorType = interactionInfoHashMap["show_color_type"]
            val showInteractionNum = interactionInfoHashMap["show_interaction_num"]
            val formatPublishTime = dataMap["format_publish_time"]
            val url = dataMap["url"]
            EventBus.getDefault().post(Event("com.galnera.action_create_talk_success").apply {
                bundle = Bundle().apply {
                    putSerializable(
                        "com.galnera.arg_data",
                        ClubTalk(
                            talkId.toString(),
                            title.toString(),
                            url.toString(),
                            formatPublishTime.toString(),
                            CountInfo().apply {
                                interactionInfo = InteractionInfo().apply {
                                    show_color_type = showColorType.toString()
                                    show_interaction_num = showInteractionNum.toString()
                                }
                            },
                            Club().apply {
                                this.clubId = clubId.toString()
                            },
                            ClubTalkColumn().apply {
                                this.talkColumnId = talkColumnId.toString()
                            },
                            null,
                            review_status = ParseUtils.parseInt(status.toString()),
                            is_show_follow = true
                        )
                    )
                }
            })
        } catch (e: Exception) {

        }
    }

    /**
     * Does the same conversion as didCreateTalk but posts a different event action. The ClubTalk
     * gets an empty Club and no column, because this method receives no club or column id.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun didCreateTalkForSpecialClub(data: ReadableMap?) {
        if (data == null) {
            return
        }
        try {
            val dataMap = RNConverter.toHashMap(data)
            val talkId = dataMap["talk_id"]
            val title = dataMap["title"]
            val status = dataMap["status"]
            val countInfoHashMap = dataMap["count_info"] as HashMap<*, *>
            val interactionInfoHashMap = countInfoHashMap["interaction_info"] as HashMap<*, *>
            val showColorType = interactionInfoHashMap["show_color_type"]
            val showInteractionNum = interactionInfoHashMap["show_interaction_num"]
            val formatPublishTime = dataMap["format_publish_time"]
            val url = dataMap["url"]
            EventBus.getDefault().post(Event("com.galnera.action_create_talk_for_special_success").apply {
                bundle = Bundle().apply {
                    putSerializable(
                        "com.galnera.arg_data",
                        ClubTalk(
                            talkId.toString(),
                            title.toString(),
                            url.toString(),
                            formatPublishTime.toString(),
                            CountInfo().apply {
                                interactionInfo = InteractionInfo().apply {
                                    show_color_type = showColorType.toString()
                                    show_interaction_num = showInteractionNum.toString()
                                }
                            },
                            Club(),
                            null,
                            null,
                            is_show_follow = true,
                            review_status = ParseUtils.parseInt(status.toString()),
                        )
                    )
                }
            })
        } catch (e: Exception) {

        }
    }

    /**
     * ImageSelectActivity calls this with the picked file path after toSelectImage registers this
     * module. An empty path, or any exception while copying or building the result, sends the
     * failure string to the stored failure callback. Otherwise the success callback receives a map
     * with url, plus width and height when they can be read.
     */
    override fun onSelect(path: String?) {
        try {
            if (ObjectUtils.isEmpty(path)) {
                selectImageCallbackFailure?.invoke("选图失败")
            } else {
                var tempPath = ""
                val filesDir = App.getContext().filesDir.absolutePath
                // On vivo devices the picked image is re-saved into the app's files directory
                if (RomUtils.isVivo()) {
                    // The copy keeps the source's last path segment as its file name. For example,
                    // a path of /storage/DCIM/a.jpg becomes <filesDir>/a.jpg.
                    val newPath = filesDir + "/" + Uri.parse(path).lastPathSegment
                    val nFile = File(newPath)
                    if (nFile.exists()) {
                        nFile.deleteOnExit()
                    }
                    val bitmap = ImageUtils.getBitmap(path)
                    val m = Matrix()
                    m.postRotate(0f)
                    // Decodes the source and writes a full-size copy to newPath as JPEG. If the
                    // file cannot be decoded, the bitmap is null, the width access throws, and the
                    // outer catch reports failure.
                    ImageUtils.save(
                        Bitmap.createBitmap(
                            bitmap,
                            0,
                            0,
                            bitmap.width,
                            bitmap.height,
                            m,
                            true
                        ),
                        newPath,
                        Bitmap.CompressFormat.JPEG
                    )
                    tempPath = newPath
                } else {
                    // On other devices the original path is passed through unchanged, with null
                    // mapped to an empty string.
                    tempPath = path ?: ""
                }
                val ret: WritableMap = Arguments.createMap()
                ret.putString("url", "file://$tempPath")
                try {
                    // Dimensions are read from the picked path, not from the vivo copy. If reading
                    // fails, the map is still sent with only url.
                    val size = ImageUtils.getSize(path)
                    ret.putDouble("width", size[0].toDouble())
                    ret.putDouble("height", size[1].toDouble())
                } catch (e: Exception) {
                    // do nothing
                }
                selectImageCallbackSuccess?.invoke(ret)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            selectImageCallbackFailure?.invoke("选图失败")
        }

    }

    /**
     * Stores the callbacks before checking for an activity. With no current activity the picker
     * never opens, and the callbacks stay stored until the next call. The module registers itself
     * as the listener only after it launches the picker.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun toSelectImage(callbackSuccess: Callback, callbackFailure: Callback) {
        selectImageCallbackSuccess = callbackSuccess
        selectImageCallbackFailure = callbackFailure
        LogUtil.d("HXRNTalkCreatorManager", "----- toSelectImage  ----- ")
        val currentActivity = currentActivity ?: return
        ImageSelectActivity.launch(currentActivity)
        ImageSelectActivity.register(this)
    }

    /**
     *
     * @param imagePath 选择的图片地址
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun uploadImage(
        imagePath: String,
        callbackSuccess: Callback,
        callbackFailure: Callback
    ) {
        // Returns without invoking either callback when the current activity is missing or no
        // longer alive.
        if (!ActivityUtils.isActivityAlive(currentActivity)) return
        LogUtil.d("HXRNTalkCreatorManager", "----- uploadImage  ----- ")
        val currentActivity = currentActivity
        // The upload callbacks are handed over only when TalkCreatorActivity is in front. From any
        // other activity the upload is still queued, but these callbacks are dropped.
        if (currentActivity is TalkCreatorActivity) {
            TalkCreatorActivity.setUploadSuccessCallback(callbackSuccess)
            TalkCreatorActivity.setUploadFailureCallback(callbackFailure)
        }

        val startServiceIntent = Intent(currentActivity, PostTalkImageService::class.java)
        val image = AliImage()
        val needDel = 7
        image.filePath = if (imagePath.startsWith("file://")) {
            imagePath.substring(needDel)
        } else {
            ""
        }
        image.isImage = true
        startServiceIntent.putExtra("com.galnera.arg_data", image)
        // The AliImage travels as an Intent extra under "com.galnera.arg_data", and
        // PostTalkImageService.enqueue starts the work with that intent.
        PostTalkImageService.enqueue(currentActivity, startServiceIntent)
    }

}
