package com.galnera.host;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

/**
 * The back key as the phone's Activity answers it, in place of Robolectric's (which marks the activity finished
 * without calling it; robolectric.properties names this shadow): the activity's own {@code finish()} runs, with what
 * the app does there.
 */
@Implements(Activity.class)
public class BackKey extends ShadowActivity {

    @RealObject
    private Activity activity;

    @Implementation
    @Override
    protected void onBackPressed() {
        // finish() runs on the real activity, together with any override the app has;
        // Device.settle then sees it finishing and takes it off the stack.
        activity.finish();
    }
}
