@file:JvmName("ShareScreenshotUtils")

package com.galnera.component.sharecard

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.View
import com.galnera.utils.CacheFilePath
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream

/**
 * Draws a laid-out view into a bitmap of its size; null when the view has no size yet.
 */
fun getBitmapByView(view: View?): Bitmap? {
    if (view == null || view.width <= 0 || view.height <= 0) {
        return null
    }
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    return bitmap
}

/**
 * Draws a view that is not on screen: it is laid out at the size it was measured to (measured
 * first against the screen width when it was not).
 */
fun getBitmapByUnVisibleView(context: Context, view: View): Bitmap? {
    if (view.measuredWidth <= 0 || view.measuredHeight <= 0) {
        val width = context.resources.displayMetrics.widthPixels
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    }
    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    return getBitmapByView(view)
}

/**
 * Draws a view that is not on screen at the given place and size.
 */
fun getBitmapByUnVisibleView(context: Context, view: View?, x: Int, y: Int, width: Int, height: Int): Bitmap? {
    if (view == null || width <= 0 || height <= 0) {
        return null
    }
    view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    view.layout(x, y, x + width, y + height)
    return getBitmapByView(view)
}

/**
 * Saves the bitmap as a PNG in the share-card folder and returns the file.
 */
fun saveImage(bitmap: Bitmap?): File {
    requireNotNull(bitmap) { "no bitmap to save" }
    val dir = File(CacheFilePath.SHARE_CARD_PATH)
    if (!dir.exists() && !dir.mkdirs()) {
        throw IllegalStateException("cannot create " + dir.absolutePath)
    }
    val file = File(dir, System.currentTimeMillis().toString() + ".png")
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

/**
 * Decodes the image file (a screenshot the system saved) on the io thread.
 */
fun getBitmapFromFilePath(path: String?): Observable<Bitmap> {
    return Observable.fromCallable {
        BitmapFactory.decodeFile(path) ?: throw IllegalStateException("cannot decode $path")
    }.subscribeOn(Schedulers.io())
}

/**
 * Draws the shown content view on the main thread.
 */
fun getDecorViewBitmap(view: View): Observable<Bitmap> {
    return Observable.fromCallable {
        getBitmapByView(view) ?: throw IllegalStateException("the view has no size")
    }.subscribeOn(AndroidSchedulers.mainThread())
}

/**
 * Measures the view to its full content height at its current width, lays it out and draws it,
 * on the main thread.
 */
fun measureAndGenerateBitmap(view: View): Observable<Bitmap> {
    return Observable.fromCallable {
        val width = if (view.width > 0) view.width else view.resources.displayMetrics.widthPixels
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(view.left, view.top, view.left + view.measuredWidth, view.top + view.measuredHeight)
        getBitmapByView(view) ?: throw IllegalStateException("the view has no size")
    }.subscribeOn(AndroidSchedulers.mainThread())
}
