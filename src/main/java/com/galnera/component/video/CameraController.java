/*
 * Wraps flash checks and flash switching for the android.hardware.Camera API. Support is checked
 * through a shared helper using the package manager. Each switch reads the camera's parameters,
 * sets one flash mode and writes the parameters back.
 */
package com.galnera.component.video;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;

import com.galnera.utils.Utils;

public class CameraController {

    public boolean isSupportCameraLedFlash(Context context) {
        PackageManager pm = context.getPackageManager();
        return Utils.isSupportCameraLedFlash(pm);
    }

    public void switchFlash(Camera camera, boolean isOn) throws Exception {
        Camera.Parameters parameters = camera.getParameters();
        // A true isOn sets the mode to off, and false sets torch mode.
        if (isOn) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        } else {//开闪光灯
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
        }
    }

    public void switchFlash(Camera camera, boolean isOn, String flashMode) throws Exception {
        Camera.Parameters parameters = camera.getParameters();
        if (isOn) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        } else {//开闪光灯
            // The caller's flashMode is passed through unchecked, so if the camera rejects it,
            // setParameters throws and the exception reaches the caller.
            parameters.setFlashMode(flashMode);
            camera.setParameters(parameters);
        }
    }
}
