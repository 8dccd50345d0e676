package com.galnera.module.choicev2.column.bean;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.choicev2.bean.ChoiceColumn;

import java.util.List;

/**
 * One page of the column list; datalist may be null or empty.
 */
public class ColumnArticle extends BaseModel {
    /**
     * Left null if the answer has no list; treat it like an empty page.
     */
    public List<ChoiceColumn> datalist;
}
