package com.galnera.component.ha.bean;

import com.galnera.component.net.model.BaseModel;

/**
 * A range of positions, both ends included, such as the part of an article read (in percent of
 * its height) or the items shown.
 */
public class Range extends BaseModel {

    /**
     * start <= end is not checked. Range(3, 5) covers three positions.
     */
    public int start;
    public int end;

    /**
     * Leaves both ends at 0.
     */
    public Range() {
    }

    public Range(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
