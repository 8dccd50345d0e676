package com.galnera.module.search.chat.model;

import com.galnera.component.net.model.BaseModel;

/**
 * The assistant's answer to one question (SearchDataRepo.reqMultiSearch): the answer, whether it
 * could answer, and how many more questions the session takes (0: the session has ended).
 */
public class MultiSearch extends BaseModel {
    /**
     * Fields keep the snake_case keys of the server's answer, so renaming one drops its value when
     * the answer is read.
     */
    public String content;
    public boolean can_answer;
    /**
     * At 0 no further question is taken in this session.
     */
    public int search_multi_gpt_limit_times;
}
