/*
 * Callback handed the image and text views of a collect control.
 */
package com.galnera.widget.bottomsheet.readextensions;

import android.widget.ImageView;
import android.widget.TextView;

public interface OnCollectListener {
    void onClick(ImageView view, TextView textView);
}
