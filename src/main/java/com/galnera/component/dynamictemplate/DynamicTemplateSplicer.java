/*
 * Fills an HTML template asset with a Dynamic object's data and emits the page asynchronously. The
 * template text sits in a static field shared by every instance, set either by cacheInMemory or by
 * reading the asset on first use. spliceWithData loads it on the IO scheduler, passes it with the
 * data to DynamicTemplateHandler, and delivers the result on the Android main thread.
 */
package com.galnera.component.dynamictemplate;

import android.text.TextUtils;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.base.App;
import com.galnera.module.choicev2.corporate.dynamic.bean.Dynamic;

import javax.annotation.Nonnull;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DynamicTemplateSplicer {
    
    /**
     * html模板文件名
    */
    private static final String TEMPLATE_HTML_FILE_NAME = "html/dynamic-android-60407.html";
    
    /**
     *  html模板源代码
     */
    private static String mTemplateHtml;
    
    
    public static DynamicTemplateSplicer getInstance() {
        return SingletonHolder.INSTANCE;
    }
    
    public DynamicTemplateSplicer() {
    }
    
    /**
     * 缓存某些数据到内存中
     */
    public void cacheInMemory(String templateHtml) {
        // Replaces the template for all instances; any non-empty value here stops the asset from
        // being read.
        mTemplateHtml = templateHtml;
    }
    
    /**
     * 编译h5内容
     */
    public Observable<String> spliceWithData(@Nonnull Dynamic data) {
        return Observable.just(data)
            .map(dynamic -> {
                String html = readTemplateHtml();
                // An empty or unreadable template yields a minimal page instead of an error from
                // this step.
                if (!TextUtils.isEmpty(html)) {
                    html = handleSpliceWithData(dynamic, html);
                } else {
                    html = "<html></html>";
                }
                
                return html;
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 处理动态拼接网页数据
     */
    private String handleSpliceWithData(@Nonnull Dynamic data, String html) {
        return new DynamicTemplateHandler(data, html).handleSpliceWithData();
    }
    
    /**
     * 返回动态详情模板源代码
     */
    private String readTemplateHtml() {
        try {
            // An empty cached string also triggers a read. On failure the exception is only
            // printed and the field is left unchanged, so the next call retries.
            if (TextUtils.isEmpty(mTemplateHtml)) {
                mTemplateHtml = ConvertUtils.inputStream2String(
                    App.getInstance().getAssets().open(TEMPLATE_HTML_FILE_NAME), "UTF-8"
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return mTemplateHtml;
    }
    
    /**
     * The instance is created only when getInstance is first called.
     */
    private static class SingletonHolder {
        private static final DynamicTemplateSplicer INSTANCE = new DynamicTemplateSplicer();
    }
}
