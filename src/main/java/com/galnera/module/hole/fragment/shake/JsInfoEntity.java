/*
 * Carries a numeric type and a prize id as public fields on BaseModel.
 */
package com.galnera.module.hole.fragment.shake;

import com.galnera.component.net.model.BaseModel;

public class JsInfoEntity extends BaseModel {
    public int type;
    public String prizeId;
}
