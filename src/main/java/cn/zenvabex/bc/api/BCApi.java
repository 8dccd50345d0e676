package cn.zenvabex.bc.api;

import android.content.Context;

import cn.zenvabex.bc.http.BCNameValuePair;
import cn.zenvabex.bc.model.BCData;
import cn.zenvabex.bc.utils.BCConfigUtils;
import cn.zenvabex.bc.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's ad server: its base URL, the parameters sent with every request, and the addresses of
 * an ad's materials.
 */
public class BCApi {

    /**
     * volatile so the double-checked lock lets other threads see only a fully built instance.
     */
    private static volatile BCApi sInstance;

    private final Context mContext;
    private String mApiEnd = "";
    private final ConcurrentHashMap<String, String> mParams = new ConcurrentHashMap<>();

    private BCApi(Context context) {
        // The singleton outlives activities, so the application context is kept when there is one.
        mContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    /**
     * The context counts only on the first call; later ones are ignored.
     */
    public static BCApi getInstance(Context context) {
        if (sInstance == null) {
            synchronized (BCApi.class) {
                if (sInstance == null) {
                    sInstance = new BCApi(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * The base URL that request paths are added to.
     */
    public void setApiEnd(String apiEnd) {
        mApiEnd = apiEnd == null ? "" : apiEnd;
    }

    public String buildApiUrl(String path) {
        if (StringUtils.getInstance().isNullOrEmpty(path)) {
            return mApiEnd;
        }
        if (mApiEnd.endsWith("/") && path.startsWith("/")) {
            return mApiEnd + path.substring(1);
        }
        return mApiEnd + path;
    }

    /**
     * Replaces the parameters sent with every request; pairs without a name or value are left out.
     */
    public void setParams(List<BCNameValuePair> pairs) {
        // Clear, then fill: a reader on another thread may briefly see an empty or partial map.
        mParams.clear();
        if (pairs == null) {
            return;
        }
        for (BCNameValuePair pair : pairs) {
            // ConcurrentHashMap rejects null keys and values, so such pairs are left out instead
            // of throwing.
            if (pair != null && pair.getName() != null && pair.getValue() != null) {
                mParams.put(pair.getName(), pair.getValue());
            }
        }
    }

    public ConcurrentHashMap<String, String> getParams() {
        // The live map is returned; changes made through it reach every request.
        return mParams;
    }

    /**
     * What the ad server is told about this device.
     */
    public List<BCNameValuePair> getUserInfoParams() {
        List<BCNameValuePair> pairs = new ArrayList<>();
        pairs.add(new BCNameValuePair("os", BCConfigUtils.getOs()));
        pairs.add(new BCNameValuePair("osVersion", BCConfigUtils.getOsVersion(mContext)));
        pairs.add(new BCNameValuePair("brand", BCConfigUtils.getBrand()));
        pairs.add(new BCNameValuePair("ua", BCConfigUtils.getUa(mContext)));
        pairs.add(new BCNameValuePair("net", BCConfigUtils.getNet(mContext)));
        pairs.add(new BCNameValuePair("screenWidth", String.valueOf(BCConfigUtils.getScreenWidth())));
        pairs.add(new BCNameValuePair("screenHeight", String.valueOf(BCConfigUtils.getScreenHeight())));
        pairs.add(new BCNameValuePair("ip", BCConfigUtils.getDeviceIp(mContext)));
        return pairs;
    }

    /**
     * The picture of the ad: its own URL, or its file under the ad's base path.
     */
    public String getImageUrl(BCData data) {
        if (data == null || data.content == null) {
            return "";
        }
        // The ad's own URL wins over the base path.
        if (!StringUtils.getInstance().isNullOrEmpty(data.content.url)) {
            return data.content.url;
        }
        return join(data.basePath, data.content.fileName);
    }

    /**
     * The video of the ad: its own URL, or its file under the ad's base path.
     */
    public String getMediaUrl(BCData data) {
        if (data == null || data.content == null) {
            return "";
        }
        if (!StringUtils.getInstance().isNullOrEmpty(data.content.videoUrl)) {
            return data.content.videoUrl;
        }
        return join(data.basePath, data.content.fileName);
    }

    private static String join(String basePath, String fileName) {
        if (StringUtils.getInstance().isNullOrEmpty(fileName)) {
            return "";
        }
        // A file name starting with "http" counts as a full URL.
        if (StringUtils.getInstance().isNullOrEmpty(basePath) || fileName.startsWith("http")) {
            return fileName;
        }
        // One slash goes between the parts: "a/b" + "c.png" gives "a/b/c.png".
        return basePath.endsWith("/") || fileName.startsWith("/") ? basePath + fileName : basePath + "/" + fileName;
    }
}
