package com.galnera.module.sticker;

import androidx.annotation.Nullable;

/**
 * Hears the local path of an image the user picked.
 */
public interface StickerSelectListener {

    /**
     * The path may be null, so implementations must handle a pick that gave no file.
     */
    void onSelect(@Nullable String path);
}
