/*
 * Source-only annotation whose int constants select capture-only, recording-only, or both camera
 * modes.
 */
package com.galnera.module.camera;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CameraMode {

    /**
     * 只照相模式，不录制小视频
     */
    int MODE_ONLY_CAPTURE = 0x101;
    /**
     * 只录制小视频，不照相
     */
    int MODE_ONLY_RECORDER = 0x102;

    /**
     * 既可以照相，也可以录制小视频
     */
    int MODE_BOTH = 0x103;

}
