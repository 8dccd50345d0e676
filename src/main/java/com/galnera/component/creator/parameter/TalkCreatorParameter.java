package com.galnera.component.creator.parameter;

import com.galnera.base.BaseLaunchParam;

/**
 * Opens a creator page: the talk being written: its club and column, and the talk itself when one is edited (0 for a new one).
 */
public class TalkCreatorParameter extends BaseLaunchParam {

    /**
     * Ids here are ints, unlike the string ids of VideoColumnParameter.
     */
    private int clubId;
    private int talkColumnId;
    /**
     * 0 means a new talk; any other value is the talk being edited.
     */
    private int talkId;

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public int getTalkColumnId() {
        return talkColumnId;
    }

    public void setTalkColumnId(int talkColumnId) {
        this.talkColumnId = talkColumnId;
    }

    public int getTalkId() {
        return talkId;
    }

    public void setTalkId(int talkId) {
        this.talkId = talkId;
    }
}
