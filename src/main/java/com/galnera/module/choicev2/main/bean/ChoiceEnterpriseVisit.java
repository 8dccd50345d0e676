/*
 * Holds a list of EnterpriseVisitEntity rows, initialised empty; it is not itself a typed row.
 */
package com.galnera.module.choicev2.main.bean;

import com.galnera.component.net.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class ChoiceEnterpriseVisit extends BaseModel {

    public List<EnterpriseVisitEntity> datalist = new ArrayList<>();
}
