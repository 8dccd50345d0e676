package com.galnera.module.home.ai;

import com.galnera.component.net.model.BaseModel;

/**
 * What the AI helper opens with: the word the reader searched for, offered as the first question.
 */
public class AiHelperLaunchParameter extends BaseModel {
    /**
     * Travels as a Serializable in the dialog's arguments, so what it holds must stay
     * serializable.
     */
    public String searchWord;
}
