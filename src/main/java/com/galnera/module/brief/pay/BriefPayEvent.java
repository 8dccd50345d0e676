package com.galnera.module.brief.pay;

import java.io.Serializable;

/**
 * Sent on the event bus after a brief column purchase ends: whether it succeeded and for which
 * column.
 */
public class BriefPayEvent implements Serializable {
    /**
     * success defaults to false, so an event sent without setSuccess reports failure.
     */
    private boolean success;
    private String columnId;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }
}
