/*
 * Holds recommended users and turns their uids into a list or a comma-joined string. Both forms
 * skip null users and empty uids.
 */
package com.galnera.module.audiovisual.model;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class VisualRecommendSubscribeResponse extends BaseModel {
    @SerializedName("datalist")
    public List<VisualRecommendUser> dataList;

    /**
     * Returns null for a null or empty dataList, but returns an empty list when every entry is
     * skipped.
     */
    public List<String> getUidList() {
        if (ObjectUtils.isEmpty(dataList)) {
            return null;
        }
        List<String> uidList = new ArrayList<>();
        for (VisualRecommendUser user : dataList) {
            if (user != null && ObjectUtils.isNotEmpty(user.uid)) {
                uidList.add(user.uid);
            }
        }
        return uidList;
    }

    public String getUidStr(List<VisualRecommendUser> userList) {
        if (ObjectUtils.isEmpty(userList)) {
            return null;
        }
        StringBuilder uidBuilder = new StringBuilder();
        for (VisualRecommendUser user : userList) {
            if (user != null && ObjectUtils.isNotEmpty(user.uid)) {
                uidBuilder.append(",");
                uidBuilder.append(user.uid);
            }
        }
        // Each uid is written with a leading comma, and the first comma is then removed. For
        // example, uids 12 and 34 give ",12,34" and then "12,34". If nothing was added, the result
        // is the empty string.
        if (uidBuilder.length() > 1) {
            uidBuilder.deleteCharAt(0);
        }
        return uidBuilder.toString();
    }

    public String getUidStr() {
        return getUidStr(dataList);
    }
}
