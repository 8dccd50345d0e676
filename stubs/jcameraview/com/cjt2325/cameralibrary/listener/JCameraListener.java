// Stand-in for JCameraView (com.cjt2325.cameralibrary, the app's forked build), which is not served: results
// of taking a picture or recording. captureSuccess/recordSuccess are the library's names; the crop and
// record-error results exist only in the fork and carry the names the app uses.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {

    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);

    void onCaptureCrop(Bitmap bitmap);

    void onRecordError(String errorMsg, Bitmap firstFrame);
}
