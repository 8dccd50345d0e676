/*
 * Topic list item holding counts, a label, a title, a timestamp and nested forum and author
 * objects.
 */
package com.galnera.component.net.model;

/**
 * 话题
 */
public class HuaTiItem extends BaseModel {

    public int comment_num;
    public ForUm forum;
    public String id;
    public int label;
    public long time;
    public String title;
    public UserInfo userinfo;
    public int view_num;

    /**
     * A non-static inner class, so code that creates one needs an enclosing HuaTiItem, as in
     * item.new ForUm().
     */
    public class ForUm {
        public String id;
        public String pic_path;
        public String name;
    }

    /**
     * Also non-static, so it follows the same construction rule as ForUm.
     */
    public class UserInfo {
        public String avatar;
        public String uid;
        public String username;
    }
}
