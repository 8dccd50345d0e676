/*
 * Holds one chat message and maps it to one of four list row types. The row type depends on
 * whether is_manager is 0 and whether type is 1. sendStatus starts at COMPLETED and can be changed
 * to SENDING or SEND_ERROR for a local message.
 */
package com.galnera.component.net.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Session extends BaseModel implements MultiItemEntity {

    public String id;
    public String  fid;
    public String content;
    public String create_time;
    public String img;
    public int is_manager;
    public String system_icon;
    public int type;
    public static final int CONTENT_TYPE_TEXT = 1;//文字
    public static final int CONTENT_TYPE_IMG = 2;//图片


    public static final int FROM_USER_MSG = 0;
    public static final int FROM_USER_IMG = 1;
    public static final int TO_USER_MSG = 2;
    public static final int TO_USER_IMG = 3;

    /**
     * Holds a local image reference for this message; no server field shown here fills it.
     */
    public String  imageLocal;


    public static final int SENDING = 0;
    public static final int COMPLETED = 1;
    public static final int SEND_ERROR = 2;

    /**
     * Defaults to COMPLETED, so a message built without setting this counts as sent.
     */
    public int  sendStatus = COMPLETED;


    /**
     * is_manager 0 gives a TO_USER row; any other value gives a FROM_USER row. type 1 picks MSG
     * and any other type picks IMG. Example: is_manager 2 and type 2 give FROM_USER_IMG (1).
     */
    @Override
    public int getItemType() {
        if(is_manager == 0){
            return type == 1 ? TO_USER_MSG : TO_USER_IMG;
        }else {
            return type == 1 ? FROM_USER_MSG : FROM_USER_IMG;
        }
    }
}
