/*
 * Wraps a list of followed columns. Each ColumnEntity carries an id, name, head image, publish and
 * show times, a follow flag, a sponsor flag and a label.
 */
package com.galnera.component.net.model;

import java.util.List;

/**
 * 普通专栏关注返回model
 */
public class MySubscribeColumnEntity extends BaseModel {

    public List<ColumnEntity> datalist;

    public static class ColumnEntity extends  BaseModel{
        public int id;
        public String name;
        public String head_img;
        public long publish_time;
        public long show_time;
        public boolean is_follow;
        public int is_sponsor; // 是否赞助过
        public String label;
    }
}
