package com.galnera.component.accounts;

import com.galnera.component.net.model.BaseModel;

/**
 * 强制绑定弹窗Api参数
 */

public class BindMobileDiaLogParams  extends BaseModel {

}
