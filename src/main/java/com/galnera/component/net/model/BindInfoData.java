/*
 * Holds the list of bound third-party accounts, each an inner BindInfo with id, nickname, source
 * and union id.
 */
package com.galnera.component.net.model;

import java.util.ArrayList;

public class BindInfoData extends BaseModel {
    public static final String FROM_WX = "weixin";
    public ArrayList<BindInfo> bindinfo;

    public class BindInfo extends BaseModel {
        public String id;
        public String nickname;
        public String from;
        public String unionid;
    }
}
