package com.galnera.db.audio;

/**
 * How far an audio was played: its position, the time listened and its status (100 once it was played to its
 * end). Keyed by the audio's unique id.
 */
public class AudioPlayRecord {

    /**
     * isCompleted needs exactly this value. Any other status counts as not completed, including 0
     * from the empty constructor.
     */
    public static final int STATUS_COMPLETED = 100;

    private String uniqueId;
    /**
     * Position and progress time are boxed so a record can hold no value; the table stores those
     * as NULL.
     */
    private Long position;
    private Long progressTime;
    private int status;

    public AudioPlayRecord() {
    }

    public AudioPlayRecord(String uniqueId, Long position, Long progressTime, int status) {
        this.uniqueId = uniqueId;
        this.position = position;
        this.progressTime = progressTime;
        this.status = status;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public Long getPosition() {
        return position;
    }

    public void setPosition(Long position) {
        this.position = position;
    }

    public Long getProgressTime() {
        return progressTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isCompleted() {
        return status == STATUS_COMPLETED;
    }
}
