// Stand-in for Umeng one-key login (com.umeng.umverify), which is not served: clicks on the controls of the
// SDK's login page.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {

    void onClick(String code, Context context, String jsonString);
}
