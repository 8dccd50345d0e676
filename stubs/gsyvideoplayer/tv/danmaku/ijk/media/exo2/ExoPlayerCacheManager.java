// Stand-in for GSYVideoPlayer's exo2 module (tv.danmaku.ijk.media.exo2), which is not served. ExoPlayer is
// not available here and players play through MediaPlayer, so this cache manager stores through the same
// local proxy cache as ProxyCacheManager.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;

public class ExoPlayerCacheManager extends ProxyCacheManager {
}
