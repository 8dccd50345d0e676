/*
 * Takes either a picked video path or a published shorts to edit from the intent, and closes at
 * once when given neither. submit checks the title, then saves directly for an edit or an already
 * uploaded video. Otherwise it uploads the video through ShortVideoUploader with a cover made from
 * a frame of the video, and saves once the upload succeeds. save posts the shorts form with OkGo
 * and closes with RESULT_OK on a response. The uploading flag spans both the upload and the save,
 * so repeated taps on submit or retry start nothing new.
 */
package com.galnera.component.video.column

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.galnera.R
import com.galnera.base.BaseVBActivity
import com.galnera.common.Toasts
import com.galnera.component.matisse.HxMatisseActivity
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.NetworkConstants
import com.galnera.component.net.UrlLoader
import com.galnera.component.net.convert.JsonConverter
import com.galnera.component.net.model.CommonEntity
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.component.net.params.CommonParams
import com.galnera.databinding.ActivityVideoUploadBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.service.postmoment.OnUploadShortVideoListener
import com.galnera.service.postmoment.ShortVideoUploader
import com.galnera.service.postmoment.model.STSUploadEntity
import com.galnera.service.postmoment.model.STSUploadResult
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response
import com.lzy.okrx.adapter.ObservableResponse
import com.tencent.mmkv.MMKV
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream

/**
 * Publishes a short video to a club's shorts column: the video picked in the album (the club and column the
 * shorts page stored before opening the album), or, for an edit, the published one with its title and
 * introduction. Submitting uploads a new video with its first frame as cover, then saves the shorts; the
 * progress shows while it uploads and a failed upload can be retried.
 */
class VideoUploadActivity : BaseVBActivity<ActivityVideoUploadBinding>() {

    private var videoPath: String? = null
    private var editInfo: ClubVideoInfo? = null
    /**
     * Kept after a successful upload, so a retry after a failed save sends the same result again
     * instead of uploading the video a second time.
     */
    private var uploaded: STSUploadResult? = null
    /**
     * True from the start of an upload until the upload fails or the save answers; submit returns
     * early while it is set.
     */
    private var uploading = false

    companion object {
        private const val EXTRA_VIDEO_PATH = "com.galnera.arg_url"
        private const val EXTRA_EDIT_INFO = "com.galnera.arg_data"

        /** Opens the screen with the video of a picker result (extra_result_selection_path). */
        fun start(activity: Activity, result: Intent) {
            val paths = result.getStringArrayListExtra(HxMatisseActivity.EXTRA_RESULT_SELECTION_PATH)
            val intent = Intent(activity, VideoUploadActivity::class.java)
            // Only the first selected path is used; with no selection the extra is null, and
            // onCreate then finishes the page because this launch adds no edit info.
            intent.putExtra(EXTRA_VIDEO_PATH, paths?.firstOrNull())
            activity.startActivity(intent)
        }

        /** Opens the screen on a published shorts to change its title and introduction. */
        @JvmStatic
        fun launchForEdit(activity: Activity, info: ClubVideoInfo) {
            val intent = Intent(activity, VideoUploadActivity::class.java)
            intent.putExtra(EXTRA_EDIT_INFO, info)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoPath = intent.getStringExtra(EXTRA_VIDEO_PATH)
        editInfo = intent.getSerializableExtra(EXTRA_EDIT_INFO) as? ClubVideoInfo
        // With neither a video nor edit info there is nothing to publish, so the page closes
        // before any view is wired.
        if (TextUtils.isEmpty(videoPath) && editInfo == null) {
            finish()
            return
        }
        binding.titleBar.setOnClickMenuListener { finish() }
        binding.groupRetry.visibility = View.GONE
        binding.groupUpload.visibility = View.GONE
        // In edit mode the fields and cover come from the published shorts; the video path is null
        // there, so the frame line below does nothing.
        editInfo?.let {
            binding.tvTitle.setText(it.name)
            binding.tvIntroduce.setText(it.summary)
            ImageLoader.displayImage(this, binding.ivVideo, it.coverPath)
        }
        videoPath?.let { path -> firstFrame(path)?.let { binding.ivVideo.setImageBitmap(it) } }
        binding.tvSubmitReview.setOnClickListener { submit() }
        // Retry runs the same submit, so it either repeats the upload or, when an upload already
        // succeeded, only the save.
        binding.tvRetry.setOnClickListener { submit() }
    }

    private fun submit() {
        if (uploading) {
            return
        }
        if (TextUtils.isEmpty(binding.tvTitle.text?.toString()?.trim())) {
            // An empty or blank title stops here and shows the title field's hint as the message.
            Toasts.showShort(binding.tvTitle.hint ?: "")
            return
        }
        val path = videoPath
        // With no video path (an edit) or an upload already done, no upload is needed and the form
        // is saved with the stored result, which is null for an edit.
        if (path == null || uploaded != null) {
            save(uploaded)
            return
        }
        uploading = true
        binding.groupRetry.visibility = View.GONE
        binding.groupUpload.visibility = View.VISIBLE
        binding.progressBar.setProgress(0f)
        binding.tvProgress.text = "0%"
        // The cover is written before the upload starts; when no frame can be read it is null and
        // the upload gets no cover path.
        val cover = firstFrameFile(path)
        ShortVideoUploader(this).upload(STSUploadEntity(path, cover?.path, binding.tvTitle.text.toString()),
            object : OnUploadShortVideoListener {
                override fun onUploadSuccess(uploadResult: STSUploadResult) {
                    // Moves the callback to the UI thread before it touches views or state;
                    // uploading stays true here because save runs next.
                    runOnUiThread {
                        uploaded = uploadResult
                        binding.groupUpload.visibility = View.GONE
                        save(uploadResult)
                    }
                }

                override fun onUploadFailure(errorCode: String?, errorMessage: String?) {
                    runOnUiThread {
                        uploading = false
                        binding.groupUpload.visibility = View.GONE
                        binding.groupRetry.visibility = View.VISIBLE
                        if (!TextUtils.isEmpty(errorMessage)) {
                            Toasts.showShort(errorMessage!!)
                        }
                    }
                }

                override fun onUploadProgressChanged(uploadedSize: Long, totalSize: Long) {
                    if (totalSize <= 0) {
                        return
                    }
                    // For example 512 of 2048 bytes gives 51200 / 2048 = 25, shown as 25%; a total
                    // of 0 or less is ignored so there is no division by zero.
                    val percent = (uploadedSize * 100 / totalSize).toInt()
                    runOnUiThread {
                        binding.progressBar.setProgress(percent.toFloat())
                        binding.tvProgress.text = "$percent%"
                    }
                }
            })
    }

    /** Saves the shorts: a new upload with its video id and cover, an edit with the published ones. */
    private fun save(result: STSUploadResult?) {
        // Set here too, so a save started directly from submit also blocks further taps until the
        // server answers.
        uploading = true
        val mmkv = MMKV.defaultMMKV()
        val params = HttpParams()
        // The edited shorts' own ids win; otherwise the club and column come from values stored in
        // MMKV, with an empty string when none was stored.
        params.put("club_id", editInfo?.clubId ?: mmkv.decodeString("club_id", ""))
        params.put("shorts_column_id", editInfo?.shortsColumnId ?: mmkv.decodeString("shorts_column_id", ""))
        // Only an edit sends a shorts_id; a new upload sends none.
        editInfo?.shortsId?.let { params.put("shorts_id", it) }
        params.put("name", binding.tvTitle.text.toString().trim())
        params.put("summary", binding.tvIntroduce.text?.toString()?.trim() ?: "")
        // A fresh upload's video id comes first, then the edited shorts' own, else an empty
        // string.
        params.put("video_id", result?.videoId ?: editInfo?.videoId ?: "")
        // A new upload sends the cover URL from the upload result; an edit sends its stored image
        // uuid instead.
        if (result != null) {
            params.put("img_url", result.imageUrl ?: "")
        } else {
            params.put("img_uuid", editInfo?.img_uuid ?: "")
        }
        OkGo.post<HttpResponse<CommonEntity>>(UrlLoader.load(NetworkConstants.saveShorts()))
            .params(CommonParams.build())
            .params(params)
            .converter(object : JsonConverter<HttpResponse<CommonEntity>>() {})
            .adapt(ObservableResponse())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<CommonEntity>>>() {
                override fun onNext(response: Response<HttpResponse<CommonEntity>>?) {
                    uploading = false
                    val message = response?.body()?.data?.message
                    // The server's message is shown when present, otherwise the local
                    // upload-success text.
                    Toasts.showShort(if (TextUtils.isEmpty(message)) getString(R.string.upload_success) else message!!)
                    setResult(RESULT_OK)
                    finish()
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    uploading = false
                    // A failed save shows the retry row; retrying then goes straight to the save,
                    // because either uploaded is kept or there is no video path.
                    binding.groupRetry.visibility = View.VISIBLE
                }
            })
    }

    private fun firstFrame(path: String): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            // The frame the retriever picks when no time is given; a file it cannot read throws,
            // and the result is null.
            retriever.frameAtTime
        } catch (e: RuntimeException) {
            null
        } finally {
            // Released in every case, including after a failure, so the retriever's resources are
            // freed.
            retriever.release()
        }
    }

    private fun firstFrameFile(path: String): File? {
        val frame = firstFrame(path) ?: return null
        // Each call writes a new file in the app's cache folder, named with the current time, as a
        // JPEG at quality 90.
        val file = File(cacheDir, "shorts_cover_${System.currentTimeMillis()}.jpg")
        return try {
            FileOutputStream(file).use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            file
        } catch (e: Exception) {
            null
        }
    }
}
