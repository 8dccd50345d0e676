/*
 * Carries the title, hint text and button text for a dialog.
 */
package com.galnera.module.hole.bean;

import com.galnera.component.net.model.BaseModel;

public class DialogInfoEntity extends BaseModel{

    public String mTitle;//标题
    public String mHintMsg;//提示内容
    public String mButtonMsg;//按钮文字
}
