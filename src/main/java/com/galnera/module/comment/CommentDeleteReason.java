/*
 * Holds one comment-deletion reason, with its text and whether it is currently selected.
 */
package com.galnera.module.comment;

import com.galnera.component.net.model.BaseModel;

public class CommentDeleteReason extends BaseModel {

    public String id;
    public String content;
    public boolean isSelect;

    public CommentDeleteReason(String content) {
        this.content = content;
    }
}
