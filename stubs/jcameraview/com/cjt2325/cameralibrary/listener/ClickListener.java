// Stand-in for JCameraView (com.cjt2325.cameralibrary), which is not served: (the app's forked build) a click on
// the view's own back button.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {

    void onBackClick();
}
