/*
 * Fetches advert lists from a server and posts advert statistics events, keeping a file cache for
 * each through ACache. Advert queries go through queryAdvertListInfo, whose flag picks the
 * network, the cache or both; network results reach the callback first and may then be merged into
 * a cached map keyed by scene and advert type. Reports go through advReport, which drains queued
 * events from the report cache and puts the new event first. It then sends batches of up to 100
 * one after another and writes unsent events back on failure. The caches come from init or are
 * created on the first query or report, and that first call fixes the flags that gate every later
 * cache use.
 */
package com.galnera.android.ad.handler;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.galnera.android.ad.GlobalVariablePool;
import com.galnera.android.ad.bean.AdvReportRequest;
import com.galnera.android.ad.bean.AdvReportResponse;
import com.galnera.android.ad.bean.AdvRequest;
import com.galnera.android.ad.bean.AdvResponse;
import com.galnera.android.ad.bean.Advert;
import com.galnera.android.ad.bean.QueryAdvListRequest;
import com.galnera.android.ad.bean.QueryAdvListResponse;
import com.galnera.android.ad.bean.ReportRequest;
import com.galnera.android.ad.callback.AdvCallBack;
import com.galnera.android.ad.callback.ReportCallBack;
import com.galnera.android.ad.utils.ACache;
import com.galnera.android.ad.utils.DeviceInfoUtil;
import com.galnera.android.ad.utils.LogUtils;
import com.galnera.android.ad.utils.OkHttpClientUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One shared instance holds both caches and their availability flags, so state set by one call,
 * such as a created cache or a flag, carries over to every later call on any thread.
 */
public class AdvHandler {
    /**
     * The advert cache keeps a single entry under this key: a JSON object mapping
     * "key_adv_<scene>_<type>" to a list of adverts, for example "key_adv_home_banner" for scene
     * "home" and type "banner".
     */
    private static final String KEY_ADV_CACHE = "key_adv_cache";
    /**
     * The report cache keeps a single entry under this key: a JSON array of strings, each string
     * itself a JSON object with operateType, advertSn and operateTime.
     */
    private static final String KEY_REPORT_CACHE = "key_report_cache";

    /**
     * This object is also the lock for every synchronized read and write of the advert entry; it
     * is null until init or the first query creates it.
     */
    private ACache mCacheForAdv;
    /**
     * Same role for report events, and likewise the lock object for the report entry.
     */
    ACache mCacheForReport;

    /**
     * Each is-first flag lets the cache check run once; the can-use flag it sets then decides for
     * every later call whether the cache is read, written or cleared.
     */
    private boolean isFirstReport = true;
    /**
     * Stays false until the first advReport, so clearReportCache and clearCache skip the report
     * cache before then.
     */
    private boolean canUseReportCache = false;
    /**
     * Same pair for advert queries; canUseAdvCache stays false until the first
     * queryAdvertListInfo, so clearing before that leaves the advert cache untouched.
     */
    private boolean isFirstQueryAdv = true;
    private boolean canUseAdvCache = false;

    /**
     * Private, so the holder class below is the only place an instance is made.
     */
    private AdvHandler() {
    }

    /**
     * Holder idiom: the JVM initializes this class, and so creates INSTANCE, on the first
     * getInstance call, and class initialization guarantees that happens once even when several
     * threads call at the same time.
     */
    private static class AdvHandlerInstance {
        private static final AdvHandler INSTANCE = new AdvHandler();
    }

    public static AdvHandler getInstance() {
        return AdvHandlerInstance.INSTANCE;
    }


    /**
     * 初始化
     */
    public void init(Context context) {
        // The two caches use separate subdirectories of the pool's cache directory, so each ACache
        // instance manages its own files and clearing one leaves the other alone.
        File cacheDirForAdv = new File(GlobalVariablePool.getCacheDir(), "GalneRaAdvCache");
        File cacheDirForReport = new File(GlobalVariablePool.getCacheDir(), "GalneRaReportCache");

        LogUtils.d(AdvHandler.class.getSimpleName(), "cacheDirForAdv = " + cacheDirForAdv.getAbsolutePath());
        LogUtils.d(AdvHandler.class.getSimpleName(), "cacheDirForReport = " + cacheDirForReport.getAbsolutePath());

        // 启用广告缓存
        mCacheForAdv = ACache.get(cacheDirForAdv);

        // 启用上报缓存
        mCacheForReport = ACache.get(cacheDirForReport);

        // Only init configures the shared HTTP client with the SSL factory, trust manager and
        // capture setting; the lazy cache creation in queryAdvertListInfo and advReport does not
        // repeat this step.
        OkHttpClientUtil.getInstance().init(GlobalVariablePool.getSslSocketFactory(), GlobalVariablePool.getX509TrustManager(), GlobalVariablePool.isCanCatchPackage());
    }


    /**
     * 请求广告列表数据
     */
    public void queryAdvertListInfo(Context mContext, AdvRequest request, AdvCallBack callback) {

        // On the first query only, make sure the advert cache exists, creating it here when init
        // was not called, and record whether it could be obtained; later calls reuse
        // canUseAdvCache without checking again.
        if (isFirstQueryAdv) {
            if (mCacheForAdv == null) {
                mCacheForAdv = ACache.get(new File(GlobalVariablePool.getCacheDir(), "GalneRaAdvCache"));
                if (mCacheForAdv == null) {
                    canUseAdvCache = false;
                } else {
                    canUseAdvCache = true;
                }
            } else {
                canUseAdvCache = true;
            }
            isFirstQueryAdv = false;
        }


        // The flag picks the source: 0 fetches from the network and merges the result into the
        // cache, 1 fetches without touching the cache, 2 reads only the cache, 3 fetches and
        // replaces the whole cache. Any other value matches no case, so neither callback method is
        // called.
        int isGetServerDataFlag = request.getIsGetServerDataFlag();
        switch (isGetServerDataFlag) {
            case 0:
                // 网络数据优先，数据更新到缓存
                if (!canUseAdvCache) {
                    // 缓存失效采用网络数据
                    queryAdvertByNet(request, false, false, callback);
                    return;
                }

                // 缓存有效采用网络数据和更新缓存
                queryAdvertByNet(request, true, false, callback);
                break;
            case 1:
                // 网络成功就返回有效数据，否则返回错误提示（不启用缓存）
                queryAdvertByNet(request, false, false, callback);
                break;
            case 2:
                // 只读缓存数据
                if (!canUseAdvCache) {
                    // 缓存失效
                    callback.onFail("广告缓存数据不存在");
                    break;
                }


                String dataString;
                // Read under the cache lock so it cannot interleave with the locked write in
                // setAdvertCache.
                synchronized (mCacheForAdv) {
                    dataString = mCacheForAdv.getAsString(KEY_ADV_CACHE);
                }

                // A missing entry, empty text, a JSON error, or a map with no keys all end in
                // onFail; mode 2 never falls back to the network.
                if (TextUtils.isEmpty(dataString)) {
                    callback.onFail("广告缓存数据不存在");
                    break;
                }

                Map<String, List<Advert>> dataMap =
                        new HashMap<String, List<Advert>>();

                try {
                    // The TypeToken carries the full generic type, so Gson builds Advert objects
                    // inside each list instead of plain maps.
                    dataMap = new Gson().fromJson(dataString, new TypeToken<Map<String, List<Advert>>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                    callback.onFail("广告缓存数据格式解析异常");
                    break;
                } catch (JsonIOException e) {
                    callback.onFail("广告缓存数据读写异常");
                    break;

                }
                if (dataMap == null || dataMap.size() == 0) {
                    callback.onFail("广告缓存数据不存在");
                    break;
                }


                List<Advert> advertListInfo = new ArrayList<>();
                List<String> customSceneSnList = request.getCustomSceneSnList();
                List<String> customAdvertTypeSnList = request.getCustomAdvertTypeSnList();
                // Filtering needs both lists non-empty; if either is null or empty every cached
                // list is returned, so passing only scenes still returns the adverts of all
                // scenes.
                if (customSceneSnList == null || customSceneSnList.size() == 0 || customAdvertTypeSnList == null || customAdvertTypeSnList.size() == 0) {
                    // Keys are walked in HashMap order, so the combined list has no fixed order
                    // across scenes and types.
                    Set<String> keys = dataMap.keySet();
                    for (String key : keys) {
                        List<Advert> tempList = dataMap.get(key);
                        if (tempList == null) {
                            continue;
                        }
                        advertListInfo.addAll(tempList);
                    }
                    if (advertListInfo.size() == 0) {
                        callback.onFail("广告缓存数据不存在");
                        break;
                    }
                    AdvResponse queryAdvListResponse = new AdvResponse();
                    queryAdvListResponse.setAdvertListInfo(advertListInfo);
                    callback.onSuccess(queryAdvListResponse);

                } else {
                    // Otherwise every scene is paired with every type to rebuild cache keys:
                    // scenes [A, B] and types [X] look up "key_adv_A_X" and "key_adv_B_X". Empty
                    // strings are skipped, absent keys add nothing, and if nothing matches the
                    // caller gets onFail.
                    for (String customSceneSn : customSceneSnList) {
                        if (TextUtils.isEmpty(customSceneSn)) {
                            continue;
                        }
                        for (String customAdvertTypeSn : customAdvertTypeSnList) {
                            if (TextUtils.isEmpty(customAdvertTypeSn)) {
                                continue;
                            }
                            List<Advert>
                                    tempList = dataMap.get("key_adv_" + customSceneSn + "_" + customAdvertTypeSn);
                            if (tempList == null) {
                                continue;
                            }
                            advertListInfo.addAll(tempList);
                        }
                    }
                    if (advertListInfo.size() == 0) {
                        callback.onFail("广告缓存数据不存在");
                        break;
                    }
                    AdvResponse queryAdvListResponse = new AdvResponse();
                    queryAdvListResponse.setAdvertListInfo(advertListInfo);
                    callback.onSuccess(queryAdvListResponse);

                }

                break;
            // Like mode 0, except that when the cache is usable it is cleared before the fresh
            // list is stored, so keys missing from the new response disappear instead of keeping
            // old adverts.
            case 3:
                // 网络数据优先，数据替换缓存
                if (!canUseAdvCache) {
                    // 缓存失效采用网络数据
                    queryAdvertByNet(request, false, false, callback);
                    return;
                }

                // 缓存有效采用网络数据和更新缓存
                queryAdvertByNet(request, true, true, callback);
                break;
        }
    }


    /**
     * isToCache decides whether a successful result is written to the cache after the callback,
     * and isReplace is passed to setAdvertCache to clear the cache first. Every outcome reaches
     * the caller only as back.onSuccess or as back.onFail with a message.
     */
    private void queryAdvertByNet(AdvRequest request, final boolean isToCache, final boolean isReplace, final AdvCallBack back) {

        String url = GlobalVariablePool.getBaseUrl() + "/Api/Product/SDK/Advert/Query/queryAdvertListInfo";

        String jsonString;
        try {
            QueryAdvListRequest queryAdvListRequest = new QueryAdvListRequest();

            Map<String, String> params = new HashMap<>();
            // Each group of fields is serialized to its own JSON string and set on the request, so
            // the final body carries these groups as JSON strings nested inside the outer JSON
            // object, not as nested objects.
            params.put("clientTypeSn", GlobalVariablePool.clientTypeSn);
            params.put("appPackageName", GlobalVariablePool.getAppPackageName());
            params.put("appVersion", GlobalVariablePool.getAppVersion());
            params.put("appBuild", GlobalVariablePool.getAppBuild());
            String operatorAppInfo = new Gson().toJson(params);
            queryAdvListRequest.setOperatorAppInfo(operatorAppInfo);

            // params is reassigned to a fresh map for each group so keys from one group never show
            // up in the next.
            params = new HashMap<>();
            params.put("deviceResolvingPowerWidth", String.valueOf(GlobalVariablePool.getScreenWidth()));
            params.put("deviceResolvingPowerHeight", String.valueOf(GlobalVariablePool.getScreenHeight()));
            params.put("deviceOSSn", GlobalVariablePool.getMobileOSSn());
            params.put("deviceOperatorSn", GlobalVariablePool.getMobileOperatorSn());
            params.put("imei", GlobalVariablePool.getImei());
            params.put("androidId", GlobalVariablePool.getAndroidId());
            params.put("mac", GlobalVariablePool.getMac());
            String operatorDeviceInfo = new Gson().toJson(params);
            queryAdvListRequest.setOperatorDeviceInfo(operatorDeviceInfo);

            // Location and user fields come from the caller's request, while the app and device
            // fields above come from GlobalVariablePool.
            params = new HashMap<>();
            params.put("locationLatitude", request.getLocationLatitude());
            params.put("locationLongitude", request.getLocationLongitude());
            params.put("citySnByBaiDu", request.getCitySnByBaiDu());
            params.put("citySn", request.getCitySn());
            String operatorLocationInfo = new Gson().toJson(params);
            queryAdvListRequest.setOperatorLocationInfo(operatorLocationInfo);

            params = new HashMap<>();
            params.put("customUserSn", request.getCustomUserSn());
            String operatorUserInfo = new Gson().toJson(params);
            queryAdvListRequest.setOperatorUserInfo(operatorUserInfo);

            // The product and filter lists are copied as given; Gson leaves null fields out of the
            // body by default, so a null list is simply absent from what the server receives.
            queryAdvListRequest.setProductSnList(GlobalVariablePool.getProductSnList());
            queryAdvListRequest.setCustomProductSnList(GlobalVariablePool.getCustomProductSnList());

            queryAdvListRequest.setCustomSceneSnList(request.getCustomSceneSnList());

            queryAdvListRequest.setCustomSceneAdvertSnList(request.getCustomSceneAdvertSnList());

            queryAdvListRequest.setCustomAdvertTypeSnList(request.getCustomAdvertTypeSnList());

            queryAdvListRequest.setSceneAdvertSnList(request.getSceneAdvertSnList());

            queryAdvListRequest.setAdvertSnList(request.getAdvertSnList());

            queryAdvListRequest.setAdvertStatusList(request.getAdvertStatusList());

            queryAdvListRequest.setLaunchTimeBegin(request.getAdvertLaunchTimeBegin());
            queryAdvListRequest.setLaunchTimeEnd(request.getAdvertLaunchTimeEnd());


            jsonString = new Gson().toJson(queryAdvListRequest);
        } catch (JsonIOException e) {
            e.printStackTrace();
            back.onFail("广告数据参数封装读写失败");
            return;
        }

        LogUtils.d(AdvHandler.class.getSimpleName(), jsonString);

        // The request runs asynchronously, so this method returns before any result; the outcome
        // reaches back later through one of the two MyNetCall methods below.
        OkHttpClientUtil.getInstance().postJsonAsync(url, jsonString, new OkHttpClientUtil.MyNetCall() {
            @Override
            public void success(Call call, Response response) {
                // A missing body counts as failure; body.string() reads the whole reply and may
                // throw IOException, which is caught below.
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        String string = body.string();

                        QueryAdvListResponse advListResponse = new Gson().fromJson(string, QueryAdvListResponse.class);
                        // Success requires a parsed body whose errCode is exactly "0000"; any
                        // other code, or a reply Gson turns into null such as empty text, is a
                        // failure.
                        if (advListResponse == null || !TextUtils.equals("0000", advListResponse.getErrCode())) {
                            back.onFail("广告数据接口请求失败");
                            return;
                        }

                        QueryAdvListResponse.DataBean data = advListResponse.getData();
                        if (data == null) {
                            back.onFail("广告数据获取失败");
                            return;
                        }

                        // The caller gets the list before any caching, so a cache write problem
                        // never changes what it sees; a null list is passed through as is.
                        final List<Advert> advertListInfo = data.getAdvertListInfo();
                        AdvResponse advResponse = new AdvResponse();
                        advResponse.setAdvertListInfo(advertListInfo);
                        back.onSuccess(advResponse);

                        // Caching runs on the same callback path after onSuccess returns;
                        // setAdvertCache treats a null list as empty.
                        if (isToCache) {
                            setAdvertCache(advertListInfo, isReplace);
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        back.onFail("广告数据解析失败");
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        back.onFail("广告数据格式异常");
                    } catch (JsonIOException e) {
                        e.printStackTrace();
                        back.onFail("广告数据读写异常");
                    }
                } else {
                    back.onFail("广告数据接口请求失败");
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                LogUtils.e(AdvHandler.class.getSimpleName(), "原始数据onFailure == " + e.toString());

                back.onFail("广告数据获取失败");
            }
        });
    }

    /**
     * Merges fresh adverts into the cached map: each scene/type key present in the new list
     * receives the new list in full, while keys absent from it keep their old adverts unless
     * isReplace cleared the cache first.
     */
    private void setAdvertCache(final List<Advert> advertListInfo, boolean isReplace) {
        // clearAdvCache empties the whole advert cache, so the read below finds nothing and the
        // merge starts from an empty map.
        if (isReplace) {
            clearAdvCache();
        }

        String dataString;
        synchronized (mCacheForAdv) {
            dataString = mCacheForAdv.getAsString(KEY_ADV_CACHE);
        }
        Map<String, List<Advert>> dataMap = new HashMap<>();

        // A stored value that fails to parse is dropped by clearing the cache, and the merge
        // continues from an empty map instead of failing.
        if (!TextUtils.isEmpty(dataString)) {
            try {
                dataMap = new Gson().fromJson(dataString, new TypeToken<Map<String, List<Advert>>>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                LogUtils.d(AdvHandler.class.getSimpleName(), "广告数据格式异常");
                clearAdvCache();
                dataMap = new HashMap<>();

            } catch (JsonIOException e) {
                LogUtils.d(AdvHandler.class.getSimpleName(), "广告数据读写异常");
                clearAdvCache();
                dataMap = new HashMap<>();
            }
        }

        Map<String, List<Advert>> tempMap = new HashMap<>();
        List<Advert> tempList;
        String customSceneSn;
        String customAdvertTypeSn;
        String keyTempString;
        // Adverts are grouped by "key_adv_<scene>_<type>". One that is null, lacks scene or type
        // info, or has an empty scene or type sn is left out of the cache, though the caller
        // already received it. Example: two home/banner adverts and one home/popup advert give
        // key_adv_home_banner with two entries and key_adv_home_popup with one.
        for (Advert advert : advertListInfo != null ? advertListInfo : new ArrayList<Advert>()) {
            if (advert == null) {
                continue;
            }
            if (advert.getSceneInfo() == null || advert.getAdvertTypeInfo() == null) {
                continue;
            }

            customSceneSn = advert.getSceneInfo().getCustomSceneSn();
            customAdvertTypeSn = advert.getAdvertTypeInfo().getCustomAdvertTypeSn();
            if (TextUtils.isEmpty(customAdvertTypeSn) || TextUtils.isEmpty(customSceneSn)) {
                continue;
            }

            keyTempString = "key_adv_" + customSceneSn + "_" + customAdvertTypeSn;
            if (tempMap.containsKey(keyTempString)) {
                tempList = tempMap.get(keyTempString);
            } else {
                tempList = new ArrayList<>();
            }
            tempList.add(advert);
            tempMap.put(keyTempString, tempList);
        }

        // Whole lists are replaced per key, not appended: if the cache held three home/banner
        // adverts and the response has one, that key ends with one.
        Set<String> keySet = tempMap.keySet();
        for (String key : keySet) {
            List<Advert> adverts = tempMap.get(key);
            dataMap.put(key, adverts);
        }

        // The merged map is written back as one JSON string under KEY_ADV_CACHE; a JsonIOException
        // is only logged and the caller is not told.
        synchronized (mCacheForAdv) {
            try {
                mCacheForAdv.put(KEY_ADV_CACHE, new Gson().toJson(dataMap));
            } catch (JsonIOException e) {
                LogUtils.e(AdvHandler.class.getSimpleName(), "原始数据onFailure == " + e.toString());
            }
        }
    }


    /**
     * 统计上报数据
     */
    public void advReport(final Context mContext, final ReportRequest request, final ReportCallBack callback) {

        // The same batch endpoint is used for every batch; the callbacks capture this URL and hand
        // it to uploadReportCache for the remaining batches.
        final String url = GlobalVariablePool.getBaseUrl() + "/Api/Product/SDK/Advert/Submit/submitAdvertStatisticsInfoByBatch";
        // As with advert queries, the report cache is checked once, and the result fixes
        // canUseReportCache for all later reports.
        if (isFirstReport) {
            if (mCacheForReport == null) {
                mCacheForReport = ACache.get(new File(GlobalVariablePool.getCacheDir(), "GalneRaReportCache"));
                if (mCacheForReport == null) {
                    canUseReportCache = false;
                } else {
                    canUseReportCache = true;
                }
            } else {
                canUseReportCache = true;
            }
            isFirstReport = false;
        }


        // Without a report cache the single event is sent by reportCommon with no queueing,
        // batching or retry.
        if (!canUseReportCache) {
            reportCommon(url, request, callback);
            return;
        }


        final AdvReportRequest advReportRequest = new AdvReportRequest();

        // stringList will hold the new event followed by every event drained from the cache; the
        // batches made below are views into it.
        List<String> stringList = new ArrayList<>();

        String jsonString;
        final List<List<String>> requestCacheList;

        String dataString;
        synchronized (mCacheForReport) {
            dataString = mCacheForReport.getAsString(KEY_REPORT_CACHE);
            // The stored events are taken out for this report, so a report made before this one is
            // answered does not send them again. A failure puts the unsent ones back.
            mCacheForReport.remove(KEY_REPORT_CACHE);
        }
        try {
            Map<String, String> params = new HashMap<>();
            params.put("clientTypeSn", GlobalVariablePool.clientTypeSn);
            params.put("appPackageName", GlobalVariablePool.getAppPackageName());
            params.put("appVersion", GlobalVariablePool.getAppVersion());
            params.put("appBuild", GlobalVariablePool.getAppBuild());
            String operatorAppInfo = new Gson().toJson(params);
            advReportRequest.setOperatorAppInfo(operatorAppInfo);

            params = new HashMap<>();
            params.put("deviceResolvingPowerWidth", String.valueOf(GlobalVariablePool.getScreenWidth()));
            params.put("deviceResolvingPowerHeight", String.valueOf(GlobalVariablePool.getScreenHeight()));
            params.put("deviceOSSn", GlobalVariablePool.getMobileOSSn());
            params.put("deviceOperatorSn", GlobalVariablePool.getMobileOperatorSn());
            params.put("imei", GlobalVariablePool.getImei());
            params.put("androidId", GlobalVariablePool.getAndroidId());
            params.put("mac", GlobalVariablePool.getMac());
            String operatorDeviceInfo = new Gson().toJson(params);
            advReportRequest.setOperatorDeviceInfo(operatorDeviceInfo);

            params = new HashMap<>();
            params.put("locationLatitude", request.getLocationLatitude());
            params.put("locationLongitude", request.getLocationLongitude());
            params.put("citySnByBaiDu", request.getCitySnByBaiDu());
            params.put("citySn", request.getCitySn());
            String operatorLocationInfo = new Gson().toJson(params);
            advReportRequest.setOperatorLocationInfo(operatorLocationInfo);

            params = new HashMap<>();
            params.put("customUserSn", request.getCustomUserSn());
            String operatorUserInfo = new Gson().toJson(params);
            advReportRequest.setOperatorUserInfo(operatorUserInfo);

            // A cached value that fails to parse is discarded by clearing the whole report cache,
            // whose entry was already removed above, so only the new event is sent.
            if (!TextUtils.isEmpty(dataString)) {
                List<String> cacheList = null;
                try {
                    cacheList = new Gson().fromJson(dataString, new TypeToken<List<String>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                    LogUtils.d(AdvHandler.class.getSimpleName(), "上报缓存数据格式异常");
                    clearReportCache();

                } catch (JsonIOException e) {
                    LogUtils.d(AdvHandler.class.getSimpleName(), "上报缓存数据读写异常");
                    clearReportCache();

                }
                if (cacheList != null) {
                    stringList.addAll(cacheList);
                }
            }

            // Each event is its own JSON string carrying type, advert sn and the current device
            // time; inserting at index 0 puts the new event at the head of the first batch, ahead
            // of the older cached ones.
            params = new HashMap<>();
            params.put("operateType", request.getOperateType());
            params.put("advertSn", request.getAdvertSn());
            params.put("operateTime", DeviceInfoUtil.getNowDateTime());
            String statisticsInfo = new Gson().toJson(params);
            stringList.add(0, statisticsInfo);

            // Split into batches of at most 100. stringList always holds the new event, so at
            // least one batch exists and get(0) cannot fail. Example: one new and 249 cached
            // events give batches of 100, 100 and 50, and only the first 100 go in this request.
            requestCacheList = groupList(stringList, 100);

            advReportRequest.setAdvertStatisticsInfoList(requestCacheList.get(0));

            jsonString = new Gson().toJson(advReportRequest);
        } catch (JsonIOException e) {
            e.printStackTrace();
            callback.onFail("广告统计数据参数封装读写失败");
            return;
        }


        // The optional notify URL gets its own GET, started before the batch POST and independent
        // of it; its result never reaches callback.
        if (!TextUtils.isEmpty(request.getNotifyUrlByMZ())) {
            reportMZ(request.getNotifyUrlByMZ());
        }

        LogUtils.d(AdvHandler.class.getSimpleName(), jsonString);

        // Asynchronous: the method returns now, and callback is invoked later from one of the
        // handlers below.
        OkHttpClientUtil.getInstance().postJsonAsync(url, jsonString, new OkHttpClientUtil.MyNetCall() {
            @Override
            public void success(Call call, Response response) {
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        String string = body.string();
                        LogUtils.d(AdvHandler.class.getSimpleName(), string);

                        AdvReportResponse advReportResponse = new Gson().fromJson(string, AdvReportResponse.class);
                        if (advReportResponse == null || !TextUtils.equals("0000", advReportResponse.getErrCode())) {
                            callback.onFail("广告统计数据上报失败");
                            return;
                        }
                        // callback hears only about this first batch; batches sent later by
                        // uploadReportCache never call it, and their failures show only as events
                        // returned to the cache.
                        callback.onSuccess("广告统计数据上报成功");

                        // A batch was accepted, so it is dropped from the front and the rest are
                        // sent one batch at a time through uploadReportCache. The events were
                        // taken out of the cache when read, so nothing is left to remove.
                        requestCacheList.remove(0);
                        if (requestCacheList.size() > 0) {
                            uploadReportCache(url, request, requestCacheList);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.onFail("广告统计数据解析失败");
                        // Reading or parsing the reply failed, so whether the server stored the
                        // batch is unknown; every batch, the one just sent included, is flattened
                        // and put back, so it may be sent again by a later report.
                        synchronized (mCacheForReport) {
                            List<String> stringList = listGroup(requestCacheList);
                            try {
                                putBackReportCache(stringList);
                            } catch (JsonIOException e1) {
                                LogUtils.e(AdvHandler.class.getSimpleName(), "原始数据onFailure == " + e1.toString());
                            }
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        callback.onFail("广告统计数据格式异常");
                        synchronized (mCacheForReport) {
                            List<String> stringList = listGroup(requestCacheList);
                            try {
                                putBackReportCache(stringList);
                            } catch (JsonIOException e1) {
                                LogUtils.e(AdvHandler.class.getSimpleName(), "原始数据onFailure == " + e1.toString());
                            }
                        }
                    } catch (JsonIOException e) {
                        e.printStackTrace();
                        callback.onFail("广告统计数据读写异常");
                        synchronized (mCacheForReport) {
                            List<String> stringList = listGroup(requestCacheList);
                            try {
                                putBackReportCache(stringList);
                            } catch (JsonIOException e1) {
                                LogUtils.e(AdvHandler.class.getSimpleName(), "原始数据onFailure == " + e1.toString());
                            }
                        }
                    }
                } else {
                    // No body counts as a failed report, and all batches go back to the cache
                    // under its lock.
                    callback.onFail("广告统计数据上报失败");
                    synchronized (mCacheForReport) {
                        List<String> stringList = listGroup(requestCacheList);
                        try {
                            putBackReportCache(stringList);
                        } catch (JsonIOException e1) {
                            LogUtils.e(AdvHandler.class.getSimpleName(), "原始数据onFailure == " + e1.toString());
                        }
                    }
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                LogUtils.e(AdvHandler.class.getSimpleName(), "原始数据onFailure == " + e.toString());

                callback.onFail("广告统计数据上报失败");
                synchronized (mCacheForReport) {
                    // Batch 0 is still in requestCacheList here. The new event and every cached
                    // event are flattened back into one list. That list goes back into the
                    // cache, so nothing queued is lost for the next report.
                    List<String> stringList = listGroup(requestCacheList);
                    try {
                        putBackReportCache(stringList);
                    } catch (JsonIOException e1) {
                        LogUtils.e(AdvHandler.class.getSimpleName(), "原始数据onFailure == " + e1.toString());
                    }
                }
            }
        });
    }

    /**
     * Sends one event without any cache, used when the report cache could not be obtained. It
     * builds the same app, device, location and user fields as advReport, and its handlers only
     * report the outcome; a failed event is not kept anywhere.
     */
    private void reportCommon(String url, ReportRequest request, final ReportCallBack back) {
        String jsonString;
        final AdvReportRequest advReportRequest = new AdvReportRequest();

        List<String> stringList = new ArrayList<>();
        try {
            Map<String, String> params = new HashMap<>();
            params.put("clientTypeSn", GlobalVariablePool.clientTypeSn);
            params.put("appPackageName", GlobalVariablePool.getAppPackageName());
            params.put("appVersion", GlobalVariablePool.getAppVersion());
            params.put("appBuild", GlobalVariablePool.getAppBuild());
            String operatorAppInfo = new Gson().toJson(params);
            advReportRequest.setOperatorAppInfo(operatorAppInfo);

            params = new HashMap<>();
            params.put("deviceResolvingPowerWidth", String.valueOf(GlobalVariablePool.getScreenWidth()));
            params.put("deviceResolvingPowerHeight", String.valueOf(GlobalVariablePool.getScreenHeight()));
            params.put("deviceOSSn", GlobalVariablePool.getMobileOSSn());
            params.put("deviceOperatorSn", GlobalVariablePool.getMobileOperatorSn());
            params.put("imei", GlobalVariablePool.getImei());
            params.put("androidId", GlobalVariablePool.getAndroidId());
            params.put("mac", GlobalVariablePool.getMac());
            String operatorDeviceInfo = new Gson().toJson(params);
            advReportRequest.setOperatorDeviceInfo(operatorDeviceInfo);

            params = new HashMap<>();
            params.put("locationLatitude", request.getLocationLatitude());
            params.put("locationLongitude", request.getLocationLongitude());
            params.put("citySnByBaiDu", request.getCitySnByBaiDu());
            params.put("citySn", request.getCitySn());
            String operatorLocationInfo = new Gson().toJson(params);
            advReportRequest.setOperatorLocationInfo(operatorLocationInfo);

            params = new HashMap<>();
            params.put("customUserSn", request.getCustomUserSn());
            String operatorUserInfo = new Gson().toJson(params);
            advReportRequest.setOperatorUserInfo(operatorUserInfo);

            params = new HashMap<>();
            params.put("operateType", request.getOperateType());
            params.put("advertSn", request.getAdvertSn());
            params.put("operateTime", DeviceInfoUtil.getNowDateTime());
            String statisticsInfo = new Gson().toJson(params);
            // The list holds just this one event, so add at index 0 on the empty list is the same
            // as a plain add.
            stringList.add(0, statisticsInfo);

            advReportRequest.setAdvertStatisticsInfoList(stringList);

            jsonString = new Gson().toJson(advReportRequest);
        } catch (JsonIOException e) {
            e.printStackTrace();
            back.onFail("广告统计数据参数封装读写失败");
            return;
        }

        // Same optional notify GET as in advReport, started before the POST.
        if (!TextUtils.isEmpty(request.getNotifyUrlByMZ())) {
            reportMZ(request.getNotifyUrlByMZ());
        }

        LogUtils.d(AdvHandler.class.getSimpleName(), jsonString);

        OkHttpClientUtil.getInstance().postJsonAsync(url, jsonString, new OkHttpClientUtil.MyNetCall() {
            @Override
            public void success(Call call, Response response) {
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        String string = body.string();
                        LogUtils.d(AdvHandler.class.getSimpleName(), string);

                        AdvReportResponse advReportResponse = new Gson().fromJson(string, AdvReportResponse.class);
                        if (advReportResponse == null || !TextUtils.equals("0000", advReportResponse.getErrCode())) {
                            back.onFail("广告统计数据上报失败");
                            return;
                        }
                        back.onSuccess("广告统计数据上报成功");
                    } catch (IOException e) {
                        e.printStackTrace();
                        back.onFail("广告统计数据解析失败");
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        back.onFail("广告统计数据格式异常");
                    } catch (JsonIOException e) {
                        e.printStackTrace();
                        back.onFail("广告统计数据读写异常");
                    }
                } else {
                    back.onFail("广告统计数据上报失败");
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                LogUtils.e(AdvHandler.class.getSimpleName(), "原始数据onFailure == " + e.toString());
                back.onFail("广告统计数据上报失败");
            }
        });
    }

    /**
     * Fire-and-forget GET: the prefix check is case-sensitive, so a URL starting with "HTTP:" or
     * with no scheme is silently skipped, and success or failure is only logged.
     */
    private void reportMZ(final String url) {

        if (!url.startsWith("http:") && !url.startsWith("https:")) {
            return;
        }

        //execute the request
        OkHttpClientUtil.getInstance().getDataAsync(url, new OkHttpClientUtil.MyNetCall() {
            @Override
            public void success(Call call, Response response) {

                LogUtils.e(AdvHandler.class.getSimpleName(), "秒针监测平台上报成功");
            }

            @Override
            public void failed(Call call, IOException e) {

                LogUtils.e(AdvHandler.class.getSimpleName(), "秒针监测平台上报失败");
            }
        });
    }

    /**
     * Each half runs only if its can-use flag is true, which happens only after the first query or
     * report; before that this call does nothing, even when init created the caches.
     */
    public void clearCache() {
        if (canUseAdvCache) {
            synchronized (mCacheForAdv) {
                mCacheForAdv.clear();
            }
        }
        if (canUseReportCache) {
            synchronized (mCacheForReport) {
                mCacheForReport.clear();
            }
        }
    }


    /**
     * Also called from setAdvertCache when replacing or discarding unreadable data; it clears the
     * whole advert cache, not one key.
     */
    public void clearAdvCache() {
        if (canUseAdvCache) {
            synchronized (mCacheForAdv) {
                mCacheForAdv.clear();
            }
        }
    }

    /**
     * Called from report paths to discard an unreadable cached list; it empties the whole report
     * cache.
     */
    public void clearReportCache() {
        if (canUseReportCache) {
            synchronized (mCacheForReport) {
                mCacheForReport.clear();
            }
        }

    }


    /**
     * Splits stringList into consecutive batches of num elements, the last possibly shorter. The
     * batches are subList views backed by stringList, so stringList must not be structurally
     * changed while they are in use. With size 250 and num 100: i=0 gives [0,100), i=100 gives
     * [100,200), i=200 sets countNum to 50 and gives [200,250), and i=300 ends the loop. An empty
     * list gives no batches.
     */
    private List<List<String>> groupList(List<String> stringList, int num) {
        int i = 0;
        int remain = stringList.size();
        int countNum = num;
        List<List<String>> list = new ArrayList<>();
        while (i < stringList.size()) {
            // remain holds the full size, so this branch fires only for a final short batch, and
            // countNum stays num for all earlier ones.
            if ((i + num) > remain) {
                countNum = remain - i;
            }
            list.add(stringList.subList(i, i + countNum));
            i = i + num;
        }
        return list;
    }

    /**
     * Joins batches back into one new ArrayList in their order; null or empty input gives an empty
     * list. Because the result is a fresh list, putBackReportCache can append to it without
     * changing the batches or the list behind them.
     */
    private List<String> listGroup(List<List<String>> groupList) {
        List<String> stringList = new ArrayList<>();
        if (groupList == null || groupList.size() == 0) {
            return stringList;
        }
        for (int i = 0; i < groupList.size(); i++) {
            stringList.addAll(groupList.get(i));
        }
        return stringList;
    }

    /**
     * Puts unsent events back into the report cache, followed by those another report put back
     * meanwhile, so one report's write-back does not overwrite another's.
     */
    private void putBackReportCache(List<String> stringList) {
        // The read and the write are two separate steps on the cache; the response handlers hold
        // the mCacheForReport lock around this call.
        String dataString = mCacheForReport.getAsString(KEY_REPORT_CACHE);
        // Example: unsent [a, b] and a cache that meanwhile holds [c] give [a, b, c]; a missing or
        // empty entry leaves [a, b].
        if (!TextUtils.isEmpty(dataString)) {
            stringList.addAll(new Gson().<List<String>>fromJson(dataString, new TypeToken<List<String>>() {
            }.getType()));
        }
        mCacheForReport.put(KEY_REPORT_CACHE, new Gson().toJson(stringList));
    }

    /**
     * Sends the head batch of requestCacheList and, once it is accepted, removes it and calls
     * itself for the next, so batches go out one at a time, each waiting for the previous reply.
     * requestCacheList must be non-empty. Any failure ends the chain and returns every remaining
     * batch, head included, to the cache.
     */
    final void uploadReportCache(final String url, final ReportRequest request, final List<List<String>> requestCacheList) {
        String jsonString;
        final AdvReportRequest advReportRequest = new AdvReportRequest();

        try {
            Map<String, String> params = new HashMap<>();
            params.put("clientTypeSn", GlobalVariablePool.clientTypeSn);
            params.put("appPackageName", GlobalVariablePool.getAppPackageName());
            params.put("appVersion", GlobalVariablePool.getAppVersion());
            params.put("appBuild", GlobalVariablePool.getAppBuild());
            String operatorAppInfo = new Gson().toJson(params);
            advReportRequest.setOperatorAppInfo(operatorAppInfo);

            params = new HashMap<>();
            params.put("deviceResolvingPowerWidth", String.valueOf(GlobalVariablePool.getScreenWidth()));
            params.put("deviceResolvingPowerHeight", String.valueOf(GlobalVariablePool.getScreenHeight()));
            params.put("deviceOSSn", GlobalVariablePool.getMobileOSSn());
            params.put("deviceOperatorSn", GlobalVariablePool.getMobileOperatorSn());
            params.put("imei", GlobalVariablePool.getImei());
            params.put("androidId", GlobalVariablePool.getAndroidId());
            params.put("mac", GlobalVariablePool.getMac());
            String operatorDeviceInfo = new Gson().toJson(params);
            advReportRequest.setOperatorDeviceInfo(operatorDeviceInfo);

            params = new HashMap<>();
            params.put("locationLatitude", request.getLocationLatitude());
            params.put("locationLongitude", request.getLocationLongitude());
            params.put("citySnByBaiDu", request.getCitySnByBaiDu());
            params.put("citySn", request.getCitySn());
            String operatorLocationInfo = new Gson().toJson(params);
            advReportRequest.setOperatorLocationInfo(operatorLocationInfo);

            params = new HashMap<>();
            params.put("customUserSn", request.getCustomUserSn());
            String operatorUserInfo = new Gson().toJson(params);
            advReportRequest.setOperatorUserInfo(operatorUserInfo);

            // Only the head batch goes in this request; the surrounding app, device, location and
            // user fields are rebuilt from request for every batch.
            advReportRequest.setAdvertStatisticsInfoList(requestCacheList.get(0));

            jsonString = new Gson().toJson(advReportRequest);
        } catch (JsonIOException e) {
            e.printStackTrace();
            // 保存数据到缓存
            List<String> stringList = listGroup(requestCacheList);
            try {
                putBackReportCache(stringList);
            } catch (JsonIOException e1) {
                LogUtils.e(AdvHandler.class.getSimpleName(), "原始数据onFailure == " + e1.toString());

            }
            return;
        }

        LogUtils.d(AdvHandler.class.getSimpleName(), jsonString);

        OkHttpClientUtil.getInstance().postJsonAsync(url, jsonString, new OkHttpClientUtil.MyNetCall() {
            @Override
            public void success(Call call, Response response) {
                ResponseBody body = response.body();
                if (body != null) {
                    try {
                        String string = body.string();
                        LogUtils.d(AdvHandler.class.getSimpleName(), string);

                        AdvReportResponse advReportResponse = new Gson().fromJson(string, AdvReportResponse.class);
                        // A rejected batch goes back to the cache with all later batches, and the
                        // chain stops there; this method has no callback, so no caller is told.
                        if (advReportResponse == null || !TextUtils.equals("0000", advReportResponse.getErrCode())) {
                            // 保存数据到缓存
                            synchronized (mCacheForReport) {
                                List<String> stringList = listGroup(requestCacheList);
                                try {
                                    putBackReportCache(stringList);
                                } catch (JsonIOException e1) {
                                    LogUtils.e(AdvHandler.class.getSimpleName(), "原始数据onFailure == " + e1.toString());

                                }
                            }
                            return;
                        }
                        // Removing from the outer list drops only the batch reference and leaves
                        // the backing list alone, so a later listGroup sees just the unsent
                        // batches. The recursion ends when this list is empty.
                        requestCacheList.remove(0);
                        if (requestCacheList.size() > 0) {
                            uploadReportCache(url, request, requestCacheList);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // 保存数据到缓存
                        synchronized (mCacheForReport) {
                            List<String> stringList = listGroup(requestCacheList);
                            try {
                                putBackReportCache(stringList);
                            } catch (JsonIOException e1) {
                                LogUtils.e(AdvHandler.class.getSimpleName(), "原始数据onFailure == " + e1.toString());

                            }
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        // 保存数据到缓存
                        synchronized (mCacheForReport) {
                            List<String> stringList = listGroup(requestCacheList);
                            try {
                                putBackReportCache(stringList);
                            } catch (JsonIOException e1) {
                                LogUtils.e(AdvHandler.class.getSimpleName(), "原始数据onFailure == " + e1.toString());

                            }
                        }
                    } catch (JsonIOException e) {
                        e.printStackTrace();
                        // 保存数据到缓存
                        synchronized (mCacheForReport) {
                            List<String> stringList = listGroup(requestCacheList);
                            try {
                                putBackReportCache(stringList);
                            } catch (JsonIOException e1) {
                                LogUtils.e(AdvHandler.class.getSimpleName(), "原始数据onFailure == " + e1.toString());

                            }
                        }
                    }
                } else {
                    // 保存数据到缓存
                    synchronized (mCacheForReport) {
                        List<String> stringList = listGroup(requestCacheList);
                        try {
                            putBackReportCache(stringList);
                        } catch (JsonIOException e1) {
                            LogUtils.e(AdvHandler.class.getSimpleName(), "原始数据onFailure == " + e1.toString());

                        }
                    }
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                LogUtils.e(AdvHandler.class.getSimpleName(), "原始数据onFailure == " + e.toString());
                // 保存数据到缓存
                synchronized (mCacheForReport) {
                    List<String> stringList = listGroup(requestCacheList);
                    try {
                        putBackReportCache(stringList);
                    } catch (JsonIOException e1) {
                        LogUtils.e(AdvHandler.class.getSimpleName(), "原始数据onFailure == " + e1.toString());

                    }
                }
            }
        });

    }



    /**
     * Single-request path: sends every cached event plus the new one in one request with no
     * 100-event split, reads the entry without removing it and writes nothing on success. It also
     * skips the canUseReportCache check that advReport makes.
     */
    @Deprecated
    public void advReportForAllCache(final Context mContext, final ReportRequest request, final ReportCallBack callback) {

        final String url = GlobalVariablePool.getBaseUrl() + "/Api/Product/SDK/Advert/Submit/submitAdvertStatisticsInfoByBatch";
        String dataString;
        synchronized (mCacheForReport) {
            dataString = mCacheForReport.getAsString(KEY_REPORT_CACHE);
        }

        String jsonString;
        final AdvReportRequest advReportRequest = new AdvReportRequest();

        List<String> stringList = new ArrayList<>();
        try {
            Map<String, String> params = new HashMap<>();
            params.put("clientTypeSn", GlobalVariablePool.clientTypeSn);
            params.put("appPackageName", GlobalVariablePool.getAppPackageName());
            params.put("appVersion", GlobalVariablePool.getAppVersion());
            params.put("appBuild", GlobalVariablePool.getAppBuild());
            String operatorAppInfo = new Gson().toJson(params);
            advReportRequest.setOperatorAppInfo(operatorAppInfo);

            params = new HashMap<>();
            params.put("deviceResolvingPowerWidth", String.valueOf(GlobalVariablePool.getScreenWidth()));
            params.put("deviceResolvingPowerHeight", String.valueOf(GlobalVariablePool.getScreenHeight()));
            params.put("deviceOSSn", GlobalVariablePool.getMobileOSSn());
            params.put("deviceOperatorSn", GlobalVariablePool.getMobileOperatorSn());
            params.put("imei", GlobalVariablePool.getImei());
            params.put("androidId", GlobalVariablePool.getAndroidId());
            params.put("mac", GlobalVariablePool.getMac());
            String operatorDeviceInfo = new Gson().toJson(params);
            advReportRequest.setOperatorDeviceInfo(operatorDeviceInfo);

            params = new HashMap<>();
            params.put("locationLatitude", request.getLocationLatitude());
            params.put("locationLongitude", request.getLocationLongitude());
            params.put("citySnByBaiDu", request.getCitySnByBaiDu());
            params.put("citySn", request.getCitySn());
            String operatorLocationInfo = new Gson().toJson(params);
            advReportRequest.setOperatorLocationInfo(operatorLocationInfo);

            params = new HashMap<>();
            params.put("customUserSn", request.getCustomUserSn());
            String operatorUserInfo = new Gson().toJson(params);
            advReportRequest.setOperatorUserInfo(operatorUserInfo);

            if (!TextUtils.isEmpty(dataString)) {
                List<String> cacheList = null;
                try {
                    cacheList = new Gson().fromJson(dataString, new TypeToken<List<String>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                    LogUtils.d(AdvHandler.class.getSimpleName(), "上报缓存数据格式异常");
                    clearReportCache();

                } catch (JsonIOException e) {
                    LogUtils.d(AdvHandler.class.getSimpleName(), "上报缓存数据读写异常");
                    clearReportCache();

                }
                if (cacheList != null) {
                    stringList.addAll(cacheList);
                }
            }

            params = new HashMap<>();
            params.put("operateType", request.getOperateType());
            params.put("advertSn", request.getAdvertSn());
            params.put("operateTime", DeviceInfoUtil.getNowDateTime());
            String statisticsInfoString = new Gson().toJson(params);

            // New event first, then the cached events in stored order; the whole list becomes one
            // request.
            stringList.add(0, statisticsInfoString);

            advReportRequest.setAdvertStatisticsInfoList(stringList);

            jsonString = new Gson().toJson(advReportRequest);
        } catch (JsonIOException e) {
            e.printStackTrace();
            callback.onFail("广告统计数据参数封装读写失败");
            return;
        }

        LogUtils.d(AdvHandler.class.getSimpleName(), jsonString);

        // stringList is captured by the handlers below and is the value stored whenever the report
        // fails.
        OkHttpClientUtil.getInstance().postJsonAsync(url, jsonString, new OkHttpClientUtil.MyNetCall() {
            @Override
            public void success(Call call, Response response) {
                ResponseBody body = response.body();
                if (body != null) {

                    try {
                        String string = body.string();
                        LogUtils.d(AdvHandler.class.getSimpleName(), string);

                        AdvReportResponse advReportResponse = new Gson().fromJson(string, AdvReportResponse.class);
                        if (advReportResponse == null || !TextUtils.equals("0000", advReportResponse.getErrCode())) {
                            callback.onFail("广告统计数据上报失败");
                            return;
                        }
                        callback.onSuccess("广告统计数据上报成功");
                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.onFail("广告统计数据解析失败");
                        // This put replaces the entry with exactly the list that was sent, new
                        // event first, rather than merging with the stored value the way
                        // putBackReportCache does.
                        synchronized (mCacheForReport) {
                            try {
                                mCacheForReport.put(KEY_REPORT_CACHE, new Gson().toJson(stringList));
                            } catch (JsonIOException e1) {
                                LogUtils.e(AdvHandler.class.getSimpleName(), "原始数据onFailure == " + e1.toString());
                            }
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        callback.onFail("广告统计数据格式异常");
                        synchronized (mCacheForReport) {
                            try {
                                mCacheForReport.put(KEY_REPORT_CACHE, new Gson().toJson(stringList));
                            } catch (JsonIOException e1) {
                                LogUtils.e(AdvHandler.class.getSimpleName(), "原始数据onFailure == " + e1.toString());
                            }
                        }
                    } catch (JsonIOException e) {
                        e.printStackTrace();
                        callback.onFail("广告统计数据读写异常");
                        synchronized (mCacheForReport) {
                            try {
                                mCacheForReport.put(KEY_REPORT_CACHE, new Gson().toJson(stringList));
                            } catch (JsonIOException e1) {
                                LogUtils.e(AdvHandler.class.getSimpleName(), "原始数据onFailure == " + e1.toString());
                            }
                        }
                    }
                } else {
                    callback.onFail("广告统计数据上报失败");
                    synchronized (mCacheForReport) {
                        try {
                            mCacheForReport.put(KEY_REPORT_CACHE, new Gson().toJson(stringList));
                        } catch (JsonIOException e1) {
                            LogUtils.e(AdvHandler.class.getSimpleName(), "原始数据onFailure == " + e1.toString());
                        }
                    }
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                LogUtils.e(AdvHandler.class.getSimpleName(), "原始数据onFailure == " + e.toString());

                callback.onFail("广告统计数据上报失败");
                synchronized (mCacheForReport) {
                    try {
                        mCacheForReport.put(KEY_REPORT_CACHE, new Gson().toJson(stringList));
                    } catch (JsonIOException e1) {
                        LogUtils.e(AdvHandler.class.getSimpleName(), "原始数据onFailure == " + e1.toString());
                    }
                }
            }
        });

    }
}
