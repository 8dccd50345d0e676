package com.galnera.module.newsv3.model;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.CountInfo;
import com.galnera.component.net.model.User;

import androidx.annotation.Nullable;

import kotlin.Metadata;

@Metadata(
   mv = {1, 5, 1},
   k = 1,
   d1 = {"\u0000,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0019\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002R\u001c\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001c\u0010\t\u001a\u0004\u0018\u00010\nX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\t\u0010\u000b\"\u0004\b\f\u0010\rR\u001a\u0010\u000e\u001a\u00020\u000fX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u000e\u0010\u0010\"\u0004\b\u0011\u0010\u0012R\u001c\u0010\u0013\u001a\u0004\u0018\u00010\nX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0014\u0010\u000b\"\u0004\b\u0015\u0010\rR\u001c\u0010\u0016\u001a\u0004\u0018\u00010\nX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0017\u0010\u000b\"\u0004\b\u0018\u0010\rR\u001c\u0010\u0019\u001a\u0004\u0018\u00010\nX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u001a\u0010\u000b\"\u0004\b\u001b\u0010\rR\u001c\u0010\u001c\u001a\u0004\u0018\u00010\nX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u001d\u0010\u000b\"\u0004\b\u001e\u0010\rR\u001c\u0010\u001f\u001a\u0004\u0018\u00010\nX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b \u0010\u000b\"\u0004\b!\u0010\rR\u001c\u0010\"\u001a\u0004\u0018\u00010\nX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b#\u0010\u000b\"\u0004\b$\u0010\rR\u001c\u0010%\u001a\u0004\u0018\u00010\nX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b&\u0010\u000b\"\u0004\b'\u0010\rR\u001c\u0010(\u001a\u0004\u0018\u00010)X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b*\u0010+\"\u0004\b,\u0010-R\u001c\u0010.\u001a\u0004\u0018\u00010\nX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b/\u0010\u000b\"\u0004\b0\u0010\r¨\u00061"},
   d2 = {"Lcom/galnera/module/newsv3/model/DepthMiniTopic;", "Lcom/galnera/component/net/model/BaseModel;", "()V", "count_info", "Lcom/galnera/component/net/model/CountInfo;", "getCount_info", "()Lcom/galnera/component/net/model/CountInfo;", "setCount_info", "(Lcom/galnera/component/net/model/CountInfo;)V", "is_original", "", "()Ljava/lang/String;", "set_original", "(Ljava/lang/String;)V", "is_video_article", "", "()Z", "set_video_article", "(Z)V", "label", "getLabel", "setLabel", "object_id", "getObject_id", "setObject_id", "object_type", "getObject_type", "setObject_type", "pic_path", "getPic_path", "setPic_path", "summary", "getSummary", "setSummary", "title", "getTitle", "setTitle", "url", "getUrl", "setUrl", "user_info", "Lcom/galnera/component/net/model/User;", "getUser_info", "()Lcom/galnera/component/net/model/User;", "setUser_info", "(Lcom/galnera/component/net/model/User;)V", "video_mark_logo", "getVideo_mark_logo", "setVideo_mark_logo", "app_prodRelease"},
   xi = 48
)
public final class DepthMiniTopic extends BaseModel {
   @Nullable
   private User user_info;
   @Nullable
   private CountInfo count_info;
   @Nullable
   private String object_type;
   @Nullable
   private String object_id;
   @Nullable
   private String title;
   @Nullable
   private String summary;
   @Nullable
   private String url;
   @Nullable
   private String pic_path;
   @Nullable
   private String is_original;
   @Nullable
   private String video_mark_logo;
   private boolean is_video_article;
   @Nullable
   private String label;

   @Nullable
   public final User getUser_info() {
      return this.user_info;
   }

   public final void setUser_info(@Nullable User user_info) {
      this.user_info = user_info;
   }

   @Nullable
   public final CountInfo getCount_info() {
      return this.count_info;
   }

   public final void setCount_info(@Nullable CountInfo count_info) {
      this.count_info = count_info;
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
   public final String getSummary() {
      return this.summary;
   }

   public final void setSummary(@Nullable String summary) {
      this.summary = summary;
   }

   @Nullable
   public final String getUrl() {
      return this.url;
   }

   public final void setUrl(@Nullable String url) {
      this.url = url;
   }

   @Nullable
   public final String getPic_path() {
      return this.pic_path;
   }

   public final void setPic_path(@Nullable String pic_path) {
      this.pic_path = pic_path;
   }

   @Nullable
   public final String is_original() {
      return this.is_original;
   }

   public final void set_original(@Nullable String is_original) {
      this.is_original = is_original;
   }

   @Nullable
   public final String getVideo_mark_logo() {
      return this.video_mark_logo;
   }

   public final void setVideo_mark_logo(@Nullable String video_mark_logo) {
      this.video_mark_logo = video_mark_logo;
   }

   public final boolean is_video_article() {
      return this.is_video_article;
   }

   public final void set_video_article(boolean is_video_article) {
      this.is_video_article = is_video_article;
   }

   @Nullable
   public final String getLabel() {
      return this.label;
   }

   public final void setLabel(@Nullable String label) {
      this.label = label;
   }
}
