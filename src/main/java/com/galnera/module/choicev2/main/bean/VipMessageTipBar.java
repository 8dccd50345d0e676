/*
 * Plain tip message entry with date, id, content, url and template id fields.
 */
package com.galnera.module.choicev2.main.bean;

import com.galnera.component.net.model.BaseModel;

public class VipMessageTipBar extends BaseModel {
    public long date;
    public String id;
    public String content;
    public String url;
    public String template_id;
}
