/*
 * Carries an update notice for one item: a link, ids, an image URL, a new-video flag and
 * showSubscribeType.
 */
package com.galnera.module.audiovisual.model;

import com.galnera.component.net.model.BaseModel;

public class VisualSubscribeUpdateData extends BaseModel {
    public String url;
    public String aid;
    public boolean is_new_video;
    public String uid;
    public String video_id;
    public String img_url;
    // 标识是用户更新还是订阅
    public boolean showSubscribeType;
}
