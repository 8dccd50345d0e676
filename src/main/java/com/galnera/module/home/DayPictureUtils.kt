/*
 * Finds and shows the cached picture of the day for the hole screen. The picture metadata comes
 * from a persisted list and is matched against today's date, formatted yyyy-MM-dd in the default
 * locale. The image file sits under the app's private files directory in a hole folder and is
 * named by that same date string, so the two lookups agree only while they share one format. The
 * image is displayed through a FileProvider URI.
 */
package com.galnera.module.home

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView

import androidx.core.content.FileProvider

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.TimeUtils
import com.galnera.base.App
import com.galnera.db.sp.PersistenceUtils
import com.galnera.module.hole.bean.HodorDataRepo
import com.galnera.module.hole.bean.Picture
import com.galnera.utils.Utils

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

object DayPictureUtils {


    /**
     * 加载hole的预览图数据
     */
    fun loadHoleCacheData(context: Context) {
        HodorDataRepo.newInstance().getHodorCacheData(context)
    }

    /**
     * Returns the first non-null cached Picture whose publish_time exactly equals today's string.
     * Returns null when the cache is empty or when no entry matches.
     */
    fun getHoleTodayPictureData(): Picture? {
        val pictures = PersistenceUtils.getCacheHolePictureList()
        if (ObjectUtils.isEmpty(pictures)) return null
        val todayStr = getToadyString()
        for (i in pictures.indices) {
            val picture = pictures[i]
            if (picture != null) {
                if (!TextUtils.isEmpty(todayStr)) {
                    if (todayStr == picture.publish_time) {
                        return pictures[i]
                    }
                }
            }
        }
        return null
    }


    /**
     * 获取本地今日预览的缓存文件
     */
    fun getHoleTodayPictureFile(): File? {
        return getHolePictureFile(getToadyString())
    }


    /**
     * 获取指定日期预览的缓存文件
     */
    fun getHolePictureFile(date: String): File? {
        // Builds the path filesDir/hole/<date>. Any exception here is printed and null is
        // returned, and a returned File need not exist on disk.
        var file: File? = null
        try {
            file = FileUtils.getFileByPath(
                App.getInstance().filesDir.absolutePath + File.separator + "hole" + File.separator + date
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }

    private fun getToadyString(): String {
        return TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
    }


    /**
     * 每日一图片本地文件加载图片
     */
    fun loadDayPictureImageFromFile(context: Context, resource: File?, imageView: ImageView) {
        // A null file leaves the ImageView untouched. So does any failure to build the URI, such
        // as a file outside the provider's configured paths.
        if (resource == null) {
            return
        }
        try {
            val uri = FileProvider.getUriForFile(context, Utils.getFileProviderName(context), resource)
            if (uri != null) {
                imageView.setImageURI(uri)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
