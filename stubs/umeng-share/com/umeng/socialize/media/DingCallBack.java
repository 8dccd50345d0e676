// Stand-in for Umeng share (com.umeng.socialize), which is not served: the page DingTalk returns to after a
// share. There is no DingTalk SDK here to read its answer, so the page closes at once.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class DingCallBack extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
