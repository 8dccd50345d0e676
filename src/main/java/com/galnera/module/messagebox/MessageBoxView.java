package com.galnera.module.messagebox;

import android.os.Bundle;

/**
 * A page of the message box.
 */
public interface MessageBoxView {

    /** Sets the page up from its arguments (or saved state). */
    void initData(Bundle savedInstanceState);
}
