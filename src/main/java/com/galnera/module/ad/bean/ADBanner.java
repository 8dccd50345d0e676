/*
 * Carries one ad banner entry in public fields; a helper reads the lx parameter from its link, and
 * toString serializes the whole object to JSON with Gson.
 */
package com.galnera.module.ad.bean;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galnera.component.net.model.BaseModel;

public class ADBanner extends BaseModel {

    public int id;
    public String name;
    public String top_text;
    public String img_path;
    public String url;
    public int type;
    public int priority;
    public String mini_program_id;
    public String mini_program_appid;
    public String mini_program_path;
    public String ad_id;
    public int gift_id;
    public boolean is_receive;
    public String ad_type;

    // 上一次弹出弹框的时间
    public long lastShowDialogTimestamp;

    /**
     * Null for a null or empty url; otherwise Uri parses it and the lx value comes back, or null
     * when the query lacks it.
     */
    public String getLXQueryParameterValue() {
        if (TextUtils.isEmpty(url)) return null;
        Uri uri = Uri.parse(url);
        return uri.getQueryParameter("lx");
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }


}
