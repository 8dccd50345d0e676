// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served: which cache manager new
// players use (ProxyCacheManager until set).
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {

    private static Class<? extends ICacheManager> cacheManagerClass;

    private CacheFactory() {
    }

    /** Applies to every player prepared from now on. */
    public static synchronized void setCacheManager(Class<? extends ICacheManager> managerClass) {
        cacheManagerClass = managerClass;
    }

    /** A new manager of the set class. */
    public static synchronized ICacheManager getCacheManager() {
        if (cacheManagerClass == null) {
            cacheManagerClass = ProxyCacheManager.class;
        }
        try {
            return cacheManagerClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create cache manager " + cacheManagerClass.getName(), e);
        }
    }
}
