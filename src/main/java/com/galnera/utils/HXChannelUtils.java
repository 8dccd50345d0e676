/*
 * Answers questions about channel-page URLs shaped like .../channel/<id>, and about whether a
 * channel is one of the home-page tabs held by NewsTabDataRepo. isChannelUrl recognises the path
 * shape, and getChannelIdByRouter extracts the numeric id through RouterUtils.getRegexId.
 * isClickChannelSameAsMainTab chains both with the tab lookup. The URL helpers catch their own
 * exceptions and answer false or 0.
 */
package com.galnera.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.router.RouterUtils;
import com.galnera.module.news.NewsTabDataRepo;

import java.util.List;

public class HXChannelUtils {

    /**
     * 是否是首页channel中的channelId
     */
    public static boolean isInMainTab(int channelId){
        // A negative index from the repository means the channel is not a tab; an exception from
        // the repository is printed and treated the same way.
        boolean isInMainTab = false;
        try{
            int index = NewsTabDataRepo.getInstance().indexOfTabData(channelId);
            if(index >= 0){
                return true;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return isInMainTab;
    }

    /**
     * 当前点击的channel是否在首页中
     */
    public static boolean isClickChannelSameAsMainTab(String url) {
        boolean isInMainTab = false;
        boolean isChannelUrl = isChannelUrl(url);//是否是新频道url
        if(isChannelUrl){
            int channelId = HXChannelUtils.getChannelIdByRouter(url);
            // Ids of 0 or below, which getChannelIdByRouter returns on any failure, skip the tab
            // lookup.
            if (channelId > 0) {
                int index = NewsTabDataRepo.getInstance().indexOfTabData(channelId);
                if (index >= 0) {
                    return true;
                }
            }
        }
        return isInMainTab;
    }


    /**
     * 是否是新频道页URL
     *
     * @param url 动态中的频道页url
     */
    public static boolean isChannelUrl(String url) {
        boolean allow = false;
        try {

            if (TextUtils.isEmpty(url)) {
                return false;
            }

            Uri uri = Uri.parse(url);
            List<String> segments = uri.getPathSegments();
            if (ObjectUtils.isEmpty(segments)) {
                return false;
            }

            if ("channel".contentEquals(segments.get(0))) {
                if (!TextUtils.isEmpty(segments.get(1))) {
                    allow = true;
                    return allow;
                }
            }
        } catch (Exception e) {
            allow = false;
        }
        return allow;
    }

    /**
     * 根据路由获取频道页ID
     */
    public static int getChannelIdByRouter(String url) {
        try {
            if (TextUtils.isEmpty(url)) {
                return 0;
            }

            Uri uri = Uri.parse(url);
            List<String> segments = uri.getPathSegments();
            if (ObjectUtils.isEmpty(segments)) {
                return 0;
            }

            if ("channel".contentEquals(segments.get(0))) {
                // The second segment goes through RouterUtils.getRegexId and the result is parsed
                // as an int; a non-numeric result throws NumberFormatException, which is caught
                // and returned as 0.
                String channelId = RouterUtils.getRegexId(segments.get(1));
                if (!TextUtils.isEmpty(channelId)) {
                    return Integer.parseInt(channelId);
                }
            }

        } catch (Exception e) {
            return 0;
        }
        return 0;
    }


    /**
     * 点击频道label事件
     */
    public void handleClickChannelLabel(String url) {
        try {
            if (HXChannelUtils.isChannelUrl(url)) {//是否是channel页面
                HXChannelUtils.getChannelIdByRouter(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
