// Stand-in for AndroidVideoCache (com.danikula.videocache), which is not served: extra request headers the
// cache server sends to the origin for a URL.
package com.danikula.videocache;

import java.util.Map;

public interface HeaderInjector {

    Map<String, String> addHeaders(String url);
}
