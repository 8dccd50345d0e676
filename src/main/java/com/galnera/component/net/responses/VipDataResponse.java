/*
 * Data model for the VIP application form. It holds contact and profile fields, choice lists for
 * position and profession, success-page text and image, focus labels, a share URL and an array of
 * purchase options. toString turns the whole object, including nested options, into JSON with
 * Gson.
 */
package com.galnera.component.net.responses;

import com.google.gson.Gson;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.Label;

public class VipDataResponse extends BaseModel {

    public String wxid   ; //微信号
    public String button_text   ;
    public String   country;
    public String   profession;
    public String   company;
    public String   position;
    public String   email;
    public String   invoice     ;
    public String   name        ;
    public String   sex         ;
    public String   mobile      ;
    public String   address     ;
    public String   url         ;
    public String   applyaccount;

    public String[] position_list;
    public String[] profession_list;

    public String   success_content;
    public String   success_title;
    public String   success_image;

    public Label[] focus_list;
    public Label[] user_focus_list;


    public String share_url;

    public VipData[] option;

     /**
      * Non-static inner class, so each VipData instance is tied to an outer VipDataResponse.
      */
     public class VipData extends BaseModel{

        /**
         * Starts false for every option and is not set anywhere else in this class.
         */
        public boolean isChsoed  = false;
        public String price;
        public String save;
        public String year;
        public int num;
    }

    @Override
    public String toString() {
        // A new Gson is made per call, so each toString serializes every public field afresh.
        return new Gson().toJson(this);
    }
}
