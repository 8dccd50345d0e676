/*
 * One page of favorite entries plus the id pointing to the following page.
 */
package com.galnera.module.favorite;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class FavoriteWrapper extends BaseModel {

    public List<FavoriteOld> datalist;
    public String last_id;// 下一页id

}
