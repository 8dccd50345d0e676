/*
 * Holds one ad's display, click, share and tracking data. materialType ("IMG" or "MP4") selects
 * whether imageUrl or videoUrl is the ad's material. getMaterialUrl and hasMaterialUrl apply that
 * choice. equals, hashCode and toString work field by field over every field except the two
 * third-party report URLs. Nested DeepLink and TimeBucket values take part in equality through
 * their own equals.
 */
package com.galnera.ad.component.core.bean;

import com.galnera.ad.component.business.constants.ADConstants;
import com.galnera.ad.component.core.ActionCode;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class ADData implements Serializable {

    public String id;

    /**
     * Compared case-sensitively against "IMG" and "MP4" by the material methods, so any other
     * value, including lower case or null, counts as having no material.
     */
    @ADConstants.MaterialType
    public String materialType;

    /**
     * 主题色
     */
    @ADConstants.Theme
    public String theme;

    @ActionCode
    public int actionCode;

    public String clickUrl;

    public int position;

    /**
     * Compared by content in equals, because DeepLink defines equals over its package name and
     * URL.
     */
    public DeepLink deepLink;

    public String miniProgramId;

    /**
     * 小程序 path
     */
    public String miniProgramPath;

    /**
     * 此条广告的来源标签
     */
    public String label;

    /**
     * 标题
     */
    public String title;

    public String shareTitle;

    public String shareUrl;

    public String shareImageUrl;

    /**
     * 广告图片的链接地址
     */
    public String imageUrl;

    /**
     * 视频封面图片的链接地址
     */
    public String coverImageUrl;

    /**
     * 视频的链接地址
     */
    public String videoUrl;

    /**
     * 图片广告展示时间
     */
    public int second;

    /**
     * 广告展示/点击上报数据
     */
    public String thirdPartyClickUrl;
    /**
     * Neither third-party URL is read by equals, hashCode or toString, so two ads that differ only
     * in these URLs compare equal.
     */
    public String thirdPartyImpUrl;

    /**
     * 预留时间段
     */
    public List<TimeBucket> timeBuckets;

    /**
     * Included in equals and hashCode, so equality depends on this object's own equals; with no
     * override, only the same instance matches.
     */
    public Object originObject;

    /**
     * Returns imageUrl for "IMG", videoUrl for "MP4", and null for any other materialType. An
     * empty URL is returned as is, not treated as missing.
     */
    public String getMaterialUrl() {
        if ("IMG".equals(materialType)) {
            return imageUrl;
        } else if ("MP4".equals(materialType)) {
            return videoUrl;
        }
        return null;
    }

    /**
     * Uses the same type choice as getMaterialUrl, but also rejects an empty URL. For example,
     * "MP4" with videoUrl "" gives false here, while getMaterialUrl returns "".
     */
    public boolean hasMaterialUrl() {
        if ("IMG".equals(materialType)) {
            return imageUrl != null && imageUrl.length() > 0;
        }
        if ("MP4".equals(materialType)) {
            return videoUrl != null && videoUrl.length() > 0;
        }
        return false;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return clickUrl;
    }

    /**
     * Requires the exact same class, so an instance of a subclass never equals an ADData.
     * Primitives are compared first, then references with null-safe Objects.equals. timeBuckets
     * uses List equality, so element order matters.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ADData data = (ADData) o;
        return actionCode == data.actionCode &&
                position == data.position &&
                second == data.second &&
                Objects.equals(id, data.id) &&
                Objects.equals(materialType, data.materialType) &&
                Objects.equals(theme, data.theme) &&
                Objects.equals(clickUrl, data.clickUrl) &&
                Objects.equals(deepLink, data.deepLink) &&
                Objects.equals(miniProgramId, data.miniProgramId) &&
                Objects.equals(miniProgramPath, data.miniProgramPath) &&
                Objects.equals(label, data.label) &&
                Objects.equals(title, data.title) &&
                Objects.equals(shareTitle, data.shareTitle) &&
                Objects.equals(shareUrl, data.shareUrl) &&
                Objects.equals(shareImageUrl, data.shareImageUrl) &&
                Objects.equals(imageUrl, data.imageUrl) &&
                Objects.equals(coverImageUrl, data.coverImageUrl) &&
                Objects.equals(videoUrl, data.videoUrl) &&
                Objects.equals(timeBuckets, data.timeBuckets) &&
                Objects.equals(originObject, data.originObject);
    }

    /**
     * Hashes the same twenty fields that equals compares, so equal objects get equal hashes. A
     * field added to one method must also be added to the other.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, materialType, theme, actionCode, clickUrl, position, deepLink, miniProgramId, miniProgramPath, label, title,
                shareTitle, shareUrl, shareImageUrl, imageUrl, coverImageUrl, videoUrl, second, timeBuckets, originObject);
    }

    /**
     * Prints each field compared by equals, with originObject and the nested values rendered
     * through their own toString.
     */
    @Override
    public String toString() {
        return "ADData{" +
                "id='" + id + '\'' +
                ", materialType='" + materialType + '\'' +
                ", theme='" + theme + '\'' +
                ", actionCode=" + actionCode +
                ", clickUrl='" + clickUrl + '\'' +
                ", position=" + position +
                ", deepLink=" + deepLink +
                ", miniProgramId='" + miniProgramId + '\'' +
                ", miniProgramPath='" + miniProgramPath + '\'' +
                ", label='" + label + '\'' +
                ", title='" + title + '\'' +
                ", shareTitle='" + shareTitle + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", shareImageUrl='" + shareImageUrl + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", coverImageUrl='" + coverImageUrl + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", second=" + second +
                ", timeBuckets=" + timeBuckets +
                ", originObject=" + originObject +
                '}';
    }
}
