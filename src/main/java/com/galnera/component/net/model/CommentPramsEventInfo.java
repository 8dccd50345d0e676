/*
 * Holds agree and disagree counts together with the two matching selection flags.
 */
package com.galnera.component.net.model;

public class CommentPramsEventInfo extends BaseModel {
    public int agree_num;
    public int disagree_num;
    public boolean is_agree;
    public boolean is_disagree;
}
