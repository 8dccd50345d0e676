/*
 * Serves each ad slot request from the Galnera SDK. Every public fetch method delegates to a
 * private one that builds an AdvRequest through generateRequest from a page alias and an ad type,
 * queries AdvManager, and reports the result to the listener. Successful responses are converted
 * to ADData and filtered. Failures are logged with the slot name and answered with an empty list.
 * Each request reads the cached city code, the current user id and today's time range when it is
 * built, so no state is kept between requests.
 */
package com.galnera.component.adplatform.customplugin.galnera;

import androidx.annotation.NonNull;

import com.galnera.ad.component.business.loader.AbstractADLoader;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.ad.component.core.plugin.OnDataFetchedListener;
import com.galnera.android.ad.AdvManager;
import com.galnera.android.ad.bean.AdvRequest;
import com.galnera.android.ad.bean.AdvResponse;
import com.galnera.android.ad.callback.AdvCallBack;
import com.galnera.base.App;
import com.galnera.component.adplatform.utils.ADDataTransformer;
import com.galnera.component.adplatform.utils.ADUtils;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.UserManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GalneraADLoader extends AbstractADLoader {

    @Override
    public void onFetchSplashADData(@NonNull OnDataFetchedListener listener) {
        fetchSplashADDataInternal(listener);
    }

    @Override
    public void onFetchMineBannerADData(@NonNull OnDataFetchedListener listener) {
        onFetchMineBannerADDataInternal(listener);
    }

    /**
     * columnId becomes the scene alias (for example "12" gives "channel_12") with type FOCUS.
     */
    @Override
    public void onFetchFeedFocusADData(@NonNull String columnId, @NonNull OnDataFetchedListener listener) {
        fetchFeedFocusADDataInternal(columnId, listener);
    }

    @Override
    public void onFetchFeedListADData(@NonNull String columnId, @NonNull OnDataFetchedListener listener) {
        fetchFeedListADDataInternal(columnId, listener);
    }

    @Override
    public void onFetchMomentFocusADData(@NonNull OnDataFetchedListener listener) {
        fetchMomentFocusADDataInternal(listener);
    }

    @Override
    public void onFetchArticleContentFooterBannerADData(@NonNull OnDataFetchedListener listener) {
        onFetchArticleContentFooterBannerADDataInternal(listener);
    }

    /**
     * 获取某一频道文章列表焦点图广告
     */
    private void fetchFeedFocusADDataInternal(String columnId, @NonNull OnDataFetchedListener listener) {
        AdvRequest request = generateRequest(GalneraADPageAlias.getChannelADAlias(columnId), GalneraADType.FOCUS);
        AdvManager.queryAdvertListInfo(App.getContext(), request, new AdvCallBack() {
            @Override
            public void onSuccess(AdvResponse advResponse) {
                // The raw SDK list is converted first, then filterInvalidADData drops the entries
                // ADUtils considers invalid before the listener sees them.
                List<ADData> adDataList = ADDataTransformer.transformADDataList(advResponse.getAdvertListInfo());
                listener.onFetched(ADUtils.filterInvalidADData(adDataList));
            }

            @Override
            public void onFail(String error) {
                LogUtil.e(GalneraPlatformPlugin.class.getSimpleName(), "频道 " + columnId + " 焦点图广告：" + error);
                // The listener is still called on failure, with an empty list, so a slot waiting
                // for data gets an answer either way.
                listener.onFetched(new ArrayList<>());
            }
        });
    }

    /**
     * 获取某一频道文章列表信息流广告
     */
    private void fetchFeedListADDataInternal(String columnId, @NonNull OnDataFetchedListener listener) {
        // Uses the same channel alias as the focus request but type FEED, so a channel's focus ads
        // and feed ads come from separate queries.
        AdvRequest request = generateRequest(GalneraADPageAlias.getChannelADAlias(columnId), GalneraADType.FEED);
        AdvManager.queryAdvertListInfo(App.getContext(), request, new AdvCallBack() {
            @Override
            public void onSuccess(AdvResponse advResponse) {
                List<ADData> adDataList = ADDataTransformer.transformADDataList(advResponse.getAdvertListInfo());
                listener.onFetched(ADUtils.filterInvalidADData(adDataList));
            }

            @Override
            public void onFail(String error) {
                // The log line includes the column id, so failures in different channels can be
                // told apart.
                LogUtil.e(GalneraPlatformPlugin.class.getSimpleName(), "频道 " + columnId + " 列表广告：" + error);
                listener.onFetched(new ArrayList<>());
            }
        });
    }

    /**
     * 获取广告数据 24小时焦点图
     */
    private void fetchMomentFocusADDataInternal(@NonNull OnDataFetchedListener listener) {
        // The 24-hour page uses the fixed "moment" alias rather than a channel alias.
        AdvRequest request = generateRequest(GalneraADPageAlias.MOMENT, GalneraADType.FOCUS);
        AdvManager.queryAdvertListInfo(App.getContext(), request, new AdvCallBack() {
            @Override
            public void onSuccess(AdvResponse advResponse) {
                List<ADData> adDataList = ADDataTransformer.transformADDataList(advResponse.getAdvertListInfo());
                listener.onFetched(ADUtils.filterInvalidADData(adDataList));
            }

            @Override
            public void onFail(String error) {
                LogUtil.e(GalneraPlatformPlugin.class.getSimpleName(), "24 小时焦点图广告：" + error);
                listener.onFetched(new ArrayList<>());
            }
        });
    }

    /**
     * 获取启动页的广告
     */
    private void fetchSplashADDataInternal(@NonNull OnDataFetchedListener listener) {
        // Splash ads are requested with both the scene and the type set to their open values.
        AdvRequest request = generateRequest(GalneraADPageAlias.OPEN, GalneraADType.OPEN);
        AdvManager.queryAdvertListInfo(App.getContext(), request, new AdvCallBack() {
            @Override
            public void onSuccess(AdvResponse advResponse) {
                List<ADData> adDataList = ADDataTransformer.transformADDataList(advResponse.getAdvertListInfo());
                listener.onFetched(ADUtils.filterInvalidADData(adDataList));
            }

            @Override
            public void onFail(String error) {
                LogUtil.e(GalneraPlatformPlugin.class.getSimpleName(), "开屏广告：" + error);
                listener.onFetched(new ArrayList<>());
            }
        });
    }

    /**
     * Builds the common request: one scene, one ad type and the advertising status, limited to
     * today's launch window.
     */
    @NonNull
    private AdvRequest generateRequest(@NonNull String pageAlias, @NonNull String adType) {
        // getTodayString fills the array in place: index 0 is the launch-time start and index 1 is
        // the end.
        String[] today = new String[2];
        ADUtils.getTodayString(today);
        AdvRequest request = new AdvRequest();
        // Flag 2 is used for slot queries; the plugin's whole-list fetch uses 3 and the splash
        // preload uses 1.
        request.setIsGetServerDataFlag(2);
        request.setCitySnByBaiDu(PersistenceUtils.getCacheCityCode());
        request.setCustomUserSn(UserManager.get().getUid());
        request.setAdvertLaunchTimeBegin(today[0]);
        request.setAdvertLaunchTimeEnd(today[1]);
        // Each singleton list is copied into an ArrayList, giving the request a mutable list
        // instead of the immutable one Collections returns.
        request.setCustomSceneSnList(new ArrayList<>(Collections.singletonList(pageAlias)));
        request.setCustomAdvertTypeSnList(new ArrayList<>(Collections.singletonList(adType)));
        // Only ads with status ADVERTISING (3) are requested, sent as the string "3".
        request.setAdvertStatusList(new ArrayList<>(Collections.singletonList(String.valueOf(GalneraADStatusCode.ADVERTISING))));
        return request;
    }

    private void onFetchMineBannerADDataInternal(@NonNull OnDataFetchedListener listener) {
        // The mine page takes a BANNER ad.
        AdvRequest request = generateRequest(GalneraADPageAlias.MINE, GalneraADType.BANNER);
        AdvManager.queryAdvertListInfo(App.getContext(), request, new AdvCallBack() {
            @Override
            public void onSuccess(AdvResponse advResponse) {
                List<ADData> adDataList = ADDataTransformer.transformADDataList(advResponse.getAdvertListInfo());
                listener.onFetched(ADUtils.filterInvalidADData(adDataList));
            }

            @Override
            public void onFail(String error) {
                LogUtil.e(GalneraPlatformPlugin.class.getSimpleName(), "我的Banner广告：" + error);
                listener.onFetched(new ArrayList<>());
            }
        });
    }

    private void onFetchArticleContentFooterBannerADDataInternal(@NonNull OnDataFetchedListener listener) {
        // The article detail footer uses the same BANNER type with the article_detail alias.
        AdvRequest request = generateRequest(GalneraADPageAlias.ARTICLE_DETAIL, GalneraADType.BANNER);
        AdvManager.queryAdvertListInfo(App.getContext(), request, new AdvCallBack() {
            @Override
            public void onSuccess(AdvResponse advResponse) {
                List<ADData> adDataList = ADDataTransformer.transformADDataList(advResponse.getAdvertListInfo());
                listener.onFetched(ADUtils.filterInvalidADData(adDataList));
            }

            @Override
            public void onFail(String error) {
                LogUtil.e(GalneraPlatformPlugin.class.getSimpleName(), "文末 Banner 广告：" + error);
                listener.onFetched(new ArrayList<>());
            }
        });
    }

}
