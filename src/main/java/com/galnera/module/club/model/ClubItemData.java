package com.galnera.module.club.model;

/**
 * One row of a club list: its holder type and what it shows (obj), its place in the list, and
 * whether the reader has opened it.
 */
public class ClubItemData {
    public Object obj;
    public int holderType;
    public int position;
    private boolean read;

    /**
     * isRead and getRead return the same flag.
     */
    public boolean isRead() {
        return read;
    }

    public boolean getRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
