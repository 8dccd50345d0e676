/*
 * Lazily created singleton that measures and wipes the app's caches. clear() runs clearInternal on
 * the io scheduler and delivers one placeholder item plus completion on the main thread, so
 * callers react in onNext or onCompleted. clearInternal deletes, in order: the internal cache
 * directory, the whole ExternalFilePath.ROOT_PATH tree, comment drafts, banner database rows,
 * selected OkGo API cache entries and the recommended moment video cache. getTotalCacheLength and
 * getFormatTotalCacheLength measure only the two directories, not the databases.
 */
package com.galnera.utils;

import android.text.TextUtils;

import com.galnera.base.App;
import com.galnera.db.baichuan.ParallaxBannerDatabaseManager;
import com.galnera.db.commentdraft.CommentDraftManager;
import com.galnera.db.moment.MomentRecommendVideoManger;
import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.db.CacheManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * HX缓存管理器
 */

public class HXCacheManager {

    private static HXCacheManager mInstance;

    /*********************************** 单例 ***********************************/
    public static HXCacheManager get() {
        if (mInstance == null) {
            synchronized (HXCacheManager.class) {
                if (mInstance == null) {
                    mInstance = new HXCacheManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 删除所有的缓存
     */
    public Observable<Object> clear() {
        // Nothing runs until subscription, and each subscriber triggers a full clear of its own.
        return Observable.unsafeCreate((Observable.OnSubscribe<Object>) subscriber -> {
            clearInternal();
            subscriber.onNext(new Object());
            subscriber.onCompleted();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private void clearInternal() {
        /* 清除data/data/<package_name>/cache内部存储空间内的缓存 */
        com.blankj.utilcode.util.FileUtils.delete(App.getInstance().getCacheDir());
        /* 清除外部存储目录，整个目录都会删除 */
        com.blankj.utilcode.util.FileUtils.delete(ExternalFilePath.ROOT_PATH);
        /* 清除草稿箱中的数据 */
        new CommentDraftManager(App.getInstance()).deleteAll();
        /* 清除banner广告数据库中的数据 */
        new ParallaxBannerDatabaseManager(App.getInstance()).deleteAll();
        /* 清除okgo对应的api缓存数据*/
        deleteOkGoAPICacheInternal();

        //清空发现页推荐动态视频缓存
        MomentRecommendVideoManger.newInstance(App.getInstance()).deleteAll();
    }

    /**
     * 清空okgo对应的api缓存数据
     */
    private void deleteOkGoAPICacheInternal() {
        // Keys are gathered in a first pass and removed in a second, so nothing is removed while
        // the entity list is being iterated.
        List<String> keys = new ArrayList<>();
        List<CacheEntity<?>> entities = CacheManager.getInstance().getAll();
        for (CacheEntity entity : entities) {
            if (entity == null || TextUtils.isEmpty(entity.getKey())) {
                continue;
            }
            // Prefix match, so any key that merely begins with one of these strings is removed
            // too, e.g. both "aid" and "aid_123"; all other OkGo entries survive.
            if (entity.getKey().startsWith("aid")
                    || entity.getKey().startsWith("eventId_v3")
                    || entity.getKey().startsWith("timelineId")
                    || entity.getKey().startsWith("anthologyId")
                    || entity.getKey().startsWith("anthologyDetailAuthor")) {
                keys.add(entity.getKey());
            }
        }

        if (keys.size() > 0) {
            for (String key : keys) {
                CacheManager.getInstance().remove(key);
            }
        }
    }

    /**
     * 获取指定目录的大小
     */
    public long getDirSpace(String path) {
        // A null or empty path returns 0 before the file system is touched.
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        return com.blankj.utilcode.util.FileUtils.getLength(path);
    }

    /**
     * 计算总的缓存大小
     */
    public long getTotalCacheLength() {
        long length = 0;
        // 内部存储空间内的缓存
        length += com.blankj.utilcode.util.FileUtils.getLength(App.getInstance().getCacheDir());
        // 外部存储空间内的缓存
        length += com.blankj.utilcode.util.FileUtils.getLength(ExternalFilePath.ROOT_PATH);
        return length;
    }

    public String getFormatTotalCacheLength() {
        long length = getTotalCacheLength();
        // Example: 1,572,864 bytes gives 1.5 + 0.0005 = 1.5005, shown as "1.50M"; from
        // 1,073,741,824 bytes (1024^3) on, the value is shown in gigabytes. String.format uses the
        // default locale, so the decimal separator may be a comma.
        if (length < 0) {
            return "0.00M";
        } else if (length < 1024 * 1024 * 1024) {
            return String.format("%.2fM", length / (1024d * 1024) + 0.0005);
        } else {
            return String.format("%.2fG", length / (1024d * 1024 * 1024) + 0.0005);
        }

    }
}
