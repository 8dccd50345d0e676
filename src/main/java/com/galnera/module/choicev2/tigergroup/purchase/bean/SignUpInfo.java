/*
 * Sign-up data: the user's profile plus lists of position and profession strings, which Gson reads
 * from the snake_case keys position_list and profession_list.
 */
package com.galnera.module.choicev2.tigergroup.purchase.bean;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class SignUpInfo extends BaseModel {
    public SignUpUserInfo profile;
    @SerializedName(value = "position_list")
    public List<String> positionList;
    @SerializedName(value = "profession_list")
    public List<String> professionList;
}
