/*
 * Lets a user pick an image and upload it, then shows the upload result as a toast. Tapping the
 * select button registers this activity as the selection listener and opens the picker; onSelect
 * stores the chosen path. Tapping the upload button wraps that path in an AliImage and queues it
 * on PostTalkImageService. The outcome returns through onEvent, which matches the upload action
 * and reads the same data key back from the event bundle.
 */
package com.galnera.component.creator.upload

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.arch.ext.throttleClick
import com.galnera.base.BaseVBActivity
import com.galnera.common.Toasts
import com.galnera.databinding.ActivityTestBinding
import com.galnera.service.postimage.AliImage
import com.galnera.component.event.Event

/**
 * Picks an image through ImageSelectActivity, sends it to PostTalkImageService for upload and
 * reports the result from the matching Event.
 */
class TestActivity : BaseVBActivity<ActivityTestBinding>(), ImageSelectListener {

    /**
     * Starts empty rather than null, so an upload tapped before any selection sends an empty path;
     * onSelect may later set it to null.
     */
    private var imagePath: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.run {
            tvSelectImage.throttleClick {
                with(ImageSelectActivity) {
                    // Registration comes before launch so the picker's result reaches onSelect on
                    // this activity.
                    register(this@TestActivity)
                    launch(this@TestActivity)
                }
            }

            tvUploadImage.throttleClick {
                val intent = Intent(
                    this@TestActivity,
                    PostTalkImageService::class.java
                )
                val aliImage = AliImage().apply {
                    this.filePath = imagePath
                }
                // This key must match the one onEvent reads, or the result cannot be matched to an
                // AliImage.
                intent.putExtra("com.galnera.arg_data", aliImage)
                PostTalkImageService.enqueue(this@TestActivity, intent)
            }
        }

    }

    override fun onEvent(event: Event?) {
        super.onEvent(event)
        if (event?.action == "com.galnera.action_ali_image_upload_talk") {
            // The type check runs first, so the safe cast below only yields null when the bundle
            // value is absent.
            if (event.bundle.getSerializable("com.galnera.arg_data") is AliImage) {
                val aliImage =
                    event.bundle.getSerializable("com.galnera.arg_data") as? AliImage
                if (aliImage?.isImage == true) {
                    // A toast appears only for an image whose sticker info carries a non-empty
                    // sticker id; any other matching event is ignored silently.
                    if (aliImage.stickerInfo?.stickerInfo != null && !ObjectUtils.isEmpty(
                            aliImage.stickerInfo.stickerInfo.stickerId
                        )
                    ) {
                        // The boolean extra alone picks the success or the failure toast.
                        if (event.bundle.getBoolean("com.galnera.arg_boolean")) {
                            Toasts.showShort("图片上传成功")
                        } else {
                            Toasts.showShort("图片上传失败")
                        }
                    }
                }
            }
        }
    }

    override fun onSelect(path: String?) {
        this@TestActivity.imagePath = path
        binding.tvImagePath.text = "图片地址 $path"
    }


    companion object {
        fun start(context: Context) {
            val intent = Intent(
                context,
                TestActivity::class.java
            )
            context.startActivity(intent)
        }
    }
}
