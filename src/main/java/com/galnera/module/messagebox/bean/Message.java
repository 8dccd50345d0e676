/*
 * Plain data holder for one message-box entry, with public fields for ids, title, content, quoted
 * content, a long date, the sender, target ids and urls, and no logic beyond an object-id getter.
 */
package com.galnera.module.messagebox.bean;

import com.galnera.component.net.model.BaseModel;

public class Message extends BaseModel {

    public String aid;
    public String cid;
    public String collection_id;
    public String content;
    public String content_quote;
    public long date;
    public String event_id;
    public String from;
    public String ip_url;
    public int moment_id;
    public String push_status;
    public String special_id;
    public String template_id;
    public String timeline_id;
    public String title;
    public String to_comment_id;
    public int to_uid;
    public String type;
    public String uid;
    public String url;
    public String top;

    public String getObjectId() {
        return "";
    }
}
