/*
 * Holds a list of events as ChoiceEvent items.
 */
package com.galnera.module.choicev2.bean;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class ChoiceTigerModel extends BaseModel {
    public List<ChoiceEvent> datalist;
}
