/*
 * Holds share data that Gson reads from JSON, and builds a share link by appending query
 * parameters to share_url.
 */
package com.galnera.module.share;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

import java.util.HashMap;
import java.util.Set;

public class HxShareInfo extends BaseModel {

    public String share_type;
    public String share_title;
    public String share_desc;
    public String share_url;
    public String share_qrcode_text;
    /**
     * Gson reads this from either "share_img" or "share_pic", and writes it back as "share_img".
     */
    @SerializedName(value = "share_img", alternate = "share_pic")
    public String share_img;
    public String comment_share_url;
    public String list_share_url;
    @SerializedName("copy_url")
    public String copyUrl;

    // 原生小程序分享所需要的参数
    public static final String MINI_PROGRAM = "mini_program";
    public String mini_program_id;
    public String mini_program_path;

    /**
     * 将参数拼接到分享的Url后面
     */
    public String getShareUrlWith(@NonNull HashMap<String, String> params) {
        // A null or empty share_url gives an empty string, whatever params holds.
        if (ObjectUtils.isEmpty(share_url)) {
            return "";
        }

        if (params.isEmpty()) {
            return share_url;
        }

        Uri.Builder builder = Uri.parse(share_url).buildUpon();

        Set<String> keySet = params.keySet();
        // Keys come in HashMap order, so the order of the appended parameters is not fixed. Empty
        // keys are skipped, and null values fail the instanceof check and are dropped. For
        // share_url "page?a=1" and params {b=2}, the result is "page?a=1&b=2", with values encoded
        // by Uri.Builder.
        for (String key : keySet) {
            if (ObjectUtils.isEmpty(key)) {
                continue;
            }
            Object value = params.get(key);
            if (value instanceof String) {
                builder.appendQueryParameter(key, (String) value);
            }
        }

        return builder.build().toString();
    }
}
