/*
 * A single-method callback that hands a Bundle to an implementing fragment.
 */
package com.galnera.module.messagebox;

import android.os.Bundle;

public interface OnNewIntentFragmentListener {
    void onNewsIntent(Bundle bundle);
}
