/*
 * Response model that carries a list of Company records under the datalist field.
 */
package com.galnera.module.search.entity;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.choicev2.main.bean.Company;

import java.util.List;

public class CorporationResponse extends BaseModel {

    public List<Company> datalist;
}
