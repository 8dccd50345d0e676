/*
 * Integer codes 1 to 3 for the playing, paused and completed states.
 */
package com.galnera.component.video;

import androidx.annotation.IntDef;

@IntDef({VideoStatus.playing,VideoStatus.pause,VideoStatus.complete})
public @interface VideoStatus{
    int playing = 1;
    int pause = 2;
    int complete = 3;
}
