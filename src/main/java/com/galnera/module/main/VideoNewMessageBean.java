/*
 * Response payload holding a new-content flag and a check time string.
 */
package com.galnera.module.main;

import com.galnera.component.net.model.BaseModel;

public class VideoNewMessageBean extends BaseModel {
    public boolean have_new;
    public String check_time;
}
