// Stand-in for JCameraView (com.cjt2325.cameralibrary), which is not served: a click on one of the view's own
// buttons.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {

    void onClick();
}
