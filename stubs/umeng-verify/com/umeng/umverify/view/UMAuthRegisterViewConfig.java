// Stand-in for Umeng one-key login (com.umeng.umverify), which is not served: a custom view the app adds to
// the SDK's login page.
package com.umeng.umverify.view;

import android.view.View;

public class UMAuthRegisterViewConfig {

    private final View view;

    private UMAuthRegisterViewConfig(View view) {
        this.view = view;
    }

    public static class Builder {
        private View view;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public UMAuthRegisterViewConfig build() {
            return new UMAuthRegisterViewConfig(view);
        }
    }
}
