/*
 * Response holding one page of orders, with the current page number and the total page count.
 */
package com.galnera.module.choice.response;

import com.galnera.component.net.HttpResponse;
import com.galnera.module.choice.bean.ChoiceOrder;

import java.util.List;

public class ChoiceOrderResp extends HttpResponse{
    public List<ChoiceOrder> datalist;
    public int cur_page;
    public int total_page;
}
