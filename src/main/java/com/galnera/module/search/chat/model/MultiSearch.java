package com.galnera.module.search.chat.model;

import com.galnera.component.net.model.BaseModel;

/**
 * The assistant's answer to one question (SearchDataRepo.reqMultiSearch).
 */
public class MultiSearch extends BaseModel {
}
