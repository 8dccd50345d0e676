/*
 * Plain model of a video entry: id strings, a video URL, name, summary, img_uuid and coverPath,
 * with no logic.
 */
package com.galnera.component.video.column;

import com.galnera.component.net.model.BaseModel;

public class ClubVideoInfo extends BaseModel {
    public String shortsId;
    public String clubId;
    public String shortsColumnId;
    public String videoId;
    public String videoUrl;
    public String name;
    public String summary;
    public String img_uuid;
    public String coverPath;
}
