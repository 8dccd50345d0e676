// Stand-in for OkGo 3.x's cache modes (com.lzy.okgo.cache.CacheMode): the three the app sets.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Network only; nothing is read from or written to the cache. */
    NO_CACHE,
    /** Network first; when it fails, the stored response of the cache key is delivered instead. */
    REQUEST_FAILED_READ_CACHE,
    /** The stored response (if any) is delivered at once, then the network one. */
    FIRST_CACHE_THEN_REQUEST
}
