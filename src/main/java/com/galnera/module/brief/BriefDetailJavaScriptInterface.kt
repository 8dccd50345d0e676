/*
 * Links a brief-detail page shown in a WebView to native screens. The @JavascriptInterface methods
 * are called by page script on a WebView background thread, so each one that touches the UI first
 * moves its work to the main thread. clickPic finds images inside the BriefDetail held in data,
 * while onClickPic takes image URLs straight from the page; both open PictureActivity. The host
 * must assign data before the page fires clickPic or onClickColumnCard, or those calls do nothing.
 */
package com.galnera.module.brief

import android.app.Activity
import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.base.BaseActivity
import com.galnera.component.ha.HaAgent
import com.galnera.component.ha.logic.CustomParamHandle
import com.galnera.component.ha.logic.v2.HXLog
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.module.brief.model.BriefDetail
import com.galnera.module.brief.model.BriefLaunchParameter
import com.galnera.module.picture.Picture
import com.galnera.module.picture.PictureActivity
import com.galnera.utils.Utils
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class BriefDetailJavaScriptInterface(val context: Context, val webView: WebView) {
    /**
     * Set by the host screen. It is read at the moment each callback runs, not when the page
     * loaded.
     */
    var data: BriefDetail? = null
    private var clickListener: ClickListener? = null

    /** Called on the main thread when the page's publisher line is tapped. */
    interface ClickListener {
        fun onClick()
    }

    fun setClickListener(listener: ClickListener?) {
        clickListener = listener
    }

    @JavascriptInterface
    fun onClickPublisher() {
        // Posting to the WebView runs the listener on the main thread, as the ClickListener
        // contract requires.
        webView.post { clickListener?.onClick() }
    }
    @JavascriptInterface
    fun clickPic(index: String?) {
        val brief = data?.brief
        val partList = brief?.partList
        if (partList != null) {
            for (i in partList.indices) {
                if (ObjectUtils.isEmpty(partList[i].contentInfo)) {
                    continue
                }
                val contentInfos = partList[i].contentInfo
                if (contentInfos != null) {
                    for (j in contentInfos.indices) {
                        if (ObjectUtils.isEmpty(contentInfos[j].imgList)) {
                            continue
                        }
                        // Only the first image's flag identifies a block. All images of the
                        // matching block are then shown, starting at position 0.
                        val flag = contentInfos[j].imgList?.get(0)?.flag
                        if (flag?.toString() == index) {
                            val picList: MutableList<Picture> = ArrayList()
                            val imgList = contentInfos[j].imgList
                            if (imgList != null) {
                                for (imgListBean in imgList) {
                                    picList.add(Picture(imgListBean.url))
                                }
                            }
                            // Observable.empty emits no items, only completion. observeOn makes
                            // onCompleted run on the main thread, so this serves as a hop to the
                            // UI thread, and onCall is never invoked.
                            Observable.empty<Any>()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(object : SubscriberExtension<Any?>() {
                                    override fun onCall(`object`: Any?) {}
                                    override fun onCompleted() {
                                        super.onCompleted()
                                        // The launch is skipped when Utils reports the host
                                        // activity destroyed by the time the hop completes.
                                        val activity: Activity? = context as? BaseActivity
                                        if (Utils.isActivityDestroyed(activity)) {
                                            return
                                        }
                                        PictureActivity.launchActivity(context, picList, 0, null)
                                    }
                                })
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * The reload goes through the same main-thread hop, because WebView methods must be called on
     * the UI thread.
     */
    @JavascriptInterface
    fun reload() {
        Observable.empty<Any>()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SubscriberExtension<Any?>() {
                override fun onCall(`object`: Any?) {}
                override fun onCompleted() {
                    super.onCompleted()
                    webView.reload()
                }
            })
    }

    @JavascriptInterface
    fun onPauseNativeVideo() {}

    /**
     * position is passed to the viewer as its start index without checks. A null or empty array
     * does nothing, and any exception while building the list is swallowed.
     */
    @JavascriptInterface
    fun onClickPic(
        picUrls: Array<String>?, position: Int
    ) {
        try {
            if (picUrls != null && picUrls.size > 0) {
                // The list is sized to the array, since exactly one Picture is added per URL.
                val picUrlList: MutableList<Picture> = ArrayList(picUrls.size)
                for (i in picUrls.indices) {
                    picUrlList.add(Picture(picUrls[i]))
                }
                Observable.empty<Any>()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SubscriberExtension<Any?>() {
                        override fun onCall(any: Any?) {}
                        override fun onCompleted() {
                            super.onCompleted()
                            PictureActivity.launchActivity(context, picUrlList, position, null)
                        }
                    })
            }
        } catch (e: Exception) {
        }
    }

    @JavascriptInterface
    fun onClickColumnCard() {
        trackClickColumn()
        try {
            Observable.empty<Any>()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SubscriberExtension<Any?>() {
                    override fun onCall(any: Any?) {}
                    override fun onCompleted() {
                        super.onCompleted()
                        // The column id is read only on the main thread. If data or its column is
                        // null at that point, no screen opens.
                        val briefColumnId = data?.briefColumn?.briefColumnId
                        if (briefColumnId == null) {
                            return
                        }
                        val parameter = BriefLaunchParameter()
                        parameter.setBriefColumnId(briefColumnId)
                        BriefColumnDetailActivity.start(context, parameter)
                    }
                })
        } catch (e: Exception) {
        }
    }

    /**
     * Logs a click event of action type 1 named moduleClick with the brief id and fixed
     * parameters. Exceptions are swallowed so that tracking can never interrupt the navigation
     * that follows.
     */
    private fun trackClickColumn() {
        try {
            val event = HXLog.builder()
                .attachPage(context)
                .setActionType(1)
                .setEventName("moduleClick")
                .setCustomParams(
                    CustomParamHandle()
                        .addParams("brief_id", data?.brief?.briefId)
                        .addParams("page_position", "栏目入口")
                        .addParams("tracking_id", "3f41054d25418260da4b84a483cbb671")
                        .validMap
                )
                .build()
            HaAgent.onEvent(event)
        } catch (e: Exception) {
        }
    }
}
