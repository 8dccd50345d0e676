/*
 * Turns a BriefDetail into HTML off the main thread and delivers the result on the main thread.
 * The template text is cached in templateHtml after the first non-empty read. It comes first from
 * the template database through a live activity, and otherwise from a bundled asset. A null brief
 * or an empty template yields "<html></html>" instead of running the handler.
 */
package com.galnera.module.brief.briefdetailtemplate

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.base.App
import com.galnera.base.BaseActivity
import com.galnera.component.ActivityManager
import com.galnera.db.template.TemplateManager
import com.galnera.module.brief.model.BriefDetail

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object BriefTemplateSplicer {

    private const val TEMPLATE_HTML_FILE_NAME = "html/brief-android-810.html"

    /**
     *  BriefDetail 转 HTML
     */
    fun spliceWithData(briefDetail: BriefDetail?): Observable<String> {

        // Reading and splicing both happen inside map, so they run on the io scheduler and only
        // the emission moves to the main thread; nothing runs until subscription.
        return Observable.just(briefDetail)
                .map {

                    val template = readTemplateHtml()

                    return@map if (briefDetail == null || ObjectUtils.isEmpty(template)) {
                        "<html></html>"
                    } else {
                        val params = BriefTemplateParams()
                        params.templateHtml = template!!
                        params.briefDetail = briefDetail
                        BriefTemplateHandler(params).handleSpliceWithData()
                    }
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }


    /**
     * Shared cache read and written by readTemplateHtml; while it holds text, neither the database
     * nor the asset is read again, and setting it to null forces a fresh read.
     */
    var templateHtml: String? = null

    private fun readTemplateHtml(): String? {

        try {
            // TemplateManager needs a live activity: the main activity is tried first, then the
            // top of the activity stack, and when neither is alive the database lookup is skipped.
            if (ObjectUtils.isEmpty(templateHtml)) {
                // 优先从模板数据库查询，其次是本地资源文件
                var activity = ActivityManager.getInstance().mainActivityInstance as BaseActivity?

                if (!ActivityUtils.isActivityAlive(activity)) {
                    activity = ActivityManager.getInstance().stackTopActivity as BaseActivity?
                }
                if (ActivityUtils.isActivityAlive(activity)) {
                    val template = TemplateManager(activity).getTemplate("50")
                    template?.htmlText?.let { templateHolder ->
                        templateHtml = templateHolder
                    }
                }
                // Reached when the database returned nothing usable, so the bundled asset is read
                // as UTF-8.
                if (ObjectUtils.isEmpty(templateHtml)) {
                    templateHtml = ConvertUtils.inputStream2String(App.getInstance().getAssets().open(TEMPLATE_HTML_FILE_NAME), "UTF-8")
                }
            }
        } catch (e: Exception) {
            // On failure the stack trace is printed and whatever templateHtml already holds,
            // possibly null, is returned, which spliceWithData turns into the empty page.
            e.printStackTrace()
        }
        return templateHtml

    }

}
