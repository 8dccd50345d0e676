/*
 * Turns an ArticleContent into an HTML string by loading a template and handing both to
 * ArticleTemplateHandler for the splicing. spliceWithData wraps the work in an Observable that
 * reads the template on the io scheduler and delivers the result on the main thread. The template
 * is looked up first in a static field shared by every caller, then in Settings, then in a bundled
 * asset, and stays cached in that field once found; cacheInMemory can fill it ahead of time.
 */
package com.galnera.component.articletemplate;

import android.text.TextUtils;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.base.App;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.utils.Settings;
import com.galnera.utils.Utils;

import java.io.InputStream;

import javax.annotation.Nonnull;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 将文章数据拼接进 html 模板
 */
public class ArticleTemplateSplicer {
    /**
     * Asset path read only when neither the memory cache nor Settings yields a non-empty template.
     */
    private static final String TEMPLATE_HTML_FILE_NAME = "html/article-android-80000.html";

    // 文件的内存缓存
    private static String mTemplateHtml;

    public static ArticleTemplateSplicer getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Sets the shared static cache, so readTemplateHtml skips Settings and the asset while it is
     * non-empty; passing null or an empty string makes the next read look them up again.
     */
    public void cacheInMemory(String templateHtml) {
        mTemplateHtml = templateHtml;
    }

    /**
     * The template read and the splice run inside map, so nothing happens until subscription, and
     * then off the main thread.
     */
    public Observable<String> spliceWithData(@Nonnull ArticleContent articleContent) {
        return Observable.just(articleContent)
                .map(new Func1<ArticleContent, String>() {
                    @Override
                    public String call(ArticleContent articleContent) {
                        String template = readTemplateHtml();
                        if (!TextUtils.isEmpty(template)) {
                            template = handleSpliceWithData(articleContent, template);
                        } else {
                            // Fallback when no template could be found or the read failed, so
                            // subscribers get a minimal document instead of null.
                            template = "<html></html>";
                        }
                        return template;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private String handleSpliceWithData(@Nonnull ArticleContent articleContent, String templateHtml) {
        ArticleTemplateHandler handler = new ArticleTemplateHandler(articleContent, templateHtml);
        return handler.handleSpliceWithData();
    }

    /**
     * Any exception is printed and swallowed, and whatever the cache holds at that moment is
     * returned, possibly null or empty; the caller turns that into the fallback page.
     */
    private String readTemplateHtml() {
        try {
            if (TextUtils.isEmpty(mTemplateHtml)) {
                mTemplateHtml = Settings.getHtmlTemplate(App.getInstance());
                if (Utils.isEmpty(mTemplateHtml)) {
                    InputStream in = App.getInstance().getAssets().open(TEMPLATE_HTML_FILE_NAME);
                    mTemplateHtml = ConvertUtils.inputStream2String(in, "UTF-8");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mTemplateHtml;
    }

    /**
     * Holder class: the instance is created on the first getInstance call, with JVM class
     * initialisation guarding it across threads.
     */
    private static class SingletonHolder {
        private static final ArticleTemplateSplicer INSTANCE = new ArticleTemplateSplicer();
    }
}
