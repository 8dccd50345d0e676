/*
 * Mutable data holder for one topic item: its author and counters, the object's type and id, text,
 * link, picture, a video badge, a video flag and a label. Every field except the boolean can hold
 * null, and each getter returns the stored reference as it is. The two flag-like fields use
 * accessors named after the field with an is_ or set_ prefix instead of get/set, so callers must
 * use those names.
 */
package com.galnera.module.newsv3.model;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.CountInfo;
import com.galnera.component.net.model.User;

import androidx.annotation.Nullable;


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
   /**
    * Held as a string rather than a boolean, so callers compare its text instead of testing a
    * flag.
    */
   @Nullable
   private String is_original;
   @Nullable
   private String video_mark_logo;
   /**
    * The only field that is not nullable, so it reads false until it is set.
    */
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

   /**
    * Takes the field's own name rather than a get prefix.
    */
   @Nullable
   public final String is_original() {
      return this.is_original;
   }

   /**
    * Drops the is_ prefix that the field and the getter keep.
    */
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

   /**
    * Returns false by default because a primitive boolean starts unset.
    */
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
