@file:JvmName("ShareScreenshotUtils")

package com.galnera.component.sharecard

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.galnera.utils.CacheFilePath
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream

/**
 * Pictures of views for share cards and screenshots: a view on screen as it is drawn, a view that
 * is not on screen after measuring it, a saved screenshot file, and saving a picture to the share
 * card folder.
 */

/** The view as it is drawn now; null when it has no size yet. */
fun getBitmapByView(view: View?): Bitmap? {
    if (view == null || view.width <= 0 || view.height <= 0) {
        return null
    }
    // ARGB_8888 starts fully transparent.
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Views without a background get white underneath; otherwise their empty areas would stay
    // transparent in the picture.
    if (view.background == null) {
        canvas.drawColor(Color.WHITE)
    }
    view.draw(canvas)
    return bitmap
}

/**
 * A view that is not on screen: it is measured at its own width (the screen width when it has
 * none) and its full height, laid out and drawn. A width and height above 0 cut that part out,
 * starting at x, y.
 */
@JvmOverloads
fun getBitmapByUnVisibleView(context: Context, view: View?, x: Int = 0, y: Int = 0, width: Int = 0,
                             height: Int = 0): Bitmap? {
    if (view == null) {
        return null
    }
    // A view not yet laid out has width 0, so the screen width is used.
    val viewWidth = if (view.width > 0) view.width else context.resources.displayMetrics.widthPixels
    // UNSPECIFIED height lets the view grow to its full content height, so a long card is not cut
    // to the screen.
    view.measure(View.MeasureSpec.makeMeasureSpec(viewWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    val whole = getBitmapByView(view) ?: return null
    if (width <= 0 || height <= 0) {
        return whole
    }
    // Start and size are clamped into the picture. Example: whole 1080×3000, x = 1200 and width =
    // 500 give left 1079 and width 1.
    val left = x.coerceIn(0, whole.width - 1)
    val top = y.coerceIn(0, whole.height - 1)
    return Bitmap.createBitmap(whole, left, top, width.coerceAtMost(whole.width - left),
            height.coerceAtMost(whole.height - top))
}

/** The on-screen view (an activity's content, for a screenshot share), drawn on the main thread. */
fun getDecorViewBitmap(view: View?): Observable<Bitmap> {
    // Drawing a view must happen on the main thread, hence the scheduler; a view with no size ends
    // the stream with an error.
    return Observable.fromCallable { getBitmapByView(view) ?: throw IllegalStateException("nothing to draw") }
            .subscribeOn(AndroidSchedulers.mainThread())
}

/** A share card that may not be on screen: measured, laid out and drawn on the main thread. */
fun measureAndGenerateBitmap(view: View?): Observable<Bitmap> {
    return Observable.fromCallable {
        // A null view fails here, before any measuring.
        val context = view?.context ?: throw IllegalStateException("nothing to draw")
        getBitmapByUnVisibleView(context, view) ?: throw IllegalStateException("nothing to draw")
    }.subscribeOn(AndroidSchedulers.mainThread())
}

/** A saved screenshot, read on an io thread. */
fun getBitmapFromFilePath(path: String?): Observable<Bitmap> {
    return Observable.fromCallable {
        // decodeFile returns null for a missing or unreadable file; this becomes an error in the
        // stream.
        BitmapFactory.decodeFile(path) ?: throw IllegalStateException("no picture at $path")
    }.subscribeOn(Schedulers.io())
}

/** Saves the picture as a PNG in the share card folder and answers the file. */
fun saveImage(bitmap: Bitmap?): File {
    if (bitmap == null) {
        throw IllegalStateException("no picture to save")
    }
    val dir = File(CacheFilePath.SHARE_CARD_PATH)
    if (!dir.exists() && !dir.mkdirs()) {
        throw IllegalStateException("cannot make $dir")
    }
    val file = File(dir, "${System.currentTimeMillis()}.png")
    // PNG is lossless, so the quality value 100 has no effect.
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}
