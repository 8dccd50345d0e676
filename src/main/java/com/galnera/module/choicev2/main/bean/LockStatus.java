/*
 * Lock state of a company, with total and remaining lock counts; status holds one of the three
 * STATUS constants.
 */
package com.galnera.module.choicev2.main.bean;

import com.galnera.component.net.model.BaseModel;

public class LockStatus extends BaseModel {

    public static final int STATUS_ALREADY_LOCK = 1; // 已经锁定
    public static final int STATUS_CAN_LOCK = 2; // 可以锁定: Vip 且可以继续锁定
    public static final int STATUS_NO_LOCK = 3; // 不可以被锁定

    public int status;
    public int total_count; // 可锁定总量
    public int left_count; // 剩余可锁定数量

    public boolean isUnlocked() {
        return this.status == STATUS_ALREADY_LOCK;
    }

    /**
     * Sets the ALREADY_LOCK state that isUnlocked checks and leaves both counts unchanged.
     */
    public void unlock() {
        this.status = STATUS_ALREADY_LOCK;
    }
}
