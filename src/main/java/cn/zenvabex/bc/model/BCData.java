/*
 * Serializable ad record whose public fields are read and written directly, with no accessors or
 * checks. @Keep stops code shrinking from removing or renaming the class, so its field names stay
 * as declared. The class also holds a nested BCContent for the creative's files, sizes and
 * colours. Its only method is toString, which renders every field for logging.
 */
package cn.zenvabex.bc.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * 广告对象
 */
@Keep
public class BCData implements Serializable {
    /**
     * 类型，图片： image 、 视频： video、 文字： text
     */
    public String type;

    /**
     * 广告位 id
     */
    public String space;

    /**
     * 多渠道标识
     */
    public String channelCode;

    /**
     * 多渠道alias
     */
    public String customAlias;

    /**
     * 广告样式
     */
    public String adStyle;

    /**
     * 广告结束时间。
     */
    public long expireDate;

    /**
     * 曝光监测。
     */
    public List<String> impLink;

    /**
     * 点击监测。
     */
    public List<String> clkLink;

    /**
     * planId。
     */
    public String planId;

    /**
     * 展现次数。
     */
    public int showNo;

    /**
     * 复投开关。
     */
    public int reopen;

    /**
     * 级别。
     */
    public String level;

    /**
     * 统一URL前置。
     */
    public String basePath;

    /**
     * mid。
     */
    public int mid;

    /**
     * 安卓APP详情页。
     */
    public String androidInfoPage;

    /**
     * 安卓APPURL。
     */
    public String androidLink;

    /**
     * 应用名称。
     */
    public String appName;

    /**
     * 广告素材。
     */
    public BCContent content;

    /**
     * 分享标题。
     */
    public String shareTitle;
    /**
     * 角标。
     */
    public String subscript;

    /**
     * 分享链接。
     */
    public String shareUrl;

    /**
     * 电话号码。
     */
    public String phoneNo;

    /**
     * 开屏主题。
     */
    public String splashTheme;

    /**
     * 点击打开目标。
     */
    public String clickTarget;

    /**
     * 点击通过deeplink打开的地址。
     */
    public String deeplink;

    /**
     * 应用包名。
     */
    public String packageName;

    /**
     * 开始时间。
     */
    public long startDate;

    /**
     * 广告展示宽度。
     */
    public int width;

    /**
     * 广告展示高度。
     */
    public int height;

    /**
     * 广告展示时间。(秒)
     */
    public int second;

    /**
     * 广告展示位置。(位置)
     */
    public int position;


    /**
     * The last five fields have no doc comments. Like the other String fields they are null until
     * assigned, and toString prints them.
     */
    public String ip;
    public String actionCode;
    public String miniProgramId;
    public String miniProgramAppId;
    public String miniProgramPath;

    /**
     * Fields appear in declaration order. Each String value is wrapped in single quotes, so a null
     * String prints as type='null'. Numbers print bare.
     */
    @Override
    public String toString() {
        // impLink and clkLink print through their List's toString. content prints through
        // BCContent, which has no toString override, so it shows as the default class name plus
        // hash code rather than its fields.
        return "BCData{" +
                "type='" + type + '\'' +
                ", space='" + space + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", customAlias='" + customAlias + '\'' +
                ", adStyle='" + adStyle + '\'' +
                ", expireDate=" + expireDate +
                ", impLink=" + impLink +
                ", clkLink=" + clkLink +
                ", planId='" + planId + '\'' +
                ", showNo=" + showNo +
                ", reopen=" + reopen +
                ", level='" + level + '\'' +
                ", basePath='" + basePath + '\'' +
                ", mid=" + mid +
                ", androidInfoPage='" + androidInfoPage + '\'' +
                ", androidLink='" + androidLink + '\'' +
                ", appName='" + appName + '\'' +
                ", content=" + content +
                ", shareTitle='" + shareTitle + '\'' +
                ", subscript='" + subscript + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", phoneNo='" + phoneNo + '\'' +
                ", splashTheme='" + splashTheme + '\'' +
                ", clickTarget='" + clickTarget + '\'' +
                ", deeplink='" + deeplink + '\'' +
                ", packageName='" + packageName + '\'' +
                ", startDate=" + startDate +
                ", width=" + width +
                ", height=" + height +
                ", second=" + second +
                ", position=" + position +
                ", ip='" + ip + '\'' +
                ", actionCode='" + actionCode + '\'' +
                ", miniProgramId='" + miniProgramId + '\'' +
                ", miniProgramAppId='" + miniProgramAppId + '\'' +
                ", miniProgramPath='" + miniProgramPath + '\'' +
                '}';
    }
}
