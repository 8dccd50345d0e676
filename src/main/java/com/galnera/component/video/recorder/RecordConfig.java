package com.galnera.component.video.recorder;

/**
 * Settings of one video recording.
 */
public class RecordConfig {

    /**
     * Path of the file the recording is written to.
     */
    public String outputPath;
}
