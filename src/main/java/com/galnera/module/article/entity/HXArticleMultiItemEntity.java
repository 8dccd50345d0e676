/*
 * One row of a multi-type article detail list. getItemType overrides the base model and reports
 * itemType, which is set through setItemType. The separate type field has its own getter and
 * setter and plays no part in getItemType. The public fields carry whichever payload a row needs,
 * such as a comment, article content, ranked members or a related feed item, together with display
 * values like divider height, color and extra text.
 */
package com.galnera.module.article.entity;

import android.graphics.Color;

import androidx.annotation.ColorInt;

import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.net.model.CommentParams;
import com.galnera.component.net.model.DefriendRelationEntity;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.MomentDetail;
import com.galnera.component.net.model.User;

import java.io.Serializable;
import java.util.ArrayList;

public class HXArticleMultiItemEntity extends BaseMultiItemModel {

    @Override
    public int getItemType() {
        return this.itemType;
    }


    public @interface ItemType {
        /**
         * A constant declared on the annotation type; the annotation itself has no elements.
         */
        int defaultValue = 1;
    }

    private int itemType;

    public int  getType() {
        return type;
    }

    /**
     * Distinct from itemType; changing it does not affect what getItemType reports.
     */
    @ItemType
    private int type;

    public int modulePosition;

    public int moduleListSize;

    public int topDividingHeight;

    public CommentParams params;

    public CommentItem commentItem;

    public ArticleContent articleContent;

    public DefriendRelationEntity defriend_relation;

    public String  text;

    public MomentDetail momentDetail;

    /**
     * 排行榜
     */
    public ArrayList<User> rankMember;

    /**
     * 相关文章
     */
    public FeedItem relatedArticles;

    public boolean manualDoExposure = false;

    public User authorInfo;

    public int moreTextSize = 0;

    /**
     * 更多的文本
     */
    public String moreText;

    /**
     * Starts at -1 rather than 0.
     */
    public int dividerHeight = -1;

    /**
     * Holds a packed ARGB color int and defaults to white.
     */
    @ColorInt
    public int color = Color.WHITE;

    public String request_id;

    public String abtest;

    public int objectHashcode;

    public Serializable serializable;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
