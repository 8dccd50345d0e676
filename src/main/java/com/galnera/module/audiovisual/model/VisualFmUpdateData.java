/*
 * Carries a new-audio flag and an image URL for an audio update.
 */
package com.galnera.module.audiovisual.model;

import com.galnera.component.net.model.BaseModel;

public class VisualFmUpdateData extends BaseModel {
    public boolean is_new_audio;
    public String img_url;
}
