package com.galnera.module.search.chat;

import com.galnera.component.net.model.BaseModel;

/**
 * Asks for the questions related to an answered one: the question, the answer and whether it
 * could be answered.
 */
public class RelatedQuestionParams extends BaseModel {

    private String input_message;
    private String answer_content;
    /**
     * ViewModel asks for related questions only after an answerable reply, so this is always true
     * there.
     */
    private boolean can_answer;

    public String getInput_message() {
        return input_message;
    }

    public void setInput_message(String input_message) {
        this.input_message = input_message;
    }

    public String getAnswer_content() {
        return answer_content;
    }

    public void setAnswer_content(String answer_content) {
        this.answer_content = answer_content;
    }

    public boolean getCan_answer() {
        return can_answer;
    }

    public void setCan_answer(boolean can_answer) {
        this.can_answer = can_answer;
    }
}
