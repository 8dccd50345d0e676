/*
 * Launch parameters that add a brief id to the base set.
 */
package com.galnera.component.audio;

import com.galnera.base.BaseLaunchParam;

public class HXAudioLaunchParameter extends BaseLaunchParam {
    public String briefId;
}
