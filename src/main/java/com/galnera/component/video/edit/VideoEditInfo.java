package com.galnera.component.video.edit;

import com.galnera.component.net.model.BaseModel;

/**
 * One frame of the video being edited, as the edit strip shows it: the path of its image file.
 */
public class VideoEditInfo extends BaseModel {
    /**
     * Path of the image file this frame is shown from.
     */
    public String path;
}
