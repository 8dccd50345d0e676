package com.galnera.module.search.chat;

import com.galnera.component.net.model.BaseModel;

/**
 * What the search page's assistant chat opens with: the words searched, asked as its first question.
 */
public class ChatDialogParams extends BaseModel {
    /**
     * Null asks nothing; it is asked only when the chat has no rows yet.
     */
    public String searchWords;
}
