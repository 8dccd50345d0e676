// Stand-in for JCameraView (com.cjt2325.cameralibrary, the app's forked build), which is not served: the
// preview frame size, reported when the camera starts its preview.
package com.cjt2325.cameralibrary.listener;

public interface ProgressListener {

    void onSizeChanged(int width, int height);
}
