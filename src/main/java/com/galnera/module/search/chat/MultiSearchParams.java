package com.galnera.module.search.chat;

import com.galnera.component.net.model.BaseModel;

/**
 * One question to the assistant: the text, the earlier turns of the conversation, whether related
 * questions are wanted and whether the question was picked from the offered ones.
 */
public class MultiSearchParams extends BaseModel {

    private String input_message;
    /**
     * Earlier turns as JSON, e.g. [{"question":"q1","answer":"a1"}] after one turn, [] for a new
     * session.
     */
    private String chat_history;
    /**
     * ViewModel always sets this to true.
     */
    private boolean is_get_related_question;
    private boolean is_from_qa;

    public String getInput_message() {
        return input_message;
    }

    public void setInput_message(String input_message) {
        this.input_message = input_message;
    }

    public String getChat_history() {
        return chat_history;
    }

    public void setChat_history(String chat_history) {
        this.chat_history = chat_history;
    }

    public boolean is_get_related_question() {
        return is_get_related_question;
    }

    public void set_get_related_question(boolean is_get_related_question) {
        this.is_get_related_question = is_get_related_question;
    }

    public boolean is_from_qa() {
        return is_from_qa;
    }

    public void set_from_qa(boolean is_from_qa) {
        this.is_from_qa = is_from_qa;
    }
}
