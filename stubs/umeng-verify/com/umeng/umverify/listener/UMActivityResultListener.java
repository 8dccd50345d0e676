// Stand-in for Umeng one-key login (com.umeng.umverify), which is not served: activity results that reach the
// SDK's login page.
package com.umeng.umverify.listener;

import android.content.Intent;

public interface UMActivityResultListener {

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
