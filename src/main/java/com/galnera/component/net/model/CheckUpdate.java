/*
 * Holds the result of an app update check and derives from it the apk file name, an uppercase
 * checksum, whether the update is forced and whether an apk source is available. createVirtualData
 * builds sample data for testing the update flow, and isDebugUpdate reports the constant switch
 * for that testing.
 */
package com.galnera.component.net.model;

import android.text.SpannableString;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;

import java.io.File;

public class CheckUpdate extends BaseModel {

    public final static int HAVE_NEW_VERSION_NORMAL = 1; // 不强制更新
    public final static int HAVE_NEW_VERSION_FORCE = 2; // 强制更新
    public final static int NO_NEW_VERSION = 0;

    public String last_version;
    public String desc;
    public String url;
    public String md5;
    public String versionName;
    public String downPath;
    public File loadApkUrl;
    public String remark; // 文字颜色显示和对应颜色
    public String remark_color;
    public int force_update; // 1代表正常更新，2代表强制更新
    public int article_version;
    public String article_text;
    public String article_html;
    public File localApkPath;
    public SpannableString spannableString;

    // 蒲公英升级相关的内容
    public boolean fromSetting; // 是否是从设置界面中检查更新
    public boolean fromPgy; // 是否来自蒲公英
    public int pgyVersion;

    private static final boolean DEBUG_UPDATE = false;
    /**
     * True if the local apk file exists or the download url is non-empty, so either source is
     * enough.
     */
    public boolean apkPathValid() {
        boolean isLocalApkExists = FileUtils.isFileExists(localApkPath);
        return isLocalApkExists || ObjectUtils.isNotEmpty(url);
    }

    public String getLatestApkName() {
        // last_version "648" gives "app_648.apk"; a null version gives "app_null.apk".
        return "app_" + last_version + ".apk";
    }

    public String getMd5() {
        // A null or empty md5 gives "" instead of null.
        return !TextUtils.isEmpty(md5) ? md5.toUpperCase() : "";
    }

    public boolean isForceUpdate() {
        // Only 2 forces the update; 1 and any other value do not.
        return force_update == 2;
    }

    public static boolean isDebugUpdate() {
        return DEBUG_UPDATE;
    }

    /**
     * 测试版本更新用的虚假数据
     */
    public static CheckUpdate createVirtualData() {
        // Builds a normal update (force_update 1) with version, url, description, remark color and
        // checksum filled in.
        CheckUpdate data = new CheckUpdate();
        data.force_update = 1;
        data.last_version = "648";
        data.url = "https://cdn.example/apk/app648.apk";
        data.desc = "盆友，既然是新版，定有过人之处，你还要的好多字。也不知道为什么要这么多，我不也敢质疑，就这样吧，应该够了";
        data.remark_color = "666666";
        data.remark = "这是你要的灰色，很多颜色额，为什么非要灰色，我也不知道啊 啊";
        data.md5 = "d2f4cb930ba4a00b43c69a61f9c0fc03";
        return data;
    }
}
