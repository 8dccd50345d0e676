/*
 * Event model reporting a status change for an object, named by its type, id and parent id.
 */
package com.galnera.common;

import com.galnera.component.net.model.BaseModel;

public class HXStatusChangerEvent extends BaseModel {

    /**
     * Lists the intended values 1 to 3 for type; as a plain annotation it does not restrict what
     * is assigned.
     */
    public @interface StatusType {
        int TYPE_1 = 1;
        int TYPE_2 = 2;
        int TYPE_3 = 3;
    }

    public String ObjectType; //  类型
    public boolean status;
    public String objectId;
    public String parentObjectId;
    public @StatusType
    int type;
    public String number;
    public String spareId;

}
