package com.galnera.component.commentv2.model;

import com.galnera.component.net.model.BaseModel;

/**
 * A picture of a comment: the original and the tailored copy the list shows, with their sizes.
 */
public class CommentImage extends BaseModel {
    public String origin_pic;
    public int origin_width;
    public int origin_height;
    /**
     * The list shows tailored_pic at the tailored size; origin_pic is the full picture at its own
     * size.
     */
    public String tailored_pic;
    public float tailored_width;
    public float tailored_height;
}
