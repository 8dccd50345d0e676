package com.galnera.module.search.chat.model;

import com.galnera.component.net.model.BaseModel;

/**
 * One related question offered under an answer, with the question it was offered for.
 */
public class QuestionItemData extends BaseModel {
    public String question;
    /**
     * The question this one was offered under, kept so a tap can be tied back to it.
     */
    public String from_question;
}
