/*
 * Records a stay interval as two public long fields; the constructors set neither, only the start,
 * or both, and unset fields stay 0.
 */
package com.galnera.component.ha.bean;

import com.galnera.component.net.model.BaseModel;

public class ModuleStay extends BaseModel {

    public long stayStartTime;
    public long stayEndTime;

    public ModuleStay() {
    }

    public ModuleStay(long stayStartTime) {
        this.stayStartTime = stayStartTime;
    }

    public ModuleStay(long stayStartTime, long stayEndTime) {
        this.stayStartTime = stayStartTime;
        this.stayEndTime = stayEndTime;
    }
}
