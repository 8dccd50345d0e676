/*
 * Holds one news item from the server, with three source_type values that tell external articles,
 * edited articles and user moments apart. getItemType exposes source_type as the multi-item view
 * type. equals and hashCode compare the identifying fields.
 */
package com.galnera.module.choicev2.company.news.bean;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.common.base.Objects;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.User;
import com.galnera.utils.Utils;
public class News extends BaseModel implements MultiItemEntity {

    /**
     * 外链文章
     */
    public static final int TYPE_EXTERNAL_ARTICLE = 1;
    /**
     * 编辑文章
     */
    public static final int TYPE_ARTICLE = 2;
    /**
     * 用户朋友圈
     */
    public static final int TYPE_MOMENT = 3;

    public String aid;

    public String news_id;
    public String pic;
    public long publish_time;
    public String read_cnt;
    public String read_count;
    public String source;
    /**
     * 文章作者
     */
    public String source_root;
    public String source_time;
    /**
     * 1 外链文章 2 编辑文章 3 用户朋友圈
     */
    public int source_type;
    public String source_url;
    public String status;
    public String title;
    /**
     * 朋友圈用户,也有可能是编辑
     */
    public User user;

    private int type;

    private News() {
    }

    public News(int type) {
        this.type = type;
    }

    /**
     * The view type comes from source_type, not from the type passed to the constructor.
     */
    @Override
    public int getItemType() {
        return source_type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        News news = (News) o;
        // equals and hashCode cover the same five fields, so two items that differ only in, for
        // example, pic or publish_time compare equal and hash alike.
        return source_type == news.source_type
                && Objects.equal(news_id, news.news_id)
                && Objects.equal(source_root, news.source_root)
                && Objects.equal(title, news.title)
                && Objects.equal(aid, news.aid);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(news_id, source_root, source_type, title, aid);
    }


    @Nullable
    public String getFormatPublishTime() {
        return Utils.getDateString(publish_time);
    }

    @Nullable
    public String getArticleId() {
        // TextUtils.isEmpty treats null and "" alike, so an empty aid falls back to news_id, which
        // may itself be null.
        if (!TextUtils.isEmpty(aid)) {
            return aid;
        }
        return news_id;
    }

    @Nullable
    public String getAuthorName() {
        // Moments and edited articles take the name from the attached user and give null when
        // there is none. Any other source_type, including 1, uses source_root.
        if (this.source_type == TYPE_MOMENT) {
            return user != null ? user.username : null;
        } else if (this.source_type == TYPE_ARTICLE) {
            return user != null ? user.username : null;
        } else {
            return source_root;
        }
    }
}
