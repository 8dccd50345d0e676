/*
 * Keeps a process-wide map from string tags to VideoShowTypeInfo plus a static flag, and works out
 * which display type a given view should use. Callers register entries with addVideoShowTypeMap.
 * getShowType returns the registered entry only when the top activity is a MainActivity on its
 * visual new tab, or is a VisualVideoFeedActivity, and the view's parent carries a matching
 * non-empty String tag. Otherwise it returns a fresh info holding the global GSYVideoType show
 * type.
 */
package com.galnera.component.video.gsy;

import android.text.TextUtils;
import android.view.View;

import com.galnera.base.BaseActivity;
import com.galnera.component.ActivityManager;
import com.galnera.module.audiovisual.VisualVideoFeedActivity;
import com.galnera.ui.activity.MainActivity;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.HashMap;
import java.util.Map;

/**
 * 用于记录视频的状态
 */
public class GSYVideoTypeUser {

    public static final String TAG = "GSYVideoTypeUser";

    public static final int SCREEN_TYPE_FULL_SCREEN = -6;

    /**
     * Static and unsynchronized, so entries last for the whole process; putting an existing tag
     * again replaces the earlier info.
     */
    private static final Map<String, VideoShowTypeInfo> S_VIDEO_SHOW_TYPE_MAP = new HashMap<>();

    /**
     * 判断是否是多开的情况
     */
    private static boolean sMultipleShowType;

    public static Map<String, VideoShowTypeInfo> getVideoShowTypeMap() {
        return S_VIDEO_SHOW_TYPE_MAP;
    }

    public static void addVideoShowTypeMap(String tag, VideoShowTypeInfo info) {
        S_VIDEO_SHOW_TYPE_MAP.put(tag, info);
    }

    public static boolean isMultipleShowType() {
        return sMultipleShowType;
    }

    public static void setMultipleShowType(boolean multipleShowType) {
        sMultipleShowType = multipleShowType;
    }

    public static VideoShowTypeInfo getShowType(View view) {
        VideoShowTypeInfo defaultInfo = new VideoShowTypeInfo();
        defaultInfo.showType = GSYVideoType.getShowType();
        if (view == null) {
            return defaultInfo;
        }
        BaseActivity activity = ActivityManager.getInstance().getStackTopActivity();
        boolean isVisualNewTab = (activity instanceof MainActivity) && ((MainActivity) activity).isCurrentVisualNewTab();
        if (isVisualNewTab || (activity instanceof VisualVideoFeedActivity)) {
            try {
                // A parent that is not a View, or a tag that is not a String, throws
                // ClassCastException, and the catch below turns that into the default result.
                View parentView = (View) view.getParent();
                String tag = null;
                if (parentView != null) {
                    tag = (String) parentView.getTag();
                }
                if (!TextUtils.isEmpty(tag)) {
                    VideoShowTypeInfo taggedInfo = getVideoShowTypeMap().get(tag);
                    if (taggedInfo != null) {
                        return taggedInfo;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return defaultInfo;
    }

}
