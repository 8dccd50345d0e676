/*
 * Wraps a list of Message objects under datalist.
 */
package com.galnera.component.net.model;

import com.galnera.module.messagebox.bean.Message;

import java.util.List;

public class MessageResponse extends BaseModel {
    public List<Message> datalist;
}
