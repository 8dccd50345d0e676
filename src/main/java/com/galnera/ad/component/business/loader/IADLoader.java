/*
 * Fetch callbacks a loader implements, one per ad slot, each taking an OnDataFetchedListener.
 */
package com.galnera.ad.component.business.loader;

import androidx.annotation.NonNull;

import com.galnera.ad.component.core.plugin.OnDataFetchedListener;

public interface IADLoader {

    void onFetchSplashADData(@NonNull OnDataFetchedListener l);

    /**
     * Only the two feed slots take a channel id, which AbstractADLoader checks is non-null before
     * calling.
     */
    void onFetchFeedFocusADData(@NonNull String channelId, @NonNull OnDataFetchedListener l);

    void onFetchFeedListADData(@NonNull String channelId, @NonNull OnDataFetchedListener l);

    void onFetchMomentFocusADData(@NonNull OnDataFetchedListener l);

    void onFetchArticleContentFooterBannerADData(@NonNull OnDataFetchedListener l);

    void onFetchMineBannerADData(@NonNull OnDataFetchedListener l);

}
