/*
 * Holds two label arrays, the full list and the user's own list.
 */
package com.galnera.component.net.responses;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.Label;

public class VipBiaoQianDataResponse extends BaseModel {

    public Label[] list;
    public Label[] user_list;
}
