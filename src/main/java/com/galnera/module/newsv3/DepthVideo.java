package com.galnera.module.newsv3;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.User;
import com.galnera.component.video.player.VideoInfo;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

@Metadata(d1 = {"\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0016\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002R\u001c\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0003\u0010\u0005\"\u0004\b\u0006\u0010\u0007R\u001a\u0010\b\u001a\u00020\tX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\n\"\u0004\b\u000b\u0010\fR\u001c\u0010\r\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u0005\"\u0004\b\u000f\u0010\u0007R\u001c\u0010\u0010\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0005\"\u0004\b\u0012\u0010\u0007R\u001c\u0010\u0013\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0005\"\u0004\b\u0015\u0010\u0007R\u001c\u0010\u0016\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u0005\"\u0004\b\u0018\u0010\u0007R\u001c\u0010\u0019\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001a\u0010\u0005\"\u0004\b\u001b\u0010\u0007R\u001c\u0010\u001c\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001d\u0010\u0005\"\u0004\b\u001e\u0010\u0007R\u001c\u0010\u001f\u001a\u0004\u0018\u00010 X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b!\u0010\"\"\u0004\b#\u0010$R\u001c\u0010%\u001a\u0004\u0018\u00010&X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b'\u0010(\"\u0004\b)\u0010*R\u001c\u0010+\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b,\u0010\u0005\"\u0004\b-\u0010\u0007\u00a8\u0006."}, d2 = {"Lcom/galnera/module/newsv3/DepthVideo;", "Lcom/galnera/component/net/model/BaseModel;", "()V", "is_original", "", "()Ljava/lang/String;", "set_original", "(Ljava/lang/String;)V", "is_video_article", "", "()Z", "set_video_article", "(Z)V", "label", "getLabel", "setLabel", "object_id", "getObject_id", "setObject_id", "object_type", "getObject_type", "setObject_type", "pic_path", "getPic_path", "setPic_path", "title", "getTitle", "setTitle", "url", "getUrl", "setUrl", "user_info", "Lcom/galnera/component/net/model/User;", "getUser_info", "()Lcom/galnera/component/net/model/User;", "setUser_info", "(Lcom/galnera/component/net/model/User;)V", "video_info", "Lcom/galnera/component/video/player/VideoInfo;", "getVideo_info", "()Lcom/galnera/component/video/player/VideoInfo;", "setVideo_info", "(Lcom/galnera/component/video/player/VideoInfo;)V", "video_mark_logo", "getVideo_mark_logo", "setVideo_mark_logo", "app_prodRelease"}, k = 1, mv = {1, 5, 1}, xi = 48)
public final class DepthVideo extends BaseModel {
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
