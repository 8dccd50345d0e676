/*
 * Row of the greenDAO read-article table, keyed by aid alone, so the table holds at most one row
 * per article, whatever its uid. The no-argument constructor serves the DAO.
 */
package com.galnera.component.net.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * An article a user has read (table ARTICLE_READ), keyed by article id.
 */
@Entity
public class ArticleRead {

    /**
     * A String primary key: two users' reads of the same aid share one key.
     */
    @Id
    private String aid;
    private String uid;

    public ArticleRead(String aid, String uid) {
        this.aid = aid;
        this.uid = uid;
    }

    public ArticleRead() {
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
