/*
 * Wraps a list of Goods items under the datalist field.
 */
package com.galnera.component.net.model;

import java.util.List;

public class ChoiceOrderList extends BaseModel {
    public List<Goods> datalist;
}
