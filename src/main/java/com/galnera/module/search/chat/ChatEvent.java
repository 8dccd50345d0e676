package com.galnera.module.search.chat;

import com.galnera.component.net.model.BaseModel;

/**
 * A message to send in the assistant chat, posted with "com.galnera.action_chat_send_new_message";
 * fromQa marks a question picked from the offered related ones.
 */
public class ChatEvent extends BaseModel {

    /**
     * Trimmed by ViewModel.ask; a null or blank message is not sent.
     */
    public String message;
    /**
     * Sent with the question as is_from_qa.
     */
    private boolean fromQa;
    /** The message is the untouched word the chat was opened with. */
    private boolean useGuideWords;

    public boolean isFromQa() {
        return fromQa;
    }

    public void setFromQa(boolean fromQa) {
        this.fromQa = fromQa;
    }

    public boolean isUseGuideWords() {
        return useGuideWords;
    }

    public void setUseGuideWords(boolean useGuideWords) {
        this.useGuideWords = useGuideWords;
    }
}
