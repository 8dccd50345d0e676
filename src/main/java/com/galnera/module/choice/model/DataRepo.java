/*
 * Plain holder that groups a header message, golden words, orders and pay columns. The constructor
 * stores the references it is given, and the fields are public, so holders of the object can
 * replace them.
 */
package com.galnera.module.choice.model;

import com.galnera.module.choice.bean.ChoiceGoldenWords;
import com.galnera.module.choice.bean.ChoiceHeaderMessage;
import com.galnera.module.choice.bean.ChoiceOrder;
import com.galnera.module.choice.bean.PayColumn;

import java.util.List;

public class DataRepo {

    public DataRepo(ChoiceHeaderMessage headerMessage, ChoiceGoldenWords goldenWords,
                    List<ChoiceOrder> choiceOrders, List<PayColumn> payColumns) {
        this.headerMessage = headerMessage;
        this.goldenWords = goldenWords;
        this.choiceOrderList = choiceOrders;
        this.payColumnList = payColumns;
    }

    public ChoiceHeaderMessage headerMessage;
    public ChoiceGoldenWords goldenWords;
    public List<PayColumn> payColumnList;
    public List<ChoiceOrder> choiceOrderList;
}
