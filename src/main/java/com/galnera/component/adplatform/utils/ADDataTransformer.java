/*
 * Converts two ad source models, Advert and BCData, into the shared ADData bean. Each single-item
 * transform fills the id, title, media URLs, material type, deep link, action code, time windows
 * and third-party tracking URLs, and keeps the source in originObject. The list variants skip null
 * elements, keep input order and return an empty list rather than null. Two private helpers map
 * each source's click-mode codes onto one integer scale, with 0 for unknown.
 */
package com.galnera.component.adplatform.utils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.ad.component.core.bean.DeepLink;
import com.galnera.ad.component.core.bean.TimeBucket;
import com.galnera.android.ad.bean.Advert;
import com.galnera.component.baichuan.BcUtils;

import cn.zenvabex.bc.model.BCData;

import java.util.ArrayList;
import java.util.List;

public class ADDataTransformer {

    /**
     * 转换广告数据
     */
    @NonNull
    public static ADData transformADData(@NonNull Advert advert) {
        ADData data = new ADData();
        // Any exception while reading the advert stops the filling but still returns the ADData,
        // with the fields set before the failure kept and the rest left at their defaults.
        try {
            Advert.AdvertInfoBean advertInfo = advert.getAdvertInfo();
            if (advertInfo != null) {
                data.id = advertInfo.getAdvertSn(); // ID，广告的唯一识别符
                data.title = advertInfo.getAdvertName(); // 广告标题
                data.shareTitle = advertInfo.getAdvertCustomName(); // 分享标题
                // A missing or non-numeric show time becomes 0 through ADUtils.parseInt.
                data.second = ADUtils.parseInt(advertInfo.getShowTime()); // 展示时长
            }

            Advert.AdvertMaterialTypeInfoBean advertMaterialTypeInfo = advert.getAdvertMaterialTypeInfo();
            List<Advert.AdvertMaterialFileListInfoBean> advertMaterialFileListInfo = advert.getAdvertMaterialFileListInfo();
            // Only the first material file is used; an empty or null list leaves the media URLs
            // unset.
            Advert.AdvertMaterialFileListInfoBean advertMaterialFileListInfoBean = ObjectUtils.isEmpty(advertMaterialFileListInfo)
                    ? null
                    : advertMaterialFileListInfo.get(0);
            if (advertMaterialTypeInfo != null) {
                String customMaterialTypeSn = advertMaterialTypeInfo.getCustomMaterialTypeSn();
                // "MP4" sets the video and cover URLs. Material type is set even when no file
                // exists.
                if ("MP4".equals(customMaterialTypeSn)) {
                    if (advertMaterialFileListInfoBean != null) {
                        data.videoUrl = advertMaterialFileListInfoBean.getFileUrl(); // 视频地址
                        data.coverImageUrl = advertMaterialFileListInfoBean.getFileUrlBySubsidiary(); // 封面图
                    }
                    data.materialType = "MP4";
                }
                // "IMG", "GIF" and "FEED" are all normalized to the single material type "IMG",
                // which ADUtils.getImageUrl relies on.
                if ("IMG".equals(customMaterialTypeSn)
                        || "GIF".equals(customMaterialTypeSn)
                        || "FEED".equals(customMaterialTypeSn)) {
                    if (advertMaterialFileListInfoBean != null) {
                        data.imageUrl = advertMaterialFileListInfoBean.getFileUrl(); // 图片地址
                    }
                    data.materialType = "IMG";

                    Advert.AdvertMaterialStyleInfoBean materialStyleInfo = advert.getAdvertMaterialStyleInfo();
                    if (materialStyleInfo != null) {
                        String customMaterialStyleSn = materialStyleInfo.getCustomMaterialStyleSn();
                        // Only these three styles set a theme; any other style leaves theme at its
                        // default. "MULTI_IMG" ads are later dropped by
                        // ADUtils.filterNonsupportThemeADData.
                        if ("BIG_IMG".equals(customMaterialStyleSn)) {
                            data.theme = "BIG_IMG";
                        } else if ("SMALL_IMG".equals(customMaterialStyleSn)) {
                            data.theme = "SMALL_IMG";
                        } else if ("MULTI_IMG".equals(customMaterialStyleSn)) {
                            data.theme = "MULTI_IMG";
                        }
                    }
                }
            }

            List<Advert.AdvertTagListInfoBean> advertTagListInfo = advert.getAdvertTagListInfo();
            // Only the first tag becomes the label.
            Advert.AdvertTagListInfoBean advertTagList = ObjectUtils.isEmpty(advertTagListInfo)
                    ? null
                    : advertTagListInfo.get(0);
            if (advertTagList != null) {
                data.label = advertTagList.getTagName();
            }

            Advert.AdvertClickConfigInfoBean advertClickConfigInfo = advert.getAdvertClickConfigInfo();
            if (advertClickConfigInfo != null) {
                data.clickUrl = advertClickConfigInfo.getWebJumpUrl(); // H5点击地址
                // The share URL is the same web jump URL.
                data.shareUrl = data.clickUrl; // 分享URL
                // A DeepLink is created only when both the URL and the Android package name are
                // present, so deepLink is either complete or null.
                if (advertClickConfigInfo.getAppDeepLinkUrl() != null && advertClickConfigInfo.getAppPackageNameByAndroid() != null) {
                    data.deepLink = new DeepLink();
                    data.deepLink.packageName = advertClickConfigInfo.getAppPackageNameByAndroid();
                    data.deepLink.url = advertClickConfigInfo.getAppDeepLinkUrl();
                }
                data.miniProgramId = advertClickConfigInfo.getMpUserNameByWX();
                data.miniProgramPath = advertClickConfigInfo.getMpPagePathByWX();
            }

            if (advert.getSceneAdvertInfo() != null) {
                // Position is parsed from the scene advert code, and anything below 1 becomes 1:
                // "3" gives 3, while "0", "-2" or "abc" (parsed as 0) give 1.
                data.position = ADUtils.parseInt(advert.getSceneAdvertInfo().getCustomSceneAdvertSn());
                if (data.position <= 0) {
                    data.position = 1;
                }
            } else {
                data.position = 1;
            }

            data.actionCode = getGalneraActionCode(advert);
            // The list is always created, even when empty; ADUtils.isUnexpired treats an empty
            // list as expired, so an advert without launch times never counts as live.
            data.timeBuckets = new ArrayList<>();
            List<Advert.AdvertLaunchTimeListInfoBean> launchTimeListInfos = advert.getAdvertLaunchTimeListInfo();
            if (ObjectUtils.isNotEmpty(launchTimeListInfos)) {
                for (Advert.AdvertLaunchTimeListInfoBean launchTime : launchTimeListInfos) {
                    if (launchTime != null) {
                        // Each launch window is parsed with TimeUtils' default pattern; null
                        // entries are skipped, and every remaining entry adds one bucket.
                        long startTime = TimeUtils.string2Millis(launchTime.getLaunchTimeBegin());
                        long endTime = TimeUtils.string2Millis(launchTime.getLaunchTimeEnd());
                        data.timeBuckets.add(new TimeBucket(startTime, endTime));
                    }
                }
            }

            Advert.AdvertMonitorInfoBean advertMonitorInfo = advert.getAdvertMonitorInfo();
            if (advertMonitorInfo != null) {
                data.thirdPartyClickUrl = advertMonitorInfo.getMonitorUrlByClick();
                data.thirdPartyImpUrl = advertMonitorInfo.getMonitorUrlByExposure();
            }
            // The raw advert is kept for callers that need fields not copied into ADData.
            data.originObject = advert;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    @NonNull
    public static List<ADData> transformADDataList(@NonNull List<Advert> adverts) {
        List<ADData> adDataList = new ArrayList<>();
        // Null adverts are skipped, so the result can be shorter than the input; the list argument
        // itself must not be null.
        for (Advert advert : adverts) {
            if (advert != null) {
                adDataList.add(transformADData(advert));
            }
        }
        return adDataList;
    }

    /**
     * 转换百川广告数据
     */
    @NonNull
    public static ADData transformBCDataLst(BCData bcData) {
        ADData data = new ADData();
        if (bcData == null) {
            // A null input gives an empty ADData rather than null, matching the @NonNull contract.
            return data;
        }
        data.id = bcData.planId;
        // Same rule as for Advert: positions of 0 or below become 1.
        data.position = bcData.position > 0 ? bcData.position : 1;
        data.second = bcData.second;
        data.actionCode = getBcActionCode(bcData.actionCode);
        data.clickUrl = bcData.clickTarget;
        data.shareTitle = bcData.shareTitle;
        data.shareUrl = bcData.shareUrl;
        data.label = bcData.subscript;
        data.miniProgramId = bcData.miniProgramId;
        data.miniProgramPath = bcData.miniProgramPath;
        if (bcData.content != null) {
            data.title = bcData.content.title;
        }
        // The comparison ignores case, so "mp4" also counts as video. Any other style, including
        // null, is treated as an image.
        if ("MP4".equalsIgnoreCase(bcData.adStyle)) {
            data.materialType = "MP4";
            data.videoUrl = BcUtils.getVideoUrlByBcData(bcData);
            if (ObjectUtils.isEmpty(data.videoUrl)) {
                // Falls back to the generic file URL when there is no dedicated video URL.
                data.videoUrl = BcUtils.getFileUrlByBcData(bcData);
            }
            data.coverImageUrl = BcUtils.getImageByBcData(bcData);
        } else {
            data.materialType = "IMG";
            data.imageUrl = BcUtils.getImageByBcData(bcData);
        }
        if (bcData.deeplink != null && bcData.packageName != null) {
            data.deepLink = new DeepLink();
            data.deepLink.packageName = bcData.packageName;
            data.deepLink.url = bcData.deeplink;
        }
        data.timeBuckets = new ArrayList<>();
        // BCData always yields exactly one time bucket, from startDate to expireDate.
        data.timeBuckets.add(new TimeBucket(bcData.startDate, bcData.expireDate));
        // Only the first click and impression tracking links are kept.
        if (ObjectUtils.isNotEmpty(bcData.clkLink)) {
            data.thirdPartyClickUrl = bcData.clkLink.get(0);
        }
        if (ObjectUtils.isNotEmpty(bcData.impLink)) {
            data.thirdPartyImpUrl = bcData.impLink.get(0);
        }
        data.originObject = bcData;
        return data;
    }

    @NonNull
    public static List<ADData> transformBCDataLst(List<BCData> bcDataList) {
        List<ADData> adDataList = new ArrayList<>();
        if (bcDataList == null) {
            return adDataList;
        }
        for (BCData bcData : bcDataList) {
            if (bcData != null) {
                adDataList.add(transformBCDataLst(bcData));
            }
        }
        return adDataList;
    }

    /**
     * 百川点击方式：OP_A 应用内浏览器，OP_O 系统浏览器，V_HALF 小窗视频，V_ALL 全屏视频，OP_I 百川详情页
     */
    private static int getBcActionCode(String actionCode) {
        // Maps the BC codes to 1–5; null or unknown codes map to 0. The first four values share
        // meaning with getGalneraActionCode.
        if (actionCode == null) {
            return 0;
        }
        switch (actionCode) {
            case "OP_A":
                return 1;
            case "OP_O":
                return 2;
            case "V_HALF":
                return 3;
            case "V_ALL":
                return 4;
            case "OP_I":
                return 5;
            default:
                return 0;
        }
    }

    /**
     * Galnera-ActionCode：解析自定义点击方式
     */
    private static int getGalneraActionCode(@NonNull Advert advert) {
        // Without click-mode info the action code is 0, the same as an unknown mode.
        Advert.AdvertClickModeInfoBean clickModeInfo = advert.getAdvertClickModeInfo();
        if (clickModeInfo != null) {
            String customClickModeSn = clickModeInfo.getCustomClickModeSn();
            // A null value is treated like an unknown value and maps to 0.
            if (customClickModeSn == null) {
                return 0;
            }
            switch (customClickModeSn) {
                case "OP_A":
                    return 1;
                case "OP_S":
                    return 2;
                case "OP_V_HALF":
                    return 3;
                case "OP_V_ALL":
                    return 4;
                default:
                    return 0;
            }
        }
        return 0;
    }
}
