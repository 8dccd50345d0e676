/*
 * Holds the data of one depth-list video item as a BaseModel subclass, with plain getters and
 * setters and no logic beyond storing values. object_type, object_id, title, pic_path and url
 * start as empty strings, while is_original, label, user_info, video_info and video_mark_logo
 * start null. The two flag fields use is_original()/set_original and
 * is_video_article()/set_video_article in place of get/set names.
 */
package com.galnera.module.newsv3;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.User;
import com.galnera.component.video.player.VideoInfo;


import org.jetbrains.annotations.Nullable;

public final class DepthVideo extends BaseModel {
    /**
     * Stored as a String, not a boolean, and returned unchanged by is_original(), null included.
     */
    @Nullable
    private String is_original;
    @Nullable
    private String label;
    @Nullable
    private User user_info;
    @Nullable
    private VideoInfo video_info;
    @Nullable
    private String video_mark_logo;
    /**
     * Because of these empty-string defaults, these getters return "" rather than null until a
     * setter stores null.
     */
    @Nullable
    private String object_type = "";
    @Nullable
    private String object_id = "";
    @Nullable
    private String title = "";
    @Nullable
    private String pic_path = "";
    @Nullable
    private String url = "";
    /**
     * Reads true unless set_video_article(false) is called, so an item whose data never sets it
     * counts as a video article.
     */
    private boolean is_video_article = true;

    @Nullable
    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(@Nullable String label) {
        this.label = label;
    }

    @Nullable
    public final String is_original() {
        return this.is_original;
    }

    public final void set_original(@Nullable String is_original) {
        this.is_original = is_original;
    }

    @Nullable
    public final User getUser_info() {
        return this.user_info;
    }

    public final void setUser_info(@Nullable User user_info) {
        this.user_info = user_info;
    }

    @Nullable
    public final String getObject_type() {
        return this.object_type;
    }

    public final void setObject_type(@Nullable String object_type) {
        this.object_type = object_type;
    }

    @Nullable
    public final String getObject_id() {
        return this.object_id;
    }

    public final void setObject_id(@Nullable String object_id) {
        this.object_id = object_id;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public final String getPic_path() {
        return this.pic_path;
    }

    public final void setPic_path(@Nullable String pic_path) {
        this.pic_path = pic_path;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }

    public final boolean is_video_article() {
        return this.is_video_article;
    }

    public final void set_video_article(boolean is_video_article) {
        this.is_video_article = is_video_article;
    }

    /**
     * May be null even when the other fields are filled, so callers must check it before use.
     */
    @Nullable
    public final VideoInfo getVideo_info() {
        return this.video_info;
    }

    public final void setVideo_info(@Nullable VideoInfo video_info) {
        this.video_info = video_info;
    }

    @Nullable
    public final String getVideo_mark_logo() {
        return this.video_mark_logo;
    }

    public final void setVideo_mark_logo(@Nullable String video_mark_logo) {
        this.video_mark_logo = video_mark_logo;
    }
}
