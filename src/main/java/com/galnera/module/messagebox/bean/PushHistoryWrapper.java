/*
 * Holds one list of push-history entries together with the last_id string sent with it.
 */
package com.galnera.module.messagebox.bean;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class PushHistoryWrapper extends BaseModel {
    public List<PushHistory> datalist;
    public String last_id;
}
