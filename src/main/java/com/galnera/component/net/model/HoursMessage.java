/*
 * Row entity for the HOURS_MESSAGE table, read and written through HoursMessageDao. Each field
 * maps to one column, and the ten-argument constructor takes them in column order, which is how
 * HoursMessageDao.readEntity builds an instance from a cursor. _id is a Long so that null can mean
 * no row yet. After an insert, the DAO writes the new row id back through set_id.
 */
package com.galnera.component.net.model;

public class HoursMessage extends BaseModel {

    /**
     * Null until the row exists. HoursMessageDao.hasKey checks it to decide whether the entity has
     * a key.
     */
    public Long _id;
    /**
     * A primitive int, so it can't be null and the DAO always binds it, matching the column's NOT
     * NULL rule.
     */
    public int template_id;
    public String moment_id;
    public String top;
    public String content;
    public String comment;
    public String moment_content;
    public String avatar;
    public String uid;
    /**
     * Nullable Long. When it is null the DAO leaves its parameter unbound, and a NULL column reads
     * back as null.
     */
    public Long dateline;

    /**
     * Argument order must follow the column order in HoursMessageDao, because readEntity passes
     * cursor values by position.
     */
    public HoursMessage(Long _id, int template_id, String moment_id, String top,
            String content, String comment, String moment_content, String avatar,
            String uid, Long dateline) {
        this._id = _id;
        this.template_id = template_id;
        this.moment_id = moment_id;
        this.top = top;
        this.content = content;
        this.comment = comment;
        this.moment_content = moment_content;
        this.avatar = avatar;
        this.uid = uid;
        this.dateline = dateline;
    }

    /**
     * Lets an empty instance be created and then filled through the setters.
     */
    public HoursMessage() {
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getComment() {
        return this.comment;
    }

    public String getContent() {
        return this.content;
    }

    public Long getDateline() {
        return this.dateline;
    }

    public String getMoment_content() {
        return this.moment_content;
    }

    public String getMoment_id() {
        return this.moment_id;
    }

    public int getTemplate_id() {
        return this.template_id;
    }

    public String getTop() {
        return this.top;
    }

    public String getUid() {
        return this.uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDateline(Long dateline) {
        this.dateline = dateline;
    }

    public void setMoment_content(String moment_content) {
        this.moment_content = moment_content;
    }

    public void setMoment_id(String moment_id) {
        this.moment_id = moment_id;
    }

    public void setTemplate_id(int template_id) {
        this.template_id = template_id;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
