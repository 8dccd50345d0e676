/*
 * Builds HTTP header maps for requests. build() gathers the login token, app version, OS release,
 * device id, source and platform. buildWebView adds two app-marker headers on top of build(), but
 * only for URLs whose host is a subdomain of newsapp.example; every other URL gets an empty map.
 */
package com.galnera.component.net.params;

import android.net.Uri;
import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.common.DeviceInfo;
import com.galnera.utils.Utils;
import com.galnera.utils.UserManager;

import java.util.HashMap;
import java.util.Map;

public class CommonHeaders {
    public static final  String USER_AGENT = "newsapp/android";

    private CommonHeaders() {

    }

    public static Map<String,String> build(){
        Map<String, String> headers = new HashMap<>();
        // Falls back to an empty token when there is no user manager or the user has no token, so
        // the Token header is always present.
        String token=UserManager.get()==null?"":UserManager.get().getToken();
         if (token==null)
             token="";
        headers.put("Token",token);
        headers.put("AppVersion",AppUtils.getAppVersionName());
        headers.put("OS",Build.VERSION.RELEASE);
        headers.put("Udid", DeviceInfo.getUdid());
        headers.put("Source", Utils.getSource());
        headers.put("Platform","Android");
        return headers;
    }


    public static Map<String,String> buildWebView(String url){
        // Returns a fresh empty map for an empty url, so callers never get null.
        if(ObjectUtils.isEmpty(url)){
            return new HashMap<>();
        }
        String host = Uri.parse(url).getHost();
        // The suffix match includes the leading dot, so "m.newsapp.example" gets headers but the
        // bare "newsapp.example" and a null host do not.
        if(!ObjectUtils.isEmpty(host) && host.endsWith(".newsapp.example")){
            Map<String, String> headers = build();
            headers.put("isGalneraApp", "1");
            headers.put("AppNameType", "1");
            return headers;
        }else{
            return new HashMap<>();
        }


    }
}
