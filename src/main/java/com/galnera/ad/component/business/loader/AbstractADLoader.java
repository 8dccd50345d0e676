/*
 * Base ad loader that turns an ADType into a call to the matching IADLoader fetch method, leaving
 * the fetch methods themselves to subclasses.
 */
package com.galnera.ad.component.business.loader;

import androidx.annotation.NonNull;

import com.galnera.ad.component.business.ADType;
import com.galnera.ad.component.core.plugin.OnDataFetchedListener;

public abstract class AbstractADLoader implements IADLoader {

    public void fetchADDataByType(@NonNull ADType type, @NonNull OnDataFetchedListener l) {
        try {
            // An unknown type code matches no case, so no fetch runs and the listener is never
            // called.
            switch (type.getType()) {
                case ADType.SPLASH: {
                    onFetchSplashADData(l);
                    break;
                }
                case ADType.FEED_FOCUS: {
                    // Feed slots need a channel id; without one the call is skipped and the
                    // listener is not invoked.
                    if (type.getChannelId() != null) {
                        onFetchFeedFocusADData(type.getChannelId(), l);
                    }
                    break;
                }
                case ADType.FEED_LIST: {
                    if (type.getChannelId() != null) {
                        onFetchFeedListADData(type.getChannelId(), l);
                    }
                    break;
                }
                case ADType.MOMENT_FOCUS: {
                    onFetchMomentFocusADData(l);
                    break;
                }
                case ADType.ARTICLE_CONTENT_FOOTER_BANNER: {
                    onFetchArticleContentFooterBannerADData(l);
                    break;
                }
                case ADType.MINE_BANNER: {
                    onFetchMineBannerADData(l);
                    break;
                }
            }
        } catch (Exception e) {
            // Exceptions from a subclass fetch are printed and swallowed, so callers never see
            // them.
            e.printStackTrace();
        }
    }

}
