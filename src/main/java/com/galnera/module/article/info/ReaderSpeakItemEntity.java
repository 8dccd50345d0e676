/*
 * One reader-talk entry: the reader's text paired with an article record and a user record.
 */
package com.galnera.module.article.info;

import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.User;

public class ReaderSpeakItemEntity extends BaseModel {
    public String    content;
    public ArticleContent article_info;
    public User      user_info;
}
