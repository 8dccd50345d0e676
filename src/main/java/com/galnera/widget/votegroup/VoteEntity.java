/*
 * Serializable holder for one vote option's text, percentage and selected state, plus an animate
 * flag.
 */
package com.galnera.widget.votegroup;

import java.io.Serializable;

public class VoteEntity implements Serializable {

    public String content;
    public int percent;
    public boolean selected;

    public boolean animate;

    public VoteEntity(String content, int percent, boolean selected) {
        this.content = content;
        this.percent = percent;
        this.selected = selected;
    }
}
