package com.galnera.component.sharecard;

import android.graphics.Bitmap;

/**
 * Holds the one picture a share card shows when it is too big to travel in the arguments: the screen that
 * opens the share preview stores it, the card reads it.
 */
public enum ShareBitmapCache {
    INSTANCE;

    /**
     * A single slot: storing a new picture replaces the old one, and it is held until replaced or
     * set to null.
     */
    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
