/*
 * Holds a draft post: text, link, video path, picked images and vote options. isEmpty tells
 * whether anything has been entered.
 */
package com.galnera.component.net.model;

import android.text.TextUtils;

import java.util.ArrayList;

public class MomentPublishInfo extends BaseModel {
    public String content = "";
    public String link = "";
    public String videoPath;
    public ArrayList<MomentPublishItemInfo> imageEntities = new ArrayList<>();
    public ArrayList<String> vote = new ArrayList<>();

    public boolean isEmpty() {
        // Returns false at the first filled part. For example, empty content, one image with a
        // null path and votes ["", ""] still give true. imageEntities must stay non-null, while
        // vote may be null.
        if (!TextUtils.isEmpty(content)) {
            return false;
        }
        for (int i = 0; i < imageEntities.size(); i++) {
            if (!TextUtils.isEmpty(imageEntities.get(i).path)) {
                return false;
            }
        }
        if (!TextUtils.isEmpty(link)) {
            return false;
        }
        if (vote != null) {
            for (int i = 0; i < vote.size(); i++) {
                if (!TextUtils.isEmpty(vote.get(i))) {
                    return false;
                }
            }
        }
        if (!TextUtils.isEmpty(videoPath)) {
            return false;
        }
        return true;
    }
}
