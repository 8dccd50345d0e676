/*
 * Builds fixed sample data for the news home screen, with no network or storage involved and no
 * state kept between calls. getCollectionList returns a fresh list of three collections, each
 * holding three items. setEventList appends one feed item of type 1009 that wraps three identical
 * events to a list the caller supplies.
 */
package com.galnera.module.home;

import com.galnera.component.net.model.User;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.module.home.model.NewsData;
import com.galnera.module.home.model.NewsHomeCollection;
import com.galnera.module.home.model.NewsHomeEvent;
import com.galnera.module.home.model.NewsItemData;

import java.util.ArrayList;
import java.util.List;

public class DebugNewsDataUtils {

    /**
     * Always returns 3 collections × 3 items. Each item's showActionType is finally decided by its
     * index j, so every collection carries the types "1", "2" and "3" in that order.
     */
    public static List<NewsHomeCollection> getCollectionList() {
        List<NewsHomeCollection> mCollections = new ArrayList<>();

        for (int i = 0; i < 3; i++) {
            NewsHomeCollection collection = new NewsHomeCollection();

            collection.setName("车与出行");

            List<NewsData> newsData = new ArrayList<>();

            for (int j = 0; j < 3; j++) {
                NewsData data = new NewsData();
                data.setPicPath("https://img0.baidu.com/it/u=4140071089,1574471861&fm=253&fmt=auto&app=120&f=JPEG");

                User userInfo = new User();
                userInfo.avatar = "https://img.example/avatar/demo_avatar.jpg";
                userInfo.username = "测试作者";
                data.setUserInfo(userInfo);

                data.setTitle("哈哈圣诞节啊哈哈结束的大");
                data.setOriginal(true);
                data.setShowActionNum("100");

                // Only the middle collection (i == 1) gets the video fields. The "1" set here is
                // then overwritten by the j checks below, so for example i = 1, j = 2 ends with
                // showActionType "3" while keeping its video info.
                if (i == 1) {
                    //包含视频
                    data.setShowActionType("1");
                    data.setVideoArticle("1");
                    VideoInfo videoInfo = new VideoInfo();
                    videoInfo.duration = "17:10";
                    data.setVideoInfo(videoInfo);
                }

                if (j == 0) {
                    data.setShowActionType("1");
                }

                if (j == 1) {
                    data.setShowActionType("2");

                }

                if (j == 2) {
                    data.setShowActionType("3");
                }

                newsData.add(data);
            }

            collection.setDataList(newsData);

            mCollections.add(collection);
        }

        return mCollections;
    }

    /**
     * Adds exactly one NewsItemData to newsItemData, so the caller must pass a non-null, mutable
     * list. The item's obj is a list of three events that carry the same id, name, count and
     * cover.
     */
    public static void setEventList(List<NewsItemData> newsItemData,List<NewsHomeEvent> mEvents){
        List<NewsHomeEvent> events = new ArrayList<>();

        for (int i = 0; i < 3; i++) {
            NewsHomeEvent event = new NewsHomeEvent();
            event.setObjectId("10");
            event.setName("再次普通号外");
            event.setJoinPersonNum("10898");
            event.setCoverPath("https://img0.baidu.com/it/u=4140071089,1574471861&fm=253&fmt=auto&app=120&f=JPEG");
            events.add(event);
        }

        NewsItemData item = new NewsItemData();
        item.setObj(events);
        item.setType(1009);

        newsItemData.add(item);
    }

}
