/*
 * Singleton factory for the image loader's option objects. Each variant starts from the current
 * theme's placeholder drawable, which is used both while an image loads and when loading fails. It
 * then optionally adds a scale type, a disk cache strategy, or both.
 */
package com.galnera.common;

import com.galnera.utils.ThemeUtils;
/**
 * @description 项目中的Options管理类
 * @description 使用这个类获取Options
 */
public class ImageOptions {

    private ImageOptions() {
    }

    /**
     * Returns the instance held by the nested holder class, which the JVM creates the first time
     * the holder is touched.
     */
    public static ImageOptions getInstance() {
        return ImageOptionsHolder.instance;
    }

    /**
     * The holder idiom gives lazy, thread-safe creation without any explicit locking, because
     * class initialisation runs only once.
     */
    private static class ImageOptionsHolder {
        private static ImageOptions instance = new ImageOptions();
    }

    /**
     * @return 缓存使用默认配置
     */
    public com.galnera.lib.base.imageloader.ImageOptions getOptions() {
        // A new options object is built on every call, so one caller's later changes do not affect
        // another's. The placeholder is read from ThemeUtils each time, so it follows the theme
        // that is active at that moment.
        return new com.galnera.lib.base.imageloader.ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
    }

    /**
     * 可自定义 ScaleType
     */
    public com.galnera.lib.base.imageloader.ImageOptions getOptions(int scaleType) {
        return new com.galnera.lib.base.imageloader.ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
                .scaleType(scaleType);
    }

    /**
     * 可自定义 ScaleType diskCacheStrategy
     */
    public com.galnera.lib.base.imageloader.ImageOptions getOptions(int scaleType, int diskCacheStrategy) {
        // Combines both customisations. Calling getOptions(scaleType) leaves the disk cache
        // strategy at the library default.
        return new com.galnera.lib.base.imageloader.ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
                .scaleType(scaleType)
                .diskCacheStrategy(diskCacheStrategy);
    }

    /**
     * 可自定义 cacheStrategy
     */
    public com.galnera.lib.base.imageloader.ImageOptions getOptionsCache(int cacheStrategy) {
        // Sets only the disk cache strategy and leaves the scale type at the library default.
        return new com.galnera.lib.base.imageloader.ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
                .diskCacheStrategy(cacheStrategy);
    }

}
