/*
 * Holds a round-table ticket count that can be changed after construction and read back as text.
 */
package com.galnera.module.choice.bean;

import com.galnera.component.net.model.BaseModel;

public class ChoiceRoundTable extends BaseModel {

    public int table_ticket;         //圆桌门票

    public ChoiceRoundTable(int table_ticket) {
        this.table_ticket = table_ticket;
    }

    /**
     * Decimal string of the count, so 3 gives "3".
     */
    public String getTableTicketCount() {
        return String.valueOf(table_ticket);
    }

    public void setTableTicket(int table_ticket) {
        this.table_ticket = table_ticket;
    }
}
