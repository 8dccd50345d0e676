// Stand-in for Umeng one-key login (com.umeng.umverify), which is not served: named feature switches of the
// SDK.
package com.umeng.umverify.utils;

import java.util.concurrent.ConcurrentHashMap;

public class UMFeatureManager {

    private static final UMFeatureManager INSTANCE = new UMFeatureManager();

    private final ConcurrentHashMap<String, Object> features = new ConcurrentHashMap<>();

    private UMFeatureManager() {
    }

    public static UMFeatureManager getInstance() {
        return INSTANCE;
    }

    public void put(String key, Object value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            features.remove(key);
        } else {
            features.put(key, value);
        }
    }
}
