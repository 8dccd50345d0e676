/*
 * Helpers for the splash ad's jump button. They pick the button's label from stored settings
 * according to how the ad can be opened, and place the button at a height derived from the ad
 * image's pixel size. That size is read from whichever of two origin object types the ADData
 * carries.
 */
package com.galnera.module.ad;

import cn.zenvabex.bc.model.BCData;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.android.ad.bean.Advert;
import com.galnera.component.baichuan.BcJumpUtils;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.utils.Config;
import com.galnera.utils.LogUtil;
import com.galnera.utils.ParseUtils;

public class HXAdUtils {

    /**
     * 根据不同类型返回开屏广告图片右下角按钮的文字
     * @param adData 开屏广告对象
     * @return String
     */
    public static String getAdJmpText(ADData adData){
        // A null ad still gets the URL label text.
        if (adData == null){
            return PersistenceUtils.getUrlClickAdText();
        }
        // Checks run in the order deep link, mini program id, click URL, and the first match wins.
        if (BcJumpUtils.isCanNavigateDeepLink(adData)) {
            return PersistenceUtils.getDeepLinkAdClickText();
        } else if (ObjectUtils.isNotEmpty(adData.miniProgramId)) {
            return PersistenceUtils.getMiniprogramAdText();
        } else if (ObjectUtils.isNotEmpty(adData.clickUrl)) {
            return PersistenceUtils.getUrlClickAdText();
        }
        // Reached when the ad has none of the three ways to open, so the caller gets null.
        return null;
    }

    /**
     * 根据不同广告图片物料大小，计算开屏广告按钮到屏幕底部的距离
     * @param adData 开屏广告对象
     * @return 按钮底部间距
     */
    public static float getAdapterSizeBottomMargin(ADData adData){
        // Known material sizes, width then height; each has its own fraction of the screen height
        // below.
        int[] sizeA = {610, 960};
        int[] sizeB = {1440, 2960};
        int[] sizeC = {1440, 3118};

        int screenHeight = ScreenUtils.getScreenHeight();
        int[] size = getAdSize(adData);

        if (Config.isDebugGod()) {
            String adMode = PersistenceUtils.getADMode();
            LogUtil.d("adOpenImageJmpButton", "宽度：" + size[0] + " 高度：" + size[1] + " 当前广告系统：" + adMode, false);
        }
        // Sizes that are absent or not positive become 0, which matches no known size and falls to
        // the default fraction.
        int width = adData != null && size[0] > 0 ? size[0] : 0;
        int height = adData != null && size[1] > 0 ? size[1] : 0;
        float bottomMargin;
        // Example: a 610x960 image on a 1920-pixel-high screen gives 1920 * 0.22395833 ≈ 430,
        // while an unknown size gives 1920 * 0.2265625 = 435.
        if (sizeA[0] == width && sizeA[1] == height) {
            bottomMargin = screenHeight * 0.22395833f;
        } else if (sizeB[0] == width && sizeB[1] == height) {
            bottomMargin = screenHeight * 0.19594595f;
        } else if (sizeC[0] == width && sizeC[1] == height) {
            bottomMargin = screenHeight * 0.19724183f;
        } else {
            bottomMargin = screenHeight * 0.2265625f;
        }
        return bottomMargin;
    }

    // 用来通过不同的对象，拿到开屏广告图片物料的宽度与高度 [0]:width  [1]:height
    private static int[] getAdSize(ADData adData) {
        // Returns {0, 0} for a null ad or origin object, and for any origin type other than Advert
        // or BCData.
        if (adData != null && adData.originObject != null) {
            int[] size = new int[2];
            if (adData.originObject instanceof Advert) {
                Advert advert = (Advert) adData.originObject;
                // Only the first material file is read; an empty list or a missing first entry
                // leaves both values at zero.
                if (ObjectUtils.isEmpty(advert.getAdvertMaterialFileListInfo()) || ObjectUtils.isEmpty(advert.getAdvertMaterialFileListInfo().get(0))) {
                    return size;
                }
                String resolvingPowerWidth = advert.getAdvertMaterialFileListInfo().get(0).getResolvingPowerWidth();
                String resolvingPowerHeight = advert.getAdvertMaterialFileListInfo().get(0).getResolvingPowerHeight();
                if (ObjectUtils.isNotEmpty(resolvingPowerWidth)) {
                    size[0] = ParseUtils.parseInt(resolvingPowerWidth);
                }
                if (ObjectUtils.isNotEmpty(resolvingPowerHeight)) {
                    size[1] = ParseUtils.parseInt(resolvingPowerHeight);
                }
            }
            // BCData width and height are copied as they are, including zero or negative values,
            // which the caller treats as unknown.
            if (adData.originObject instanceof BCData) {
                BCData BCData = (BCData) adData.originObject;
                size[0] = BCData.width;
                size[1] = BCData.height;
            }
            return size;
        } else {
            return new int[2];
        }
    }

}
