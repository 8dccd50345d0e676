/*
 * React Native native module that lets JavaScript screens open native Android pages and run a few
 * small native actions. Most methods turn the JS arguments into a URL or a parameter object and
 * launch an activity from currentActivity. The asynchronous methods post their work to the UI
 * thread and check currentActivity again when it runs. Publishing a video goes from
 * toPublishVideo, which saves the ids to MMKV and may show a rationale dialog, through phoneAlbum
 * and requestPermission to AndPermission. AndPermission then calls back into permissionListener
 * and rationaleListener, and on a grant with PHONE_ALBUM the video picker opens. Methods marked
 * isBlockingSynchronousMethod run on the JS thread, and only the badge-state query returns a
 * value.
 */
package com.galnera.rn.reactpackage

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ThreadUtils
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.galnera.R
import com.galnera.utils.LogUtil
import com.galnera.base.App
import com.galnera.common.Toasts
import com.galnera.common.manager.PermissionRationaleDialog
import com.galnera.component.browser.BrowserLauncher
import com.galnera.component.browser.BrowserPageParameter
import com.galnera.component.creator.ClubSubscriptionUserListActivity
import com.galnera.component.creator.CreatorBriefActivity
import com.galnera.component.creator.CreatorTalkActivity
import com.galnera.component.creator.TalkCreatorActivity
import com.galnera.component.creator.VoteCreatorActivity
import com.galnera.component.creator.parameter.ClubBriefDetailParameter
import com.galnera.component.creator.parameter.ClubSubscriptionUserListParameter
import com.galnera.component.creator.parameter.ClubTalkDetailParameter
import com.galnera.component.creator.parameter.TalkCreatorParameter
import com.galnera.component.creator.parameter.VideoColumnParameter
import com.galnera.component.creator.parameter.VoteCreatorParameter
import com.galnera.component.matisse.HxMatisseActivity
import com.galnera.component.matisse.MatisseImageEngine
import com.galnera.component.navigator.Router
import com.galnera.component.net.NetworkConstants
import com.galnera.component.userpage.ui.UserCenterActivity
import com.galnera.component.video.column.ClubVideoInfo
import com.galnera.component.video.column.VideoColumnActivity
import com.galnera.component.video.column.VideoUploadActivity
import com.galnera.db.sp.PersistenceUtils
import com.galnera.module.moment.ui.MomentPublishActivity
import com.galnera.module.picture.Picture
import com.galnera.module.picture.PictureActivity
import com.galnera.module.picture.PictureLaunchParameter
import com.galnera.utils.Utils
import com.galnera.utils.Global
import com.galnera.utils.UserManager
import com.tencent.mmkv.MMKV
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.Permission
import com.yanzhenjie.permission.PermissionListener
import com.yanzhenjie.permission.RationaleListener
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import java.util.ArrayList
import javax.annotation.Nonnull

/**
 * Receives the React context and hands it to ReactContextBaseJavaModule, which provides
 * currentActivity for every method below.
 */
class RNRouterBridge(@Nonnull reactContext: ReactApplicationContext?) : ReactContextBaseJavaModule(reactContext) {

    companion object {
        /**
         * Request code for the storage request made by phoneAlbum; onSucceed opens the picker only
         * when the callback carries this code, and any other code is ignored there.
         */
        const val PHONE_ALBUM = 100
    }

    @Nonnull
    override fun getName(): String {
        // JavaScript finds this module under this exact name, so renaming it breaks every JS
        // caller.
        return "RNRouterBridge"
    }

    @ReactMethod
    fun pushViewController(vc: String, animated: Boolean) {
        // 空实现，仅保留接口
    }

    @ReactMethod
    fun popToViewControllerWithAnimated(animated: Boolean) {
        // The animated flag is not read; the back press is posted to the UI thread and goes to
        // whichever activity is current when the task runs, or to none if it is null by then.
        val activity: Activity? = currentActivity
        if (activity != null) {
            activity.runOnUiThread {
                currentActivity?.onBackPressed()
            }
        }
    }

    @ReactMethod
    fun handleURLLinkTransitionWithoutParameter(url: String) {
        //处理不带参数的URLLink跳转
        val activity: Activity? = currentActivity
        if (activity != null) {
            activity.runOnUiThread {
                // The activity captured before posting can be gone when the task runs, so
                // currentActivity is read again and the task stops if it is null.
                if (currentActivity == null) {
                    return@runOnUiThread
                }
                Router.openUrl(currentActivity, url)
            }
        }
    }

    @ReactMethod
    fun handleURLLinkTransition(url: String, paramters: String) {
        //处理带参数的URLLink跳转，参数未使用
        val activity: Activity? = currentActivity
        if (activity != null) {
            activity.runOnUiThread {
                if (currentActivity == null) {
                    return@runOnUiThread
                }
                Router.openUrl(currentActivity, url)
            }
        }
    }

    // 跳转到会员服务协议
    @ReactMethod
    fun memberServiceAgreement() {
        val activity: Activity? = currentActivity
        if (activity != null) {
            activity.runOnUiThread {
                if (currentActivity == null) {
                    return@runOnUiThread
                }
                // TextUtils.isEmpty is true for both null and "", so either one falls back to the
                // URL from NetworkConstants.
                var url = PersistenceUtils.getVipServiceUrl()
                if (TextUtils.isEmpty(url)) {
                    url = NetworkConstants.getVipService()
                }
                // 跳转到会员协议
                val parameter = BrowserPageParameter()
                parameter.setUrl(url)
                parameter.setHindBottomMenu(true)
                parameter.setTitle(currentActivity!!.getString(R.string.member_service_protocol))
                BrowserLauncher.launch(currentActivity!!, parameter)
            }
        }
    }

    @ReactMethod
    fun toUserHomePageFromMyFansWith(userId: String, ipUrl: String) {
        //跳转用户主页
        val activity: Activity? = currentActivity
        if (activity != null) {
            activity.runOnUiThread {
                if (currentActivity == null) {
                    return@runOnUiThread
                }
                // A non-empty ipUrl wins and userId is not looked at; for example, ipUrl "" with a
                // valid userId opens UserCenterActivity with origin 7015, while an invalid userId
                // does nothing.
                if (ObjectUtils.isNotEmpty(ipUrl)) {
                    Router.openUrl(currentActivity, ipUrl)
                } else {
                    if (!UserManager.get().isValidUser(userId)) {
                        return@runOnUiThread
                    }
                    UserCenterActivity.startWithIdAndOrigin(currentActivity, userId, 7015)
                }
            }
        }
    }

    /**
     * One listener shared by every request made through requestPermission; it tells the requests
     * apart only by requestCode.
     */
    private val permissionListener = object : PermissionListener {
        override fun onSucceed(requestCode: Int, grantPermissions: MutableList<String>) {
            LogUtil.d("onSucceed isMainThread : "+ ThreadUtils.isMainThread())
            LogUtil.d("onSucceed requestCode : "+requestCode)
            //授权成功！
            val topActivity = ActivityUtils.getTopActivity()
            if (PHONE_ALBUM == requestCode) {
                if (ActivityUtils.isActivityAlive(topActivity)) {
                    val matisse = Matisse.from(topActivity)
                        .choose(MimeType.ofVideo())
                        .showSingleMediaType(true)
                        .theme(if (Global.DAY_MODE) R.style.PickImage_GalneRa else R.style.PickImage_GalneRa_Night)
                        .countable(false)
                        .capture(false)
                        .captureStrategy(CaptureStrategy(true, Utils.getFileProviderName(topActivity)))
                        .maxSelectable(1)
                        .restrictOrientation(1)
                        .thumbnailScale(0.85f)
                        .imageEngine(MatisseImageEngine())
                    // The picker is started for result with
                    // MomentPublishActivity.REQUEST_PICK_IMAGE, so the chosen video comes back to
                    // topActivity's onActivityResult under that code.
                    HxMatisseActivity.startForResult(topActivity, MomentPublishActivity.REQUEST_PICK_IMAGE, 5)
                }
            }
        }

        override fun onFailed(requestCode: Int, deniedPermissions: MutableList<String>) {
            //授权失败！
            LogUtil.d("onFailed isMainThread : "+ ThreadUtils.isMainThread())
            LogUtil.d("onFailed requestCode : "+requestCode)
            // With no live activity there is nowhere to show a dialog, so the denial is only
            // logged.
            if (!ActivityUtils.isActivityAlive(currentActivity)) {
                return;
            }
            val activity = currentActivity ?: return
            // A settings dialog appears only for permissions denied for good; an ordinary denial
            // does nothing more.
            if (AndPermission.hasAlwaysDeniedPermission(activity, deniedPermissions)) {
                // The title is picked by checking storage, then camera, then microphone, each by
                // the first entry of its group; for example, a denied list with both storage and
                // camera gets the photo title. Any other list gets an empty title, and the message
                // is always the photo message.
                val permissionTitle: String = if (deniedPermissions.contains(Permission.STORAGE[0])) {
                    activity.getString(R.string.permissions_photo_title)
                } else if (deniedPermissions.contains(Permission.CAMERA[0])) {
                    activity.getString(R.string.permissions_camera_title)
                } else if (deniedPermissions.contains(Permission.MICROPHONE[0])) {
                    activity.getString(R.string.permissions_audio_title)
                } else  {
                    ""
                }
                Utils.showDialogToSetting(activity, permissionTitle, activity.getString(R.string.permissions_photo_msg))
            }
        }
    }

    /**
     * Shown when AndPermission asks for a rationale before asking again; the dialog comes from
     * AndPermission and is given the rationale for that request.
     */
    private val rationaleListener = RationaleListener { requestCode, rationale ->
        LogUtil.d("rationaleListener : "+ ThreadUtils.isMainThread())
        if (ActivityUtils.isActivityAlive(currentActivity)) {
            AndPermission.rationaleDialog(currentActivity!!, rationale).show()
        }
    }

    /**
     * 请求权限
     * @param requestCode 请求权限码
     */
    private fun requestPermission(requestCode: Int, vararg permissions: Array<String>) {
        // Each vararg element is a whole permission group, and all of them are spread into one
        // request; nothing is requested when the activity is not alive.
        if (ActivityUtils.isActivityAlive(currentActivity!!)) {
            LogUtil.d("requestPermission : "+ ThreadUtils.isMainThread())
            AndPermission.with(currentActivity!!)
                    .requestCode(requestCode)
                    .permission(*permissions)
                    .callback(permissionListener)
                    .rationale(rationaleListener)
                    .start()
        }
    }

    private fun phoneAlbum() {
        // Makes sure the request starts on the main thread. From any other thread it is posted to
        // currentActivity's UI thread, and if no live activity exists the request is dropped
        // without a callback.
        if (ThreadUtils.isMainThread()) {
            requestPermission(PHONE_ALBUM, Permission.STORAGE)
        } else if (ActivityUtils.isActivityAlive(currentActivity)) {
            currentActivity?.runOnUiThread {
                requestPermission(PHONE_ALBUM, Permission.STORAGE)
            }
        }
    }

    //发布短视频 跳转
    @ReactMethod
    fun toPublishVideo(clubId: String, shortsColumnId: String) {
        LogUtil.d("clubId : "+clubId)
        LogUtil.d("shortsColumnId : "+shortsColumnId)
        LogUtil.d("toPublishVideo : "+ ThreadUtils.isMainThread())
        // The ids are written before the activity check, so they are stored even when no picker
        // ends up opening.
        val mmkv = MMKV.defaultMMKV()
        mmkv.encode("club_id", clubId)
        mmkv.encode("shorts_column_id", shortsColumnId)
        if (!ActivityUtils.isActivityAlive(currentActivity)) {
            return
        }
        val activity = currentActivity!!
        // If storage is already granted, the flow goes straight to phoneAlbum. Otherwise an
        // explanation dialog comes first, and only its confirm button goes on to the system
        // request; closing it in another way ends the flow.
        if (AndPermission.hasPermission(activity, *Permission.STORAGE)) {
            phoneAlbum()
        } else {
            // Storage explanation and close tips joined by a blank line.
            val content = activity.getString(R.string.str_permission_storage) + "\n\n" +
                    activity.getString(R.string.str_permission_close_tips)
            activity.runOnUiThread {
                PermissionRationaleDialog(activity).setMessage(content).setOnConfirm(object : PermissionRationaleDialog.TipDialogListener {
                    override fun onConfirm() {
                        phoneAlbum()
                    }
                }).show()
            }
        }
    }

    // 查看俱乐部点赞榜
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun toClubSubscriptionUserListWith(club_id: Int) {
        // Like the other synchronous launchers below, it does nothing when currentActivity is null
        // and returns nothing to JS.
        val parameter = ClubSubscriptionUserListParameter()
        parameter.setClub_id(club_id)
        currentActivity?.let {
            ClubSubscriptionUserListActivity.launch(it, parameter)
        }
    }

    // 查看文字观点
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun toCreatorBriefDetailWith(brief_column_id: Int) {
        val parameter = ClubBriefDetailParameter()
        parameter.setBrief_column_id(brief_column_id)
        currentActivity?.let {
            CreatorBriefActivity.launch(it, parameter)
        }
    }

    // 查看短视频合集
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun toCreatorShortsDetailWith(clubId: Int, shortsColumnId: Int) {
        val parameter = VideoColumnParameter()
        // VideoColumnParameter takes both ids as strings, so 12 becomes "12".
        parameter.setClub_id(clubId.toString())
        parameter.setShorts_column_id(shortsColumnId.toString())
        currentActivity?.let {
            VideoColumnActivity.start(it, parameter)
        }
    }
    // 查看创作者鼎力
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun toCreatorTalkDetailWith(talk_column_id: Int) {
        val parameter = ClubTalkDetailParameter()
        parameter.setTalk_column_id(talk_column_id)
        currentActivity?.let {
            CreatorTalkActivity.launch(it, parameter)
        }
    }
    // 查看创作者投资者
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun toVoteCreatorPage(club_id: Int) {
        // Logs the club id under the tag "toVoteCreatorPage" before launching.
        LogUtil.d("toVoteCreatorPage", club_id.toString())
        val parameter = VoteCreatorParameter()
        parameter.setClub_id(club_id)
        currentActivity?.let {
            VoteCreatorActivity.launch(it, parameter)
        }
    }
    // 查看创作者鼎力
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun toTalkCreatorPage(clubId: Int, talkColumnId: Int, talkId: Int) {
        // All three ids are passed through unchanged to TalkCreatorActivity's parameter.
        val parameter = TalkCreatorParameter()
        parameter.setClubId(clubId)
        parameter.setTalkColumnId(talkColumnId)
        parameter.setTalkId(talkId)
        currentActivity?.let {
            TalkCreatorActivity.launch(it, parameter)
        }
    }
    // 编辑短视频
    @ReactMethod
    fun toEditVideo(map: ReadableMap?) {
        if (!ActivityUtils.isActivityAlive(currentActivity)) {
            return
        }
        // A null map makes every field null, and the editor is then launched with an empty
        // ClubVideoInfo.
        val club_id: String? = map?.getString("club_id")
        val shorts_column_id: String? = map?.getString("shorts_column_id")
        val name: String? = map?.getString("name")
        val summary: String? = map?.getString("summary")
        val img_uuid: String? = map?.getString("img_uuid")
        val video_id: String? = map?.getString("video_id")
        val img_url: String? = map?.getString("img_url")
        val play_url: String? = map?.getString("play_url")
        val shorts_id: String? = map?.getString("shorts_id")
        val clubVideoInfo = ClubVideoInfo()
        clubVideoInfo.clubId = club_id
        clubVideoInfo.shortsId = shorts_id
        clubVideoInfo.shortsColumnId = shorts_column_id
        clubVideoInfo.name = name
        clubVideoInfo.summary = summary
        clubVideoInfo.img_uuid = img_uuid
        // The JS keys and the ClubVideoInfo fields differ in name: img_url goes to coverPath,
        // video_id to videoId and play_url to videoUrl.
        clubVideoInfo.coverPath = img_url
        clubVideoInfo.videoId = video_id
        clubVideoInfo.videoUrl = play_url
        VideoUploadActivity.launchForEdit(currentActivity!!, clubVideoInfo)
    }
    // 点击封面图 进入视频合集页
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun toVideoColumnPage(id: String) {
        val parameter = VideoColumnParameter()
        // Only the shorts column id is set; unlike toCreatorShortsDetailWith, no club id is
        // passed.
        parameter.setShorts_column_id(id)
        currentActivity?.let {
            VideoColumnActivity.start(it, parameter)
        }
    }
    // viewer
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun toImageViewerFromView(viewTag: Int, urls: ReadableArray, currentIndex: Int) {
        val pictureList: MutableList<Picture> = ArrayList()
        for (index in urls.toArrayList().withIndex()) {
            val picUrl = index.value.toString()
            val localHead = "file://"
            val realPicUrl = if (picUrl.startsWith(localHead)) {
                picUrl.substring(7)
            } else {
                picUrl
            }
            val picture = Picture()
            picture.setOriginalUrl(realPicUrl)
            picture.setThumbnailUrl(realPicUrl)
            pictureList.add(picture)
        }
        val parameter = PictureLaunchParameter()
        // currentIndex is passed unchanged as the picture the viewer starts on.
        parameter.setInitIndex(currentIndex)
        parameter.setPictureList(pictureList)
        currentActivity?.let {
            PictureActivity.start(it, parameter)
        }
    }

    // 复制兑换码并用浏览器打开链接
    @ReactMethod
    fun equityCodeConversion(url: String, code: String) {
        val activity: Activity? = currentActivity
        if (activity != null) {
            activity.runOnUiThread {
                if (currentActivity == null) {
                    return@runOnUiThread
                }
                // The code is copied and the toast shown before the URL is checked, so the code
                // stays on the clipboard even when no app can open the link.
                Utils.doCopy(code)
                Toasts.showShort(R.string.copy_success)
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                // resolveActivity returns null when no installed app handles ACTION_VIEW for this
                // URI; in that case a no-browser toast is shown instead.
                if (intent.resolveActivity(currentActivity!!.packageManager) != null) {
                    // A chooser makes the user pick which app opens the link each time, instead of
                    // going straight to a default.
                    val chooserIntent =  Intent.createChooser(intent, currentActivity!!.getString(R.string.pro_choose_browser_to_open_file))
                    // FLAG_ACTIVITY_NEW_TASK is added only when currentActivity is an App
                    // instance; otherwise the chooser opens in the current task.
                    if (currentActivity is App) {
                        chooserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    currentActivity!!.startActivity(chooserIntent)
                } else {
                    Toasts.showShort(R.string.pro_no_browser)
                }
            }
        }
    }
    
    // 请求的是否展示提醒标识
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun equityConversionOtherBadgeState(): Boolean {
        // Reads the stored red-dot flag for the current uid and returns it straight to JS, because
        // this method runs synchronously.
        return PersistenceUtils.isUserOtherRightsRedDotAlreadyshow(UserManager.get().getUid())
    }

    // 更新角标状态
    @ReactMethod
    fun equityConversionOtherbadgeStateChange() {
        val activity: Activity? = currentActivity
        if (activity != null) {
            activity.runOnUiThread {
                if (currentActivity == null) {
                    return@runOnUiThread
                }
                // The flag is stored per uid, under the same uid lookup that
                // equityConversionOtherBadgeState reads, so each signed-in user keeps a separate
                // state.
                PersistenceUtils.setUserOtherRightsRedDotAlreadyShow(UserManager.get().getUid())
            }
        }
    }
}
