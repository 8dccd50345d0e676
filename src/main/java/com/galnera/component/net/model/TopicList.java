/*
 * Wraps an array of TopicItem entries under the key datalist.
 */
package com.galnera.component.net.model;

public class TopicList extends BaseModel {
    public TopicItem[] datalist;
}
