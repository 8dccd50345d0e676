package com.galnera.module.home.ai.model;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.share.HxShareInfo;

/**
 * A question asked of the AI helper and the answer written for it.
 */
public class Answer extends BaseModel {
    public String question;
    public String answer;
    /** The page it was asked on (see AiHelperItemData.type). */
    public int type;
    /**
     * Goes with the question and answer when they are shared.
     */
    public HxShareInfo shareInfo;
}
