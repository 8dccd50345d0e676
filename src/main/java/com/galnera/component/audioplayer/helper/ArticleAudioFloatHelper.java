/*
 * Keeps a process-wide ordered list of key/value records for the article-page floating audio info,
 * shared through a lazily created singleton. Callers append records, read the newest value and
 * remove records by key.
 */
package com.galnera.component.audioplayer.helper;

import androidx.annotation.NonNull;

import com.galnera.component.net.model.BaseModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 文章页音频悬浮信息的helper
 */
public class ArticleAudioFloatHelper {

    private List<ArticleFloatInfo> floatInfos = new ArrayList<>();

    private static ArticleAudioFloatHelper instance;

    public static ArticleAudioFloatHelper getInstance() {
        if (instance == null) {
            synchronized (ArticleAudioFloatHelper.class) {
                if (instance == null) {
                    instance = new ArticleAudioFloatHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 添加存储信息
     */
    public void addFloatInfo(@NonNull String value, @NonNull String key) {
        try {
            ArticleFloatInfo articleFloatInfo = new ArticleFloatInfo();
            articleFloatInfo.key = key;
            articleFloatInfo.value = value;
            floatInfos.add(articleFloatInfo);
        } catch (Exception e) {
        }
    }

    /**
     * 获取数据倒数第一条的值
     */
    public String getLastValue() {
        ArticleFloatInfo floatInfo = null;
        try {
            // On an empty list the index is -1, so get throws; the exception is caught and "" is
            // returned.
            floatInfo = floatInfos.get(floatInfos.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return floatInfo == null ? "" : floatInfo.value;
    }

    /**
     * 通过key进行移除
     */
    public void removeByKey(@NonNull String key) {
        try {
            Iterator<ArticleFloatInfo> iterator = floatInfos.iterator();
            while (iterator.hasNext()) {
                ArticleFloatInfo floatInfo = iterator.next();
                // Only the first record with a matching key is removed, and the method returns
                // right away without advancing the iterator after the list has changed.
                if (key.equals(floatInfo.key)) {
                    floatInfos.remove(floatInfo);
                    return;
                }
            }
        } catch (Exception e) {
        }
    }

    public static class ArticleFloatInfo extends BaseModel {
        public String key;
        public String value;
    }
}
