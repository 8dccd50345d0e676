/*
 * Response body for the menu anthology list. The fragment reads datalist and shows see-more when
 * total exceeds 10.
 */
package com.galnera.module.menu.anthology;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.contentpage.anthology.Anthology;

import java.util.List;

public class MenuAnthologyResp extends BaseModel {
    // 一共有多少条数据
    public int total;

    public List<Anthology> datalist;

}
