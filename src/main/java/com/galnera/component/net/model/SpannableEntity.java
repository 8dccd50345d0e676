/*
 * Holds one comment span: user ids, target user name, content, position and the moment and parent
 * comment ids.
 */
package com.galnera.component.net.model;

public class SpannableEntity extends BaseModel {

    public String uid;
    public String tousername;
    public String content;
    public int position;
    public String to_uid;
    public int childId;
    public int moment_id;
    public int parent_comment_id;
}
