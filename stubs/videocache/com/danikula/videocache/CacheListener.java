// Stand-in for AndroidVideoCache (com.danikula.videocache), which is not served: how much of a URL is in the
// cache, in percent, as it is being stored.
package com.danikula.videocache;

import java.io.File;

public interface CacheListener {

    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
