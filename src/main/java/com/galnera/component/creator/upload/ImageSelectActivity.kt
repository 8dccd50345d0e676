/*
 * Opens the picture picker and reports the picked file. launch starts the activity, and onCreate
 * opens the picker only on first creation. onActivityResult passes the first path, or null, to the
 * static listener and then finishes. Only one listener is held at a time. It stays registered
 * across launches until register(null) or a later register replaces it.
 */
package com.galnera.component.creator.upload

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galnera.component.matisse.HxMatisseActivity
import com.galnera.component.matisse.MatisseImageEngine
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType

/**
 * Picks one picture for a talk being written: opens the picture picker and tells the registered
 * listener the picked file's path (null when the picking is cancelled), then closes.
 */
class ImageSelectActivity : AppCompatActivity() {

    companion object {
        /**
         * Results with any other request code are ignored.
         */
        private const val REQUEST_SELECT_IMAGE = 10003

        /**
         * Static, so it holds the listener and whatever it references beyond this activity's life.
         */
        private var listener: ImageSelectListener? = null

        /**
         * The listener told of the next picking; null lets go of the current one.
         */
        @JvmStatic
        fun register(selectListener: ImageSelectListener?) {
            listener = selectListener
        }

        @JvmStatic
        fun launch(context: Context?) {
            if (context == null) {
                return
            }
            val intent = Intent(context, ImageSelectActivity::class.java)
            // Starting an activity from a non-activity context needs NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the picker is already open, and its result still reaches the recreated
        // activity.
        if (savedInstanceState != null) {
            return
        }
        // Limits the pick to one image, with no camera capture.
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .showSingleMediaType(true)
            .countable(false)
            .capture(false)
            .maxSelectable(1)
            .thumbnailScale(0.85f)
            .imageEngine(MatisseImageEngine())
        HxMatisseActivity.startForResult(this, REQUEST_SELECT_IMAGE, 1)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_SELECT_IMAGE) {
            return
        }
        var path: String? = null
        if (resultCode == RESULT_OK && data != null) {
            // A cancel, missing data or an empty path list all leave path null.
            path = Matisse.obtainPathResult(data)?.firstOrNull()
        }
        listener?.onSelect(path)
        // Finishes after every result with this request code, whether or not a picture was picked.
        finish()
    }
}
