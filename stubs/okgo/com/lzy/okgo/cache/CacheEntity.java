// Stand-in for OkGo 3.x's cache entry (com.lzy.okgo.cache.CacheEntity): one stored response body
// under its cache key, converted again to T when it is read.
package com.lzy.okgo.cache;

public class CacheEntity<T> {

    private final String key;
    private final String contentType;
    /**
     * OkGo's entry holds the converted T, not the raw body bytes.
     */
    private final byte[] data;
    private final long updateTime;

    public CacheEntity(String key, String contentType, byte[] data, long updateTime) {
        this.key = key;
        this.contentType = contentType;
        this.data = data;
        this.updateTime = updateTime;
    }

    public String getKey() {
        return key;
    }

    public String getContentType() {
        return contentType;
    }

    public byte[] getData() {
        return data;
    }

    /** When the body was stored, in milliseconds since the epoch. */
    public long getUpdateTime() {
        return updateTime;
    }
}
