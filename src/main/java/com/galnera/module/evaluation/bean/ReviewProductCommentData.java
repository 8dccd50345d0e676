package com.galnera.module.evaluation.bean;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.User;

/**
 * A short comment (a review view) shown on a product page.
 */
public class ReviewProductCommentData extends BaseModel {
    public String object_id; //点评id
    public String object_type;
    public String title;
    public String content;
    public long publish_time;
    public User user_info;

    /**
     * Position flags are set locally for row styling, not read from the response.
     */
    public boolean isFirst;
    public boolean isLast;
    public boolean onlyOne;
}
