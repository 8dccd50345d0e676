/*
 * Keeps one text string in SPUtils' default preferences under a fixed key; save ignores null, and
 * clear removes the stored value.
 */
package com.galnera.module.article;

import com.blankj.utilcode.util.SPUtils;

public class TimelineChatContentController {

    private final String key = "timeline_chat_content";

    public TimelineChatContentController() {

    }

    public void save(String content){
        if(content == null){
            return;
        }
        SPUtils.getInstance().put(key,content);
    }

    public String get(){
        return SPUtils.getInstance().getString(key);
    }

    public void clear(){
        SPUtils.getInstance().remove(key);
    }

}
