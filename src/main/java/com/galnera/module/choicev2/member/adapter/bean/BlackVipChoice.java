/*
 * Adds a selection flag to BaseModel; the row holder reads it to set its selected state.
 */
package com.galnera.module.choicev2.member.adapter.bean;

import com.galnera.component.net.model.BaseModel;

public class BlackVipChoice extends BaseModel {

    public boolean isSelect;

    public BlackVipChoice() {
        super();
    }

}
