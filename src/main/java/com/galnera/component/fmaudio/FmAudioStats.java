package com.galnera.component.fmaudio;

import java.util.ArrayList;
import java.util.List;

/**
 * What the audio play statistics report: the page a play was started from and the lengths played.
 */
public class FmAudioStats {

    /**
     * One shared instance, created eagerly.
     */
    private static final FmAudioStats INSTANCE = new FmAudioStats();

    /**
     * Played lengths in ms, one entry per finished stretch of playing.
     */
    public final List<Long> playedProgressList = new ArrayList<>();

    /**
     * Null until setSource is called. It is then kept until it is replaced.
     */
    private String source;

    public static FmAudioStats getInstance() {
        return INSTANCE;
    }

    /**
     * The page the next play starts from.
     */
    public void setSource(String source) {
        this.source = source;
    }
}
