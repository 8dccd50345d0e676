package com.galnera.module.club.model;

import com.galnera.component.net.model.BaseModel;

/**
 * The interaction count of a club item: the number and the text and colour type it is shown with.
 */
public class InteractionInfo extends BaseModel {

    public String interaction_num;
    public String show_interaction_num;
    public String show_color_type;
}
