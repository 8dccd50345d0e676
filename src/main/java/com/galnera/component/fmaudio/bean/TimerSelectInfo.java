/*
 * Data holder for one timer choice: its type, a count or duration in number, the text shown, and
 * whether it is selected. AudioDataRepoStatic counts number down once per finished episode for
 * EPISODES.
 */
package com.galnera.component.fmaudio.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TimerSelectInfo {

    public boolean select;
    public @TimerType int type;
    public long number;
    public String content;
    /**
     * object_type of the audio that was playing when this option was chosen, -1 when none was.
     */
    public int objectType;

    public TimerSelectInfo(@TimerType int type, long number, String content) {
        this.type = type;
        this.number = number;
        this.content = content;
    }

    /**
     * Same as the three-argument constructor, but also sets the initial select flag, which
     * otherwise defaults to false.
     */
    public TimerSelectInfo(boolean isSelect, @TimerType int type, long number, String content) {
        this.select = isSelect;
        this.type = type;
        this.number = number;
        this.content = content;
    }

    @IntDef({TimerType.EPISODES, TimerType.TIME, TimerType.DEFAULT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TimerType {
        int EPISODES = 0;
        int TIME = 1;
        int DEFAULT = 3;
    }
}
