// Stand-in for JCameraView (com.cjt2325.cameralibrary), which is not served: the camera behind the view.
// There is no camera device here: it never opens, so it never starts a preview.
package com.cjt2325.cameralibrary;

import com.cjt2325.cameralibrary.listener.ProgressListener;

public class CameraInterface {

    private static final CameraInterface INSTANCE = new CameraInterface();

    private ProgressListener progressListener;

    private CameraInterface() {
    }

    /** Told the preview frame size when a preview starts; none starts here. */
    public void setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    public static CameraInterface getInstance() {
        return INSTANCE;
    }

    /** Always false: there is no camera device to open. */
    public boolean isCameraAvailable() {
        return false;
    }
}
