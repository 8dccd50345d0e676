/*
 * Network model holding a mini program's ID and page path.
 */
package com.galnera.module.promotion.fm.model;

import com.galnera.component.net.model.BaseModel;

public class MiniProgram extends BaseModel {
    /**
     * 小程序的ID
     */
    public String programId;
    /**
     * 小程序的页面路径
     */
    public String programPath;
}
