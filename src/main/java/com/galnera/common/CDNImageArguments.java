/*
 * Builds image URLs by appending processing steps as a query: imageMogr2 crop, thumbnail, blur or
 * format steps, imageView2 size and format steps, and roundPic radii. It can also strip a query.
 * Most helpers keep gif output when the string ends in .gif, in any case, and ask for webp, png or
 * jpg otherwise. Some join a step to an existing query with '|', while others always open a new
 * one with '?'.
 */
package com.galnera.common;

import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.Locale;

public class CDNImageArguments {

    /**
     * Pixel cap that getUrlByWidthHeight applies to each side.
     */
    private static final float CROP_MAX_SIZE = 9999f;
    /**
     * The ? suffixes open a query and the | suffixes extend one. The _25 pair blurs with 50x50
     * instead of 100x50.
     */
    private static final String BLUR_SUFFIX = "?imageMogr2/blur/100x50";
    private static final String BLUR_SUFFIX_OR = "|imageMogr2/blur/100x50";
    private static final String BLUR_SUFFIX_25 = "?imageMogr2/blur/50x50";
    private static final String BLUR_SUFFIX_OR_25 = "|imageMogr2/blur/50x50";

    /**
     * Always opens a query with '?'. Null or empty input skips the gif test and is formatted as
     * webp, with a null printed as the text null.
     */
    public static String getUrlBySpecCenter(String url, int w, int h) {
        if (!TextUtils.isEmpty(url) && url.toLowerCase().endsWith(".gif")) {
            return String.format("%s?imageMogr2/strip/gravity/Center/crop/%dx%d/format/gif", url, w, h);
        } else {
            return String.format("%s?imageMogr2/strip/gravity/Center/crop/%dx%d/format/webp", url, w, h);
        }
    }
    /**
     * Null or empty input comes back unchanged. The gif test reads only the end of the string, so
     * a.gif?v=1 takes the webp branch. Because it already has a '?', it becomes
     * a.gif?v=1|imageMogr2/strip/gravity/North/crop/300x200/format/webp.
     */
    public static String getUrlBySpecHeight(String url, int w, int h) {
        if (ObjectUtils.isNotEmpty(url)) {
            if (url.toLowerCase().endsWith(".gif")) {
                if(url.contains("?")){
                    url = String.format("%s|imageMogr2/strip/gravity/North/crop/%dx%d/format/gif", url, w, h);
                }else{
                    url = String.format("%s?imageMogr2/strip/gravity/North/crop/%dx%d/format/gif", url, w, h);
                }
            } else {
                if(url.contains("?")){
                    url = String.format("%s|imageMogr2/strip/gravity/North/crop/%dx%d/format/webp", url, w, h);
                }else{
                    url = String.format("%s?imageMogr2/strip/gravity/North/crop/%dx%d/format/webp", url, w, h);
                }
            }
        }
        return url;
    }

    /**
     * Scales by percent first, then crops w x h from the North edge. Locale.US makes %f use a dot
     * and six decimals, so 46.5 prints as !46.500000p.
     */
    public static String getUrlByThumbnail(String url, int w, int h, float percent) {
        if (ObjectUtils.isNotEmpty(url)) {
            if (url.toLowerCase().endsWith(".gif")) {
                if(url.contains("?")){
                    url = String.format(Locale.US, "%s|imageMogr2/strip/gravity/North/thumbnail/!%fp/crop/%dx%d/format/gif", url, percent, w, h);
                }else{
                    url = String.format(Locale.US, "%s?imageMogr2/strip/gravity/North/thumbnail/!%fp/crop/%dx%d/format/gif", url, percent, w, h);
                }
            } else {
                if(url.contains("?")){
                    url = String.format(Locale.US, "%s|imageMogr2/strip/gravity/North/thumbnail/!%fp/crop/%dx%d/format/webp", url, percent, w, h);
                }else{
                    url = String.format(Locale.US, "%s?imageMogr2/strip/gravity/North/thumbnail/!%fp/crop/%dx%d/format/webp", url, percent, w, h);
                }

            }
        }
        return url;
    }

    /**
     * Works like getUrlBySpecHeight, but thumbnails to w x h instead of cropping.
     */
    public static String getUrlByThumbnail2(String url, int w, int h) {
        if (ObjectUtils.isNotEmpty(url)) {
            if (url.toLowerCase().endsWith(".gif")) {
                if(url.contains("?")){
                    url = String.format("%s|imageMogr2/strip/gravity/North/thumbnail/%dx%d/format/gif", url, w, h);
                }else{
                    url = String.format("%s?imageMogr2/strip/gravity/North/thumbnail/%dx%d/format/gif", url, w, h);
                }
            } else {
                if(url.contains("?")){
                    url = String.format("%s|imageMogr2/strip/gravity/North/thumbnail/%dx%d/format/webp", url, w, h);
                }else{
                    url = String.format("%s?imageMogr2/strip/gravity/North/thumbnail/%dx%d/format/webp", url, w, h);
                }
            }
        }
        return url;
    }

    /**
     * The gif branch ignores crop. Otherwise the height is first cut to crop and then thumbnailed:
     * crop 800 with 200x150 gives .../crop/x800/thumbnail/200x150/format/webp.
     */
    public static String getCropThenThumbnailUrl(String url, int w, int h, int crop) {
        if (ObjectUtils.isNotEmpty(url)) {
            if (url.toLowerCase().endsWith(".gif")) {
                if(url.contains("?")){
                    url = String.format("%s|imageMogr2/strip/gravity/North/thumbnail/%dx%d/format/gif", url, w, h);
                }else{
                    url = String.format("%s?imageMogr2/strip/gravity/North/thumbnail/%dx%d/format/gif", url, w, h);
                }
            } else {
                if(url.contains("?")){
                    url = String.format("%s|imageMogr2/strip/gravity/North/crop/x%d/thumbnail/%dx%d/format/webp", url, crop, w, h);
                }else{
                    url = String.format("%s?imageMogr2/strip/gravity/North/crop/x%d/thumbnail/%dx%d/format/webp", url, crop, w, h);
                }
            }
        }
        return url;
    }

    /**
     * Always opens a query with '?' and chains imageMogr2/strip after the imageView2 step in the
     * same query.
     */
    public static String getUrlBySpec(String url, int w, int h) {
        if (!TextUtils.isEmpty(url) && url.toLowerCase().endsWith(".gif")) {
            return String.format("%s?imageView2/1/w/%d/h/%d/interlace/1/format/gif/imageMogr2/strip", url, w, h);
        } else {
            return String.format("%s?imageView2/1/w/%d/h/%d/interlace/1/format/webp/imageMogr2/strip", url, w, h);
        }
    }

    public static String getUrlByAdaption(String url, int w) {
        return String.format("%s?imageView2/2/w/%d", url, w);
    }

    public static String getSmallAvatarUrl(String name) {
        return name + "?imageView2/1/w/60/h/60";
    }

    public static String getShareThumbUrl(String url) {
        try {
            if (url.indexOf("?watermark") > 0) {
                url = url.substring(0, url.indexOf("?watermark"));
            }

            if (url.indexOf("?imageView") > 0) {
                url = url.substring(0, url.indexOf("?imageView"));
                url += "?imageView2/1/w/100/h/100";
            } else {
                url += "?imageView2/1/w/100/h/100";
            }
        } catch (Exception e) {
        }
        return url;
    }

    public static String getAvatarUrl(String name, int width, int height) {
        String urlBySpec = getUrlBySpec(name, width, height);
        return urlBySpec;
    }

    //分享头像
    public static String getSmallShareUrl(String name) {
        return name + "?imageView2/1/w/60/h/60";
    }

    //分享头像
    public static String getSmallShareUrlFromOSS(String name) {
        // Adds a 100x100 step like getShareThumbUrl, but keeps any existing query.
        return name + "?imageView2/1/w/100/h/100";
    }

    /**
     * Always opens a query with '?'. A null url becomes null?imageView2/1/format/webp.
     */
    public static String getFormatWebpUrl(String url) {
        if (!TextUtils.isEmpty(url) && url.toLowerCase().endsWith(".gif")) {
            url += "?imageView2/1/format/gif";
        } else {
            url += "?imageView2/1/format/webp";
        }

        return url;
    }

    public static String getFormatWebpUrlSecurity(String url) {
        if (ObjectUtils.isEmpty(url)) {
            return url;
        }
        try {
            Uri uri = Uri.parse(url);
            String lastPathSegment = uri.getLastPathSegment();
            if (lastPathSegment == null) {
                lastPathSegment = "";
            }
            if (url.indexOf("?") == (url.indexOf(lastPathSegment) + lastPathSegment.length())) {
                if (url.toLowerCase().endsWith(".gif")) {
                    url += "/imageView2/1/format/gif";
                } else {
                    url += "/imageView2/1/format/webp";
                }
            } else {
                if (url.toLowerCase().endsWith(".gif")) {
                    url += "?imageView2/1/format/gif";
                } else {
                    url += "?imageView2/1/format/webp";
                }
            }
        } catch (Exception e) {
            // Any exception is printed and the URL is returned as it stands.
            e.printStackTrace();
        }
        return url;
    }

    /**
     * 生成圆角图像地址
     */
    public static String getRadiusUrl(String url, int width, int height) {
        // Only a '?imageView' query found past index 0 is extended with '|'. Any other URL, even
        // one that already has a '?', gets '?roundPic'. The url must not be null. Example:
        // a.jpg?imageView2/1/w/100 with 20, 20 appends |roundPic/radiusx/20/radiusy/20.
        url = url + (url.indexOf("?imageView") > 0 ? "|roundPic" : "?roundPic") + "/radiusx/" + width + "/radiusy/" + height;
        return url;
    }

    /**
     * 生成圆角图像地址
     */
    public static String getRadiusUrl(String url, int percent) {
        url = url + (url.indexOf("?imageView") > 0 ? "|roundPic" : "?roundPic") + "/radius/!" + percent + "p";
        return url;
    }

    public static String substringWithRemoveQuery(String url) {
        Uri uri = Uri.parse(url);
        if (ObjectUtils.isEmpty(uri.getQuery())) {
            return url;
        }
        return url.substring(0, url.indexOf(uri.getEncodedQuery()) - 1);
    }

    /***
     * 含高斯模糊处理
     * @param url
     */
    public static String getBlurUrl(String url) {
        // The endsWith guard stops repeated calls from stacking the suffix. It always uses '?',
        // and a null url throws.
        if (!url.endsWith(BLUR_SUFFIX)) {
            url += BLUR_SUFFIX;
        }
        return url;
    }

    /**
     * 如果url是gif，则将url转成jpg格式的url
     * @param url
     * @return
     */
    public static String getJpgFromGif(String url) {
        if (!TextUtils.isEmpty(url) && url.toLowerCase().endsWith(".gif")) {
            url += "?imageView2/1/format/jpg";
        }
        return url;
    }

    /***
     * 适用有可能有 ？
     * @param url
     * @return
     */
    public static String getBlurUrl2(String url) {
        // There is no guard here, so each call adds one more blur step, joined with '|' when any
        // '?' is present.
        if (url.contains("?")) {
            url += BLUR_SUFFIX_OR;
        } else {
            url += BLUR_SUFFIX;
        }
        return url;
    }

    /***
     * 适用有可能有 ？
     * @param url
     * @return
     */
    public static String getBlurUrl3(String url) {
        if (url.contains("?")) {
            url += BLUR_SUFFIX_OR_25;
        } else {
            url += BLUR_SUFFIX_25;
        }
        return url;
    }

    /*
     * 根据宽度计算在不超过上限的情况下高度最大的宽度
     */
    public static String getUrlByWidthHeight(String uri, float maxWidth, int width, int height) {

        int mWidth = 0;
        int mHeight = 0;

        float ratio = 1.0f;

        mHeight = (int) (((maxWidth * 1.0f) * height) / width);
        mWidth = (int) (maxWidth);

        // Example: maxWidth 1080, width 1000 and height 20000 give 1080 x 21600. The ratio becomes
        // about 0.463 and the size about 499 x 9999.
        if (mHeight > CROP_MAX_SIZE) {
            ratio = CROP_MAX_SIZE / mHeight;
            mHeight *= ratio;
            mWidth *= ratio;
        }

        // Reached only while the width still exceeds the cap, that is, when maxWidth is over 9999.
        // Both sides then shrink again by the smaller ratio.
        if (mWidth > CROP_MAX_SIZE) {
            ratio = Math.min(ratio, CROP_MAX_SIZE / mWidth);
            mHeight *= ratio;
            mWidth *= ratio;
        }

        // Either cap sets ratio below 1, so exactly 1 means no cap ran and a plain crop is enough.
        // Otherwise the server scales by ratio * 100 percent, about 46.3 in the example above, and
        // then crops.
        if (ratio == 1f) {
            return CDNImageArguments.getUrlBySpecHeight(uri, mWidth, mHeight);
        } else {
            return CDNImageArguments.getUrlByThumbnail(uri,
                    mWidth, mHeight, ratio * 100);
        }
    }

    public static String animatedToStatic(String url) {
        if (!TextUtils.isEmpty(url)) {
            // An existing ?imageMogr2 chain gets /format/png appended. Any other URL, even one
            // with a different query, opens ?imageMogr2/format/png, while null or empty input is
            // returned unchanged.
            if (url.contains("?imageMogr2")) {
                url += "/format/png";
            } else {
                url += "?imageMogr2/format/png";
            }
        }
        return url;
    }

    public static String getStaticUrlBySpec(String url, int w, int h) {
        // Works like getUrlBySpec, but gif input becomes png instead of staying gif.
        if (!TextUtils.isEmpty(url) && url.toLowerCase().endsWith(".gif")) {
            return String.format("%s?imageView2/1/w/%d/h/%d/interlace/1/format/png/imageMogr2/strip", url, w, h);
        } else {
            return String.format("%s?imageView2/1/w/%d/h/%d/interlace/1/format/webp/imageMogr2/strip", url, w, h);
        }
    }
}
