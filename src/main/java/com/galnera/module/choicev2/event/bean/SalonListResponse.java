/*
 * Wraps the salon entries read from the datalist JSON key.
 */
package com.galnera.module.choicev2.event.bean;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class SalonListResponse extends BaseModel {

    public List< SalonEntity > datalist ;
}
