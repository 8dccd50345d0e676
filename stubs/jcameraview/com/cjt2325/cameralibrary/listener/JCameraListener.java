// Stand-in for JCameraView (com.cjt2325.cameralibrary, the app's forked build), which is not served: results
// of taking a picture or recording. the fork names them
// onCaptureSuccess/onRecordSuccess; the crop and record-error results exist only in the fork.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {

    void onCaptureSuccess(Bitmap bitmap);

    void onRecordSuccess(String url, Bitmap firstFrame);

    void onCaptureCrop(Bitmap bitmap);

    void onRecordError(String errorMsg, Bitmap firstFrame);
}
