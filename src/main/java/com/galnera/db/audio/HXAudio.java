/*
 * Plain holder for one stored audio record: a nullable Long row id and the audio's string id, with
 * a no-argument constructor and setters.
 */
package com.galnera.db.audio;

public class HXAudio {
    public Long id;
    private String audioId;

    public HXAudio(Long id, String audioId) {
        this.id = id;
        this.audioId = audioId;
    }

    public HXAudio() {
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public String getAudioId() {
        return audioId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
