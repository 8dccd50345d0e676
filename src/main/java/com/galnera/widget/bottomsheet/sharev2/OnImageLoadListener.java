/*
 * Callback handed the non-null ImageView holding the share picture.
 */
package com.galnera.widget.bottomsheet.sharev2;

import android.widget.ImageView;

import androidx.annotation.NonNull;

public interface OnImageLoadListener {
    void onLoad(@NonNull ImageView sharePic);
}
