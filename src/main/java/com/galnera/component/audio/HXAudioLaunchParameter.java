package com.galnera.component.audio;

import com.galnera.base.BaseLaunchParameter;

/**
 * Launch parameter carrying the brief id for the audio screen.
 */
public class HXAudioLaunchParameter extends BaseLaunchParameter {
    public String briefId;
}
