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
 * 专属俱乐部聊客发布编辑页
 *
 */

@Deprecated("9.1.2 删除")
class TalkCreatorForSpecialActivity : ReactBaseActivity<ActivityReactNativeBinding>(), ImageSelectListener {

    // 是否需要发送创建俱乐部投票成功事件
    private var needSendVoteCreatedSuccessEvent = false

    /**
     * Static slots shared across all instances; whoever sets them last receives upload results,
     * and they outlive the activity.
     */
    companion object {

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
            val intent = Intent(context, TalkCreatorForSpecialActivity::class.java)
            // Flags of zero or less are skipped, leaving the default launch behaviour.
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
            // Logs under the TalkCreatorActivity tag, so both pages' entries appear together.
            LogUtil.d("TalkCreatorActivity", "发送 voteCreatedSuccess 事件到 rn")
            ReactEventSender(context).sendEvent("voteCreatedSuccess", "")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears this page as the image-select listener so the destroyed activity is not called
        // back.
        ImageSelectActivity.register(null)
    }

    override fun onEvent(event: Event?) {
        super.onEvent(event)
        if ("com.galnera.action_creation_save_vote_success" == event?.action) {
            // Only the visible page forwards the event; otherwise it waits for onResume.
            if (ActivityManager.getInstance().getStackTopActivity() == this) {
                notifyVoteCreatedSuccess()
            } else {
                //页面退出，再次回到当前页面后发送事件
                LogUtil.d("TalkCreatorActivity", "当前页面不在栈顶，暂不发送，等待页面恢复")
                needSendVoteCreatedSuccessEvent = true
            }
        }

        // The type check here makes the null branch below unreachable in practice.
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
            uploadSuccessCallback?.invoke(aliImage.uuid)
        }
    }

    override fun onResume() {
        super.onResume()
        if (needSendVoteCreatedSuccessEvent) {
            // Cleared before sending so the deferred event fires only once.
            needSendVoteCreatedSuccessEvent = false
            notifyVoteCreatedSuccess()
        }
    }

    override fun getComponentName() = "TalkCreatorForSpecialClub"

    /**
     * Unlike TalkCreatorActivity, no club, column or talk ids are passed; the intent extra is
     * never read here.
     */
    override fun getLaunchOptions() = buildReactLaunchOptions().apply {
        putString("componentName", getComponentName())
        putBoolean("useRouter", true)
        putBoolean("hideNavBar", false)
        val properties = Bundle()
        // True only above Android 9 (API 28).
        properties.putBoolean("isHighVersionOS", Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
        properties.putBoolean("isSystemMode", DarkModeManager.getInstance().isSystemMode())
        properties.putBoolean("isDayMode", Global.DAY_MODE)
        putBundle("properties", properties)
    }

    override fun registerSelectListener() {
        ImageSelectActivity.register(this)
    }

    override fun onSelect(path: String?) {

    }
}
