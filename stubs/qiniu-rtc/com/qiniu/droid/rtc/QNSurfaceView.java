// Stand-in for Qiniu RTC (com.qiniu.droid.rtc), which is not served: the view a track's video is drawn in.
// Nothing is ever drawn here (no track carries video).
package com.qiniu.droid.rtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class QNSurfaceView extends SurfaceView {

    public QNSurfaceView(Context context) {
        super(context);
    }

    public QNSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
