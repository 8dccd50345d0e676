/*
 * Helpers for ADData used by the ad components: time-window checks, list filtering, clickability,
 * image choice, time-range strings and lenient int parsing. ADDataRepo uses
 * getFirstUnexpiredADData for the splash slot, and ADDataTransformer uses parseInt. Every filter
 * returns a new list, skips null entries and never returns null; filterInvalidADData chains the
 * expiry and theme filters.
 */
package com.galnera.component.adplatform.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galnera.ad.component.core.ADHotSwapComponent;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.ad.component.core.bean.TimeBucket;
import com.galnera.android.ad.bean.Advert;
import com.galnera.component.adplatform.ADJumpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ADUtils {

    /**
     * 根据登录状态重新获取广告数据
     */
    public static void fetchRemoteADDataIfLoginStatusChanged() {
        // Remote data is refetched only while the "galnera" plugin is mounted. Otherwise nothing
        // happens.
        boolean isPluginMounted = ADHotSwapComponent.getInstance().isPluginMounted("galnera");
        if (isPluginMounted) {
            ADHotSwapComponent.getInstance().fetchRemoteADData();
        }
    }

    /**
     * 获取第一个未过期的广告数据
     */
    @Nullable
    public static ADData getFirstUnexpiredADData(List<ADData> datas) {
        // Returns null for a null or empty list or when nothing is live; list order decides which
        // live ad wins.
        if (ObjectUtils.isEmpty(datas)) {
            return null;
        }
        for (ADData data : datas) {
            if (data == null) {
                continue;
            }
            if (isUnexpired(data)) {
                return data;
            }
        }
        return null;
    }

    /**
     * 是否是未过期的广告数据
     */
    public static boolean isUnexpired(@NonNull ADData data) {
        // An ad with no time buckets is treated as expired.
        if (ObjectUtils.isEmpty(data.timeBuckets)) {
            return false;
        }
        // 当前时间
        long now = System.currentTimeMillis();
        for (TimeBucket timeBucket : data.timeBuckets) {
            if (timeBucket == null) {
                continue;
            }
            long startTime = timeBucket.startTime;
            long endTime = timeBucket.endTime;
            // Bounds are inclusive, and a bucket with start after end is ignored. For a bucket
            // [1000, 2000], now = 2000 is live and now = 2001 is not. One matching bucket is
            // enough.
            if (startTime <= endTime && startTime <= now
                    && now <= endTime) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否存在可点击的链接
     */
    public static boolean isClickable(@NonNull Context context, @Nullable ADData ad) {
        if (ad == null) {
            return false;
        }
        boolean isCanOpenDeeplink = ADJumpUtils.canOpenDeeplink(ad);
        boolean isCanOpenMiniProgram = ADJumpUtils.canOpenMiniProgram(context, ad);
        // An ad is clickable if any route exists: deep link, mini program, video URL or web click
        // URL.
        return isCanOpenDeeplink
                || isCanOpenMiniProgram
                || ObjectUtils.isNotEmpty(ad.videoUrl)
                || ObjectUtils.isNotEmpty(ad.clickUrl);
    }

    @NonNull
    public static List<ADData> filterExpiredADData(List<ADData> datas) {
        List<ADData> unexpiredADData = new ArrayList<>();
        if (ObjectUtils.isEmpty(datas)) {
            return unexpiredADData;
        }
        for (ADData data : datas) {
            if (data == null) {
                continue;
            }
            if (isUnexpired(data)) {
                unexpiredADData.add(data);
            }
        }
        return unexpiredADData;
    }

    @NonNull
    public static List<ADData> filterNonsupportThemeADData(List<ADData> datas) {
        List<ADData> specifiedADData = new ArrayList<>();
        if (ObjectUtils.isEmpty(datas)) {
            return specifiedADData;
        }
        for (ADData data : datas) {
            if (data == null) {
                continue;
            }
            if ("MULTI_IMG".equals(data.theme)) {
                continue;
            }
            specifiedADData.add(data);
        }
        return specifiedADData;
    }

    @NonNull
    public static List<ADData> filterInvalidADData(List<ADData> datas) {
        List<ADData> validADData = new ArrayList<>();
        if (ObjectUtils.isEmpty(datas)) {
            return validADData;
        }
        // Expired ads are removed first, then those with the unsupported "MULTI_IMG" theme.
        return filterNonsupportThemeADData(filterExpiredADData(datas));
    }

    /**
     * 获取图片地址
     */
    public static String getImageUrl(ADData ad) {
        String imageUrl = null;
        if (ad == null) {
            return null;
        }
        // IMG ads use their image, MP4 ads use the video cover, and any other or null material
        // type gives null.
        if ("IMG".equals(ad.materialType)) {
            imageUrl = ad.imageUrl;
        } else if ("MP4".equals(ad.materialType)) {
            imageUrl = ad.coverImageUrl;
        }
        return imageUrl;
    }

    public static String getDebugInfo(@NonNull Advert advert) {
        // Any missing nested bean throws inside the chain and is caught, so the method returns
        // that exception's message instead of the debug text.
        try {
            return new StringBuffer()
                    .append("广告id：").append(advert.getAdvertInfo().getAdvertSn()).append("\n")
                    .append("页面别名：").append(advert.getAdvertTypeInfo().getCustomAdvertTypeSn()).append("\n")
                    .append("广告类型：").append(advert.getSceneInfo().getCustomSceneSn()).append("\n")
                    .append("位置：").append(advert.getSceneAdvertInfo().getCustomSceneAdvertSn())
                    .toString();
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    /**
     * Both entries get the same current timestamp; arr needs at least two slots.
     */
    public static void getTodayString(@Size(2) String[] arr) {
        Date startDate = new Date();
        String start = TimeUtils.date2String(startDate, "yyyy-MM-dd HH:mm:ss");
        String end = TimeUtils.date2String(startDate, "yyyy-MM-dd HH:mm:ss");
        arr[0] = start;
        arr[1] = end;
    }

    public static void getNext72HoursString(@Size(2) String[] arr) {
        Date startDate = new Date();
        String start = TimeUtils.date2String(startDate, "yyyy-MM-dd HH:mm:ss");
        // 72 小时后
        String end = TimeUtils.millis2String(startDate.getTime() + 259200000L, "yyyy-MM-dd HH:mm:ss");
        arr[0] = start;
        arr[1] = end;
    }

    /**
     * The return value is always the constant "0".
     */
    public static String getTrackADModeValue() {
        return "0";
    }

    /**
     * Null, empty, non-numeric or out-of-range input gives 0: "12" gives 12, "x" gives 0, and
     * "3000000000" overflows int and gives 0.
     */
    public static int parseInt(String value) {
        try {
            if (ObjectUtils.isEmpty(value)) {
                return 0;
            }
            return Integer.parseInt(value);
        } catch (Exception ignored) {
        }
        return 0;
    }
}
