/*
 * Feeds BCManager data into the ad component's loader hooks. Each hook selects BCData by channel
 * code, by type string or from BcModel, converts it with ADDataTransformer and passes the list to
 * the listener. Every hook except splash reads data already held by BCManager and calls the
 * listener at once on the calling thread. Splash answers only inside the getOpenViewData callback.
 */
package com.galnera.component.adplatform.customplugin.baichuan;

import androidx.annotation.NonNull;

import cn.zenvabex.bc.manager.BCManager;
import cn.zenvabex.bc.model.BCData;

import com.galnera.ad.component.business.loader.AbstractADLoader;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.ad.component.core.plugin.OnDataFetchedListener;
import com.galnera.base.App;
import com.galnera.component.adplatform.utils.ADDataTransformer;
import com.galnera.component.baichuan.BcModel;
import com.galnera.component.baichuan.BcUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BcADLoader extends AbstractADLoader {

    @Override
    public void onFetchFeedListADData(@NonNull String entrance, @NonNull OnDataFetchedListener listener) {
        listener.onFetched(fetchFeedListADDataInternal(entrance));
    }

    @Override
    public void onFetchMineBannerADData(@NonNull OnDataFetchedListener listener) {
        listener.onFetched(onFetchMineBannerADDataInternal());
    }

    @Override
    public void onFetchFeedFocusADData(@NonNull String entrance, @NonNull OnDataFetchedListener listener) {
        listener.onFetched(fetchFeedFocusADDataInternal(entrance));
    }

    @Override
    public void onFetchMomentFocusADData(@NonNull OnDataFetchedListener listener) {
        listener.onFetched(fetchMomentFocusADDataInternal());
    }

    @Override
    public void onFetchSplashADData(@NonNull OnDataFetchedListener listener) {
        // Null or expired open-screen data yields an empty list rather than no call, so the
        // listener hears back whenever the callback runs.
        BCManager.getInstance(App.getAppContext()).getOpenViewData(false, (BCData data) -> {
            if (data != null && !BcUtils.isExpired(data)) {
                listener.onFetched(Collections.singletonList(ADDataTransformer.transformBCDataLst(data)));
            } else {
                listener.onFetched(Collections.emptyList());
            }
        });
    }

    @Override
    public void onFetchArticleContentFooterBannerADData(@NonNull OnDataFetchedListener listener) {
        listener.onFetched(onFetchArticleContentFooterBannerADDataInternal());
    }

    private List<ADData> fetchFeedListADDataInternal(String entrance) {
        // The entrance is mapped to a channel id, and that channel's items pass through
        // BcUtils.filterFeedBcDataList before conversion.
        return ADDataTransformer.transformBCDataLst(BcUtils.filterFeedBcDataList(BCManager.getInstance(App.getAppContext()).getDataByChannelCode(BcUtils.getBcChannelId(entrance))));
    }

    /**
     * Keeps only C_FOCUS items whose channelCode equals the entrance's channel, skipping nulls and
     * preserving order. For example, with channel "X" and items channelled "X", "Y", "X", two ads
     * result.
     */
    private List<ADData> fetchFeedFocusADDataInternal(String entrance) {
        List<ADData> ads = new ArrayList<>();
        String channelCode = BcUtils.getBcChannelId(entrance);
        List<BCData> data = BCManager.getInstance(App.getAppContext()).getDataByType("C_FOCUS");
        for (BCData bcData : data) {
            if (bcData == null) {
                continue;
            }
            if (channelCode.equals(bcData.channelCode)) {
                ads.add(ADDataTransformer.transformBCDataLst(bcData));
            }
        }
        return ads;
    }

    /**
     * Uses the BcModel.FOCUS_CHANNEL type rather than a channel filter.
     */
    private List<ADData> onFetchMineBannerADDataInternal() {
        return ADDataTransformer.transformBCDataLst(BCManager.getInstance(App.getAppContext()).getDataByType(BcModel.FOCUS_CHANNEL));
    }

    private List<ADData> onFetchArticleContentFooterBannerADDataInternal() {
        return ADDataTransformer.transformBCDataLst(BCManager.getInstance(App.getAppContext()).getDataByType("F_BANNER"));
    }

    /**
     * Produces zero or one ad, depending on whether BcModel holds a moment banner.
     */
    private List<ADData> fetchMomentFocusADDataInternal() {
        List<ADData> ads = new ArrayList<>();
        BCData bcData = BcModel.newInstance().getMomentBannerBcData();
        if (bcData != null) {
            ads.add(ADDataTransformer.transformBCDataLst(bcData));
        }
        return ads;
    }
}
