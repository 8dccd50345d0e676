/*
 * Wraps one Read record built from an item id and a read type. The record is tagged with the
 * logged-in user's uid, or with the fixed uid "local" when no user is logged in, and getRead hands
 * it out.
 */
package com.galnera.component.readtracker;

import com.galnera.component.net.model.BaseModel;
import com.galnera.utils.UserManager;

/**
 * Description: 阅读接口
 */
public class ReadProxy extends BaseModel {

    private Read read;

    public ReadProxy(String id, int type) {
        if (UserManager.get().isLogin()) {
            read = new Read();
            read.setId(id);
            read.setType(type);
            read.setUid(UserManager.get().getUid());
        } else {
            read = new Read();
            read.setId(id);
            read.setType(type);
            read.setUid("local");
        }
    }

    public Read getRead() {
        return read;
    }
}
