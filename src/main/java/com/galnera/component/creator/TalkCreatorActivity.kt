package com.galnera.component.creator

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.facebook.react.bridge.Callback
import com.galnera.common.Toasts
import com.galnera.common.manager.DarkModeManager
import com.galnera.component.creator.parameter.TalkCreatorParameter
import com.galnera.component.creator.upload.ImageSelectActivity
import com.galnera.component.creator.upload.ImageSelectListener
import com.galnera.databinding.ActivityReactNativeBinding
import com.galnera.rn.base.ReactBaseActivity
import com.galnera.rn.base.ReactEventSender
import com.galnera.service.postimage.AliImage
import com.galnera.utils.LogUtil
import com.galnera.utils.Global
import com.galnera.component.event.Event
import com.galnera.component.ActivityManager

/**
 * 聊客发布编辑页
 *
 */
class TalkCreatorActivity : ReactBaseActivity<ActivityReactNativeBinding>(), ImageSelectListener {

    /**
     * Cast is unchecked: a launch without a TalkCreatorParameter extra throws on first access,
     * which happens when launch options are built.
     */
    private val parameter by lazy { intent.getSerializableExtra("com.galnera.arg_data") as TalkCreatorParameter }

    // 是否需要发送创建俱乐部投票成功事件
    private var needSendVoteCreatedSuccessEvent = false

    companion object {

        /**
         * Static slots shared across all instances; whoever sets them last receives upload
         * results, and they outlive the activity unless cleared.
         */
        private var uploadFailureCallback: Callback? = null
        private var uploadSuccessCallback: Callback? = null


        fun getUploadFailureCallback(): Callback? {
            return uploadFailureCallback
        }

        fun getUploadSuccessCallback(): Callback? {
            return uploadSuccessCallback
        }

        fun setUploadFailureCallback(uploadFailureCallback: Callback?) {
            this.uploadFailureCallback = uploadFailureCallback
        }

        fun setUploadSuccessCallback(uploadSuccessCallback: Callback?) {
            this.uploadSuccessCallback = uploadSuccessCallback
        }

        @JvmStatic
        fun launch(context: Context, parameter: TalkCreatorParameter) {
            val intent = Intent(context, TalkCreatorActivity::class.java)
            // Flags of zero or less are skipped, so callers pass 0 to keep the default launch
            // behaviour.
            if (parameter.flags > 0) {
                intent.addFlags(parameter.flags)
            }
            intent.putExtra("com.galnera.arg_data", parameter)
            context.startActivity(intent)
        }
    }

    /**
     * 发送创建俱乐部投票成功事件
     */
    private fun notifyVoteCreatedSuccess() {
        val context = reactInstanceManager?.currentReactContext
        if (context != null) {
            LogUtil.d("TalkCreatorActivity", "发送 voteCreatedSuccess 事件到 rn")
            ReactEventSender(context).sendEvent("voteCreatedSuccess", "")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears this page as the image-select listener so the destroyed activity is not held or
        // called back.
        ImageSelectActivity.register(null)
    }

    override fun onEvent(event: Event?) {
        super.onEvent(event)
        if ("com.galnera.action_creation_save_vote_success" == event?.action) {
            // Only the visible page forwards the event to React; otherwise it is deferred until
            // onResume.
            if (ActivityManager.getInstance().getStackTopActivity() == this) {
                notifyVoteCreatedSuccess()
            } else {
                //页面退出，再次回到当前页面后发送事件
                LogUtil.d("TalkCreatorActivity", "当前页面不在栈顶，暂不发送，等待页面恢复")
                needSendVoteCreatedSuccessEvent = true
            }
        }

        // The type check here makes the null branch below unreachable in practice; the safe cast
        // only guards against the extra changing between reads.
        if (event != null && "com.galnera.action_ali_image_upload_talk" == event.action
            && event.bundle.getSerializable("com.galnera.arg_data") is AliImage
        ) {
            val aliImage = event.bundle.getSerializable("com.galnera.arg_data") as? AliImage
            if (aliImage == null) {
                uploadFailureCallback?.invoke("图片上传失败,参数获取异常")
                return
            }

            // A missing boolean counts as failure, since Bundle.getBoolean defaults to false.
            if (!event.bundle.getBoolean("com.galnera.arg_boolean")) {
                Toasts.showShort("图片上传失败")
                uploadFailureCallback?.invoke("图片上传失败")
                return
            }

            Toasts.showShort("图片上传成功")
            // On success only the image uuid crosses to React, not the whole AliImage.
            uploadSuccessCallback?.invoke(aliImage.uuid)
        }
    }

    override fun onResume() {
        super.onResume()
        if (needSendVoteCreatedSuccessEvent) {
            // Cleared before sending so the event fires once per save, even if resume repeats.
            needSendVoteCreatedSuccessEvent = false
            notifyVoteCreatedSuccess()
        }
    }

    override fun getComponentName() = "TalkCreator"

    override fun getLaunchOptions() = buildReactLaunchOptions().apply {
        putString("componentName", getComponentName())
        putBoolean("useRouter", true)
        putBoolean("hideNavBar", false)
        val properties = Bundle()
        // True only above Android 9 (API 28); API 28 itself reports false.
        properties.putBoolean("isHighVersionOS", Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
        properties.putBoolean("isSystemMode", DarkModeManager.getInstance().isSystemMode())
        properties.putBoolean("isDayMode", Global.DAY_MODE)
        properties.putInt("club_id", parameter.clubId)
        properties.putInt("talk_column_id", parameter.talkColumnId)

        // A talkId of 0 means a new talk, so talk_id is left out and React treats the page as
        // create rather than edit.
        if (parameter.talkId != 0) {
            properties.putInt("talk_id", parameter.talkId)
        }
        putBundle("properties", properties)
    }

    override fun registerSelectListener() {
        ImageSelectActivity.register(this)
    }

    override fun onSelect(path: String?) {

    }
}
