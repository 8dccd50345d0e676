/*
 * Gson-mapped article item holding id, title, author info, timestamps, sort value and a member
 * entry, filled straight from response JSON.
 */
package com.galnera.module.choicev2.runningarticle.bean;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.User;
import com.galnera.module.choicev2.main.bean.ChoiceMain;

public class RunningArticle extends BaseModel {

    public String aid;

    public String title;

    /**
     * The JSON key "user_info" is mapped onto userInfo.
     */
    @SerializedName("user_info")
    public User userInfo;

    public long dateline;

    public long pageSort;

    public ChoiceMain.Member member;
}
