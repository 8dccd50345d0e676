// Stand-in for JCameraView (com.cjt2325.cameralibrary), which is not served: the camera behind the view.
// There is no camera device here: it never opens, so it never starts a preview.
package com.cjt2325.cameralibrary;

public class CameraInterface {

    private static final CameraInterface INSTANCE = new CameraInterface();

    private CameraInterface() {
    }

    public static CameraInterface getInstance() {
        return INSTANCE;
    }

    /** Always false: there is no camera device to open. */
    public boolean isCameraAvailable() {
        return false;
    }
}
